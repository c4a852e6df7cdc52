package za.co.sb.core.filemapper.to;

import java.util.List;

import za.co.sb.core.filemapper.validation.FileMapperExportValidatedEntity;
import za.co.sb.core.filemapper.validation.FileMapperExportValidationMessage;
import za.co.sb.core.to.TransferObject;

/**
 * Abstract superclass for Object Nodes describing the XML file
 *
 */
public abstract class FileMapperExportXMLElementTO implements TransferObject, FileMapperExportVisualTreeNode, FileMapperExportValidatedEntity {

	private static final long serialVersionUID = 8735390614890354057L;
	
	/**
	 * Null when the element is not a database entity. Any field added here must also be written
	 * and read in the returnAsData and returnInstanceFromData methods of both
	 * FileMapperExportXMLAttributeTO and FileMapperExportXMLTagTO.
	 */
	private Long entityKey;
	
	/**
	 * Name of this element
	 */
	private String name; 
	
	/**
	 * Details that are required for the mapping of this element
	 */
	private FileMapperExportDetailsTO details;
		
	/**
	 * 
	 * Indicates if this node is synthesized; i.e this node is here because a child has asked for it, but the user has not explicitly requested it
	 * 
	 * For example: the hierarchy was built as follows:
	 * 	Grandmother -> Mother -> Son -> Grandson <-- user explicitly asked for Grandson while all the rest where created to maintain the parent-child hierarchy
	 * 	Grandmother, Mother and Son would all be marked as synthetic as the user did not explicitly ask for them
	 * 
	 * This is more for the presentation to the user rather than for back-end functionality. Good for UI's that want to indicate this to the user
	 */
	private boolean synthetic; 
	
	/**
	 * Validation messages for this particular field
	 */
	private List<FileMapperExportValidationMessage> validationMessages;

	@Override
	public List<FileMapperExportValidationMessage> getValidationMessages() {
		// Returns the stored list itself, which may be null. The subclasses' returnAsData skips a
		// null list.
		return validationMessages;
	}

	@Override
	public void setValidationMessages(List<FileMapperExportValidationMessage> validationMessages) {
		this.validationMessages = validationMessages;
	}
	
	public Long getEntityKey() {
		return entityKey;
	}


	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public FileMapperExportDetailsTO getDetails() {
		return details;
	}


	public void setDetails(FileMapperExportDetailsTO details) {
		this.details = details;
	}

	/**
	 * Indicates if this node is synthesized; i.e this node is here because a child has asked for it, but the user has not explicitly requested it
	 * 
	 * For example: the hierarchy was built as follows:
	 * 	Grandmother -> Mother -> Son -> Grandson <-- user explicitly asked for Grandson while all the rest where created to maintain the parent-child hierarchy
	 * 	Grandmother, Mother and Son would all be marked as synthetic as the user did not explicitly ask for them
	 * 
	 * This is more for the presentation to the user rather than for back-end functionality. Good for UI's that want to indicate this to the user
	 */
	@Override
	public boolean isSynthetic() {
		return synthetic;
	}


	/**
	 * Defaults to false, in line with the interface's rule to report false when unsure whether the
	 * user asked for this node.
	 */
	public void setSynthetic(boolean synthetic) {
		this.synthetic = synthetic;
	}


}
