package za.co.sb.dataaccess.config;

/**
 *
 * Storage
 *
 */
public interface Storage<T> {

    /**
     * Loads config
     *
     * @param configId config id
     */
    T lookup(String configId);

    /**
     * Reloads config
     *
     * @param configId config id
     */
    T refreshAndLookup(String configId);

}
