/*
 * Converts transfer objects to and from byte arrays using either Java object serialization or JSON
 * through one shared Jackson mapper. Each public serialize and deserialize call picks a private
 * worker from a SerializationType, with Java serialization used when no type is given. Java reads
 * pass through a package filter, and JSON reads are limited by a type validator over the same
 * package prefixes. The mapper is set up once in a static block and shared by every instance and
 * by callers of getObjectMapper.
 */
package za.co.sb.core.to;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.logging.Logger;

public class ObjectSerializer<E extends Serializable>
{
	private static final Logger LOG = Logger.getLogger(ObjectSerializer.class.getName());
	/**
	 * Configured only in the static block below; since it is shared, any change made through
	 * getObjectMapper affects every instance.
	 */
	private static final ObjectMapper mapper = new ObjectMapper();
	// Java deserialization takes the same packages as the JSON type validator below.
	private static final ObjectInputFilter JAVA_FILTER = ObjectInputFilter.Config.createFilter("za.co.sb.**;com.jalremex.**;java.**;!*");

	static {
        // Objects with no serializable properties are written as {} instead of throwing.
        mapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        // Properties holding null are left out of the JSON.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // JSON properties with no matching field are skipped instead of failing the read.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // With NON_FINAL typing, values of non-final declared types carry a class id in the JSON,
        // and only class names starting with these prefixes, or arrays, are accepted when reading.
        mapper.activateDefaultTyping(BasicPolymorphicTypeValidator.builder()
                .allowIfSubType("za.co.sb.")
                .allowIfSubType("com.jalremex.")
                .allowIfSubType("java.")
                .allowIfSubTypeIsArray()
                .build(), ObjectMapper.DefaultTyping.NON_FINAL);

		// Detect fields of any visibility when mapping to/from JSON
        mapper.setVisibilityChecker(VisibilityChecker.Std.defaultInstance().withFieldVisibility(JsonAutoDetect.Visibility.ANY));
        // Escapes apostrophes so written JSON holds no raw single quote.
        mapper.getFactory().setCharacterEscapes(new CustomCharacterEscapes());
        mapper.getFactory().enable(JsonGenerator.Feature.ESCAPE_NON_ASCII);
	}

	/**
	 * Instances can only be made by subclasses or classes in this package.
	 */
	protected ObjectSerializer()
	{
		
	}

	
	/**
	 * Always uses Java serialization, whatever the object's type.
	 */
	public byte[] serialize(E obj)
	{
		return doJavaSerialization(obj);
	}

	/**
	 * Only JSON takes its own path; null, JBOSS, XML and BYTEARAY all give Java serialization
	 * bytes. A type that matches none of these branches leaves the result null.
	 */
	public byte[] serialize(E obj, SerializationType serializationType)
	{
		byte[] transferObjectBytes = null;
		if (serializationType == null)
		{
			transferObjectBytes = doJavaSerialization(obj);

		}
		else
		{
			if ( serializationType.equals(SerializationType.JSON))
			{
				transferObjectBytes  = doJSONSerialization(obj);
			}
			else if ( serializationType.equals(SerializationType.JBOSS))
			{
				transferObjectBytes  = doJavaSerialization(obj);
			}
			else if ( serializationType.equals(SerializationType.XML))
			{
				transferObjectBytes  = doJavaSerialization(obj);
			}
			else if ( serializationType.equals(SerializationType.BYTEARAY))
			{
				transferObjectBytes  = doJavaSerialization(obj);
			}
		}
		return transferObjectBytes;
	}

	public E deserialize(byte[] serializedData)
	{
		return doJavaDeserialization(serializedData);
	}

	/**
	 * The class name is used only for JSON; every other type, and null, reads Java serialization
	 * bytes and ignores it.
	 */
	public E deserialize(byte[] serializedData, SerializationType serializationType, String transferObjectClassName)
	{
		E transferObject = null;
		if (serializationType == null)
		{
			transferObject = doJavaDeserialization(serializedData);
		}
		else
		{
			if ( serializationType.equals(SerializationType.JSON))
			{
				transferObject = doJSONDeserialization(serializedData, transferObjectClassName);
			}
			else if ( serializationType.equals(SerializationType.JBOSS))
			{
				transferObject = doJavaDeserialization(serializedData);
			}
			else if ( serializationType.equals(SerializationType.XML))
			{
				transferObject = doJavaDeserialization(serializedData);
			}
			else if ( serializationType.equals(SerializationType.BYTEARAY))
			{
				transferObject = doJavaDeserialization(serializedData);
			}
		}

		return transferObject;
	}
	
	
	/**
	 * Null input gives null. The cast to E is unchecked, so a wrong class is only found later,
	 * when the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	/**
	 * Get a transfer object from a byte array.
	 */
	private E doJavaDeserialization(byte[] bytes) throws RuntimeException
	{
		//de-serialize
		if (bytes == null)
		{
			return null;
		}
		E transferObject = null;
		ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
		ObjectInputStream ois = null;

		try
		{
			ois = new ObjectInputStream(bis);
			// The filter must be set before readObject runs. A class outside the allowed packages
			// makes the read fail with an IOException, which is rethrown below.
			ois.setObjectInputFilter(JAVA_FILTER);
			Object obj = ois.readObject();
			transferObject = (E)obj;
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			if (ois != null)
			{
				try
				{
					ois.close();
				}
				catch (IOException e)
				{
					// A failure while closing is only logged, and the object already read is still
					// returned.
					LOG.warning("ERROR:IOException occured inside ObjectSerializer.doJavaDeserialization(byte[] bytes)"+e.getMessage());
				}
			}
		}
		return transferObject;
	}

	/**
	 * Because of default typing, the output holds class ids, so the JSON reader can rebuild the
	 * concrete class.
	 */
	private byte[] doJSONSerialization(E obj)
	{
		try
		{
			return getObjectMapper().writeValueAsBytes(obj);
		}
		catch (JsonProcessingException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the standard JSON escape table with the apostrophe added.
	 */
	private static class CustomCharacterEscapes extends CharacterEscapes
	{
		private static final long serialVersionUID = 7047873020985971673L;
		private final int[] _asciiEscapes = CharacterEscapes.standardAsciiEscapesForJSON();

		public CustomCharacterEscapes()
		{
			_asciiEscapes['\''] = CharacterEscapes.ESCAPE_STANDARD;
		}

		@Override
		public int[] getEscapeCodesForAscii()
		{
			return _asciiEscapes;
		}

		@Override
		public SerializableString getEscapeSequence(int ch)
		{
			// Returning null gives no custom sequence, so only the table codes and the non-ASCII
			// setting decide the escaping.
			return null;
		}
	}

	public static ObjectMapper getObjectMapper() {
		return mapper;
	}

	/**
	 * Null or zero-length data gives null without resolving the class name.
	 */
	private E doJSONDeserialization(byte[] serializedData, String transferObjectClassName)
	{
		if (serializedData == null || serializedData.length == 0)
		{
			return null;
		}
		E transferObject = null;
		InputStream tois = null;
		try
		{
			tois = new ByteArrayInputStream(serializedData);
			Class<?> cls = getTOClass(transferObjectClassName);
			// Parses straight from the byte array, and any read failure is rethrown unchecked.
			transferObject = (E)getObjectMapper().readValue(serializedData, cls);
		}
		catch(JsonParseException e)
		{
			throw new RuntimeException(e);
		}
		catch(JsonMappingException e)
		{
			throw new RuntimeException(e);
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			if (tois != null)
			{
				try
				{
					tois.close();
				}
				catch (IOException e)
				{
					LOG.info("Ignored exception: " + e.getMessage());
				}
			}
		}

		return transferObject;
	}

	/**
	 * If the class name can't be found, a warning is logged and Object.class is returned, so the
	 * read then depends on the class id written in the JSON.
	 */
	private Class<?> getTOClass(String transferObjectClassName)
	{
		Class<?> transferObjectClass = java.lang.Object.class;
		try
		{
			transferObjectClass = Class.forName(transferObjectClassName);
		}
		catch (ClassNotFoundException e)
		{
			LOG.warning(e.getMessage());
		}
		return transferObjectClass;
	}

	@Deprecated
	/**
	 * Get a byte array from a transfer object.
	 */
	private byte[] doJavaSerialization(E obj) throws RuntimeException
	{
		//serialize
		byte[] transferObjectBytes = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		try
		{
			oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			// Flushing pushes buffered block data into bos before the bytes are taken; without it
			// the array could be cut short.
			oos.flush();
			transferObjectBytes = bos.toByteArray();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				oos.close();
			}
			catch (IOException e)
			{
				LOG.warning("ERROR:IOException occured inside ObjectSerializer.doJavaSerialization(E obj)"+e.getMessage());
			} 
		}
		return transferObjectBytes;
	}


}
