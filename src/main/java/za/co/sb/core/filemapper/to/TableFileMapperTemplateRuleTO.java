/*
 * Pairs a rule's cell and row position with the table module it belongs to, and converts the rule
 * to and from a Data map. The module is nested as a child map named Module. That child carries its
 * own DTO class name, so returnInstanceFromData can rebuild it reflectively before handing it to
 * the inherited module setter.
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class TableFileMapperTemplateRuleTO extends RowedFileMapperTemplateRuleTO {

    private static final long serialVersionUID = 3579598881076145513L;

    /** The column index of this field in a table. */
    private int cellIndex;

    /** Type narrowed from the parent. */
    @Override
    public TableFileMapperTemplateModuleTO getModule() {
        // The cast narrows the inherited module, so a module of any other class stored through the
        // inherited setter makes this getter throw ClassCastException.
        return (TableFileMapperTemplateModuleTO)super.getModule();
    };

    public void setModule(TableFileMapperTemplateModuleTO module) {
        super.setModule(module);
    };


    @Override
    public Data returnAsData() {

        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";

        data.addValue("CellIndex", Integer.toString(this.getCellIndex()));

        data.addValue("RowIndex", Integer.toString(this.getRowIndex()));

        // With no module, no Module child is written. If the conversion throws NullValueException,
        // the message goes to stderr, the child is left out, and the remaining values are still
        // written.
        if (this.getModule() != null) {
            try {
                data.addChild("Module", TransferObjectUtil.returnAsData(this.getModule()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }

        data.addValue("ConcatOrder", Integer.toString(this.getConcatOrder()));
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {

            TableFileMapperTemplateRuleTO instance = new TableFileMapperTemplateRuleTO();
            try {
                // A missing CellIndex key leaves cellIndex at 0, the int default for the new
                // instance.
                instance.setCellIndex(Integer.parseInt(data.getValue("CellIndex")));
            } catch (KeyNotFoundException keynfe1) {}

            try {
                instance.setRowIndex(Integer.parseInt(data.getValue("RowIndex")));
            } catch (KeyNotFoundException keynfe2) {}

            // The module class named in the child is loaded through this class's loader without
            // static initialisation, and a no-argument instance of it is the prototype handed to
            // TransferObjectUtil. A missing Module child leaves the module unset. Loading or
            // instantiation failures are printed and rethrown as RuntimeException.
            try {
                Class moduleClass = Class.forName(data.getChild("Module").getDTOClassName(), false, TableFileMapperTemplateRuleTO.class.getClassLoader());
                TransferObject moduleTO = (TransferObject)moduleClass.asSubclass(TransferObject.class).newInstance();
                // The cast to the broader module type routes this call to the inherited setter
                // rather than the narrowed overload above.
                instance.setModule((FileMapperTemplateModuleTO)
                    TransferObjectUtil.returnInstanceFromData(moduleTO, data.getChild("Module")));
            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException keynfe3) {}

            try {
                instance.setConcatOrder(Integer.parseInt(data.getValue("ConcatOrder")));
            } catch (KeyNotFoundException keynfe4) {}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    public int getCellIndex() {
        return cellIndex;
    }

    public void setCellIndex(int cellIndex) {
        this.cellIndex = cellIndex;
    }
}
