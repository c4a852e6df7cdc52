package za.co.sb.extra.channel.business.rule.validation;

public interface ExtraBusinessRulesConstantsForChannelValidator
{

    /**
     * Stored as the validator "classname". As a plain string, the compiler does not check it
     * against an existing class, so a renamed validator class must be updated here too.
     */
    public static final String CHECK_AUTH_PROFILE_RULE_EXPRESSIONS =
            "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileRulesExpressions";

}

/*
 * 
 * Top down approach - each business rule operation (method, entity class) must
 * be registered to get applied:
 * 
 * 1.In this configuration we can have multiple business entities/domains
 * configurations, this configuration will be a registry for all business
 * domains which will be validated by the engine.
 * 
 * 2.In second level we specify our operations (method) which should be included
 * in the business rule validation engine.
 * 
 * 3.In third level we specify our business entities which should be included in
 * the business rule validations engine. For each business domain, its business
 * rules validation operations should be configured.
 * 
 * 4.In fourth level we define validation expressions for each operation which
 * has been validation operation for the configured domain.
 */
