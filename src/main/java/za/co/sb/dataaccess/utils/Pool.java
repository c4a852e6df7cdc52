package za.co.sb.dataaccess.utils;

/**
 * Object pool
 *
 */
public interface Pool<T> {

    /**
     * Returns an object to the pool.
     */
    void returnObject(T object);

    /**
     * Gets an object from the pool. If no object in the pool the new one is created.
     */
    T getObject();

    /**
     * Removes all objects from the pool
     */
    void clear();

}
