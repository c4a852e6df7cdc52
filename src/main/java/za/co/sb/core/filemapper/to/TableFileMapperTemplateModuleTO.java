/*
 * Turns a table module's row range, optional size and its type, level, action and version number
 * into a flat Data map of string values, and builds a new module back from such a map.
 * returnAsData writes each field under a fixed key and returnInstanceFromData reads the same keys,
 * so the key names in the two methods must stay in step for a round trip. getNumberOfRows derives
 * a row count from the two indexes.
 */
package za.co.sb.core.filemapper.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class TableFileMapperTemplateModuleTO extends FileMapperTemplateModuleTO {

    private static final long serialVersionUID = -5411347466435630176L;

    /** Index of the first row in the table. */
    private int startIndex;

    /** Index of the last row in the table. */
    private int endIndex;

    /**
     * Optional: a null size is written to Data as a null value and is not set on read, so it stays
     * null.
     */
    private Integer size;

    @Override
    public Data returnAsData() {
        // Null object fields are stored as explicit null values rather than left out. The DTO
        // class name lets the reader check that the map belongs to this exact class.
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";

        data.addValue("StartIndex", Integer.toString(this.getStartIndex()));

        data.addValue("EndIndex", Integer.toString(this.getEndIndex()));

        if (this.getSize() != null) {
            data.addValue("Size", this.getSize().toString());
        } else {
            data.addValue("Size", null);
        }

        if (this.getType() != null) {
            data.addValue("Type", this.getType().toString());
        } else {
            data.addValue("Type", null);
        }

        data.addValue("Level", Integer.toString(this.getLevel()));

        if (this.getAction() != null) {
            data.addValue("Action", this.getAction().toString());
        } else {
            data.addValue("Action", null);
        }

        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Only an exact class-name match is accepted, so Data written for a subclass is rejected
        // with the RuntimeException below. The result is a new instance, and this object is left
        // unchanged.
        if (this.getClass().getName().equals(data.getDTOClassName())) {

            TableFileMapperTemplateModuleTO instance = new TableFileMapperTemplateModuleTO();
            // Each key is read in its own try block, so a missing key leaves only that field unset
            // and reading carries on with the next one.
            try {
                instance.setStartIndex(Integer.parseInt(data.getValue("StartIndex")));
            } catch (KeyNotFoundException keynfe1) { /* not logging. */ }

            try {
                instance.setEndIndex(Integer.parseInt(data.getValue("EndIndex")));
            } catch (KeyNotFoundException keynfe2) { /* not logging. */ }

            try {
                if (data.getValue("Size") != null) {
                    instance.setSize(new Integer(data.getValue("Size")));
                }
            } catch (KeyNotFoundException keynfe3) { /* not logging. */ }

            try {
                if (data.getValue("Type") != null) {
                    instance.setType(new String(data.getValue("Type")));
                }
            } catch (KeyNotFoundException keynfe4) { /* not logging. */ }

            try {
                instance.setLevel(Integer.parseInt(data.getValue("Level")));
            } catch (KeyNotFoundException keynfe5) { /* not logging. */ }

            try {
                if (data.getValue("Action") != null) {
                    instance.setAction(new String(data.getValue("Action")));
                }
            } catch (KeyNotFoundException keynfe6) { /* not logging. */ }

            try {
                instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
            } catch (KeyNotFoundException keynfe7) { /* not logging. */ }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * JsonIgnore keeps this derived count out of Jackson output. It is the absolute gap between
     * the indexes, so start 2 and end 7, or start 7 and end 2, both give 5.
     */
    @JsonIgnore
    public int getNumberOfRows() {
        return Math.abs(startIndex - endIndex);
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
