package za.co.sb.dataaccess;

import org.apache.commons.lang.StringUtils;

/**
 * Contains some utilities for checking parameters.
 *
 * 
 */
public class ParameterUtils
{
    /**
     * This method ensures the object is not null. Otherwise throws null pointer exception.
     *
     * @param object The object to test
     * @param <OBJ> The type of the object
     */
    public static <OBJ> OBJ returnNotNull(OBJ object)
    {
        if (object == null)
        {
            throw new NullPointerException();
        }
        return object;
    }


    public static void checkNotNull(Object object)
    {
        if (object == null)
        {
            throw new NullPointerException();
        }
    }

    /**
     * StringUtils.isEmpty is true for both null and "". The message then shows "null" or nothing
     * between the brackets.
     */
    public static void checkNotEmpty(String value)
    {
        if (StringUtils.isEmpty(value))
        {
            throw new IllegalArgumentException("The value [" + value + "] is empty");
        }
    }

    public static void checkNotEmpty(String value, String messageIfEmpty)
    {
        if (StringUtils.isEmpty(value))
        {
            throw new IllegalArgumentException(messageIfEmpty);
        }
    }

    /**
     * The pieces are joined with no separator, so spaces must be part of the pieces.
     */
    public static void checkNotEmpty(String value, Object... messagePiecesIfEmpty)
    {
        if (StringUtils.isEmpty(value))
        {
            throw new IllegalArgumentException(StringUtils.join(messagePiecesIfEmpty));
        }
    }

    /**
     * The index in the message is zero-based. With exactly two arguments where the second is a
     * String, checkNotNull(Object, String) is chosen instead, and that String is used as the
     * message, not checked.
     */
    public static void checkNotNull(Object... objects)
    {
        if (objects == null)
        {
            throw new NullPointerException("Array is null");
        }
        for (int i = 0; i < objects.length; i++)
        {
            if (objects[i] == null)
            {
                throw new NullPointerException("Object [" + i + "] is null");
            }
        }
    }

    public static void checkNotNull(Object object, String messageIfNull)
    {
        if (object == null)
        {
            throw new NullPointerException(messageIfNull);
        }
    }

    /**
     * The array must not be null or empty, otherwise will throw exception
     *
     * @param array the array to test
     */
    public static void checkNotEmpty(Object[] array)
    {
        if (array == null || array.length == 0)
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Despite its name, messageIfNull is also used for an empty array.
     */
    public static void checkNotEmpty(Object[] array, String messageIfNull)
    {
        if (array == null || array.length == 0)
        {
            throw new IllegalArgumentException(messageIfNull);
        }
    }
}
