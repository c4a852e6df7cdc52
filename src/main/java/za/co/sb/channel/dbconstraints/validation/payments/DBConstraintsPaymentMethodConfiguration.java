/*
 * Wraps each entity's validation list into the nested shape the entity configuration uses: a
 * single-element list holding a one-entry map from the operation name to that operation's
 * validation list. Every method follows the same steps: it fetches the list from the
 * DBConstraintsPaymentValidationConfiguration field, keys it by the method string, and wraps the
 * map in a new ArrayList. Each getEntityConfiguration call creates a new instance, and with it a
 * new field value, so that field is never shared across lookups.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBConstraintsPaymentMethodConfiguration implements DBConstraintsConstantsForPaymentEntity{
	/**
	 * Package-private and created with the instance; every method below draws its validation list
	 * from it.
	 */
	DBConstraintsPaymentValidationConfiguration constraintValidationListForPayments = new DBConstraintsPaymentValidationConfiguration();

	/**
	 * For example, methodListForCustomerLimit("create") returns [ {"create": list} ], where list
	 * is whatever the field gives for "create". A null method becomes a null map key, which
	 * HashMap allows.
	 */
	public List<Object> methodListForCustomerLimit(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForCustomerLimit(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
	
	public List<Object> methodListForBeneficiary(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForBeneficiary(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
	
	public List<Object> methodListForDebtor(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForDebtor(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
	
	public List<Object> methodListForTransferType(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForTransferType(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
	
	public List<Object> methodListForPaymentType(String method){
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForPaymentType(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
	
	/**
	 * Takes its list from validationListForCreditLimit, the only call here whose name differs from
	 * the entity suffix of its own method.
	 */
	public List<Object> methodListForCustomerCreditLimit(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForCreditLimit(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
	
	public List<Object> methodListForCreditLimitAcctGroup(String method){
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForCreditLimitAcctGroup(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
	
	public List<Object> methodListForCustomerFXLimit(String method){
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForCustomerFXLimit(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	public List<Object> methodListForAccountLimit(String method){
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForAccountLimit(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Declared to return Object, yet the value is the same single-element ArrayList the List-typed
	 * methods return, and getEntityConfiguration stores it unchanged.
	 */
	public Object methodListForCustomerPayCode(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForCustomerPayCode(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * The map is created on the signature line, but the steps and the resulting shape match the
	 * other methods.
	 */
	public Object methodListForCustomerPayCodeValue(String method) {		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForCustomerPayCodeValue(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Adding a new entity needs a method like this plus a matching branch and list entries in
	 * DBConstraintsPaymentConfiguration.
	 */
	public List<Object> methodListForCentralBankExemption(String method) {
		Map<String, Object> methodsMap = new HashMap<String, Object>();
		List<Object> validationList = constraintValidationListForPayments.validationListForCentralBankExemption(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
}
