package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Holds the produced export file as raw bytes.
 */
public class FileMapperExportResultTO implements TransferObject {

	private static final long serialVersionUID = -6701642311118504638L;
	private byte[] result;

	public Data returnAsData() {
		final Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";

		// Data holds text, so the bytes travel as Base64.
		if (result != null) {
			data.addValue("Result", java.util.Base64.getEncoder().encodeToString(result));
		} else {
			data.addValue("Result", null);
		}
		return data;
	}

	/**
	 * Throws RuntimeException when the Data names another class. A missing or null Result leaves
	 * the result null.
	 */
	public TransferObject returnInstanceFromData(final Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			final FileMapperExportResultTO instance = new FileMapperExportResultTO();
			try {
				if (data.getValue("Result") != null) {
					instance.setResult(java.util.Base64.getDecoder().decode(data.getValue("Result")));
				}
			} catch (KeyNotFoundException e) {}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}

	public FileMapperExportResultTO() {
	}

	/**
	 * Keeps the given array itself, not a copy.
	 */
	public FileMapperExportResultTO(final byte[] result) {
		this.result = result;
	}

	/**
	 * Method returns the value of result.
	 * 
	 * @return byte[] the value of result.
	 */
	public byte[] getResult() {
		return result;
	}

	/**
	 * Method sets the value of result.
	 * 
	 * @param result the result to set.
	 */
	public void setResult(final byte[] result) {
		this.result = result;
	}

}
