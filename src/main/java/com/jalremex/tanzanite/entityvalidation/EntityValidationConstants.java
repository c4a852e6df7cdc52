package com.jalremex.tanzanite.entityvalidation;

/**
 * All the static constants used in the Entity validation framework.
 * 
 */
public final class EntityValidationConstants {

	/**
	 * Every exception in this framework, and each validator's issues until setDomain changes it,
	 * is reported under this domain.
	 */
	public static final String DOMAIN_NAME = "EntityValidation";
	/**
     * Constraint check evaluation failed
     */
    public final static int CONSTRAINT_CHECK_EVALUATION_FAILED = 1000;
    
    /**
     * Constraint check configuration failed
     */
    public final static int CONSTRAINT_CHECK_CONFIGURATION_FAILED = 1001;
    
    /**
     * Constant defining the exception message key for a failed validation rule configuration
     */
    public static final int VALIDATION_RULE_CONFIG_FAILURE = 100;

    /**
     * Constant defining the exception message key for a failed entity validator creation
     */
    public static final int ENTITY_VALIDATOR_CREATION_FAILURE = 101;

    
    /**
     * Constant defining the exception message key for configuration error
     */
    public static final int ENTITY_VALIDATION_SERVICE_CREATION_FAILURE = 102;
    
    /**
     * Constant defining the exception message key for a detected cycle
     */
    public static final int ENTITY_VALIDATION_SERVICE_CYCLE_DETECTED = 103;
    
    /**
     * Constant defining the exception message key for configuration error
     */
    public static final int ENTITY_VALIDATION_SERVICE_VALIDATION_NAME_DUPLICATED = 104;
    
    
    /**
     * Constant defining the exception message key for configuration error
     */
    public static final int ENTITY_VALIDATION_SERVICE_VALIDATION_NAME_UNDEFINED = 105;
    
    /**
     * Message numbers 100 to 109 and 1000 to 1001 all resolve within DOMAIN_NAME. A new key must
     * not reuse one of them, or it would show another key's message.
     */
    public static final int ERROR_IN_AMS_UNABLE_TO_FETCH_OFFUS_ACCOUNT_INFORMATION = 106;
    
    public static final int ERROR_UNEXPECTED_RESULT_CODE = 107;
    
    public static final int ERROR_ACCOUNTTYPEDETERMINATOR_INSTANTIATION_FAILED = 108;

    public static final int ERROR_ACCOUNTTYPE_DETERMINATION_FAILED = 109;


    private EntityValidationConstants() {
        //Note:- Used to Avoid Instance of this Class
    } 
}
