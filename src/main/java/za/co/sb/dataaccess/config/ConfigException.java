/*
 * Checked exception that ConfigParser.parse may throw, wrapping the underlying cause, when a JSON
 * object cannot become a config.
 */
package za.co.sb.dataaccess.config;

/**
 * Thrown if Config cannot be parsed
 *
 */
public class ConfigException extends Exception {

    private static final long serialVersionUID = -1024775889448299778L;

    public ConfigException(String message, Exception exception) {
        super(message, exception);
    }

    public ConfigException(Exception exception) {
        super(exception);
    }

}
