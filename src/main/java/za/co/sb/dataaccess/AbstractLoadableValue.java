package za.co.sb.dataaccess;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import za.co.sb.concurrent.JEEConcurrentUtils;

/**
 * This is an implementation of a loadable value which is loaded in 
 * thread safe manner. Use the sub-classes.
 * 
 * @see LoadableValue
 *
 * @param <T> The type of the value to load.
 */
public abstract class AbstractLoadableValue<T> implements LoadableValue<T>
{
    /**
     * Stored in place of a loaded null so that "loaded as null" can be told apart from "not
     * loaded" (a null reference).
     */
    private static final Object LOADED_BUT_NULL_VALUE = new Object();

    /**
     * Holds null, the null marker, or whatever valueToObject produced for a loaded value.
     */
    private final AtomicReference<Object> valueRef = new AtomicReference<Object>();
    private final ReentrantLock lock = new ReentrantLock();
    
    private final SingleObjectCreationSync<T> sync = new SingleObjectCreationSynchronizer<T>()
    {
        @Override
        protected T createValue()
        {
            return loadValue();
        }

        @Override
        protected void postConstruct(T value)
        {
            // This takes the same lock that get() holds while it double-checks and fetches the
            // future. The value is stored before the synchronizer clears its future. So a thread
            // that sees no value under the lock always joins the running load and never starts a
            // second one.
            lock.lock();
            try
            {
                setValue(value);
            }
            finally
            {
                lock.unlock();
            }
        }
    };
    
    @Override
    public T get()
    {
        // Fast path without the lock. A subclass may return null here for an expired value, which
        // sends the caller into a reload.
        Object value = extractValue(valueRef.get());
        if (value != null)
        {
            return retrieveValue(value);
        }
        Future<T> future = null;
        lock.lock();
        try
        {
            // Double-check to be sure
            value = extractValue(valueRef.get());
            if (value != null)
            {
                return retrieveValue(value);
            }
            // This is because we don't have the value and the get
            // can also be inside the lock.
            future = sync.getFuture();
        }
        finally
        {
            lock.unlock();
        }
        
        // Waiting is done outside the lock!
        try
        {
            // Either runs the load in this thread or blocks until the loading thread finishes.
            return future.get();
        }
        catch (InterruptedException e)
        {
            throw new IllegalStateException("Loading value has been failed", JEEConcurrentUtils.jeeFriendly(e));
        }
        catch (ExecutionException e)
        {
            throw new IllegalStateException("Loading value has been failed", e);
        }
    }
    
    /**
     * Never reads the stored value. It starts a new load, or joins one that is already running.
     */
    @Override
    public T reload()
    {
        Future<T> future = null;
        lock.lock();
        try
        {
            future = sync.getFuture();
        }
        finally
        {
            lock.unlock();
        }
        
        // Waiting is done outside the lock!
        try
        {
            return future.get();
        }
        catch (InterruptedException e)
        {
            throw new IllegalStateException("Re-loading value has been failed", JEEConcurrentUtils.jeeFriendly(e));
        }
        catch (ExecutionException e)
        {
            throw new IllegalStateException("Re-loading value has been failed", e);
        }
    }
    
    
    
    private T retrieveValue(Object value)
    {
        if (value == LOADED_BUT_NULL_VALUE)
        {
            return null;
        }
        // The value has already been unwrapped by extractValue
        return (T)value;
    }

    /**
     * The null marker bypasses objectToValue. For example, LoadableSoftValue would try to cast it
     * to a SoftReference and fail.
     */
    private Object extractValue(Object value)
    {
        if (value != LOADED_BUT_NULL_VALUE)
        {
            return objectToValue(value);
        }
        return value;
    }
    
    /**
     * This is in case the stored object is embedded in another object. Usually
     * it is the same instance and would just be returned as is.
     * 
     * @param value The value from the reference (can be null).
     * @return If the value is not null should contain the value (object!!) to be returned. 
     * If null then the get is called unless the null object is used.
     */
    protected T objectToValue(Object value)
    {
        // Returning null here makes get() load the value again.
        return (T)value;
    }
    
    /**
     * A null value is stored as the marker, so valueToObject is only ever called with non-null
     * values.
     */
    private void setValue(T value)
    {
        if (value == null)
        {
            valueRef.set( LOADED_BUT_NULL_VALUE);
        }
        else
        {
            valueRef.set(valueToObject(value));
        }
    }
    
    /**
     * Set the value of a given type to an object. Usually it is the same 
     * instance as is extracted by the {@link #objectToValue(Object)} method.
     * 
     * @param value The value to store in an an object (usually embed the instance).
     *  if the value is not null;
     * @return The same or embedded instance.
     * @see #objectToValue(Object)
     */
    protected Object valueToObject(T value)
    {
        return value;
    }


    /**
     * This method is used to load the value. Normally you should return the same running
     * state as when called.
     */
    protected abstract T loadValue();
    

}
