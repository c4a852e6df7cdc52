package za.co.sb.core.filemapper.validation;

import java.util.List;

/**
 * Entities implementing this interface carry a list of validation messages.
 */
public interface FileMapperExportValidatedEntity {

	/**
	 * Getter and setter pair for the messages attached to the entity.
	 */
	public List<FileMapperExportValidationMessage> getValidationMessages();
	public void setValidationMessages(List<FileMapperExportValidationMessage> validationMessages);

}
