package za.co.sb.framework.validation.annotationframework.framework;

/**
 * Value object created by the framework when a validation fails
 */
public class InvalidValue {

	/**
	 * key of the value that is not valid
	 */
	String dataKey;
	/**
	 * Message key to be used to represent this
	 */
	String msgKey;
	/**
	 * String array of additional information read from the annotation for this property
	 */
	String[] msgParams;
	/**
	 * Message of the annotation
	 */
	String message;

	/**
	 * Constructor for base class annotations
	 *
	 * @param dataKey
	 * @param msgKey
	 */
	public InvalidValue(String dataKey, String msgKey ){
		// Only the two keys are set here, so msgParams and message stay null. createInvalidValue
		// in AnnotationProcessor uses this constructor, so processor-built values return null from
		// getMsgParams and getMessage.
		this.dataKey = dataKey;
		this.msgKey = msgKey;
	}

	/**
	 * Constructor for base class annotations
	 *
	 * @param dataKey
	 * @param msgKey
	 * @param msgParams
	 * @param message
	 */
	public InvalidValue(String dataKey, String msgKey, String[] msgParams, String message){
		this.dataKey = dataKey;
		this.msgKey = msgKey;
		this.msgParams = msgParams;
		this.message = message;
	}

	public String getDataKey() {
		return dataKey;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public String[] getMsgParams() {
		return msgParams;
	}

	public String getMessage() {
		return message;
	}

}
