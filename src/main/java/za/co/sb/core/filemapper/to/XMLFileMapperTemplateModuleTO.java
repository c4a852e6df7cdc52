package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Module of an XML template, located by an XPath string and a numeric level. It goes to and from
 * Data under the keys "XPath", "Type", "Level", "Action" and "VersionNumber".
 */
@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class XMLFileMapperTemplateModuleTO extends FileMapperTemplateModuleTO {
    private static final long serialVersionUID = 1214835204377522426L;

    private String xPath;

    /**
     * Return the Transfer Object as a Data holding its values.
     *
     * @return the Data built from this object
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(getClass().getName());
        String currentKey = "";

        if (getXPath() != null)
            data.addValue("XPath", getXPath().toString());
        else
            data.addValue("XPath", null);
        if (getType() != null)
            data.addValue("Type", getType().toString());
        else
            data.addValue("Type", null);
        // Level is a primitive, so it is always written; level 3 is stored as "3".
        data.addValue("Level", Integer.toString(getLevel()));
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
        // Only Data stamped with this exact class name is accepted. A new instance is built from
        // it.
        if (!getClass().getName().equals(data.getDTOClassName()))
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());

        XMLFileMapperTemplateModuleTO instance = new XMLFileMapperTemplateModuleTO();
        try {
            if (data.getValue("XPath") != null)
                instance.setXPath(new String(data.getValue("XPath")));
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
            // A null or non-numeric Level throws NumberFormatException, which the
            // KeyNotFoundException handler does not catch.
            instance.setLevel(Integer.parseInt(data.getValue("Level")));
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
            instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
        } catch (KeyNotFoundException e) {
            //ok
        }
        return instance;
    }

    public String getXPath() {
        return xPath;
    }

    public void setXPath(String xPath) {
        this.xPath = xPath;
    }
}
