/*
 * Builds small validator-configuration maps, each a new HashMap with the validator class name
 * under "classname" and, for most variants, an integer id under "errorMessageId". The methods
 * share no state and need no call order; EntityCheckPaymentValidatorConfiguration calls them and
 * nests the result under its "validator" key. Create and update variants build identical maps.
 */
package za.co.sb.payments.entity.check.rule.validation;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * AbstractEntityCheckPaymentValidatorConfiguration contains common attributes for validation of the entity attributes
 */

abstract public class AbstractEntityCheckPaymentValidatorConfiguration {

	/**
	 * The int is autoboxed to Integer. For example, the beneficiary create check passes 110450,
	 * giving {classname=<rule class>, errorMessageId=110450}.
	 */
	public  Map<String, Object>  checkCounterPartyCommonAttributesForCreate(String classname,int errorMessageId) {
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        return validatorConfig;
    }

    /**
     * Account-detail variants store no errorMessageId, so looking up that key in their map returns
     * null.
     */
    public Map<String, Object> checkCounterPartyAccountDetailsForCreate(String classname) {
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        return validatorConfig;
    }

    /**
     * Debtor checks reach this with 110451, so beneficiary and debtor differ only in the id.
     */
    public Map<String, Object> checkCounterPartyCommonAttributesForUpdate(String classname,int errorMessageId) {
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        return validatorConfig;
    }

    public Map<String, Object> checkCounterPartyAccountDetailsForUpdate(String classname) {
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        return validatorConfig;
    }

    public Map<String, Object>  checkInstructionTemplateForCreate(String classname,int errorMessageId) {
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        return validatorConfig;
    }
    public Map<String, Object>  checkInstructionTemplateForUpdate(String classname,int errorMessageId) {
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        return validatorConfig;
    }

    /**
     * Each call returns a fresh mutable map, so a caller that adds keys to it does not affect
     * other configurations.
     */
    public Map<String, Object> checkInstructionExchangeControlForCreate(String classname, int errorMessageId) {
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        return validatorConfig;
    }

    /**
     * The instruction update check passes the same id, 170100, as the create check.
     */
    public Map<String, Object> checkInstructionExchangeControlForUpdate(String classname, int errorMessageId) {
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        return validatorConfig;
    }
}
