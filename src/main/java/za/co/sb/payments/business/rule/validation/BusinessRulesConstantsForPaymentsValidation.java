package za.co.sb.payments.business.rule.validation;

/**
 * This interface has constants that represent Payments validation names.
 * 
 */

public interface BusinessRulesConstantsForPaymentsValidation {

	/** Account Types For Payment Type create Validation method or expression */
	public static final String ACCOUNTS_TYPES_FOR_PAYMENT_TYPE_CREATE_VALIDATION = "checkAgreementAccountsTypesForPaymentTypeCreate";
	
	/** Account Types For Payment Type update Validation method or expression */
	public static final String CHECK_AGREEMENT_ACCOUNTS_TYPES_FOR_PAYMENT_TYPE_UPDATE_VALIDATION= "checkAgreementAccountsTypesForPaymentTypeUpdate";
	
	/** Check Account Types For Transfer Type Create Validation method or expression */
	public static final String CHECK_AGREEMENT_ACCOUNTS_TYPES_FOR_TRANSFER_TYPE_CREATE_VALIDATION= "checkAgreementAccountsTypesForTransferTypeCreate";
	
	/** Check Account Types For Transfer Type Update Validation method or expression */
	public static final String CHECK_AGREEMENT_ACCOUNTS_TYPES_FOR_TRANSFER_TYPE_UPDATE_VALIDATION= "checkAgreementAccountsTypesForTransferTypeUpdate";

	/** Check Business Rules For Create Validation method or expression */
	public static final String CHECK_BUSINESS_RULES_FOR_CREATE_VALIDATION = "checkBusinessRulesForCreate";
	
	/** Check Business Rules For Update Validation method or expression */
	public static final String CHECK_BUSINESS_RULES_FOR_UPDATE_VALIDATION = "checkBusinessRulesForUpdate";

	/** Check CounterParty Account Currency Group For Create Validation method or expression */
	public static final String CHECK_COUNTER_PARTY_ACCOUNT_CURRENCY_GROUP_FOR_CREATE_VALIDATION = "checkCounterPartyAccountCurrencyGroupForCreate";
	
	/** Check CounterParty Account Currency Group For Update Validation method or expression */
	public static final String CHECK_COUNTER_PARTY_ACCOUNT_CURRENCY_GROUP_FOR_UPDATE_VALIDATION = "checkCounterPartyAccountCurrencyGroupForUpdate";

	/** Check CounterParty Account Details For Create Validation method or expression */
	public static final String CHECK_COUNTER_PARTY_ACCOUNT_DETAILS_FOR_CREATE_VALIDATION = "checkCounterPartyAccountDetailsForCreate";
	
	/** Check CounterParty Account Details For Update Validation method or expression */
	public static final String CHECK_COUNTER_PARTY_ACCOUNT_DETAILS_FOR_UPDATE_VALIDATION = "checkCounterPartyAccountDetailsForUpdate";
	
	/** Check Credit Agreement Account Types For Transfer Type Create Validation method or expression */
	public static final String CHECK_CREDIT_AGREEMENT_ACCOUNT_TYPES_FOR_TRANSFER_TYPE_CREATE_VALIDATION = "checkCreditAgreementAccountsTypesForTransferTypeCreate";
	
	/** Check Credit Agreement Accounts Types For Transfer Type Update Validation method or expression */
	public static final String CHECK_CREDIT_AGREEMENT_ACCOUNTS_TYPES_FOR_TRANSFER_TYPES_UPDATE_VALIDATION = "checkCreditAgreementAccountsTypesForTransferTypeUpdate";

	/** Check Customer Collection Limit For Create Validation method or expression */
	public static final String CHECK_CUSTOMER_COLLECTION_LIMIT_FOR_CREATE_VALIDATION = "checkCustomerCollectionLimitForCreate";
	
	/** Check Customer Fx Limit For Create Validation method or expression */
	public static final String CHECK_CUSTOMER_FX_LIMIT_FOR_CREATE_VALIDATION = "checkCustomerFxLimitForCreate";
	
	/** Validate CounterParty Linked Entities Status Validation method or expression */
	public static final String VALIDATE_COUNTER_PARTY_LINKED_ENTITIES_STATUS_VALIDATION = "validateCouterPartyLinkedEntitiesStatus";
	
	/** Validate CounterParty Account Eligibility Validation method or expression */
	public static final String VALIDATE_COUNTER_PARTY_ACCOUNT_ELIGIBILITY_VALIDATION = "validateCounterPartyAccountEligibility";
 	
	/** Validate Customer Limit Linked Entities Status Validation method or expression */
	public static final String VALIDATE_CUSTOMER_LIMIT_LINKED_ENTITIES_STATUS_VALIDATION = "validateCustomerLimitLinkedEntitiesStatus";
	
	/** Validate Collection Type Should Not Be Linked To Entities Validation method or expression */
	public static final String VALIDATE_COLLECTION_TYPE_SHOULD_NOT_LINKED_TO_ENTITIES_VALIDATION = "validateCollectionTypeShouldNotLinkedToEntities";
	
	/** Validate Payment Types Linked Entities Status Validation method or expression */
	public static final String VALIDATE_PAYMENT_TYPES_LINKED_ENTITIES_STATUS_VALIDATION = "validatePaymentTypesLinkedEntitiesStatus";
	
	/** Validate Transfer Type Should Not Be Linked To Entities Validation method or expression */
	public static final String VALIDATE_TRANSFER_TYPE_SHOULD_NOT_LINKED_TO_ENTITIES_VALIDATION = "validateTransferTypeShouldNotLinkedToEntities";
	
	/** Validate Transfer Types Linked Entities Status Validation method or expression */
	public static final String VALIDATE_TRANSFER_TYPES_LINKED_ENTITIES_STATUS_VALIDATION = "validateTransferTypesLinkedEntitiesStatus";
	
	/** Account Fields Validator full classname */
	public static final String ACCOUNT_FIELDS_VALIDATOR_VALIDATION="za.co.sb.channel.entityvalidation.validators.account.AccountFieldsValidator";
	
	/** Validate Collection Types Linked Entities Status Validation method or expression */
	public static final String VALIDATE_COLLECTION_TYPES_LINKED_ENTITIES_STATUS_VALIDATION = "validateCollectionTypesLinkedEntitiesStatus";
	
	/** Check Agreement Accounts Types For Collection Type Create Validation method or expression */
	public static final String CHECK_AGREEMENT_ACCOUNTS_TYPES_FOR_COLLECTION_TYPE_CREATE_VALIDATION = "checkAgreementAccountsTypesForCollectionTypeCreate";
	
	/** Check Agreement Accounts Types For Collection Type Update Validation method or expression */
	public static final String CHECK_AGREEMENT_ACCOUNTS_TYPES_FOR_COLLECTION_TYPE_UPDATE_VALIDATION= "checkAgreementAccountsTypesForCollectionTypeUpdate";
	
	/** Validate Debtor Linked Entities Status Validation method or expression */
	public static final String VALIDATE_DEBTOR_LINKED_ENTITIES_STATUS_VALIDATION = "validateDebtorLinkedEntitiesStatus";
	
	/** Validate Debtor NIB Number Check Validation method or expression */
	public static final String VALIDATE_DEBTOR_NIB_CDV_VALIDATION = "validateDebtorNIBNumberCheck";
	
	/** Validate Debtor NUIT Number Check Validation method or expression */
	public static final String VALIDATE_DEBTOR_NUIT_CDV_VALIDATION = "validateDebtorNUITNumberCheck";
	
	/** Validate Credit Limit Account group linked entities status Validation method or expression */
	public static final String VALIDATE_CREDIT_LIMIT_ACCT_GROUP_LINKED_ENTITIES_STATUS_VALIDATION = "validateCreditLimitAcctGroupLinkedEntitiesStatus";
	
	/** Validate Credit Limit Linked Entities Status Validation method or expression */
	public static final String VALIDATE_CREDIT_LIMIT_LINKED_ENTITIES_STATUS_VALIDATION = "validateCreditLimitLinkedEntitiesStatus";
	
	/** Validate Central Bank Exemption Entities Date Validation method or expression */
	public static final String VALIDATE_CENTRAL_BANK_EXEMPTION_ENTITIES_DATE_VALIDATION = "validateCentralBankExemptionEntitiesDateValidation";
}
