/*
 * Supplies a fixed service locator setup as two static lookups. One builds a map from factory id
 * to factory instance by loading implementation classes by name. The other maps a fully qualified
 * service interface name to a small string map holding its name, JNDI name and factory id, plus a
 * home class for the one service that uses the second factory. The factory id stored in a config
 * is the same string as a key in the factory map, so a config's id can be used to find its factory
 * there. No state is kept between calls; each call builds fresh maps, and fresh factory instances.
 */
package com.jalremex.bph.locator;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static constants and static methods and reads no files or environment values.
 * Changing a service therefore means editing its constants and the matching branch in
 * loadServiceConfig, and adding a factory means adding both a key constant and a put in
 * loadServiceFactory.
 */
public class ServiceLocatorConfiguration {

    // Service configuration element names.
    private static final String SERVICE_NAME = "name";
    /**
     * Config key whose value is the name the service is looked up under; each branch below pairs
     * it with that service's own JNDI name constant.
     */
    private static final String JNDI_NAME = "jndiname";
    /**
     * Config key whose value is a factory id. For the config to find its factory, this value must
     * equal one of the keys that loadServiceFactory puts into its map.
     */
    private static final String FACTORY = "factory";
    /**
     * Config key for a home interface class name. Only the FX_SERVICE branch sets it, so every
     * other result has no entry under this key and Map.get returns null for it.
     */
    private static final String HOME = "home";

    // Factory element names and id's
    private static final String FACTORY_EJB_NAME = "ejb";
    /**
     * The names written into configs and the ids used as factory map keys hold the same two
     * strings, 'ejb' and 'ejbtnz'. Editing one of a pair without the other breaks the match
     * between a config and its factory.
     */
    private static final String FACTORY_EJBTNZ_NAME = "ejbtnz";
    private static final String FACTORY_EJB_NAME_ID = "ejb";
    private static final String FACTORY_EJBTNZ_NAME_ID = "ejbtnz";

    // Factory implementation classes
    private static final String EJB_FACTORY_IMPL_CLASS = "com.jalremex.bph.locator.EJBFactoryImpl";
    /**
     * Both implementations are loaded by name through reflection, so neither is a compile-time
     * dependency. A misspelt name or a class absent from the classpath only shows up at run time,
     * as ClassNotFoundException from loadServiceFactory.
     */
    private static final String ENHANCED_EJB_FACTORY_IMPL_CLASS = "com.jalremex.tanzanite.locator.EnhancedEJBFactoryImpl";

    // Service names
    private static final String ACCOUNT_SERVICE = "com.jalremex.tanzanite.visibility.ejb.AccountService";
    /**
     * Each service is a pair of constants: the interface name a caller passes to
     * loadServiceConfig, and the JNDI name returned for it. A pair is joined only by its branch in
     * loadServiceConfig, so a new pair also needs a new branch.
     */
    private static final String ACCOUNT_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/AccountServiceHome";

    private static final String ACCOUNT_INFORMATION_RQ_SERVICE = "com.jalremex.tanzanite.feedsservice.ejb.AccountInformationRequestService";
    private static final String ACCOUNT_INFORMATION_RQ_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/feedsservice/ejb/AccountInformationRequestServiceHome";

    private static final String ACCOUNT_LIST_SERVICE = "com.jalremex.tanzanite.business.ejb.AccountListService";
    private static final String ACCOUNT_LIST_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/business/ejb/AccountListServiceHome";

    private static final String ACCOUNT_VALIDATION_SERVICE = "za.co.sb.platform.business.accountvalidation.ejbclient.AccountValidationServiceRemote";
    /**
     * Unlike most entries, which use names starting with 'ejb/', this one uses the portable
     * java:global form: application, module and bean name, then '!' and the remote interface
     * class.
     */
    private static final String ACCOUNT_VALIDATION_SERVICE_JNDI_NAME = "java:global/platform-application/platform-business-services/AccountValidationServiceBean!za.co.sb.platform.business.accountvalidation.ejbclient.AccountValidationServiceRemote";

    private static final String ADDITIONAL_DATA_SERVICE = "com.jalremex.tanzanite.visibility.ejb.AdditionalDataService";
    private static final String ADDITIONAL_DATA_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/AdditionalDataServiceHome";

    private static final String STATIC_AUTHORISATION_SERVICE = "za.co.sb.channel.staticauthorisation.ejb.StaticAuthorisationService";
    private static final String STATIC_AUTHORISATION_SERVICE_JNDI_NAME = "ejb/za/co/sb/channel/staticauthorisation/ejb/StaticAuthorisationServiceHome";

    private static final String AGREEMENT_SERVICE = "com.jalremex.tanzanite.visibility.ejb.AgreementService";
    private static final String AGREEMENT_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/AgreementServiceHome";

    private static final String APPLICATION_SECURITY_REMOTE_PROXY = "com.jalremex.bph.security.ejb.ApplicationSecurityRemoteProxy";
    private static final String APPLICATION_SECURITY_REMOTE_PROXY_JNDI_NAME = "ejb/com/clear2pay/bph/security/ejb/ApplicationSecurityRemoteProxyHome";

    /**
     * Shares its simple class name with the proxy above but lives in another package. The two stay
     * separate because lookup compares the full name, and each has its own JNDI name.
     */
    private static final String VISIBILITY_APPLICATION_SECURITY_REMOTE_PROXY = "com.jalremex.tanzanite.visibility.ejb.ApplicationSecurityRemoteProxy";
    private static final String VISIBILITY_APPLICATION_SECURITY_REMOTE_PROXY_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/ApplicationSecurityRemoteProxyHome";

    private static final String AUDIT_EVENT_SERVICE = "com.jalremex.bph.business.ejb.common.audit.AuditEventService";
    private static final String AUDIT_EVENT_SERVICE_JNDI_NAME = "ejb/com/clear2pay/bph/business/ejb/common/audit/AuditEventServiceHome";

    /**
     * Same situation as the two security proxies: one simple name in two packages, told apart only
     * by the full name and mapped to different JNDI names.
     */
    private static final String VISIBILITY_AUDIT_EVENT_SERVICE = "com.jalremex.tanzanite.visibility.ejb.AuditEventService";
    private static final String VISIBILITY_AUDIT_EVENT_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/AuditEventServiceHome";

    private static final String BANK_BRANCH_CODE_SERVICE = "com.jalremex.tanzanite.bankbranchcode.ejb.BankBranchCodeService";
    private static final String BANK_BRANCH_CODE_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/bankbranchcode/ejb/BankBranchCodeServiceHome";

    private static final String BANK_SERVICE = "com.jalremex.tanzanite.visibility.ejb.BankService";
    private static final String BANK_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/BankServiceHome";

    private static final String BANK_USER_SERVICES = "com.jalremex.tanzanite.visibility.ejb.BankUserService";
    private static final String BANK_USER_SERVICES_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/BankUserServiceHome";

    private static final String BUSINESS_SERVICE_EJB = "za.co.sb.tanzanite.billing.ejb.BussinessServiceEJB";
    private static final String BUSINESS_SERVICE_EJB_JNDI_NAME = "ejb/za/co/sb/tanzanite/billing/ejb/BussinessServiceEJBHome";

    private static final String CUSTOMER_SERVICE = "com.jalremex.tanzanite.visibility.ejb.CustomerService";
    private static final String CUSTOMER_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/CustomerServiceHome";

    private static final String CUSTOMER_USER_SERVICE = "com.jalremex.tanzanite.visibility.ejb.CustomerUserService";
    private static final String CUSTOMER_USER_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/CustomerUserServiceHome";

    private static final String DAL_REMOTE = "com.jalremex.tanzanite.utility.DALRemote";
    private static final String DAL_REMOTE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/utility/DALRemoteHome";

    private static final String ENDORSEMENT_MAINTENANCE_SERVICE = "com.jalremex.bph.business.visibilityservices.ejb.domain.EndorsementMaintenanceService";
    private static final String ENDORSEMENT_MAINTENANCE_SERVICE_JNDI_NAME = "ejb/com/clear2pay/bph/business/visibilityservices/ejb/domain/EndorsementMaintenanceServiceHome";

    /**
     * As with the proxy and audit pairs, the two endorsement maintenance services and the two
     * endorsement services below share simple names and differ only by package.
     */
    private static final String VIZ_ENDORSEMENT_MAINTENANCE_SERVICE = "com.jalremex.tanzanite.visibility.ejb.EndorsementMaintenanceService";
    private static final String VIZ_ENDORSEMENT_MAINTENANCE_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/EndorsementMaintenanceServiceHome";

    private static final String ENDORSEMENT_SERVICE = "com.jalremex.bph.business.ejb.common.endorsement.EndorsementService";
    private static final String ENDORSEMENT_SERVICE_JNDI_NAME = "ejb/com/clear2pay/bph/business/ejb/common/endorsement/EndorsementServiceHome";

    private static final String VIZ_ENDORSEMENT_SERVICE = "com.jalremex.tanzanite.visibility.ejb.EndorsementService";
    private static final String VIZ_ENDORSEMENT_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/EndorsementServiceHome";

    private static final String ENHANCED_FX_SERVICE = "com.jalremex.tanzanite.enhancedfx.ejb.EnhancedFXService";
    private static final String ENHANCED_FX_JNDI_NAME = "ejb/com/clear2pay/tanzanite/enhancedfx/ejb/EnhancedFXServiceHome";

    private static final String EJB_TEST_RUNNER = "com.jalremex.tanzanite.utility.EjbTestRunner";
    private static final String EJB_TEST_RUNNER_JNDI_NAME = "ejb/com/clear2pay/tanzanite/utility/EjbTestRunnerHome";

    private static final String FX_RATE_SERVICE = "com.jalremex.tanzanite.visibility.ejb.FxRatesService";
    private static final String FX_RATE_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/FxRatesServiceHome";

    /**
     * Carries the same JNDI name string as ENHANCED_FX_JNDI_NAME. Here it is configured with the
     * 'ejbtnz' factory and an explicit home class, so the two service names reach one JNDI name
     * through different factories.
     */
    private static final String FX_SERVICE = "za.co.sb.platform.fxservice.client.FXService";
    private static final String FX_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/enhancedfx/ejb/EnhancedFXServiceHome";
    /**
     * The only value ever stored under the HOME key. It names the home interface for FX_SERVICE,
     * and that interface lives in a different package from FX_SERVICE itself.
     */
    private static final String FX_SERVICE_HOME = "com.jalremex.tanzanite.enhancedfx.ejb.EnhancedFXServiceHome";

    private static final String LOGIN_SERVICE = "com.jalremex.tanzanite.login.ejb.LoginService";
    private static final String LOGIN_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/login/ejb/LoginServiceHome";

    private static final String NOTIFICATION_SERVICE = "com.jalremex.bph.notification.ejb.NotificationService";
    private static final String NOTIFICATION_SERVICE_JNDI_NAME = "ejb/com/clear2pay/bph/notification/ejb/NotificationServiceHome";

    private static final String NOTIFICATION_ESB_SERVICE_REMOTE = "za.co.sb.channelint.esb.notifications.service.ejb.NotificationEsbServiceRemote";
    /**
     * Does not follow the package-path pattern most entries use, so it cannot be derived from the
     * interface name and must be kept exactly as written.
     */
    private static final String NOTIFICATION_ESB_SERVICE_REMOTE_JNDI_NAME = "ejb/vis/channelint/NotificationEsbServiceBean";

    private static final String CHANNEL_NOTIFICATION_SERVICE = "za.co.sb.channel.notification.ejb.ChannelNotificationService";
    private static final String CHANNEL_NOTIFICATION_SERVICE_JNDI_NAME = "ejb/za/co/sb/channel/notification/ejb/ChannelNotificationServiceHome";

    private static final String PRE_ACCESS_SERVICE = "com.jalremex.tanzanite.visibility.ejb.PreAccessService";
    private static final String PRE_ACCESS_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/PreAccessServiceHome";

    private static final String REFERENCE_SERVICE = "com.jalremex.tanzanite.visibility.ejb.ReferenceService";
    private static final String REFERENCE_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/visibility/ejb/ReferenceServiceHome";

    private static final String SYSTEM_ADMIN_SERVICE = "com.jalremex.bph.sysadminservice.ejb.SystemAdminService";
    private static final String SYSTEM_ADMIN_SERVICE_JNDI_NAME = "ejb/com/clear2pay/bph/sysadminservice/ejb/SystemAdminServiceHome";

    private static final String SYSTEM_AUDIT_SERVICE = "com.jalremex.tanzanite.systemaudit.ejb.SystemAuditService";
    private static final String SYSTEM_AUDIT_SERVICE_JNDI_NAME = "ejb/com/clear2pay/tanzanite/systemaudit/ejb/SystemAuditServiceHome";

    private static final String ACCOUNT_SERVICE_REMOTE = "za.co.sb.platform.business.emulator.ams.ejbclient.AccountServiceEmulatorRemote";
    /**
     * Uses the same java:global form as the account validation entry; both emulator entries here
     * use it.
     */
    private static final String ACCOUNT_SERVICE_REMOTE_JNDI_NAME = "java:global/platform-application/platform-business-services/AccountServiceEmulatorBean!za.co.sb.platform.business.emulator.ams.ejbclient.AccountServiceEmulatorRemote";

    private static final String CENTRAL_TOKEN_REPO_REMOTE = "za.co.sb.platform.business.emulator.centraltokenrepo.ejbclient.CentralTokenRepoEmulatorRemote";
    private static final String CENTRAL_TOKEN_REPO_REMOTE_JNDI_NAME = "java:global/platform-application/platform-business-services/CentralTokenRepoEmulatorBean!za.co.sb.platform.business.emulator.centraltokenrepo.ejbclient.CentralTokenRepoEmulatorRemote";

    /**
     * Builds a new map from factory id to factory instance by loading each implementation class
     * and calling its no-argument constructor. The three checked exceptions come straight from
     * Class.forName and newInstance. A class that does not implement ServiceFactory fails instead
     * with an unchecked ClassCastException. On any failure the exception leaves the method and no
     * partial map is returned.
     */
    public static Map<String, ServiceFactory> loadServiceFactory() throws InstantiationException,
            IllegalAccessException, ClassNotFoundException {

        // A new map per call, so each caller owns its instances and no instance is shared between
        // callers through this method.
        Map<String, ServiceFactory> factories = new HashMap<String, ServiceFactory>();

        // Class.newInstance needs an accessible no-argument constructor and rethrows any exception
        // that constructor throws, even a checked one, without wrapping it.
        factories.put(FACTORY_EJB_NAME_ID,
                (ServiceFactory) Class.forName(EJB_FACTORY_IMPL_CLASS).newInstance());
        factories.put(FACTORY_EJBTNZ_NAME_ID,
                (ServiceFactory) Class.forName(ENHANCED_EJB_FACTORY_IMPL_CLASS).newInstance());

        // These two puts reuse the keys above, so each replaces the instance stored a moment
        // earlier. Each class is therefore constructed twice per call, and the map keeps only the
        // instances created here.
        factories.put(FACTORY_EJB_NAME_ID,
                (ServiceFactory) Class.forName(EJB_FACTORY_IMPL_CLASS).newInstance());
        factories.put(FACTORY_EJBTNZ_NAME_ID,
                (ServiceFactory) Class.forName(ENHANCED_EJB_FACTORY_IMPL_CLASS).newInstance());
        // Holds exactly two entries, under 'ejb' and 'ejbtnz'.
        return factories;

    }

    // Returns the configuration of the named service, empty if the service is unknown
    public static Map<String, String> loadServiceConfig(String name) {
        // The map is created before any matching, so the unmatched path at the end returns this
        // same empty map rather than null. Each call gets its own map, so a caller may change its
        // result without affecting other calls.
        Map<String, String> serviceConfiguration = new HashMap<String, String>();
        // Matching uses exact, case-sensitive String.equals against the interface-name constants,
        // tried from top to bottom. A null name fails every name != null test and falls through to
        // the empty map. For example, passing the AccountService interface name yields three
        // entries: name, jndiname and factory set to 'ejb'.
        if (name != null && name.equals(ACCOUNT_SERVICE)) {
            // The stored name is the matched constant, so it always equals the input string.
            serviceConfiguration.put(SERVICE_NAME, ACCOUNT_SERVICE);
            serviceConfiguration.put(JNDI_NAME, ACCOUNT_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            // Every branch returns at once, so at most one branch ever fills the map.
            return serviceConfiguration;

        } else if (name != null && name.equals(ACCOUNT_INFORMATION_RQ_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, ACCOUNT_INFORMATION_RQ_SERVICE);
            serviceConfiguration.put(JNDI_NAME, ACCOUNT_INFORMATION_RQ_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(ACCOUNT_LIST_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, ACCOUNT_LIST_SERVICE);
            serviceConfiguration.put(JNDI_NAME, ACCOUNT_LIST_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(ACCOUNT_VALIDATION_SERVICE)) {
            // Looked up under a java:global name but still paired with the 'ejb' factory, like
            // every branch except FX_SERVICE.
            serviceConfiguration.put(SERVICE_NAME, ACCOUNT_VALIDATION_SERVICE);
            serviceConfiguration.put(JNDI_NAME, ACCOUNT_VALIDATION_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;
        } else if (name != null && name.equals(ADDITIONAL_DATA_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, ADDITIONAL_DATA_SERVICE);
            serviceConfiguration.put(JNDI_NAME, ADDITIONAL_DATA_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(STATIC_AUTHORISATION_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, STATIC_AUTHORISATION_SERVICE);
            serviceConfiguration.put(JNDI_NAME, STATIC_AUTHORISATION_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(AGREEMENT_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, AGREEMENT_SERVICE);
            serviceConfiguration.put(JNDI_NAME, AGREEMENT_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(APPLICATION_SECURITY_REMOTE_PROXY)) {
            serviceConfiguration.put(SERVICE_NAME, APPLICATION_SECURITY_REMOTE_PROXY);
            serviceConfiguration.put(JNDI_NAME, APPLICATION_SECURITY_REMOTE_PROXY_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(VISIBILITY_APPLICATION_SECURITY_REMOTE_PROXY)) {
            // Matching uses the full name, so this branch and the
            // APPLICATION_SECURITY_REMOTE_PROXY branch above never catch each other's input
            // despite the shared simple name.
            serviceConfiguration.put(SERVICE_NAME, VISIBILITY_APPLICATION_SECURITY_REMOTE_PROXY);
            serviceConfiguration.put(JNDI_NAME,
                    VISIBILITY_APPLICATION_SECURITY_REMOTE_PROXY_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(AUDIT_EVENT_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, AUDIT_EVENT_SERVICE);
            serviceConfiguration.put(JNDI_NAME, AUDIT_EVENT_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(VISIBILITY_AUDIT_EVENT_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, VISIBILITY_AUDIT_EVENT_SERVICE);
            serviceConfiguration.put(JNDI_NAME, VISIBILITY_AUDIT_EVENT_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(BANK_BRANCH_CODE_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, BANK_BRANCH_CODE_SERVICE);
            serviceConfiguration.put(JNDI_NAME, BANK_BRANCH_CODE_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(BANK_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, BANK_SERVICE);
            serviceConfiguration.put(JNDI_NAME, BANK_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(BANK_USER_SERVICES)) {
            serviceConfiguration.put(SERVICE_NAME, BANK_USER_SERVICES);
            serviceConfiguration.put(JNDI_NAME, BANK_USER_SERVICES_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(BUSINESS_SERVICE_EJB)) {
            // A caller must pass exactly this spelling of the interface name; any other spelling
            // falls through to the empty map.
            serviceConfiguration.put(SERVICE_NAME, BUSINESS_SERVICE_EJB);
            serviceConfiguration.put(JNDI_NAME, BUSINESS_SERVICE_EJB_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(CUSTOMER_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, CUSTOMER_SERVICE);
            serviceConfiguration.put(JNDI_NAME, CUSTOMER_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(CUSTOMER_USER_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, CUSTOMER_USER_SERVICE);
            serviceConfiguration.put(JNDI_NAME, CUSTOMER_USER_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(DAL_REMOTE)) {
            serviceConfiguration.put(SERVICE_NAME, DAL_REMOTE);
            serviceConfiguration.put(JNDI_NAME, DAL_REMOTE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(ENDORSEMENT_MAINTENANCE_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, ENDORSEMENT_MAINTENANCE_SERVICE);
            serviceConfiguration.put(JNDI_NAME, ENDORSEMENT_MAINTENANCE_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(VIZ_ENDORSEMENT_MAINTENANCE_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, VIZ_ENDORSEMENT_MAINTENANCE_SERVICE);
            serviceConfiguration.put(JNDI_NAME, VIZ_ENDORSEMENT_MAINTENANCE_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(ENDORSEMENT_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, ENDORSEMENT_SERVICE);
            serviceConfiguration.put(JNDI_NAME, ENDORSEMENT_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(VIZ_ENDORSEMENT_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, VIZ_ENDORSEMENT_SERVICE);
            serviceConfiguration.put(JNDI_NAME, VIZ_ENDORSEMENT_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(ENHANCED_FX_SERVICE)) {
            // ENHANCED_FX_SERVICE and FX_SERVICE return the same JNDI name, but each is matched
            // only by its own interface name. Only FX_SERVICE selects the second factory.
            serviceConfiguration.put(SERVICE_NAME, ENHANCED_FX_SERVICE);
            serviceConfiguration.put(JNDI_NAME, ENHANCED_FX_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(EJB_TEST_RUNNER)) {
            serviceConfiguration.put(SERVICE_NAME, EJB_TEST_RUNNER);
            serviceConfiguration.put(JNDI_NAME, EJB_TEST_RUNNER_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(FX_RATE_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, FX_RATE_SERVICE);
            serviceConfiguration.put(JNDI_NAME, FX_RATE_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(FX_SERVICE)) {
            // The only branch with a different shape. It selects the 'ejbtnz' factory and adds a
            // fourth entry under HOME, so its result has four keys where every other branch gives
            // three.
            serviceConfiguration.put(SERVICE_NAME, FX_SERVICE);
            serviceConfiguration.put(JNDI_NAME, FX_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJBTNZ_NAME);
            // Code that reads HOME from any other service's config gets null here, so anything
            // that needs a home class is only supplied for this service.
            serviceConfiguration.put(HOME, FX_SERVICE_HOME);
            return serviceConfiguration;

        } else if (name != null && name.equals(LOGIN_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, LOGIN_SERVICE);
            serviceConfiguration.put(JNDI_NAME, LOGIN_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(NOTIFICATION_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, NOTIFICATION_SERVICE);
            serviceConfiguration.put(JNDI_NAME, NOTIFICATION_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(NOTIFICATION_ESB_SERVICE_REMOTE)) {
            serviceConfiguration.put(SERVICE_NAME, NOTIFICATION_ESB_SERVICE_REMOTE);
            serviceConfiguration.put(JNDI_NAME, NOTIFICATION_ESB_SERVICE_REMOTE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(CHANNEL_NOTIFICATION_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, CHANNEL_NOTIFICATION_SERVICE);
            serviceConfiguration.put(JNDI_NAME, CHANNEL_NOTIFICATION_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(PRE_ACCESS_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, PRE_ACCESS_SERVICE);
            serviceConfiguration.put(JNDI_NAME, PRE_ACCESS_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(REFERENCE_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, REFERENCE_SERVICE);
            serviceConfiguration.put(JNDI_NAME, REFERENCE_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(SYSTEM_ADMIN_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, SYSTEM_ADMIN_SERVICE);
            serviceConfiguration.put(JNDI_NAME, SYSTEM_ADMIN_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(SYSTEM_AUDIT_SERVICE)) {
            serviceConfiguration.put(SERVICE_NAME, SYSTEM_AUDIT_SERVICE);
            serviceConfiguration.put(JNDI_NAME, SYSTEM_AUDIT_SERVICE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(ACCOUNT_SERVICE_REMOTE)) {
            // The two emulator branches return java:global names like the account validation
            // branch and use the 'ejb' factory.
            serviceConfiguration.put(SERVICE_NAME, ACCOUNT_SERVICE_REMOTE);
            serviceConfiguration.put(JNDI_NAME, ACCOUNT_SERVICE_REMOTE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        } else if (name != null && name.equals(CENTRAL_TOKEN_REPO_REMOTE)) {
            // Last match attempted. A name that gets past this test, including one that differs
            // from a constant only in case or surrounding spaces, reaches the final return with an
            // empty map.
            serviceConfiguration.put(SERVICE_NAME, CENTRAL_TOKEN_REPO_REMOTE);
            serviceConfiguration.put(JNDI_NAME, CENTRAL_TOKEN_REPO_REMOTE_JNDI_NAME);
            serviceConfiguration.put(FACTORY,
                    FACTORY_EJB_NAME);
            return serviceConfiguration;

        }

        // Reached for null or any unmatched name. The map is still empty here because every branch
        // tests the name before writing anything.
        return serviceConfiguration;
    }

}
