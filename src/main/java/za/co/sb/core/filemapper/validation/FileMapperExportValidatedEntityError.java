package za.co.sb.core.filemapper.validation;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * An export error that also keeps the validated entity it refers to; getNode and setNode read and
 * write that entity. The entity is a node of the tree that carries the messages, so the Data and
 * JSON forms leave it out rather than write the tree again.
 */
public class FileMapperExportValidatedEntityError extends FileMapperExportError {

	private static final long serialVersionUID = -2874265940227515913L;
	
	@JsonIgnore
	private FileMapperExportValidatedEntity entity;

	public FileMapperExportValidatedEntityError() {
	}

	public FileMapperExportValidatedEntityError(String messageId,
			String[] params, FileMapperExportValidatedEntity entity) {
		super(messageId, params);
		this.setNode(entity);
	}

	@JsonIgnore
	public FileMapperExportValidatedEntity getNode() {
		return entity;
	}

	public void setNode(FileMapperExportValidatedEntity entity) {
		this.entity = entity;
	}
	

}
