/*
 * Wraps a single string so it can travel as a transfer object, stored under the key "Value". It is
 * rebuilt only from Data whose recorded class name equals this class exactly; any other Data
 * throws.
 */
package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class StringTO implements TransferObject{

    private static final long serialVersionUID = -5327502509611740928L;

    /**
     * Null by default; returnAsData writes a null explicitly, and the reader skips it, so null
     * round-trips as null.
     */
    private String value;
	
	public StringTO(){

    }
	
    public StringTO(String value) {
		super();
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        
        String currentKey = "";
        
        if (this.getValue() != null) {
            data.addValue("Value", this
                    .getValue().toString());
        } else {
            data.addValue("Value", null);
        }
        return data;
    }

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(Data data) {
        
        // Exact name match, so Data written by a subclass is rejected.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            StringTO instance = new StringTO();
            
            try {
                // A missing key or null value leaves the new instance's value null.
                if (data.getValue("Value") != null) {
                    instance.setValue(
                    new String(data.getValue("Value")));
                }
            } catch (KeyNotFoundException e){}
            
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }	
}
