package za.co.sb.core.filemapper.validation;

/**
 * An export error that also keeps the validated entity it refers to; getNode and setNode read and
 * write that entity.
 */
public class FileMapperExportValidatedEntityError extends FileMapperExportError {

	private static final long serialVersionUID = -2874265940227515913L;
	
	private FileMapperExportValidatedEntity entity;

	public FileMapperExportValidatedEntityError(String messageId,
			String[] params, FileMapperExportValidatedEntity entity) {
		super(messageId, params);
		this.setNode(entity);
	}

	public FileMapperExportValidatedEntity getNode() {
		return entity;
	}

	public void setNode(FileMapperExportValidatedEntity entity) {
		this.entity = entity;
	}
	

}
