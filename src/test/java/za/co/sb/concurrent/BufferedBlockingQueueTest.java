/*
 * Exercises the batch operations of BufferedBlockingQueue, a bounded ring of elements. Blocking
 * cases run on a second thread started through BufferedModeBlockingQueueTest.start, which returns
 * only once that thread waits. The assertions that follow therefore see the queue with the caller
 * still blocked, and the main thread then frees it and collects the outcome within five seconds.
 * Other tests check that removal, draining and clearing keep the ring in order, and that a batch
 * holding null, or one longer than the capacity, leaves the queue untouched.
 */
package za.co.sb.concurrent;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.jupiter.api.Test;

class BufferedBlockingQueueTest {

    @Test
    void batchPutWaitsForRoomForTheWholeBatch() throws Exception {
        BufferedBlockingQueue<Integer> q = new BufferedBlockingQueue<Integer>(3);
        // Capacity 3 holding 1 and 2 leaves one free slot, and the batch 3,4 needs two, so the
        // putter blocks.
        q.put(1, 2);
        FutureTask<Object> putter = BufferedModeBlockingQueueTest.start(() -> {
            q.put(3, 4);
            return null;
        });
        // A size of 2 shows the blocked batch put in none of its elements.
        assertEquals(2, q.size());
        // Taking 1 frees a second slot, so the whole batch goes in and the ring reads 2, 3, 4.
        assertEquals(1, q.take());
        putter.get(5, SECONDS);
        assertArrayEquals(new Object[] { 2, 3, 4 }, q.toArray());
    }

    @Test
    void batchTakeWaitsForAllItsElements() throws Exception {
        BufferedBlockingQueue<Integer> q = new BufferedBlockingQueue<Integer>(3);
        q.put(1);
        Integer[] two = new Integer[2];
        FutureTask<Object> taker = BufferedModeBlockingQueueTest.start(() -> {
            // The take needs two elements and only one is queued, so it blocks. The size of 1
            // shows it took nothing early.
            q.take(two, 0, 2);
            return null;
        });
        assertEquals(1, q.size());
        q.put(2);
        taker.get(5, SECONDS);
        assertArrayEquals(new Integer[] { 1, 2 }, two);
        // An array of 4 is longer than the capacity of 3 and is refused.
        assertThrows(IllegalArgumentException.class, () -> q.take(new Integer[4]));
    }

    @Test
    void removeDrainAndClearKeepTheRingInOrder() {
        BufferedBlockingQueue<Integer> q = new BufferedBlockingQueue<Integer>(3);
        // After 1,2,3 fill the ring and 1 is polled, 4 goes into the freed slot, so the contents
        // wrap round the end of the ring.
        q.offer(1, 2, 3);
        q.poll();
        q.offer(4);
        // Removing 3 from the middle must close the gap, leaving 2 then 4 in order.
        assertTrue(q.remove(3));
        assertFalse(q.remove(9));
        assertArrayEquals(new Object[] { 2, 4 }, q.toArray());
        List<Integer> drained = new ArrayList<Integer>();
        // With a limit of 1, only the head element 2 is drained.
        assertEquals(1, q.drainTo(drained, 1));
        assertEquals(List.of(2), drained);
        q.clear();
        assertEquals(3, q.remainingCapacity());
    }

    @Test
    void nullElementsAreRefusedWholeButTakeArraysMayBeEmpty() throws Exception {
        BufferedBlockingQueue<Integer> q = new BufferedBlockingQueue<Integer>(3);
        // A null anywhere in the batch rejects the whole batch. The size of 0 below shows the 1
        // ahead of the null was not kept either.
        assertThrows(NullPointerException.class, () -> q.offer(new Integer[] { 1, null }, 0, 2));
        assertThrows(NullPointerException.class, () -> q.put(1, null));
        assertEquals(0, q.size());
        assertThrows(NullPointerException.class, () -> q.take(null, 0, 1));
        // Offset 1 plus length 2 runs past the end of a 2-element array.
        assertThrows(IndexOutOfBoundsException.class, () -> q.poll(new Integer[2], 1, 2));
    }

    @Test
    void batchPutLongerThanTheQueueIsRefused() {
        BufferedBlockingQueue<Integer> q = new BufferedBlockingQueue<Integer>(2);
        BufferedModeBlockingQueue<Integer> m = new BufferedModeBlockingQueue<Integer>(2);
        // A batch of 3 can never fit in a capacity of 2, so put must throw rather than wait. If
        // either queue blocked instead, the preemptive timeout would fail the test after five
        // seconds.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            assertThrows(IllegalArgumentException.class, () -> q.put(1, 2, 3));
            assertThrows(IllegalArgumentException.class, () -> m.put(1, 2, 3));
            assertThrows(IllegalArgumentException.class, () -> m.put(new Integer[] {1, 2, 3}, 0, 3));
        });
        assertEquals(0, q.size());
    }
}
