/*
 * Builds the settings for the delete check on authorisation profiles. It takes the validator map
 * from the parent class, built from the auth-profile validator class name and the error message
 * ids of ExtraBusinessRulesValidationConfigChannel, and adds a fixed error domain.
 */
package za.co.sb.extra.channel.business.rule.validation;

import java.util.HashMap;
import java.util.Map;

import za.co.sb.channel.business.rule.validation.ExtraBusinessRulesValidationConfigChannel;

/**
 * Builds the validator settings: the validator class name, its error message ids and the error domain
 */

public abstract class ExtraBusinessRulesChannelValidatorConfiguration extends
        AbstractExtraBusinessRulesChannelValidatorConfiguration implements ExtraBusinessRulesConstantsForChannelValidator
{    


    private static final String VALIDATOR = "validator";

    private static final String DOMAIN = "domain";


    /**
     * Each call builds new maps, shaped {"validator" -> {"classname" ->
     * CHECK_AUTH_PROFILE_RULE_EXPRESSIONS, "errorMessageIdMap" -> ids}, "domain" ->
     * "ValidationErrorAdmin"}.
     */
    public Map<String, Object> checkAuthRulesExpressionsdelete()
    {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        Map<Integer, Integer> errorMessageMap = ExtraBusinessRulesValidationConfigChannel.getErrorMessageMap();
        validatorMap.put(VALIDATOR,
                checkAuthRulesExpressions(CHECK_AUTH_PROFILE_RULE_EXPRESSIONS,  errorMessageMap));
        validatorMap.put(DOMAIN, "ValidationErrorAdmin");
        return validatorMap;
    }


}
