package za.co.sb.dataaccess.utils;

/**
 *
 * A factory that creates instances specified by a given class.
 *
 *
 */
public interface InstanceFactory<T> {

    /**
     * Returns instance of given type.
     *
     * @param type instance type
     * @return instance of type instanceClass
     */
    T getInstance(Class<? extends T> type);

}
