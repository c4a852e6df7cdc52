/*
 * Holds one function string and converts it to and from a Data value keyed "Function", written as
 * null when unset.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class FunctionTO implements TransferObject {

	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// Function : function
		if (getFunction() != null) {
			data.addValue("Function", getFunction().toString());
		} else {
			data.addValue("Function", null);
		}

		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		if (!this.getClass().getName().equals(data.getDTOClassName()))
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		FunctionTO instance = new FunctionTO();

		// Function as String
		try {
			// A missing key or a stored null leaves the function of the newly created instance
			// null, matching a null written by returnAsData; the receiver is never changed.
			if (data.getValue("Function") != null)
				instance.setFunction(new String(data.getValue("Function")));
		} catch (KeyNotFoundException e) {
		}

		return instance;
	}

	private String function;

	/**
	 * @return Returns the function.
	 */
	public String getFunction() {
		return function;
	}

	/**
	 * @param function
	 *            The function to set.
	 */
	public void setFunction(String function) {
		this.function = function;
	}
}
