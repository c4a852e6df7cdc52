/*
 * A queue whose reads and writes can be switched on and off at runtime. The four modes are encoded
 * as two bits, 0 to 3. Every mode change takes flags that choose whether blocked writers and
 * blocked readers are woken, and changeMode switches only from an expected previous mode.
 */
package za.co.sb.concurrent;

public interface ModeBlockingQueue<E extends Object> extends ExtendedBlockingQueue<E> {

    public static final int READ_WRITE_MODE = 0; // 00 Read-write state
    public static final int READ_ONLY_MODE = 1; // 01 - Read-only state
    public static final int WRITE_ONLY_MODE = 2; // 10 - Write-only state
    public static final int CLOSED_MODE = 3; // 11 - Closed state

    void allowReadWrite(boolean interruptWriters, boolean interruptReaders);
    void restrictToReadOnly(boolean interruptWriters, boolean interruptReaders);
    void restrictToWriteOnly(boolean interruptWriters, boolean interruptReaders);
    void close(boolean interruptWriters, boolean interruptReaders);

    boolean wasInterruptedByRestriction(InterruptedException e);

    boolean changeMode(int previousMode, int nextMode, boolean interruptWriters, boolean interruptReaders);
    int getMode();
}
