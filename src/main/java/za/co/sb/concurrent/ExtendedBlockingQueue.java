/*
 * Extends BlockingQueue with a swap, lock-free try variants, and batch offer, put, take and poll
 * over whole arrays or array slices. It also adds two waits, one for an element and one for free
 * space, that move no data.
 */
package za.co.sb.concurrent;

import java.util.concurrent.BlockingQueue;

public interface ExtendedBlockingQueue<E extends Object> extends BlockingQueue<E> {

    E swap(E element);
    E trySwap(E element);
    E tryPoll();
    boolean tryOffer(E element);

    int offer(E... elements);
    int offer(E[] elements, int index, int len);
    
    void put(E... elements) throws InterruptedException;
    void put(E[] elements, int index, int len) throws InterruptedException;

    void take(E[] elements) throws InterruptedException;
    void take(E[] elements, int index, int len) throws InterruptedException;
    int poll(E[] elements);
    int poll(E[] elements, int index, int len);

    void awaitElement() throws InterruptedException;
    void awaitFreeSpace() throws InterruptedException;
}
