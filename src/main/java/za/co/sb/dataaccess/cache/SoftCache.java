/*
 * Map-backed cache whose whole contents sit behind one SoftReference, so the garbage collector may
 * drop every entry at once under memory pressure. Each operation goes through getMap. getMap
 * returns the live map or, once the reference is cleared, installs a fresh empty one, so callers
 * then see an empty cache rather than an error.
 */
package za.co.sb.dataaccess.cache;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.collections.MapUtils;

public class SoftCache<K, V> implements ExtendedCache<K, V> {

	private AtomicReference<SoftReference<ConcurrentHashMap<K, V>>> cacheReference = new AtomicReference<SoftReference<ConcurrentHashMap<K, V>>>(
			new SoftReference(new ConcurrentHashMap<K, V>()));

	private Map<String, Object> customProperties;

	public SoftCache() {
		this.customProperties = Collections.emptyMap();
	}

	/**
	 * An empty or null map gives the shared empty map. Otherwise a copy is wrapped as
	 * unmodifiable, so later changes to the caller's map are not seen.
	 */
	public SoftCache(Map<String, Object> customProperties) {
		if (MapUtils.isEmpty(customProperties))
			this.customProperties = Collections.emptyMap();
		else
			this.customProperties = Collections.unmodifiableMap(new HashMap<String, Object>(customProperties));
	}

	@Override
	public V get(K key) {
		return getMap().get(key);
	}

	@Override
	public V put(K key, V value) {
		return getMap().put(key, value);
	}

	@Override
	public int size() {
		return getMap().size();
	}

	@Override
	public void clear() {
		getMap().clear();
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
		// A name mapped to null is treated as absent and also yields defaultValue.
		if (property == null)
			return defaultValue;

		return (T) property;
	}

	@Override
	public boolean contains(K key) {
		return getMap().containsKey(key);
	}

	@Override
	public V remove(K key) {
		return getMap().remove(key);
	}

	@Override
	public boolean remove(K key, V value) {
		return getMap().remove(key, value);
	}

	@Override
	public boolean replace(K key, V oldValue, V newValue) {
		return getMap().replace(key, oldValue, newValue);
	}

	@Override
	public V replace(K key, V value) {
		return getMap().replace(key, value);
	}

	@Override
	public V putIfAbsent(K key, V value) {
		return getMap().putIfAbsent(key, value);
	}

	private ConcurrentHashMap<K, V> getMap() {
		SoftReference<ConcurrentHashMap<K, V>> softReference = this.cacheReference.get();

		ConcurrentHashMap<K, V> map = softReference.get();

		if (map == null) {

			ConcurrentHashMap<K, V> newMap = new ConcurrentHashMap<K, V>();

			SoftReference<ConcurrentHashMap<K, V>> newSoftReference = new SoftReference<ConcurrentHashMap<K, V>>(newMap);

			// compareAndSet succeeds only if no other thread swapped the reference in the
			// meantime. If it fails, the newer reference is read: when its map is still live, that
			// map is used, and when it too was cleared, the loop retries the swap against it. So
			// among racing threads only one installs its map, and the rest adopt it.
			do {
				if (this.cacheReference.compareAndSet(softReference, newSoftReference)) {
					map = newMap;
					break;
				}

				softReference = this.cacheReference.get();

			} while ((map = softReference.get()) == null);
		}

		return map;
	}

}
