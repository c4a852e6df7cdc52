/*
 * Maps short names to fully qualified domain class names in the za.co.sb.channel.domain package,
 * one String constant per entity, for use as configuration keys alongside the validator names in
 * BusinessRulesConstantsForChannelValidator.
 */
package za.co.sb.channel.business.rule.validation;

/**
 * This class contains referenced validator business rules configuration keys related to only channel entity
 */
public interface BusinessRulesConstantsForChanneltEntity {
    /**
     * Each value must equal the target class's full name exactly, including case, because a
     * differing string would not match that class.
     */
    public static final String AGREEMENT = "za.co.sb.channel.domain.Agreement";
    public static final String AUTHORISATION_PROFILE = "za.co.sb.channel.domain.AuthorisationProfile";
    public static final String PASSWORD_CREDENTIAL_STATUS = "za.co.sb.channel.domain.PasswordCredentialStatus";
    public static final String VASCOGO3_TOKEN_CREDENTIAL_STATUS = "za.co.sb.channel.domain.VascoGo3TokenCredentialStatus";
    public static final String CUSTOMER = "za.co.sb.channel.domain.Customer";
    public static final String CUSTOMER_USER = "za.co.sb.channel.domain.CustomerUser";
    public static final String BANK_USER = "za.co.sb.channel.domain.BankUser";
    public static final String BANK_DEPARTMENT = "za.co.sb.channel.domain.BankDepartment";
    public static final String BANK_AUTHORISATION_STATIC_RULE = "za.co.sb.channel.domain.BankAuthorisationStaticRule";
    public static final String CUSTOMER_AUTHORISATION_STATIC_RULE = "za.co.sb.channel.domain.CustomerAuthorisationStaticRule";
    public static final String CUSTOMER_GROUP= "za.co.sb.channel.domain.CustomerGroup";
    public static final String BANK_ROLE= "za.co.sb.channel.domain.BankRole";
    public static final String CUSTOMER_ROLE= "za.co.sb.channel.domain.CustomerRole";
    public static final String ACCOUNT = "za.co.sb.channel.domain.Account";
    public static final String AUTHORISATION_CLASS = "za.co.sb.channel.domain.AuthorisationClass";
    public static final String BANK_AUTHORISATION_CLASS = "za.co.sb.channel.domain.BankAuthorisationClass";
    public static final String BANK = "za.co.sb.channel.domain.Bank";
    public static final String DEVICE_ORDER = "za.co.sb.channel.domain.DeviceOrder";
    public static final String PERSON = "za.co.sb.channel.domain.Person";
    /**
     * The value ends in the plural NoticeInstructions while the constant name is singular. When
     * locating the class, go by the value, not the constant name.
     */
    public static final String NOTICE_INSTRUCTION = "za.co.sb.channel.domain.NoticeInstructions";
}
