/*
 * Collects the string labels, map keys, serialization type names and two numbers that the
 * communication layer shares, as constants on an interface. Interface fields are implicitly
 * public, static and final, so any class can read them as CommsLayerConstants.NAME or inherit them
 * by implementing the interface.
 */
package za.co.sb.core.client.constants;

public interface CommsLayerConstants {

	// Extended content types
	public final static String BYTE_ARRAY_CONTENT_TYPE = "binary/gzip";
	/**
	 * The json and jboss content types end with the same suffix as JSON_SERIALIZATION_TYPE and
	 * JBOSS_SERIALIZATION_TYPE below, while XML_SERIALIZATION_TYPE has no content type of its own
	 * here.
	 */
	public final static String JSON_CONTENT_TYPE = "text/json";
	public final static String JBOSS_CONTENT_TYPE = "text/jboss";
	public final static String INVALID_CONTENT_TYPE = "invalid/contentType";
	
	public final static String RESPONSE_LENGTH = "Response-Length";
	/**
	 * These are compile-time constants, so javac copies their values into every class that uses
	 * them; after a value is changed, those classes must be recompiled or they keep the old value.
	 */
	public final static int PACKET_SIZE = 128;
	
	// Standard data keys
	public final static String COMMUNICATION_TYPE = "COMMUNICATION_TYPE";
	public final static String PACKETS = "Packets";
	public final static String STREAMING = "Streaming";
	
	// Standard data keys
	public final static String MODULE = "Module";
	public final static String FUNCTION = "Function";
	public final static String METHOD = "Method";
	
	public final static String CLIENT_IP_ADDRESS = "ClientIPAddress";
	public final static String DTO_CLASSNAME = "DTOClassName";
	public final static String COLLECTION_ELEMENT_CLASSNAME = "CollectionElementClassname";
	public final static String REMOTE = "Remote";
	public final static String RETURN = "Return";
	
	// Privlaged data keys
	public final static String DATA = "Data";
	public final static String SERIALIZED_TRANSFEROBJECT ="STO";
	public final static String SERIALIZED_ERROR ="ERR";
	public final static String RETURN_DATA ="ReturnData";
	public final static String RETURN_SERIALIZED_ERROR ="RERR";
	public final static String RETURN_SERIALIZED_TRANSFEROBJECT = "RSTO";
	
	// Core Data Module configs/identfiers
	public final static String DATA_MODULE = "DataModule";
	public final static String PROP = "Prop";
	/**
	 * VALUE equals the literal "Value" that BooleanTO and IntegerTO use as their property key, but
	 * they spell the string out rather than referencing this constant, so changing it here leaves
	 * them untouched.
	 */
	public final static String VALUE = "Value";
	public final static String KEY = "key";
	public final static String VAL = "val";
	public final static String NULL_MARKER = "Null_Marker";
	public final static String NUMBER = "number";
	public final static String REFERENCE = "reference";
	
	// Exception extraction
	public final static String ERROR_MESSAGE = "errorMessage";
	public final static String USER_MESSAGE = "userMessage";
	public final static String EXCEPTION_TYPE = "exceptionType";
	public final static String STACK_TRACE = "stackTrace";	
	public final static String DOMAIN = "domain";
	public final static String PARAMETERS = "params";
	
	public final static String SYSTEM_ERROR = "SystemErr";
	public final static int SYSTEM_ERROR_CODE = 999;
	
	// Enterprise ServiceFactory configs/identifiers
	public final static String BYTE_ARRAY_SERIALIZATION_TYPE = "byte";

    public final static String JSON_SERIALIZATION_TYPE = "json";
    public final static String JBOSS_SERIALIZATION_TYPE = "jboss";

	public final static String XML_SERIALIZATION_TYPE = "xml";

	//Transmission configs/indicators
	public final static String RETURNED_SERIALIZATION_TYPE = "RST"; //Returned Serialization Type
	
	public final static String SERIALIZED_DATA_MODULE = "SDataModule";
	public final static String SERIALIZED_CLASS = "SerializedClass";
	public final static String AGGREGATED_RESULT = "AggregatedResult";
}
