/*
 * Gives factory services a configuration loaded from a per-domain XML file and an exception
 * handler, both set up once in the constructor. The file path is derived from the configuration
 * domain, and getConfigurableObject reads keys from that stored configuration.
 */
package com.jalremex.tanzanite.utility.factory;

import com.jalremex.bph.config.Configurable;
import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.config.ConfigurationFactory;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;

/**
 * Implements helper resources for factory classes
 *
 */
public class AbstractFactoryServiceBase
{
    protected Configuration configuration;
    protected final ExceptionHandler errorHandler;
    protected final String domain;

    public AbstractFactoryServiceBase(String configDomain, Class exceptionType)
    {
        // Uses the configuration domain as the message domain too.
        this(configDomain, configDomain, exceptionType);
    }
    
    public AbstractFactoryServiceBase(String configDomain, String messageDomain, Class exceptionType)
    {
        this.domain = configDomain;
        this.configuration = getConfiguration(configDomain);
        this.errorHandler = ExceptionHandler.getInstance(messageDomain, exceptionType);
    }
    
    private String getConfigFile(String domain){
        if (domain!=null) {
            // Lowercases the domain, so "Payments" gives "config/paymentsconfig.xml".
            return "config/" + domain.toLowerCase() + "config.xml";
        } else {
            // A null domain yields an empty path, which is still handed to ConfigurationFactory.
            return "";
        }
    }

    public String getConfigFile() {
        return getConfigFile(this.domain);
    }
    
    private Configuration getConfiguration(String domain){
         return ConfigurationFactory.getInstance().getConfiguration(getConfigFile(domain));
    }

    protected Configurable getConfigurableObject(String key){
        return ConfigurationFactory.getInstance().createConfigurable(this.configuration, key);
    }

	public ExceptionHandler getErrorHandler()
	{
		return errorHandler;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

}
