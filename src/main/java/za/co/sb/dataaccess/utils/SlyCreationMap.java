package za.co.sb.dataaccess.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

import za.co.sb.concurrent.JEEConcurrentUtils;
import za.co.sb.dataaccess.CreationSynchronizer;
import za.co.sb.dataaccess.ParameterUtils;

/**
 * Cache whose values are created on first get. The S key is converted to the storage key K, and a
 * missing value is created from the S key through createValue.
 */
public abstract class SlyCreationMap<S, K, V>
{
    /**
     * ConcurrentHashMap rejects null values, so a created null is stored as this marker and turned
     * back into null on every read.
     */
    private static final Object NULL_VALUE = new Object();
    private final ConcurrentHashMap<K, Object> cache; //Holds NULL_VALUE for a created null, otherwise the value itself
    private final ReentrantLock lock = new ReentrantLock();
    private final CreationSynchronizer<S, V> synchronizer = new CreationSynchronizer<S, V>()
    {
        @Override
        protected V createValueFor(S slyKey)
        {
            return SlyCreationMap.this.createValue(slyKey);
        }

        @Override
        protected void postConstruct(S key, V value)
        {
            //Stored under the same lock that get() uses for its second lookup
            lock.lock();
            try
            {
                if(value == null)
                {
                    cache.put(convert(key), (V)NULL_VALUE);
                }
                else
                {
                    cache.put(convert(key), value);
                }
            }
            finally
            {
                lock.unlock();
            }
        }
    };
    
    
    public SlyCreationMap()
    {
        cache = new ConcurrentHashMap();
    }

    public SlyCreationMap(final Map<K, V> initialMap)
    {
        ParameterUtils.checkNotNull(initialMap);
        // Copies the entries. ConcurrentHashMap rejects a null key or value in initialMap with a
        // NullPointerException.
        this.cache = new ConcurrentHashMap(initialMap);
    }

    public SlyCreationMap(final ConcurrentHashMap<K, V> map)
    {
        ParameterUtils.checkNotNull(map);
        // The given map is used directly, not copied, so changes made through either reference are
        // visible in both.
        this.cache = (ConcurrentHashMap)map;
    }

    protected abstract V createValue(S key);
    protected abstract K convert(S key);
    
    public V get(final S slyKey)
    {
        // A null key is rejected before convert is called.
        ParameterUtils.checkNotNull(slyKey);
        
        //Optimistically try to read from the values
        K key = convert(slyKey);
        //If key is not present, null is returned and a creation
        // may already be under way
        Object value = this.cache.get(key);
        
        if(value == NULL_VALUE)
            return null;

        //Value was null. The conversion to the type happens below
        // the lock or outside the lock
        if(value == null)
        {
            //Only lock if the value was null. Another thread may
            // have stored a value meanwhile, so check again under
            // the lock
            Future<V> futureResult = null;
            this.lock.lock();
            try
            {
                // postConstruct stores under this same lock, so a value stored after the first
                // read is seen here instead of starting another creation.
                value = this.cache.get(key);
                
                if(value == NULL_VALUE)
                {
                    return null;
                }
                else if(value != null)
                {
                    return (V)value;
                }

                //Creation runs through the synchronizer; waiting on its
                // future happens outside the lock to keep it short
                futureResult = synchronizer.getFuture(slyKey);
            }
            finally
            {
                this.lock.unlock();
            }
            
            try
            {
                // Waiting happens after unlock, so a slow creation does not block gets for other
                // keys.
                return futureResult.get();
            }
            catch (InterruptedException e)
            {
                throw new IllegalStateException("Creating of value for key ["+slyKey+"] was interrupted", JEEConcurrentUtils.jeeFriendly(e));
            }
            catch (ExecutionException e)
            {
                // The cause carries the exception thrown during creation.
                throw new IllegalStateException("Creating of value for key ["+slyKey+"] was interrupted", e);
            }
        }

        return (V)value;
    }
   

    /**
     * Returns a new list without cached nulls, so its size can be smaller than the number of keys.
     */
    public Collection<V> values()
    {
        Collection<Object> originalValues = cache.values();
        if(originalValues.isEmpty())
        {
            return Collections.emptyList();
        }
        
        List<V> values = new ArrayList(originalValues.size());
        for (Object value : originalValues)
        {
            if(value == NULL_VALUE) continue;
            values.add((V)value);
        }
        return values;
    }

    public void clear()
    {
        cache.clear();
    }

    /**
     * Returns null both for an absent key and for a key cached as null.
     */
    public V remove(K key)
    {
        Object oldValue = cache.remove(key);
        if(oldValue == NULL_VALUE) 
            return null;
        return (V) oldValue;
    }
    
    /**
     * Only replaces a key that already exists. A null newValue is stored as the marker, and a null
     * result means either no entry or a cached null.
     */
    public V replace(K key, V newValue)
    {
        //Store in cache, but return the normal value
        Object val = newValue;
        if(val == null) val = NULL_VALUE;
        
        val = cache.replace(key, val);
        if(val == NULL_VALUE) 
            return null;
        
        return (V)val;
    }




}
