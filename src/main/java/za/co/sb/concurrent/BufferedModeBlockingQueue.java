/*
 * A bounded blocking queue whose every operation is gated by a mode kept in one int: read-write,
 * read-only, write-only or closed. Queue operations and mode changes read or write that mode while
 * holding the inherited lock, so they are serialised with each other. Non-blocking calls answer
 * false, null, 0 or the caller's own element when the mode forbids them. Blocking calls wait on
 * the inherited notFull and notEmpty conditions and re-read the mode after each wake-up. The
 * mode-changing methods can signal those conditions, so waiters see the new mode and leave by
 * throwing a private InterruptedException subclass, which wasInterruptedByRestriction recognises.
 */
package za.co.sb.concurrent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BufferedModeBlockingQueue<E extends Object> extends BufferedBlockingQueue<E> implements ModeBlockingQueue<E> {

    private static final long serialVersionUID = -4081349100696174920L;
    /**
     * Holds one of the four ModeBlockingQueue constants, 0 to 3. It is written only by the
     * constructor and, under the lock, by the mode-changing methods.
     */
    private int mode;

    public BufferedModeBlockingQueue(int capacity) {
        this(capacity, READ_WRITE_MODE);
    }

    /**
     * The mode is validated before it is stored, so an out-of-range value fails construction; for
     * example, initialMode 4 throws IllegalArgumentException.
     */
    public BufferedModeBlockingQueue(int capacity, int initialMode) {
        super(capacity);
        checkMode(initialMode);
        mode = initialMode;
    }

    /**
     * The test relies on the four mode constants being the contiguous range READ_WRITE_MODE to
     * CLOSED_MODE, that is 0 to 3.
     */
    private static void checkMode(int mode) {
        if (mode < READ_WRITE_MODE || mode > CLOSED_MODE) {
            throw new IllegalArgumentException("Provided mode [" + mode + "] is invalid. Valid range is [" + READ_WRITE_MODE + ", " + CLOSED_MODE + "].");
        }
    }

    /**
     * The flags choose which waiters are woken: interruptWriters signals notFull, where puts wait,
     * and interruptReaders signals notEmpty, where takes wait. A thread already waiting is not
     * woken by the mode change itself. A woken waiter in read-write mode just re-checks the count
     * and waits again if it still cannot proceed.
     */
    @Override
    public void allowReadWrite(boolean interruptWriters, boolean interruptReaders) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            mode = READ_WRITE_MODE;
            if (interruptWriters) notFull.signalAll();
            if (interruptReaders) notEmpty.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void restrictToReadOnly(boolean interruptWriters, boolean interruptReaders) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            mode = READ_ONLY_MODE;
            if (interruptWriters) notFull.signalAll();
            if (interruptReaders) notEmpty.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Read is allowed in modes 0 and 1 and write in modes 0 and 2. The blocking loops keep waiting
     * only under isReadWriteAllowed, that is, in mode 0 alone.
     */
    private static boolean isReadAllowed(int mode) {
        return mode == READ_WRITE_MODE || mode == READ_ONLY_MODE;
    }
    private static boolean isWriteAllowed(int mode) {
        return mode == READ_WRITE_MODE || mode == WRITE_ONLY_MODE;
    }
    private static boolean isReadWriteAllowed(int mode) {
        return mode == READ_WRITE_MODE;
    }

    @Override
    public void restrictToWriteOnly(boolean interruptWriters, boolean interruptReaders) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            mode = WRITE_ONLY_MODE;
            if (interruptReaders) notEmpty.signalAll();
            if (interruptWriters) notFull.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Closed mode fails both isReadAllowed and isWriteAllowed, so after this call the non-blocking
     * operations return empty results and woken waiters throw.
     */
    @Override
    public void close(boolean interruptWriters, boolean interruptReaders) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            mode = CLOSED_MODE;
            if (interruptWriters) notFull.signalAll();
            if (interruptReaders) notEmpty.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The test compares the exact class, so only the private ModeInterruptedException counts. A
     * plain InterruptedException from Thread.interrupt(), or null, gives false.
     */
    @Override
    public boolean wasInterruptedByRestriction(InterruptedException e) {
        return e != null && e.getClass() == ModeInterruptedException.class;
    }

    // single
    // ... offer
    @Override
    public boolean offer(E element) {
        checkNotNull(element);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (count == items.length || !isWriteAllowed(mode)) {
                return false;
            }
            insert(this, element);
            return true;
        } finally {
            lock.unlock();
        }
    }
    // ... put
    @Override
    public void put(E element) throws InterruptedException {
        checkNotNull(element);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isReadWriteAllowed = isReadWriteAllowed(mode);
            while (count == items.length && isReadWriteAllowed) {
                notFull.await();
                isReadWriteAllowed = isReadWriteAllowed(mode);
            }
            if (count < items.length && isWriteAllowed(mode)) {
                insert(this, element);
            } else {
                if (!isReadWriteAllowed) throw new ModeInterruptedException();
                insert(this, element);
            }
        } finally {
            lock.unlock();
        }
    }
    // ... poll
    @Override
    public E poll() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return count == 0 || !isReadAllowed(mode) ? null : extract(this);
        } finally {
            lock.unlock();
        }
    }
    // ... take
    @Override
    public E take() throws InterruptedException {
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isReadWriteAllowed = isReadWriteAllowed(mode);
            while (count == 0 && isReadWriteAllowed) {
                notEmpty.await();
                isReadWriteAllowed = isReadWriteAllowed(mode);
            }
            if (count > 0 && isReadAllowed(mode)) {
                return extract(this);
            } else {
                if (!isReadWriteAllowed) throw new ModeInterruptedException();
                return extract(this);
            }
        } finally {
            lock.unlock();
        }
    }
    // ... peek
    @Override
    public E peek() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return count == 0 || !isReadAllowed(mode) ? null : itemAt(takeIndex);
        } finally {
            lock.unlock();
        }
    }
    // ... try offer
    @Override
    public boolean tryOffer(E element) {
        checkNotNull(element);
        ReentrantLock lock = this.lock;
        if (lock.tryLock()) {
            try {
                if (count == items.length || !isWriteAllowed(mode)) {
                    return false;
                }
                insert(this, element);
                return true;
            } finally {
                lock.unlock();
            }
        }
        return false;
    }
    // ... try poll
    @Override
    public E tryPoll() {
        ReentrantLock lock = this.lock;
        if (lock.tryLock()) {
            try {
                return count == 0 || !isReadAllowed(mode) ? null : extract(this);
            } finally {
                lock.unlock();
            }
        }
        return null;
    }
    // ... try swap
    @Override
    public E trySwap(E element) {
        checkNotNull(element);
        ReentrantLock lock = this.lock;
        if (lock.tryLock()) {
            try {
                return mode != READ_WRITE_MODE ? element : insertAndTakeHead(this, element);
            } finally {
                lock.unlock();
            }
        }
        return element;
    }
    // ... swap
    @Override
    public E swap(E element) {
        checkNotNull(element);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return mode != READ_WRITE_MODE ? element : insertAndTakeHead(this, element);
        } finally {
            lock.unlock();
        }
    }

    // batch
    // ... take batch
    @Override
    public void take(E[] elements) throws InterruptedException {
        checkArray(elements);
        checkLength(elements.length);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isReadWriteAllowed = isReadWriteAllowed(mode);
            while (count < elements.length && isReadWriteAllowed) {
                notEmpty.await();
                isReadWriteAllowed = isReadWriteAllowed(mode);
            }
            if (count >= elements.length && isReadAllowed(mode)) {
                extractItems(this, elements, 0, elements.length);
            } else {
                if (!isReadWriteAllowed) throw new ModeInterruptedException();
                extractItems(this, elements, 0, elements.length);
            }
        } finally {
            lock.unlock();
        }
    }
    @Override
    public void take(E[] elements, int index, int len) throws InterruptedException {
        checkArray(elements, index, len);
        checkNotNull(elements, index, len);
        if (len > items.length) {
            throw new IllegalArgumentException("Array cannot be longer that queue [" + elements.length + "/" + items.length + "]");
        }
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isReadWriteAllowed = isReadWriteAllowed(mode);
            while (count < len && isReadWriteAllowed) {
                notEmpty.await();
                isReadWriteAllowed = isReadWriteAllowed(mode);
            }
            if (count >= len && isReadAllowed(mode)) {
                extractItems(this, elements, index, len);
            } else {
                if (!isReadWriteAllowed) throw new ModeInterruptedException();
                extractItems(this, elements, index, len);
            }
        } finally {
            lock.unlock();
        }
    }
    // ... poll batch
    @Override
    public int poll(E[] elements) {
        checkArray(elements);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return count == 0 || !isReadAllowed(mode) ? 0 : pollItems(this, elements, 0, elements.length);
        } finally {
            lock.unlock();
        }
    }
    @Override
    public int poll(E[] elements, int index, int len) {
        checkArray(elements, index, len);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return count == 0 || !isReadAllowed(mode) ? 0 : pollItems(this, elements, index, len);
        } finally {
            lock.unlock();
        }
    }
    // ... offer batch
    @Override
    public int offer(E... elements) {
        if (isEmpty(elements)) return 0;
        checkArray(elements);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return isWriteAllowed(mode) ? offerItems(this, elements, 0, elements.length) : 0;
        } finally {
            lock.unlock();
        }
    }
    @Override
    public int offer(E[] elements, int index, int len) {
        if (isEmpty(elements, index, len)) return 0;
        checkArray(elements, index, len);
        checkNotNull(elements, index, len);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return isWriteAllowed(mode) ? offerItems(this, elements, index, len) : 0;
        } finally {
            lock.unlock();
        }
    }
    // ... put
    @Override
    public void put(E... elements) throws InterruptedException {
        if (isEmpty(elements)) return;
        checkArray(elements);
        checkLength(elements.length);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isReadWriteAllowed = isReadWriteAllowed(mode);
            while (items.length - count < elements.length && isReadWriteAllowed) {
                notFull.await();
                isReadWriteAllowed = isReadWriteAllowed(mode);
            }
            if (items.length - count >= elements.length && isWriteAllowed(mode)) {
                putItems(this, elements, 0, elements.length);
            } else {
                if (!isReadWriteAllowed) throw new ModeInterruptedException();
                putItems(this, elements, 0, elements.length);
            }
        } finally {
            lock.unlock();
        }
    }
    @Override
    public void put(E[] elements, int index, int len) throws InterruptedException {
        if (isEmpty(elements, index, len)) return;
        checkArray(elements, index, len);
        checkLength(len);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isReadWriteAllowed = isReadWriteAllowed(mode);
            while (items.length - count < len && isReadWriteAllowed) {
                notFull.await();
                isReadWriteAllowed = isReadWriteAllowed(mode);
            }
            if (items.length - count >= len && isWriteAllowed(mode)) {
                putItems(this, elements, index, len);
            } else {
                if (!isReadWriteAllowed) throw new ModeInterruptedException();
                putItems(this, elements, index, len);
            }
        } finally {
            lock.unlock();
        }
    }

    // timeout
    // ... offer
    @Override
    public boolean offer(E element, long timeout, TimeUnit unit) throws InterruptedException {
        checkNotNull(element);
        long nanos = unit.toNanos(timeout);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isWriteAllowed = isWriteAllowed(mode);
            for (;;) {
                if (count != items.length && isWriteAllowed) {
                    break;
                }
                if (!isWriteAllowed) throw new ModeInterruptedException();
                if (nanos <= 0)
                    return false;
                nanos = notFull.awaitNanos(nanos);
                isWriteAllowed = isWriteAllowed(mode);
            }
            insert(this, element);
            return true;
        } finally {
            lock.unlock();
        }
    }
    // ... poll
    @Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        long nanos = unit.toNanos(timeout);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isReadAllowed = isReadAllowed(mode);
            for (;;) {
                if (count != 0) {
                    if (!isReadAllowed) throw new ModeInterruptedException();
                    break;
                }
                if (nanos <= 0)
                    return null;
                nanos = notEmpty.awaitNanos(nanos);
                isReadAllowed = isReadAllowed(mode);
            }
            return extract(this);
        } finally {
            lock.unlock();
        }
    }
    // ... await for element
    @Override
    public void awaitElement() throws InterruptedException {
        Lock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isWriteAllowed = isWriteAllowed(mode);
            while (count == 0 && isWriteAllowed) {
                notEmpty.await();
                isWriteAllowed = isWriteAllowed(mode);
            }
            if (!isWriteAllowed) throw new ModeInterruptedException();
        } finally {
            lock.unlock();
        }
    }
    // ... await to write
    @Override
    public void awaitFreeSpace() throws InterruptedException {
        Lock lock = this.lock;
        lock.lockInterruptibly();
        try {
            boolean isReadAllowed = isReadAllowed(mode);
            while (count == items.length && isReadAllowed) {
                notFull.await();
                isReadAllowed = isReadAllowed(mode);
            }
            if (!isReadAllowed) throw new ModeInterruptedException();
        } finally {
            lock.unlock();
        }
    }

    // control
    @Override
    public boolean changeMode(int fromMode, int toMode, boolean interruptWriters, boolean interruptReaders) {
        checkMode(fromMode);
        checkMode(toMode);
        if (fromMode == toMode) {
            return false;
        }
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (mode != fromMode) return false;
            mode = toMode;
            if (interruptWriters) notFull.signalAll();
            if (interruptReaders) notEmpty.signalAll();
            return true;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int getMode() {
        return mode;
    }

    /**
     * This class is private and is thrown only here, so its exact class marks a wait that a mode
     * change ended rather than Thread.interrupt(). Callers that catch InterruptedException still
     * receive it.
     */
    private static class ModeInterruptedException extends InterruptedException {
        private static final long serialVersionUID = -3523328435567946351L;
    }
}
