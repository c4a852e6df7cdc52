/*
 * Wraps the validation list for one entity type and one operation in a fixed shape: a one-element
 * list holding a map from the operation name to that list. Each methodListFor method asks the
 * shared validation configuration field for a list and wraps it the same way, so the methods
 * differ only in which list they fetch. AccountLimit, UserLimit and CashDepositLimit fetch the
 * customer limit list rather than a list of their own.
 */
package za.co.sb.payments.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class holds Method Validations List for Payments Entities
 */
public class BusinessRulesPaymentsMethodConfiguration {

	/**
	 * This field is created with each instance and shared by all its methods, and
	 * BusinessRulesForPaymentsConfiguration makes a new instance for every lookup.
	 */
	BusinessRulesPaymentsValidationConfiguration validationListForPayments = new BusinessRulesPaymentsValidationConfiguration();

	/**
	 * For example, "update" gives [{"update": list}], where list is whatever
	 * validationListForCollectionType returns for "update". The declared return type is Object,
	 * but each method here returns a List holding one Map.
	 */
	public Object methodListForCollectionType(String method) {

		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForCollectionType(method);

		// HashMap accepts a null key, so even a null method name produces an entry here.
		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;

	}

	public Object methodListForPaymentType(String method) {

		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForPaymentType(method);

		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;

	}

	public Object methodListForTransferType(String method) {

		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForTransferType(method);

		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;

	}

	public Object methodListForBeneficiary(String method) {
		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForBeneficiary(method);

		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	public Object methodListForDebtor(String method) {
		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForDebtor(method);

		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	public Object methodListForCustomerLimit(String method) {

		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForCustomerLimit(method);

		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;

	}

	public Object methodListForCreditLimitAcctGroup(String method) {

		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForCreditLimitAcctGroup(method);

		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;

	}
	
	public Object methodListForCustomerCreditLimit(String method) {

		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForCustomerCreditLimit(method);

		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;

	}

	public Object methodListForCustomerFXLimit(String method) {

		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForCustomerFXLimit(method);

		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;

	}

	/**
	 * Because this method fetches validationListForCustomerLimit, account limits get the customer
	 * limit validations for the same method.
	 */
	public Object methodListForAccountLimit(String method) {
		final Map<String, Object> methodsMap = new HashMap<String, Object>();
		final List<Object> validationList = validationListForPayments.validationListForCustomerLimit(method);
		methodsMap.put(method, validationList);
		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;
	}

    /**
     * This method also fetches validationListForCustomerLimit, so user limits share the customer
     * limit validations.
     */
    public Object methodListForUserLimit(String method) {
        final Map<String, Object> methodsMap = new HashMap<String, Object>();
        final List<Object> validationList = validationListForPayments.validationListForCustomerLimit(method);

        methodsMap.put(method, validationList);
        final List<Object> methodsList = new ArrayList<Object>();
        methodsList.add(methodsMap);
        return methodsList;
    }

	public Object methodListForCashDepositLimit(String method) {
		List<Object> validationList = new ArrayList<>();
		final Map<String, Object> methodsMap = new HashMap<String, Object>();

		// The empty list created above is replaced here, so cash deposit limits get the customer
		// limit validations.
		validationList = validationListForPayments.validationListForCustomerLimit(method);

		methodsMap.put(method, validationList);

		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * BusinessRulesForPaymentsConfiguration reaches this method for the CentralBankExemption
	 * entity.
	 */
	public Object methodListForCentralBankException(String method) {
		List<Object> validationList = new ArrayList<>();
		final Map<String, Object> methodsMap = new HashMap<String, Object>();

		// This is the only wrapper that reads validationListForCentralBank.
		validationList = validationListForPayments.validationListForCentralBank(method);

		methodsMap.put(method, validationList);

		final List<Object> methodsList = new ArrayList<Object>();
		methodsList.add(methodsMap);
		return methodsList;
	}
}
