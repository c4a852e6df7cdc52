/*
 * Creates entity validation services by one of two paths. The one-argument path caches services by
 * name in a static table. It maps six known configuration file names to customized service classes
 * and their rule-loading method, without reading the file. The five-argument path reads the file
 * through ConfigurationFactory and fills in missing default properties. It then builds either a
 * meta service or a plain EntityValidationServiceImpl according to the "service" property, with no
 * caching.
 */
package com.jalremex.tanzanite.entityvalidation.service;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.config.ConfigurationFactory;

import java.util.Hashtable;
import java.util.Map;

/**
 * Entity Validation Service Factory.
 */
public class EntityValidationServiceFactory {
	private static final String SERVICEKEY = "service";	
	private static final String BUSINESS_RULES_VALIDATION_CONFIG = "config/businessrulesvalidationconfig.xml"; 
	private static final String DB_CONSTRAINTS_VALIDATION_CONFIG = "config/dbconstraintsvalidationconfig.xml";
	private static final String VISIBILITY_SERVICES_META_VALIDATION_CONFIG = "config/visibilityservicesmetavalidationconfig.xml";
	private static final String EXTRA_BUSINESS_RULES_VALIDATION_CONFIG = "config/extrabusinessrulesvalidationconfig.xml";
	private static final String ENTITY_CHECK_RULE_CONFIG = "config/entitycheckruleconfig.xml";
	private static final String ENTITY_SERVICES_META_VALIDATION_CONFIG = "config/entityservicesmetavalidationconfig.xml";
	/**
	 * Shared by all callers; Hashtable accepts no null key or value, so a null name, or a name for
	 * which the builder returns null, ends in a NullPointerException instead of a cached entry.
	 */
	private static Map<String, EntityValidationService> services = new Hashtable<String, EntityValidationService>();
	// Returns the cached service for the configuration name, creating it on first use
	public static EntityValidationService createEntityValidationService(String configurationName) {
		// Later calls with the same name return the same instance, so its rule map is loaded only
		// once.
		if (services.containsKey(configurationName)) {
			return services.get(configurationName);
		} else {
			EntityValidationService service = newEntityValidationService(configurationName);
			services.put(configurationName, service);
			return service;
		}
	}
    public static EntityValidationService createEntityValidationService(String configurationFile,
            boolean defaultTerminating,
            String defaultCategory,
            String defaultDomain,
            boolean defaultRevalidateDuringEndorsement) {
		// Only keys the file lacks are filled, so values set in the file win; booleans are stored
		// as the strings "true" or "false".
		Configuration configuration = ConfigurationFactory.getInstance().getConfiguration(configurationFile);
        if (!configuration.containsKey("defaultterminating"))
            configuration.setProperty("defaultterminating", defaultTerminating ? "true" : "false");
        if (!configuration.containsKey("defaultcategory"))
            configuration.setProperty("defaultcategory", defaultCategory);
        if (!configuration.containsKey("defaultdomain"))
            configuration.setProperty("defaultdomain", defaultDomain);
        if (!configuration.containsKey("defaultrevalidateDuringEndorsement"))
            configuration.setProperty("defaultrevalidateDuringEndorsement", defaultRevalidateDuringEndorsement ? "true" : "false");
        // Not cached: each call yields a new, freshly configured service.
        return newEntityValidationService(configuration);
    }
	
	private static EntityValidationService newEntityValidationService(Configuration configuration) {
        EntityValidationService service = null;
		// Only the exact value "EntityMetaValidationService" selects the composite; an absent or
		// different value falls back to EntityValidationServiceImpl.
		if (configuration.containsKey(SERVICEKEY)) {
		    String serviceType = configuration.getString(SERVICEKEY);
		    if ("EntityMetaValidationService".equals(serviceType)) {
		        service = new EntityMetaValidationService();
		    }
		}
        if (service == null) {
            service = new EntityValidationServiceImpl();
        }
        // configure runs for either type; for the composite, it also builds the included services
        // in turn.
        service.configure(configuration);
        return service;
	}
	private static EntityValidationService newEntityValidationService(String configuration) {
		EntityCustomizedValidationService service = null;
		//The rules for these configuration names are loaded from the customized configuration classes
		if(configuration != null && configuration.equals(BUSINESS_RULES_VALIDATION_CONFIG)){
			service = new EntityCustomizedValidationServiceImpl();
			// Loads only the business rule classes, not the DB constraint rules.
			service.businessrulesvalidationconfig();
		}
		else if(configuration != null && configuration.equals(DB_CONSTRAINTS_VALIDATION_CONFIG)){
			service = new EntityCustomizedValidationServiceImpl();
			service.dbconstraintsvalidationconfig();
		}
		else if(configuration != null && configuration.equals(EXTRA_BUSINESS_RULES_VALIDATION_CONFIG)){
			service = new EntityCustomizedValidationServiceImpl();
			service.extraBusinessRulesValidationConfig();
		}
		else if(configuration != null && configuration.equals(ENTITY_CHECK_RULE_CONFIG)){
			service = new EntityCustomizedValidationServiceImpl();
			service.initializeEntityCheckRuleConfiguration();
		}else if(configuration != null && configuration.equals(ENTITY_SERVICES_META_VALIDATION_CONFIG)){
			service = new EntityCustomizedMetaValidationServiceImpl();
			service.initializeRuleValidationConfiguration();
		}else if(configuration != null && configuration.equals(VISIBILITY_SERVICES_META_VALIDATION_CONFIG)){
			service = new VisibilityMetaValidationServiceImpl();
			service.initializeRuleValidationConfiguration();
		}
		return service;
	}
	
}
