package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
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

		return data;
	}

	/**
	 * Throws RuntimeException when the Data names another class. The returned instance has no
	 * result set.
	 */
	public TransferObject returnInstanceFromData(final Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			return new FileMapperExportResultTO();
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
