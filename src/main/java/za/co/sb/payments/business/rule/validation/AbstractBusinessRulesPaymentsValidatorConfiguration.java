/*
 * Builds validator configuration maps. Each public method creates a new HashMap, puts the given
 * classname under the key "classname" and each int argument, boxed, under a key spelled like its
 * parameter, then returns the map. The methods share no state and need no call order, so every
 * call gives a fresh map that the caller owns and may change. Many method names equal the string
 * values of constants in BusinessRulesConstantsForPaymentsValidation, and the entity constants
 * hold full classnames of the kind passed as classname.
 */
package za.co.sb.payments.business.rule.validation;

import java.util.HashMap;
import java.util.Map;

/**
 * An abstract payment validator configuration. 
 */

public abstract class AbstractBusinessRulesPaymentsValidatorConfiguration {
	
	/**
	 * Returns a two-entry map, for example classname
	 * BusinessRulesConstantsForPaymentsEntity.PAYMENT_TYPE and errorMessageId 7 give
	 * {classname=za.co.sb.payments.domain.PaymentType, errorMessageId=7}. The Update variant below
	 * builds the same keys, so equal arguments give equal maps.
	 */
	public Map<String, Object> checkAgreementAccountsTypesForPaymentTypeCreate(final String classname, int errorMessageId) {
		// A new map on every call means no two configurations share entries, and a caller that
		// adds to or removes from one map leaves every other map as it was.
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		// HashMap accepts null, so a null classname is stored under "classname" without complaint;
		// the key text is the contract with whatever reads the map, and a reader that looks up a
		// different spelling gets null from Map.get.
		validatorConfig.put("classname", classname);
		// Integer.valueOf boxes the id as given; zero or negative ids are stored unchanged, since
		// nothing here checks the range.
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	public Map<String, Object> checkAgreementAccountsTypesForPaymentTypeUpdate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Same two keys as the payment-type builders; only the method name tells the transfer-type
	 * configuration apart, because the map itself carries nothing about its kind.
	 */
	public Map<String, Object> checkAgreementAccountsTypesForTransferTypeCreate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	public Map<String, Object> checkAgreementAccountsTypesForTransferTypeUpdate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Carries three separate ids instead of a single errorMessageId, so a reader of this map must
	 * look up all three keys. For example ("x", 1, 2, 3) gives classname=x,
	 * errorDuplicatedPayType=1, errorDuplicatedTranType=2, errorLowOverallLimit=3.
	 */
	public Map<String, Object> checkBusinessRulesForCreate(final String classname, int errorDuplicatedPayType, int errorDuplicatedTranType, int errorLowOverallLimit) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorDuplicatedPayType", Integer.valueOf(errorDuplicatedPayType));
		validatorConfig.put("errorDuplicatedTranType", Integer.valueOf(errorDuplicatedTranType));
		validatorConfig.put("errorLowOverallLimit", Integer.valueOf(errorLowOverallLimit));
		return validatorConfig;
	}
	
	/**
	 * Builds the same four keys as the create variant; the two differ only in name.
	 */
	public Map<String, Object> checkBusinessRulesForUpdate(final String classname, int errorDuplicatedPayType, int errorDuplicatedTranType, int errorLowOverallLimit) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorDuplicatedPayType", Integer.valueOf(errorDuplicatedPayType));
		validatorConfig.put("errorDuplicatedTranType", Integer.valueOf(errorDuplicatedTranType));
		validatorConfig.put("errorLowOverallLimit", Integer.valueOf(errorLowOverallLimit));
		return validatorConfig;
	}
	
	/**
	 * Two-entry map with the same key names as the agreement account-type builders, so it is built
	 * the same way even though the name speaks of a currency group.
	 */
	public Map<String, Object> checkCounterPartyAccountCurrencyGroupForCreate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	public Map<String, Object> checkCounterPartyAccountCurrencyGroupForUpdate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Takes no id, so the map holds only "classname" and a reader asking for "errorMessageId" gets
	 * null.
	 */
	public Map<String, Object> checkCounterPartyAccountDetailsForCreate(final String classname) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		return validatorConfig;
	}
	
	public Map<String, Object> checkCounterPartyAccountDetailsForUpdate(final String classname) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		return validatorConfig;
	}
	
	public Map<String, Object> checkCreditAgreementAccountsTypesForTransferTypeCreate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	public Map<String, Object> checkCreditAgreementAccountsTypesForTransferTypeUpdate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Uses the key "errorDuplicated", not "errorMessageId", so the id is found only under that
	 * exact name.
	 */
	public Map<String, Object> checkCustomerCollectionLimitForCreate(final String classname, int errorDuplicated) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorDuplicated", Integer.valueOf(errorDuplicated));
		return validatorConfig;
	}
	
	/**
	 * Same single-id layout and key as the collection-limit builder above.
	 */
	public Map<String, Object> checkCustomerFxLimitForCreate(final String classname, int errorDuplicated) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorDuplicated", Integer.valueOf(errorDuplicated));
		return validatorConfig;
	}
	
	/**
	 * Two ids under customerActiveErrorMessageId and paymentTypeActiveErrorMessageId; no inactive
	 * ids are stored here, unlike the customer-limit builder below.
	 */
	public Map<String, Object> validateCouterPartyLinkedEntitiesStatus(final String classname, int customerActiveErrorMessageId, int paymentTypeActiveErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("customerActiveErrorMessageId", Integer.valueOf(customerActiveErrorMessageId));
		validatorConfig.put("paymentTypeActiveErrorMessageId", Integer.valueOf(paymentTypeActiveErrorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Ten ids in active/inactive pairs for customer, payment type, transfer type, collection type
	 * and cash deposit type, giving eleven entries with classname. Every id parameter is an int,
	 * so swapping two arguments compiles and silently files one id under the other's key.
	 */
	public Map<String, Object> validateCustomerLimitLinkedEntitiesStatus(final String classname, int customerActiveErrorMessageId, int customerInactiveErrorMessageId, int paymentTypeActiveErrorMessageId, int paymentTypeInactiveErrorMessageId, int transferTypeActiveErrorMessageId, int transferTypeInactiveErrorMessageId, int collectionTypeActiveErrorMessageId, int collectionTypeInactiveErrorMessageId, int cashDepositTypeActiveErrorMessageId, int cashDepositTypeInactiveErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("customerActiveErrorMessageId", Integer.valueOf(customerActiveErrorMessageId));
		validatorConfig.put("customerInactiveErrorMessageId", Integer.valueOf(customerInactiveErrorMessageId));
		validatorConfig.put("paymentTypeActiveErrorMessageId", Integer.valueOf(paymentTypeActiveErrorMessageId));
		validatorConfig.put("paymentTypeInactiveErrorMessageId", Integer.valueOf(paymentTypeInactiveErrorMessageId));
		validatorConfig.put("transferTypeActiveErrorMessageId", Integer.valueOf(transferTypeActiveErrorMessageId));
		validatorConfig.put("transferTypeInactiveErrorMessageId", Integer.valueOf(transferTypeInactiveErrorMessageId));
		validatorConfig.put("collectionTypeActiveErrorMessageId", Integer.valueOf(collectionTypeActiveErrorMessageId));
		validatorConfig.put("collectionTypeInactiveErrorMessageId", Integer.valueOf(collectionTypeInactiveErrorMessageId));
		validatorConfig.put("cashDepositTypeActiveErrorMessageId", Integer.valueOf(cashDepositTypeActiveErrorMessageId));
		validatorConfig.put("cashDepositTypeInactiveErrorMessageId", Integer.valueOf(cashDepositTypeInactiveErrorMessageId));
		return validatorConfig;
	}
	
	public Map<String, Object> validatePaymentTypeShouldNotLinkedToEntities(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	public Map<String, Object> validateCollectionTypeShouldNotLinkedToEntities(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Six ids in active/inactive pairs for customer, authorisation profile and agreement;
	 * validateTransferTypesLinkedEntitiesStatus below takes the same parameters in the same order
	 * and yields the same seven keys.
	 */
	public Map<String, Object> validatePaymentTypesLinkedEntitiesStatus(final String classname, int customerActiveErrorMessageId, int customerInactiveErrorMessageId,
			int authorisationProfileActiveErrorMessageId, int authorisationProfileInactiveErrorMessageId, int agreementActiveErrorMessageId,
			int agreementInactiveErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("customerActiveErrorMessageId", Integer.valueOf(customerActiveErrorMessageId));
		validatorConfig.put("customerInactiveErrorMessageId", Integer.valueOf(customerInactiveErrorMessageId));
		validatorConfig.put("authorisationProfileActiveErrorMessageId", Integer.valueOf(authorisationProfileActiveErrorMessageId));
		validatorConfig.put("authorisationProfileInactiveErrorMessageId", Integer.valueOf(authorisationProfileInactiveErrorMessageId));
		validatorConfig.put("agreementActiveErrorMessageId", Integer.valueOf(agreementActiveErrorMessageId));
		validatorConfig.put("agreementInactiveErrorMessageId", Integer.valueOf(agreementInactiveErrorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Same two-key map as the payment-type and collection-type should-not-be-linked builders.
	 */
	public Map<String, Object> validateTransferTypeShouldNotLinkedToEntities(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	public Map<String, Object> validateTransferTypesLinkedEntitiesStatus(final String classname, int customerActiveErrorMessageId, int customerInactiveErrorMessageId,
			int authorisationProfileActiveErrorMessageId, int authorisationProfileInactiveErrorMessageId, int agreementActiveErrorMessageId,
			int agreementInactiveErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("customerActiveErrorMessageId", Integer.valueOf(customerActiveErrorMessageId));
		validatorConfig.put("customerInactiveErrorMessageId", Integer.valueOf(customerInactiveErrorMessageId));
		validatorConfig.put("authorisationProfileActiveErrorMessageId", Integer.valueOf(authorisationProfileActiveErrorMessageId));
		validatorConfig.put("authorisationProfileInactiveErrorMessageId", Integer.valueOf(authorisationProfileInactiveErrorMessageId));
		validatorConfig.put("agreementActiveErrorMessageId", Integer.valueOf(agreementActiveErrorMessageId));
		validatorConfig.put("agreementInactiveErrorMessageId", Integer.valueOf(agreementInactiveErrorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Holds the same six keys as the payment-type and transfer-type status builders, but the
	 * parameters run agreement, authorisation profile, customer; a call written in the
	 * payment-type order would put the customer ids under the agreement keys without any error.
	 */
	public Map<String, Object> validateCollectionTypesLinkedEntitiesStatus(final String classname, int agreementActiveErrorMessageId, int agreementInactiveErrorMessageId,
			int authorisationProfileActiveErrorMessageId, int authorisationProfileInactiveErrorMessageId, int customerActiveErrorMessageId, int customerInactiveErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("agreementActiveErrorMessageId", Integer.valueOf(agreementActiveErrorMessageId));
		validatorConfig.put("agreementInactiveErrorMessageId", Integer.valueOf(agreementInactiveErrorMessageId));
		validatorConfig.put("authorisationProfileActiveErrorMessageId", Integer.valueOf(authorisationProfileActiveErrorMessageId));
		validatorConfig.put("authorisationProfileInactiveErrorMessageId", Integer.valueOf(authorisationProfileInactiveErrorMessageId));
		validatorConfig.put("customerActiveErrorMessageId", Integer.valueOf(customerActiveErrorMessageId));
		validatorConfig.put("customerInactiveErrorMessageId", Integer.valueOf(customerInactiveErrorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Collection-type counterpart of the agreement account-type builders, with the same two keys.
	 */
	public Map<String, Object> checkAgreementAccountsTypesForCollectionTypeCreate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
	public Map<String, Object> checkAgreementAccountsTypesForCollectionTypeUpdate(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	/**
	 * Two ids, customer active and collection type active; no inactive ids are kept.
	 */
	public Map<String, Object> validateDebtorLinkedEntitiesStatus(final String classname, int customerActiveErrorMessageId, int collectionTypeActiveErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("customerActiveErrorMessageId", Integer.valueOf(customerActiveErrorMessageId));
		validatorConfig.put("collectionTypeActiveErrorMessageId", Integer.valueOf(collectionTypeActiveErrorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Stores its id under "nibNumberCheckErrorMessageId", not a generic key, so a reader must use
	 * this exact key.
	 */
	public Map<String, Object> validateDebtorNIBNumberCheck(final String classname, int nibNumberCheckErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("nibNumberCheckErrorMessageId", Integer.valueOf(nibNumberCheckErrorMessageId));
		return validatorConfig;
	}
	
	/**
	 * Stores its id under "nuitNumberCheckErrorMessageId", not the NIB builder's key.
	 */
	public Map<String, Object> validateDebtorNUITNumberCheck(final String classname, int nuitNumberCheckErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("nuitNumberCheckErrorMessageId", Integer.valueOf(nuitNumberCheckErrorMessageId));
		return validatorConfig;
	}
	
	/**
	 * One id, under "accountActiveErrorMessageId".
	 */
	public Map<String, Object> validateCreditLimitAcctGroupLinkedEntitiesStatus(final String classname, int accountActiveErrorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("accountActiveErrorMessageId", Integer.valueOf(accountActiveErrorMessageId));
		return validatorConfig;
	}
	
	/**
	 * The key "creditLimitAccountGroupInactive" drops the ErrorMessageId suffix used elsewhere, so
	 * lookups must use this spelling exactly.
	 */
	public Map<String, Object> validateCreditLimitLinkedEntitiesStatus(final String classname, int creditLimitAccountGroupInactive) {
		final Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("creditLimitAccountGroupInactive", Integer.valueOf(creditLimitAccountGroupInactive));
		return validatorConfig;
	}

	/**
	 * One id, under "duplicateEffectiveDate"; as with the others it is boxed unchanged.
	 */
	public Map<String, Object> validateCentralBankExemptionEntities(final String classname, int duplicateEffectiveDate) {
		final Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put("classname", classname);
		validatorConfig.put("duplicateEffectiveDate", Integer.valueOf(duplicateEffectiveDate));
		return validatorConfig;
	}
	
	/**
	 * Same two-key layout (classname, errorMessageId) as the agreement account-type builders.
	 */
	public Map<String, Object> validateCounterPartyAccountEligibility(final String classname, int errorMessageId) {
		final Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", Integer.valueOf(errorMessageId));
		return validatorConfig;
	}
	
}
