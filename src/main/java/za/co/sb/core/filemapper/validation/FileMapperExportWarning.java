package za.co.sb.core.filemapper.validation;

/**
 * An export warning that adds an int option type to the message id and parameters.
 */
public class FileMapperExportWarning extends FileMapperExportValidationMessage {

	private int optionType;
	private static final long serialVersionUID = 2709137663889369422L;

	public FileMapperExportWarning(String messageId, String[] params, int optionType) {
		super(messageId, params);
		this.optionType = optionType;
	}
	
	public int getOptionType() {
		return optionType;
	}

	public void setOptionType(int optionType) {
		this.optionType = optionType;
	}
	

}
