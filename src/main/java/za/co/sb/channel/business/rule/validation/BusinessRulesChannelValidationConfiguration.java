/*
 * Selects, for one channel entity and one operation name, which inherited validator builders to
 * call and under which inherited validation-name constants to register their results. Each public
 * method runs an else-if chain that compares the inherited operation constants against the
 * argument, so at most one branch fills a fresh HashMap, and then hands that map to asList for
 * wrapping. The class keeps no fields, so calls share no state and may come in any order. Every
 * call allocates a new map and list and invokes the selected builders again.
 */
package za.co.sb.channel.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds, per channel entity and per operation name, the business rule validations to run. Every
 * method returns a list holding exactly one map from a validation name to the validator
 * configuration built for it. An operation the entity does not validate yields a list with one
 * empty map.
 */
public class BusinessRulesChannelValidationConfiguration extends BusinessRulesChannelValidatorConfiguration
		implements BusinessRulesConstantsForChannelMethod, BusinessRulesConstantsForChannelValidation {

	/**
	 * Agreement is the only entity here that answers the ACTIVATE operation, with the single
	 * suspended-customer check. Counting entries per branch: create registers 2, update 6, repair
	 * 4, delete 2 and activate 1. Each test is written as constant.equals(method), so a null
	 * argument reaches no branch and never throws, giving the one-element list with an empty map.
	 */
	public List<Object> validationListForAgreement(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_AGREEMENT_LINKED_ENTITIES_STATUS_VALIDATION, validateAgreementLinkedEntitiesStatuscreate());
			validationsMap.put(CHECK_DUPLICATE_BANKING_SERVICE_FOR_CREATE_VALIDATION, checkDuplicateBankingServiceForCreate());
		} else if (UPDATE.equals(method)) {
			// Update and repair register the linked-entity status check under the same key as
			// create, but each operation calls a different builder, so the value under that one
			// key depends on the branch taken.
			validationsMap.put(VALIDATE_AGREEMENT_LINKED_ENTITIES_STATUS_VALIDATION, validateAgreementLinkedEntitiesStatusupdate());
			validationsMap.put(CHECK_DUPLICATE_BANKING_SERVICE_FOR_UPDATE_VALIDATION, checkDuplicateBankingServiceForUpdate());
			validationsMap.put(CHECK_MANUAL_ENTRY_BANKING_SERVICES_INFLIGHT_INSTRUCTION_VALIDATION,
					checkManualEntryBankingServicesInflightInstruction());
			// Update and repair both fill the pending-authorisation key, update from the builder
			// with the update suffix and repair from the one without any suffix.
			validationsMap.put(CHECK_PENDING_AUTHORISATION_FOR_CUSTOMER_ROLE_VALIDATION_VALIDATION,
					checkPendingAuthorisationForCustomerRoleupdate());
			validationsMap.put(CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_UPDATE_VALIDATION,
					checkAgreementAccountLinkedWithInFlightInstructionForUpdate());
			validationsMap.put(CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_UPDATE_VALIDATION_FOR_COLLECTION,
					checkAgreementAccountLinkedWithInFlightInstructionForUpdateForCollection());
		} else if (REPAIR.equals(method)) {
			// Repair repeats the in-flight instruction checks of update, plus their collection
			// variants, under separate repair keys, but drops the duplicate banking service and
			// manual entry checks.
			validationsMap.put(VALIDATE_AGREEMENT_LINKED_ENTITIES_STATUS_VALIDATION, validateAgreementLinkedEntitiesStatusrepair());
			validationsMap.put(CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_REPAIR_VALIDATION,
					checkAgreementAccountLinkedWithInFlightInstructionForRepair());
			validationsMap.put(CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_REPAIR_VALIDATION_FOR_COLLECTION,
					checkAgreementAccountLinkedWithInFlightInstructionForRepairForCollection());
			validationsMap.put(CHECK_PENDING_AUTHORISATION_FOR_CUSTOMER_ROLE_VALIDATION_VALIDATION,
					checkPendingAuthorisationForCustomerRole());
		} else if (DELETE.equals(method)) {
			// Delete skips the linked-entity status check that create, update and repair all run,
			// and registers only the collection-type and in-flight instruction checks.
			validationsMap.put(CHECK_AGREEMENT_LINKED_WITH_COLLECTION_TYPE_FOR_DELETE_VALIDATION,
					checkAgreementLinkedWithCollectionTypeForDelete());
			validationsMap.put(CHECK_AGREEMENT_ACCOUNT_LINKED_WITH_IN_FLIGHT_INSTRUCTION_FOR_DELETE_VALIDATION,
					checkAgreementAccountLinkedWithInFlightInstructionForDelete());
		} else if (ACTIVATE.equals(method)) {
			validationsMap.put(CHECK_SUSPENDED_CUSTOMER_VALIDATION, checkSuspendedCustomer());
		}
		return asList(validationsMap);
	}

	/**
	 * Create and update register the same four keys, each from its operation's own builder, while
	 * repair keeps only the customer status check and delete only the child-entity check. ACTIVATE
	 * and any unrecognised name fall through to the empty map.
	 */
	public List<Object> validationListForAuthorisationRuleProfile(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION, validateCustomerIsActiveOrAwaitingBankFlowcreate());
			validationsMap.put(CHECK_AUTH_RULES_AMOUNT_NOT_EQUAL_VALIDATION, checkAuthRulesAmountNotEqualcreate());
			// The amount, at-least-one and expressions keys appear only for create and update, so
			// a repair or delete request never runs the rule-content checks.
			validationsMap.put(CHECK_AUTH_RULES_AT_LEAST_ONE_RULE_VALIDATION, checkAuthRulesAtLeastOneRulecreate());
			validationsMap.put(CHECK_AUTH_RULES_EXPRESSIONS_VALIDATION, checkAuthRulesExpressionscreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION, validateCustomerIsActiveOrAwaitingBankFlowupdate());
			validationsMap.put(CHECK_AUTH_RULES_AMOUNT_NOT_EQUAL_VALIDATION, checkAuthRulesAmountNotEqualupdate());
			validationsMap.put(CHECK_AUTH_RULES_AT_LEAST_ONE_RULE_VALIDATION, checkAuthRulesAtLeastOneRuleupdate());
			validationsMap.put(CHECK_AUTH_RULES_EXPRESSIONS_VALIDATION, checkAuthRulesExpressionsupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION, validateCustomerIsActiveOrAwaitingBankFlowrepair());
		} else if (DELETE.equals(method)) {
			validationsMap.put(VALIDATE_AUTHORISATION_PROFILE_CHILD_ENTITIES_VALIDATION, validateAuthorisationProfileChildEntitiesdelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Only update is validated; any other name, including null, yields an empty map. The key is
	 * the same one the token-credential method below uses, with a password-specific builder behind
	 * it.
	 */
	public List<Object> validationListForPasswordCredentialStatus(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (UPDATE.equals(method)) {
			validationsMap.put(CHECK_CREDENTIAL_STATE_CHANGE_VALIDATION_VALIDATION, checkCredentialStateChangePasswordupdate());
		}
		return asList(validationsMap);
	}

	/**
	 * Mirrors the password method under the same key, so only the builder behind the value differs
	 * between the two credential kinds.
	 */
	public List<Object> validationListForVascoGo3TokenCredentialStatus(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (UPDATE.equals(method)) {
			validationsMap.put(CHECK_CREDENTIAL_STATE_CHANGE_VALIDATION_VALIDATION, checkCredentialStateChangeVascoGo3update());
		}
		return asList(validationsMap);
	}

	/**
	 * Customer carries the largest sets: create registers 10 distinct keys and update 15, while
	 * repair keeps just the linked-entity status check. Delete is not handled, so it returns an
	 * empty map. A HashMap does not keep insertion order, so nothing may rely on the validations
	 * being read back in the order they are put.
	 */
	public List<Object> validationListForCustomer(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_LINKED_ENTITY_STATUS_VALIDATION, validateCustomerLinkedEntityStatuscreate());
			validationsMap.put(CHECK_CPCC_DATES_WHEN_CREATE_VALIDATION, checkCPCCDatesWhenCreatecreate());
			validationsMap.put(CHECK_NEW_CPCCS_WHEN_CREATE_VALIDATION, checkNewCPCCsWhenCreatecreate());
			validationsMap.put(CHECK_CUSTOMER_ID_IS_UNIQUE_FOR_CREATE_VALIDATION, checkCustomerIDIsUniqueForCreatecreate());
			validationsMap.put(CHECK_CUSTOMER_HAS_OWNING_DEPARTMENT_FOR_CREATE_VALIDATION, checkCustomerHasOwningDepartmentForCreatecreate());
			validationsMap.put(CHECK_CUSTOMER_HIERARCHY_IS_NOT_CIRCULAR_FOR_CREATE_VALIDATION,
					checkCustomerHierarchyIsNotCircularForCreatecreate());
			validationsMap.put(CHECK_JOINT_NUMBER_VALIDATION, checkJointNumbercreate());
			validationsMap.put(CHECK_CIF_SYSTEM_KEY_PROVIDED_VALIDATION, checkCIFSystemKeyProvidedcreate());
			validationsMap.put(CHECK_PRIMARY_DEPARTMENT_IS_NOT_SUPPORT_DEPARTMENT_VALIDATION,
					checkPrimaryDepartmentIsNotSupportDepartmentcreate());
			validationsMap.put(CHECK_PERSON_ENDORSMENT_STATUS_VALIDATION_VALIDATION, checkPersonEndorsmentStatuscreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(CHECK_NO_OUTSTANDING_DEVICE_ORDERS_FOR_DELETE_VALIDATION, checkNoOutstandingDeviceOrdersForDeleteupdate());
			validationsMap.put(VALIDATE_CUSTOMER_CHILD_ENTITIES_VALIDATION, validateCustomerChildEntitiesupdate());
			validationsMap.put(VALIDATE_CUSTOMER_LINKED_ENTITY_STATUS_VALIDATION, validateCustomerLinkedEntityStatusupdate());
			// Where create registers one key for a rule, update sometimes uses a separate key, as
			// for the CPCC dates, new CPCCs, unique customer ID, owning department and hierarchy
			// checks, so a map from either branch never holds both.
			validationsMap.put(CHECK_CPCC_DATES_WHEN_UPDATE_VALIDATION, checkCPCCDatesWhenUpdate());
			validationsMap.put(DO_NOT_CHANGE_CPCC_DATES_FROM_PAST_VALIDATION, doNotChangeCPCCDatesFromPastupdate());
			validationsMap.put(CHECK_NEW_CPCCS_WHEN_UPDATE_VALIDATION, checkNewCPCCsWhenUpdate());
			validationsMap.put(CHECK_CUSTOMER_ID_IS_UNIQUE_FOR_UPDATE_VALIDATION, checkCustomerIDIsUniqueForUpdate());
			validationsMap.put(CHECK_CUSTOMER_HAS_OWNING_DEPARTMENT_FOR_UPDATE_VALIDATION, checkCustomerHasOwningDepartmentForUpdate());
			validationsMap.put(CHECK_CUSTOMER_HIERARCHY_IS_NOT_CIRCULAR_FOR_UPDATE_VALIDATION, checkCustomerHierarchyIsNotCircularForUpdate());
			validationsMap.put(CHECK_CUSTOMER_PERSON_FOR_UPDATE_VALIDATION, checkCustomerPersonForUpdate());
			validationsMap.put(CHECK_CUSTOMER_PERSONG_ORPHAN_CREDENTIAL_VALIDATION, checkCustomerPersonOrphanCredentialupdate());
			validationsMap.put(CHECK_JOINT_NUMBER_VALIDATION, checkJointNumberupdate());
			validationsMap.put(CHECK_CIF_SYSTEM_KEY_PROVIDED_VALIDATION, checkCIFSystemKeyProvidedupdate());
			validationsMap.put(CHECK_PRIMARY_DEPARTMENT_IS_NOT_SUPPORT_DEPARTMENT_VALIDATION,
					checkPrimaryDepartmentIsNotSupportDepartmentupdate());
			validationsMap.put(CHECK_PERSON_ENDORSMENT_STATUS_VALIDATION_VALIDATION, checkPersonEndorsmentStatusupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_LINKED_ENTITY_STATUS_VALIDATION, validateCustomerLinkedEntityStatusrepair());
		}
		return asList(validationsMap);
	}

	/**
	 * Every operation except ACTIVATE registers the linked-entities-active check, each through its
	 * own builder. Update adds the own-user authorisation check and delete the own-user deletion
	 * check, giving 1, 2, 2 and 1 entries for create, update, delete and repair.
	 */
	public List<Object> validationListForCustomerUser(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateCustomerUserLinkedEntitiesAreActivecreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(CHECK_UPDATE_OWN_USER_IN_AUTHORISATION_VALIDATION, checkUpdateOwnUserInAuthorisationupdate());
			validationsMap.put(VALIDATE_CUSTOMER_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateCustomerUserLinkedEntitiesAreActiveupdate());
		} else if (DELETE.equals(method)) {
			validationsMap.put(CHECK_DELETE_OWN_USER_VALIDATION, checkDeleteOwnUserdelete());
			validationsMap.put(VALIDATE_CUSTOMER_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateCustomerUserLinkedEntitiesAreActivedelete());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateCustomerUserLinkedEntitiesAreActiverepair());
		}
		return asList(validationsMap);
	}

	/**
	 * Shaped like the customer-user method, but delete is not handled and the own-user
	 * authorisation key is filled from a bank-user specific builder. That key is shared with the
	 * customer-user update branch.
	 */
	public List<Object> validationListForBankUser(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateBankUserLinkedEntitiesAreActivecreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateBankUserLinkedEntitiesAreActiveupdate());
			validationsMap.put(CHECK_UPDATE_OWN_USER_IN_AUTHORISATION_VALIDATION, checkUpdateOwnUserInAuthorisationBankUserUpdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_BANK_USER_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateBankUserLinkedEntitiesAreActiverepair());
		}
		return asList(validationsMap);
	}

	/**
	 * Create, update and repair each register only the bank-active check, each through its own
	 * builder, while delete swaps it for the child-entity check, so every handled operation yields
	 * exactly one entry.
	 */
	public List<Object> validationListForBankDepartment(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_IS_ACTIVE_VALIDATION, validateBankIsActivecreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_IS_ACTIVE_VALIDATION, validateBankIsActiveupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_BANK_IS_ACTIVE_VALIDATION, validateBankIsActiverepair());
		} else if (DELETE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_DEPARTMENT_CHILD_ENTITIES_VALIDATION, validateBankDepartmentChildEntitiesdelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Only update and delete are handled, both under the same inactive-entities key with separate
	 * builders; create and repair give an empty map.
	 */
	public List<Object> validationListForBankAuthorisationStaticRule(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_INACTIVE_ENTITIES_AGAINST_BANK_AUTH_STATIC_RULE_VALIDATION,
					validateInactiveEntitiesAgainstBankAuthorisationStaticRuleupdate());
		} else if (DELETE.equals(method)) {
			validationsMap.put(VALIDATE_INACTIVE_ENTITIES_AGAINST_BANK_AUTH_STATIC_RULE_VALIDATION,
					validateInactiveEntitiesAgainstBankAuthorisationStaticRuledelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Handles update and delete only, each with a single entry. The key and the builder differ
	 * between the two branches, so code looking up results must use the key the taken branch
	 * wrote.
	 */
	public List<Object> validationListForCustomerAuthorisationStaticRule(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_INACTIVE_ENTITIES_AGAINST_CUSTOMER_AUTH_STATIC_RULE_VALIDATION,
					validateInactiveEntitiesAgainstCustomerAuthorisationStaticRuleupdate());
		} else if (DELETE.equals(method)) {
			validationsMap.put(VALIDATE_INACTIVE_ENTITIES_AGAINST_BANK_AUTH_STATIC_RULE_VALIDATION,
					validateInactiveEntitiesAgainstBankAuthorisationStaticRuleCustomerAuthdelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Reuses the bank-active key of the bank-department method, with customer-group builders, for
	 * create, update and repair only. Delete has no branch, so it gives an empty map.
	 */
	public List<Object> validationListForCustomerGroup(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_IS_ACTIVE_VALIDATION, validateBankIsActiveCustomerGroupcreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_IS_ACTIVE_VALIDATION, validateBankIsActiveCustomerGroupupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_BANK_IS_ACTIVE_VALIDATION, validateBankIsActiveCustomerGrouprepair());
		}
		return asList(validationsMap);
	}

	/**
	 * Create, update and repair each register the one linked-entities-active check. Delete instead
	 * registers two checks, the own-role rule and the only-role-for-user rule.
	 */
	public List<Object> validationListForBankRole(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_ROLE_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateBankRoleLinkedEntitiesAreActivecreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_ROLE_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateBankRoleLinkedEntitiesAreActiveupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_BANK_ROLE_LINKED_ENTITIES_ARE_ACTIVE_VALIDATION, validateBankRoleLinkedEntitiesAreActiverepair());
		} else if (DELETE.equals(method)) {
			validationsMap.put(CHECK_DELETE_OWN_ROLE_VALIDATION, checkDeleteOwnRoledelete());
			validationsMap.put(CHECK_ONLY_ROLE_FOR_USER_VALIDATION, checkOnlyRoleForUserdelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Same keys and branch shape as the bank-role method, with builders specific to customer roles
	 * behind every value.
	 */
	public List<Object> validationListForCustomerRole(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowCustomerRolecreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowCustomerRoleupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowCustomerRolerepair());
		} else if (DELETE.equals(method)) {
			validationsMap.put(CHECK_DELETE_OWN_ROLE_VALIDATION, checkDeleteOwnRoleCustomerRoledelete());
			validationsMap.put(CHECK_ONLY_ROLE_FOR_USER_VALIDATION, checkOnlyRoleForUserCustomerRoledelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Entry counts are 2 for create, 6 for update, 2 for repair and 1 for delete. The customer
	 * status check runs on create, update and repair but not on delete, while the credit-limit
	 * group check uses a separate key for each of update, repair and delete.
	 */
	public List<Object> validationListForAccount(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowAccountcreate());
			validationsMap.put(ACCOUNT_FIELD_VALIDATION, accountFieldsValidationcreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowAccountupdate());
			// The field validation shares one key between create and update; the builder behind it
			// differs per branch.
			validationsMap.put(ACCOUNT_FIELD_VALIDATION, asccountFieldsValidationupdate());
			validationsMap.put(CHECK_ACCOUNT_NUMBER_CHANGE_VALLIDATION, checkAccountNumberChangeupdate());
			validationsMap.put(CHECK_ACCOUNT_CUSTOMER_RELATIONSHIPS_FOR_UPDATE_VALIDATION, checkAccountCustomerRelationshipsForUpdate());
			validationsMap.put(CHECK_ACCOUNT_CUSTOMER_OWNERSHIP_FOR_UPDATE_VALIDATION, checkAccountCustomerOwnershipForUpdate());
			validationsMap.put(VALIDATE_ACCOUNT_LINKED_WITH_CREDIT_LIMIT_ACCOUNT_GROUP_FOR_UPDATE_VALIDATION,
					validateAccountLinkedWithCreditLimitAccountGroupForUpdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowAccountrepair());
			validationsMap.put(VALIDATE_ACCOUNT_LINKED_WITH_CREDIT_LIMIT_ACCOUNT_GROUP_FOR_REPAIR_VALIDATION,
					validateAccountLinkedWithCreditLimitAccountGroupForRepair());
		} else if (DELETE.equals(method)) {
			validationsMap.put(VALIDATE_ACCOUNT_LINKED_WITH_CREDIT_LIMIT_ACCOUNT_GROUP_FOR_DELETE_VALIDATION,
					validateAccountLinkedWithCreditLimitAccountGroupForDelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Update and repair register the same four keys, differing only in which builder fills them.
	 * Create keeps only the customer status check, and delete drops it while keeping the three
	 * referencing and linked-user checks.
	 */
	public List<Object> validationListForAuthorisationClass(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowAuthClasscreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowAuthClassupdate());
			validationsMap.put(CHECK_REFERENCING_AUTH_RULES_VALIDATION, checkReferencingAuthRulesAuthClassupdate());
			validationsMap.put(CHECK_REFERENCING_STATIC_AUTH_RULES_VALIDATION, checkReferencingStaticAuthRulesAuthClassupdate());
			validationsMap.put(VALIDATE_AUTH_CLASS_LINKED_WITH_CUSTOMER_USER_VALIDATION,
					validateAuthClassLinkedWithCustomerUserAuthClassupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_CUSTOMER_IS_ACTIVE_OR_AWAITING_BANK_FLOW_VALIDATION,
					validateCustomerIsActiveOrAwaitingBankFlowAuthClassrepair());
			validationsMap.put(CHECK_REFERENCING_AUTH_RULES_VALIDATION, checkReferencingAuthRulesAuthClassrepair());
			validationsMap.put(CHECK_REFERENCING_STATIC_AUTH_RULES_VALIDATION, checkReferencingStaticAuthRulesAuthClassrepair());
			validationsMap.put(VALIDATE_AUTH_CLASS_LINKED_WITH_CUSTOMER_USER_VALIDATION,
					validateAuthClassLinkedWithCustomerUserAuthClassrepair());
		} else if (DELETE.equals(method)) {
			validationsMap.put(CHECK_REFERENCING_AUTH_RULES_VALIDATION, checkReferencingAuthRulesdelete());
			validationsMap.put(CHECK_REFERENCING_STATIC_AUTH_RULES_VALIDATION, checkReferencingStaticAuthRulesdelete());
			validationsMap.put(VALIDATE_AUTH_CLASS_LINKED_WITH_CUSTOMER_USER_VALIDATION, validateAuthClassLinkedWithCustomerUserdelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Update and repair both register three entries under the same keys. Delete also registers
	 * three but replaces the parent-entity key with the non-bank static rules key, so it registers
	 * both static-rule referencing keys; create holds just the parent-entity check.
	 */
	public List<Object> validationListForBankAuthorisationClass(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_AUTH_CLASS_LINKED_PARENT_ENTITY_VALIDATION, validateBankAuthClassLinkedParentEntitycreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_AUTH_CLASS_LINKED_PARENT_ENTITY_VALIDATION, validateBankAuthClassLinkedParentEntityupdate());
			validationsMap.put(CHECK_REFERENCING_BANK_STATIC_AUTH_RULES_VALIDATION, checkReferencingBankStaticAuthRulesupdate());
			validationsMap.put(VALIDATE_BANK_AUTH_CLASS_LINKED_BANK_USER_VALIDATION, validateBankAuthClassLinkedBankUserupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_BANK_AUTH_CLASS_LINKED_PARENT_ENTITY_VALIDATION, validateBankAuthClassLinkedParentEntityrepair());
			validationsMap.put(CHECK_REFERENCING_BANK_STATIC_AUTH_RULES_VALIDATION, checkReferencingBankStaticAuthRulesrepair());
			validationsMap.put(VALIDATE_BANK_AUTH_CLASS_LINKED_BANK_USER_VALIDATION, validateBankAuthClassLinkedBankUserrepair());
		} else if (DELETE.equals(method)) {
			validationsMap.put(CHECK_REFERENCING_STATIC_AUTH_RULES_VALIDATION, checkReferencingStaticAuthRulesBankAuthClassdelete());
			validationsMap.put(CHECK_REFERENCING_BANK_STATIC_AUTH_RULES_VALIDATION, checkReferencingBankStaticAuthRulesBankAuthClassdelete());
			validationsMap.put(VALIDATE_BANK_AUTH_CLASS_LINKED_BANK_USER_VALIDATION,
					validateBankAuthClassLinkedBankUserBankAuthClassdelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Create registers 3 entries, update 6, repair 1 and delete 2, with BPCC keys and separate
	 * keys for the create and update date checks, following the customer method's pattern.
	 */
	public List<Object> validationListForBank(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_LINKED_ENTITY_STATUS_VALIDATION, validateBankLinkedEntityStatuscreate());
			validationsMap.put(CHECK_BPCC_DATES_WHEN_CREATE_VALIDATION, checkBPCCDatesWhenCreate());
			validationsMap.put(CHECK_NEW_BPCCS_WHEN_CREATE_VALIDATION, checkNewBPCCsWhenCreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_LINKED_ENTITY_STATUS_VALIDATION, validateBankLinkedEntityStatusupdate());
			validationsMap.put(CHECK_BPCC_DATES_WHEN_UPDATE_VALIDATION, checkBPCCDatesWhenUpdate());
			validationsMap.put(DO_NOT_CHANGE_BPCC_DATES_FROM_PAST_VALIDATION, doNotChangeBPCCDatesFromPastupdate());
			validationsMap.put(CHECK_NEW_BPCCS_WHEN_UPDATE_VALIDATION, checkNewBPCCsWhenUpdate());
			validationsMap.put(CHECK_BANK_PERSON_FOR_UPDATE_VALIDATION, checkBankPersonForUpdate());
			validationsMap.put(CHECK_BANK_PERSON_ORPHAN_CREDENTIAL_VALIDATION, checkBankPersonOrphanCredentialupdate());
		} else if (REPAIR.equals(method)) {
			validationsMap.put(VALIDATE_BANK_LINKED_ENTITY_STATUS_VALIDATION, validateBankLinkedEntityStatusrepair());
		} else if (DELETE.equals(method)) {
			validationsMap.put(VALIDATE_BANK_CHILD_ENTITIES_VALIDATION, validateBankChildEntitiesdelete());
			// Delete pairs the child-entity check with the outstanding device order check; these
			// two keys appear in no other bank branch.
			validationsMap.put(CHECK_CREDENTIAL_HAS_NO_OUTSTANDING_DEVICE_ORDERS_VALIDATION, checkCredentialHasNoOutstandingDeviceOrdersdelete());
		}
		return asList(validationsMap);
	}

	/**
	 * Create registers 5 checks and update 3. The three keys update shares with create are each
	 * filled from an update builder, and the bank-person and unique customer-person checks run
	 * only on create; repair and delete yield an empty map.
	 */
	public List<Object> validationListForDeviceOrder(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(CHECK_DEVICE_ORDER_FOR_BANK_OR_CUSTOMER_PERSON_CREATE_VALIDATION, checkDeviceOrderForBankOrCustomerPersonCreate());
			validationsMap.put(CHECK_UNIQUE_DEVICE_ORDER_FOR_CUSTOMER_PERSON_CREATE_VALIDATION, checkUniqueDeviceOrderForCustomerPersonCreate());
			validationsMap.put(CHECK_DEVICE_ORDER_BANK_PERSON_CREATE_VALIDATION, checkDeviceOrderBankPersonCreate());
			validationsMap.put(CHECK_DEVICE_ORDER_FOR_DESIGNATED_BANK_PERSON_VALIDATION, checkDeviceOrderForDesignatedBankPersoncreate());
			validationsMap.put(CHECK_DEVICE_ORDER_FOR_DESIGNATED_CUSTOMER_PERSON_VALIDATION, checkDeviceOrderForDesignatedCustomerPersoncreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(CHECK_DEVICE_ORDER_FOR_BANK_OR_CUSTOMER_PERSON_CREATE_VALIDATION,
					checkDeviceOrderForBankOrCustomerPersonCreateupdate());
			validationsMap.put(CHECK_DEVICE_ORDER_FOR_DESIGNATED_BANK_PERSON_VALIDATION, checkDeviceOrderForDesignatedBankPersonupdate());
			validationsMap.put(CHECK_DEVICE_ORDER_FOR_DESIGNATED_CUSTOMER_PERSON_VALIDATION, checkDeviceOrderForDesignatedCustomerPersonupdate());
		}
		return asList(validationsMap);
	}

	/**
	 * Create and update each guard the one-credential-per-type rule, under separate keys. Update
	 * adds the linked-device and outstanding token order checks, delete adds the linked-device and
	 * outstanding person order checks, and repair is not handled.
	 */
	public List<Object> validationListForPerson(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method)) {
			validationsMap.put(AT_MOST_ONE_CREDENTIAL_OF_EACH_TYPE_WHEN_CREATING_PERSON_VALIDATION,
					atMostOneCredentialOfEachTypeWhenCreatingPersoncreate());
		} else if (UPDATE.equals(method)) {
			validationsMap.put(CANNOT_DELETE_CREDENTIAL_WITH_LINKED_DEVICE_VALIDATION, cannotDeleteCredentialWithLinkedDeviceupdate());
			validationsMap.put(CHECK_NO_OUTSTANDING_DEVICE_ORDERS_FOR_TOKEN_CREDENTIAL_VALIDATION,
					checkNoOutstandingDeviceOrdersForTokenCredentialupdate());
			validationsMap.put(AT_MOST_ONE_CREDENTIAL_OF_EACH_TYPE_WHEN_UPDATING_PERSON_VALIDATION,
					atMostOneCredentialOfEachTypeWhenUpdatingPersonupdate());
		} else if (DELETE.equals(method)) {
			validationsMap.put(NO_CREDENTIAL_WITH_LINKED_DEVICE_VALIDATION, noCredentialWithLinkedDevicedelete());
			validationsMap.put(CHECK_NO_OUTSTANDING_DEVICE_ORDERS_FOR_PERSON_DELETE_VALIDATION,
					checkNoOustandingDeviceOrdersForPersonDeletedelete());
		}
		return asList(validationsMap);
	}

	/**
	 * The only method whose first test joins two operations: create and update both register the
	 * same three keys from the same three builder calls. Repair, delete and any other name give an
	 * empty map.
	 */
	public List<Object> validationListForNoticeInstruction(String method) {
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (CREATE.equals(method) || UPDATE.equals(method)) {
			validationsMap.put(NOTICE_INSTRUCTION_KYC_VALIDATION_METHOD_KEY, checkAccountIsKYCValid());
			validationsMap.put(NOTICE_INSTRUCTION_KYC_ATTRIBUTE_VALIDATION_METHOD_KEY, checkAccountIsKYCAttributeValid());
			validationsMap.put(NOTICE_INSTRUCTION_MATURITY_DATE_VALIDATION_METHOD_KEY, checkMaturityDateIsAHolidayDate());
		}
		return asList(validationsMap);
	}

	/**
	 * Wraps the map as the only element of a new list.
	 */
	private List<Object> asList(Map<String, Object> validationsMap) {
		// A new list is built on every call, so callers may modify the returned list or map
		// without affecting later calls.
		List<Object> validationList = new ArrayList<Object>();
		validationList.add(validationsMap);
		return validationList;
	}
}
