/*
 * Keeps the queued elements in the slots from takeIndex onward, wrapping at the array's end. Count
 * tells a full array from an empty one, since both leave putIndex equal to takeIndex. Public
 * methods check their arguments before locking, take the lock, then hand off to static helpers
 * that move slots, adjust count and signal notEmpty or notFull. The helpers assume the lock is
 * held, except offerItems, which takes it itself. The try forms use tryLock and give up at once
 * when another thread holds the lock, and the single-element offer, poll and swap release it in
 * private helpers.
 */
package za.co.sb.concurrent;

import java.io.Serializable;
import java.util.AbstractQueue;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Bounded blocking queue over a circular array, guarded by one lock. Batch waits are
 * all-or-nothing: a batch put waits for room for the whole batch, a batch take for all its
 * elements. Waiters are woken with signalAll, since they wait for different counts.
 */
public class BufferedBlockingQueue<E extends Object> extends AbstractQueue<E> implements ExtendedBlockingQueue<E>, Serializable {

    private static final long serialVersionUID = 2316021340431522618L;

    /**
     * Its length is the fixed capacity, and a negative capacity fails when the array is created.
     * Slots outside the queued range are kept null by takeHead, remove and clear.
     */
    protected final Object[] items;
    protected int takeIndex;
    /**
     * Next free slot; it stays equal to takeIndex plus count, wrapped at the array's length.
     */
    private int putIndex;
    /**
     * Ranges from 0 to items.length, and every path that moves slots adjusts it in the same locked
     * step.
     */
    protected int count;
    protected final ReentrantLock lock = new ReentrantLock();
    /**
     * Takers and awaitElement wait on this condition; insert and enqueue signal it.
     */
    protected final Condition notEmpty = lock.newCondition();
    /**
     * Putters and awaitFreeSpace wait on this condition; extract, extractItems, remove and clear
     * signal it.
     */
    protected final Condition notFull = lock.newCondition();

    public BufferedBlockingQueue(int capacity) {
        items = new Object[capacity];
    }

    // helpers, called with the lock held unless said otherwise
    /**
     * Fails with NullPointerException if any of the values is null. For an array with its range
     * it checks the array reference, not the slots, so it suits both the source of an offer and
     * the destination of a take.
     */
    protected static void checkNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
    }

    protected static void checkArray(Object[] array) {
        // The cast makes the array a single varargs argument, so the reference itself is checked.
        // Without it the array would become the varargs array, and a null slot would be taken for
        // a null argument.
        checkNotNull((Object) array);
    }

    protected static void checkArray(Object[] array, int index, int len) {
        // Throws IndexOutOfBoundsException when index or len is negative or index plus len passes
        // the length, for example length 4, index 2, len 3. A null array fails with
        // NullPointerException on its length.
        Objects.checkFromIndexSize(index, len, array.length);
    }

    /**
     * A batch longer than the queue could never fit, so a put or take of it would block forever.
     */
    protected void checkLength(int len) {
        // For example, capacity 8 with len 9 throws, while len 8 is allowed and waits for an empty
        // queue on put or a full one on take.
        if (len > items.length) {
            throw new IllegalArgumentException("Array cannot be longer that queue [" + len + "/" + items.length + "]");
        }
    }

    /**
     * A null array counts as empty, so callers return before their argument checks.
     */
    protected static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    protected static boolean isEmpty(Object[] array, int index, int len) {
        // The index is ignored, so a zero len returns early even with an out-of-range index. A
        // negative len does not count as empty, and checkArray then rejects it.
        return array == null || len == 0;
    }

    private int inc(int i) {
        // With length 4, inc(3) gives 0 and inc(1) gives 2.
        return ++i == items.length ? 0 : i;
    }

    @SuppressWarnings("unchecked")
    protected final E itemAt(int i) {
        // The cast holds because only E values are ever stored, through putTail.
        return (E) items[i];
    }

    /**
     * Moves the slots only; the callers keep count and signal the waiters.
     */
    private static <E> void putTail(BufferedBlockingQueue<E> q, E element) {
        q.items[q.putIndex] = element;
        q.putIndex = q.inc(q.putIndex);
    }

    private static <E> E takeHead(BufferedBlockingQueue<E> q) {
        E element = q.itemAt(q.takeIndex);
        // Clearing the slot drops the queue's reference to the taken element.
        q.items[q.takeIndex] = null;
        q.takeIndex = q.inc(q.takeIndex);
        return element;
    }

    protected static <E> void insert(BufferedBlockingQueue<E> q, E element) {
        putTail(q, element);
        q.count++;
        q.notEmpty.signalAll();
    }

    protected static <E> E extract(BufferedBlockingQueue<E> q) {
        E element = takeHead(q);
        q.count--;
        q.notFull.signalAll();
        return element;
    }

    /**
     * Hands back the head and queues the element in its place, so the count stays the same. An
     * empty queue hands the element straight back.
     */
    protected static <E> E insertAndTakeHead(BufferedBlockingQueue<E> q, E element) {
        // Nothing is queued or signalled here, and the count stays zero.
        if (q.count == 0) {
            return element;
        }
        // Taking first matters when the queue is full, because putIndex then equals takeIndex and
        // the slot just freed is the one putTail fills. For example, with capacity 3, full, and
        // both indexes at 1, the head is read from slot 1, then the element lands in slot 1 and
        // both indexes move to 2.
        E head = takeHead(q);
        putTail(q, element);
        return head;
    }

    /**
     * Moves len elements, which must be queued, into the array.
     */
    protected static <E> void extractItems(BufferedBlockingQueue<E> q, E[] array, int index, int len) {
        // Callers must ensure count is at least len, either by waiting or by limiting len to
        // count.
        for (int i = index; i < index + len; i++) {
            array[i] = takeHead(q);
        }
        // Count and the signal are updated once for the whole batch rather than per element.
        q.count -= len;
        q.notFull.signalAll();
    }

    /**
     * Moves as many queued elements as fit in the range and returns how many.
     */
    protected static <E> int pollItems(BufferedBlockingQueue<E> q, E[] array, int index, int len) {
        // For example, count 2 and len 5 moves two elements into index and index plus one, leaving
        // the rest of the range untouched.
        int moved = Math.min(q.count, len);
        extractItems(q, array, index, moved);
        return moved;
    }

    /**
     * Fails with NullPointerException, before any element is queued, if one in the range is null.
     */
    private static void checkElements(Object[] array, int index, int len) {
        for (int i = index; i < index + len; i++) {
            checkNotNull(array[i]);
        }
    }

    private static <E> void enqueue(BufferedBlockingQueue<E> q, E[] array, int index, int len) {
        for (int i = index; i < index + len; i++) {
            putTail(q, array[i]);
        }
        q.count += len;
        q.notEmpty.signalAll();
    }

    /**
     * Queues len elements, for which there must be room. A null element fails before any is queued.
     */
    protected static <E> void putItems(BufferedBlockingQueue<E> q, E[] array, int index, int len) {
        // Checking first means a null leaves the queue unchanged rather than partly filled.
        checkElements(array, index, len);
        enqueue(q, array, index, len);
    }

    /**
     * Takes the lock itself and queues as many elements as there is room for, returning how many.
     * A null anywhere in the range refuses the whole batch.
     */
    protected static <E> int offerItems(BufferedBlockingQueue<E> q, E[] array, int index, int len) {
        // The nulls are checked before the lock is taken, so a refused batch never contends for
        // it.
        checkElements(array, index, len);
        ReentrantLock lock = q.lock;
        lock.lock();
        try {
            // For example, with capacity 8, count 6 and len 5, room is 2, so the first two
            // elements are queued and 2 is returned.
            int moved = Math.min(q.items.length - q.count, len);
            // With no room nothing is queued and no taker is signalled.
            if (moved > 0) {
                enqueue(q, array, index, moved);
            }
            return moved;
        } finally {
            lock.unlock();
        }
    }

    // single
    /**
     * Calls no overridable method, so subclasses may override offer and call this one.
     */
    @Override
    public boolean offer(E element) {
        // The null check comes before locking, and lock() stays outside any try, so the helper's
        // finally is the only unlock.
        checkNotNull(element);
        lock.lock();
        return offerAndUnlock(element);
    }

    /**
     * The single-element forms below take the lock and leave the rest to these, which release it.
     */
    private boolean offerAndUnlock(E element) {
        try {
            if (count == items.length) {
                return false;
            }
            insert(this, element);
            return true;
        } finally {
            lock.unlock();
        }
    }

    private E pollAndUnlock() {
        try {
            return count == 0 ? null : extract(this);
        } finally {
            lock.unlock();
        }
    }

    private E swapAndUnlock(E element) {
        try {
            return insertAndTakeHead(this, element);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void put(E element) throws InterruptedException {
        checkNotNull(element);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            // A loop rather than an if, because signalAll wakes every waiter and another putter
            // may fill the slot first.
            while (count == items.length) {
                notFull.await();
            }
            insert(this, element);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean offer(E element, long timeout, TimeUnit unit) throws InterruptedException {
        checkNotNull(element);
        long nanos = unit.toNanos(timeout);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            while (count == items.length) {
                // A zero or negative timeout returns false at once when the queue is full.
                // awaitNanos returns the time left, which reaches zero or below on expiry.
                if (nanos <= 0) {
                    return false;
                }
                nanos = notFull.awaitNanos(nanos);
            }
            insert(this, element);
            return true;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E poll() {
        lock.lock();
        return pollAndUnlock();
    }

    @Override
    public E take() throws InterruptedException {
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            while (count == 0) {
                notEmpty.await();
            }
            return extract(this);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        // Null means a timeout and never an element, since nulls are refused on entry.
        long nanos = unit.toNanos(timeout);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            while (count == 0) {
                if (nanos <= 0) {
                    return null;
                }
                nanos = notEmpty.awaitNanos(nanos);
            }
            return extract(this);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E peek() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return count == 0 ? null : itemAt(takeIndex);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean tryOffer(E element) {
        checkNotNull(element);
        // The && short-circuits, so offerAndUnlock and its unlock run only when tryLock succeeded.
        // A busy lock returns false, just as a full queue would.
        return lock.tryLock() && offerAndUnlock(element);
    }

    @Override
    public E tryPoll() {
        // Null here means either an empty queue or a busy lock; the two cannot be told apart.
        return lock.tryLock() ? pollAndUnlock() : null;
    }

    @Override
    public E swap(E element) {
        checkNotNull(element);
        lock.lock();
        return swapAndUnlock(element);
    }

    @Override
    public E trySwap(E element) {
        checkNotNull(element);
        // A busy lock hands the element back unqueued, the same result as an empty queue.
        return lock.tryLock() ? swapAndUnlock(element) : element;
    }

    // batch
    @Override
    public int offer(E... elements) {
        // A null or zero-length array returns 0 before any argument check.
        return isEmpty(elements) ? 0 : offer(elements, 0, elements.length);
    }

    @Override
    public int offer(E[] elements, int index, int len) {
        if (isEmpty(elements, index, len)) return 0;
        checkArray(elements, index, len);
        return offerItems(this, elements, index, len);
    }

    @Override
    public void put(E... elements) throws InterruptedException {
        if (!isEmpty(elements)) put(elements, 0, elements.length);
    }

    @Override
    public void put(E[] elements, int index, int len) throws InterruptedException {
        if (isEmpty(elements, index, len)) return;
        checkArray(elements, index, len);
        checkLength(len);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            // Waits for room for all len elements; for example, capacity 8, count 5 and len 4
            // waits until count falls to 4. Nulls are checked only after the wait, inside
            // putItems.
            while (items.length - count < len) {
                notFull.await();
            }
            putItems(this, elements, index, len);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void take(E[] elements) throws InterruptedException {
        checkArray(elements);
        take(elements, 0, elements.length);
    }

    @Override
    public void take(E[] elements, int index, int len) throws InterruptedException {
        // Unlike put, a null array or zero len is not skipped: a null array throws, while len 0
        // passes the wait at once and moves nothing.
        checkArray(elements, index, len);
        checkLength(len);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            // Single puts arriving one by one do not release the waiter until count reaches len;
            // for example, len 3 keeps waiting while count is 2.
            while (count < len) {
                notEmpty.await();
            }
            extractItems(this, elements, index, len);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int poll(E[] elements) {
        checkArray(elements);
        return poll(elements, 0, elements.length);
    }

    @Override
    public int poll(E[] elements, int index, int len) {
        // Never blocks beyond acquiring the lock, and an empty queue returns 0.
        checkArray(elements, index, len);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return pollItems(this, elements, index, len);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void awaitElement() throws InterruptedException {
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            // Returns once an element is queued but takes nothing, so another thread may take it
            // before the caller acts.
            while (count == 0) {
                notEmpty.await();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void awaitFreeSpace() throws InterruptedException {
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try {
            // Likewise returns once one slot is free, without reserving it.
            while (count == items.length) {
                notFull.await();
            }
        } finally {
            lock.unlock();
        }
    }

    // collection
    @Override
    public int size() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return count;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int remainingCapacity() {
        // Reads size once, so the result may be stale as soon as it returns.
        return items.length - size();
    }

    /**
     * Removes the first equal element and closes the gap by moving the later ones forward.
     */
    @Override
    public boolean remove(Object o) {
        // No element is ever null, so a null argument can match nothing.
        if (o == null) return false;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            for (int i = takeIndex, k = 0; k < count; i = inc(i), k++) {
                if (o.equals(items[i])) {
                    // Shifts each later element one slot toward the head, then frees the last slot
                    // and pulls putIndex back onto it. For example, with capacity 5, takeIndex 3,
                    // slots 3, 4, 0 and 1 queued and putIndex 2, removing slot 4 copies slot 0 to
                    // 4 and slot 1 to 0, nulls slot 1, and sets putIndex to 1 with count 3.
                    for (int next = inc(i); next != putIndex; i = next, next = inc(next)) {
                        items[i] = items[next];
                    }
                    items[i] = null;
                    putIndex = i;
                    count--;
                    notFull.signalAll();
                    return true;
                }
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void clear() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Arrays.fill(items, null);
            takeIndex = putIndex = count = 0;
            // Only putters can be waiting on what clear changes, so notEmpty is not signalled.
            notFull.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object[] toArray() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Object[] copy = new Object[count];
            // Copies in queue order, head first, so index 0 holds the element take would return
            // next.
            for (int i = takeIndex, k = 0; k < count; i = inc(i), k++) {
                copy[k] = items[i];
            }
            return copy;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Iterates over a snapshot taken under the lock; it does not support remove.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Iterator<E> iterator() {
        // Later puts and takes do not show in the iteration, and iterating needs no lock.
        return (Iterator<E>) Arrays.asList(toArray()).iterator();
    }

    @Override
    public int drainTo(Collection<? super E> c) {
        // Integer.MAX_VALUE is larger than any count, so this drains everything queued.
        return drainTo(c, Integer.MAX_VALUE);
    }

    @Override
    public int drainTo(Collection<? super E> c, int maxElements) {
        checkNotNull(c);
        if (c == this) {
            // Draining into itself would take each element and queue it straight back.
            throw new IllegalArgumentException("Cannot drain a queue to itself");
        }
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A negative maxElements drains nothing; for example, count 5 with maxElements 3
            // drains 3.
            int moved = Math.max(0, Math.min(count, maxElements));
            for (int k = 0; k < moved; k++) {
                // c.add runs while this lock is held, and each extract signals notFull.
                c.add(extract(this));
            }
            return moved;
        } finally {
            lock.unlock();
        }
    }
}
