/*
 * A future whose value is handed in from outside through set or setException; it does not compute
 * it. Callers of get block until set, setException or cancel moves it out of waiting. The current
 * behaviour lives in an atomic reference to a state object, and each public method just delegates
 * to that state. Only the waiting state replaces the reference, by compare-and-set, so the first
 * of set, setException or cancel wins and later calls are ignored. Waiters sleep on a condition of
 * the shared lock and are woken by signalResultReady after each successful transition.
 */
package za.co.sb.dataaccess;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * In the creation synchronizers of this package, the loading thread fills this future, while other
 * threads that found it already registered block in get until it is filled.
 */
public class LoadableFuture<T> implements Future<T>
{

    /**
     * The state of the result
     */
    private AtomicReference<State> state = new AtomicReference<State>(State.WAITING);
    /**
     * The lock
     */
    private ReentrantLock lock = new ReentrantLock();
    /**
     * The condition to wait for the value
     */
    private Condition resultReady = lock.newCondition();

    @Override
    public boolean cancel(boolean mayInterruptIfRunning)
    {
        // The flag is ignored: nothing is interrupted, only the state changes, and only while
        // still waiting.
        return state.get().cancel(this);
    }

    @Override
    public boolean isCancelled()
    {
        return state.get().isCancelled();
    }

    @Override
    public boolean isDone()
    {
        return state.get().isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException
    {
        // Untimed waiting takes the lock with lock(), but the await inside can still throw
        // InterruptedException if the thread is interrupted while blocked.
        return state.get().getResult(this);
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
    {
        // Unlike the untimed get, this waits for the lock with lockInterruptibly, so an interrupt
        // can end the wait before the lock is even held.
        return state.get().getResult(this, timeout, unit);
    }

    public void set(T result)
    {
        // A second set, or a set after cancel or setException, is silently dropped by the finished
        // state.
        state.get().setResult(this, result);
    }

    public void setException(Exception exception)
    {
        state.get().setException(this, exception);
    }

    private void signalResultReady()
    {
        // signalAll needs the lock that owns the condition. Taking it here also prevents a lost
        // wake-up: a waiter that saw WAITING under the lock holds it until await releases it, so
        // the signal cannot slip in between its check and its sleep.
        Lock lock = this.lock;
        lock.lock();
        try
        {
            resultReady.signalAll();
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Represents the state of the task
     */
    private static interface State
    {
        /**
         * Indicates that the result is waiting
         */
        public final State WAITING = new WaitingState();
        /**
         * This indicates that task has been cancelled
         */
        public final State CANCELLED = new CancelledState();

        /**
         * Is this task cancelled
         */
        boolean isCancelled();

        /**
         * Cancels the task
         *
         * @param future The task being cancelled
         */
        <T> boolean cancel(LoadableFuture<T> future);

        /**
         * Is the state done
         */
        boolean isDone();

        /**
         * Returns the result
         *
         * @param future The future
         */
        <T> T getResult(LoadableFuture<T> future) throws InterruptedException, ExecutionException;

        /**
         * Returns the result, wait for the result if not ready, but only for timeout
         * time, after that will throw timeout exception.
         *
         * @param future  The future
         * @param timeout The timeout value
         * @param unit    The timeunit
         */
        <T> T getResult(LoadableFuture<T> future, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException;

        /**
         * Sets the result
         *
         * @param future The future for which to se the result
         * @param result The result
         */
        <T> void setResult(LoadableFuture<T> future, T result);

        /**
         * Sets the exception
         *
         * @param future    The future for which to se the exception
         * @param exception The exception
         */
        <T> void setException(LoadableFuture<T> future, Exception exception);
    }

    /**
     * Indicates that the task is waiting for the answer
     */
    private static class WaitingState implements State
    {
        @Override
        public boolean isCancelled()
        {
            return false;
        }

        @Override
        public boolean isDone()
        {
            return false;
        }

        @Override
        public <T> T getResult(LoadableFuture<T> future) throws InterruptedException, ExecutionException
        {
            Lock lock = future.lock;
            lock.lock();
            try
            {
                // The loop guards against spurious wake-ups. Once the state has changed, the call
                // is handed to the new state, which returns the result or throws.
                while (future.state.get() == WAITING)
                {
                    future.resultReady.await();
                }
            }
            finally
            {
                lock.unlock();
            }
            return future.state.get().getResult(future);
        }

        @Override
        public <T> T getResult(LoadableFuture<T> future, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
        {
            // The remaining budget in nanoseconds. For example, with a 2 second timeout and a
            // spurious wake-up after 0.5 s, awaitNanos returns about 1,500,000,000 and the loop
            // waits again; at zero or below it throws TimeoutException.
            long nanos = unit.toNanos(timeout);
            Lock lock = future.lock;
            lock.lockInterruptibly();
            try
            {
                while (future.state.get() == WAITING)
                {
                    if (nanos <= 0)
                    {
                        throw new TimeoutException();
                    }
                    nanos = future.resultReady.awaitNanos(nanos);
                }
            }
            finally
            {
                lock.unlock();
            }
            // The leftover nanoseconds are passed on, but every finished state ignores them.
            return future.state.get().getResult(future, nanos, TimeUnit.NANOSECONDS);
        }

        @Override
        public <T> void setResult(LoadableFuture<T> future, T result)
        {
            // The compare is against this shared WAITING instance. If it fails, another transition
            // has already happened, so the call goes to the new state, which ignores it.
            if (future.state.compareAndSet(this, new ResultState(result)))
            {
                future.signalResultReady();
            }
            else
            {
                future.state.get().setResult(future, result);
            }
        }

        @Override
        public <T> void setException(LoadableFuture<T> future, Exception exception)
        {
            if (future.state.compareAndSet(this, new ExceptionState(exception)))
            {
                future.signalResultReady();
            }
            else
            {
                future.state.get().setException(future, exception);
            }
        }

        @Override
        public <T> boolean cancel(LoadableFuture<T> future)
        {
            // On success, blocked getters wake up and then hit the cancelled state's
            // InterruptedException.
            if (future.state.compareAndSet(this, CANCELLED))
            {
                future.signalResultReady();
                return true;
            }
            // Losing the race means the future already finished, and every finished state returns
            // false.
            return future.state.get().cancel(future);
        }
    }

    /**
     * This indicates that we have cancelled the task, so no joy
     */
    private static class CancelledState implements State
    {
        @Override
        public boolean isCancelled()
        {
            return true;
        }

        @Override
        public boolean isDone()
        {
            return true;
        }


        @Override
        public <T> T getResult(LoadableFuture<T> future) throws InterruptedException, ExecutionException
        {
            // A cancelled future reports InterruptedException, not the usual
            // CancellationException, on both get variants.
            throw new InterruptedException("Cancelled");
        }

        @Override
        public <T> T getResult(LoadableFuture<T> future, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException
        {
            throw new InterruptedException("Cancelled");
        }

        @Override
        public <T> void setResult(LoadableFuture<T> future, T result)
        {
        }

        @Override
        public <T> void setException(LoadableFuture<T> future, Exception exception)
        {
        }

        @Override
        public <T> boolean cancel(LoadableFuture<T> future)
        {
            return false;
        }
    }

    private static class ExceptionState implements State
    {
        /**
         * Kept so that every get can wrap it as the cause of a fresh ExecutionException.
         */
        private Exception exception;

        public ExceptionState(Exception exception)
        {
            this.exception = exception;
        }

        @Override
        public boolean isCancelled()
        {
            return false;
        }

        @Override
        public boolean isDone()
        {
            return true;
        }

        @Override
        public <T> T getResult(LoadableFuture<T> future) throws InterruptedException, ExecutionException
        {
            // Each call builds a new ExecutionException around the same stored cause.
            throw new ExecutionException("Exception during task execution", exception);
        }

        @Override
        public <T> T getResult(LoadableFuture<T> future, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException
        {
            throw new ExecutionException("Exception during task execution", exception);
        }

        @Override
        public <T> void setResult(LoadableFuture<T> future, T result)
        {
        }

        @Override
        public <T> void setException(LoadableFuture<T> future, Exception exception)
        {
        }

        @Override
        public <T> boolean cancel(LoadableFuture<T> future)
        {
            return false;
        }
    }

    private static class ResultState implements State
    {
        /**
         * May be null when null was set; it is stored untyped and cast back without a check on
         * return.
         */
        private Object result;

        public ResultState(Object result)
        {
            this.result = result;
        }

        @Override
        public boolean isCancelled()
        {
            return false;
        }

        @Override
        public boolean isDone()
        {
            return true;
        }

        @Override
        public <T> T getResult(LoadableFuture<T> future) throws InterruptedException, ExecutionException
        {
            return (T) result;
        }

        @Override
        public <T> T getResult(LoadableFuture<T> future, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException
        {
            return (T) result;
        }

        /**
         * Finished states keep their first value; later set, setException and cancel calls have no
         * effect.
         */
        @Override
        public <T> void setResult(LoadableFuture<T> future, T result)
        {
        }

        @Override
        public <T> void setException(LoadableFuture<T> future, Exception exception)
        {
        }

        @Override
        public <T> boolean cancel(LoadableFuture<T> future)
        {
            return false;
        }
    }

}
