/*
 * Declares a constants-only interface of fully qualified validator class names, one String per
 * rule, plus three error-code strings. Nothing here runs: the strings are only compared or looked
 * up by code that imports or implements the interface, so each value must match the validator's
 * package and class name exactly, character for character. Every field in an interface is
 * implicitly public, static and final, so an implementing class sees these names unqualified.
 * Because the String literals are compile-time constants, they are inlined into callers, and
 * changing a value means recompiling those callers.
 */
package za.co.sb.channel.business.rule.validation;

/**
 * This class contains referenced validator business rules configuration keys related to only validator entity
 */
public interface BusinessRulesConstantsForChannelValidator {

    /**
     * From here down to CHECK_UPDATE_OWN_USER_IN_AUTHRISATION the constants are ordered by the
     * package segment after validators (account, agreement, authorisation, bank, and so on). The
     * entries after that do not follow this order, so find a constant by its value rather than by
     * its position.
     */
    public static final String ACCOUNT_FIELD_VALIDATOR = "za.co.sb.channel.entityvalidation.validators.account.AccountFieldsValidator";

    public static final String CHECK_ACCOUNT_CUSTOMER_OWNERSHIP_FOR_UPDATE = "za.co.sb.channel.entityvalidation.validators.account.CheckAccountCustomerOwnershipForUpdate";

    public static final String CHECK_ACCOUNT_CUSTOMER_RELATIONSHIPS = "za.co.sb.channel.entityvalidation.validators.account.CheckAccountCustomerRelationships";

    public static final String CHECK_ACCOUNT_NUMBER_CHANGE = "za.co.sb.channel.entityvalidation.validators.account.CheckAccountNumberChange";

    public static final String CHECK_DUPLICATE_BANKING_SERVICE = "za.co.sb.channel.entityvalidation.validators.agreement.CheckDuplicateBankingService";

    public static final String CHECK_PENDING_AUTHORISATION_FOR_CUSTOMER_ROLE = "za.co.sb.channel.entityvalidation.validators.agreement.CheckPendingAuthorisationForCustomerRole";

    public static final String VALIDATE_AGREEMENT_LINKED_ENTITIES_STATUS = "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementLinkedEntitiesStatus";

    /**
     * Keep this apart from AUTH_CLASS_CHECK_REFERENCING_AUTH_RULES further down: that value sits
     * under the za.co.sb.payments package, while this one is in the channel authorisation package.
     */
    public static final String AUTH_CLASS_CHECK_REFERENCING_STATIC_AUTH_RULES = "za.co.sb.channel.entityvalidation.validators.authorisation.AuthClassCheckReferencingStaticAuthRules";

    public static final String VALIDATE_BANK_AUTH_CLASS_LINKED_PARENT_ENTITY = "za.co.sb.channel.entityvalidation.validators.authorisation.ValidateBankAuthClassLinkedParentEntity";

    public static final String CHECK_BANK_PERSON_ORPHAN_CREDENTIAL = "za.co.sb.channel.entityvalidation.validators.bank.CheckBankPersonOrphanCredential";

    /**
     * The BPCC constants here in the bank package have CPCC counterparts in the customer package
     * with matching suffixes (dates, new, do not change from past). Each set names its own
     * classes, so a change to one set does not carry over to the other.
     */
    public static final String CHECK_BPCC_DATES = "za.co.sb.channel.entityvalidation.validators.bank.CheckBPCCDates";

    /**
     * Three values end in the same simple class name, CheckDeviceOrderIsNotOutstanding, in the
     * bank, customer and person packages. They differ only in that package segment, and the BANK_,
     * CUSTOMER_ and PERSON_ prefixes on the constant names are what keep them apart.
     */
    public static final String BANK_CHECK_DEVICE_ORDER_IS_NOT_OUTSTANDING = "za.co.sb.channel.entityvalidation.validators.bank.CheckDeviceOrderIsNotOutstanding";

    public static final String CHECK_NEW_BPCCS = "za.co.sb.channel.entityvalidation.validators.bank.CheckNewBPCCs";

    public static final String DO_NOT_CHANGE_BPCC_DATES_FROM_PAST = "za.co.sb.channel.entityvalidation.validators.bank.DoNotChangeBPCCDatesFromPast";

    public static final String VALIDATE_BANK_CHILD_ENTITIES = "za.co.sb.channel.entityvalidation.validators.bank.ValidateBankChildEntities";

    public static final String VALIDATE_BANK_IS_ACTIVE = "za.co.sb.channel.entityvalidation.validators.bank.ValidateBankIsActive";

    public static final String VALIDATE_BANK_LINKED_ENTITY_STATUS = "za.co.sb.channel.entityvalidation.validators.bank.ValidateBankLinkedEntityStatus";

    public static final String VALIDATE_INACTIVE_ENTITIES_AGAINST_BANK_AUTH_STATIC_RULE = "za.co.sb.channel.entityvalidation.validators.bankauthorisationstaticrule.ValidateInactiveEntitiesAgainstBankAuthorisationStaticRule";

    public static final String VALIDATE_BANK_DEPARTMENT_CHILD_ENTITIES = "za.co.sb.channel.entityvalidation.validators.bankdepartment.ValidateBankDepartmentChildEntities";

    public static final String CHECK_BANK_PERSON_UPDATE = "za.co.sb.channel.entityvalidation.validators.bankperson.CheckBankPersonUpdate";

    public static final String VALIDATE_BANK_USER_LINKED_ENTITIES_ARE_ACTIVE = "za.co.sb.channel.entityvalidation.validators.bankuser.ValidateBankUserLinkedEntitiesAreActive";

    public static final String CHECK_CREDENTIAL_STATE_CHANGE = "za.co.sb.channel.entityvalidation.validators.credential.CheckCredentialStateChange";

    public static final String CHECK_CIF_SYSTEM_KEY_PROVIDED = "za.co.sb.channel.entityvalidation.validators.customer.CheckCIFSystemKeyProvided";

    public static final String CHECK_CPCC_DATES = "za.co.sb.channel.entityvalidation.validators.customer.CheckCPCCDates";

    public static final String CHECK_CUSTOMER_HAS_OWNING_DEPARTMENT = "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerHasOwningDepartment";

    /**
     * The constant name and the class name inside the value are spelled differently, so when
     * tracing uses, search for both spellings.
     */
    public static final String CHECK_CUSTOMER_HEIRARCHY_IS_NOT_CIRCULAR = "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerHierarchyIsNotCircular";

    public static final String CHECK_CUSTOMER_ID_IS_UNIQUE = "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerIDIsUnique";

    public static final String CHECK_CUSTOMER_PERSON_ORPHAN_CREDENTIAL = "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerPersonOrphanCredential";

    public static final String CHECK_DEPARTMENTS_ARE_DIFFERENT = "za.co.sb.channel.entityvalidation.validators.customer.CheckDepartmentsAreDifferent";

    public static final String CUSTOMER_CHECK_DEVICE_ORDER_IS_NOT_OUTSTANDING = "za.co.sb.channel.entityvalidation.validators.customer.CheckDeviceOrderIsNotOutstanding";

    public static final String CHECK_JOINT_NUMBER = "za.co.sb.channel.entityvalidation.validators.customer.CheckJointNumber";

    public static final String CHECK_NEW_CPCCS = "za.co.sb.channel.entityvalidation.validators.customer.CheckNewCPCCs";

    public static final String CHECK_PERSON_ENDORSMENT_STATUS = "za.co.sb.channel.entityvalidation.validators.customer.CheckPersonEndorsmentStatus";

    public static final String DO_NOT_CHANGE_CPCC_DATES_FROM_PAST = "za.co.sb.channel.entityvalidation.validators.customer.DoNotChangeCPCCDatesFromPast";

    public static final String VALIDATE_CUSTOMER_CHILD_ENTITIES = "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerChildEntities";

    public static final String VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW = "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow";

    public static final String VALIDATE_CUSTOMER_LINKED_ENTITY_STATUS = "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerLinkedEntityStatus";

    public static final String VALIDATE_INACTIVE_ENTITIES_AGAINST_CUSTOMER_AUTH_STATIC_RULE = "za.co.sb.channel.entityvalidation.validators.customerauthorisationstaticrule.ValidateInactiveEntitiesAgainstCustomerAuthorisationStaticRule";

    public static final String CHECK_CUSTOMER_PERSON_UPDATE = "za.co.sb.channel.entityvalidation.validators.customerperson.CheckCustomerPersonUpdate";

    public static final String VALIDATE_CUSTOMER_USER_LINKED_ENTITIES_ARE_ACTIVE = "za.co.sb.channel.entityvalidation.validators.customeruser.ValidateCustomerUserLinkedEntitiesAreActive";

    /**
     * Each of the five deviceorder constants names a separate class in the deviceorder package.
     * They are distinct from the CheckDeviceOrderIsNotOutstanding classes in the bank, customer
     * and person packages.
     */
    public static final String CHECK_DEVICE_ORDER_BANK_PERSON_CREATE = "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderBankPersonCreate";

    public static final String CHECK_DEVICE_ORDER_FOR_BANK_OR_CUSTOMER_PERSON_CREATE = "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForBankOrCustomerPersonCreate";

    public static final String CHECK_DEVICE_ORDER_FOR_CUSTOMER_PERSON_CREATE = "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForCustomerPersonCreate";

    public static final String CHECK_DEVICE_ORDER_FOR_DESIGNATED_BANK_PERSON = "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForDesignatedBankPerson";

    public static final String CHECK_DEVICE_ORDER_FOR_DESIGNATED_CUST_PERSON = "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForDesignatedCustPerson";

    public static final String AT_MOST_ONE_CREDENTIAL_OF_EACH_TYPE = "za.co.sb.channel.entityvalidation.validators.person.AtMostOneCredentialOfEachType";

    /**
     * This and NO_CREDENTIAL_WITH_LINKED_DEVICE below name two different classes in the person
     * package. Pick the constant by its value, not by the similar wording.
     */
    public static final String CANNOT_DELETE_CREDENTIAL_WITH_LINKED_DEVICE = "za.co.sb.channel.entityvalidation.validators.person.CannotDeleteCredentialWithLinkedDevice";

    public static final String PERSON_CHECKDEVICE_ORDER_IS_NOT_OUTSTANDING = "za.co.sb.channel.entityvalidation.validators.person.CheckDeviceOrderIsNotOutstanding";

    public static final String CHECK_DEVICE_ORDER_IS_NOT_OUTSTANDING_FOR_DELETED_TOKEN_CREDENTIAL = "za.co.sb.channel.entityvalidation.validators.person.CheckDeviceOrderIsNotOutstandingForDeletedTokenCredential";

    public static final String NO_CREDENTIAL_WITH_LINKED_DEVICE = "za.co.sb.channel.entityvalidation.validators.person.NoCredentialWithLinkedDevice";

    public static final String CHECK_DELETE_OWN_ROLE = "za.co.sb.channel.entityvalidation.validators.role.CheckDeleteOwnRole";

    /**
     * The value's class is CheckOnlyRoleForUser, whose simple name is not the constant name with
     * its prefix dropped, so a text search on the constant's wording will not find the class.
     */
    public static final String CHECK_ONLY_FOR_USER = "za.co.sb.channel.entityvalidation.validators.role.CheckOnlyRoleForUser";

    public static final String VALIDATE_BANK_ROLE_LINKED_ENTITIES_ARE_ACTIVE = "za.co.sb.channel.entityvalidation.validators.role.ValidateBankRoleLinkedEntitiesAreActive";

    public static final String CHECK_DELETE_OWN_USER = "za.co.sb.channel.entityvalidation.validators.user.CheckDeleteOwnUser";

    public static final String CHECK_UPDATE_OWN_USER_IN_AUTHRISATION = "za.co.sb.channel.entityvalidation.validators.user.CheckUpdateOwnUserInAuthorisation";

    /**
     * This value and the next point into the za.co.sb.payments package, not za.co.sb.channel like
     * the entries above. The named classes therefore live outside the channel validator packages.
     */
    public static final String CHECK_MANUAL_ENTRY_SERVICE_FOR_INFLIGHT_INSTRCTION = "za.co.sb.payments.entityvalidation.validators.agreement.CheckManualEntryServiceForInflightInstruction";

    public static final String AUTH_CLASS_CHECK_REFERENCING_AUTH_RULES = "za.co.sb.payments.entityvalidation.validators.authorisation.AuthClassCheckReferencingAuthRules";

    /**
     * Although it follows the two payments entries, this value is in the channel agreement
     * package.
     */
    public static final String CHECK_SUSPENDED_CUSTOMER = "za.co.sb.channel.entityvalidation.validators.agreement.CheckSuspendedCustomer";

    public static final String CHECK_AUTH_PROFILE_RULE_AMOUNTS_NOT_EAQUAL = "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileRuleAmountsNotEqual";
    public static final String CHECK_AUTH_PROFILE_HAS_AT_LEAST_ONE_RULE = "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileHasAtLeastOneRule";
    public static final String CHECK_AUTH_PROFILE_RULES_EXPRESSIONS = "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileRulesExpressions";

    /**
     * The authorisationprofile and authorisationclass packages used from here on are separate from
     * the authorisation package above. The package segment must match where each class actually
     * lives.
     */
    public static final String VALIDATE_AUTHORISATION_PROFILE_CHILD_ENTITIES = "za.co.sb.channel.entityvalidation.validators.authorisationprofile.ValidateAuthorisationProfileChildEntities";

    public static final String VALIDATE_AUTH_CLASS_LINKED_WITH_STATIC_RULE = "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithStaticRule";

    public static final String VALIDATE_AUTH_CLASS_LINKED_WITH_CUSTOMER_USER = "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithCustomerUser";

    public static final String VALIDATE_BANK_AUTH_CLASS_LINKED_WITH_STATIC_RULE = "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateBankAuthClassLinkedWithStaticRule";

    public static final String VALIDATE_AUTH_CLASS_LINKED_WITH_BANK_USER = "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithBankUser";


    public static final String VALIDATE_AGREEMENT_ACCOUNT_IN_FLIGHT_INSTRUCTION_FOR_COLLECTION = "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementAccountInflightInstructionForCollection";
    /**
     * The constant name begins with VALIDATE_, but its value's class is
     * CheckAgreementAccountInflightInstruction. The collection variant on the line before names a
     * Validate… class instead.
     */
    public static final String VALIDATE_AGREEMENT_ACCOUNT_IN_FLIGHT_INSTRUCTION =  "za.co.sb.channel.entityvalidation.validators.agreement.CheckAgreementAccountInflightInstruction";

    public static final String VALIDATE_AGREEMENT_LINKED_WITH_COLLECTION_TYPE = "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementLinkedWithCollectionType";

    /**
     * This name differs from VALIDATE_AGREEMENT_ACCOUNT_IN_FLIGHT_INSTRUCTION_FOR_COLLECTION only
     * by the missing ACCOUNT, and the two values name different classes, so check which one a rule
     * needs.
     */
    public static final String VALIDATE_AGREEMENT_IN_FLIGHT_INSTRUCTION_FOR_COLLECTION = "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementInflightInstructionForCollection";

    public static final String VALIDATE_ACCOUNT_LINKED_WITH_CREDIT_LIMIT_ACCOUNT_GROUP = "za.co.sb.channel.entityvalidation.validators.account.ValidateAccountLinkedWithCreditLimitAccountGroup";
    public static final String VALIDATOR_ACCOUNT_KYC_VALIDATION_FOR_NOTICE_INSTRUCTION = "za.co.sb.channel.entityvalidation.validators.noticeinstruction.NoticeInstructionAccountKYCValidator";
    public static final String VALIDATOR_HOLIDAY_DATE_VALIDATION_FOR_NOTICE_INSTRUCTION = "za.co.sb.channel.entityvalidation.validators.noticeinstruction.NoticeInstructionHolidayDateValidator";
    /**
     * Holds exactly the same string as VALIDATOR_ACCOUNT_KYC_VALIDATION_FOR_NOTICE_INSTRUCTION, so
     * the two constants are equal. Used as keys, they resolve to the same entry, and both name the
     * one class NoticeInstructionAccountKYCValidator.
     */
    public static final String VALIDATOR_ACCOUNT_KYC_ATTRIBUTE_VALIDATION_FOR_NOTICE_INSTRUCTION = "za.co.sb.channel.entityvalidation.validators.noticeinstruction.NoticeInstructionAccountKYCValidator";

    /**
     * These three fields omit the modifiers but are still public static final because they sit in
     * an interface. Unlike the numeric message ids in ExtraBusinessRulesValidationConfigChannel,
     * they are Strings, so compare them with equals and not as numbers.
     */
    String ERR_CODE_INVALID_ACCOUNT = "700000";
    String ERR_CODE_INVALID_ACCOUNT_ATTRIBUTE = "700001";
    String ERR_CODE_HOLIDAY_DATE = "1100005";

}
