package za.co.sb.core.to;

/**
 * Names the payload formats, each with a lowercase code that toString returns and
 * toSerializationType maps back.
 */
public enum SerializationType
{
	JSON("json"),JBOSS("jboss"), XML("xml"),BYTEARAY("byte");

	private String serializationType = "";

	SerializationType(String serializationType)
	{
		this.serializationType = serializationType;
	}

	@Override
	public String toString() {
		return serializationType;
	}

	/**
	 * Codes match exactly and case-sensitively, so "JSON" or any unknown code returns null, and a
	 * null argument throws NullPointerException.
	 */
	public static SerializationType toSerializationType(String serializationType)
	{
		if ( serializationType.equals( JSON.toString()))
		{
			return JSON;
		}
		if ( serializationType.equals( JBOSS.toString()))
		{
			return JBOSS;
		}
		if ( serializationType.equals( BYTEARAY.toString()))
		{
			return BYTEARAY;
		}
		if ( serializationType.equals( XML.toString()))
		{
			return XML;
		}
		return null;
	}
}
