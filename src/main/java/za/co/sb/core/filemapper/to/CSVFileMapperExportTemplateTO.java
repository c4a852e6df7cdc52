/*
 * Converts a CSV export template, a table template plus a delimiter character, to and from the
 * generic Data tree used for transfer. returnAsData writes each field as a string value under a
 * fixed key and each table as a child keyed Tables.<index>. returnInstanceFromData checks the DTO
 * class name, then reads the same keys back into a new instance. Missing keys are mostly skipped
 * so the field keeps its default, and null values written for absent fields leave the field unset.
 * Dates travel as millisecond counts and booleans as true/false text.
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

public class CSVFileMapperExportTemplateTO extends TableFileMapperExportTemplateTO
{
    private static final long serialVersionUID = 6778580633840804892L;

    /**
     * A single separator character, stored as a one-character string and restored from that
     * string's first character.
     */
    private char delimiter;

    public CSVFileMapperExportTemplateTO()
    {
        super();
    }

    public Data returnAsData()
    {
        Data data = new DataImpl();
        // The runtime class name is recorded so that returnInstanceFromData can reject data built
        // for another class.
        data.setDTOClassName(CSVFileMapperExportTemplateTO.this.getClass().getName());

        String currentKey = "";

        data.addValue("Delimiter", Character.toString(getDelimiter()));

        if (getTables() != null)
        {
            // Each table becomes its own child tree keyed by list position, e.g. Tables.0,
            // Tables.1. A table whose conversion raises NullValueException is reported on standard
            // error and left out, which leaves a gap in the indices.
            for (int i = 0; i < getTables().size(); i++)
            {
                try
                {
                    data.addChild("Tables." + i, TransferObjectUtil.returnAsData((TransferObject) getTables().get(i)));
                }
                catch (NullValueException ex)
                {
                    System.err.println(ex.getMessage());
                }
            }
        }

        // Each object-valued field writes an explicit null when unset, so the key is still present
        // and the reader sees null and leaves the field unset.
        if (getFileTemplateMapperKey() != null)
        {
            data.addValue("FileTemplateMapperKey", getFileTemplateMapperKey().toString());
        }
        else
        {
            data.addValue("FileTemplateMapperKey", null);
        }

        if (getCustomerKey() != null)
        {
            data.addValue("CustomerKey", getCustomerKey().toString());
        }
        else
        {
            data.addValue("CustomerKey", null);
        }

        if (getName() != null)
        {
            data.addValue("Name", getName().toString());
        }
        else
        {
            data.addValue("Name", null);
        }

        if (getType() != null)
        {
            data.addValue("Type", getType().toString());
        }
        else
        {
            data.addValue("Type", null);
        }

        if (getSubType() != null)
        {
            data.addValue("SubType", getSubType().toString());
        }
        else
        {
            data.addValue("SubType", null);
        }

        if (getSubFormats() != null)
        {
            data.addValue("SubFormats", getSubFormats().toString());
        }
        else
        {
            data.addValue("SubFormats", null);
        }

        if (getStatus() != null)
        {
            data.addValue("Status", getStatus().toString());
        }
        else
        {
            data.addValue("Status", null);
        }

        if (getAuthoriseStatus() != null)
        {
            data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
        }
        else
        {
            data.addValue("AuthoriseStatus", null);
        }

        // Dates are written as epoch milliseconds from getTime; the reader turns the text back
        // into a Date with Long.parseLong.
        if (getWhenModified() != null)
        {
            data.addValue("WhenModified", Long.toString(getWhenModified().getTime()));
        }
        else
        {
            data.addValue("WhenModified", null);
        }

        if (getWhenLastUsed() != null)
        {
            data.addValue("WhenLastUsed", Long.toString(getWhenLastUsed().getTime()));
        }
        else
        {
            data.addValue("WhenLastUsed", null);
        }

        if (getBankGroupId() != null)
        {
            data.addValue("BankGroupId", getBankGroupId().toString());
        }
        else
        {
            data.addValue("BankGroupId", null);
        }

        // Primitive flags have no null case and are always written as true or false.
        data.addValue("CanAuthorise", Boolean.toString(isCanAuthorise()));

        data.addValue("HasAuditDAPPermission", Boolean.toString(isHasAuditDAPPermission()));

        data.addValue("Initiator", Boolean.toString(isInitiator()));

        if (getRequestResult() != null)
        {
            data.addValue("RequestResult", getRequestResult().toString());
        }
        else
        {
            data.addValue("RequestResult", null);
        }

        if (getTypeVersion() != null)
        {
            data.addValue("TypeVersion", getTypeVersion().toString());
        }
        else
        {
            data.addValue("TypeVersion", null);
        }

        data.addValue("SuppressLengthCheck", Boolean.toString(isSuppressLengthCheck()));

        if (getAction() != null)
        {
            data.addValue("Action", getAction().toString());
        }
        else
        {
            data.addValue("Action", null);
        }

        // The version number is a primitive long and is always written.
        data.addValue("VersionNumber", Long.toString(getVersionNumber()));

        return data;
    }

    public TransferObject returnInstanceFromData(Data data)
    {
        // This is an exact name match against the runtime class of this object; any other DTO name
        // throws a RuntimeException before anything is read.
        if (!CSVFileMapperExportTemplateTO.this.getClass().getName().equals(data.getDTOClassName()))
        {
            throw new RuntimeException("DTO Name does not match the current class - " + CSVFileMapperExportTemplateTO.this.getClass().getName());
        }

        CSVFileMapperExportTemplateTO instance = new CSVFileMapperExportTemplateTO();

        // The first character of the stored string becomes the delimiter. An empty string throws
        // StringIndexOutOfBoundsException, which is an IndexOutOfBoundsException, so the delimiter
        // keeps its default char zero.
        try
        {
            instance.setDelimiter(data.getValue("Delimiter").charAt(0));
        }
        catch (KeyNotFoundException knfEx)
        {
        }
        catch (IndexOutOfBoundsException ex)
        {
        }

        try
        {
            List TablesKeys = data.getChildrenKeyList();
            ArrayList TablesList = new ArrayList();
            Class tablesClass = null;
            TransferObject tablesTO = null;
            // Keys are handled in the order getChildrenKeyList gives them, and each element is
            // inserted at its parsed index clamped to the current size. Example: keys Tables.1
            // then Tables.0 put the first table at index 0, then insert the second at 0, ending as
            // [Tables.0, Tables.1].
            for (int i = 0; i < TablesKeys.size(); i++)
            {
                // Together the two tests mean the key starts with Tables: Tables.3 passes, while a
                // key that only contains Tables further in does not.
                if ((((String) TablesKeys.get(i)).indexOf("Tables") > -1) && (((String) TablesKeys.get(i)).indexOf("Tables") < 1))
                {
                    try
                    {
                        // The child's class is loaded by name through this class's loader, then
                        // created with its accessible no-argument constructor. A load or creation
                        // failure is printed and rethrown unchecked, which ends the whole
                        // conversion.
                        tablesClass = Class.forName(data.getChild((String) TablesKeys.get(i)).getDTOClassName(), false, CSVFileMapperExportTemplateTO.class.getClassLoader());
                        tablesTO = (TransferObject) tablesClass.asSubclass(TransferObject.class).newInstance();
                        // The index is the part after the first dot, e.g. "Tables.2" gives 2.
                        // An index past the end, left where the writer skipped an element, appends.
                        TablesList.add(Math.min(Integer.parseInt(((String) TablesKeys.get(i)).split("\\.")[1]), TablesList.size()), TransferObjectUtil.returnInstanceFromData(tablesTO, data.getChild((String) TablesKeys.get(i))));
                    }
                    catch (ClassNotFoundException ex)
                    {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                    catch (InstantiationException ex)
                    {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                    catch (IllegalAccessException ex)
                    {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                }
            }

            // When the key list is read but no key matches, the instance still gets an empty list
            // rather than null.
            instance.setTables(TablesList);
        }
        catch (KeyNotFoundException ex)
        {
        }

        try
        {
            // The string-backed fields follow one pattern: a null value leaves the field unset,
            // and a missing key throws KeyNotFoundException, which is ignored.
            if (data.getValue("FileTemplateMapperKey") != null)
            {
                // new Long parses the text as a decimal number; non-numeric text throws
                // NumberFormatException, which is not caught here.
                instance.setFileTemplateMapperKey(new Long(data.getValue("FileTemplateMapperKey")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("CustomerKey") != null)
            {
                instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("Name") != null)
            {
                instance.setName(new String(data.getValue("Name")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("Type") != null)
            {
                instance.setType(new String(data.getValue("Type")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("SubType") != null)
            {
                instance.setSubType(new String(data.getValue("SubType")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("SubFormats") != null)
            {
                instance.setSubFormats(new String(data.getValue("SubFormats")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("Status") != null)
            {
                instance.setStatus(new String(data.getValue("Status")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("AuthoriseStatus") != null)
            {
                instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        String WhenModifiedTm = data.getValue("WhenModified");
        // Null or blank text clears the date; otherwise the text must be a whole number of
        // milliseconds, or Long.parseLong throws.
        if ((WhenModifiedTm != null) && (!WhenModifiedTm.trim().equals("")))
        {
            Date WhenModifiedTime = new Date(Long.parseLong(WhenModifiedTm));
            instance.setWhenModified(WhenModifiedTime);
        }
        else
        {
            instance.setWhenModified(null);
        }

        String WhenLastUsedTm = data.getValue("WhenLastUsed");
        if ((WhenLastUsedTm != null) && (!WhenLastUsedTm.trim().equals("")))
        {
            Date WhenLastUsedTime = new Date(Long.parseLong(WhenLastUsedTm));
            instance.setWhenLastUsed(WhenLastUsedTime);
        }
        else
        {
            instance.setWhenLastUsed(null);
        }

        try
        {
            if (data.getValue("BankGroupId") != null)
            {
                instance.setBankGroupId(new String(data.getValue("BankGroupId")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            // new Boolean(String) yields true only for the text true in any letter case; null or
            // any other text gives false.
            instance.setCanAuthorise(new Boolean(data.getValue("CanAuthorise")));
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            instance.setHasAuditDAPPermission(new Boolean(data.getValue("HasAuditDAPPermission")));
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            instance.setInitiator(new Boolean(data.getValue("Initiator")));
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("RequestResult") != null)
            {
                instance.setRequestResult(new String(data.getValue("RequestResult")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("TypeVersion") != null)
            {
                // TypeVersion is parsed as an Integer; non-numeric text throws
                // NumberFormatException, which is not caught.
                instance.setTypeVersion(new Integer(data.getValue("TypeVersion")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            instance.setSuppressLengthCheck(new Boolean(data.getValue("SuppressLengthCheck")));
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            if (data.getValue("Action") != null)
            {
                instance.setAction(new String(data.getValue("Action")));
            }
        }
        catch (KeyNotFoundException knfex)
        {
        }

        try
        {
            // Long.parseLong throws NumberFormatException for a null or non-numeric value, so
            // VersionNumber has to be present as digits.
            instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
        }
        catch (KeyNotFoundException knfex)
        {
        }

        return instance;
    }

    public char getDelimiter()
    {
        return this.delimiter;
    }

    public void setDelimiter(char delimiter)
    {
        this.delimiter = delimiter;
    }
}
