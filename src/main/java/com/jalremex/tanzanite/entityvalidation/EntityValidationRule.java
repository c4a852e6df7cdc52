/*
 * Holds one named validation rule: the rules it depends on, its terminating and
 * revalidate-during-endorsement flags, its category, its domain and its validator settings. A
 * constructor first sets the defaults. Then configure fills the rule from a Configuration, or
 * configureValidator fills it from a plain map, and either one overwrites only the keys that are
 * present. validate then builds a new EntityValidator by reflection from the stored class name,
 * gives it the settings and the domain, and returns its issues. A missing validator class is only
 * recorded during configuration and is thrown when validate runs.
 */
package com.jalremex.tanzanite.entityvalidation;

import com.jalremex.bph.config.Configurable;
import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.domain.Entity;
import com.jalremex.bph.exception.ApplicationException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;
import com.jalremex.bph.issue.GenericIssue;
import com.jalremex.tanzanite.entityvalidation.service.EntityCustomizedValidationServiceImpl;

import java.util.List;
import java.util.Map;

public class EntityValidationRule implements Configurable {

    private final static String DEPENDENCIES_TAG = "depends";
    private final static String TERMINATING_TAG = "terminating";
    private final static String CATEGORY_TAG = "category";
    private static final String VALIDATOR_TAG = "validator";
    private static final String CLASS_TAG = "classname";
    private final static String DOMAIN_TAG = "domain";
    private final static String ON_TAG = "on";
    private static final String REVALIDATEDURINGENDORSEMENT_TAG = "revalidateDuringEndorsement";


    private static ExceptionHandler exceptionHandler = ExceptionHandler
    .getInstance(EntityValidationConstants.DOMAIN_NAME, ApplicationException.class);
    
	private String name;
	private String[] dependencies;
	private boolean terminating;
	private String category;
	private String domain;
	private Configuration validatorConfiguration;
	/**
	 * Set to "validator" when no validator class name was found. While it is non-null, validate
	 * throws with this value as the message parameter.
	 */
	private String configurationFailed;
	private boolean revalidateDuringEndorsement;

    private Map<String, Object> validatorConfigMap;

	/**
	 * Reads the same keys as configure, but from a map. A null map changes nothing except clearing
	 * configurationFailed, so dependencies keep their earlier value, which is null right after
	 * either constructor.
	 */
	public void configureValidator (Map<String, Object> validatorMap) {
		configurationFailed = null;

        if (validatorMap != null) {
            // The cast is unchecked, so a value that is not a List fails here with
            // ClassCastException.
            List<String> dependenciesList = (List<String>) validatorMap.get(DEPENDENCIES_TAG);
            if (dependenciesList != null) {
                dependencies = dependenciesList.toArray(new String[0]);
            } else {
                dependencies = new String[0];
            }
            if (validatorMap.containsKey(TERMINATING_TAG)) {
                // The catalogues give Booleans, other maps may give Strings: true or "true" sets
                // the flag.
                terminating = "true".equals(String.valueOf(validatorMap.get(TERMINATING_TAG)));
            }
            if (validatorMap.containsKey(CATEGORY_TAG)) {
                category = (String) validatorMap.get(CATEGORY_TAG);
            }
            if (validatorMap.containsKey(DOMAIN_TAG)) {
                domain = (String) validatorMap.get(DOMAIN_TAG);
            }
            if (validatorMap.containsKey(REVALIDATEDURINGENDORSEMENT_TAG)) {
                revalidateDuringEndorsement = "true".equals(String.valueOf(validatorMap.get(REVALIDATEDURINGENDORSEMENT_TAG)));
            }
            // Whenever this map is non-null, validate takes the class name and settings from it
            // instead of from validatorConfiguration. So calling configureValidator after
            // configure makes the map win.
            validatorConfigMap = (Map<String, Object>) validatorMap.get(VALIDATOR_TAG);
            if (validatorConfigMap == null || !validatorConfigMap.containsKey(CLASS_TAG)) {
                configurationFailed = VALIDATOR_TAG;
            }
        }
	}

    /**
     * Constructor to create a default rule
     * @param idValue
     * @param defaultTerminating
     * @param defaultCategory
     * @param defaultDomain
     * @param defaultRevalidateDuringEndorsement
     */
    public EntityValidationRule(String idValue, boolean defaultTerminating, String defaultCategory, String defaultDomain, boolean defaultRevalidateDuringEndorsement) {
        name = idValue;
        terminating = defaultTerminating;
        category = defaultCategory;
        domain = defaultDomain;
        revalidateDuringEndorsement = defaultRevalidateDuringEndorsement;
    }

    /**
     * Constructor to populate default configurations into the validation rule
     * @param idValue
     * @param defaultConfiguration
     */
	public EntityValidationRule(String idValue, Map defaultConfiguration) {
		name = idValue;
        // The map must hold Boolean values under both flag keys. A missing key unboxes null and
        // throws NullPointerException, and a String value throws ClassCastException.
        terminating = (Boolean)defaultConfiguration.get(EntityCustomizedValidationServiceImpl.DEFAULTTERMINATING);
        category = (String)defaultConfiguration.get(EntityCustomizedValidationServiceImpl.DEFAULTCATEGORY);
        domain = (String)defaultConfiguration.get(EntityCustomizedValidationServiceImpl.DEFAULTDOMAIN);
        revalidateDuringEndorsement = (Boolean)defaultConfiguration.get(
                                                    EntityCustomizedValidationServiceImpl.DEFAULTREVALIDATEDURINGENDORSEMENT);
	}
	
	public void configure(Configuration config) {
		configurationFailed = null;
        List<String> dependenciesList = config.getList(DEPENDENCIES_TAG + "[@" + ON_TAG + "]");
        
        if (dependenciesList != null) {
            // A null list becomes an empty array, so after configure getDependencies never returns
            // null.
            dependencies = dependenciesList.toArray(new String[0]);
        } else {
            dependencies = new String[0];
        }
        if (config.containsKey(TERMINATING_TAG)) {
            // The comparison is exact and case-sensitive: only "true" sets the flag, while "TRUE"
            // or "yes" clear it.
            terminating = config.getString(TERMINATING_TAG).equals("true");
        }
        if (config.containsKey(CATEGORY_TAG)) {
            category = config.getString(CATEGORY_TAG);
        }
        if (config.containsKey(DOMAIN_TAG)) {
            domain = config.getString(DOMAIN_TAG);
        }
        if (config.containsKey(REVALIDATEDURINGENDORSEMENT_TAG)) {
            revalidateDuringEndorsement = config.getString(REVALIDATEDURINGENDORSEMENT_TAG).equals("true");
        }
        validatorConfiguration = config.subset(VALIDATOR_TAG);
        validatorConfigMap = null;
        // Sets configurationFailed just as configureValidator does. Only validatorConfiguration
        // is filled here, and validate serves the validator from it.
        if (validatorConfiguration == null || !validatorConfiguration.containsKey(CLASS_TAG)) {
            configurationFailed = VALIDATOR_TAG;
        }
	}

	public boolean isTerminating() {
		return terminating;
	}

	public String getConfigurationFailed() {
		return configurationFailed;
	}

	/**
	 * @return the dependencies
	 */
	public String[] getDependencies() {
		// Null until configure, or configureValidator with a non-null map, has run.
		return dependencies;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}
	
	public boolean isRevalidateDuringEndorsement() {
		return revalidateDuringEndorsement;
	}

	public List<GenericIssue> validate (Entity entity) {
		// The check runs on every call, so a badly configured rule fails only when it is first
		// used.
		if (configurationFailed != null) {
			// configuration error happened - signal it here
			throw exceptionHandler.getException(EntityValidationConstants.VALIDATION_RULE_CONFIG_FAILURE, new Object[] { configurationFailed });
		}
		EntityValidator validator = null;
		try {
            // Class name and settings come from the map set by configureValidator, or else from
            // the validator subset read by configure.
            String className = validatorConfigMap != null ? (String)validatorConfigMap.get(CLASS_TAG)
                    : validatorConfiguration.getString(CLASS_TAG);
            // The class needs a public no-argument constructor. A new instance is made on every
            // call, so no validator instance is shared between calls.
            Class<?> serviceClass = Class.forName(className);
            validator = (EntityValidator) serviceClass.newInstance();
            if (validatorConfigMap != null) {
                validator.setConfigurationData(validatorConfigMap);
            } else {
                validator.configure(validatorConfiguration);
            }
			// The domain is set after configuration, so the rule's domain replaces any domain the
			// validator's own settings gave it.
			validator.setDomain(domain); 
		} catch (Exception e) {
			// Wraps any failure to load, create, cast or configure the validator, naming this
			// rule. Exceptions from validator.validate below are not wrapped.
			throw exceptionHandler.getException(e, EntityValidationConstants.ENTITY_VALIDATOR_CREATION_FAILURE, new Object[] { name });
		}
		
		return validator.validate(entity);
	}

	public String getDomain() {
		return domain;
	}

	public Configuration getValidatorConfiguration() {
		return validatorConfiguration;
	}
}
