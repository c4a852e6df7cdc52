package za.co.sb.dataaccess;

import java.lang.ref.SoftReference;

/**
 * This is an implementation of loadable value where the loaded value is softly
 * referenced. Once the memory is low will be released and would try to reload
 * when called.
 * 
 * @see LoadableValue
 * @param <T> The type of value to return
 */
public abstract class LoadableSoftValue<T> extends AbstractLoadableValue<T>
{
    @Override
    protected T objectToValue(Object value)
    {
        // Null means nothing has been loaded yet.
        if (value == null)
        {
            return null;
        }
        // The referent may have been cleared by the garbage collector. That gives null, and get()
        // then reloads.
        return (T)((SoftReference<?>)value).get();
    }
    
    @Override
    protected Object valueToObject(T value)
    {
        return new SoftReference<T>(value);
    }

    
}
