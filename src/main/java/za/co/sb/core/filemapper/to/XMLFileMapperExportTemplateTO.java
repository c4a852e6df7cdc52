/*
 * Converts an XML export template, whose content is a single root tag rather than a table list, to
 * and from the generic Data tree. The root is stored as a child named "Root", and every other
 * field as a string value in the format that returnAsData and returnInstanceFromData share.
 * getRootNode wraps the root under a synthetic tag so the tree has one top node. removeElement
 * hands removals to the root tag and needs the root to be set.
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
public class XMLFileMapperExportTemplateTO extends FileMapperExportTemplateTO {
    private static final long serialVersionUID = 7754815832011051252L;

    // Null until set or loaded. getRootNode and removeElement both read it.
    private FileMapperExportXMLTagTO root;

    /**
     * Return the Transfer Object as a Data holding its values and child objects.
     *
     * @return the Data built from this object
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(getClass().getName());
        String currentKey;

        // With no root, no "Root" child is written at all.
        if (getRoot() != null) {
            currentKey = "Root";
            try {
                // A NullValueException while building the root's Data is logged to standard error
                // and the root is left out. The scalar fields are still written.
                data.addChild(currentKey, (TransferObjectUtil.returnAsData(getRoot())));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        // Null fields are written as keys with a null value, which the reader's null checks skip.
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
        // Timestamps become epoch-millisecond strings, e.g. 86400000 ms after the epoch is written
        // as "86400000".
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
        // Primitive flags and VersionNumber have no null form and are always written.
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
    public TransferObject returnInstanceFromData(Data data) {
        // Precondition: the Data must carry exactly this class name. Data from another template
        // type or a subclass fails here with RuntimeException.
        if (!getClass().getName().equals(data.getDTOClassName()))
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());

        XMLFileMapperExportTemplateTO instance = new XMLFileMapperExportTemplateTO();
        // A KeyNotFoundException anywhere in this block is swallowed, leaving root unset while the
        // other fields still load.
        try {
            // The root's concrete class comes from the name recorded in its own Data and is loaded
            // without static initialisation by this class's loader. It needs an accessible
            // no-argument constructor, and the blank object only serves as the prototype filled
            // from the child Data.
            Class rootClass = Class.forName(data.getChild("Root").getDTOClassName(), false, XMLFileMapperExportTemplateTO.class.getClassLoader());
            TransferObject rootTO = (TransferObject) rootClass.asSubclass(TransferObject.class).newInstance();
            // The rebuilt object is cast to FileMapperExportXMLTagTO, so a "Root" child written by
            // any other class fails with ClassCastException.
            instance.setRoot((FileMapperExportXMLTagTO) TransferObjectUtil.returnInstanceFromData(rootTO, data.getChild("Root")));
        } catch (ClassNotFoundException ex) {
            // Reflection failures are logged and rethrown unchecked, aborting the whole rebuild.
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (InstantiationException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (KeyNotFoundException e) {
            //ok
        }
        try {
            // The null check keeps the default for a key written with a null value. A non-numeric
            // string makes new Long throw NumberFormatException, which is not caught.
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
        // This read sits outside any KeyNotFoundException catch, so that exception leaves the
        // method. A null or all-blank string clears the date, while "86400000" restores a Date one
        // day after the epoch.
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
            // new Boolean(String) yields true only for "true" in any letter case, and false for
            // null or anything else.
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
            // TypeVersion is rebuilt as an Integer, so text outside the int range throws
            // NumberFormatException.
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
            // A null value makes Long.parseLong throw NumberFormatException, which is not caught
            // here.
            instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        return instance;
    }

    public FileMapperExportXMLTagTO getRoot() {
        return root;
    }

    /**
     * Wraps the root tag in a synthetic parent node so the tree has a single top node.
     */
    @Override
    public FileMapperExportTreeNode getRootNode() {
        // Each call builds a new synthetic tag whose only child is the current root. The root
        // object is added by reference, so changes made through the tree reach the stored root. A
        // null root still yields a one-element list holding null.
        FileMapperExportXMLTagTO synteticRoot = new FileMapperExportXMLTagTO();
        List<FileMapperExportXMLTagTO> children = new ArrayList<FileMapperExportXMLTagTO>();
        children.add(root);
        synteticRoot.setTags(children);
        // The synthetic node gets an empty attribute list and empty details instead of nulls.
        synteticRoot.setAttrs(new ArrayList<>());
        synteticRoot.setDetails(new FileMapperExportDetailsTO());
        synteticRoot.setSynthetic(true);
        return synteticRoot;
    }

    public void setRoot(FileMapperExportXMLTagTO root) {
        this.root = root;
    }

    // Delegates to the root tag and returns its result. With no root set, this throws
    // NullPointerException.
    public boolean removeElement(FileMapperExportXMLElementTO element) {
        return getRoot().removeElement(element);
    }
}
