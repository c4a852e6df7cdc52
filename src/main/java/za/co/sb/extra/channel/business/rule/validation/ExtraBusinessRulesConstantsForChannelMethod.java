package za.co.sb.extra.channel.business.rule.validation;

/**
 * Here all the methods from any service, domain etc are defined for which the business rules should be validated
 */
public interface ExtraBusinessRulesConstantsForChannelMethod
{
    /**
     * Of these, only DELETE is registered by ExtraBusinessRulesChannelConfiguration.
     */
    public static final String CREATE = "create";

    public static final String UPDATE = "update";

    public static final String REPAIR = "repair";

    public static final String DELETE = "delete";
    
    public static final String ACTIVATE = "activate";

    public static final String SUSPEND = "suspend";
 
}
