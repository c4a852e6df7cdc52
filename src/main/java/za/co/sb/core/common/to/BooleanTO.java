package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Wraps a single boolean so it can travel as Data under the key "Value".
 */
public class BooleanTO implements TransferObject {

    private static final long serialVersionUID = 1746407299148101208L;

	private boolean value;
	
	// start of framework generated code
		
	public Data returnAsData() {
        Data data = new DataImpl();

        //Add class details
        data.setDTOClassName(getClass().getName());
        String currentKey = ""; //Track current key value for containment relationships

        //Add this objects properties
        data.addValue("Value", Boolean.toString(getValue()));

        return data;
    }

	public TransferObject returnInstanceFromData(Data data) {
        // Needs an exact class-name match, so data written by a subclass is rejected with a
        // RuntimeException.
        if (getClass().getName().equals(data.getDTOClassName())) {
            BooleanTO instance = new BooleanTO();

            //Method to set this objects properties
            try {
                // new Boolean(String) gives true only for "true" in any case. A null or any other
                // text gives false.
                instance.setValue(new Boolean(data.getValue("Value")));
            } catch (KeyNotFoundException e) {
                // TODO Log message ?? Property not part of data set
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
        }
    }

	/**
	 * @return the value
	 */
	public boolean getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(boolean value) {
		this.value = value;
	}
	
}
