package za.co.sb.dataaccess.utils;

/**
 * Implementations must reset their own state in cleanup before the pool hands them out again.
 */
public interface Reusable
{
    /**
     * Called when the object is returned to the object pool.
     */
    void cleanup();
}
