/*
 * Exercises BufferedModeBlockingQueue, whose mode gates reads and writes, together with the JEE
 * adapters that wrap queues. A call refused by the mode surfaces as an InterruptedException, and
 * wasInterruptedByRestriction tells that apart from an ordinary interrupt. The start helper is
 * shared with BufferedBlockingQueueTest.
 */
package za.co.sb.concurrent;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static za.co.sb.concurrent.ModeBlockingQueue.CLOSED_MODE;
import static za.co.sb.concurrent.ModeBlockingQueue.READ_ONLY_MODE;
import static za.co.sb.concurrent.ModeBlockingQueue.WRITE_ONLY_MODE;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

class BufferedModeBlockingQueueTest {

    /** Waits until the thread blocks, so the next step acts on a blocked caller. */
    static void awaitBlocked(Thread thread) throws InterruptedException {
        while (thread.getState() != Thread.State.WAITING && thread.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(1);
        }
    }

    /**
     * Runs the callable on a new thread inside a FutureTask and returns only once that thread is
     * blocked. The caller reads the callable's result or exception through the task.
     */
    static <T> FutureTask<T> start(java.util.concurrent.Callable<T> call) throws InterruptedException {
        FutureTask<T> task = new FutureTask<T>(call);
        Thread thread = new Thread(task);
        thread.start();
        awaitBlocked(thread);
        return task;
    }

    @Test
    void readWriteQueueMovesSingleAndBatchElementsInOrder() throws Exception {
        BufferedModeBlockingQueue<Integer> q = new BufferedModeBlockingQueue<Integer>(4);
        q.put(1);
        assertTrue(q.offer(2));
        q.put(3, 4);
        // Capacity 4 is full after 1 to 4, so the single offer fails.
        assertFalse(q.offer(5));
        // A batch offer returns how many elements it accepted, which here is none.
        assertEquals(0, q.offer(5, 6));
        // The swap hands back the head 1 and adds 5, so the queue holds 2, 3, 4, 5, as the takes
        // below confirm.
        assertEquals(1, q.swap(5));
        assertEquals(2, q.take());
        Integer[] two = new Integer[2];
        q.take(two);
        assertArrayEquals(new Integer[] { 3, 4 }, two);
        // the array wraps round the end of the buffer; only the room there is is offered
        assertEquals(3, q.offer(6, 7, 8, 9));
        Integer[] out = new Integer[6];
        // Up to five are asked for from index 1, but only 5, 6, 7 and 8 are queued, so 4 comes
        // back and out[0] and out[5] stay null.
        assertEquals(4, q.poll(out, 1, 5));
        assertArrayEquals(new Integer[] { null, 5, 6, 7, 8, null }, out);
        assertNull(q.poll());
        // With the queue empty, trySwap returns the element it was given.
        assertEquals(7, q.trySwap(7));
    }

    @Test
    void modesGateReadsAndWrites() throws Exception {
        BufferedModeBlockingQueue<String> q = new BufferedModeBlockingQueue<String>(2, READ_ONLY_MODE);
        assertFalse(q.offer("a"));
        // In read-only mode an offer just fails, while put throws an InterruptedException marked
        // as a restriction.
        assertTrue(q.wasInterruptedByRestriction(assertThrows(InterruptedException.class, () -> q.put("a"))));
        assertTrue(q.changeMode(READ_ONLY_MODE, WRITE_ONLY_MODE, false, false));
        // changeMode succeeds only when the current mode equals the expected one. After the switch
        // above, the mode is write-only, so expecting read-only fails.
        assertFalse(q.changeMode(READ_ONLY_MODE, CLOSED_MODE, false, false));
        assertTrue(q.offer("a"));
        // A write-only queue still holds "a", but poll and peek report nothing.
        assertNull(q.poll());
        assertNull(q.peek());
        assertTrue(q.wasInterruptedByRestriction(assertThrows(InterruptedException.class, q::take)));
        q.restrictToReadOnly(false, false);
        // The element survives the mode changes and is readable again once reads are allowed.
        assertEquals("a", q.poll());
        q.close(false, false);
        assertFalse(q.offer("b"));
        assertEquals(CLOSED_MODE, q.getMode());
        // An InterruptedException the queue did not raise is not taken for a restriction.
        assertFalse(q.wasInterruptedByRestriction(new InterruptedException()));
        // A mode value of 4 is refused at construction.
        assertThrows(IllegalArgumentException.class, () -> new BufferedModeBlockingQueue<String>(1, 4));
    }

    @Test
    void modeChangeWakesBlockedTakerWhoFailsByRestriction() throws Exception {
        BufferedModeBlockingQueue<String> q = new BufferedModeBlockingQueue<String>(1);
        FutureTask<String> taker = start(q::take);
        // Closing the queue here wakes the taker that start left blocked, and its take fails.
        q.close(false, true);
        ExecutionException e = assertThrows(ExecutionException.class, () -> taker.get(5, SECONDS));
        // FutureTask wraps what take threw in an ExecutionException, so the cause is unwrapped
        // before it is checked.
        assertTrue(q.wasInterruptedByRestriction((InterruptedException) e.getCause()));
    }

    @Test
    void jeeFriendlyWrapsQueuesInTheirAdapters() throws Exception {
        ExtendedBlockingQueue<String> q = JEEConcurrentUtils.jeeFriendly(new BufferedBlockingQueue<String>(1));
        // jeeFriendly wraps a plain extended queue in its adapter, and passing an adapter back
        // returns the same object.
        assertSame(ExtendedBlockingQueueJEEAdapter.class, q.getClass());
        assertSame(q, JEEConcurrentUtils.jeeFriendly(q));
        // a plain interrupt leaves the thread's flag set again
        AtomicBoolean flagSet = new AtomicBoolean();
        Thread taker = new Thread(() -> {
            try {
                q.take();
            } catch (InterruptedException e) {
                // An InterruptedException normally leaves the thread's flag cleared. Reading true
                // here shows the adapter set it again.
                flagSet.set(Thread.currentThread().isInterrupted());
            }
        });
        taker.start();
        awaitBlocked(taker);
        taker.interrupt();
        // The join is bounded so a taker that never wakes cannot hang the test.
        taker.join(5000);
        assertTrue(flagSet.get());
        // a restriction does not
        ModeBlockingQueue<String> mq = JEEConcurrentUtils.jeeFriendly(new BufferedModeBlockingQueue<String>(1, CLOSED_MODE));
        assertSame(ModeBlockingQueueJEEAdapter.class, mq.getClass());
        // A closed queue refuses take at once with a restriction failure.
        assertTrue(mq.wasInterruptedByRestriction(assertThrows(InterruptedException.class, mq::take)));
        // Unlike the plain interrupt above, a restriction leaves this thread's interrupted flag
        // unset.
        assertFalse(Thread.currentThread().isInterrupted());
    }
}
