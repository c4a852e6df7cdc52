/*
 * A validation message of the error kind, built from a message id and its parameter strings.
 */
package za.co.sb.core.filemapper.validation;

public class FileMapperExportError extends FileMapperExportValidationMessage {

	private static final long serialVersionUID = -3279339411017909588L;

	public FileMapperExportError() {
	}

	public FileMapperExportError(String messageId, String[] params) {
		super(messageId, params);
	}

}
