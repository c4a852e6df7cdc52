/*
 * Holds the string keys for channel business-rule validations as constants in one interface, so
 * that other code can name a validation by a compile-time constant instead of a repeated literal.
 * Each member is a String whose value, not its Java name, is what any comparison sees. The values
 * mix leading lower and upper case and are compared exactly as given. The constants share no state
 * and need no call order, and no two of them hold the same value, so each value maps back to
 * exactly one constant name.
 */
package za.co.sb.channel.business.rule.validation;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written on each line
 * add nothing. A class that implements this interface can use the names unqualified, and other
 * code reaches them as BusinessRulesConstantsForChannelValidation.NAME. Every value is a
 * compile-time constant string, so javac inlines it into the classes that use it, and a changed
 * value reaches those classes only after they are recompiled.
 */
public interface BusinessRulesConstantsForChannelValidation {
    /**
     * The value starts with an upper-case letter and ends in Validation, unlike most keys below.
     * String.equals is case-sensitive, so a key written as accountFieldsValidation would not match
     * this one.
     */
    public static final String ACCOUNT_FIELD_VALIDATION = "AccountFieldsValidation";
	/**
	 * The creating and updating keys differ only in their last word, Person versus UpdatingPerson.
	 * They are separate strings, and nothing in this interface ties one to the other.
	 */
	public static final String AT_MOST_ONE_CREDENTIAL_OF_EACH_TYPE_WHEN_CREATING_PERSON_VALIDATION = "atMostOneCredentialOfEachTypeWhenCreatingPerson";
	public static final String AT_MOST_ONE_CREDENTIAL_OF_EACH_TYPE_WHEN_UPDATING_PERSON_VALIDATION = "atMostOneCredentialOfEachTypeWhenUpdatingPerson";
	public static final String CANNOT_DELETE_CREDENTIAL_WITH_LINKED_DEVICE_VALIDATION = "cannotDeleteCredentialWithLinkedDevice";
	public static final String NO_CREDENTIAL_WITH_LINKED_DEVICE_VALIDATION = "noCredentialWithLinkedDevice";
	public static final String CHECK_ACCOUNT_CUSTOMER_OWNERSHIP_FOR_UPDATE_VALIDATION = "checkAccountCustomerOwnershipForUpdate";
	public static final String CHECK_ACCOUNT_CUSTOMER_RELATIONSHIPS_FOR_UPDATE_VALIDATION = "checkAccountCustomerRelationshipsForUpdate";
	/**
	 * The Java name and the value need not agree word for word: this constant's value is just
	 * checkAccountNumberChange. When tracing where a key is used, search for the value rather than
	 * the constant name.
	 */
	public static final String CHECK_ACCOUNT_NUMBER_CHANGE_VALLIDATION = "checkAccountNumberChange";
	public static final String CHECK_AUTH_RULES_AMOUNT_NOT_EQUAL_VALIDATION = "checkAuthRulesAmountNotEqual";
	public static final String CHECK_AUTH_RULES_AT_LEAST_ONE_RULE_VALIDATION = "checkAuthRulesAtLeastOneRule";
    public static final String CHECK_AUTH_RULES_EXPRESSIONS_VALIDATION = "checkAuthRulesExpressions";
    public static final String CHECK_BANK_PERSON_FOR_UPDATE_VALIDATION = "checkBankPersonForUpdate";
    public static final String CHECK_BANK_PERSON_ORPHAN_CREDENTIAL_VALIDATION = "checkBankPersonOrphanCredential";
    /**
     * These date keys begin with a capital C, while most neighbouring keys begin with a lower-case
     * c. For example, "CheckBPCCDatesWhenCreate".equals("checkBPCCDatesWhenCreate") is false, so
     * the casing must be copied exactly.
     */
    public static final String CHECK_BPCC_DATES_WHEN_CREATE_VALIDATION = "CheckBPCCDatesWhenCreate";
    public static final String CHECK_BPCC_DATES_WHEN_UPDATE_VALIDATION = "CheckBPCCDatesWhenUpdate";
    public static final String CHECK_CIF_SYSTEM_KEY_PROVIDED_VALIDATION = "checkCIFSystemKeyProvided";
    public static final String CHECK_CPCC_DATES_WHEN_CREATE_VALIDATION = "CheckCPCCDatesWhenCreate";
    public static final String CHECK_CPCC_DATES_WHEN_UPDATE_VALIDATION = "CheckCPCCDatesWhenUpdate";
    public static final String CHECK_CREDENTIAL_HAS_NO_OUTSTANDING_DEVICE_ORDERS_VALIDATION = "checkCredentialHasNoOutstandingDeviceOrders";
	/**
	 * The doubled VALIDATION in the Java name does not appear in the value, which is only
	 * checkCredentialStateChange. The same holds for the pending-authorisation and
	 * endorsement-status constants further down.
	 */
	public static final String CHECK_CREDENTIAL_STATE_CHANGE_VALIDATION_VALIDATION = "checkCredentialStateChange";
	public static final String CHECK_CUSTOMER_HAS_OWNING_DEPARTMENT_FOR_CREATE_VALIDATION = "checkCustomerHasOwningDepartmentForCreate";
	public static final String CHECK_CUSTOMER_HAS_OWNING_DEPARTMENT_FOR_UPDATE_VALIDATION = "checkCustomerHasOwningDepartmentForUpdate";
	public static final String CHECK_CUSTOMER_HIERARCHY_IS_NOT_CIRCULAR_FOR_CREATE_VALIDATION = "checkCustomerHierarchyIsNotCircularForCreate";
	public static final String CHECK_CUSTOMER_HIERARCHY_IS_NOT_CIRCULAR_FOR_UPDATE_VALIDATION = "checkCustomerHierarchyIsNotCircularForUpdate";
	public static final String CHECK_CUSTOMER_ID_IS_UNIQUE_FOR_CREATE_VALIDATION = "checkCustomerIDIsUniqueForCreate";
	public static final String CHECK_CUSTOMER_ID_IS_UNIQUE_FOR_UPDATE_VALIDATION = "checkCustomerIDIsUniqueForUpdate";
	public static final String CHECK_CUSTOMER_PERSON_FOR_UPDATE_VALIDATION = "checkCustomerPersonForUpdate";
    public static final String CHECK_CUSTOMER_PERSONG_ORPHAN_CREDENTIAL_VALIDATION = "checkCustomerPersonOrphanCredential";
    public static final String CHECK_DELETE_OWN_ROLE_VALIDATION = "checkDeleteOwnRole";
    public static final String CHECK_DELETE_OWN_USER_VALIDATION = "checkDeleteOwnUser";
	public static final String CHECK_DEVICE_ORDER_BANK_PERSON_CREATE_VALIDATION = "CheckDeviceOrderBankPersonCreate";
    /**
     * Device-order keys mix their leading case: CheckDeviceOrderBankPersonCreate and the
     * designated-person keys start with C, and this one starts with c. A lookup that lower-cases
     * its input would therefore miss the capitalised ones.
     */
    public static final String CHECK_DEVICE_ORDER_FOR_BANK_OR_CUSTOMER_PERSON_CREATE_VALIDATION = "checkDeviceOrderForBankOrCustomerPersonCreate";
    public static final String CHECK_DEVICE_ORDER_FOR_DESIGNATED_BANK_PERSON_VALIDATION = "CheckDeviceOrderForDesignatedBankPerson";
    public static final String CHECK_DEVICE_ORDER_FOR_DESIGNATED_CUSTOMER_PERSON_VALIDATION = "CheckDeviceOrderForDesignatedCustomerPerson";
    public static final String CHECK_DUPLICATE_BANKING_SERVICE_FOR_CREATE_VALIDATION = "checkDuplicateBankingServiceForCreate";
    public static final String CHECK_DUPLICATE_BANKING_SERVICE_FOR_UPDATE_VALIDATION = "checkDuplicateBankingServiceForUpdate";
    public static final String CHECK_JOINT_NUMBER_VALIDATION = "checkJointNumber";
    public static final String CHECK_MANUAL_ENTRY_BANKING_SERVICES_INFLIGHT_INSTRUCTION_VALIDATION = "checkManualEntryBankingServicesInflightInstruction";
    public static final String CHECK_NEW_BPCCS_WHEN_CREATE_VALIDATION = "CheckNewBPCCsWhenCreate";
    public static final String CHECK_NEW_BPCCS_WHEN_UPDATE_VALIDATION = "CheckNewBPCCsWhenUpdate";
    public static final String CHECK_NEW_CPCCS_WHEN_CREATE_VALIDATION = "CheckNewCPCCsWhenCreate";
    public static final String CHECK_NEW_CPCCS_WHEN_UPDATE_VALIDATION = "CheckNewCPCCsWhenUpdate";
    public static final String CHECK_NO_OUTSTANDING_DEVICE_ORDERS_FOR_PERSON_DELETE_VALIDATION = "checkNoOustandingDeviceOrdersForPersonDelete";
	public static final String CHECK_NO_OUTSTANDING_DEVICE_ORDERS_FOR_DELETE_VALIDATION = "checkNoOutstandingDeviceOrdersForDelete";
	public static final String CHECK_NO_OUTSTANDING_DEVICE_ORDERS_FOR_TOKEN_CREDENTIAL_VALIDATION = "checkNoOutstandingDeviceOrdersForTokenCredential";
	public static final String CHECK_ONLY_ROLE_FOR_USER_VALIDATION = "checkOnlyRoleForUser";
    public static final String CHECK_PENDING_AUTHORISATION_FOR_CUSTOMER_ROLE_VALIDATION_VALIDATION = "checkPendingAuthorisationForCustomerRole";
    public static final String CHECK_PERSON_ENDORSMENT_STATUS_VALIDATION_VALIDATION = "CheckPersonEndorsmentStatus";
    public static final String CHECK_PRIMARY_DEPARTMENT_IS_NOT_SUPPORT_DEPARTMENT_VALIDATION = "checkPrimaryDepartmentIsNotSupportDepartment";
    public static final String CHECK_REFERENCING_AUTH_RULES_VALIDATION = "checkReferencingAuthRules";
    public static final String CHECK_REFERENCING_STATIC_AUTH_RULES_VALIDATION = "checkReferencingStaticAuthRules";
    public static final String CHECK_SUSPENDED_CUSTOMER_VALIDATION = "checkSuspendedCustomer";
    public static final String CHECK_UNIQUE_DEVICE_ORDER_FOR_CUSTOMER_PERSON_CREATE_VALIDATION = "checkUniqueDeviceOrderForCustomerPersonCreate";
    public static final String CHECK_UPDATE_OWN_USER_IN_AUTHORISATION_VALIDATION = "checkUpdateOwnUserInAuthorisation";
    public static final String DO_NOT_CHANGE_BPCC_DATES_FROM_PAST_VALIDATION = "DoNotChangeBPCCDatesFromPast";
    public static final String DO_NOT_CHANGE_CPCC_DATES_FROM_PAST_VALIDATION = "DoNotChangeCPCCDatesFromPast";

    /**
     * The agreement-linked-entities key sits apart from the other validate keys. Its value, like
     * most of theirs, starts with validate in lower case.
     */
    public static final String VALIDATE_AGREEMENT_LINKED_ENTITIES_STATUS_VALIDATION = "validateAgreementLinkedEntitiesStatus";

    public static final String VALIDATE_AUTHORISATION_PROFILE_CHILD_ENTITIES_VALIDATION = "validateAuthorisationProfileChildEntities";
    /**
     * Several validate keys, this one included, start with an upper-case V, as in
     * ValidateBankAuthClassLinkedParentEntity, while others use a lower-case v. A case-sensitive
     * prefix test for "validate" would skip them.
     */
    public static final String VALIDATE_BANK_AUTH_CLASS_LINKED_PARENT_ENTITY_VALIDATION = "ValidateBankAuthClassLinkedParentEntity";
    public static final String VALIDATE_BANK_CHILD_ENTITIES_VALIDATION = "validateBankChildEntities";
    public static final String VALIDATE_BANK_DEPARTMENT_CHILD_ENTITIES_VALIDATION = "validateBankDepartmentChildEntities";
    public static final String VALIDATE_BANK_IS_ACTIVE_VALIDATION = "validateBankIsActive";
    public static final String VALIDATE_BANK_LINKED_ENTITY_STATUS_VALIDATION = "validateBankLinkedEntityStatus";
    public static final String VALIDATE_BANK_ROLE_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION = "ValidateBankRoleLinkedEntitiesAreActive";
    public static final String VALIDATE_BANK_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION = "validateBankUserLinkedEntitiesAreActive";
    public static final String VALIDATE_CUSTOMER_CHILD_ENTITIES_VALIDATION = "validateCustomerChildEntities";
	public static final String VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION = "validateCustomerIsActiveOrAwaitingBankFlow";
	public static final String VALIDATE_CUSTOMER_LINKED_ENTITY_STATUS_VALIDATION = "validateCustomerLinkedEntityStatus";
	public static final String VALIDATE_CUSTOMER_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION = "validateCustomerUserLinkedEntitiesAreActive";
	public static final String VALIDATE_INACTIVE_ENTITIES_AGAINST_BANK_AUTH_STATIC_RULE_VALIDATION = "ValidateInactiveEntitiesAgainstBankAuthorisationStaticRule";
	public static final String VALIDATE_INACTIVE_ENTITIES_AGAINST_CUSTOMER_AUTH_STATIC_RULE_VALIDATION = "ValidateInactiveEntitiesAgainstCustomerAuthorisationStaticRule";
	public static final String VALIDATE_AUTH_CLASS_LINKED_WITH_CUSTOMER_USER_VALIDATION = "validateAuthClassLinkedWithCustomerUser";
	/**
	 * This value is checkReferencingStaticAuthRules with Bank inserted, so it is a separate
	 * string. An equals test on one never matches the other, because equals compares whole
	 * strings.
	 */
	public static final String CHECK_REFERENCING_BANK_STATIC_AUTH_RULES_VALIDATION = "checkReferencingBankStaticAuthRules";
    public static final String VALIDATE_BANK_AUTH_CLASS_LINKED_BANK_USER_VALIDATION = "ValidateBankAuthClassLinkedBankUser";

    /**
     * Java names ending in _VALIDATION_FOR_COLLECTION map to values ending in ForCollection,
     * without the word Validation. For example, the update key's value,
     * checkAgreementAccountLinkedWithInFlightInstructionForUpdate, followed by ForCollection gives
     * this value.
     */
    public static final String CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_UPDATE_VALIDATION_FOR_COLLECTION = "checkAgreementAccountLinkedWithInFlightInstructionForUpdateForCollection";

    public static final String CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_UPDATE_VALIDATION = "checkAgreementAccountLinkedWithInFlightInstructionForUpdate";
    public static final String CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_REPAIR_VALIDATION = "checkAgreementAccountLinkedWithInFlightInstructionForRepair";
    public static final String CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_REPAIR_VALIDATION_FOR_COLLECTION = "checkAgreementAccountLinkedWithInFlightInstructionForRepairForCollection";
    public static final String CHECK_AGREEMENT_LINKED_WITH_COLLECTION_TYPE_FOR_DELETE_VALIDATION = "checkAgreementLinkedWithCollectionTypeForDelete";
    public static final String CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_DELETE_VALIDATION = "checkAgreementAccountLinkedWithInFlightInstructionForDelete";
    public static final String CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_DELETE_VALIDATION_FOR_COLLECTION = "checkAgreementAccountLinkedWithInFlightInstructionForDeleteForCollection";

    /**
     * The three credit-limit keys share one stem and end in ForUpdate, ForRepair and ForDelete.
     * This matches the update, repair and delete agreement-account keys above.
     */
    public static final String VALIDATE_ACCOUNT_LINKED_WITH_CREDIT_LIMIT_ACCOUNT_GROUP_FOR_UPDATE_VALIDATION = "validateAccountLinkedWithCreditLimitAccountGroupForUpdate";
    public static final String VALIDATE_ACCOUNT_LINKED_WITH_CREDIT_LIMIT_ACCOUNT_GROUP_FOR_REPAIR_VALIDATION = "validateAccountLinkedWithCreditLimitAccountGroupForRepair";
    public static final String VALIDATE_ACCOUNT_LINKED_WITH_CREDIT_LIMIT_ACCOUNT_GROUP_FOR_DELETE_VALIDATION = "validateAccountLinkedWithCreditLimitAccountGroupForDelete";

    /**
     * The last three constants use a METHOD_KEY suffix in the Java name rather than VALIDATION.
     * Their values start with an upper-case letter and end in Validation, so they follow the
     * pattern of the account-fields key rather than that of the check and validate keys.
     */
    public static final String NOTICE_INSTRUCTION_KYC_VALIDATION_METHOD_KEY = "AccountKYCValidation";
    public static final String NOTICE_INSTRUCTION_KYC_ATTRIBUTE_VALIDATION_METHOD_KEY = "AccountKYCAttribiteValidation";
    public static final String NOTICE_INSTRUCTION_MATURITY_DATE_VALIDATION_METHOD_KEY = "MaturityDateNotHolidayDateValidation";


}
