/*
 * Names the 23 domain entity classes that have constraint validation, each as a fully qualified
 * class name.
 */
package za.co.sb.channel.dbconstraints.validation.channel;

public interface  DBConstraintsConstantsForChannelEntity {

    /**
     * getEntityConfiguration matches these values by suffix and getValidationMethodList by exact
     * equality. The values also serve as the keys of the map getEntityConfiguration returns.
     * Because every value carries the full package, no value is a suffix of another, so changing
     * or adding one must keep that prefix to avoid false suffix matches.
     */
    String AUTHORISATION_PROFILE="za.co.sb.channel.domain.AuthorisationProfile";
    String BUSINESS_CALENDAR="za.co.sb.channel.domain.BusinessCalendar";
    String CURRENCY_GROUP = "za.co.sb.channel.domain.CurrencyGroup";
    String CUSTOMER = "za.co.sb.channel.domain.Customer";
    String CUSTOMER_ROLE = "za.co.sb.channel.domain.CustomerRole";
    String BANK = "za.co.sb.channel.domain.Bank";
    String BANK_DEPARTMENT = "za.co.sb.channel.domain.BankDepartment";
    String BANK_ROLE = "za.co.sb.channel.domain.BankRole";
    String CUSTOMER_GROUP = "za.co.sb.channel.domain.CustomerGroup";
    String BANK_GROUP = "za.co.sb.channel.domain.BankGroup";
    String PRODUCT = "za.co.sb.channel.domain.Product";
    String BANKING_SERVICE = "za.co.sb.channel.domain.BankingService";
    String SERVICE_ATTRIBUTE_DEFINITION = "za.co.sb.channel.domain.ServiceAttributeDefinition";
    String AGREEMENT = "za.co.sb.channel.domain.Agreement";
    String PERSON = "za.co.sb.channel.domain.Person";
    String BANK_USER = "za.co.sb.channel.domain.BankUser";
    String CUSTOMER_USER = "za.co.sb.channel.domain.CustomerUser";
    String ACCOUNT = "za.co.sb.channel.domain.Account";
    String AUTHORISATION_CLASS = "za.co.sb.channel.domain.AuthorisationClass";
    String BANK_AUTHORISATION_CLASS = "za.co.sb.channel.domain.BankAuthorisationClass";
    String BANK_AUTHORISATION_STATIC_RULE = "za.co.sb.channel.domain.BankAuthorisationStaticRule";
    String CUSTOMER_AUTHORISATION_STATIC_RULE = "za.co.sb.channel.domain.CustomerAuthorisationStaticRule";
    String DEVICE_ORDER = "za.co.sb.channel.domain.DeviceOrder";
}
