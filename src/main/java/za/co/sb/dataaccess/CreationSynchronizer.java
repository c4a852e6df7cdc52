package za.co.sb.dataaccess;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class is responsible to synchronize the creation of a object between different threads. If the 
 * object to load is not loaded then only one thread will actually load the object, and the other
 * will wait until it is loaded. If created by a different thread then the data is used without any additional
 * actions.
 * <p>
 * The class is thread-safe
 *
 * @param <K> The type of the key
 * @param <V> The type of the value
 */
public abstract class CreationSynchronizer<K, V>
{
    /**
     * Holds only loads in progress. An entry is removed once its load finishes or fails.
     */
    private ConcurrentHashMap<K, Future<V>> currentLoads = new ConcurrentHashMap<K, Future<V>>();

    /**
     * This method will return a future result. If the value was not already loading or started
     * through different thread, then the call to the get() will initiate the loading.
     *
     * @param key  THe key under which to load.
     * @return The future for which the get may initiate the loading.
     */
    public Future<V> getFuture(K key)
    {
        // The first thread to insert a future for the key gets the task and must call get() on it
        // to run the load. Until then, the other threads block on the shared future.
        Future<V> futureResult = currentLoads.get(key);
        if (futureResult == null)
        {
            LoadableFuture<V> future = new LoadableFuture<V>();
            // putIfAbsent settles the race: exactly one thread's future is stored.
            Future<V> existingFuture = currentLoads.putIfAbsent(key, future);
            if (existingFuture == null)
            {
                futureResult = new LoadFutureTask(future, key);
            }
            else
            {
                futureResult = existingFuture;
            }
        }
        return futureResult;
    }

    /**
     * This method creates a value for the given key. Once the value is created this
     * will be called and the actual loading of the value will take place.
     *
     * @param key The key for which load the value.
     */
    protected abstract V createValueFor(K key);

    /**
     * This method will be called once the object is constructed. This will allow
     * to cache or indicate that the load was successful of even store the value in the
     * db.
     *
     * @param key   The key for which the data was loaded
     * @param value The value for which
     */
    protected abstract void postConstruct(K key, V value);

    /**
     * The load future task...
     */
    private class LoadFutureTask implements Future<V>
    {
        private final LoadableFuture<V> future;
        private final K key;

        public LoadFutureTask(LoadableFuture<V> future, K key)
        {
            this.future = future;
            this.key = key;
        }


        /**
         * This task only supports get(), which runs the load.
         */
        @Override
        public boolean cancel(boolean mayInterruptIfRunning)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isCancelled()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isDone()
        {
            throw new UnsupportedOperationException();
        }

        /**
         * The result is published to waiters before postConstruct runs. If postConstruct throws,
         * waiters still get the value, because the later setException is ignored, while this
         * caller gets an ExecutionException.
         */
        @Override
        public V get() throws InterruptedException, ExecutionException
        {
            V value = null;
            try
            {
                value = createValueFor(key);
                // Set the the value!
                future.set(value);

                // Post-construct
                postConstruct(key, value);
            }
            catch (Exception e)
            {
                future.setException(e);
                throw new ExecutionException("Unable to load value for key [" + key + "]", e);
            }
            finally
            {
                // Remove this here - after value is created, no-one should be waiting
                // And if they do, they will get the value
                // In case the value is null, the second try will load it again
                currentLoads.remove(key, future);
            }

            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
        {
            throw new UnsupportedOperationException();
        }
    }

}
