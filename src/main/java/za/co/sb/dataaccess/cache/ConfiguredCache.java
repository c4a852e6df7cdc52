/*
 * Adapts a cache with one fixed CacheConfig, given at construction, for TTL and custom properties.
 */
package za.co.sb.dataaccess.cache;

import za.co.sb.dataaccess.ParameterUtils;

public class ConfiguredCache<K, V> extends AbstractConfigurableCacheAdapter<K, V> {
	private final CacheConfig config;
	
	public ConfiguredCache(ExtendedCache<K, ?> cache, CacheConfig config) {
		super(cache);
		ParameterUtils.checkNotNull(config);
		this.config = config; 
	}

	@Override
	public CacheConfig getConfig() {
		return config;
	}
}
