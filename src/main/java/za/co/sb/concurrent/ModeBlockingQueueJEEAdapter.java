/*
 * Keeps the wrapped ModeBlockingQueue and forwards each mode-control member to it, while the queue
 * operations go through the inherited adapter. The jeeFriendly override decides how a caught
 * InterruptedException is treated: exceptions the wrapped queue reports as restriction interrupts
 * are returned untouched, and the rest go to the base version.
 */
package za.co.sb.concurrent;

// delegate that restores the thread's interrupt flag on plain interrupts
public class ModeBlockingQueueJEEAdapter<E extends Object> extends ExtendedBlockingQueueJEEAdapter<E>
        implements ModeBlockingQueue<E> {

    /**
     * The mode members are forwarded to it; the base class forwards the rest.
     */
    private final ModeBlockingQueue<E> queue;

    /**
     * The same object goes to the base class and into a ModeBlockingQueue-typed field, so the mode
     * calls need no cast.
     */
    public ModeBlockingQueueJEEAdapter(ModeBlockingQueue<E> toAdapt) {
        super(toAdapt);
        queue = toAdapt;
    }

    @Override
    public void allowReadWrite(boolean interruptWriters, boolean interruptReaders) {
        queue.allowReadWrite(interruptWriters, interruptReaders);
    }

    @Override
    public void restrictToReadOnly(boolean interruptWriters, boolean interruptReaders) {
        queue.restrictToReadOnly(interruptWriters, interruptReaders);
    }

    @Override
    public void restrictToWriteOnly(boolean interruptWriters, boolean interruptReaders) {
        queue.restrictToWriteOnly(interruptWriters, interruptReaders);
    }
    
    @Override
    public void close(boolean interruptWriters, boolean interruptReaders) {
        queue.close(interruptWriters, interruptReaders);
    }

    @Override
    public boolean wasInterruptedByRestriction(InterruptedException e) {
        return queue.wasInterruptedByRestriction(e);
    }

    @Override
    public boolean changeMode(int previousMode, int nextMode, boolean interruptWriters, boolean interruptReaders) {
        return queue.changeMode(previousMode, nextMode, interruptWriters, interruptReaders);
    }

    @Override
    public int getMode() {
        return queue.getMode();
    }

    /**
     * Example: a take ended by close yields ModeInterruptedException, wasInterruptedByRestriction
     * is true, and the exception is returned as is. A Thread.interrupt() gives a plain
     * InterruptedException, which goes to super.jeeFriendly.
     */
    @Override
    protected InterruptedException jeeFriendly(InterruptedException exception) {
        return queue.wasInterruptedByRestriction(exception)
                ? exception // keep mode info
                : super.jeeFriendly(exception);
    }
}
