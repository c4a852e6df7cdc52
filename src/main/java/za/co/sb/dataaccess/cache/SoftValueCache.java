/*
 * Cache that holds each value through its own soft reference, so the garbage collector can drop
 * single entries under memory pressure while their keys stay in the map until cleaned up. Cleared
 * references are enqueued on refQueue; adjustCache drains the queue and removes their entries, and
 * size, contains and putIfAbsent call it first. A null value stands for removal in put and
 * replace. Conditional operations build a fresh reference for the given value and rely on its
 * equals, which compares referents, so the map matches entries by value.
 */
package za.co.sb.dataaccess.cache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ObjectUtils;

public class SoftValueCache<K, V> implements ExtendedCache<K, V> {

	private final ConcurrentHashMap<K, CacheableSoftReference> cache = new ConcurrentHashMap<K, CacheableSoftReference>();

	private ReferenceQueue<V> refQueue = new ReferenceQueue<V>();

	private Map<String, Object> customProperties;
	
	public SoftValueCache() {
		this.customProperties = Collections.emptyMap();
	}
	

	public SoftValueCache(Map<String, Object> customProperties) {
		if (MapUtils.isEmpty(customProperties))
			this.customProperties = Collections.emptyMap();
		else
			this.customProperties = Collections.unmodifiableMap(new HashMap<String, Object>(customProperties));
	}

	@Override
	public V get(K key) {
		CacheableSoftReference reference = this.cache.get(key);

		if (reference == null)
			return null;
		V result = reference.get();

		if (result == null) {
			// Removes the entry only if it still holds this cleared reference, so a value put
			// concurrently under the same key is kept.
			this.cache.remove(key, reference);
		}
		return result;
	}

	@Override
	public V put(K key, V value) {

		if (value == null)
			return getValue(this.cache.remove(key));

		return getValue(this.cache.put(key, new CacheableSoftReference(key, value)));
	}

	@Override
	public int size() {
		adjustCache();
		return this.cache.size();
	}

	@Override
	public void clear() {
		// The queued references belong to entries that this clear drops, so they are discarded
		// before adjustCache would process them.
		clear(this.refQueue);
		this.cache.clear();
	}

	/** Drains all the references pending in the queue */
	private static void clear(ReferenceQueue<?> refQueue) {
		Reference<?> reference = null;

		do {
			// Discards the references still waiting in the queue
			reference = refQueue.poll();
		} while (reference != null);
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

		return (T) property;
	}

	@Override
	public boolean contains(K key) {
		adjustCache();
		return this.cache.containsKey(key);
	}

	@Override
	public V remove(K key) {
		return getValue(this.cache.remove(key));
	}

	@Override
	public boolean remove(K key, V value) {
		if (value == null)
			return false;
		CacheableSoftReference reference = new CacheableSoftReference(key, value);
		return this.cache.remove(key, reference);
	}

	@Override
	public boolean replace(K key, V oldValue, V newValue) {

		CacheableSoftReference oldReference = this.cache.get(key);
		// Example: the entry holds "a", oldValue is "a" and newValue is "b". The check passes, and
		// replace swaps in a reference to "b" only if the entry still holds a value equal to "a".
		// A newValue of null removes the entry instead.
		if (oldReference == null || (!ObjectUtils.equals(oldReference.get(), oldValue)))
			return false;

		oldReference = new CacheableSoftReference(key, oldValue);
		if (newValue == null)
			return this.cache.remove(key, oldReference);
		CacheableSoftReference newReference = new CacheableSoftReference(key, newValue);
		return this.cache.replace(key, oldReference, newReference);
	}

	@Override
	public V replace(K key, V value) {
		if (value == null)
			return getValue(this.cache.remove(key));

		CacheableSoftReference reference = new CacheableSoftReference(key, value);
		return getValue(this.cache.replace(key, reference));
	}

	@Override
	public V putIfAbsent(K key, V value) {
		// A null value stores nothing and returns the current value, if any.
		if (value == null)
			return get(key);

		adjustCache();
		CacheableSoftReference reference = new CacheableSoftReference(key, value);
		// An existing entry whose referent was already cleared still blocks the insert, and then
		// null is returned.
		return getValue(this.cache.putIfAbsent(key, reference));
	}

	private V getValue(CacheableSoftReference reference) {
		if (reference == null)
			return null;

		return reference.get();
	}

	private void adjustCache() {
		CacheableSoftReference reference;

		while ((reference = (CacheableSoftReference) this.refQueue.poll()) != null)
			this.cache.remove(reference.key, reference);
	}

	private class CacheableSoftReference extends SoftReference<V> {
		/**
		 * Kept so that adjustCache can find the entry a dequeued reference belongs to.
		 */
		private K key;

		public CacheableSoftReference(K key, V value) {
			super(value, SoftValueCache.this.refQueue);
			this.key = key;
		}

		@Override
		public boolean equals(Object object) {
			if (object == null)
				return false;

			if (object.getClass() != CacheableSoftReference.class)
				return false;

			CacheableSoftReference aReference = (CacheableSoftReference) object;

			return ObjectUtils.equals(get(), aReference.get());
		}

	}

}
