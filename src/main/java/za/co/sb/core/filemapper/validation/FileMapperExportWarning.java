/*
 * A validation message that also carries an integer option type, which its Data form stores as
 * text under OptionType and reads back.
 */
package za.co.sb.core.filemapper.validation;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class FileMapperExportWarning extends FileMapperExportValidationMessage {

	private int optionType;
	private static final long serialVersionUID = 2709137663889369422L;

	public FileMapperExportWarning() {
	}

	public FileMapperExportWarning(String messageId, String[] params, int optionType) {
		super(messageId, params);
		this.optionType = optionType;
	}
	
	public Data returnAsData() {
		Data data = super.returnAsData();
		data.addValue("OptionType", Integer.toString(optionType));
		return data;
	}

	/**
	 * The cast requires the superclass rebuild to return a FileMapperExportWarning; a missing
	 * OptionType key keeps that instance's option type, while non-numeric text throws
	 * NumberFormatException.
	 */
	public TransferObject returnInstanceFromData(Data data) {
		FileMapperExportWarning instance = (FileMapperExportWarning) super.returnInstanceFromData(data);
		try {
			instance.setOptionType(Integer.parseInt(data.getValue("OptionType")));
		} catch (KeyNotFoundException e) {
		}
		return instance;
	}

	public int getOptionType() {
		return optionType;
	}

	public void setOptionType(int optionType) {
		this.optionType = optionType;
	}
	

}
