package za.co.sb.dataaccess;

/**
 * This is an interface that can be used to return a value in a thread safe manner. It removes
 * all the concurrency synchronization. Whereby get some locks need to be acquired.
 *
 * 
 */
public interface LoadableValue<T>
{
    /**
     * This method returns the value loaded in thread safe manner
     */
    T get();
    
    /**
     * Reloads the object and returns the loaded value. 
     */
    T reload();
}
