package za.co.sb.dataaccess.config;

/**
 *
 * Generic config
 *
 */
public interface Config<T> {

    /**
     * Returns last loaded config instance
     *
     * @return Config instance
     */
    T get();

    /**
     * Reloads config instance and returns it
     *
     * @return Config instance
     */
    T refresh();

}
