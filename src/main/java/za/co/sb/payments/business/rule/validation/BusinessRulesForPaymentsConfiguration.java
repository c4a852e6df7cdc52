/*
 * Answers the rule validation service's three questions for payment domain entities: which entity
 * classes are validated, which operations each class is validated on, and what validation
 * configuration applies to a class and operation. getValidationEntityList and
 * getValidationMethodList build fixed lists afresh on each call. getEntityConfiguration hands the
 * operation to BusinessRulesPaymentsMethodConfiguration, which wraps the matching validation list.
 * All three methods cover the same seventeen fully qualified class names, so a new entity must be
 * added to each of them. The class has no fields, so calls share no state.
 */
package za.co.sb.payments.business.rule.validation;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of RuleValidationService which will be used by the Rule
 * validation infrastructure to configure the instance of the entity classes
 * that will be validated.
 */
public class BusinessRulesForPaymentsConfiguration implements BusinessRulesConstantsForPaymentsEntity,
		BusinessRulesConstantsForPaymentsMethod, RuleValidationService {
	
	/**
	 * Returns a map with at most one entry, keyed by the given entity class name; its value is a
	 * one-element list holding a map from the method name to its validation list. For example,
	 * Debtor with "create" gives {Debtor class name: [{"create": validation list for a Debtor
	 * create}]}. The method name is not checked against getValidationMethodList, so a name such as
	 * "delete" for Debtor is passed on as given.
	 */
	@Override
	public Map<String, Object> getEntityConfiguration(String entityClass, String method) {
		final Map<String, Object> entityMap = new HashMap<String, Object>();

		// A new method configuration is built on every call, and it builds its own validation
		// configuration, so nothing is cached between calls.
		final BusinessRulesPaymentsMethodConfiguration methodList = new BusinessRulesPaymentsMethodConfiguration();

		// Names are compared with String.equals, so they must match the fully qualified class name
		// exactly, case included, and only the first matching branch runs.
		if (entityClass != null && entityClass.equals("za.co.sb.payments.domain.CollectionType")) {
			entityMap.put("za.co.sb.payments.domain.CollectionType", methodList.methodListForCollectionType(method));
		} else if (entityClass.equals("za.co.sb.payments.domain.PaymentType")) {
			entityMap.put("za.co.sb.payments.domain.PaymentType", methodList.methodListForPaymentType(method));
		} else if (entityClass.equals("za.co.sb.payments.domain.TransferType")) {
			entityMap.put("za.co.sb.payments.domain.TransferType", methodList.methodListForTransferType(method));
		} else if (entityClass.equals("za.co.sb.payments.domain.Beneficiary")) {
			entityMap.put("za.co.sb.payments.domain.Beneficiary", methodList.methodListForBeneficiary(method));
		} else if (entityClass.equals("za.co.sb.payments.domain.Debtor")) {
			entityMap.put("za.co.sb.payments.domain.Debtor", methodList.methodListForDebtor(method));
		
		} else if (entityClass.equals("za.co.sb.payments.domain.CustomerLimit")) {
			entityMap.put("za.co.sb.payments.domain.CustomerLimit", methodList.methodListForCustomerLimit(method));
	    
		} else if (entityClass.equals("za.co.sb.payments.domain.CreditLimitAcctGroup")) {
			entityMap.put("za.co.sb.payments.domain.CreditLimitAcctGroup", methodList.methodListForCreditLimitAcctGroup(method));
		
		} else if (entityClass.equals("za.co.sb.payments.domain.CustomerCreditLimit")) {
			entityMap.put("za.co.sb.payments.domain.CustomerCreditLimit", methodList.methodListForCustomerCreditLimit(method));
		}  else if (entityClass != null && entityClass.equals("za.co.sb.payments.domain.CustomerFXLimit")) {
			entityMap.put("za.co.sb.payments.domain.CustomerFXLimit", methodList.methodListForCustomerFXLimit(method));
		}  else if (entityClass != null && entityClass.equals("za.co.sb.payments.domain.AccountLimit")) {
			// AccountLimit and UserLimit have their own methodListFor calls, but those calls fetch
			// the customer limit validation list.
			entityMap.put("za.co.sb.payments.domain.AccountLimit", methodList.methodListForAccountLimit(method));
		}  else if (entityClass != null && entityClass.equals("za.co.sb.payments.domain.UserLimit")) {
			entityMap.put("za.co.sb.payments.domain.UserLimit", methodList.methodListForUserLimit( method));
		} else if (entityClass.equals("za.co.sb.payments.domain.CustomerLimitTypeR")) {
			// The four CustomerLimitType variants reuse the CustomerLimit method list, so for the
			// same method they get the same validations as CustomerLimit.
			entityMap.put("za.co.sb.payments.domain.CustomerLimitTypeR", methodList.methodListForCustomerLimit(method));
		}  else if (entityClass.equals("za.co.sb.payments.domain.CustomerLimitTypeT")) {
			entityMap.put("za.co.sb.payments.domain.CustomerLimitTypeT", methodList.methodListForCustomerLimit(method));
		}  else if (entityClass.equals("za.co.sb.payments.domain.CustomerLimitTypeP")) {
			entityMap.put("za.co.sb.payments.domain.CustomerLimitTypeP", methodList.methodListForCustomerLimit(method));
		}  else if (entityClass.equals("za.co.sb.payments.domain.CustomerLimitTypeC")) {
			entityMap.put("za.co.sb.payments.domain.CustomerLimitTypeC", methodList.methodListForCustomerLimit(method));
		}else if (entityClass != null && entityClass.equals("za.co.sb.payments.domain.CashDepositLimit")) {
			// CashDepositLimit likewise ends up with the customer limit validation list.
			entityMap.put("za.co.sb.payments.domain.CashDepositLimit", methodList.methodListForCashDepositLimit( method));
		}else if (entityClass != null && entityClass.equals("za.co.sb.payments.domain.CentralBankExemption")) {
			// The entity is CentralBankExemption, while the method called is
			// methodListForCentralBankException, which reads the central bank validation list.
			entityMap.put("za.co.sb.payments.domain.CentralBankExemption", methodList.methodListForCentralBankException( method));
		} 
		
		// The map is returned even when no branch matched, so an unknown class gives an empty map
		// rather than null.
		return entityMap;
	}

	/**
	 * Returns a new list of the seventeen entity class names in a fixed order on each call, so a
	 * caller can change its copy without affecting later calls.
	 */
	@Override
	public List<String> getValidationEntityList() {
		final List<String> entityClassList = new ArrayList<String>();

		entityClassList.add("za.co.sb.payments.domain.CollectionType");
		entityClassList.add("za.co.sb.payments.domain.PaymentType");
		entityClassList.add("za.co.sb.payments.domain.TransferType");
		entityClassList.add("za.co.sb.payments.domain.Beneficiary");
		entityClassList.add("za.co.sb.payments.domain.Debtor");
		entityClassList.add("za.co.sb.payments.domain.CustomerLimit");
		entityClassList.add("za.co.sb.payments.domain.CreditLimitAcctGroup");
		entityClassList.add("za.co.sb.payments.domain.CustomerCreditLimit");
		entityClassList.add("za.co.sb.payments.domain.CustomerFXLimit");
		entityClassList.add("za.co.sb.payments.domain.AccountLimit");
		entityClassList.add("za.co.sb.payments.domain.UserLimit");
		entityClassList.add("za.co.sb.payments.domain.CashDepositLimit");

		// The four CustomerLimitType entries are listed apart from CustomerLimit, though
		// getEntityConfiguration gives them the same method list.
		entityClassList.add("za.co.sb.payments.domain.CustomerLimitTypeR");
		entityClassList.add("za.co.sb.payments.domain.CustomerLimitTypeT");
		entityClassList.add("za.co.sb.payments.domain.CustomerLimitTypeP");
		entityClassList.add("za.co.sb.payments.domain.CustomerLimitTypeC");


		entityClassList.add("za.co.sb.payments.domain.CentralBankExemption");

		return entityClassList;
	}

	/**
	 * Returns a new list of the operation names on which the given entity class is validated. The
	 * three type entities allow create, update, delete and repair. Beneficiary and the limit
	 * entities allow create, update and repair. Debtor and CentralBankExemption allow only create
	 * and update.
	 */
	@Override
	public List<String> getValidationMethodList(final String entityClassname) {
		final Map<String, Object> methodListMap = new HashMap<String, Object>();

		final List<String> methodList = new ArrayList<String>();

		// Every branch fills the same list, and only the first matching class name adds entries.
		if (entityClassname.equals("za.co.sb.payments.domain.CollectionType")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("delete");
			methodList.add("repair");

			methodListMap.put("za.co.sb.payments.domain.CollectionType", methodList);
		} else if (entityClassname.equals("za.co.sb.payments.domain.PaymentType")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("delete");
			methodList.add("repair");

			methodListMap.put("za.co.sb.payments.domain.PaymentType", methodList);
		} else if (entityClassname.equals("za.co.sb.payments.domain.TransferType")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("delete");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.TransferType", methodList);
		} else if (entityClassname.equals("za.co.sb.payments.domain.Beneficiary")) {

			// Beneficiary has no delete entry, unlike the three type entities above.
			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.Beneficiary", methodList);
		} else if (entityClassname.equals("za.co.sb.payments.domain.Debtor")) {
			// Debtor is validated on neither delete nor repair.
			methodList.add("create");
			methodList.add("update");
			methodListMap.put("za.co.sb.payments.domain.Debtor", methodList);
		} else if (entityClassname.equals("za.co.sb.payments.domain.CustomerLimit")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CustomerLimit", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.CreditLimitAcctGroup")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CreditLimitAcctGroup", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.CustomerCreditLimit")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CustomerCreditLimit", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.CustomerFXLimit")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CustomerFXLimit", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.AccountLimit")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.AccountLimit", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.UserLimit")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.UserLimit", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.CashDepositLimit")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CashDepositLimit", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.CustomerLimitTypeR")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CustomerLimitTypeR", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.CustomerLimitTypeT")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CustomerLimitTypeT", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.CustomerLimitTypeP")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CustomerLimitTypeP", methodList);
		}else if (entityClassname.equals("za.co.sb.payments.domain.CustomerLimitTypeC")) {

			methodList.add("create");
			methodList.add("update");
			methodList.add("repair");
			methodListMap.put("za.co.sb.payments.domain.CustomerLimitTypeC", methodList);
		} else if (entityClassname.equals("za.co.sb.payments.domain.CentralBankExemption")) {

			// CentralBankExemption, like Debtor, is validated only on create and update.
			methodList.add("create");
			methodList.add("update");
			methodListMap.put("za.co.sb.payments.domain.CentralBankExemption", methodList);
		} 

		// Only the list is returned, and it is empty when no branch matched.
		return methodList;
	}
}
