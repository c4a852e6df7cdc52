/*
 * Loads values on demand into a backing cache and serves them from it afterwards. get looks up the
 * converted key without locking; on a miss, loadValue checks again under loadingLock before asking
 * the synchronizer for a future. The synchronizer's createValueFor calls loadValueFor, and its
 * postConstruct stores the result back under the same lock. A loaded null is stored as the
 * NULL_OBJECT marker, so a key whose load returned null is answered with null and not loaded
 * again. renew drops the entry and loads it afresh, while put is refused, so values only enter
 * through loading.
 */
package za.co.sb.dataaccess.cache;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import za.co.sb.concurrent.JEEConcurrentUtils;
import za.co.sb.dataaccess.CreationSynchronizer;

public abstract class SlyLoadableCache<S, K, V> implements SlyCache<S, K, V>{

	/**
	 * Marker stored in place of a null value, because a null from the backing cache is read as a
	 * miss. Equality is by exact class, so a copy made by serialization still matches NULL_OBJECT.
	 */
	private static class NullObject implements Serializable {
		private static final long serialVersionUID = 4764207294575495992L;

		@Override
		public boolean equals(final Object obj) {
			return obj != null && obj.getClass() == NullObject.class;
		}
	}

	private static final NullObject NULL_OBJECT = new NullObject();

	private final CreationSynchronizer<S, V> sychronizer = new CreationSynchronizer<S, V>() {

		@Override
		protected V createValueFor(final S ikey) {
			return loadValueFor(ikey);
		}

		@Override
		protected void postConstruct(final S key, final V value) {
			// Stores under the same lock that loadValue and renew hold while they check or remove
			// the entry, so those steps and the store of a finished load do not interleave.
			final Lock lock = loadingLock;
			lock.lock();
			try {
				if (value != null)
					cache.put(convertKey(key), value);
				else
					cache.put(convertKey(key), NULL_OBJECT);
			} finally {
				lock.unlock();
			}
		}
	};

	private final Cache cache;

	/** Guards the loading of values into the cache */
	private final ReentrantLock loadingLock = new ReentrantLock();

	/** Constructor */
	public SlyLoadableCache(Cache<? super K, ? super V> inCache) {
		if (inCache == null)
			throw new NullPointerException("Cache isntance cannot be null");

		this.cache = inCache;
	}

	/**
	 * Returns value by key or loads it if required
	 */
	@Override
	public V get(S key) {
		Object value = this.cache.get(convertKey(key));
		if (NULL_OBJECT.equals(value))
			return null;

		V v = (V) value;
		// A null here is a miss. loadValue repeats the lookup under the lock, since another thread
		// may have stored the value in the meantime.
		if (v == null)
			v = loadValue(key);

		return v;
	}
	
	public V renew(S key) {
		Future<V> futureResult = null;
		final Lock lock = this.loadingLock;

		// The removal and the request for the future happen under one lock, so loadValue cannot
		// find the entry gone and request its own future in between.
		lock.lock();
		try {
			this.cache.remove(convertKey(key));
			futureResult = this.sychronizer.getFuture(key);
		} finally {
			lock.unlock();
		}

		try {
			return futureResult.get();
		} catch (InterruptedException e) {
			throw new IllegalStateException("Loading value for key [" + key + "] was interrupted", JEEConcurrentUtils.jeeFriendly(e));
		} catch (ExecutionException e) {
			throw new IllegalStateException("Loading value for key [" + key + "] failed", e);
		}
	}

	/**
	 * Put operation is prohibited to a caller, it must use get(key) instead.
	 */
	@Override
	public V put(K key, V value) {
		throw new UnsupportedOperationException("All the values must come via load(key) method into loadable cache");
	}

	@Override
	public int size() {
		return this.cache.size();
	}

	@Override
	public void clear() {
		this.cache.clear();
	}

	@Override
	public Map<String, Object> getCustomProperties() {
		return this.cache.getCustomProperties();
	}

	@Override
	public Object getCustomProperty(String name) {
		return this.cache.getCustomProperty(name);
	}

	@Override
	public <T> T getCustomProperty(final String name, final T defaultValue) {
		return (T) this.cache.getCustomProperty(name, defaultValue);
	}

	/**
	 * Uses the key as given, without convertKey, and a stored NULL_OBJECT counts as present.
	 */
	@Override
	public boolean contains(K key) {
		return this.cache.get(key) != null;
	}

	@Override
	public V remove(K key) {
		Object value = this.cache.remove(key);
		if (NULL_OBJECT.equals(value))
			return null;

		return (V) value;
	}

	private V loadValue(S key) {
		Future<V> futureResult = null;
		final Lock lock = this.loadingLock;

		lock.lock();
		try {
			Object value = this.cache.get(convertKey(key));
			if (value != null) {
				if (NULL_OBJECT.equals(value))
					return null;

				return (V) value;
			}

			futureResult = this.sychronizer.getFuture(key);
		} finally {
			lock.unlock();
		}

		try {
			return futureResult.get();
		} catch (InterruptedException e) {
			throw new IllegalStateException("Loading value for key [" + key + "] was interrupted", JEEConcurrentUtils.jeeFriendly(e));
		} catch (ExecutionException e) {
			throw new IllegalStateException("Loading value for key [" + key + "] failed", e);
		}
	}

	/**
	 * Callback that loads the value for the given key
	 */
	protected abstract V loadValueFor(S key);

	/**
	 * convert the given key to the one used by cache
	 */
	protected abstract K convertKey(S key);

}
