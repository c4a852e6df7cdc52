package za.co.sb.dataaccess.utils;

import java.lang.reflect.Constructor;

import javax.enterprise.inject.spi.CDI;

import org.apache.commons.lang.ArrayUtils;

/**
 * Static helpers that build instances by reflection, either through CDI or from a public
 * constructor.
 */
public class ReflectionUtils
{
    /**
     * Reflectively constructs an instance of the provided type.
     *
     * @param <T> The type of object
     * @param type Required. The class type
     * @return The instance of {@code type}.
     * @throws IllegalStateException if the instance cannot be created, e.g. the type is null
     *         or does not have a public default constructor.
     */
    public static <T> T reflectInstance(Class<? extends T> type)
    {
        try
        {
            // getConstructor only finds public constructors and throws NoSuchMethodException when
            // none matches; the catch below wraps that.
            Constructor<?> constructor = type.getConstructor();
            if( constructor == null )
                throw new IllegalStateException("Type ["+ type + "] does not have a default constructor and is not described in a scope factory");
            return (T)constructor.newInstance();
        }
        catch( Exception e )
        {
            // Any failure is wrapped with the original as cause, including a null type, a missing
            // public constructor or an exception the constructor throws.
            throw new IllegalStateException("Unable to create instance of type ["+ type +"]", e);
        }
    }
    
    /**
     * Prefers a CDI-managed instance. Any failure of the CDI lookup falls back to plain
     * construction, so the result may have no injected fields.
     */
    public static <T> T reflectManagedInstance(Class<? extends T> type)
    {
        try
        {
            return CDI.current().select(type).get();
        }
        catch (Exception e)
        {
            //This is running in a non-managed environment
            return reflectInstance(type);
        }
    }
    
    public static <T> T reflectInstance(Class<? extends T> type, Object... args)
    {
        try
        {
            // Matching uses the exact runtime classes of args. An Integer argument does not match
            // an int or Number parameter.
            Constructor<?> constructor = type.getConstructor( getTypes(args) );
            if( constructor == null )
                throw new IllegalStateException("Type ["+ type + "] does not have a default constructor and is not described in a scope factory");
            return (T)constructor.newInstance(args);
        }
        catch( Exception e )
        {
            throw new IllegalStateException("Unable to create instance of type ["+ type +"]", e);
        }
    }
    
    private static Class<?>[] getTypes(Object[] args)
    {
        // Null or empty args give an empty type array, which selects the public no-arg
        // constructor.
        if( ArrayUtils.isEmpty(args) )
            return new Class[0];
        
        Class<?>[] types = new Class[args.length];
        for( int i = 0; i < args.length; i++ )
        {
            // A null argument maps to Object.class, so it only matches a parameter declared as
            // Object.
            types[i] = args[i] == null ? Object.class : args[i].getClass();
        }
        
        return types;
    }
    
}
