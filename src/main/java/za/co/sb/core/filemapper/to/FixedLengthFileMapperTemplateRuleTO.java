/*
 * Stores a start and end index, a row index and a concat order for a rule tied to one fixed-length
 * module, and converts the rule to and from the Data tree. returnAsData writes the indexes and
 * concat order as strings and writes the module, when present, as a single "Module" child.
 * returnInstanceFromData checks the recorded class name and rebuilds the module by loading the
 * class named in that child.
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * The concrete implementation of the FileMapperTemplateRuleTO class.
 * This will be related to a FixedLengthFileMapperTemplateModuleTO.
 */
public class FixedLengthFileMapperTemplateRuleTO extends RowedFileMapperTemplateRuleTO {
    // <editor-fold defaultstate="collapsed" desc="UID">
    /**  Generated ID. */
    private static final long serialVersionUID = -8017176232129163207L;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="attributes">
    private int                                                                             startIndex;
    /**
     * startIndex and endIndex are primitives, so an instance never given values reports 0 for
     * both, and both are always serialised.
     */
    private int                                                                             endIndex;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="methods">
    /**  Convert this object to data structure. */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
    
        String currentKey = "";

        data.addValue("StartIndex", Integer.toString(this.getStartIndex()));
        data.addValue("EndIndex", Integer.toString(this.getEndIndex()));
        data.addValue("RowIndex", Integer.toString(this.getRowIndex()));
        // A null module writes no "Module" child at all.
        if (this.getModule() != null) {
            try {
                data.addChild("Module", (TransferObjectUtil.returnAsData((TransferObject)(this.getModule()))));    
            }
            catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }}
        data.addValue("ConcatOrder", Integer.toString(this.getConcatOrder()));

        return data;
    }

    /**  Construct new DTO instance from data object. */
    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            FixedLengthFileMapperTemplateRuleTO instance = new FixedLengthFileMapperTemplateRuleTO();

            try {instance.setStartIndex(Integer.parseInt(data.getValue("StartIndex")));}
            catch (KeyNotFoundException ex) {}
            try {instance.setEndIndex(Integer.parseInt(data.getValue("EndIndex")));}
            catch (KeyNotFoundException ex) {}
            try {instance.setRowIndex(Integer.parseInt(data.getValue("RowIndex")));}
            catch (KeyNotFoundException ex) {}
            try {
                Class moduleClass = Class.forName(data.getChild("Module").getDTOClassName(), false, FixedLengthFileMapperTemplateRuleTO.class.getClassLoader());
                TransferObject moduleTO = (TransferObject)moduleClass.asSubclass(TransferObject.class).newInstance();
                // The cast to the base module type selects the inherited setter that accepts
                // FileMapperTemplateModuleTO, not the narrower setModule declared here. The module
                // is therefore stored as whatever class its child names.
                instance.setModule((za.co.sb.core.filemapper.to.FileMapperTemplateModuleTO)TransferObjectUtil.returnInstanceFromData(moduleTO, data.getChild("Module")));
            }
            catch (ClassNotFoundException ex) {
                // Reflection failures abort the read with an unchecked exception, whereas a
                // KeyNotFoundException, caught below, only leaves the module unset.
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
            }
            catch (KeyNotFoundException ex) {}
            try {instance.setConcatOrder(Integer.parseInt(data.getValue("ConcatOrder")));}
            catch (KeyNotFoundException ex) {}

            return instance;
        }
        else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());}
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="accessors">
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

    /** {@inheritDoc} */
    @Override
    public FixedLengthFileMapperTemplateModuleTO getModule() {
        // The cast throws ClassCastException if the stored module is not a
        // FixedLengthFileMapperTemplateModuleTO.
        return (FixedLengthFileMapperTemplateModuleTO) super.getModule();}

    public void setModule(FixedLengthFileMapperTemplateModuleTO module) {
        super.setModule(module);}
    // </editor-fold>
}
