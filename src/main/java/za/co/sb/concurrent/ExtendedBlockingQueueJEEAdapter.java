/*
 * Forwards every queue operation to a wrapped ExtendedBlockingQueue and adds no state, locking or
 * checks of its own beyond refusing a null queue at construction. Only the calls declared to throw
 * InterruptedException differ: put, the timed offer and poll, take, the array forms of put and
 * take, awaitElement and awaitFreeSpace catch it from the wrapped queue and throw instead the
 * exception that jeeFriendly returns for it. Every other result and exception, including those of
 * size, the Collection methods, equals and hashCode, is exactly what the wrapped queue gives, so
 * thread safety and capacity rules are the wrapped queue's.
 */
package za.co.sb.concurrent;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Delegate that restores the thread's interrupt flag when a blocking call is interrupted. The
 * base of ModeBlockingQueueJEEAdapter, for queues without modes.
 */
public class ExtendedBlockingQueueJEEAdapter<E extends Object> implements ExtendedBlockingQueue<E> {

    /**
     * Only the blocking methods translate exceptions; every other call is forwarded unchanged.
     */
    private final ExtendedBlockingQueue<E> queue;

    /**
     * The wrapped queue is required, so a null fails here rather than on first use.
     */
    public ExtendedBlockingQueueJEEAdapter(ExtendedBlockingQueue<E> toAdapt) {
        if (toAdapt == null) {
            throw new NullPointerException("Adapted queue cannot be null");
        }
        // Final and assigned once, so every call on this adapter reaches the same queue for the
        // adapter's whole life.
        queue = toAdapt;
    }

    /**
     * No throws clause here, so nothing is caught: whatever swap or trySwap throw reaches the
     * caller unchanged.
     */
    @Override
    public E swap(E element) {
        return queue.swap(element);
    }

    @Override
    public E trySwap(E element) {
        return queue.trySwap(element);
    }

    @Override
    public E tryPoll() {
        return queue.tryPoll();
    }

    @Override
    public boolean tryOffer(E element) {
        return queue.tryOffer(element);
    }

    @Override
    public int size() {
        return queue.size();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public boolean add(E e) {
        return queue.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return queue.iterator();
    }

    @Override
    public E remove() {
        return queue.remove();
    }

    @Override
    public boolean offer(E e) {
        return queue.offer(e);
    }

    @Override
    public E poll() {
        return queue.poll();
    }

    @Override
    public Object[] toArray() {
        return queue.toArray();
    }

    @Override
    public E element() {
        return queue.element();
    }

    @Override
    public E peek() {
        return queue.peek();
    }

    @Override
    public <T extends Object> T[] toArray(T[] a) {
        return queue.toArray(a);
    }

    /**
     * Each blocking call catches InterruptedException only to pass it through jeeFriendly before
     * rethrowing.
     */
    @Override
    public void put(E e) throws InterruptedException {
        try {
            queue.put(e);
        } catch (InterruptedException ex) {
            // jeeFriendly returns the exception rather than throwing it, so this throw is what
            // ends the call; if jeeFriendly is overridden, the exception it returns replaces the
            // caught one.
            throw jeeFriendly(ex);
        }
    }

    @Override
    public boolean offer(E e, long timeout, TimeUnit unit) throws InterruptedException {
        try {
            // The wrapped queue's true or false is returned only when its offer completes; an
            // interrupt ends the call with the exception instead.
            return queue.offer(e, timeout, unit);
        } catch (InterruptedException ex) {
            throw jeeFriendly(ex);
        }
    }

    @Override
    public E take() throws InterruptedException {
        try {
            return queue.take();
        } catch (InterruptedException e) {
            throw jeeFriendly(e);
        }
    }

    /**
     * Restores the interrupt flag. The mode adapter passes restriction exceptions through as
     * they are.
     */
    protected InterruptedException jeeFriendly(InterruptedException exception) {
        // Protected and called from every blocking method, so one override in a subclass changes
        // the interrupt handling of all of them; this base version only hands the exception to
        // JEEConcurrentUtils.
        return JEEConcurrentUtils.jeeFriendly(exception);
    }
    
    @Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        try {
            // Whatever the wrapped timed poll returns, including on timeout, is passed back
            // unchanged; only an interrupt is rewritten.
            return queue.poll(timeout, unit);
        } catch (InterruptedException e) {
            throw jeeFriendly(e);
        }
    }

    @Override
    public int remainingCapacity() {
        return queue.remainingCapacity();
    }

    @Override
    public boolean remove(Object o) {
        return queue.remove(o);
    }

    @Override
    public boolean contains(Object o) {
        return queue.contains(o);
    }

    /**
     * drainTo does not block under the BlockingQueue contract and declares no
     * InterruptedException, so it is forwarded without a catch.
     */
    @Override
    public int drainTo(Collection<? super E> c) {
        return queue.drainTo(c);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return queue.containsAll(c);
    }

    @Override
    public int drainTo(Collection<? super E> c, int maxElements) {
        return queue.drainTo(c, maxElements);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return queue.addAll(c);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return queue.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return queue.retainAll(c);
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean equals(Object o) {
        return queue.equals(o);
    }

    /**
     * The hash is the wrapped queue's, so this adapter and the queue it wraps report the same
     * value.
     */
    @Override
    public int hashCode() {
        return queue.hashCode();
    }

    /**
     * The wrapped queue's int result for the batch offer is returned as is; there is no catch, as
     * it declares no InterruptedException.
     */
    @Override
    public int offer(E... elements) {
        return queue.offer(elements);
    }

    @Override
    public int offer(E[] elements, int index, int len) {
        return queue.offer(elements, index, len);
    }

    /**
     * Batch puts are translated like the single put, so an interrupt partway through still reaches
     * the caller as the exception jeeFriendly returns.
     */
    @Override
    public void put(E... elements) throws InterruptedException {
        try {
            queue.put(elements);
        } catch (InterruptedException ex) {
            throw jeeFriendly(ex);
        }
    }

    @Override
    public void put(E[] elements, int index, int len) throws InterruptedException {
        try {
            queue.put(elements, index, len);
        } catch (InterruptedException ex) {
            throw jeeFriendly(ex);
        }
    }

    @Override
    public void take(E[] elements) throws InterruptedException {
        try {
            queue.take(elements);
        } catch (InterruptedException ex) {
            throw jeeFriendly(ex);
        }
    }

    @Override
    public void take(E[] elements, int index, int len) throws InterruptedException {
        try {
            queue.take(elements, index, len);
        } catch (InterruptedException ex) {
            throw jeeFriendly(ex);
        }
    }

    /**
     * Non-blocking, so it cannot throw InterruptedException and needs no translation.
     */
    @Override
    public int poll(E[] elements) {
        return queue.poll(elements);
    }

    @Override
    public int poll(E[] elements, int index, int len) {
        return queue.poll(elements, index, len);
    }

    /**
     * awaitElement and awaitFreeSpace return nothing, so the only outcome the adapter can change
     * is the interrupt.
     */
    @Override
    public void awaitElement() throws InterruptedException {
        try {
            queue.awaitElement();
        } catch (InterruptedException ex) {
            throw jeeFriendly(ex);
        }
    }

    @Override
    public void awaitFreeSpace() throws InterruptedException {
        try {
            queue.awaitFreeSpace();
        } catch (InterruptedException ex) {
            throw jeeFriendly(ex);
        }
    }
}
