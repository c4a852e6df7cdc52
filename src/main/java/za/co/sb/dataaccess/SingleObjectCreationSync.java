/*
 * Gives callers a future whose get yields the single object being created.
 */
package za.co.sb.dataaccess;

import java.util.concurrent.Future;

public interface SingleObjectCreationSync<T>
{
    public Future<T> getFuture();
}
