/*
 * Holds a split position, given by a row index and a split index, converts it to and from the Data
 * tree, and orders it against other splits. returnAsData writes both indexes, the action and the
 * version number as strings, and writes null indexes as null values. returnInstanceFromData
 * accepts only data tagged with this class's name and parses those values back. compareTo orders
 * splits by row index first and then by split index.
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

/**
 * Defines a split to be added to a module.
 */
public class FixedLengthFileMapperTemplateSplitTO extends AbstractCRUDTO implements Comparable<FixedLengthFileMapperTemplateSplitTO> {
    // <editor-fold defaultstate="collapsed" desc="UID">
    /**  Generated ID. */
    private static final long serialVersionUID = 3196505112817471539L;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="attributes">
    private Integer                                                                         rowIndex;
    /**
     * Both indexes are nullable Integers. A null row index has a defined place in compareTo, but a
     * null split index is not allowed there once the row indexes tie.
     */
    private Integer                                                                         splitIndex;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="methods">
    /**  Convert this object to data structure. */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
    
        String currentKey = "";

        if (this.getRowIndex() != null) {data.addValue("RowIndex", this.getRowIndex().toString());} else {data.addValue("RowIndex", null);}
        if (this.getSplitIndex() != null) {data.addValue("SplitIndex", this.getSplitIndex().toString());} else {data.addValue("SplitIndex", null);}
        if (this.getAction() != null) {data.addValue("Action", this.getAction().toString());} else {data.addValue("Action", null);}
        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));

        return data;
    }

    /**  Construct new DTO instance from data object. */
    public TransferObject returnInstanceFromData(Data data) {
        // A missing key is swallowed per field, so an absent index stays null on the new instance.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            FixedLengthFileMapperTemplateSplitTO instance = new FixedLengthFileMapperTemplateSplitTO();

            try {if (data.getValue("RowIndex") != null) {
                instance.setRowIndex(new Integer(data.getValue("RowIndex")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("SplitIndex") != null) {
                instance.setSplitIndex(new Integer(data.getValue("SplitIndex")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("Action") != null) {
                instance.setAction(new String(data.getValue("Action")));}}
            catch (KeyNotFoundException ex) {}
            try {instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));}
            catch (KeyNotFoundException ex) {}

            return instance;
        }
        else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());}
    }

    /** {@inheritDoc} */
    public int compareTo(FixedLengthFileMapperTemplateSplitTO split) {
        // A split with no row index sorts after one that has a row index, e.g. (null, 0) against
        // (2, 5) returns 1.
        if (this.getRowIndex() == null && split.getRowIndex() != null) {
            return 1;}
        else if (this.getRowIndex() != null && split.getRowIndex() == null) {
            return -1;}
        else if (this.getRowIndex() != null && split.getRowIndex() != null) {
            // Different row indexes decide the order on their own, e.g. (1, 9) against (2, 0)
            // returns -1 whatever the split indexes are.
            if (this.getRowIndex().intValue() > split.getRowIndex().intValue()) {
                return 1;}
            else if (this.getRowIndex().intValue() < split.getRowIndex().intValue()) {
                return -1;}}
        // Reached only when the row indexes are equal or both null, and the split indexes then
        // decide, e.g. (3, 1) against (3, 4) returns -1. Both split indexes must be non-null here,
        // because unboxing a null throws NullPointerException.
        if ((this.getRowIndex() != null && split.getRowIndex() != null) || (this.getRowIndex() == null && split.getRowIndex() == null)) {
            if (this.getSplitIndex().intValue() > split.getSplitIndex().intValue()) {
                return 1;}
            else if (this.getSplitIndex().intValue() < split.getSplitIndex().intValue()) {
                return -1;}
            else if (this.getSplitIndex() == split.getSplitIndex()) {
                return 0;}}
        // Equal row and split positions always end in 0, either in the branch above or here.
        return 0;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="accessors">
    public Integer getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(Integer rowIndex) {
        this.rowIndex = rowIndex;
    }

    public Integer getSplitIndex() {
        return splitIndex;
    }

    public void setSplitIndex(Integer splitIndex) {
        this.splitIndex = splitIndex;
    }
    // </editor-fold>
}
