package za.co.sb.extra.channel.business.rule.validation;

/**
 * Names of the validations registered for the channel entities
 */
public interface ExtraBusinessRulesConstantsForChannelValidation
{
    /**
     * Key under which the delete validator map is stored for a method.
     */
    public static final String CHECK_AUTH_RULE_EXPRESSION = "checkAuthRulesExpressions";
}
