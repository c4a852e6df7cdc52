/*
 * Keeps key-value pairs in one ConcurrentHashMap and passes every cache operation straight to it.
 * Alongside sits a fixed map of custom properties, set at construction and read through the plain
 * or typed getter.
 */
package za.co.sb.dataaccess.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.MapUtils;

/**
 * The strongly referenced counterpart of SoftCache: entries stay until they are removed or
 * cleared.
 */
public class BasicCache<K, V> implements ExtendedCache<K, V> {

	/**
	 * ConcurrentHashMap rejects null keys and values with NullPointerException, so put,
	 * putIfAbsent and replace do too.
	 */
	private final ConcurrentHashMap<K, V> map = new ConcurrentHashMap<K, V>();

	private Map<String, Object> customProperties;

	public BasicCache() {
		// This is the same empty map that the copying constructor gives for empty input, so the
		// property getters never meet a null map.
		this.customProperties = Collections.emptyMap();
	}

	public BasicCache(Map<String, Object> customProperties) {
		// A null or empty map yields an empty map; otherwise an unmodifiable copy is kept.
		if (MapUtils.isEmpty(customProperties))
			this.customProperties = Collections.emptyMap();
		else
			this.customProperties = Collections.unmodifiableMap(new HashMap<String, Object>(customProperties));
	}

	@Override
	public V get(K key) {
		return map.get(key);
	}

	@Override
	public V put(K key, V value) {
		return map.put(key, value);
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public Map<String, Object> getCustomProperties() {
		return this.customProperties;
	}

	@Override
	public Object getCustomProperty(String name) {
		return this.customProperties.get(name);
	}

	@Override
	public <T> T getCustomProperty(final String name, final T defaultValue) {
		final Object property = this.customProperties.get(name);
		if (property == null)
			return defaultValue;

		// Unchecked cast: a stored value of a type other than T is not caught here, and fails with
		// ClassCastException where the caller uses it. A property stored with a null value gives
		// defaultValue, as a missing one does.
		return (T) property;
	}

	@Override
	public boolean contains(K key) {
		return map.containsKey(key);
	}

	@Override
	public V remove(K key) {
		return map.remove(key);
	}

	@Override
	public boolean remove(K key, V value) {
		return map.remove(key, value);
	}

	@Override
	public boolean replace(K key, V oldValue, V newValue) {
		return map.replace(key, oldValue, newValue);
	}

	@Override
	public V replace(K key, V value) {
		return map.replace(key, value);
	}

	@Override
	public V putIfAbsent(K key, V value) {
		return map.putIfAbsent(key, value);
	}

}
