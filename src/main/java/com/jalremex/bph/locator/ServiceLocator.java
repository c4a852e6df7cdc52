/*
 * Finds a named service and delegates its creation to a ServiceFactory chosen by the service's
 * factory setting. Factories come from an XML configuration file in the path-taking constructor,
 * or from ServiceLocatorConfiguration in the default one. locateService asks
 * ServiceLocatorConfiguration first and searches the XML service entries only when that yields
 * nothing. The default path shares one lazily created instance, while other paths build a fresh
 * locator on each call.
 */
package com.jalremex.bph.locator;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.config.ConfigurationFactory;
import com.jalremex.bph.exception.SystemException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceLocator {
	final protected static String CONFIG = "config/servicelocator.xml"; 
	protected static ServiceLocator instance = null;
	private final ExceptionHandler errorHandler = ExceptionHandler.getInstance(
			LocatorConsts.DOMAIN_NAME, SystemException.class);
	protected Configuration config;
	protected Map<String, ServiceFactory> factories = new HashMap<String, ServiceFactory>();
	
	protected ServiceLocator(String configfile) {
		try {
			this.config = ConfigurationFactory.getInstance().getConfiguration(configfile);
			// Factories declared with an id attribute take precedence; the name-element form is
			// read only when no id form was found.
			List factories = config.getList("factory[@id]");
			boolean entered = false;
			for (int i = 0; i < factories.size(); i++) {
				String name = (String)factories.get(i);
				// Each factory is built from its own factory(i). subtree, so index i must match
				// the factory element's position.
				ServiceFactory factory = (ServiceFactory)ConfigurationFactory.getInstance().createConfigurable(config, "factory("+i+").");
				this.factories.put(name, factory);
				entered = true;
			}
			if (entered) {
				return;
			}
			factories = config.getList("factory.name");
			for (int i = 0; i < factories.size(); i++) {
				String name = (String)factories.get(i);				
				ServiceFactory factory = (ServiceFactory)ConfigurationFactory.getInstance().createConfigurable(config, "factory("+i+").");
				this.factories.put(name, factory);				
			}
			
		} catch (Exception e) {
			throw errorHandler.getException(e, LocatorConsts.ERROR_LOADING_SERVICE_LOCATOR,
					new Object[]{});
		}
		
	}
	
	/**
	 * Here config stays null, so locateService relies only on ServiceLocatorConfiguration and
	 * returns null when it has no settings.
	 */
	protected ServiceLocator() {
		try {
			factories = ServiceLocatorConfiguration.loadServiceFactory();
			
		} catch (Exception e) {
			throw errorHandler.getException(e, LocatorConsts.ERROR_LOADING_SERVICE_LOCATOR,
					new Object[]{});
		}
		
	}
	public static ServiceLocator getInstance() {
		if (instance==null) {
			instance = new ServiceLocator();
		}
		return instance;
	}
	
	public static ServiceLocator getInstance(String configuration) {
		// The default path returns the shared instance built by the no-argument constructor, not
		// one parsed from that file; any other path is parsed anew per call and never cached.
		if (configuration.equals(CONFIG)) {
			return getInstance();
		}
		return new ServiceLocator(configuration);
	}
	
	public Object locateService(Class clazz) {
		return locateService(clazz, clazz.getName());
	}
	
	public Object locateService(Class clazz, String name) {
		Map<String, String> serviceLocatorConfig = new HashMap<String, String>();
		serviceLocatorConfig = ServiceLocatorConfiguration.loadServiceConfig(name);
		// A null or empty map means ServiceLocatorConfiguration does not define the service, so
		// the XML entries are searched.
		if(serviceLocatorConfig == null || serviceLocatorConfig.size() == 0){
			
			if(config!=null) {
				List<String> services = config.getList("service[@id]");
				if (services == null) {
					return null;
				}
				// The first entry whose id equals name wins; a matching service whose factory is
				// not registered throws rather than returning null.
				for (int i = 0; i < services.size(); i++) {
					String serviceName = services.get(i);
					if (serviceName.equals(name)) {
						Configuration cfg = config.subset("service("+i+")");
						String factoryName = cfg.getString("factory");
						ServiceFactory factory = factories.get(factoryName);
						if (factory == null) {
							throw errorHandler.getException(LocatorConsts.ERROR_LOCATING_SERVICE, 
									new Object[]{clazz, name});
						}
						return factory.createService(clazz, cfg);
					}
				}
				services = config.getList("service.name");
				for (int i = 0; i < services.size(); i++) {
					String serviceName = services.get(i);
					if (serviceName.equals(name)) {
						Configuration cfg = config.subset("service("+i+")");
						String factoryName = cfg.getString("factory");
						ServiceFactory factory = factories.get(factoryName);
						if (factory == null) {
							throw errorHandler.getException(LocatorConsts.ERROR_LOCATING_SERVICE, 
									new Object[]{clazz, name});
						}
						return factory.createService(clazz, cfg);
					}
				}
				// No matching entry in either form gives null rather than an exception.
				return null;
			} else return null;
			
		}else {		
			String factoryName = serviceLocatorConfig.get("factory");
			ServiceFactory factory = factories.get(factoryName);
			if (factory == null) {
				throw errorHandler.getException(LocatorConsts.ERROR_LOCATING_SERVICE, 
						new Object[]{clazz, name});
			}
			return factory.createService(clazz,serviceLocatorConfig);
		}
	}
}
