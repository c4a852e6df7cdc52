/*
 * Shares one eagerly created ObjectSerializer for the datamodel Error type, fully qualified
 * because java.lang.Error would otherwise be meant.
 */
package za.co.sb.core.to;

public class ErrorObjectSerializer extends ObjectSerializer<za.co.sb.core.datamodel.Error>{
	
	private static final ErrorObjectSerializer SERIALIZER = new ErrorObjectSerializer();
	public static ErrorObjectSerializer getInstance(){
		return SERIALIZER;
	}

}
