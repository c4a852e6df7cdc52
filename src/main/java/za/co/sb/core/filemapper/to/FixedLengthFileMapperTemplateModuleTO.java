/*
 * Converts a fixed-length module to and from the Data key-value tree; the module holds a list of
 * split objects on top of inherited position fields. returnAsData writes each split as a child
 * "Splits.<i>" and writes the index, size, type and level fields as strings.
 * returnInstanceFromData accepts only data tagged with this class's name, loads each split's class
 * by the name recorded in its child, and rebuilds the list by position. Only the splits list is
 * held in this class; every other value goes through inherited accessors.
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

/**
 * The fixed length file contains multiple modules and each module
 * is a particular field or column. Each field/column contains one
 * or more split of the actual data.
 * The actual size of the field/column can be in the rowed file template.
 */
public class FixedLengthFileMapperTemplateModuleTO extends TableFileMapperTemplateModuleTO {
    // <editor-fold defaultstate="collapsed" desc="UID">
    /**  Generated ID. */
    private static final long serialVersionUID = -9171114650007748881L;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="attributes">
    private java.util.List<FixedLengthFileMapperTemplateSplitTO>                            splits;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="methods">
    /**  Convert this object to data structure. */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
    
        String currentKey = "";

        if (this.getSplits() != null) {
            for (int i=0; i<this.getSplits().size(); i++) {
                try {
                    // Splits are numbered from 0 by list position, e.g. the second split becomes
                    // child "Splits.1". A split whose conversion raises NullValueException is
                    // printed and left out.
                    data.addChild("Splits." + i, (TransferObjectUtil.returnAsData((TransferObject)(this.getSplits().get(i)))));
                }
                catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }}}
        // StartIndex, EndIndex and Level are primitive ints and always written as numbers. Size
        // may be null and is then written as a null value.
        data.addValue("StartIndex", Integer.toString(this.getStartIndex()));
        data.addValue("EndIndex", Integer.toString(this.getEndIndex()));
        if (this.getSize() != null) {data.addValue("Size", this.getSize().toString());} else {data.addValue("Size", null);}
        if (this.getType() != null) {data.addValue("Type", this.getType().toString());} else {data.addValue("Type", null);}
        data.addValue("Level", Integer.toString(this.getLevel()));
        if (this.getAction() != null) {data.addValue("Action", this.getAction().toString());} else {data.addValue("Action", null);}
        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));

        return data;
    }

    /**  Construct new DTO instance from data object. */
    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            // The new instance starts with null splits and gets a list only once the children are
            // read. That list is empty if no key starts with "Splits".
            FixedLengthFileMapperTemplateModuleTO instance = new FixedLengthFileMapperTemplateModuleTO();

            try {
                List SplitsKeys = data.getChildrenKeyList();
                List SplitsList = new ArrayList();
                Class splitsClass = null;
                TransferObject splitsTO = null;
                for (int i=0; i<SplitsKeys.size(); i++) {
                    // indexOf must return exactly 0, so "Splits.0" passes while a key containing
                    // "Splits" further in does not.
                    if (((String)SplitsKeys.get(i)).indexOf("Splits") > -1 && ((String)SplitsKeys.get(i)).indexOf("Splits") < 1 ) {
                        try {
                            // The child's own class name picks the split type, and loading does
                            // not run static initialisation. newInstance needs an accessible
                            // no-argument constructor, and any reflection failure is printed and
                            // rethrown as a RuntimeException that ends the whole read.
                            splitsClass = Class.forName(data.getChild((String)SplitsKeys.get(i)).getDTOClassName(), false, FixedLengthFileMapperTemplateModuleTO.class.getClassLoader());
                            splitsTO = (TransferObject)splitsClass.asSubclass(TransferObject.class).newInstance();
                            // "Splits.3" is split on the dot to give position 3.
                            // A position past the end, left where the writer skipped a split,
                            // appends.
                            SplitsList.add(Math.min(Integer.parseInt(((String)SplitsKeys.get(i)).split("\\.")[1]), SplitsList.size()), TransferObjectUtil.returnInstanceFromData(splitsTO, data.getChild((String)SplitsKeys.get(i))));
                        }
                        catch (ClassNotFoundException ex) {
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
                instance.setSplits(SplitsList);
            }
            catch (KeyNotFoundException ex) {}
            // Integer.parseInt throws NumberFormatException on a null value, so these primitive
            // fields depend on the writer always storing a number.
            try {instance.setStartIndex(Integer.parseInt(data.getValue("StartIndex")));}
            catch (KeyNotFoundException ex) {}
            try {instance.setEndIndex(Integer.parseInt(data.getValue("EndIndex")));}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("Size") != null) {
                // Size stays null on the instance when its stored value is null.
                instance.setSize(new Integer(data.getValue("Size")));}}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("Type") != null) {
                instance.setType(new String(data.getValue("Type")));}}
            catch (KeyNotFoundException ex) {}
            try {instance.setLevel(Integer.parseInt(data.getValue("Level")));}
            catch (KeyNotFoundException ex) {}
            try {if (data.getValue("Action") != null) {
                instance.setAction(new String(data.getValue("Action")));}}
            catch (KeyNotFoundException ex) {}
            try {instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));}
            catch (KeyNotFoundException ex) {}

            return instance;
        }
        else {
            // Reached when the data names a class other than this one.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());}
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="accessors">
    public java.util.List<FixedLengthFileMapperTemplateSplitTO> getSplits() {
        return splits;
    }

    public void setSplits(java.util.List<FixedLengthFileMapperTemplateSplitTO> splits) {
        this.splits = splits;
    }
    // </editor-fold>
}
