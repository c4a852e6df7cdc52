package za.co.sb.dataaccess;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This is the same as the {@link CreationSynchronizer} but is used to synchronize the
 * creation of one and only object. This can be extended and then used. This allows to get the
 * future to either get the value or wait for the get values to complete. This should be used 
 * in the thread safe manner. If the reference to the required object is then accessed from this
 * object it should be guarded with locks or should be an atomic reference.
 * <p>
 * This is thread-safe if the sub-classed implementations are thread safe
 * 
 * @param <T> The type of the object
 */
public abstract class SingleObjectCreationSynchronizer<T> implements SingleObjectCreationSync<T>
{
    /**
     * Null whenever no load is in progress.
     */
    private AtomicReference<Future<T>> futureRef = new AtomicReference<Future<T>>();
    

    /**
     * The thread that sets the reference gets the task and must call get() on it to run
     * createValue. Other threads receive the shared future and wait on it.
     */
    public Future<T> getFuture()
    {
        Future<T> futureResult = futureRef.get();
        if (futureResult == null)
        {
            // In essence this is thread safe, so it is guarded regardless of the data access
            // There is only one variable that can be accessed, and it is atomic reference which basically synchronized.
            LoadableFuture<T> future = new LoadableFuture<T>();
            // The loop is needed because the winning load may finish and clear the reference
            // between the failed compare-and-set and the read. That read then returns null, and
            // this thread tries again to become first.
            while (futureResult == null)
            {
                boolean firstRequest = futureRef.compareAndSet(null, future);
                if (firstRequest)
                {
                    futureResult = new LoadFutureTask(future);
                }
                else
                {
                    // We have not set it, but this may have been set
                    futureResult = futureRef.get();
                }
            }
        }
        
        return futureResult;
    }
   

    
    /**
     * This method creates a value. Once the value is created this
     * will be called and the actual loading of the value will take place.
     */
    protected abstract T createValue();

    /**
     * This method will be called once the object is constructed. This will allow
     * to cache or indicate that the load was successful of even store the value in the
     * db.
     * 
     * @param value The value for which 
     */
    protected abstract void postConstruct(T value);

    /**
     * The load future task...
     */
    private class LoadFutureTask implements Future<T>
    {
        private final LoadableFuture<T> future;

        public LoadFutureTask(LoadableFuture<T> future)
        {
            this.future = future;
        }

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

        @Override
        public T get() throws InterruptedException, ExecutionException
        {
            T value = null;
            try
            {
                // Waiters are released by future.set before postConstruct stores the value.
                value = createValue();
                // Set the the value!
                future.set(value);

                // Post-construct
                postConstruct(value);
            }
            catch (Exception e)
            {
                future.setException(e);
                throw new ExecutionException("Unable to load value", e);
            }
            finally
            {
                // Remove this here - after value is created, no-one should be waiting
                // And if they do, they will get the value
                // In case the value is null, the second try will load it again
                futureRef.compareAndSet(future, null);
            }

            return value;
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
        {
            throw new UnsupportedOperationException();
        }
    }
    
}
