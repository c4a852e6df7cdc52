/*
 * Holds a message id and an array of parameter strings, set by the constructor and read only
 * through getters. returnAsData and returnInstanceFromData map them to and from Data keys, with
 * absent keys leaving fields null.
 */
package za.co.sb.core.filemapper.validation;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A message found while validating an export template, built from a message id and its
 * parameters. It travels as Data and JSON with the entities that carry it.
 */
public class FileMapperExportValidationMessage implements TransferObject {

	private static final long serialVersionUID = 1L;

	private String messageId;
	private String[] params;

	/**
	 * Kept because returnInstanceFromData and JSON build instances with it.
	 */
	public FileMapperExportValidationMessage() {
	}

	public FileMapperExportValidationMessage(String messageId, String[] params) {
		this.messageId = messageId;
		// The array is stored as given and getParams returns that same array, so later changes a
		// caller makes to it show up here.
		this.params = params;
	}

	/**
	 * Params are flattened as in FileMapperErrorTO: Params._ARRAY_LENGTH, then Params.0 and so on.
	 * Null params write no keys.
	 */
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		data.addValue("MessageId", messageId);
		if (params != null) {
			// For params {"a","b"} this writes Params._ARRAY_LENGTH "2", Params.0 "a" and Params.1
			// "b"; an empty array writes only the length "0".
			data.addValue("Params._ARRAY_LENGTH", Integer.toString(params.length));
			for (int i = 0; i < params.length; i++) {
				data.addValue("Params." + i, params[i]);
			}
		}
		return data;
	}

	/**
	 * Builds an instance of this object's own class, so subclasses read the common fields here.
	 */
	public TransferObject returnInstanceFromData(Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			FileMapperExportValidationMessage instance;
			try {
				// Needs a no-argument constructor on the runtime class; without one the reflective
				// error is rethrown wrapped in a RuntimeException.
				instance = getClass().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException ex) {
				throw new RuntimeException(ex);
			}
			try {
				instance.messageId = data.getValue("MessageId");
			} catch (KeyNotFoundException e) {
			}
			try {
				// The array is sized before any element is read, so if Params.1 is missing the
				// catch keeps the array with that slot and all later ones null. A length that is
				// not a number throws NumberFormatException, which is not caught.
				instance.params = new String[Integer.parseInt(data.getValue("Params._ARRAY_LENGTH"))];
				for (int i = 0; i < instance.params.length; i++) {
					instance.params[i] = data.getValue("Params." + i);
				}
			} catch (KeyNotFoundException e) {
			}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}

	public String getMessageId() {
		return messageId;
	}

	public String[] getParams() {
		return params;
	}

}
