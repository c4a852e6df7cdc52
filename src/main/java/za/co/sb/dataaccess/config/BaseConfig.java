/*
 * Binds one config id to a shared Storage, so get and refresh always address that same id.
 */
package za.co.sb.dataaccess.config;

/**
 * Base config, returns cached config instance
 *
 */
public class BaseConfig<T> implements Config<T> {

    private final String configId;
    private final Storage<T> configStorage;

    public BaseConfig(String configName, Storage<T> storage) {
        this.configId = configName;
        this.configStorage = storage;
    }

    @Override
    public T get() {
        return configStorage.lookup(configId);
    }

    @Override
    public T refresh() {
        // Uses the storage's reload path instead of its plain lookup.
        return configStorage.refreshAndLookup(configId);
    }

}
