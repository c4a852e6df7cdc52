package za.co.sb.dataaccess.config;

import static org.apache.commons.lang.StringUtils.isEmpty;
import static za.co.sb.dataaccess.ParameterUtils.checkNotEmpty;
import static za.co.sb.dataaccess.ParameterUtils.checkNotNull;
import static za.co.sb.dataaccess.cache.LogUtils.logDebug;
import static za.co.sb.dataaccess.cache.LogUtils.logWarning;
import static za.co.sb.dataaccess.cache.StreamUtils.readData;

import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;

import javax.naming.InitialContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import za.co.sb.dataaccess.cache.Cache;
import za.co.sb.dataaccess.cache.ExtendedCache;
import za.co.sb.dataaccess.cache.LoadableCache;
import za.co.sb.dataaccess.cache.SoftValueCache;
import za.co.sb.dataaccess.utils.ObjectPool;
import za.co.sb.dataaccess.utils.Reusable;

/**
 * Config factory. It uses two sources to configure values for a config:<br>
 *
 * <br>
 * 1. config file in classpath<br>
 * 2. value of a server variable<br>
 * <br>
 *
 */
public class ConfigFactory {

    private static final Logger LOG = LogFactory.getInstance(ConfigFactory.class);

    /**
     * One storage per "configName/configId" key, shared by every Config returned for that key.
     * Built directly, not through CacheFactory, whose own set-up reads its config through this
     * class.
     */
    private static final ExtendedCache<String, Storage<Object>> CACHE_MAP = new SoftValueCache<String, Storage<Object>>();

    /**
     * At most 32 returned loaders are kept for reuse; getObject creates a new one when none is
     * pooled.
     */
    private static final ObjectPool<ConfigLoader<?>> LOADER_POOL = new ObjectPool<ConfigLoader<?>>(32) {

        @Override
        protected ConfigLoader<?> createObject() {
            return new ConfigLoader<>();
        }

    };

    /**
     * Get instance of cached config<br>
     *
     * @param configId config id
     * @param cache cache that will be used as L1 cache
     * @param configDefinition configuration parameters holder
     * @return cached config instance
     */
    public static <T> Config<T> getConfig(String configId, Cache<String, T> cache, ConfigDefinition<T> configDefinition) {
        return getConfig(configId, cache, configDefinition.getName(), configDefinition.getConfigFileName(), configDefinition.getServerConfigName(),
                configDefinition.getParser());
    }

    /**
     * Get instance of cached config<br>
     *
     * @param configId config id
     * @param cache cache that will be used as L1 cache
     * @param configName config name used as namespace
     * @param configFileName file name in classpath to load initial config from
     * @param serverConfigName name of a server variable to load initial config from
     * @param parser config parser
     * @return cached config instance
     */
    public static <T> Config<T> getConfig(String configId, Cache<String, T> cache, String configName, String configFileName, String serverConfigName,
            ConfigParser<T> parser) {
        checkNotEmpty(configId);
        checkNotEmpty(configName);
        checkNotEmpty(configFileName);
        checkNotEmpty(serverConfigName);
        checkNotNull(cache, parser);

        // A new BaseConfig is returned each time, but the storage is shared per key. While that
        // storage stays in CACHE_MAP, the first caller's cache, file, server variable and parser
        // stay in use, and later values for the same key are ignored.
        return new BaseConfig<T>(configId, getStorage(configId, configName, configFileName, serverConfigName, parser, cache));
    }

    /**
     * Returns current value of the cached config.<br>
     *
     * @param configId config id
     * @param cache cache that will be used as L1 cache
     * @param configDefinition configuration parameters holder
     * @return config value
     */
    public static <T> T getOnceOffConfig(String configId, Cache<String, T> cache, ConfigDefinition<T> configDefinition) {
        return getConfig(configId, cache, configDefinition).get();
    }

    /**
     * Returns current value of the cached config.<br>
     *
     * @param configId config id
     * @param cache cache that will be used as L1 cache
     * @param configName config name used as namespace
     * @param configFileName file name in classpath to load initial config from
     * @param serverConfigName name of a server variable to load initial config from
     * @param parser config parser
     * @return config value
     */
    public static <T> T getOnceOffConfig(String configId, Cache<String, T> cache, String configName, String configFileName, String serverConfigName,
            ConfigParser<T> parser) {
        return getConfig(configId, cache, configName, configFileName, serverConfigName, parser).get();
    }

    /**
     * Creates new instance of config on each access.<br>
     *
     * @param configId config id
     * @param configFileName file name in classpath to load initial config from
     * @param serverConfigName name of a server variable to load initial config from
     * @param parser config parser
     * 
     * @return the config
     */
    @SuppressWarnings("unchecked")
    public static <T> T getOnceOffConfig(String configId, String configFileName, String serverConfigName, ConfigParser<T> parser) {
        // The cast is sound because setup overwrites every field before load. The finally block
        // returns the loader even when load throws, and an accepted return clears its fields.
        ConfigLoader<T> configLoader = (ConfigLoader<T>) LOADER_POOL.getObject();
        try {
            configLoader.setup(configFileName, serverConfigName, parser);
            return configLoader.load(configId);
        } finally {
            LOADER_POOL.returnObject(configLoader);
        }
    }

    /**
     * Creates new instance of config on each access.<br>
     *
     * @param configId config id
     * @param configDef the config
     * 
     * @return the config
     */
    public static <T> T getOnceOffConfig(String configId, ConfigDefinition<T> configDef) {
        return getOnceOffConfig(configId, configDef.getConfigFileName(), configDef.getServerConfigName(), configDef.getParser());
    }

    @SuppressWarnings("unchecked")
    private static <T> Storage<T> getStorage(String configId, String configName, String configFileName, String serverConfigName, ConfigParser<T> parser,
            Cache<String, T> cache) {
        // For example, configName "rates" and configId "eu" give the key "rates/eu".
        String cacheKey = configName + "/" + configId;
        Storage<T> configStorage = (Storage<T>) CACHE_MAP.get(cacheKey);
        if (configStorage == null) {
            configStorage = new ConfigCache<T>(cache, configFileName, serverConfigName, parser);
            // Another thread may have stored a storage for the key between get and putIfAbsent;
            // its storage wins and this one is discarded.
            Storage<Object> existingStorage = CACHE_MAP.putIfAbsent(cacheKey, (Storage<Object>) configStorage);
            if (existingStorage != null) {
                configStorage = (Storage<T>) existingStorage;
            }
        }
        return configStorage;
    }

    private static class ConfigCache<T> extends LoadableCache<String, T> implements Storage<T> {

        /**
         * Set up once in the constructor before any load, and never handed back to the pool.
         */
        private final ConfigLoader<T> configLoader = (ConfigLoader<T>) LOADER_POOL.getObject();

        public ConfigCache(Cache<? super String, ? super T> cache, String configFileName, String serverConfigName, ConfigParser<T> parser) {
            super(cache);
            configLoader.setup(configFileName, serverConfigName, parser);
        }

        @Override
        protected T loadValueFor(String configId) {
            return configLoader.load(configId);
        }

        @Override
        public T lookup(String configId) {
            return get(configId);
        }

        @Override
        public T refreshAndLookup(String configId) {
            return renew(configId);
        }

    }

    /**
     * Holds the sources for one config set. setup fills them, and cleanup runs when the loader is
     * pooled and clears them, so an idle loader keeps no parser.
     */
    private static class ConfigLoader<T> implements Reusable {

        private String configFileName;
        private String serverConfigName;
        private ConfigParser<T> parser;

        @SuppressWarnings("cast")
        public void setup(String configFileName, String serverConfigName, ConfigParser<T> parser) {
            this.configFileName = configFileName;
            this.serverConfigName = serverConfigName;
            this.parser = parser;
        }

        @Override
        public void cleanup() {
            configFileName = null;
            serverConfigName = null;
            parser = null;
        }

        /**
         * Order is server variable, then classpath file, then the "default" entry from the same
         * two sources. A server value wins over a file entry with the same id. Never returns null:
         * when nothing matches, loadDefaultConfig throws.
         */
        @SuppressWarnings("cast")
        public T load(String configId) {
            T config = getServerConfig(configId);
            if (config != null) {
                return config;
            }

            config = getFileConfig(configId);
            if (config == null) {
                config = loadDefaultConfig(configId);
            }

            return config;
        }

        /**
         * The parameter is used only in the message and the log; lookups always use the id
         * "default".
         */
        private T loadDefaultConfig(String configName) {
            final String DEFAULT = "default";
            T config = getServerConfig(DEFAULT);
            if (config != null) {
                return config;
            }

            config = getFileConfig(DEFAULT);
            if (config == null) {
                throw new IllegalStateException("There is no config [" + configName + "] neither in [" + configFileName + "], neither in [" + serverConfigName
                        + "]");
            }

            logDebug(LOG, "Default config [", config, "] is used for [", configName, "]");

            return config;
        }

        private T getFileConfig(String configName) {
            if (isEmpty(configFileName)) {
                logDebug(LOG, "No configFileName for [", configName, "]");
                return null;
            }
            try {
                // The resource is read again on every load and decoded with the platform default
                // charset. Any exception here, such as bad JSON, is logged as a warning and
                // treated as absent.
                String jsonConfig = new String(readData(Thread.currentThread().getContextClassLoader().getResourceAsStream(configFileName)));
                if (isEmpty(jsonConfig)) {
                    return null;
                }

                return readConfig(configName, jsonConfig);

            } catch (Exception e) {
                logWarning(LOG, e, "Cache config initialization from config file [", configFileName, "] has been failed");
            }

            return null;
        }

        private T getServerConfig(String configName) {
            if (isEmpty(serverConfigName)) {
                logDebug(LOG, "No serverConfigName for [", configName, "]");
                return null;
            }
            try {
                // A JNDI lookup is made each time, and the bound value must be a String holding
                // the JSON array. Any other type or a missing name fails, is logged only at debug
                // level, and the file is tried next.
                String jsonConfig = (String) new InitialContext().lookup(serverConfigName);
                if (isEmpty(jsonConfig)) {
                    return null;
                }

                return readConfig(configName, jsonConfig);
            } catch (Exception e) {
                logDebug(LOG, e, "Config [" + configName + "] initialization from Server variable [", serverConfigName, "] has been failed");
            }

            return null;
        }

        /**
         * Expects a JSON array of entries like
         * [{"id":"default","config":{...}},{"id":"eu","config":{...}}]. Malformed JSON throws to
         * the caller, which logs it and returns null.
         */
        private T readConfig(String configName, String jsonConfig) throws JSONException {
            JSONArray configArray = new JSONArray(new JSONTokener(jsonConfig));
            if (configArray.length() == 0) {
                return null;
            }

            // The first entry whose id matches and whose parse succeeds wins. Entries that are not
            // objects, lack "id" or fail to parse are logged and skipped, so a later entry with
            // the same id can still be used.
            for (int i = 0; i < configArray.length(); i++) {
                try {
                    JSONObject obj = (JSONObject) configArray.get(i);
                    String name = obj.getString("id");
                    if (!configName.equals(name)) {
                        continue;
                    }
                    return parser.parse(obj.getJSONObject("config"));
                } catch (Exception e) {
                    logWarning(LOG, e, "Cache config initialization has been failed for index [", i, "]");
                }
            }
            return null;
        }

    }

}
