package za.co.sb.dataaccess.config;

import org.json.JSONObject;

/**
 * Parses Config from JSON Object
 *
 */
public interface ConfigParser<T> {

    /**
     * Receives the matching entry's "config" object; throwing makes readConfig log and skip that
     * entry.
     */
    T parse(JSONObject jsonObject) throws ConfigException;

}
