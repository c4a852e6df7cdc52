/*
 * Wraps an ExtendedCache so that each stored value carries the time it was put, and treats an
 * entry as absent once it is older than the config's time to live. Each value sits in a pooled
 * Value holder, and the wrapped cache maps keys to these holders. Conditional removes and replaces
 * match holders by identity. A holder goes back to the shared pool after the call that unmapped
 * it. Reads lock the holder and recheck the mapping before they use its fields. Subclasses supply
 * only getConfig.
 */
package za.co.sb.dataaccess.cache;

import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

import za.co.sb.dataaccess.ParameterUtils;
import za.co.sb.dataaccess.utils.ObjectPool;
import za.co.sb.dataaccess.utils.Reusable;

public abstract class AbstractConfigurableCacheAdapter<K, V> implements ConfigurableCache<K, V>, ExtendedCache<K, V> {
	private final ExtendedCache<K, Value> cache;
	/**
	 * All adapters share this one static pool of holders, so a holder freed by one cache may next
	 * serve another cache.
	 */
	private static final ObjectPool<Value> POOL = new ObjectPool<Value>(32){
		@Override
		protected Value createObject() {
			return new Value();
		}
	};
	
	public AbstractConfigurableCacheAdapter(ExtendedCache<K, ?> cache) {
		ParameterUtils.checkNotNull(cache);
		// The wrapped cache is cast to hold Value holders, so any entry already in it would not be
		// a holder and would break later casts.
		if(cache.size() > 0){
			throw new IllegalArgumentException("Cache should be empty");
		}
		this.cache = (ExtendedCache<K, Value>) cache;
	}

	@Override
	public V get(K key) {
		Value value = cache.get(key);
		if(value == null){
			return null;
		}
		// setup and cleanup lock the holder too, so while the key still maps to it, its fields are
		// the ones written for that mapping.
		synchronized(value){
			if(cache.get(key) == value){
				if(isExpired(value)){
					// Only the thread whose conditional remove succeeds hands the holder back, so
					// the pool receives it once.
					if(cache.remove(key, value)){
						POOL.returnObject(value);
					}
					return null;
				}
				return (V) value.object;
			}
		}
		// The holder was replaced or removed meanwhile and may already serve another key.
		return get(key);
	}

	@Override
	public V put(K key, V value) {
		Value oldValue = null;
		// A null value is put as a plain null, with no holder.
		if(value == null){
			oldValue = cache.put(key, null);
		}else{
			Value newValue = POOL.getObject();
			newValue.setup(value, System.currentTimeMillis());
			oldValue = cache.put(key, newValue);
		}
		try{
			// An expired old value is reported as null, but its holder is still given back to the
			// pool.
			return getObject(oldValue);
		}finally{
			POOL.returnObject(oldValue);
		}
	}
	
	@Override
	public int size() {
		return cache.size();
	}

	@Override
	public void clear() {
		cache.clear();
	}

	@Override
	public Map<String, Object> getCustomProperties() {
		return getConfig().getCustomProperties();
	}

	@Override
	public Object getCustomProperty(String propertyName) {
		return getConfig().getCustomProperties().get(propertyName);
	}

	@Override
	public <T> T getCustomProperty(String propertyName, T defaultValue) {
		T property = (T)getConfig().getCustomProperties().get(propertyName);
		if(property == null){
			return defaultValue;
		}
		return property;
	}

	@Override
	public boolean contains(K key) {
		return cache.contains(key);
	}

	@Override
	public V remove(K key) {
		Value value = cache.remove(key);
		try{
			return getObject(value);
		}finally{
			POOL.returnObject(value);
		}		
	}

	private V getObject(Value value) {
		if(value != null && !isExpired(value)){
			return (V)value.object;
		}
		return null;
	}
	/**
	 * Elapsed milliseconds must strictly exceed the TTL: with TTL 1000 and a put at 5000, the
	 * entry is still live at 6000 and expired at 6001.
	 */
	private boolean isExpired(Value value){
		return System.currentTimeMillis() - value.timestamp > getConfig().getTimeToLive();
	}

	@Override
	public boolean remove(K key, V value) {
		Value oldValue = cache.get(key);
		// A missing mapping with a null expected value is passed on as a conditional remove of
		// null.
		if(oldValue == null && value == null){
			return cache.remove(key, null);
		} 
		if(oldValue != null && ObjectUtils.equals(oldValue.object, value) && cache.remove(key, oldValue)){
			POOL.returnObject(oldValue);
			return true;
		}
		return false;
	}

	@Override
	public boolean replace(K key, V oldValue, V newValue) {
		Value oldVal = cache.get(key);
		if(oldVal != null && ObjectUtils.equals(oldVal.object, oldValue)){
			// An expired match counts as no match: the entry is dropped and false is returned.
			if(isExpired(oldVal) && cache.remove(key, oldVal)){
				POOL.returnObject(oldVal);
				return false;
			}
			Value newVal = POOL.getObject();
			newVal.setup(newValue, System.currentTimeMillis());
			if(cache.replace(key, oldVal, newVal)){
				POOL.returnObject(oldVal);
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public V replace(K key, V value) {
		Value oldValue = cache.get(key);
		// An expired mapping is treated as absent, so null is returned and nothing is stored.
		if(oldValue != null && isExpired(oldValue) && cache.remove(key, oldValue)){
			POOL.returnObject(oldValue);
			return null;
		}
		Value newValue = POOL.getObject();
		newValue.setup(value, System.currentTimeMillis());
		oldValue = cache.replace(key, newValue);
		if(oldValue != null){
			try{
				return (V)oldValue.object;
			}finally{
				POOL.returnObject(oldValue);
			}
		}
		return null;
	}

	@Override
	public V putIfAbsent(K key, V value) {
		Value newValue = null;
		Value oldValue = cache.get(key);
		if(oldValue != null){
			// The expired holder this thread removed is reused for the new value instead of going
			// back to the pool.
			if(isExpired(oldValue) && cache.remove(key, oldValue)){
				newValue = oldValue;
			}
		}
		if(newValue == null){
			newValue = POOL.getObject();
		}
		newValue.setup(value, System.currentTimeMillis());
		oldValue = cache.putIfAbsent(key, newValue);
		if(oldValue != null){
			// The new holder was never mapped, so it goes back to the pool before the existing
			// value is read under that holder's lock.
			POOL.returnObject(newValue);
			synchronized(oldValue){
				if(cache.get(key) == oldValue){
					return (V)oldValue.object;
				}
			}
			// That entry was replaced or removed meanwhile, so its holder may serve another key.
			return putIfAbsent(key, value);
		}
		return null;
	}
	
	/**
	 * equals compares holder identity, so conditional calls on the wrapped cache match only the
	 * exact holder that was read.
	 */
	private static class Value implements Reusable{
		Object object;
		long timestamp;
		
		synchronized void setup(Object value, long timestamp){
			this.object = value;
			this.timestamp = timestamp;
		}
		
		@Override
		public synchronized void cleanup() {
			this.object = null;
			this.timestamp = 0; 
		}
		
		/**
		 * This hashes the wrapped object when there is one and uses identity otherwise; equals is
		 * identity, so equal holders always hash alike.
		 */
		@Override
		public int hashCode() {
			if(object != null){
				return object.hashCode();
			}else{
				return super.hashCode(); 
			}
		}
		@Override
		public boolean equals(Object object) {
			return this == object;
		}
	}
}
