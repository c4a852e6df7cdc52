package za.co.sb.dataaccess.cache;

/**
 * Extra functionality to support configuration of a cache.
 */
public interface ConfigurableCache<K, V> extends Cache<K, V>{
	/**
	 * Returns cache settings like TTL time and other custom properties.
	 *   
	 * @return cache settings
	 */
	CacheConfig getConfig();
}
