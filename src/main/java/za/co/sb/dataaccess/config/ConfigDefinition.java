package za.co.sb.dataaccess.config;

/**
 *
 * Encapsulates Config meta data
 *
 */
public interface ConfigDefinition<T> {

    /**
     * Returns config name
     */
    String getName();

    /**
     * Returns config file name
     */
    String getConfigFileName();

    /**
     * Returns server variable name
     */
    String getServerConfigName();

    /**
     * Returns config parser
     */
    ConfigParser<T> getParser();

}
