/*
 * Maps a content type value to a SerializationType: a null value means JBOSS, and any unlisted
 * value, including text/xml, returns null.
 */
package za.co.sb.core.to;

public class SerializationUtil
{
	public static SerializationType getSerializationType(String contentType)
	{
		if ( contentType == null )
		{
			return SerializationType.JBOSS;
		}
		if (contentType.equals("text/json"))
		{
			return SerializationType.JSON;
		}
		if (contentType.equals("binary/gzip"))
		{
			return SerializationType.BYTEARAY;
		}
		if (contentType.equals("text/jboss"))
		{
			return SerializationType.JBOSS;
		}

		return null;
	}
}
