/*
 * Converts an XLS export template to and from the generic Data key/value tree. returnAsData writes
 * each table as a child named "Tables.<index>" and each scalar field as a string value, with dates
 * as epoch milliseconds and booleans as "true"/"false". returnInstanceFromData first checks that
 * the Data was written for this exact class, then reverses the mapping into a fresh object. Both
 * methods must agree on every key spelling and string format, so a field added to one needs the
 * matching change in the other.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class XLSFileMapperExportTemplateTO extends TableFileMapperExportTemplateTO {
    private static final long serialVersionUID = 7801715277795209891L;

    /**
     * Return the Transfer Object as a Data holding its values and child objects.
     *
     * @return the Data built from this object
     */
    @Override
    public Data returnAsData() {
        Data data = new DataImpl();
        // The recorded class name lets the reader reject Data produced by any other class. It also
        // lets a parent rebuild this object by reflection.
        data.setDTOClassName(getClass().getName());
        String currentKey;

        // A null table list and an empty one both produce no "Tables" children. After a round
        // trip, a null list therefore comes back as an empty list.
        if (getTables() != null) {
            for (int i = 0; i < getTables().size(); i++) {
                // The key carries the list position, e.g. the third table is written as
                // "Tables.2", which the reader parses back to place it.
                currentKey = "Tables." + i;
                try {
                    // Each element is cast to TransferObject, so an element of any other type
                    // fails with ClassCastException.
                    data.addChild(currentKey, (TransferObjectUtil.returnAsData((TransferObject) getTables().get(i))));
                } catch (NullValueException ex) {
                    // A table that raises NullValueException is logged to standard error and
                    // skipped while the loop goes on, so its index is missing from the written
                    // keys.
                    System.err.println(ex.getMessage());
                }
            }
        }
        // A null field is still written, as a key with a null value, so the reader's null check
        // handles it rather than a KeyNotFoundException.
        if (getFileTemplateMapperKey() != null)
            data.addValue("FileTemplateMapperKey", getFileTemplateMapperKey().toString());
        else
            data.addValue("FileTemplateMapperKey", null);
        if (getCustomerKey() != null)
            data.addValue("CustomerKey", getCustomerKey().toString());
        else
            data.addValue("CustomerKey", null);
        if (getName() != null)
            data.addValue("Name", getName().toString());
        else
            data.addValue("Name", null);
        if (getType() != null)
            data.addValue("Type", getType().toString());
        else
            data.addValue("Type", null);
        if (getSubType() != null)
            data.addValue("SubType", getSubType().toString());
        else
            data.addValue("SubType", null);
        if (getSubFormats() != null)
            data.addValue("SubFormats", getSubFormats().toString());
        else
            data.addValue("SubFormats", null);
        if (getStatus() != null)
            data.addValue("Status", getStatus().toString());
        else
            data.addValue("Status", null);
        if (getAuthoriseStatus() != null)
            data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
        else
            data.addValue("AuthoriseStatus", null);
        // Dates are stored as epoch milliseconds, e.g. a Date 1500 ms after the epoch becomes
        // "1500". Primitive booleans and VersionNumber below have no null case and are always
        // written.
        if (getWhenModified() != null) {
            data.addValue("WhenModified", Long.toString(getWhenModified().getTime()));
        } else {
            data.addValue("WhenModified",
                    null);
        }
        if (getWhenLastUsed() != null) {
            data.addValue("WhenLastUsed",
                    Long.toString(getWhenLastUsed().getTime()));
        } else {
            data.addValue("WhenLastUsed",
                    null);
        }
        if (getBankGroupId() != null)
            data.addValue("BankGroupId", getBankGroupId().toString());
        else
            data.addValue("BankGroupId", null);
        data.addValue("CanAuthorise", Boolean.toString(isCanAuthorise()));
        data.addValue("HasAuditDAPPermission", Boolean.toString(
                isHasAuditDAPPermission()));
        data.addValue("Initiator", Boolean.toString(isInitiator()));
        if (getRequestResult() != null)
            data.addValue("RequestResult", getRequestResult().toString());
        else
            data.addValue("RequestResult", null);
        if (getTypeVersion() != null)
            data.addValue("TypeVersion", getTypeVersion().toString());
        else
            data.addValue("TypeVersion", null);
        data.addValue("SuppressLengthCheck", Boolean.toString(isSuppressLengthCheck()));
        if (getAction() != null)
            data.addValue("Action", getAction().toString());
        else
            data.addValue("Action", null);
        data.addValue("VersionNumber", Long.toString(getVersionNumber()));

        return data;
    }

    /**
     * Creates an instance of the object from the data contained in the data structure.
     *
     * @param data The Data object to be used for the creation of the object
     * @return an Object created from the data.
     */
    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Precondition: the Data must name exactly this class. Anything else, including a subclass
        // name, throws RuntimeException before any field is read.
        if (!getClass().getName().equals(data.getDTOClassName()))
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());

        // The receiver only acts as a factory; its own fields are never read, and every value
        // comes from the Data.
        XLSFileMapperExportTemplateTO instance = new XLSFileMapperExportTemplateTO();
        try {
            // A KeyNotFoundException anywhere in this block skips setTables, discarding any tables
            // already rebuilt.
            List<?> TablesKeys = data.getChildrenKeyList();
            ArrayList TablesList = new ArrayList();
            Class tablesClass = null;
            TransferObject tablesTO = null;
            // Keys are handled in the order getChildrenKeyList returns them, and where each lands
            // depends on that order. For example, "Tables.2", "Tables.0", "Tables.1" are inserted
            // at positions 0, 0 and 1, giving [T0, T1, T2].
            for (int i = 0; i < TablesKeys.size(); i++) {
                // only children whose key starts with "Tables"
                if (((String) TablesKeys.get(i)).indexOf("Tables") > -1) {
                    // Together with the check above, the match must sit at position 0: "Tables.0"
                    // passes, while "XTables.0" finds it at position 1 and is skipped.
                    if (((String) TablesKeys.get(i)).indexOf("Tables") < 1) {
                        try {
                            // The child's own recorded class is loaded, without static
                            // initialisation, through this class's loader. Each table therefore
                            // rebuilds as whatever TransferObject subclass wrote it.
                            tablesClass = Class.forName(data.getChild((String) TablesKeys.get(i)).getDTOClassName(), false, XLSFileMapperExportTemplateTO.class.getClassLoader());
                            // This needs an accessible no-argument constructor. The blank object
                            // only serves as the prototype that TransferObjectUtil fills from the
                            // child Data.
                            tablesTO = (za.co.sb.core.to.TransferObject) tablesClass.asSubclass(za.co.sb.core.to.TransferObject.class).newInstance();
                            // Each child is inserted at its parsed index; an index past the end, left
                            // where the writer skipped an element, appends. split("\\.")[1]
                            // of "Tables.2" gives "2", and a key with no dot throws
                            // ArrayIndexOutOfBoundsException.
                            TablesList.add(Math.min(Integer.parseInt(((String) TablesKeys.get(i)).split("\\.")[1]), TablesList.size()), TransferObjectUtil.returnInstanceFromData(tablesTO, data.getChild((String) TablesKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
                            // Each reflective failure is logged and rethrown unchecked, so one
                            // table whose class cannot be loaded or instantiated aborts the whole
                            // rebuild.
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
            }
            instance.setTables(TablesList);
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            // The key may be present with a null value, so the check leaves the setter uncalled
            // and the field at its default. A non-numeric string makes new Long throw
            // NumberFormatException, which these catches do not handle.
            if (data.getValue("FileTemplateMapperKey") != null)
                instance.setFileTemplateMapperKey(new Long(data.getValue("FileTemplateMapperKey")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("CustomerKey") != null)
                instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("Name") != null)
                instance.setName(new String(data.getValue("Name")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("Type") != null)
                instance.setType(new String(data.getValue("Type")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("SubType") != null)
                instance.setSubType(new String(data.getValue("SubType")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("SubFormats") != null)
                instance.setSubFormats(new String(data.getValue("SubFormats")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("Status") != null)
                instance.setStatus(new String(data.getValue("Status")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("AuthoriseStatus") != null)
                instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        // Unlike the fields around it, this read has no KeyNotFoundException catch, so that
        // exception leaves the method. A null or all-blank string sets the date to null, while
        // "1500" gives a Date 1500 ms after the epoch.
        String WhenModifiedTm = data.getValue("WhenModified");
        if (WhenModifiedTm != null && !WhenModifiedTm.trim().equals("")) {
            java.util.Date WhenModifiedTime = new java.util.Date(Long.parseLong(WhenModifiedTm));
            instance.setWhenModified(WhenModifiedTime);
        } else {
            instance.setWhenModified(null);
        }
        String WhenLastUsedTm = data.getValue("WhenLastUsed");
        if (WhenLastUsedTm != null && !WhenLastUsedTm.trim().equals("")) {
            java.util.Date WhenLastUsedTime = new java.util.Date(Long.parseLong(WhenLastUsedTm));
            instance.setWhenLastUsed(WhenLastUsedTime);
        } else {
            instance.setWhenLastUsed(null);
        }
        try {
            if (data.getValue("BankGroupId") != null)
                instance.setBankGroupId(new String(data.getValue("BankGroupId")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            // new Boolean(String) is true only for "true" in any letter case; null or any other
            // string gives false, so no null check is needed.
            instance.setCanAuthorise(new Boolean(data.getValue("CanAuthorise")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            instance.setHasAuditDAPPermission(new Boolean(
                    data.getValue("HasAuditDAPPermission")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            instance.setInitiator(new Boolean(data.getValue("Initiator")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("RequestResult") != null)
                instance.setRequestResult(new String(data.getValue(
                        "RequestResult")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("TypeVersion") != null)
                instance.setTypeVersion(new Integer(data.getValue("TypeVersion")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            instance.setSuppressLengthCheck(
                    new Boolean(data.getValue("SuppressLengthCheck")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            if (data.getValue("Action") != null)
                instance.setAction(new String(data.getValue("Action")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            // Long.parseLong on a null value throws NumberFormatException, which is not caught
            // here.
            instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        return instance;
    }
}
