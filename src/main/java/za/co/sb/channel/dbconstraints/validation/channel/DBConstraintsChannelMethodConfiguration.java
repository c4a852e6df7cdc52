/*
 * Wraps each entity's validation list into the nested shape that getEntityConfiguration stores: a
 * list holding one map from the requested method name to the list returned by
 * DBConstraintsChannelValidationConfiguration. Each of the 23 public methods handles one entity
 * and calls the matching validationListFor* method on the field with the same method string. The
 * wrapping list and map are new on every call. The only state is that field, created with the
 * instance.
 */
package za.co.sb.channel.dbconstraints.validation.channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBConstraintsChannelMethodConfiguration implements
DBConstraintsConstantsForChannelEntity{
    /**
     * Created once per instance; getEntityConfiguration creates a new instance of this class on
     * every call, so this object is also created anew for each lookup.
     */
    DBConstraintsChannelValidationConfiguration constraintValidationListForChannel = new DBConstraintsChannelValidationConfiguration();

    /**
     * Builds [{method: validationListForAuthorisationProfile(method)}]; for example "create" gives
     * a one-element list holding {"create": that list}. The method string goes unchecked both to
     * the validation lookup and into the map as its key. Create, update and delete are advertised
     * for this entity.
     */
    public List<Object> methodListForAuthorisationProfile(String method) {

        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForAuthorisationProfile(method);
        methodsMap.put(method,validationList);
        List<Object>methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;
    }

	/**
	 * Same wrapping for BusinessCalendar, which is advertised for create and update.
	 */
	public List<Object> methodListForBusinessCalendar(String method) {
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForBusinessCalendar(method);
        methodsMap.put(method,validationList);
        List<Object>methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;
	}

	/**
	 * Same wrapping for CurrencyGroup, which is advertised for create and update.
	 */
	public List<Object> methodListForCurrencyGroup(String method) {
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForCurrencyGroup(method);
        methodsMap.put(method,validationList);
        List<Object>methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;
	}

	/**
	 * Same wrapping for Customer; only delete is advertised for it, but any method string is still
	 * accepted here.
	 */
	public List<Object> methodListForCustomer(String method) {
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForCustomer(method);
        methodsMap.put(method,validationList);
        List<Object>methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;
	}

	/**
	 * Same wrapping for CustomerRole, which is advertised for create and update.
	 */
	public List<Object> methodListForCustomerRole(String method) {
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForCustomerRole(method);
        methodsMap.put(method,validationList);
        List<Object>methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;
	}

	/**
	 * Same wrapping for Bank, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForBank(String method) {
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForBank(method);
        methodsMap.put(method,validationList);
        List<Object>methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;
	}

	/**
	 * Same wrapping for BankDepartment, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForBankDepartment(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForBankDepartment(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;	}

	/**
	 * Same wrapping for BankRole, which is advertised for create and update.
	 */
	public List<Object> methodListForBankRole(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForBankRole(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for CustomerGroup, which is advertised for create and update.
	 */
	public List<Object> methodListForCustomerGroup(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForCustomerGroup(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;	}

	/**
	 * Same wrapping for BankGroup; only delete is advertised for it, but any method string is
	 * still accepted here.
	 */
	public List<Object> methodListForBankGroup(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForBankGroup(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for Product, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForProduct(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForProduct(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for BankingService, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForBankingService(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForBankingService(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for ServiceAttributeDefinition, which is advertised for create, update and
	 * delete.
	 */
	public List<Object> methodListForServiceAttributeDefinition(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForServiceAttributeDefinition(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for Agreement, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForAgreement(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForAgreement(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for Person, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForPerson(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForPerson(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for BankUser, which is advertised for create and update.
	 */
	public List<Object> methodListForBankUser(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForBankUser(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;	}

	/**
	 * Same wrapping for CustomerUser, which is advertised for create and update.
	 */
	public List<Object> methodListForCustomerUser(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForCustomerUser(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;	}

	/**
	 * Same wrapping for Account, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForAccount(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForAccount(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for AuthorisationClass, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForAuthorisationClass(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForAuthorisationClass(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;	}

	/**
	 * Same wrapping for BankAuthorisationClass, which is advertised for create, update and delete.
	 */
	public List<Object> methodListForBankAuthorisationClass(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForBankAuthorisationClass(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;	}

	/**
	 * Same wrapping for BankAuthorisationStaticRule, which is advertised for create and update.
	 */
	public List<Object> methodListForBankAuthorisationStaticRule(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForBankAuthorisationStaticRule(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;	}

	/**
	 * Same wrapping for CustomerAuthorisationStaticRule, which is advertised for create and
	 * update.
	 */
	public List<Object> methodListForCustomerAuthorisationStaticRule(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForCustomerAuthorisationStaticRule(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * Same wrapping for DeviceOrder, which is advertised for create and update; it is the last
	 * entity in every lookup chain.
	 */
	public List<Object> methodListForDeviceOrder(String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForChannel.validationListForDeviceOrder(method);
		methodsMap.put(method,validationList);
		List<Object>methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
}
