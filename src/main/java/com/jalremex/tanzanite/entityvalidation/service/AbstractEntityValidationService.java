/*
 * Base for validation services that keeps four service-wide rule defaults: terminating, category,
 * domain and revalidate during endorsement. The defaults come either from a Configuration through
 * configure or from a map through configureDefaultConfigurations. Each call resets all four, using
 * false or an empty string for an absent key.
 */
package com.jalremex.tanzanite.entityvalidation.service;

import com.jalremex.bph.config.Configuration;

import java.util.Map;

/**
 * A generic entity validation service which validates entity with EntityValidator(s)
 */
public abstract class AbstractEntityValidationService implements EntityValidationService {

    
    
	/**
	 * These key strings are the same as those in DefaultValidatorConfiguration.
	 */
	public static final String DEFAULTDOMAIN="defaultdomain";
	public static final String DEFAULTCATEGORY="defaultcategory";
	public static final String DEFAULTTERMINATING="defaultterminating";
	public static final String DEFAULTREVALIDATEDURINGENDORSEMENT="defaultrevalidateDuringEndorsement";
    public static final String INCLUDEKEY="include";
	
	protected boolean defaultTerminating;
	protected String defaultCategory;
	protected String defaultDomain;
	protected boolean defaultRevalidateDuringEndorsement;
	/**
	 * Configures the default values of tags from configuration xml
	 * @param config
	 */
	public void configure(Configuration config) {
		
		if (config.containsKey(DEFAULTTERMINATING)) {
			// The comparison is case-sensitive: only "true" sets the flag.
			defaultTerminating = config.getString(DEFAULTTERMINATING).equals("true");
		} else {
			defaultTerminating = false;
		}
		if (config.containsKey(DEFAULTCATEGORY) ) {
			defaultCategory = config.getString(DEFAULTCATEGORY);
		} else {
			defaultCategory = "";
		}
		if (config.containsKey(DEFAULTDOMAIN)) {
			defaultDomain = config.getString(DEFAULTDOMAIN);
		} else {
			defaultDomain = "";
		}
		if (config.containsKey(DEFAULTREVALIDATEDURINGENDORSEMENT)) {
			defaultRevalidateDuringEndorsement = config.getString(DEFAULTREVALIDATEDURINGENDORSEMENT).equals("true");
		} else {
			defaultRevalidateDuringEndorsement = false;
		}
	}
	
    /**
     * Flag values may be Booleans or Strings: true or "true" enables a flag.
     */
    public void configureDefaultConfigurations(Map<String, Object> defaultConfigurationMap) {
        if (defaultConfigurationMap.containsKey(DEFAULTTERMINATING)) {
            // String.valueOf turns both Boolean.TRUE and "true" into "true". Any other value,
            // including null, gives false.
            defaultTerminating = "true".equals(String.valueOf(defaultConfigurationMap.get(DEFAULTTERMINATING)));
        } else {
            defaultTerminating = false;
        }
        if (defaultConfigurationMap.containsKey(DEFAULTCATEGORY)) {
            // The cast fails with ClassCastException when the category value is not a String.
            defaultCategory = (String)defaultConfigurationMap.get(DEFAULTCATEGORY);
        } else {
            defaultCategory = "";
        }
        if (defaultConfigurationMap.containsKey(DEFAULTDOMAIN)) {
            defaultDomain = (String)defaultConfigurationMap.get(DEFAULTDOMAIN);
        } else {
            defaultDomain = "";
        }
        if (defaultConfigurationMap.containsKey(DEFAULTREVALIDATEDURINGENDORSEMENT)) {
            defaultRevalidateDuringEndorsement = "true".equals(String.valueOf(defaultConfigurationMap.get(
                                                    DEFAULTREVALIDATEDURINGENDORSEMENT)));
        } else {
            defaultRevalidateDuringEndorsement = false;
        }
    }
}
