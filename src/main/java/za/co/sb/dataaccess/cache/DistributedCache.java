/*
 * Stores entries in a DistributedMap looked up by JNDI name, using a Mode strategy chosen at
 * construction. In one-JVM mode, keys and values go into the map as given. In many-JVM mode, keys
 * become their toString text and values are stored as Java-serialized byte arrays that are
 * deserialized on every read, remove and put result. Each put reads the current config through the
 * Config reference for its time to live and uses the map's own sharing policy. Custom property
 * lookups read the config again on each call.
 */
package za.co.sb.dataaccess.cache;

import com.ibm.websphere.cache.DistributedMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import za.co.sb.dataaccess.ParameterUtils;
import za.co.sb.dataaccess.config.Config;
import za.co.sb.dataaccess.utils.ObjectPool;
import za.co.sb.dataaccess.utils.Reusable;

public class DistributedCache<K extends Serializable, V extends Serializable> implements ConfigurableCache<K, V> {
	private static final int DEFAULT_PRIORITY = 1;
	private final String jndiName;
	private final DistributedMap cache;
	private final Config<CacheConfig> configRef;
    /**
     * The mode is many-JVM unless the constructor is asked for one-JVM mode, and it does not
     * change after construction.
     */
    private Mode mode=Mode.MANY_JVMS;

	/**
	 * Serialization borrows output streams from this shared pool instead of allocating a buffer
	 * per put.
	 */
	private static final ObjectPool<ReusableByteArrayOutputStream> SERIALIZATION_STREAM_POOL = new ObjectPool<ReusableByteArrayOutputStream>(10){
		@Override
		protected ReusableByteArrayOutputStream createObject() {
			return new ReusableByteArrayOutputStream(4096);
		}
	};
	
	DistributedCache(String jndiName, Config<CacheConfig> config) throws NamingException{
		this(jndiName, config, false);
	}

	/**
	 * A failed JNDI lookup throws NamingException, and an object that is not a DistributedMap
	 * fails the cast. CacheFactory catches either failure and falls back to its default cache.
	 */
	DistributedCache(String jndiName, Config<CacheConfig> config, boolean oneJvmOnly) throws NamingException{
		ParameterUtils.checkNotEmpty(jndiName);
		ParameterUtils.checkNotNull(config);
		this.jndiName = jndiName;
		this.configRef=config;
		InitialContext context = new InitialContext();
		this.cache = (DistributedMap)context.lookup(jndiName);
		if (oneJvmOnly)
			this.mode = Mode.ONE_JVM_ONLY;
	}

	@SuppressWarnings("unchecked")
	@Override
	public V get(K key) {
		return (V)mode.get(this, key);
	}

	@Override
	public void clear() {
		cache.clear();		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public V put(K key, V value) {
		// Null keys are rejected here before either mode sees them; in many-JVM mode wrapKey calls
		// toString on the key.
		if(key == null){
			throw new NullPointerException("The cache key cannot be null");
		}
		return (V) mode.put(this, key, value);
	}

	@Override
	public int size() {
		return cache.size();
	}
	
	@Override
	public Map<String, Object> getCustomProperties() {
		// With no config loaded, there are no custom properties rather than a failure.
		CacheConfig config = this.configRef.get();
		if(config == null){
			return Collections.<String, Object>emptyMap();
		}
		return config.getCustomProperties();
	}

	@Override
	public boolean contains(K key) {
		return mode.containsKey(this, key);
	}

	@Override
	public CacheConfig getConfig() {
		return this.configRef.get();
	}

	@Override
	public Object getCustomProperty(String propertyName) {
		CacheConfig config = this.configRef.get();
		if(config == null){
			return null;
		}
		return config.getCustomProperties().get(propertyName);
	}

	@Override
	public <T> T getCustomProperty(String propertyName, T defaultValue) {
		// The cast is unchecked, so a stored value of another type fails at the caller's
		// assignment, not here.
		T value = (T)getCustomProperty(propertyName);
		if(value == null){
			value = defaultValue;
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public V remove(K key) {
		return (V) mode.remove(this, key);
	}
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder("DistributedCache@").append(this.jndiName).append("[");
		CacheConfig config = this.configRef.get(); 
		if(config != null){
			sb.append("\n").append("TimeToLive: ").append(config.getTimeToLive());
			sb.append("\n").append("CustomerProperties: ").append(config.getCustomProperties());
		}
		sb.append("\n").append("CurrentSize: ").append(this.cache.size());
		sb.append("\n").append("Mode: ").append(mode.toString());
		sb.append("\n]");
		return sb.toString();
	}
	
	private static interface Mode {
		static final Mode ONE_JVM_ONLY = new OneJvmMode();
		static final Mode MANY_JVMS = new ManyJvmsMode();
		Object get (DistributedCache<?, ?> parent, Serializable key);
		Object put(DistributedCache<?, ?> parent, Serializable key, Serializable value);
		Object remove(DistributedCache<?, ?> parent, Serializable key);
		boolean containsKey(DistributedCache<?, ?> parent, Serializable key);
	}
	
	private static class OneJvmMode implements Mode {

		@Override
		public Object get(DistributedCache<?, ?> parent, Serializable key) {
			return parent.cache.get(key);
		}

		@Override
		public Object put(DistributedCache<?, ?> parent, Serializable key, Serializable value) {			
			// The previous value comes back exactly as the map held it, with priority 1 and the
			// TTL from the config current at this put.
			return parent.cache.put(key, value, DEFAULT_PRIORITY, parent.configRef.get().getTimeToLive(), parent.cache.getSharingPolicy(), null);
		}
		
		@Override
		public Object remove(DistributedCache<?, ?> parent, Serializable key) {
			return parent.cache.remove(key);
		}
		
		@Override
		public boolean containsKey(DistributedCache<?, ?> parent, Serializable key) {
			return parent.cache.containsKey(key);
		}
		
		@Override
		public String toString(){
			return "OneJvm";
		}
	}
	
	private static class ManyJvmsMode implements Mode {

		@Override
		public Object get(DistributedCache<?, ?> parent, Serializable key) {
			// A missing key yields null, because deserialize passes null through.
			return deserialize(parent.cache.get(wrapKey(key)));
		}

		@Override
		public Object put(DistributedCache<?, ?> parent, Serializable key, Serializable value) {			
			return deserialize(parent.cache.put(wrapKey(key), serialize(value), DEFAULT_PRIORITY, parent.configRef.get().getTimeToLive(), parent.cache.getSharingPolicy(), null));
		}
		
		@Override
		public Object remove(DistributedCache<?, ?> parent, Serializable key) {
			return deserialize(parent.cache.remove(wrapKey(key)));
		}
		
		@Override
		public boolean containsKey(DistributedCache<?, ?> parent, Serializable key) {
			return parent.cache.containsKey(wrapKey(key));
		}
		
		@Override
		public String toString(){
			return "MultiJvms";
		}
		
		/**
		 * Keys are matched by their text, so distinct keys with equal toString share one entry:
		 * Integer 1 and String "1" both become "1".
		 */
		private String wrapKey(Serializable key){
			return key.toString();
		}
		
		/**
		 * Closing the object stream flushes its buffered data before toByteArray copies the bytes.
		 * The pooled stream can therefore be returned in the finally block, on success or failure.
		 */
		private byte[] serialize(Object value){
			if(value == null){
				return null;
			}
			ReusableByteArrayOutputStream baos = null;
			try{
				baos = SERIALIZATION_STREAM_POOL.getObject();
				ObjectOutputStream out = new ObjectOutputStream(baos);
				out.writeObject(value);
				out.close();
				return baos.toByteArray();
				
			}catch (Exception e) {
				throw new IllegalStateException("Error occured during serialisation of value [" + value + "]", e);
			}finally{
				SERIALIZATION_STREAM_POOL.returnObject(baos);
			}
		}	
		
		/**
		 * The stored data must be a byte array; anything else, or an unreadable stream, is
		 * rethrown as IllegalStateException.
		 */
		private Object deserialize(Object data){
			if(data == null){
				return null;
			}

			try{
				ByteArrayInputStream bais = new ByteArrayInputStream((byte[])data);
				ObjectInputStream oit = new ObjectInputStream(bais);
				Object result = oit.readObject();
				oit.close();
				return result;
			}catch (Exception e) {
				throw new IllegalStateException("Error occured during deserialisation.", e);
			}
		}			
	}
	
	/**
	 * Starts at 4096 bytes and grows as needed; reset empties it but keeps the grown buffer for
	 * the next use.
	 */
	private static class ReusableByteArrayOutputStream extends ByteArrayOutputStream implements Reusable{
		public ReusableByteArrayOutputStream(int initialSize) {
			super(initialSize);
		}
		
		@Override
		public void cleanup() {
			reset();
		}
	}
}
