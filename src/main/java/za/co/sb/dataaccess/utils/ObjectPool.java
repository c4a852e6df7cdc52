package za.co.sb.dataaccess.utils;

import static za.co.sb.concurrent.JEEConcurrentUtils.jeeFriendly;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import za.co.sb.concurrent.BufferedBlockingQueue;

/**
 *
 * A thread safe pool of objects intended for an easy object use
 *
 * Note: this implementation is not for storing heavyweight object, ones that cannot be easily recreated in case if pool has not enough objects
 * It is a pool for "rapidly" used objects, not for DB or LDAP connections for example. Correct conncentions pool is for this purpose.
 *
 *
 */
public abstract class ObjectPool<T extends Reusable> implements Pool<T> {

    /**
     * Capacity of the pooled queue; in HEAVYWEIGHT mode it is also the most objects the queue will
     * create.
     */
    private final int maxCount;
    private final State<T> state;

    /**
     * Creates new empty pool of maxCount objects
     *
     * @param maxCount max count of objects that can be returned to the pool
     */
    public ObjectPool(int maxCount) {
        this(maxCount, ObjectType.LIGHTWEIGHT);
    }

    /**
     * Creates new empty pool of maxCount objects
     *
     * @param maxCount max count of objects that can be returned to the pool
     * @param objectType object type of heavyweight(allocate once) or lightweight(allocate as soon as memory on demand)
     */
    public ObjectPool(int maxCount, ObjectType objectType) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count [" + maxCount + "] of objects in a pool must be positive");
        }
        this.maxCount = maxCount;
        switch (objectType) {
            case HEAVYWEIGHT:
                state = new HeavyWeightState();
                break;
            case LIGHTWEIGHT:
                state = new LightWeightState();
                break;
            default:
                throw new IllegalArgumentException("Object Type [" + objectType + "] is unknown.");
        }
    }

    /**
     * Returns an object to the pool.
     */
    @Override
    public void returnObject(T object) {
        // Null is ignored, so callers can return objects unconditionally from a finally block.
        if (object == null) {
            return;
        }
        state.returnObject(object);
    }

    /**
     * Gets an object from the pool. If no object in the pool the new one is created.
     */
    @Override
    public T getObject() {
        // Null comes only from LIGHTWEIGHT, when the queue is empty or collected. The object
        // created here is not counted against maxCount.
        T object = state.getObject();
        if (object == null) {
            return createObject();
        }
        return object;
    }

    /**
     * Removes all objects from the pool
     */
    @Override
    public void clear() {
        state.clear();
    }

    /**
     * Creates new instance of T
     */
    protected abstract T createObject();

    private interface State<T> {

        T getObject();

        boolean returnObject(T object);

        void clear();

    }

    private class ObjectPoolBlockingQueue extends BufferedBlockingQueue<T> {

        private static final long serialVersionUID = 4574952159386672916L;

        public ObjectPoolBlockingQueue(int capacity) {
            super(capacity);
        }

        private int createObjectsCount = 0;

        @Override
        public T take() throws InterruptedException {
            ReentrantLock lock = this.lock;
            lock.lockInterruptibly();
            try {
                T object = super.poll();
                if (object != null) {
                    return object;
                }
                // items.length is the capacity. With maxCount 32, the first 32 takes on an empty
                // queue create objects, and the 33rd blocks until one is offered back.
                if (createObjectsCount < items.length) {
                    object = createObject();
                    createObjectsCount++;
                    return object;
                }
                return super.take();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public boolean offer(T obj) {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                // cleanup runs only for accepted objects and while the lock is still held, so take
                // cannot hand one out before its state is cleared. A rejected object is dropped
                // untouched.
                boolean inserted = super.offer(obj);
                if (inserted) {
                    obj.cleanup();
                }

                return inserted;
            } finally {
                lock.unlock();
            }
        }

        @Override
        public boolean tryOffer(T obj) {
            ReentrantLock lock = this.lock;
            // Under contention the object is dropped instead of waiting.
            if (lock.tryLock()) {
                try {
                    boolean inserted = super.offer(obj);
                    if (inserted) {
                        obj.cleanup();
                    }
                    return inserted;
                } finally {
                    lock.unlock();
                }
            }
            return false;
        }

        /**
         * Removes the idle objects and frees their slots, so take can create replacements.
         */
        private void clearIdle() {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                createObjectsCount = Math.max(0, createObjectsCount - super.size());
                super.clear();
            } finally {
                lock.unlock();
            }
        }

    }

    private class HeavyWeightState implements State<T> {

        /**
         * Held strongly, unlike LightWeightState, so returned objects are never lost to garbage
         * collection.
         */
        private ObjectPoolBlockingQueue pool = new ObjectPoolBlockingQueue(maxCount);

        @Override
        public T getObject() {
            try {
                return pool.take();
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked, since getObject declares no exception.
                throw new IllegalStateException("Cannot take an object from a pool", jeeFriendly(e));
            }
        }

        @Override
        public boolean returnObject(T object) {
            return pool.offer(object);
        }

        @Override
        public void clear() {
            pool.clearIdle();
        }

    }

    private class LightWeightState implements State<T> {

        /**
         * Held through a SoftReference, so the queue and its idle objects may be collected under
         * memory pressure.
         */
        private AtomicReference<SoftReference<ObjectPoolBlockingQueue>> poolRef = new AtomicReference<SoftReference<ObjectPoolBlockingQueue>>(
                new SoftReference<ObjectPoolBlockingQueue>(new ObjectPoolBlockingQueue(maxCount)));

        @Override
        public T getObject() {
            // A collected queue is not replaced here. getObject then creates a new object, and the
            // next return installs a new queue.
            ObjectPoolBlockingQueue pool = poolRef.get().get();
            if (pool == null) {
                return null;
            }
            return pool.tryPoll();
        }

        @Override
        public boolean returnObject(T object) {
            return getPool().tryOffer(object);
        }

        private ObjectPoolBlockingQueue getPool() {
            SoftReference<ObjectPoolBlockingQueue> ref = poolRef.get();
            ObjectPoolBlockingQueue pool = ref.get();
            if (pool == null) {
                // Replaces a collected queue. If another thread installed one first, that one is
                // used; the loop retries only if it too was collected.
                ObjectPoolBlockingQueue newPool = new ObjectPoolBlockingQueue(maxCount);
                SoftReference<ObjectPoolBlockingQueue> newRef = new SoftReference<ObjectPoolBlockingQueue>(newPool);
                do {
                    if (poolRef.compareAndSet(ref, newRef)) {
                        pool = newPool;
                        break;
                    }

                    ref = poolRef.get();
                } while ((pool = ref.get()) == null);
            }

            return pool;
        }

        @Override
        public void clear() {
            ObjectPoolBlockingQueue pool = poolRef.get().get();
            if (pool != null) {
                pool.clear();
            }
        }

    }

}
