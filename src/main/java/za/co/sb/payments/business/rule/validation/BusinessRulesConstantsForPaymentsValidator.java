/*
 * Holds, as interface constants, the fully qualified class names of payment business-rule
 * validators, grouped by the entity area they check: customer limits, payment, transfer and
 * collection types, counterparties, agreement accounts, debtors, credit limits and the central
 * bank. Fields in an interface are implicitly public, static and final, so any class can read them
 * by name or take them in by implementing the interface.
 */
package za.co.sb.payments.business.rule.validation;

/**
 * Interface with constant for Payments Business Rules that will be defined in this module.
 *
 */
public interface BusinessRulesConstantsForPaymentsValidator {
//	Customer Limits
	String VALIDATE_CUSTOMER_LIMIT_LINKED_ENTITIES_STATUS =	"za.co.sb.payments.entityvalidation.validators.customerlimit.ValidateCustomerLimitLinkedEntitiesStatus";
	
//	Payment Types
	String VALIDATE_PAYMENT_TYPES_LINKED_ENTITIES_STATUS =	"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidatePaymentTypesLinkedEntitiesStatus";
	
//	Transfer Types
	String VALIDATE_TRANSFER_TYPES_LINKED_ENTITES_STATUS = "za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateTransferTypesLinkedEntitiesStatus";
	
	/**
	 * These values are plain strings, so the compiler never checks them against real classes; a
	 * validator class that is renamed or moved must be updated here by hand.
	 */
	String VALIDATE_CUSTOMER_PAYMENT_TYPE_SHOULD_NOT_LINKED_TO_ENTITIES = "za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCustomerPaymentTypeShouldNotLinkedToEntities";
	
	/**
	 * This constant points into the customerlimit package like the first one, even though it is
	 * listed after the payment and transfer type entries.
	 */
	String CUSTOMER_LIMIT_BUSINESS_RULES_VALIDATOR= "za.co.sb.payments.entityvalidation.validators.customerlimit.CustomerLimitBusinessRulesValidator";
	
	/**
	 * This constant and CHECK_CUSTOMER_FX_LIMIT below also point into the customerlimit package.
	 */
	String CHECK_OVER_ALL_CUSTOMER_COLLECTION_LIMIT="za.co.sb.payments.entityvalidation.validators.customerlimit.CheckOverAllCustomerCollectionLimit";

	String CHECK_CUSTOMER_FX_LIMIT="za.co.sb.payments.entityvalidation.validators.customerlimit.CheckCustomerFxLimit";

	//CounterParty Account Currency
	String CHECK_COUNTER_PARTY_ACCOUNT_CURRENCY_GROUP = "za.co.sb.payments.entityvalidation.validators.counterparty.CheckCounterPartyAccountCurrencyGroup";
	
	//CounterParty Fields
	String COUNTER_PARTY_FIELDS_VALIDATOR = "za.co.sb.payments.entityvalidation.validators.counterparty.CounterPartyFieldsValidator";
	
	/**
	 * The class name in this value is used exactly as written and must match the validator class
	 * character for character.
	 */
	String VALIDATE_COUNTER_PARTY_LINKED_STATUS = "za.co.sb.payments.entityvalidation.validators.counterparty.ValidateCouterPartyLinkedEntitiesStatus";
	
	String VALIDATE_COUNTER_PARTY_ACCOUNT_ELIGIBILITY = "za.co.sb.payments.entityvalidation.validators.counterparty.ValidateCounterPartyAccountEligibility";

	//CPT Agreement Accounts
	String CHECK_CPT_AGREEMENT_ACCOUNT_TYPES = "za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckCPTAgreementAccountsTypes";

	/**
	 * This constant sits under the CPT agreement accounts heading and uses the same
	 * customerpaymenttype package as CHECK_CPT_AGREEMENT_ACCOUNT_TYPES.
	 */
	String CHECK_TT_CREDIT_AGREEMENT_ACCOUNT_TYPES = "za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckTTCreditAgreementAccountsTypes";

	/**
	 * Collection types share the customerpaymenttype package with the payment and transfer type
	 * validators.
	 */
	String VALIDATE_COLLECTION_TYPES_LINKED_ENTITIES_STATUS = "za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCollectionTypesLinkedEntitiesStatus";

	//Debtor
	String VALIDATE_DEBTOR_LINKED_ENTITIES_STATUS= "za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorLinkedEntitiesStatus";
	/**
	 * The debtor validators live in the counterparty package, not in a debtor package of their
	 * own.
	 */
	String VALIDATE_DEBTOR_NIB_NUMBER_CHECK= "za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorNIBNumber";
	String VALIDATE_DEBTOR_NUIT_NUMBER_CHECK= "za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorNUITNumber";

	//CreditLimitAcctGroup
	String VALIDATE_CREDIT_LIMIT_ACCT_GROUP_LINKED_ENTITIES_STATUS = "za.co.sb.payments.entityvalidation.validators.creditlimitacctgroup.ValidateCreditLimitAcctGroupLinkedEntitiesStatus";

	//CreditLimit
	String VALIDATE_CREDIT_LIMIT_LINKED_ENTITIES_STATUS = "za.co.sb.payments.entityvalidation.validators.creditlimit.ValidateCreditLimitLinkedEntitiesStatus";

	//Central Bank
	String VALIDATE_CENTRAL_BANK_EFFECTIVE_DATE = "za.co.sb.payments.entityvalidation.validators.centralbank.ValidateCentralBankEffectiveDate";

}
