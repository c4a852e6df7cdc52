/*
 * Converts a fixed-length file template export object to and from the generic Data key-value tree.
 * returnAsData writes each element of the inherited table list as a numbered child "Tables.<i>"
 * and every scalar field as a string value. It also records this class's name so the reverse step
 * can check it. returnInstanceFromData checks that recorded name, rebuilds each table by loading
 * the class named in its child, and parses the strings back into typed fields on a fresh instance.
 * The two methods must agree on key names and formats, because the reader looks values up by the
 * same literal keys the writer uses.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * An Exportable DTO derivative of the FixedLengthFileMapperTemplateTO.
 */
public class FixedLengthFileMapperExportTemplateTO extends TableFileMapperExportTemplateTO {
    // <editor-fold defaultstate="collapsed" desc="UID">
    /**  Generated ID. */
    private static final long serialVersionUID = -1335069804480991028L;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="methods">
    /**  Convert this object to data structure. */
    public Data returnAsData() {
        // The class name stored here is what returnInstanceFromData compares against, so data
        // written by one class is refused by another.
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
    
        String currentKey = "";

        // A null table list writes no "Tables" children at all, and the reader then finds no
        // matching keys and builds an empty list.
        if (this.getTables() != null) {
            for (int i=0; i<this.getTables().size(); i++) {
                try {
                    // Each table is converted through TransferObjectUtil and stored under its list
                    // position, e.g. the third table becomes child "Tables.2". If that conversion
                    // raises NullValueException, the message is printed and that element is left
                    // out.
                    data.addChild("Tables." + i, (TransferObjectUtil.returnAsData((TransferObject)(this.getTables().get(i)))));
                }
                catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }}}
        // Null fields are still written, with a null value, so the key is present. The reader's
        // null checks then leave the matching field unset.
        if (this.getFileTemplateMapperKey() != null) {data.addValue("FileTemplateMapperKey", this.getFileTemplateMapperKey().toString());} else {data.addValue("FileTemplateMapperKey", null);}
        if (this.getCustomerKey() != null) {data.addValue("CustomerKey", this.getCustomerKey().toString());} else {data.addValue("CustomerKey", null);}
        if (this.getName() != null) {data.addValue("Name", this.getName().toString());} else {data.addValue("Name", null);}
        if (this.getType() != null) {data.addValue("Type", this.getType().toString());} else {data.addValue("Type", null);}
        if (this.getSubType() != null) {data.addValue("SubType", this.getSubType().toString());} else {data.addValue("SubType", null);}
        if (this.getSubFormats() != null) {data.addValue("SubFormats", this.getSubFormats().toString());} else {data.addValue("SubFormats", null);}
        if (this.getStatus() != null) {data.addValue("Status", this.getStatus().toString());} else {data.addValue("Status", null);}
        if (this.getAuthoriseStatus() != null) {data.addValue("AuthoriseStatus", this.getAuthoriseStatus().toString());} else {data.addValue("AuthoriseStatus", null);}
        // Dates are written as milliseconds since the epoch, e.g. a Date of 1000 ms becomes
        // "1000", which the reader turns back into a Date with Long.parseLong.
        if (this.getWhenModified() != null) {data.addValue("WhenModified", Long.toString(this.getWhenModified().getTime()));} else {data.addValue("WhenModified", null);}
        if (this.getWhenLastUsed() != null) {data.addValue("WhenLastUsed", Long.toString(this.getWhenLastUsed().getTime()));} else {data.addValue("WhenLastUsed", null);}
        if (this.getBankGroupId() != null) {data.addValue("BankGroupId", this.getBankGroupId().toString());} else {data.addValue("BankGroupId", null);}

        // Primitive flags are always written as "true" or "false", never as null.
        data.addValue("CanAuthorise", Boolean.toString(this.isCanAuthorise()));
        data.addValue("HasAuditDAPPermission", Boolean.toString(this.isHasAuditDAPPermission()));
        data.addValue("Initiator", Boolean.toString(this.isInitiator()));
        if (this.getRequestResult() != null) {data.addValue("RequestResult", this.getRequestResult().toString());} else {data.addValue("RequestResult", null);}
        if (this.getTypeVersion() != null) {data.addValue("TypeVersion", this.getTypeVersion().toString());} else {data.addValue("TypeVersion", null);}
        data.addValue("SuppressLengthCheck", Boolean.toString(this.isSuppressLengthCheck()));
        if (this.getAction() != null) {data.addValue("Action", this.getAction().toString());} else {data.addValue("Action", null);}
        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));

        return data;
    }

    /**  Construct new DTO instance from data object. */
    public TransferObject returnInstanceFromData(Data data) {
        // The receiver only acts as a factory: its own field values are ignored and a new instance
        // is filled from the data. A recorded class name that differs from this one's ends in the
        // RuntimeException at the end of the method.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            FixedLengthFileMapperExportTemplateTO instance = new FixedLengthFileMapperExportTemplateTO();

            try {
                List TablesKeys = data.getChildrenKeyList();
                List TablesList = new ArrayList();
                Class tablesClass = null;
                TransferObject tablesTO = null;
                for (int i=0; i<TablesKeys.size(); i++) {
                    // Both indexOf tests together accept only keys whose match is at position 0,
                    // that is, keys beginning with "Tables". A key such as "SubTables.0" matches
                    // at 3 and is skipped.
                    if (((String)TablesKeys.get(i)).indexOf("Tables") > -1 && ((String)TablesKeys.get(i)).indexOf("Tables") < 1 ) {
                        try {
                            // The child's recorded class name decides which TransferObject subtype
                            // is created. It is loaded through this class's loader without running
                            // static initialisation, and newInstance needs an accessible
                            // no-argument constructor.
                            tablesClass = Class.forName(data.getChild((String)TablesKeys.get(i)).getDTOClassName(), false, FixedLengthFileMapperExportTemplateTO.class.getClassLoader());
                            tablesTO = (TransferObject)tablesClass.asSubclass(TransferObject.class).newInstance();
                            // The number after the dot is the list position, so "Tables.2" is
                            // inserted at index 2. An index past the end, left where the writer
                            // skipped an element, appends.
                            TablesList.add(Math.min(Integer.parseInt(((String)TablesKeys.get(i)).split("\\.")[1]), TablesList.size()), TransferObjectUtil.returnInstanceFromData(tablesTO, data.getChild((String)TablesKeys.get(i))));
                        }
                        catch (ClassNotFoundException ex) {
                            // Reflection failures are printed and rethrown unchecked, which aborts
                            // the whole read rather than skipping one table.
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }}}
                instance.setTables(TablesList);
            }
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("FileTemplateMapperKey") != null) {
                // A non-numeric string makes new Long throw NumberFormatException, which none of
                // these catches handle.
                instance.setFileTemplateMapperKey(new Long(data.getValue("FileTemplateMapperKey")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("CustomerKey") != null) {
                instance.setCustomerKey(new Long(data.getValue("CustomerKey")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("Name") != null) {
                instance.setName(new String(data.getValue("Name")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("Type") != null) {
                instance.setType(new String(data.getValue("Type")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("SubType") != null) {
                instance.setSubType(new String(data.getValue("SubType")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("SubFormats") != null) {
                instance.setSubFormats(new String(data.getValue("SubFormats")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("Status") != null) {
                instance.setStatus(new String(data.getValue("Status")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("AuthoriseStatus") != null) {
                instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));}}
            catch (KeyNotFoundException ex) {}

            // Unlike the fields above, this read sits outside any KeyNotFoundException catch. A
            // null or blank string sets the date to null.
            String WhenModifiedTm = data.getValue("WhenModified");
            if (WhenModifiedTm != null && !WhenModifiedTm.trim().equals("")) {
                Date WhenModifiedTime = new Date(Long.parseLong(WhenModifiedTm));
                instance.setWhenModified(WhenModifiedTime);}
            else {
                instance.setWhenModified((Date)null);}

            String WhenLastUsedTm = data.getValue("WhenLastUsed");
            if (WhenLastUsedTm != null && !WhenLastUsedTm.trim().equals("")) {
                Date WhenLastUsedTime = new Date(Long.parseLong(WhenLastUsedTm));
                instance.setWhenLastUsed(WhenLastUsedTime);}
            else {
                instance.setWhenLastUsed((Date)null);}
            try {if (data.getValue("BankGroupId") != null) {
                instance.setBankGroupId(new String(data.getValue("BankGroupId")));}}
            catch (KeyNotFoundException ex) {}
            // new Boolean(String) yields true only for "true" in any letter case. A null or any
            // other string gives false.
            try {instance.setCanAuthorise(new Boolean(data.getValue("CanAuthorise")));}
            catch (KeyNotFoundException ex) {}
            try {instance.setHasAuditDAPPermission(new Boolean(data.getValue("HasAuditDAPPermission")));}
            catch (KeyNotFoundException ex) {}
            try {instance.setInitiator(new Boolean(data.getValue("Initiator")));}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("RequestResult") != null) {
                instance.setRequestResult(new String(data.getValue("RequestResult")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("TypeVersion") != null) {
                // TypeVersion is parsed as an Integer, so a non-numeric string throws
                // NumberFormatException.
                instance.setTypeVersion(new Integer(data.getValue("TypeVersion")));}}
            catch (KeyNotFoundException ex) {}
            try {instance.setSuppressLengthCheck(new Boolean(data.getValue("SuppressLengthCheck")));}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("Action") != null) {
                instance.setAction(new String(data.getValue("Action")));}}
            catch (KeyNotFoundException ex) {}
            // VersionNumber is always written by returnAsData, so parseLong normally receives a
            // number; a null value would throw NumberFormatException.
            try {instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));}
            catch (KeyNotFoundException ex) {}

            return instance;
        }
        else {
            // Thrown when the data was tagged with a different DTO class; this is the only outcome
            // other than a built instance.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());}
    }
    // </editor-fold>
}
