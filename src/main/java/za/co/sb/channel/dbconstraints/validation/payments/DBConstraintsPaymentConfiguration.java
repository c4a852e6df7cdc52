/*
 * Answers the three lookups of the rule validation service it implements: which entity classes are
 * validated, which operations each one is validated on, and the validation configuration for one
 * entity and operation. getEntityConfiguration hands the building to a new
 * DBConstraintsPaymentMethodConfiguration on each call, so nothing is cached or shared between
 * calls. It does not consult getValidationMethodList, so it builds a configuration for any method
 * string, including operations that list leaves out.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBConstraintsPaymentConfiguration implements DBConstraintsConstantsForPaymentEntity, 
DBConstraintsConstantsForPaymentMethod, RuleValidationService{
	
	@Override
	public Map<String, Object> getEntityConfiguration(String entityClass, String method) {
		// Holds at most one entry, keyed by the canonical constant rather than by the caller's
		// string; for a null or unrecognised class the map comes back empty.
		Map<String, Object> entityMap = new HashMap<>();
		
		DBConstraintsPaymentMethodConfiguration methodList = new DBConstraintsPaymentMethodConfiguration();

		// Matching by endsWith also accepts a longer name: "class
		// za.co.sb.payments.domain.CustomerLimit" selects this branch and is stored under the bare
		// constant. No constant is a suffix of another, so the order of the branches does not
		// change the outcome.
		if (entityClass != null && entityClass.endsWith(CUSTOMER_LIMIT)) {
			entityMap.put(CUSTOMER_LIMIT, methodList.methodListForCustomerLimit(method));
		} else if (entityClass != null && entityClass.endsWith(BENEFICIARY)) {
			entityMap.put(BENEFICIARY, methodList.methodListForBeneficiary(method));
		} else if (entityClass != null && entityClass.endsWith(DEBTOR)) {
			entityMap.put(DEBTOR, methodList.methodListForDebtor(method));
		} else if (entityClass != null && entityClass.endsWith(TRANSFER_TYPE)) {
			entityMap.put(TRANSFER_TYPE, methodList.methodListForTransferType(method));
		} else if (entityClass != null && entityClass.endsWith(PAYMENT_TYPE)) {
			entityMap.put(PAYMENT_TYPE, methodList.methodListForPaymentType(method));
		} else if (entityClass != null && entityClass.endsWith(CUSTOMER_CREDIT_LIMIT)) {
			entityMap.put(CUSTOMER_CREDIT_LIMIT, methodList.methodListForCustomerCreditLimit(method));
		}  else if (entityClass != null && entityClass.endsWith(CREDIT_LIMIT_ACCT_GROUP)) {
			entityMap.put(CREDIT_LIMIT_ACCT_GROUP, methodList.methodListForCreditLimitAcctGroup(method));
		} else if (entityClass != null && entityClass.endsWith(CUSTOMER_FX_LIMIT)) {
			entityMap.put(CUSTOMER_FX_LIMIT, methodList.methodListForCustomerFXLimit(method));
		} else if (entityClass != null && entityClass.endsWith(ACCOUNT_LIMIT)) {
			entityMap.put(ACCOUNT_LIMIT, methodList.methodListForAccountLimit(method));
		} else if (entityClass != null && entityClass.endsWith(CUSTOMERPAYCODE)) {
			entityMap.put(CUSTOMERPAYCODE, methodList.methodListForCustomerPayCode(method));
		} else if (entityClass != null && entityClass.endsWith(CUSTOMERPAYCODEVALUE)) {
			entityMap.put(CUSTOMERPAYCODEVALUE, methodList.methodListForCustomerPayCodeValue(method));
		} else if (entityClass != null && entityClass.endsWith(CENTRALBANKEXEMPTION)) {
			entityMap.put(CENTRALBANKEXEMPTION, methodList.methodListForCentralBankExemption(method));
		}
		return entityMap;
	}
	
	@Override
	public List<String> getValidationEntityList() {
		List<String> entityClassList = new ArrayList<>();
		entityClassList.add(CUSTOMER_LIMIT);
		entityClassList.add(BENEFICIARY);
		entityClassList.add(DEBTOR);	
		entityClassList.add(TRANSFER_TYPE);
		entityClassList.add(PAYMENT_TYPE);
		entityClassList.add(CUSTOMER_CREDIT_LIMIT);
		entityClassList.add(CREDIT_LIMIT_ACCT_GROUP);
		entityClassList.add(CUSTOMER_FX_LIMIT);
		entityClassList.add(ACCOUNT_LIMIT);
		entityClassList.add(CUSTOMERPAYCODE);
		entityClassList.add(CUSTOMERPAYCODEVALUE);
		entityClassList.add(CENTRALBANKEXEMPTION);
		return entityClassList;
	}

	@Override
	public List<String> getValidationMethodList(String entityClassname) {
		List<String> methodList = new ArrayList<>();
		if (entityClassname.equals(CUSTOMER_LIMIT)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		} else if (entityClassname.equals(BENEFICIARY)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		} else if (entityClassname.equals(DEBTOR)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		} else if (entityClassname.equals(TRANSFER_TYPE)) {
			// TransferType and PaymentType are the only entities validated on all three
			// operations.
			methodList.add(CREATE);
			methodList.add(UPDATE);
			methodList.add(DELETE);
		} else if (entityClassname.equals(PAYMENT_TYPE)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
			methodList.add(DELETE);
		} else if (entityClassname.equals(CUSTOMER_CREDIT_LIMIT)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		} else if (entityClassname.equals(CREDIT_LIMIT_ACCT_GROUP)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		} else if (entityClassname.equals(CUSTOMER_FX_LIMIT)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		} else if (entityClassname.equals(ACCOUNT_LIMIT)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		} else if (entityClassname.equals(CUSTOMERPAYCODE)) {
			// CustomerPayCode is validated on delete only, not on create or update.
			methodList.add(DELETE);
		} else if (entityClassname.equals(CUSTOMERPAYCODEVALUE)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		} else if (entityClassname.equals(CENTRALBANKEXEMPTION)) {
			methodList.add(CREATE);
			methodList.add(UPDATE);
		}
		return methodList;
	}
}
