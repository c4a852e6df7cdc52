/*
 * Wraps the validation data for one entity and one operation in a nested shape. Each public method
 * asks BusinessRulesChannelValidationConfiguration for the list matching its entity, puts that
 * list into a new single-entry map keyed by the operation name, and returns the map inside a new
 * one-element list. BusinessRulesChannelConfiguration.getEntityConfiguration calls one of these
 * methods per request and files the result under the entity class name. All methods share the one
 * validation helper held in the field and differ only in which helper method they call.
 */
package za.co.sb.channel.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessRulesChannelMethodConfiguration implements
		BusinessRulesConstantsForChanneltEntity {

	/**
	 * The field is package-private and created once per instance.
	 * BusinessRulesChannelConfiguration makes a new instance on every getEntityConfiguration call,
	 * so this helper is rebuilt each time as well.
	 */
	BusinessRulesChannelValidationConfiguration validationListForChannel = new BusinessRulesChannelValidationConfiguration();

	// Method list for Agreement
	public List<Object> methodListForAgreement(String method) {
		// HashMap accepts a null key, so a null method is stored as it is; whether a null method
		// is accepted is decided by the helper call below.
		Map<String, Object> methodsMap = new HashMap<String, Object>();

		// The operation name goes straight to the helper, which chooses the rules; this class
		// neither checks nor changes it.
		List<Object> validationList = validationListForChannel
				.validationListForAgreement(method);
		// The single key is the operation name the caller asked for, so a consumer looks up, for
		// example, "update" to reach the list built for update.
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		// The list always holds exactly one element, the map above.
		methodsList.add(methodsMap);

		return methodsList;
	}

	/**
	 * Wraps the same way as methodListForAgreement but reads
	 * validationListForAuthorisationRuleProfile. BusinessRulesChannelConfiguration calls this
	 * method by its own spelling, which differs from the helper's.
	 */
	public List<Object> methodListForAuthrisationRuleprofile(String method) {

		Map<String, Object> methodsMap = new HashMap<String, Object>();

		List<Object> validationList = validationListForChannel
				.validationListForAuthorisationRuleProfile(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	/**
	 * Reads validationListForPasswordCredentialStatus; the caller uses this method's spelling,
	 * which lacks a letter.
	 */
	public List<Object> methodListForPassworCredentialStatus(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForPasswordCredentialStatus(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	/**
	 * 
	 * @param method
	 * @return method list for vascogo3tokencredentail status.
	 */
	public List<Object> methodListForVascoGo3TokenCredentialStatus(String method) {
		// For "update", the only operation listed for this entity, the result is [{"update":
		// validationListForVascoGo3TokenCredentialStatus("update")}].
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForVascoGo3TokenCredentialStatus(method);

		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	/**
	 * Each call returns a new map and a new list, so a caller that changes them does not affect
	 * later calls; the validation list inside is the helper's return value, passed through as it
	 * is.
	 */
	public List<Object> methodListForCustomer(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForCustomer(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForCustomerUser(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForCustomerUser(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForBankUser(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForBankUser(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForBankDepartment(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForBankDepartment(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForBankAuthorisationStaticRule(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForBankAuthorisationStaticRule(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForCustomerAuthorisationStaticRule(
			String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForCustomerAuthorisationStaticRule(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForCustomerGroup(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForCustomerGroup(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForBankRole(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForBankRole(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForCustomerRole(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForCustomerRole(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	/**
	 * getValidationMethodList gives Account the operations create, update, repair, delete, but
	 * each call here handles only the one method it is given.
	 */
	public List<Object> methodListForAccount(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForAccount(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForAuthorisationClass(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForAuthorisationClass(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForBankAuthorisationClass(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForBankAuthorisationClass(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	public List<Object> methodListForBank(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForBank(method);
		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	/**
	 * 
	 * @param method
	 * @return method list for device order.
	 */
	public List<Object> methodListForDeviceOrder(String method) {
		// getValidationMethodList lists only create and update for DeviceOrder, yet this method
		// wraps whatever name it is passed.
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForDeviceOrder(method);

		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

	/**
	 * 
	 * @param method
	 * @return method list for Person.
	 */
	public List<Object> methodListForPerson(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		// method for Rule Validation look up.

		List<Object> validationList = validationListForChannel
				.validationListForPerson(method);

		methodsMap.put(method, validationList);

		List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);

		return methodsList;
	}

    /**
     * Serves the NoticeInstructions entity despite its singular name; it reads
     * validationListForNoticeInstruction and wraps the result the same way as the other methods.
     */
    public List<Object> methodListForNoticeInstruction(String method) {
        Map<String, Object> methodsMap = new HashMap<String, Object>();
        // method for Rule Validation look up.

        List<Object> validationList = validationListForChannel
                .validationListForNoticeInstruction(method);

        methodsMap.put(method, validationList);

        List<Object> methodsList = new ArrayList<Object>();
        methodsList.add(methodsMap);

        // The returned list holds exactly one map, whose one key is the method argument.
        return methodsList;
    }
}
