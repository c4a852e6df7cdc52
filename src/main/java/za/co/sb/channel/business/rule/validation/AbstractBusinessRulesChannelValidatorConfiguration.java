/*
 * Builds the configuration maps that describe individual channel business-rule validators, one
 * public builder per rule, for subclasses to call with a class name and error message ids. Each
 * builder creates a new HashMap, puts the class name under the "classname" key, adds the rule's
 * error ids (and sometimes a status collection) under fixed string keys, and returns it. No state
 * is shared between calls: the constants below are only key names, and every map is independent.
 * The maps only work if the code that reads them looks up exactly these key strings, so renaming a
 * key or a constant's text changes behaviour even though nothing here fails.
 */
package za.co.sb.channel.business.rule.validation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class contains methods to construct the validation configuration for all the validators available in the channel validation module. The methods should be called in the configurations
 * for each respective validation handling rules by providing appropriate arguments.
 * 
 * 
 */
public abstract class AbstractBusinessRulesChannelValidatorConfiguration
{
	/**
	 * Key for the single error message id, used by most builders that take one id and by
	 * getValidatorConfigMap; the value is an int boxed to Integer, so a reader expecting Integer
	 * under this key gets one from each of those builders.
	 */
	private static final String ERROR_MESSAGE_ID = "errorMessageId";
	/**
	 * Key under which every builder in the class stores its classname argument; the string is
	 * stored as given, with no check, and HashMap accepts null, so a null classname yields an
	 * entry mapped to null rather than an error.
	 */
	private static final String CLASSNAME = "classname";

	// BPCC Constants
	private static final String EFFECTIVE_ERROR_MESSAGE_ID = "effectiveErrorMessageId";
	/**
	 * Introduction-date key shared by the BPCC and CPCC date builders and by the
	 * doNotChange…FromPast builders, so all of them expose this id under the same name.
	 */
	private static final String INTRODUCTION_ERROR_MESSAGE_ID = "introductionErrorMessageId";
	/**
	 * Withdrawal key used only by the four checkBPCC/CPCC dates builders; the checkNew… builders
	 * store their BPCC or CPCC withdrawal id under separate literal keys instead.
	 */
	private static final String WITHDRAWAL_ERROR_MESSAGE_ID = "withdrawalErrorMessageId";

	// BGSCC Constants
	private static final String NO_BGSCC_ERROR_MESSAGE_ID = "noBGSCCErrorMessageId";
	/**
	 * Shared with NO_BGSCC_ERROR_MESSAGE_ID across all four checkNew… builders, which store these
	 * two BGSCC ids in the same way.
	 */
	private static final String WITHDRAWAL_BGSCC_ERROR_MESSAGE_ID = "withdrawalBGSCCErrorMessageId";

	// SSC Constants
	private static final String WITHDRAWAL_SSC_ERROR_MESSAGE_ID = "withdrawalSSCErrorMessageId";

	/**
	 * Smallest configuration in the class: the returned map holds just one entry, the class name,
	 * since this rule takes no error id argument.
	 */
	public Map<String, Object> accountFieldsValidation(String classname)
	{
		// A new map on every call means a caller can add to or change the result without touching
		// maps returned earlier or later.
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		return validatorConfig;
	}

	/**
	 * Example: atMostOneCredentialOfEachTypeWhenCreatingPerson("X", 1001) returns a two-entry map
	 * {classname="X", errorMessageId=1001}, with 1001 boxed to Integer.
	 */
	public Map<String, Object> atMostOneCredentialOfEachTypeWhenCreatingPerson(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Produces exactly the same two keys as the creating-person variant; only the method the
	 * caller picks ties the map to the update rule.
	 */
	public Map<String, Object> atMostOneCredentialOfEachTypeWhenUpdatingPerson(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * The Set is stored by reference, not copied, so changes the caller makes to it after this
	 * call show up in the returned map.
	 */
	public Map<String, Object> cannotDeleteCredentialWithLinkedDevice(String classname, int errorMessageId, Set<String> linkedDeviceStates)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		// The key is a literal containing a dot, also used by noCredentialWithLinkedDevice; it is
		// looked up as one whole string, not split on the dot by anything in this class.
		validatorConfig.put("linkedDeviceStates.state", linkedDeviceStates);
		return validatorConfig;
	}

	/**
	 * Stores its id under its own key instead of ERROR_MESSAGE_ID, so readers of this map must ask
	 * for "ERRAccountOwnerChange".
	 */
	public Map<String, Object> checkAccountCustomerOwnershipForUpdate(String classname, int errAccountOwnerChange)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		// The key starts "ERRA" with a capital A, unlike the "ERRc…" keys of the next two
		// builders; the exact case must match the reader's lookup.
		validatorConfig.put("ERRAccountOwnerChange", errAccountOwnerChange);
		return validatorConfig;
	}

	public Map<String, Object> checkAccountCustomerRelationshipsForUpdate(String classname, int errCustomerAgreementAccountLink)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		// Id stored under "ERRcustomerAgreementAccountLink" rather than the shared error key.
		validatorConfig.put("ERRcustomerAgreementAccountLink", errCustomerAgreementAccountLink);
		return validatorConfig;
	}

	public Map<String, Object> checkAccountNumberChange(String classname, int errCustomerAgreementAccountNumChange)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		// Like the previous builder, the single id goes under a rule-specific key, here
		// "ERRcustomerAgreementAccountNumChange".
		validatorConfig.put("ERRcustomerAgreementAccountNumChange", errCustomerAgreementAccountNumChange);
		return validatorConfig;
	}

	public Map<String, Object> checkAuthRulesAmountNotEqual(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkAuthRulesAtLeastOneRule(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Takes a whole map of Integer to Integer ids instead of one id.
	 */
	public Map<String, Object> checkAuthRulesExpressions(String classname, Map<Integer, Integer> errorMessageIdMap)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		// The caller's map is stored by reference under "errorMessageIdMap"; later changes to it
		// are visible through the returned configuration, and a null map is stored as null.
		validatorConfig.put("errorMessageIdMap", errorMessageIdMap);
		return validatorConfig;
	}

	public Map<String, Object> checkBankPersonForUpdate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkBankPersonOrphanCredential(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Returns four entries: the class name plus effective, introduction and withdrawal ids, each
	 * under its shared constant key.
	 */
	public Map<String, Object> checkBPCCDatesWhenCreate(String classname, int effectiveErrorMessageId, int introductionErrorMessageId, int withdrawalErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(EFFECTIVE_ERROR_MESSAGE_ID, effectiveErrorMessageId);
		validatorConfig.put(INTRODUCTION_ERROR_MESSAGE_ID, introductionErrorMessageId);
		validatorConfig.put(WITHDRAWAL_ERROR_MESSAGE_ID, withdrawalErrorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkBPCCDatesWhenUpdate(String classname, int effectiveErrorMessageId, int introductionErrorMessageId, int withdrawalErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(EFFECTIVE_ERROR_MESSAGE_ID, effectiveErrorMessageId);
		validatorConfig.put(INTRODUCTION_ERROR_MESSAGE_ID, introductionErrorMessageId);
		validatorConfig.put(WITHDRAWAL_ERROR_MESSAGE_ID, withdrawalErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Two ids under separate literal keys, "cifSystemKeyIsNullId" and "cifNumberIsEmptyId"; there
	 * is no ERROR_MESSAGE_ID entry in this map.
	 */
	public Map<String, Object> checkCIFSystemKeyProvided(String classname, int cifSystemKeyIsNullId, int cifNumberIsEmptyId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("cifSystemKeyIsNullId", cifSystemKeyIsNullId);
		validatorConfig.put("cifNumberIsEmptyId", cifNumberIsEmptyId);
		return validatorConfig;
	}

	/**
	 * Parameters come in introduction-then-effective order, the reverse of
	 * checkBPCCDatesWhenCreate, but each value is stored by name, so checkCPCCDatesWhenCreate("C",
	 * 1, 2, 3) gives introductionErrorMessageId=1 and effectiveErrorMessageId=2.
	 */
	public Map<String, Object> checkCPCCDatesWhenCreate(String classname, int introductionErrorMessageId, int effectiveErrorMessageId, int withdrawalErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		// Puts effective before introduction even though the parameters are in the other order;
		// HashMap order plays no part, only the key names.
		validatorConfig.put(EFFECTIVE_ERROR_MESSAGE_ID, effectiveErrorMessageId);
		validatorConfig.put(INTRODUCTION_ERROR_MESSAGE_ID, introductionErrorMessageId);
		validatorConfig.put(WITHDRAWAL_ERROR_MESSAGE_ID, withdrawalErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Same parameter order and keys as the create variant, so callers that pass positional ids
	 * must keep introduction first.
	 */
	public Map<String, Object> checkCPCCDatesWhenUpdate(String classname, int introductionErrorMessageId, int effectiveErrorMessageId, int withdrawalErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(EFFECTIVE_ERROR_MESSAGE_ID, effectiveErrorMessageId);
		validatorConfig.put(INTRODUCTION_ERROR_MESSAGE_ID, introductionErrorMessageId);
		validatorConfig.put(WITHDRAWAL_ERROR_MESSAGE_ID, withdrawalErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Takes a String[] of statuses along with one error id; the array is kept by reference, so
	 * edits to its elements after the call are seen by whoever reads the map.
	 */
	public Map<String, Object> checkCredentialHasNoOutstandingDeviceOrders(String classname, int errorMessageId, String[] statuses)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		// Literal "statuses.status" key shared by five builders in the class: this one,
		// checkDeviceOrderBankPersonCreate, checkNoOustandingDeviceOrdersForPersonDelete,
		// checkNoOutstandingDeviceOrdersForDelete and
		// checkUniqueDeviceOrderForCustomerPersonCreate.
		validatorConfig.put("statuses.status", statuses);
		return validatorConfig;
	}

	public Map<String, Object> checkCredentialStateChange(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkCustomerHasOwningDepartmentForCreate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkCustomerHasOwningDepartmentForUpdate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkCustomerHierarchyIsNotCircularForCreate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}


	public Map<String, Object> checkCustomerHierarchyIsNotCircularForUpdate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}


	public Map<String, Object> checkCustomerIDIsUniqueForCreate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkCustomerIDIsUniqueForUpdate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkCustomerPersonForUpdate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkCustomerPersonOrphanCredential(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkDeleteOwnRole(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkDeleteOwnUser(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Same three-entry shape as checkCredentialHasNoOutstandingDeviceOrders: class name, error id
	 * and the statuses array.
	 */
	public Map<String, Object> checkDeviceOrderBankPersonCreate(String classname, int errorMessageId, String[] statuses)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		validatorConfig.put("statuses.status", statuses);
		return validatorConfig;
	}

	public Map<String, Object> checkDeviceOrderForBankOrCustomerPersonCreate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkDeviceOrderForDesignatedBankPerson(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkDeviceOrderForDesignatedCustomerPerson(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkDuplicateBankingServiceForCreate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkDuplicateBankingServiceForUpdate(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Two ids, for the missing-user-count and exceeded-maximum cases, each under its own literal
	 * key; no ERROR_MESSAGE_ID entry.
	 */
	public Map<String, Object> checkJointNumber(String classname, int numberofUsersNotSpecifiedErrorMessageId, int maximumJointUsersExceededErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("numberofUsersNotSpecifiedErrorMessageId", numberofUsersNotSpecifiedErrorMessageId);
		validatorConfig.put("maximumJointUsersExceededErrorMessageId", maximumJointUsersExceededErrorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkManualEntryBankingServicesInflightInstruction(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Returns five entries: the class name, three ids under the shared BGSCC/SSC constants and the
	 * BPCC withdrawal id under a literal key.
	 */
	public Map<String, Object> checkNewBPCCsWhenCreate(String classname, int noBGSCCErrorMessageId, int withdrawalBGSCCErrorMessageId, int withdrawalSSCErrorMessageId, int withdrawalBPCCErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(NO_BGSCC_ERROR_MESSAGE_ID, noBGSCCErrorMessageId);
		validatorConfig.put(WITHDRAWAL_BGSCC_ERROR_MESSAGE_ID, withdrawalBGSCCErrorMessageId);
		validatorConfig.put(WITHDRAWAL_SSC_ERROR_MESSAGE_ID, withdrawalSSCErrorMessageId);
		// This key is a literal rather than a constant, repeated in checkNewBPCCsWhenUpdate; both
		// copies must be changed together to keep create and update in step.
		validatorConfig.put("withdrawalBPCCErrorMessageId", withdrawalBPCCErrorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkNewBPCCsWhenUpdate(String classname, int noBGSCCErrorMessageId, int withdrawalBGSCCErrorMessageId, int withdrawalSSCErrorMessageId, int withdrawalBPCCErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(NO_BGSCC_ERROR_MESSAGE_ID, noBGSCCErrorMessageId);
		validatorConfig.put(WITHDRAWAL_BGSCC_ERROR_MESSAGE_ID, withdrawalBGSCCErrorMessageId);
		validatorConfig.put(WITHDRAWAL_SSC_ERROR_MESSAGE_ID, withdrawalSSCErrorMessageId);
		validatorConfig.put("withdrawalBPCCErrorMessageId", withdrawalBPCCErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Same shape as checkNewBPCCsWhenCreate except the last id goes under
	 * "withdrawalCPCCErrorMessageId", so a reader must use the CPCC key for these maps.
	 */
	public Map<String, Object> checkNewCPCCsWhenCreate(String classname, int noBGSCCErrorMessageId, int withdrawalBGSCCErrorMessageId, int withdrawalSSCErrorMessageId, int withdrawalCPCCErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(NO_BGSCC_ERROR_MESSAGE_ID, noBGSCCErrorMessageId);
		validatorConfig.put(WITHDRAWAL_BGSCC_ERROR_MESSAGE_ID, withdrawalBGSCCErrorMessageId);
		validatorConfig.put(WITHDRAWAL_SSC_ERROR_MESSAGE_ID, withdrawalSSCErrorMessageId);
		validatorConfig.put("withdrawalCPCCErrorMessageId", withdrawalCPCCErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Mirrors checkNewCPCCsWhenCreate entry for entry.
	 */
	public Map<String, Object> checkNewCPCCsWhenUpdate(String classname, int noBGSCCErrorMessageId, int withdrawalBGSCCErrorMessageId, int withdrawalSSCErrorMessageId, int withdrawalCPCCErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(NO_BGSCC_ERROR_MESSAGE_ID, noBGSCCErrorMessageId);
		validatorConfig.put(WITHDRAWAL_BGSCC_ERROR_MESSAGE_ID, withdrawalBGSCCErrorMessageId);
		validatorConfig.put(WITHDRAWAL_SSC_ERROR_MESSAGE_ID, withdrawalSSCErrorMessageId);
		validatorConfig.put("withdrawalCPCCErrorMessageId", withdrawalCPCCErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Three entries with the statuses array under "statuses.status"; the method name is spelled
	 * "Oustanding", and callers must use that exact spelling.
	 */
	public Map<String, Object> checkNoOustandingDeviceOrdersForPersonDelete(String classname, int errorMessageId, String[] statuses)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		validatorConfig.put("statuses.status", statuses);
		return validatorConfig;
	}

	public Map<String, Object> checkNoOutstandingDeviceOrdersForDelete(String classname, int errorMessageId, String[] statuses)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		validatorConfig.put("statuses.status", statuses);
		return validatorConfig;
	}

	/**
	 * The parameter is named states, but it is stored under the same "statuses.status" key as the
	 * statuses arrays elsewhere.
	 */
	public Map<String, Object> checkNoOutstandingDeviceOrdersForTokenCredential(String classname, int errorMessageId, String[] states)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		// Sharing the key means readers get this array the same way as in the other device-order
		// builders.
		validatorConfig.put("statuses.status", states);
		return validatorConfig;
	}

	public Map<String, Object> checkOnlyRoleForUser(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkPendingAuthorisationForCustomerRole(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Two ids: the plain one under ERROR_MESSAGE_ID and a second under a separate key.
	 */
	public Map<String, Object> checkAgreementAccountLinkedWithInFlightInstructionForUpdate(String classname, int errorMessageId, int errorMulMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		// The parameter is named errorMulMessageId but the key is "errorMulMessageKey", and a
		// reader must ask for that key.
		validatorConfig.put("errorMulMessageKey", errorMulMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkPersonEndorsmentStatus(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkPrimaryDepartmentIsNotSupportDepartment(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkReferencingAuthRules(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkReferencingStaticAuthRules(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateAuthClassLinkedWithCustomerUser(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkSuspendedCustomer(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkUniqueDeviceOrderForCustomerPersonCreate(String classname, int errorMessageId, String[] statuses)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		validatorConfig.put("statuses.status", statuses);
		return validatorConfig;
	}

	/**
	 * Three ids, for awaiting-authorisation, awaiting-audit and own-account-update cases, each
	 * under a key matching its parameter name; no ERROR_MESSAGE_ID entry.
	 */
	public Map<String, Object> checkUpdateOwnUserInAuthorisation(String classname, int errorMessageIdAwaitingAuthorisation, int errorMessageIdAwaitingAudit, int ownUserAccountUpdateErrorMessage)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("errorMessageIdAwaitingAuthorisation", errorMessageIdAwaitingAuthorisation);
		validatorConfig.put("errorMessageIdAwaitingAudit", errorMessageIdAwaitingAudit);
		validatorConfig.put("ownUserAccountUpdateErrorMessage", ownUserAccountUpdateErrorMessage);
		return validatorConfig;
	}

	/**
	 * Only the introduction and effective keys are set; unlike the dates builders there is no
	 * withdrawal entry, so a lookup of WITHDRAWAL_ERROR_MESSAGE_ID on this map returns null.
	 */
	public Map<String, Object> doNotChangeBPCCDatesFromPast(String classname, int introductionErrorMessageId, int effectiveErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(INTRODUCTION_ERROR_MESSAGE_ID, introductionErrorMessageId);
		validatorConfig.put(EFFECTIVE_ERROR_MESSAGE_ID, effectiveErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Same two-key shape as doNotChangeBPCCDatesFromPast.
	 */
	public Map<String, Object> doNotChangeCPCCDatesFromPast(String classname, int introductionErrorMessageId, int effectiveErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(INTRODUCTION_ERROR_MESSAGE_ID, introductionErrorMessageId);
		validatorConfig.put(EFFECTIVE_ERROR_MESSAGE_ID, effectiveErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Takes a List where cannotDeleteCredentialWithLinkedDevice takes a Set, yet both go under
	 * "linkedDeviceStates.state"; code reading that key has to accept either collection type.
	 */
	public Map<String, Object> noCredentialWithLinkedDevice(String classname, int errorMessageId, List<String> linkedDeviceStates)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		validatorConfig.put("linkedDeviceStates.state", linkedDeviceStates);
		return validatorConfig;
	}

	/**
	 * Five status-related ids, each under a literal key equal to its parameter name, so the map
	 * holds six entries including the class name.
	 */
	public Map<String, Object> validateAgreementLinkedEntitiesStatus(String classname, int customerActiveErrorMessageId, int customerInactiveErrorMessageId, int accountInactiveErrorMessageId,
			int accountActiveErrorMessageId, int bankingServiceActiveErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("customerActiveErrorMessageId", customerActiveErrorMessageId);
		validatorConfig.put("customerInactiveErrorMessageId", customerInactiveErrorMessageId);
		validatorConfig.put("accountInactiveErrorMessageId", accountInactiveErrorMessageId);
		validatorConfig.put("accountActiveErrorMessageId", accountActiveErrorMessageId);
		validatorConfig.put("bankingServiceActiveErrorMessageId", bankingServiceActiveErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Builds the same entries as checkAgreementAccountLinkedWithInFlightInstructionForUpdate,
	 * including the "errorMulMessageKey" key.
	 */
	public Map<String, Object> checkAgreementAccountLinkedWithInFlightInstructionForRepair(String classname, int errorMessageId, int errorMulMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		validatorConfig.put("errorMulMessageKey", errorMulMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateAuthorisationProfileChildEntities(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Two department-related ids under literal keys; the capital letters in
	 * "errorInValidBankDeptMessageId" and "errorInActiveBankDeptMessageId" are part of the key and
	 * must match exactly.
	 */
	public Map<String, Object> validateBankAuthClassLinkedParentEntity(String classname, int errorInValidBankDeptMessageId, int errorInActiveBankDeptMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("errorInValidBankDeptMessageId", errorInValidBankDeptMessageId);
		validatorConfig.put("errorInActiveBankDeptMessageId", errorInActiveBankDeptMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkReferencingBankStaticAuthRules(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateBankAuthClassLinkedBankUser(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateBankChildEntities(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateBankDepartmentChildEntities(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateBankIsActive(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateBankLinkedEntityStatus(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Stores "bankErrorMessageId" and "bankDepartmentErrorMessageId";
	 * validateBankUserLinkedEntitiesAreActive reuses these two key names with three more.
	 */
	public Map<String, Object> validateBankRoleLinkedEntitiesAreActive(String classname, int bankErrorMessageId, int bankDepartmentErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("bankErrorMessageId", bankErrorMessageId);
		validatorConfig.put("bankDepartmentErrorMessageId", bankDepartmentErrorMessageId);
		return validatorConfig;
	}

	/**
	 * Five ids for the linked bank, department, person, role and authorisation class, giving a
	 * six-entry map.
	 */
	public Map<String, Object> validateBankUserLinkedEntitiesAreActive(String classname, int bankErrorMessageId, int bankDepartmentErrorMessageId, int personErrorMessageId, int bankRoleErrorMessageId,
			int bankAuthClassErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("bankErrorMessageId", bankErrorMessageId);
		validatorConfig.put("bankDepartmentErrorMessageId", bankDepartmentErrorMessageId);
		validatorConfig.put("personErrorMessageId", personErrorMessageId);
		validatorConfig.put("bankRoleErrorMessageId", bankRoleErrorMessageId);
		validatorConfig.put("bankAuthClassErrorMessageId", bankAuthClassErrorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateCustomerChildEntities(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Uses the same two customer active or inactive keys as validateAgreementLinkedEntitiesStatus,
	 * without the account and banking-service ids.
	 */
	public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlow(String classname, int customerActiveErrorMessageId, int customerInactiveErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("customerActiveErrorMessageId", customerActiveErrorMessageId);
		validatorConfig.put("customerInactiveErrorMessageId", customerInactiveErrorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateCustomerLinkedEntityStatus(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Four ids for the linked customer, authorisation class, person and customer role;
	 * "personErrorMessageId" is the same key as in validateBankUserLinkedEntitiesAreActive.
	 */
	public Map<String, Object> validateCustomerUserLinkedEntitiesAreActive(String classname, int customerErrorMessageId, int authorisationClassErrorMessageId, int personErrorMessageId,
			int customerRoleErrorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put("customerErrorMessageId", customerErrorMessageId);
		validatorConfig.put("authorisationClassErrorMessageId", authorisationClassErrorMessageId);
		validatorConfig.put("personErrorMessageId", personErrorMessageId);
		validatorConfig.put("customerRoleErrorMessageId", customerRoleErrorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateInactiveEntitiesAgainstBankAuthorisationStaticRule(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateInactiveEntitiesAgainstCustomerAuthorisationStaticRule(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> checkAgreementLinkedWithCollectionTypeForDelete(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * Unlike the ForUpdate and ForRepair variants, this one takes only one id and stores no
	 * "errorMulMessageKey" entry.
	 */
	public Map<String, Object> checkAgreementAccountLinkedWithInFlightInstructionForDelete(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateAccountLinkedWithCreditLimitAccountGroupForRepair(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	public Map<String, Object> validateAccountLinkedWithCreditLimitAccountGroupForDelete(String classname, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * The Repair, Delete and Update variants of this rule all give the same two-entry map; only
	 * the method name chosen by the caller sets them apart.
	 */
	public Map<String, Object> validateAccountLinkedWithCreditLimitAccountGroupForUpdate(String classname,
			int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put(CLASSNAME, classname);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}

	/**
	 * General builder for any rule that needs just a class name and one error id; its result has
	 * the same two keys as each single-id builder above, so it can stand in for any of them.
	 */
	public Map<String, Object> getValidatorConfigMap(String className, int errorMessageId)
	{
		Map<String, Object> validatorConfig = new HashMap<>();
		// Parameter is className here versus classname elsewhere, but it goes under the same
		// CLASSNAME key.
		validatorConfig.put(CLASSNAME, className);
		validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
		return validatorConfig;
	}


}
