package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Wraps a single int so it can travel as Data under the key "Value".
 */
public class IntegerTO implements TransferObject {

    private static final long serialVersionUID = -6198150456839502611L;

	private int value;
	
	/**
	 * Kept because returnInstanceFromData builds instances with it.
	 */
	public IntegerTO() {
		
	}
	
	public IntegerTO(int value) {
		this.value = value;
	}
	
	// start of framework generated code	
	public Data returnAsData() {
		
        Data data = new DataImpl();

        // Add class details
        data.setDTOClassName(getClass().getName());
        String currentKey = ""; // Track current key value for containment
								// relationships

        // Add this objects properties
        data.addValue("Value", Integer.toString(getValue()));

        return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
        // Needs an exact class-name match, so subclass data is rejected.
        if (getClass().getName().equals(data.getDTOClassName())) {
            IntegerTO instance = new IntegerTO();

            //Method to set this objects properties
            try {
                // A missing key leaves the value at 0. A null or non-numeric value makes parseInt
                // throw NumberFormatException.
                instance.setValue(Integer.parseInt(data.getValue("Value")));
            } catch (KeyNotFoundException e) {
                // TODO Log message ?? Property not part of data set
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
        }
	}

	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}	

}
