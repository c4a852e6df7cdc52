/*
 * Extends the paged query object with an input and an output string parameter. Both strings and
 * the inherited Position, PageSize, SortBy and Asc fields are written into one flat Data as
 * strings. On rebuild, each key is read separately, and a missing key leaves that field at its
 * constructor default. The constructor sets page size to -1, so a rebuilt object without a
 * PageSize entry keeps -1.
 */
package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * This is a base transfer object for StringParam that needs to support pagination.
 */
public class StringParamQueryTO extends PageQueryTO implements TransferObject{

	/**
	 * Null until set; written as an explicit null and left null on rebuild.
	 */
	private String inputStringParam = null;

	private String outputStringParam = null;

	/**
	 * Constructs a new StringParamQueryTO object.
	 */
	public StringParamQueryTO() {
		
		super();
        // Replaces whatever page size PageQueryTO's constructor sets; the value is serialised like
        // any other page size.
        setPageSize(-1);
	}

	/**
	 * Gets the inputStringParam attribute of the StringParamQueryTO object.
	 *
	 * @return The inputStringParam value.
	 */
	public String getInputStringParam() {
		return inputStringParam;
	}

	/**
	 * Sets the inputStringParam attribute of the StringParamQueryTO object.
	 *
	 * @param inputStringParam The new inputStringParam value.
	 */
	public void setInputStringParam(String inputStringParam) {
		this.inputStringParam = inputStringParam;
	}

	/**
	 * Gets the outputStringParam attribute of the StringParamQueryTO object.
	 *
	 * @return The outputStringParam value.
	 */
	public String getOutputStringParam() {
		return outputStringParam;
	}

	/**
	 * Sets the outputStringParam attribute of the StringParamQueryTO object.
	 *
	 * @param outputStringParam The new outputStringParam value.
	 */
	public void setOutputStringParam(String outputStringParam) {
		this.outputStringParam = outputStringParam;
	}


    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    @Override
    public Data returnAsData() {
        
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        
        String currentKey = "";
        
        if (this.getInputStringParam() != null) {
            data.addValue("InputStringParam", this
                    .getInputStringParam().toString());
        } else {
            data.addValue("InputStringParam", null);
        }
        
        if (this.getOutputStringParam() != null) {
            data.addValue("OutputStringParam", this
                    .getOutputStringParam().toString());
        } else {
            data.addValue("OutputStringParam", null);
        }
        
        // Numeric paging fields are stored as decimal text, e.g. position 20 becomes "20".
        data.addValue("Position", Integer.toString(this.getPosition()));
        data.addValue("PageSize", Integer.toString(this.getPageSize()));
        
        if (this.getSortBy() != null) {
            data.addValue("SortBy", this
                    .getSortBy().toString());
        } else {
            data.addValue("SortBy", null);
        }
        
        // Stored as "true" or "false".
        data.addValue("Asc", Boolean.toString(this.isAsc()));        
        return data;
    }

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    @Override
    public TransferObject returnInstanceFromData(Data data) {
        
        // Requires the exact class name, so Data written by a subclass is rejected.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            // A fresh instance supplies the defaults for any key that is absent below, including
            // page size -1.
            StringParamQueryTO instance = new StringParamQueryTO();
            
            try {
                if (data.getValue("InputStringParam") != null) {
                    instance.setInputStringParam(
                    new String(data.getValue("InputStringParam")));
                }
            } catch (KeyNotFoundException e){}
            
            try {
                if (data.getValue("OutputStringParam") != null) {
                    instance.setOutputStringParam(
                    new String(data.getValue("OutputStringParam")));
                }
            } catch (KeyNotFoundException e){}
            
            try {
                // A missing key keeps the inherited default; a null or non-numeric value throws
                // NumberFormatException, which is not caught.
                instance.setPosition(Integer.parseInt(
                		data.getValue("Position")));
            } catch (KeyNotFoundException e){}
            
            try {
                instance.setPageSize(Integer.parseInt(
                		data.getValue("PageSize")));
            } catch (KeyNotFoundException e){}
            
            try {
                if (data.getValue("SortBy") != null) {
                    instance.setSortBy(
                    new String(data.getValue("SortBy")));
                }
            } catch (KeyNotFoundException e){}
            
            try {
                // new Boolean(String) yields true only for "true" in any letter case; a null or
                // other text gives false.
                instance.setAsc(new Boolean(
                		data.getValue("Asc")).booleanValue());
            } catch (KeyNotFoundException e){}
            
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
}
