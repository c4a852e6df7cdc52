/*
 * Holds a config's name, classpath file name, server variable name and parser, all set once in the
 * constructor and never changed, for ConfigFactory to unpack into its getConfig and
 * getOnceOffConfig calls.
 */
package za.co.sb.dataaccess.config;

import static za.co.sb.dataaccess.ParameterUtils.checkNotEmpty;
import static za.co.sb.dataaccess.ParameterUtils.checkNotNull;

/**
 * Encapsulates Config meta data
 *
 */
public class BaseConfigDefinition<T> implements ConfigDefinition<T> {

    private final String name;
    private final String configFileName;
    private final String serverConfigName;
    private final ConfigParser<T> parser;

    public BaseConfigDefinition(String name, String configFileName, String serverConfigName, ConfigParser<T> parser) {
        // Every argument is checked before any field is assigned, so a failed check leaves no
        // half-built definition.
        checkNotEmpty(name);
        checkNotEmpty(configFileName);
        checkNotEmpty(serverConfigName);
        checkNotNull(parser);
        this.name = name;
        this.configFileName = configFileName;
        this.serverConfigName = serverConfigName;
        this.parser = parser;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getConfigFileName() {
        return configFileName;
    }

    @Override
    public String getServerConfigName() {
        return serverConfigName;
    }

    @Override
    public ConfigParser<T> getParser() {
        return parser;
    }

}
