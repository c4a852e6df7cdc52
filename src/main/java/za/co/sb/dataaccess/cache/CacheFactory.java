package za.co.sb.dataaccess.cache;

import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import za.co.sb.dataaccess.config.BaseConfigDefinition;
import za.co.sb.dataaccess.config.Config;
import za.co.sb.dataaccess.config.ConfigDefinition;
import za.co.sb.dataaccess.config.ConfigException;
import za.co.sb.dataaccess.config.ConfigFactory;
import za.co.sb.dataaccess.config.ConfigParser;

public class CacheFactory {
	private static final Logger LOG = LogFactory.getInstance(CacheFactory.class);
	
	private static final String SERVER_VARIABLE= "cache.cfg";
	private static final String CONFIG_FILE = "config/cache.cfg";
	private static final String DEFAULT_CACHE_JNDI="cache/default";
	
	private static final CacheConfigParser CONFIG_PARSER = new CacheConfigParser(); 
	private static final ConfigDefinition<CacheConfig> CONFIG_DEFINITION = new BaseConfigDefinition<CacheConfig>(
		"cache",
		CONFIG_FILE,
		SERVER_VARIABLE,
		CONFIG_PARSER
	); 
	
	/**
	 * Static fields initialise in textual order, and getConfigCache uses CONFIG_DEFINITION and
	 * SOFT_CACHE, which must already be set above.
	 */
	private static final SoftCache<String, CacheConfig> SOFT_CACHE = new SoftCache<String, CacheConfig>() ;
	private static final Cache<String, CacheConfig> CONFIG_CACHE = getConfigCache();
	
	/**
	 * Bootstraps the cache that holds configs. The "cache/config" entry is read once directly and
	 * used to configure the config cache, then re-read as a live config kept in a soft cache of its
	 * own. Any failure after the first read falls back to a soft cache fixed to the first-read config.
	 */
	private static Cache<String, CacheConfig> getConfigCache() {

		final String CONFIG_ID="cache/config";
		final CacheConfig configForFirstRead = ConfigFactory.getOnceOffConfig(CONFIG_ID, CONFIG_DEFINITION);
		try{
			// The cache needs a config before the live config can be fetched through it, so
			// ConfigAdapter lets the config be swapped afterwards.
			ConfigAdapter dynamicConfig = new ConfigAdapter();
			dynamicConfig.setConfig(configForFirstRead);
			Cache<String, CacheConfig> cache = new DynamicConfigurableCache<String, CacheConfig>(SOFT_CACHE, dynamicConfig); 

			// read the config again, not through the cache itself: each expiry check there would
			// look the config up again without end
			dynamicConfig.setConfig(ConfigFactory.getConfig(CONFIG_ID, getSoftCache(configForFirstRead), CONFIG_DEFINITION));						
			return cache;
		}catch (Exception e) {
			return getSoftCache(configForFirstRead);
		}
	}
	
	/**
	 * Used only as a fallback. Failure here is fatal because there is nothing further to fall back
	 * to.
	 */
	private static <K extends Serializable, V extends Serializable> Cache<K,V> getDefaultCache(Config<CacheConfig> config){
		try{
			return new DistributedCache<K,V>(DEFAULT_CACHE_JNDI, config);
		}catch (Exception e) {
			throw new IllegalStateException("The default cache ["+DEFAULT_CACHE_JNDI+"] is not configured on server. It's impossible to continue.", e);
		}
	}

	/**
	 * Returns a cache instance for given jndi named cache which is created on server's JNDI tree. This cache is distributed
	 * across all JVMs running on the same cluster.
	 * 
	 * @param jndiName	jndi name of the cache to be used. Cache must be configured properly on server's jndi tree, otherwise the default one will be returned.
	 * @return	a cache instance.
	 */
	public static <K extends Serializable, V extends Serializable> Cache<K,V> getDistributedCache(String jndiName){
		return getDistributedCache(jndiName, jndiName, false);
	}

	/**
	 * Returns a cache instance for given jndi named cache which is created on server's JNDI tree. This cache is distributed
	 * across all JVMs running on the same cluster.
	 * 
	 * @param configId	name of the config to refer, making use of custom properties. it is better to give jndiName even though it is also an optional parameter.
	 * @param jndiName	jndi name of the cache to be used. Cache must be configured properly on server's jndi tree, otherwise the default one will be returned.
	 * @return	a cache instance.
	 */	
	public static <K extends Serializable, V extends Serializable> Cache<K,V> getDistributedCache(String configId, String jndiName){
		return getDistributedCache(configId, jndiName, false);
	}
	
	/**
	 * If one isn't sure weather the given jndi cache name is configured on server's jndi tree, one can set 'oneJVMOnly' parameter
	 * to 'true' to make the cache run on just one JVM.
	 * 
	 * @param configId	name of the config to refer, making use of custom properties. it is better to give jndiName even though it is also an optional parameter.
	 * @param jndiName	jndi name of the cache to be used. Cache must be configured properly on server's jndi tree, otherwise the default one will be returned.
	 * @param oneJVMOnly if true, then cache will run on one only JVM.
	 * @return	a cache instance.
	 */	
	public static <K extends Serializable, V extends Serializable> Cache<K,V> getDistributedCache(String configId, String jndiName, boolean oneJVMOnly) {
		// The config is looked up by configId, which may differ from jndiName.
		final Config<CacheConfig> config = ConfigFactory.getConfig(configId, CONFIG_CACHE, CONFIG_DEFINITION);

		Cache<K, V> cache;
		try {
			cache = new DistributedCache<K, V>(jndiName, config, oneJVMOnly);
		} catch (Exception e) {
			// No distributed cache available
			assert false : "Please make sure that jndi cache ["+ jndiName +"] is setup properly on server";
			// With assertions enabled, the assert above throws AssertionError instead of reaching
			// this fallback.
			LogUtils.logDebug(LOG, e, "Initialization of cache for jndi [", jndiName, "] has been failed. Using default one.");
			// The fallback uses the requested config and the two-argument constructor, so it runs
			// in many-JVM mode even when oneJVMOnly was asked for.
			cache = getDefaultCache(config);
		}
		return cache;
	}
	
	public static <K extends Serializable, V extends Serializable> Cache<K,V> getDistributedConfiguredCache(String jndiName){
		Config<CacheConfig> config = ConfigFactory.getConfig(jndiName, CONFIG_CACHE, CONFIG_DEFINITION);
		CacheConfig cacheConfig = config.get();
		// Only the value false, as a string or a boolean, selects one-JVM mode. An absent property
		// or any other value keeps the distributed mode.
		String distributed = String.valueOf(cacheConfig.getCustomProperties().get("distributed"));
		boolean oneJVMOnly = false;
		if("false".equals(distributed)){
			oneJVMOnly = true;
		}
		return getDistributedCache(jndiName, jndiName, oneJVMOnly);
	}
	
	public static <K,V> ExtendedCache<K,V> getCache(){
		return new BasicCache<K,V>();
	}
	
	public static <K,V> ExtendedCache<K,V> getCache(Map<String, Object> customProperties){
		return new BasicCache<K,V>(customProperties);
	}

	/**
	 * Config-id variants follow config refreshes, and CacheConfig variants keep a fixed config.
	 * The no-argument and Map variants are returned without a time-to-live adapter.
	 */
	public static <K,V> ExtendedCache<K,V> getCache(String configId){
		return getDynamicallyConfigurableCache(new BasicCache<K, V>(), configId);		
	}

	public static <K,V> ExtendedCache<K,V> getCache(CacheConfig config){
		return new ConfiguredCache<K, V>(new BasicCache<K, V>(), config);
	}
	
	public static <K,V> ExtendedCache<K,V> getSoftCache(){
		return new SoftCache<K,V>();
	}
	
	public static <K,V> ExtendedCache<K,V> getSoftCache(Map<String, Object> customProperties){
		return new SoftCache<K,V>(customProperties);
	}
	
	public static <K,V> ExtendedCache<K,V> getSoftCache(String configId){
		return getDynamicallyConfigurableCache(new SoftCache<K, V>(), configId);
	}
	
	public static <K,V> ExtendedCache<K,V> getSoftCache(CacheConfig config){
		return new ConfiguredCache<K, V>(new SoftCache<K, V>(), config);
	}
	
	public static <K,V> ExtendedCache<K,V> getSoftValueCache(){
		return new SoftValueCache<K,V>();
	}
	
	public static <K,V> ExtendedCache<K,V> getSoftValueCache(Map<String, Object> customProperties){
		return new SoftValueCache<K,V>(customProperties);
	}

	public static <K,V> ExtendedCache<K,V> getSoftValueCache(String configId){
		return getDynamicallyConfigurableCache(new SoftValueCache<K, V>(), configId);
	}
	
	public static <K,V> ExtendedCache<K,V> getSoftValueCache(CacheConfig config){
		return new ConfiguredCache<K, V>(new SoftValueCache<K, V>(), config);
	}

	private static <K,V> ExtendedCache<K, V> getDynamicallyConfigurableCache(ExtendedCache<K, V> cache, String configId){
		Config<CacheConfig> config = ConfigFactory.getConfig(configId, CONFIG_CACHE, CONFIG_DEFINITION);
		return new DynamicConfigurableCache<K, V>(cache, config);
	}
	
	private static class CacheConfigParser implements ConfigParser<CacheConfig>{

		@Override
		public CacheConfig parse(JSONObject config) throws ConfigException {
			try{
				// timeToLive is required; getInt throws when it is missing. Every parse error is
				// wrapped in ConfigException, and "custom" is optional.
				int timeToLive = config.getInt("timeToLive");
				Map<String, Object> customProperties = readCustomProperties(config.optJSONObject("custom"));
				return new CacheConfig(timeToLive, customProperties);
			}catch(Exception e){
				throw new ConfigException(e);
			}
		}
		
		private static Map<String, Object> readCustomProperties(JSONObject customPropertiesObject) throws Exception{
			// A missing or empty "custom" object yields an immutable empty map.
			if(customPropertiesObject == null || customPropertiesObject.length() == 0){
				return Collections.emptyMap();
			}
			Map<String, Object> customProperties = new HashMap<String, Object>();
			for(Iterator<String> it = customPropertiesObject.keys(); it.hasNext();){
				String key = it.next();
				Object value = customPropertiesObject.get(key);
				customProperties.put(key, value);
			}
		 	
			return customProperties;
		}
	}
	
	/**
	 * A Config whose target can be replaced. The CacheConfig overload wraps a fixed value whose
	 * refresh returns that same object.
	 */
	private static class ConfigAdapter implements Config<CacheConfig> {
		private Config<CacheConfig> config;

		public void setConfig(Config<CacheConfig> config) {
			this.config = config;
		}
		
		public void setConfig(final CacheConfig config){
			this.config = new Config<CacheConfig>() {
				
				@Override
				public CacheConfig get() {
					return config;
				}
				
				@Override
				public CacheConfig refresh() {
					return config;
				}
			};
		}

		@Override
		public CacheConfig get() {
			return config.get();
		}

		@Override
		public CacheConfig refresh() {
			return config.refresh();
		}		
	}
	
}
