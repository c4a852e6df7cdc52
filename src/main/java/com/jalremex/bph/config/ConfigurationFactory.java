package com.jalremex.bph.config;

import com.jalremex.bph.exception.SystemException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;
import com.jalremex.bph.merger.ResourceMergerFactory;
import com.jalremex.bph.merger.XMLResourceMerger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.configuration.SubsetConfiguration;
import org.apache.commons.configuration.XMLConfiguration;

/**
 * This factory creates {@link Configurable} objects based on
 * configuration information.
 */
public final class ConfigurationFactory {

    /**
     * Constant for the key of the classname.
     */
    private static final String CLASSNAME = "classname";

    private static final String RESOURCELIST = "resourcelist(%s)";
    
    private static final Logger LOG = Logger.getLogger(ConfigurationFactory.class.getName());

    /**
     * Error code for an empty subset configuration.
     */
    private static final int NO_SUBSET_CONFIG = 10000;

    /**
     * Error code for no classname in configuration.
     */
    private static final int NO_SERVICE_CLASS = 10001;

    /**
     * Error code for failure of creating service class.
     */
    public static final int FAILED_TO_INIT_SERVICE = 10002;

    /**
     * Error code for failed to init config.
     */
    private static final int FAILED_TO_INIT_CONFIG = 10003;

    /**
     * Error code for failure of class not a configurable.
     */
    private static final int SERVICE_NOT_CONFIGURABLE = 10004;

    /**
     * Error to indicae that the
     * config file does not exist.
     */
    private static final int NO_CONFIG_FILE = 10005;
    
    /**
     * Error code for failure to retrieve resource names from configuration.
     */
    private static final int NO_RESOURCE_NAMES = 10007;

    /**
     * Cache marker for domains without suffix configuration.
     */
    private static final String[] NO_CONFIG = new String[] {"NO_CONFIG"};

  /**
   * Cap on cached entries. Once exceeded, the earliest inserted entry is evicted.
   */
  private static final int MAX_ENTRIES = 200;

    /**
     * Single instance of {@link ConfigurationFactory}.
     */
    private static final ConfigurationFactory INSTANCE = new ConfigurationFactory();

    /**
     * Single instance of {@link ExceptionHandler}.
     */
    private final ExceptionHandler errorHandler = ExceptionHandler.getInstance(
            "Configuration", SystemException.class);

    /**
     * Cache of already created configs, for performance issues.
     */
    private final Map<String, Object> configCache = Collections.synchronizedMap(new LinkedHashMap() {
      private static final long serialVersionUID = -5212216988404801659L;

      // Insertion order is used, so the 201st put evicts the earliest put. One map holds both
      // parsed configurations keyed by file name and suffix arrays keyed by domain.
      protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > MAX_ENTRIES;
      }
    });
    
    /**
     * Private Constructor.
     */
    private ConfigurationFactory() {
    }

    /**
     * Returns a single instance of {@link ConfigurationFactory}.
     * @return single instance of {@link ConfigurationFactory}
     */
    public static ConfigurationFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a created services from configuration. The service must implements the
     * Configurable interface. The subconfig is taken from the specified configuration
     * file by using the subconfig's string as the prefix of the {@link Configuration}

     * @param configFile file of the configuration
     * @param prefix prefix part of the configuration (key of the class name inside)
     * @return The created instance of the service
     */
    public Configurable createConfigurable(String configFile, String prefix) {
        return createConfigurable(getConfiguration(configFile), prefix);
    }

    /**
     * Returns a created services from configuration. The service must implements the
     * Configurable interface. The subconfig is taken from the specified configuration
     * file by using the subconfig's string as the prefix of the {@link Configuration}

     * @param configFile file of the configuration
     * @param prefix prefix part of the configuration (key of the class name inside)
     * @param params the extra parameters to be merged into new subset configuration.
     * @return The created instance of the service
     */
    @Deprecated
    public Configurable createConfigurable(String configFile, String prefix,
            Map<?, ?> params) throws SystemException {
        return createConfigurable(getConfiguration(configFile), prefix, (ValueIndex)null, params);
    }
    
    
    /**
     * Returns a created services from configuration. The service must implements the
     * Configurable interface. The subconfig is taken from the specified configuration
     * file by using the subconfig's string as the prefix of the {@link ValueIndex}

     * @param configFile file of the configuration
     * @param prefix prefix part of the configuration (key of the class name inside)
     * @param key used to filter of the ValueIndex
     * @param params the extra parameters to be merged into new subset configuration.
     * @return The created instance of the service
     */
    @Deprecated
    public Configurable createConfigurable( String configFile, String prefix, ValueIndex key, Map<?, ?> params) {
    	return createConfigurable(getConfiguration(configFile), prefix, key, params);
    }
    
    /**
     * Method to create the Configurable object.
     * @param configuration {@link Configuration} object
     * @param prefix prefix of the root key
     * @return The created Configurable
     */
    public Configurable createConfigurable(Configuration configuration,
            String prefix) {
        return createConfigurable(configuration, prefix, (ValueIndex)null);
    }
    
    /**
     * Method to create the Configurable object.
     * @param configuration {@link Configuration} object
     * @param prefix prefix of the root key
     * @return The created Configurable
     */
    public Configurable createConfigurable(Configuration configuration,
			String prefix, ValueIndex key) {
    	return createConfigurable(configuration, prefix, key, (Map<?, ?>)null);
    }
    
    /**
     * Method to create the Configurable object.
     * @param configuration {@link Configuration} object
     * @param prefix prefix of the root key
	 * @param key is the index to lookup for a config in an indexed collection
     * @param params the extra parameters to be merged into new subset configuration.
     * @return the created Configurable
     */
    @Deprecated
    public Configurable createConfigurable(Configuration config, String prefix, ValueIndex key, Map<?, ?> params) {
        ConfigurationInit configInit = getConfigurableInit(config, prefix, key, params);
        return createAndInjectService(configInit.getClassName(), configInit.getConfig(), configInit.getPrefix());
    }
    
    /**
     * Prepare Configurable object initialization, by extracting config and class name.
     * @param config {@link Configuration} object
     * @param prefix prefix of the root key, used for determining the classname
     * @param key is the index to lookup for a config in an indexed collection
     * @param params the extra parameters to be merged into new subset configuration.
     * @return specific ConfigurationInit object
     */
    @Deprecated
    public ConfigurationInit getConfigurableInit(Configuration config, String prefix, ValueIndex key, Map<?, ?> params) {
        // The prefix is first tried as given. When no class name is found there, or the subset is
        // empty, the dotted form from addFixes is tried, e.g. "service" becomes ".service.".
        Configuration subConfig = wrapSubsetConfiguration(config, prefix, key);
        String serviceClassName = subConfig.getString(CLASSNAME, null);
        boolean configEmpty = false;
        // Only prefixes that are not blank and can still take a leading or trailing dot get the
        // second attempt.
        if (canBeFixed(prefix)) {
            boolean serviceClassNameIsNull = false;
            if (serviceClassName == null) {
                subConfig = wrapSubsetConfiguration(config, addFixes(prefix), key);
                serviceClassName = subConfig.getString(CLASSNAME, null);
                serviceClassNameIsNull = true;
            }
            configEmpty = subConfig.isEmpty();
            if (!serviceClassNameIsNull && configEmpty) {
                subConfig = wrapSubsetConfiguration(config, addFixes(prefix), key);
                serviceClassName = subConfig.getString(CLASSNAME, null);
                configEmpty = subConfig.isEmpty();
            }
        }
        // configEmpty is only set inside the branch above. An unfixable prefix therefore never
        // raises NO_SUBSET_CONFIG and is reported as a missing class name instead.
        if (configEmpty) {
            throw errorHandler.getException(NO_SUBSET_CONFIG,
                    new Object[] {config, prefix});
        }
        if (serviceClassName == null) {
            throw errorHandler.getException(NO_SERVICE_CLASS, new Object[] {config,
                    prefix});
        }
		// Params are written after the class name has been read, so a "classname" entry in params
		// does not change which class is created.
		if (params != null && !params.isEmpty()) {
			Iterator<?> entries = params.entrySet().iterator();
			while (entries.hasNext()) {
				Map.Entry<?,?> param = (Map.Entry<?,?>) entries.next();
				subConfig.setProperty((String)param.getKey(), param.getValue());
			}
		}
        return new ConfigurationInit(serviceClassName, subConfig, prefix);
    }
    
    /**
     * Prepare Configurable object initialization, by extracting config and class name.
     * @param config {@link Configuration} object
     * @param prefix prefix of the root key, used for determining the classname
     * @param key is the index to lookup for a config in an indexed collection
     * @return specific ConfigurationInit object
     */
    public ConfigurationInit getConfigurableInit(Configuration config, String prefix, ValueIndex key) {
    	return getConfigurableInit(config, prefix, key, null);
    }
    
    /**
     * Method for retrieving the subConfiguration or ValueIndex.
     * @param conf {@link Configuration} object
     * @param prefix prefix of the configuration
     * @param key used to filter the {@link Configuration} object
     * @return a new Configuration, which meets the given criteria
     */
    private Configuration wrapSubsetConfiguration(Configuration conf, String prefix,
            ValueIndex key) {
        // Without a ValueIndex, conf must be a ConfigurationImpl, otherwise the cast throws
        // ClassCastException.
        if (key != null) {
            return conf.subset(prefix, key);
        } else {
            org.apache.commons.configuration.Configuration apacheConfig = ((ConfigurationImpl)conf).getApacheConfig();
            return wrapConfiguration(new SubsetConfiguration(apacheConfig, prefix));
        }
    }

    /**
     * Wraps an apache {@link org.apache.commons.configuration.Configuration}
     * with a private Configuration {@link ConfigurationImpl} subclass
     * of our own.
     * @param conf config to be wrapped
     * @return new created Configuration instance
     */
    private Configuration wrapConfiguration(
            org.apache.commons.configuration.Configuration conf) {
    	return new ConfigurationImpl(conf);
    }

    /**
     * Method for instantiate the service from service class name and inject config.
     * @param serviceClassName service class name to instantiate
     * @param subConfig configuration to pass to the constructor of the service class
     * @param prefix prefix of the root key
     * @return specific implementation of Configurable
     */
    private Configurable createAndInjectService(final String serviceClassName, final Configuration subConfig,
			final String prefix) {
		Configurable configurable = null;
		try {
			// Loading and instantiating the service run under this class's protection domain
			// rather than the caller's. Runtime exceptions from the action propagate out of
			// doPrivileged unwrapped.
			configurable = (Configurable) AccessController.doPrivileged(new PrivilegedExceptionAction() {
				public Object run() throws ClassNotFoundException {
					return createAndInjectServicePrivileged(serviceClassName, subConfig, prefix);
				}
			});
		} catch (PrivilegedActionException e) {
			throw (SystemException) e.getException();
		}
		return configurable;
	}

	private Configurable createAndInjectServicePrivileged(String serviceClassName, Configuration subConfig,
			String prefix) {

		Class<?> serviceClass;
		try {
			// Class.forName resolves through this class's defining loader. newInstance needs an
			// accessible no-argument constructor. configure runs before the service is returned.
			serviceClass = Class.forName(serviceClassName);
			Object obj = serviceClass.newInstance();
			if (obj instanceof Configurable) {
				Configurable service = (Configurable) obj;
				service.configure(subConfig);
				return service;
			} else {
				throw errorHandler.getException(SERVICE_NOT_CONFIGURABLE, new Object[] { subConfig, prefix,
						serviceClassName, Arrays.asList(serviceClass.getClasses()).toString() });
			}
		} catch (Exception e) {
			// The SERVICE_NOT_CONFIGURABLE exception thrown inside the try is caught here as well,
			// so callers receive FAILED_TO_INIT_SERVICE with the original as cause.
			throw errorHandler.getException(e, FAILED_TO_INIT_SERVICE, new Object[] { subConfig.getClass(), prefix,
					serviceClassName });
		}
	}

    /**
     * Adds prefix and/or postfix to the string.
     * @param prefix root key of the (sub)config, which needs prefix/postfix
     * @return the string with added prefix/postfix
     */
    private String addFixes(String prefix) {
    	// Examples: "service" becomes ".service.", "a(1)" becomes ".a(1)", ".x" becomes ".x.". A
    	// null or blank prefix yields null.
    	if (prefix == null || prefix.trim().length() == 0) {
            return null;
    
        } else {
            String newPrefix = prefix;
            if (canBePostFixed(newPrefix)) {
                newPrefix += '.';
            }
            if (canBePreFixed(newPrefix)) {
                newPrefix = '.' + newPrefix;
            }
            return newPrefix;
            
        }
    }

    /**
     * Checks if a root key can have an postfix '.'.
     * @param prefix the root key
     * @return true if a postfix is allowed
     */
    private boolean canBePostFixed(String prefix) {
    	if (prefix == null || prefix.trim().length() == 0) {
            return false;
    
        } else {
            // A trailing '.' or ')' already ends a key segment, so no dot is added.
            char prefixEnd = prefix.charAt(prefix.length() - 1);
            return prefixEnd != '.' && prefixEnd != ')';
        }
    }

    /**
     * Checks if a root key can have an prefix '.'.
     * @param prefix the root key
     * @return true if a prefix is allowed
     */
    private boolean canBePreFixed(String prefix) {
    	if (prefix == null || prefix.trim().length() == 0) {
            return false;
    
        } else {
            char prefixStart = prefix.charAt(0);
            // A leading '.' or '(' already starts a key segment, so no dot is added.
            return prefixStart != '.' && prefixStart != '(';
        }
    }

    /**
     * Checks if a root key can have either prefix or postfix, or both.
     * @param prefix the root key
     * @return true if a fix is needed
     */
    private boolean canBeFixed(String prefix) {
    	if (prefix == null || prefix.trim().length() == 0) {
            return false;
    
        } else {
            // True when at least one side can still take a dot.
            return canBePostFixed(prefix) || canBePreFixed(prefix);
        }
    }

    /**
     * Returns an array of String suffixes which will support
     * domain specific properties.
     * @param domain the value of the SystemDomain in XML (see config.xml)
     * @return array of string which is then appended to the
     * base name path to initialize the domain
     * specific ResourceBundle
     */
  public String[] getResourceBundleSuffixes(String domain)
  {
    // Reads config/<lower-cased domain>config.xml, e.g. domain "Retail" gives
    // "config/retailconfig.xml". Returns override suffixes first, then additional ones. Returns
    // null when the file is missing or lists no additional.lang entry, and both outcomes are
    // cached.
    String[] suffixes = null;

    final String finalDomain = domain;
    try
    {
      suffixes = (String[])AccessController.doPrivileged(new PrivilegedExceptionAction()
      {
        public Object run()
        {
          return getResourceBundleSuffixesPrivileged(finalDomain);
        }
      });
    }
    catch (PrivilegedActionException e)
    {
      throw (SystemException)e.getException();
    }
    return suffixes;
  }

  private String[] getResourceBundleSuffixesPrivileged(String domain)
  {
    if (domain == null)
    {
      throw this.errorHandler.getException(NO_CONFIG_FILE, null);
    }

    String[] bundleSuffixes = (String[])this.configCache.get(domain);
    if (bundleSuffixes != null) {
      // The NO_CONFIG marker records that a domain has no suffixes, so a lookup that already came
      // back empty is not repeated. It is compared by content.
      return Arrays.equals(bundleSuffixes, NO_CONFIG) ? null : bundleSuffixes;
    }

    StringBuilder sbCfgFile = new StringBuilder("config/");
    String configFile = sbCfgFile.append(domain.toLowerCase()).append("config.xml").toString();

    URL url = findResource(configFile, getClass());
    if (url == null)
    {
      this.configCache.put(domain, NO_CONFIG);
      return null;
    }
    try
    {
      org.apache.commons.configuration.Configuration directConfig = new XMLConfiguration(
        configFile);
      int numberOfAdditionalConfigurations = 0;
      Iterator<?> iterator = directConfig.getKeys("additional");

      while (iterator.hasNext())
      {
        String key = (String)iterator.next();
        // Only keys containing "additional.lang" count, so override.lang entries on their own
        // enable no suffixes.
        if (key.indexOf("additional.lang") < 0)
          continue;
        numberOfAdditionalConfigurations++;
      }

      if (numberOfAdditionalConfigurations == 0)
      {
        this.configCache.put(domain, NO_CONFIG);
        return null;
      }

      List<String> suffixList = new ArrayList<String>();

      appendToSuffixList(suffixList, "override.lang[@suffix]", directConfig);
      appendToSuffixList(suffixList, "additional.lang[@suffix]", directConfig);

      bundleSuffixes = suffixList.toArray(new String[suffixList.size()]);
      this.configCache.put(domain, bundleSuffixes);

      return bundleSuffixes;
    }
    catch (Exception e)
    {
      throw this.errorHandler.getException(e, FAILED_TO_INIT_CONFIG, new Object[] { configFile });
    }
  }

  /**
   * A single value comes back as a String and several values come back as a Collection. When the
   * path is absent, nothing is added.
   */
  private void appendToSuffixList(List<String> suffixList, String propertyPath, org.apache.commons.configuration.Configuration directConfig)
  {
    Object overrideProperty = directConfig.getProperty(propertyPath);
    if ((overrideProperty instanceof String)) {
      suffixList.add((String)overrideProperty);
    } else {
      Collection<?> overrideCollection = (Collection<?>)directConfig.getProperty(propertyPath);
      if (overrideCollection != null)
      {
        for (Iterator<?> overrideIterator = overrideCollection.iterator(); overrideIterator.hasNext(); ) {
          String nestedSuffix = (String)overrideIterator.next();

          suffixList.add(nestedSuffix);
        }
      }
    }
  }

    /**
     * Gets the {@link Configuration} of the given file.
     * @param configFile implementation of the {@link Configuration}
     * @return the {@link Configuration} for the given config file
     */
    public Configuration getConfiguration(String configFile) {
    	Configuration config = null;
    	
		final String finalConfigFile = configFile;
		try {
			config = (Configuration) AccessController.doPrivileged(new PrivilegedExceptionAction() {
				public Object run() {
					return getConfigurationPrivileged(finalConfigFile);
				}
			});
		} catch (PrivilegedActionException e) {
			throw (SystemException) e.getException();
		}
		return config;
	}

	/**
	 * A cached configuration is returned first. A classpath file that declares an xml resourcelist
	 * is merged from its resources. Otherwise a file with additional.xml entries becomes a
	 * composite, and any other file is loaded on its own.
	 */
	private Configuration getConfigurationPrivileged(String configFile) {

		if (configFile == null) {
			throw errorHandler.getException(NO_CONFIG_FILE, null);
		}
		String origConfigFile = configFile;
		Configuration config = (Configuration) configCache.get(configFile);
		if (config != null) {
			return config;
		}

		try {
			// Only the null check on the URL is used. XMLConfiguration resolves configFile by
			// itself.
			URL configUrl = findResource(configFile, getClass());
			if (configUrl != null) {
				org.apache.commons.configuration.Configuration wrapperOPFConfig = new XMLConfiguration(configFile);
				// parsing for xml resource merge
				List<?> resourceTypes = wrapperOPFConfig.getList("resourcelist[@type]");
				List<?> resourceNames = null;
				boolean debugMergedResource = false;
				boolean cacheMergedResource = true;
				// Only the first resourcelist whose type is "xml", in any case, is used. Its
				// resource names must be non-empty, or NO_RESOURCE_NAMES is raised.
				for (int index = 0; index < resourceTypes.size(); index++) {
					String type = (String) resourceTypes.get(index);
					if (type.equalsIgnoreCase("xml")) {

						resourceNames = wrapperOPFConfig.getList(String.format(RESOURCELIST, index).concat(
								".resource[@name]"));
						String debugMergedResourceValue = wrapperOPFConfig.getString(String.format(RESOURCELIST, index)
								.concat("[@debugMergedResource]"));
						String cacheMergedResourceValue = wrapperOPFConfig.getString(String.format(RESOURCELIST, index)
								.concat("[@cache]"));
						// Only the exact strings "true" and "false" switch these flags.
						if ("true".equals(debugMergedResourceValue)) {
							debugMergedResource = true;
						}
						if ("false".equals(cacheMergedResourceValue)) {
							cacheMergedResource = false;
						}
						if (CollectionUtils.isEmpty(resourceNames)) {
							throw errorHandler.getException(NO_RESOURCE_NAMES, new Object[] { "xml", configFile });
						}
						break;

					}
				}

				if (resourceNames != null) {
					XMLResourceMerger xmlResourceMerger = ResourceMergerFactory.getInstance()
							.createConfigDocumentMerger();
					for (int i = 0; i < resourceNames.size(); i++) {
						xmlResourceMerger.addResource((String) resourceNames.get(i));
					}
					XMLConfiguration xmlConfig = new XMLConfiguration();

					xmlConfig.load(xmlResourceMerger.getReader());

					config = wrapConfiguration(xmlConfig);
					// Debug output obtains the merged reader again and logs each line at INFO.
					if (debugMergedResource) {
						Reader reader = xmlResourceMerger.getReader();
						if (reader != null) {
							BufferedReader bufferedReader = new BufferedReader(reader);
							String lineTemp = null;
							while ((lineTemp = bufferedReader.readLine()) != null)
								LOG.info(lineTemp);
							System.out.flush();
						}
					}
					// The merged path is cached only according to its [@cache] attribute. The
					// early return skips the "nocache" check below.
					if (cacheMergedResource)
						configCache.put(origConfigFile, config);
					return config;
				}
			}
			
			org.apache.commons.configuration.Configuration directConfig = new XMLConfiguration(configFile);
			int numberOfAdditionalConfigurations = 0;
			Iterator<?> iterator = directConfig.getKeys("additional");

			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				// Only keys containing "additional.xml" trigger the composite, so override.xml
				// entries alone do not.
				if (key.indexOf("additional.xml") >= 0)
					numberOfAdditionalConfigurations++;
			}

			if (numberOfAdditionalConfigurations > 0) {
				// Override files are added before additional ones, so CompositeConfiguration
				// answers a key from an override file first. The outer file is not added, so its
				// own keys are not visible in the composite.
				BPHCompositeConfiguration compositeConfiguration = new BPHCompositeConfiguration();
				Object overrideProperty = directConfig.getProperty("override.xml[@fileName]");

				if (overrideProperty instanceof String) {
					org.apache.commons.configuration.Configuration nestedConfig = new XMLConfiguration(
							(String) overrideProperty);
					compositeConfiguration.addConfiguration(nestedConfig, true);
				} else {
					Collection<?> overrideCollection = (Collection<?>) directConfig.getProperty("override.xml[@fileName]");

					if (overrideCollection != null) {
						Iterator<?> overrideIterator = overrideCollection.iterator();
						while (overrideIterator.hasNext()) {
							String nestedFileName = (String) overrideIterator.next();
							org.apache.commons.configuration.Configuration nestedConfig = new XMLConfiguration(
									nestedFileName);
							compositeConfiguration.addConfiguration(nestedConfig, true);
						}
					}
				}

				Object additionalProperty = directConfig.getProperty("additional.xml[@fileName]");
				if (additionalProperty instanceof String) {
					org.apache.commons.configuration.Configuration nestedConfig = new XMLConfiguration(
							(String) additionalProperty);
					compositeConfiguration.addConfiguration(nestedConfig, false);
				} else {
					Collection<?> additionalCollection = (Collection<?>) directConfig
							.getProperty("additional.xml[@fileName]");

					for (Iterator<?> additionalIterator = additionalCollection.iterator(); additionalIterator.hasNext();) {
						String nestedFileName = (String) additionalIterator.next();

						org.apache.commons.configuration.Configuration nestedConfig = new XMLConfiguration(
								nestedFileName);
						compositeConfiguration.addConfiguration(nestedConfig, false);
					}
				}
				config = wrapConfiguration(compositeConfiguration);
			} else {
				config = wrapConfiguration(new XMLConfiguration(configFile));
			}

		} catch (Exception e) {
			throw errorHandler.getException(e, FAILED_TO_INIT_CONFIG, new Object[] { configFile });
		}
		// Only a case-insensitive "true" under "nocache" in the built configuration keeps it out
		// of the cache.
		String noCache = config.getString("nocache", null);
		if (!"true".equalsIgnoreCase(noCache)) {
			configCache.put(origConfigFile, config);
		}
		return config;
	
	}
    
    /**
     * Loaders are tried in this order: calling class, thread context, system, this class. The
     * first one that opens a stream also supplies the URL.
     */
    private URL findResource( final String name, final Class<? extends ConfigurationFactory> callingClass )
    {
        InputStream value = null;

        ClassLoader[] loaders = new ClassLoader[] { callingClass.getClassLoader(),
                                                    Thread.currentThread().getContextClassLoader(),
                                                    ClassLoader.getSystemClassLoader(),
                                                    this.getClass().getClassLoader() };

        for (int i = 0; i < loaders.length; i++) {
            value = loaders[i].getResourceAsStream(name);

            if (value != null) {
                // the stream only serves as an existence check
                try {
                    value.close();
                } catch (IOException e) {
                    // closing failure does not affect the lookup
                }
                // The URL comes from the same loader that found the stream.
                return loaders[i].getResource(name);
            }
        }
        return null;
    }
    /**
     * Uniform way to retrieve the Configuration subset.
     * @param config an instance of {@link Configuration} from wich the {@link Configuration}
     * subset will be built.
     * @param prefix the name of the {@link Configuration} subset.
     * @param key for indexing in subset.
     * @return an instance of {@link Configuration}
     */
    public Configuration getSubsetConfiguration(Configuration config, String prefix, ValueIndex key){
    	Configuration subConfig = wrapSubsetConfiguration(config, prefix, key);
    	// The dotted prefix is tried only when the first subset looks empty and the prefix can
    	// take a dot.
    	if (isSubsetConfigurationEmpty(subConfig) && canBeFixed(prefix)) {
    		subConfig = wrapSubsetConfiguration(config, addFixes(prefix), key);
    	}
    	return subConfig;
    }
    /**
     * Uniform way to retrieve the Configuration subset.
     * @param config an instance of {@link Configuration} from wich the {@link Configuration}
     * subset will be built.
     * @param prefix the name of the {@link Configuration} subset.
     * @return an instance of {@link Configuration}
     */
    public Configuration getSubsetConfiguration(Configuration config, String prefix){
    	return getSubsetConfiguration(config, prefix, null);
    }
    
    /**
     * Checks whether the subset configuration object is empty or not.
     * As far as the configuration object is subset, it always contains prefix key.
     * Therefore, if, while iterating over the subset keys there are more than two keys, we assume
     * that the subset configuration contains at least one value.
     * 
     * @param config  a subset configuration
     * @return true if the subset configuration is empty or false otherwise.
     */
    private boolean isSubsetConfigurationEmpty(Configuration config)
    {
    	// A null configuration counts as empty. Example: keys a and b give true, while keys a, b
    	// and c give false.
    	if (config != null){
    		Iterator<?> iter = config.getKeys();
    		for (int i =0; iter.hasNext(); i++){
    			if (i >1){
    				return false;
    			}
    			iter.next();    			
    		}
    	}
        return true;
    }
}
