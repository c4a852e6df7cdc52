/*
 * Assembles, for each business entity and each lifecycle action, the set of named validations that
 * apply. The validation objects come from methods inherited from
 * BusinessRulesPaymentsValidatorConfiguration or its interfaces. Each public method follows one
 * pattern: it matches the action string against fixed literals, fills a fresh HashMap that maps a
 * validation name to whatever the inherited method returns, and wraps that map as the sole element
 * of a new list. The methods share no state and need no call order; every call builds a new list
 * and map and invokes the inherited producers again. An unmatched action yields a list holding one
 * empty map, and a null action throws NullPointerException.
 */
package za.co.sb.payments.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields and no validation producers of its own, so the concrete checks are decided by
 * the inherited methods, while this class only selects them per action and gives them their map
 * keys.
 */
public class BusinessRulesPaymentsValidationConfiguration extends BusinessRulesPaymentsValidatorConfiguration
		implements BusinessRulesConstantsForPaymentsMethod, BusinessRulesConstantsForPaymentsValidation {
	/**
	 * For create, registers three entries: linked-entity status, general business rules and the
	 * customer collection limit. Update registers two and repair one. For example,
	 * validationListForCustomerLimit("update") returns a list whose single map has the keys
	 * validateCustomerLimitLinkedEntitiesStatus and checkBusinessRulesForUpdate.
	 */
	public List<Object> validationListForCustomerLimit(String method) {
		List<Object> validationList = new ArrayList<Object>();
		// HashMap keeps no insertion order, so consumers cannot rely on the put order below to
		// sequence the validations; the key, not its position, identifies each validation.
		Map<String, Object> validationsMap = new HashMap<String, Object>();

		// Matching uses String.equals, so it is case-sensitive: "Create" or " create" falls
		// through every branch and leaves the map empty. Because equals is called on method
		// itself, a null argument throws before the map is used.
		if (method.equals("create")) {
			validationsMap.put("validateCustomerLimitLinkedEntitiesStatus",
					validateCustomerLimitLinkedEntitiesStatusCustomerLimitcreate());
			validationsMap.put("checkBusinessRulesForCreate", checkBusinessRulesForCreate());
			validationsMap.put("checkCustomerCollectionLimitForCreate",
					checkCustomerCollectionLimitForCreate());
		} else if (method.equals("update")) {
			// Reuses the create branch's key with a different producer, so a consumer that looks
			// up this name gets the update-specific validation without needing to know the action.
			validationsMap.put("validateCustomerLimitLinkedEntitiesStatus",
					validateCustomerLimitLinkedEntitiesStatusCustomerLimtupdate());
			validationsMap.put("checkBusinessRulesForUpdate", checkBusinessRulesForUpdate());
		}
		else if (method.equals("repair")) {
			validationsMap.put("validateCustomerLimitLinkedEntitiesStatus",
					validateCustomerLimitLinkedEntitiesStatusCustomerLimitrepair());
		}
		// The map is added even when empty, so the returned list always has exactly one element
		// and callers can read index zero without a size check.
		validationList.add(validationsMap);
		return validationList;
	}

	/**
	 * Create and update each register four entries, pairing that action's currency-group check
	 * with linked-entity status, NIB number and NUIT number checks. Repair drops the
	 * currency-group check and keeps the other three.
	 */
	public List<Object> validationListForDebtor(String method) {
		List<Object> validationList = new ArrayList<Object>();
		Map<String, Object> validationsMap = new HashMap<String, Object>();
		if (method.equals("create")) {
			validationsMap.put("checkCounterPartyAccountCurrencyGroupForCreate",
					checkCounterPartyAccountCurrencyGroupForCreate());
			validationsMap.put("validateDebtorLinkedEntitiesStatus",
					validateDebtorLinkedEntitiesStatuscreate());
			validationsMap.put("validateDebtorNIBNumberCheck",
					validateDebtorNIBNumberCheckcreate());
			validationsMap.put("validateDebtorNUITNumberCheck",
					validateDebtorNUITNumberCheckcreate());
		} else if (method.equals("update")) {
			validationsMap.put("checkCounterPartyAccountCurrencyGroupForUpdate",
					checkCounterPartyAccountCurrencyGroupForUpdate());
			validationsMap.put("validateDebtorLinkedEntitiesStatus",
					validateDebtorLinkedEntitiesStatusupdate());
			validationsMap.put("validateDebtorNIBNumberCheck",
					validateDebtorNIBNumberCheckupdate());
			validationsMap.put("validateDebtorNUITNumberCheck",
					validateDebtorNUITNumberCheckupdate());
		}else if(method.equals("repair")) {
			validationsMap.put("validateDebtorLinkedEntitiesStatus",
					validateDebtorLinkedEntitiesStatusrepair());
			validationsMap.put("validateDebtorNIBNumberCheck",
					validateDebtorNIBNumberCheckrepair());
			validationsMap.put("validateDebtorNUITNumberCheck",
					validateDebtorNUITNumberCheckrepair());
		}

		validationList.add(validationsMap);
		return validationList;
	}
	
    /**
     * Create and update each register three entries: account eligibility, linked-entity status and
     * currency group. Repair keeps eligibility and linked status but has no currency-group entry.
     * The producers carry a Beneficiary suffix, so they are distinct from the debtor ones even
     * where the key, such as checkCounterPartyAccountCurrencyGroupForCreate, is the same.
     */
    public List<Object> validationListForBeneficiary(String method) {
        List<Object> validationList = new ArrayList<Object>();
        Map<String, Object> validationsMap = new HashMap<String, Object>();
        if (method.equals("create")) {
            validationsMap.put("validateCounterPartyAccountEligibility",
                    validateCounterPartyAccountEligibilityBeneficiaryCreate());
            validationsMap.put("validateCouterPartyLinkedEntitiesStatus",
            		validateCouterPartyLinkedEntitiesStatusBeneficiarycreate());
            validationsMap.put("checkCounterPartyAccountCurrencyGroupForCreate",
                    checkCounterPartyAccountCurrencyGroupForCreateBeneficiary());
        } else if (method.equals("update")) {
            validationsMap.put("validateCounterPartyAccountEligibility",
                    validateCounterPartyAccountEligibilityBeneficiaryUpdate());
            validationsMap.put("validateCouterPartyLinkedEntitiesStatus",
                    validateCouterPartyLinkedEntitiesStatusBeneficiaryupdate());
            validationsMap.put("checkCounterPartyAccountCurrencyGroupForUpdate",
                    checkCounterPartyAccountCurrencyGroupForUpdateBeneficiary());
        } else if (method.equals("repair")) {
            validationsMap.put("validateCounterPartyAccountEligibility",
                    validateCounterPartyAccountEligibilityBeneficiaryRepair());
            validationsMap.put("validateCouterPartyLinkedEntitiesStatus",
                    validateCouterPartyLinkedEntitiesStatusBeneficiaryrepair());
        }
        validationList.add(validationsMap);
        return validationList;
    }
	

	/**
	 * Supports four actions. Create and update each register linked-entity status plus debit and
	 * credit agreement account-type checks; repair registers only linked-entity status.
	 */
	public List<Object> validationListForTransferType(String method) {
		List<Object> validationList = new ArrayList<Object>();
		Map<String, Object> validationsMap = new HashMap<String, Object>();

		if (method.equals("create")) {
			validationsMap.put("validateTransferTypesLinkedEntitiesStatus",
					validateTransferTypesLinkedEntitiesStatusTransferTypecreate());
			validationsMap.put("checkAgreementAccountsTypesForTransferTypeCreate",
					checkAgreementAccountsTypesForTransferTypeCreate());
			validationsMap.put("checkCreditAgreementAccountsTypesForTransferTypeCreate",
					checkCreditAgreementAccountsTypesForTransferTypeCreate());
		} else if (method.equals("update")) {
			validationsMap.put("validateTransferTypesLinkedEntitiesStatus",
					validateTransferTypesLinkedEntitiesStatusTransferTypeupdate());
			validationsMap.put("checkAgreementAccountsTypesForTransferTypeUpdate",
					checkAgreementAccountsTypesForTransferTypeUpdate());
			validationsMap.put("checkCreditAgreementAccountsTypesForTransferTypeUpdate",
					checkCreditAgreementAccountsTypesForTransferTypeUpdateTransferTypeupdate());
		}else if (method.equals("delete")) {
			// Delete registers a single check that the transfer type is not linked to other
			// entities, under a key that no other action here uses, and none of the status or
			// account-type checks.
			validationsMap.put("validateTransferTypeShouldNotLinkedToEntities",
					validateTransferTypeShouldNotLinkedToEntitiesTransferTypesdelete());
		}else if (method.equals("repair")) {
			validationsMap.put("validateTransferTypesLinkedEntitiesStatus",
					validateTransferTypesLinkedEntitiesStatusTransfertyperepair());
		}
		validationList.add(validationsMap);
		return validationList;
	}

	/**
	 * Create and update each pair linked-entity status with an agreement account-type check for
	 * that action; repair keeps only linked-entity status.
	 */
	public List<Object> validationListForPaymentType(String method) {
		List<Object> validationList = new ArrayList<Object>();
		Map<String, Object> validationsMap = new HashMap<String, Object>();

		if (method.equals("create")) {
			validationsMap.put("validatePaymentTypesLinkedEntitiesStatus",
					validatePaymentTypesLinkedEntitiesStatusPaymentTypecreate());
			validationsMap.put("checkAgreementAccountsTypesForPaymentTypeCreate",
					checkAgreementAccountsTypesForPaymentTypeCreate());
		} else if (method.equals("update")) {
			validationsMap.put("validatePaymentTypesLinkedEntitiesStatus",
					validatePaymentTypesLinkedEntitiesStatusupdate());
			validationsMap.put("checkAgreementAccountsTypesForPaymentTypeUpdate",
					checkAgreementAccountsTypesForPaymentTypeUpdate());
		}else if (method.equals("delete")) {
			// Delete registers two entries, one for links to other entities and one for links to
			// schedules, so a delete request yields a two-key map.
			validationsMap.put("validateCollectionTypeShouldNotLinkedToEntities",
					validatePaymentTypeShouldNotLinkedToEntitiesPaymentTypedelete());
			validationsMap.put("validatePaymentTypeShouldNotLinkedToSchedules",
					validatePaymentTypeShouldNotLinkedToSchedulesPaymentTypedelete());
		}else if(method.equals("repair")) {
			validationsMap.put("validatePaymentTypesLinkedEntitiesStatus",
					validatePaymentTypesLinkedEntitiesStatusPaymentTyperepair());
		}
		validationList.add(validationsMap);
		return validationList;
	}

	/**
	 * Follows the payment type pattern, but tests repair before delete; since the literals differ,
	 * branch order does not affect which branch matches.
	 */
	public List<Object> validationListForCollectionType(String method) {
		List<Object> validationList = new ArrayList<Object>();
		Map<String, Object> validationsMap = new HashMap<String, Object>();

		if (method.equals("create")) {
			validationsMap.put("validateCollectionTypesLinkedEntitiesStatus",
					validateCollectionTypesLinkedEntitiesStatusCollectionTypecreate());
			validationsMap.put("checkAgreementAccountsTypesForCollectionTypeCreate",
					checkAgreementAccountsTypesForCollectionTypeCreate());
		} else if (method.equals("update")) {
			validationsMap.put("validateCollectionTypesLinkedEntitiesStatus",
					validateCollectionTypesLinkedEntitiesStatusCollectionTypeupdate());
			validationsMap.put("checkAgreementAccountsTypesForCollectionTypeUpdate",
					checkAgreementAccountsTypesForCollectionTypeUpdate());
		}else if(method.equals("repair")) {
			validationsMap.put("validateCollectionTypesLinkedEntitiesStatus",
					validateCollectionTypesLinkedEntitiesStatusCollectionTyperepair());
		}else if (method.equals("delete")) {
			// Delete registers only the entity-link check here, with no schedule check, unlike the
			// payment type delete.
			validationsMap.put("validateCollectionTypeShouldNotLinkedToEntities",
					validateCollectionTypeShouldNotLinkedToEntitiesCollectionTypedelete());
		}
		
		validationList.add(validationsMap);
		return validationList;
	}

	// Fetches the credit limit account group validations for the given method
	// value (create, update or repair).
	public List<Object> validationListForCreditLimitAcctGroup(String method) {
		// All three actions use the same key, so the map holds at most one entry and actions
		// differ only in which inherited producer supplies the value.
		List<Object> validationList = new ArrayList<Object>();
		Map<String, Object> validationsMap = new HashMap<String, Object>();

		if (method.equals("create")) {
			validationsMap.put("validateCreditLimitAcctGroupLinkedEntitiesStatus",
					validateCreditLimitAcctGroupLinkedEntitiesStatuscreate());
		} else if (method.equals("update")) {
			validationsMap.put("validateCreditLimitAcctGroupLinkedEntitiesStatus",
					validateCreditLimitAcctGroupLinkedEntitiesStatusupdate());
		}else if (method.equals("repair")) {
			validationsMap.put("validateCreditLimitAcctGroupLinkedEntitiesStatus",
					validateCreditLimitAcctGroupLinkedEntitiesStatusrepair());
		}
		validationList.add(validationsMap);
		return validationList;
	}

	// Fetches the customer credit limit validations for the given method
	// value (create, update or repair).
	public List<Object> validationListForCustomerCreditLimit(String method) {
		// Same single-key shape as the account group method: one linked-entity status entry whose
		// producer depends on the action, or an empty map for any other string.
		List<Object> validationList = new ArrayList<Object>();
		Map<String, Object> validationsMap = new HashMap<String, Object>();

		if (method.equals("create")) {
			validationsMap.put("validateCreditLimitLinkedEntitiesStatus",
					validateCreditLimitLinkedEntitiesStatuscreate());
		} else if (method.equals("update")) {
			validationsMap.put("validateCreditLimitLinkedEntitiesStatus",
					validateCreditLimitLinkedEntitiesStatusupdate());
		}else if (method.equals("repair")) {
			validationsMap.put("validateCreditLimitLinkedEntitiesStatus",
					validateCreditLimitLinkedEntitiesStatusrepair());
		}
		validationList.add(validationsMap);
		return validationList;
	}

	// Fetches the customer FX limit validations for the given method value
	// (create, update or repair); create also checks the customer FX limit.
	public List<Object> validationListForCustomerFXLimit(String method) {
		List<Object> validationList = new ArrayList<Object>();
		Map<String, Object> validationsMap = new HashMap<String, Object>();

		// The create and update branches repeat the customer limit entries exactly, so changing
		// one method without the other makes the two sets of validations drift apart.
		if (method.equals("create")) {
			validationsMap.put("validateCustomerLimitLinkedEntitiesStatus",
					validateCustomerLimitLinkedEntitiesStatusCustomerLimitcreate());
			validationsMap.put("checkBusinessRulesForCreate", checkBusinessRulesForCreate());
			validationsMap.put("checkCustomerCollectionLimitForCreate",
					checkCustomerCollectionLimitForCreate());
			// This entry is the only difference from validationListForCustomerLimit: create yields
			// four keys here against three there.
			validationsMap.put("checkCustomerFxLimitForCreate",
					checkCustomerFxLimitForCreate());
		} else if (method.equals("update")) {
			validationsMap.put("validateCustomerLimitLinkedEntitiesStatus",
					validateCustomerLimitLinkedEntitiesStatusCustomerLimtupdate());
			validationsMap.put("checkBusinessRulesForUpdate", checkBusinessRulesForUpdate());
		}else if (method.equals("repair")) {
			validationsMap.put("validateCustomerLimitLinkedEntitiesStatus",
					validateCustomerLimitLinkedEntitiesStatusCustomerLimitrepair());
		}
		validationList.add(validationsMap);
		return validationList;
	}

	// Fetches the central bank exemption date validations for the given method
	// value (create or update).
	public List<Object> validationListForCentralBank(String method) {
		// There is no repair or delete branch, so those actions return a list holding an empty map
		// rather than any validation.
		List<Object> validationList = new ArrayList<Object>();
		Map<String, Object> validationsMap = new HashMap<String, Object>();

		if (method.equals("create")) {
			validationsMap.put("validateCentralBankExemptionEntitiesDateValidation",
					validateCentralBankExemptionEntitiesDatecreate());
		} else if (method.equals("update")) {
			validationsMap.put("validateCentralBankExemptionEntitiesDateValidation",
					validateCentralBankExemptionEntitiesDateUpdate());
		}
		validationList.add(validationsMap);
		return validationList;
	}
}
