/*
 * Adapts a cache whose config is read from a Config on each getConfig call, so expiry checks and
 * property lookups see the current TTL and properties.
 */
package za.co.sb.dataaccess.cache;

import za.co.sb.dataaccess.ParameterUtils;
import za.co.sb.dataaccess.config.Config;

/**
 * Dynamic configuration through given config object.
 */
class DynamicConfigurableCache<K, V> extends AbstractConfigurableCacheAdapter<K, V> {
	private final Config<CacheConfig> config;
	
	public DynamicConfigurableCache(ExtendedCache<K, ?> cache, Config<CacheConfig> config) {
		super(cache);
		ParameterUtils.checkNotNull(config);
		this.config = config;
	}

	@Override
	public CacheConfig getConfig() {
		return this.config.get();
	}
}
