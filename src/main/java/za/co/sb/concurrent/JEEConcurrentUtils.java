/*
 * Wraps a queue in its adapter unless it is null or its exact class is already that adapter. A
 * ModeBlockingQueue argument selects the more specific overload.
 */
package za.co.sb.concurrent;

public class JEEConcurrentUtils {

    public static <E> ExtendedBlockingQueue<E> jeeFriendly(ExtendedBlockingQueue<E> queue) {
        return queue == null
                || queue.getClass() == ExtendedBlockingQueueJEEAdapter.class
                ? queue // null safe | already friendly
                : new ExtendedBlockingQueueJEEAdapter<>(queue);
    }

    public static <E> ModeBlockingQueue<E> jeeFriendly(ModeBlockingQueue<E> queue) {
        return queue == null
                || queue.getClass() == ModeBlockingQueueJEEAdapter.class
                ? queue // null safe | already friendly
                : new ModeBlockingQueueJEEAdapter<>(queue);
    }

    /**
     * Sets the current thread's interrupt flag and hands back the same exception, so the caller
     * can rethrow it in one expression.
     */
    public static InterruptedException jeeFriendly(InterruptedException e) {
        Thread.currentThread().interrupt();
        return e;
    }
}
