package za.co.sb.dataaccess.utils;

/**
 * Object pool
 *
 */
public interface ParameterizedPool<T, P> {

    /**
     * Returns an object to the pool.
     */
    void returnObject(T object);

    /**
     * Gets an object from the pool.
     */
    T getObject(P param);

    /**
     * Removes all objects from the pool
     */
    void clear();

}
