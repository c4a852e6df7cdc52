package za.co.sb.payments.business.rule.validation;

import java.util.HashMap;
import java.util.Map;

/**
 * @Purpose This class is a BusinessRulesValidatorConfiguration
 */
public abstract class BusinessRulesPaymentsValidatorConfiguration extends
		AbstractBusinessRulesPaymentsValidatorConfiguration implements BusinessRulesConstantsForPaymentsValidator {

	/** A constant String NAME for the name of the validator in the config like values */
	private static final String VALIDATOR = "validator";
	/** A constant String NAME for the name of the property in the config like values */
	private static final String DOMAIN = "domain";
	/** A constant String NAME for the name of the property in the config like values */
	private static final String TERMINATING = "terminating";

	/**
	 * @return a map with domain and validator for ValidateCustomerLimitLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCustomerLimitLinkedEntitiesStatusCustomerLimitcreate() {
		// Each call builds a new map, so a caller may add to or change the returned map without
		// affecting the map from any other call. The map holds two entries: the domain and the
		// validator.
		final Map<String, Object> validatorMap = new HashMap<>();
		// Every map that sets a domain sets the same literal, ValidationErrorOrm. Changing the
		// literal in one method only would split that entry from all the others.
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The create variant passes 700006 as its second code, where the update and repair
		// variants pass 700007. The other nine codes, and their order, are the same in all three
		// entries.
		validatorMap.put(VALIDATOR, validateCustomerLimitLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerlimit.ValidateCustomerLimitLinkedEntitiesStatus",
				700005, 700006, 700008, 700011,
				700009, 700012, 700010, 700013,
				700016, 700017));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCustomerLimitLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCustomerLimitLinkedEntitiesStatusCustomerLimtupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// This is the update counterpart. It differs from the create entry only in its second
		// code, 700007.
		validatorMap.put(VALIDATOR, validateCustomerLimitLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerlimit.ValidateCustomerLimitLinkedEntitiesStatus",
				700005, 700007, 700008, 700011,
				700009, 700012, 700010, 700013,
				700016, 700017));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCustomerLimitLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCustomerLimitLinkedEntitiesStatusCustomerLimitrepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The repair variant passes exactly the same codes, in the same order, as the update
		// variant.
		validatorMap.put(VALIDATOR, validateCustomerLimitLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerlimit.ValidateCustomerLimitLinkedEntitiesStatus",
				700005, 700007, 700008, 700011,
				700009, 700012, 700010, 700013,
				700016, 700017));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CustomerLimitBusinessRulesValidator validator
	 * @description Validation name - Customer Limit Business Rules Validator
	 */
	public Map<String, Object> checkBusinessRulesForCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// Only the customer limit business rule entries and the collection limit and FX limit
		// entries set the terminating key, always to true. Every other map in this class leaves
		// the key absent rather than setting it to false.
		validatorMap.put(TERMINATING, true);
		// Create and update pass the same three codes, 400001, 400004 and 400005, in the same
		// order, but through different factory methods. If the list for one operation changes, the
		// other has to be edited separately.
		validatorMap.put(VALIDATOR, checkBusinessRulesForCreate(
				"za.co.sb.payments.entityvalidation.validators.customerlimit.CustomerLimitBusinessRulesValidator",
				400001, 400004, 400005));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckOverAllCustomerCollectionLimit validator
	 * @description Validation name - Customer Collection Limit
	 */
	public Map<String, Object> checkCustomerCollectionLimitForCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(TERMINATING, true);
		// The collection limit check exists only for create; no update entry is built for it in
		// this class. The entry is terminating and carries the single code 400002.
		validatorMap.put(VALIDATOR, checkCustomerCollectionLimitForCreate(
				"za.co.sb.payments.entityvalidation.validators.customerlimit.CheckOverAllCustomerCollectionLimit",
				400002));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCustomerFxLimit validator
	 * @description Validation name - Check Customer FX Limit
	 */
	public Map<String, Object> checkCustomerFxLimitForCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(TERMINATING, true);
		// The FX limit check also exists only for create, with the single code 400003, and is
		// marked terminating like the other customer limit entries.
		validatorMap.put(VALIDATOR, checkCustomerFxLimitForCreate(
				"za.co.sb.payments.entityvalidation.validators.customerlimit.CheckCustomerFxLimit", 400003));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CustomerLimitBusinessRulesValidator validator
	 * @description Validation name - Customer Limit Business Rules Validator
	 */
	public Map<String, Object> checkBusinessRulesForUpdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(TERMINATING, true);
		// This entry is terminating like its create counterpart, so both operations stop at this
		// check in the same way.
		validatorMap.put(VALIDATOR, checkBusinessRulesForUpdate(
				"za.co.sb.payments.entityvalidation.validators.customerlimit.CustomerLimitBusinessRulesValidator",
				400001, 400004, 400005));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCounterPartyAccountCurrencyGroup validator
	 * @description  CounterParty Currency Validation
	 */
	public Map<String, Object> checkCounterPartyAccountCurrencyGroupForCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// Code 110416 is shared by the create and update currency group entries, for both
		// counterparties and beneficiaries. Changing it here alone would make create report a
		// different code from update.
		validatorMap.put(VALIDATOR, checkCounterPartyAccountCurrencyGroupForCreate(
				"za.co.sb.payments.entityvalidation.validators.counterparty.CheckCounterPartyAccountCurrencyGroup",
				110416));
		return validatorMap;
	}

	/**
	 * @return a map with the validator for CounterPartyFieldsValidator validator
	 * @description  CounterParty Valid Account Check
	 */
	public Map<String, Object> checkCounterPartyAccountDetailsForCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		// This map has no domain key, unlike the map-building methods that set one. It holds only
		// the validator entry, so anything that reads the domain from it gets nothing back.
		validatorMap.put(VALIDATOR,
				checkCounterPartyAccountDetailsForCreate("za.co.sb.payments.entityvalidation.validators.counterparty.CounterPartyFieldsValidator"));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCounterPartyAccountCurrencyGroup validator
	 * @description  CounterParty Currency Validation
	 */
	public Map<String, Object> checkCounterPartyAccountCurrencyGroupForUpdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The update entry passes the same class and code as the create entry, but through the
		// update factory method.
		validatorMap.put(VALIDATOR, checkCounterPartyAccountCurrencyGroupForUpdate(
				"za.co.sb.payments.entityvalidation.validators.counterparty.CheckCounterPartyAccountCurrencyGroup",
				110416));
		return validatorMap;
	}

	/**
	 * @return a map with the validator for CounterPartyFieldsValidator validator
	 * @description  CounterParty Valid Account Check
	 */
	public Map<String, Object> checkCounterPartyAccountDetailsForUpdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		// The update counterpart of the account details check also leaves out the domain key, so
		// create and update return maps of the same shape.
		validatorMap.put(VALIDATOR,
				checkCounterPartyAccountDetailsForUpdate("za.co.sb.payments.entityvalidation.validators.counterparty.CounterPartyFieldsValidator"));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCouterPartyLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCouterPartyLinkedEntitiesStatusBeneficiarycreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// All three beneficiary linked-status entries pass 700005 and 700007, in that order, to
		// the same factory method.
		validatorMap.put(VALIDATOR, validateCouterPartyLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateCouterPartyLinkedEntitiesStatus",
				700005, 700007));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCouterPartyLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCouterPartyLinkedEntitiesStatusBeneficiaryupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The update variant matches create and repair exactly, both in codes and in factory
		// method.
		validatorMap.put(VALIDATOR, validateCouterPartyLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateCouterPartyLinkedEntitiesStatus",
				700005, 700007));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCouterPartyLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCouterPartyLinkedEntitiesStatusBeneficiaryrepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateCouterPartyLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateCouterPartyLinkedEntitiesStatus",
				700005, 700007));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCounterPartyAccountCurrencyGroup validator
	 * @description  CounterParty Currency Validation
	 */
	public Map<String, Object> checkCounterPartyAccountCurrencyGroupForCreateBeneficiary() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The beneficiary variant calls the same create factory, with the same validator class and
		// code 110416, as the non-beneficiary entry. Only the method name tells the two apart.
		validatorMap.put(VALIDATOR, checkCounterPartyAccountCurrencyGroupForCreate(
				"za.co.sb.payments.entityvalidation.validators.counterparty.CheckCounterPartyAccountCurrencyGroup",
				110416));
		return validatorMap;
	}

	/**
	 * @return a map with the validator for CounterPartyFieldsValidator validator
	 * @description  CounterParty Valid Account Check
	 */
	public Map<String, Object> checkCounterPartyAccountDetailsForCreateBeneficiary() {
		final Map<String, Object> validatorMap = new HashMap<>();
		// The beneficiary account details entry calls the same create factory with the same
		// validator class as the non-beneficiary one, and also omits the domain key.
		validatorMap.put(VALIDATOR,
				checkCounterPartyAccountDetailsForCreate("za.co.sb.payments.entityvalidation.validators.counterparty.CounterPartyFieldsValidator"));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCounterPartyAccountCurrencyGroup validator
	 * @description  CounterParty Currency Validation
	 */
	public Map<String, Object> checkCounterPartyAccountCurrencyGroupForUpdateBeneficiary() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The beneficiary update variant mirrors the non-beneficiary update entry: same factory
		// method, same validator class and the same code 110416.
		validatorMap.put(VALIDATOR, checkCounterPartyAccountCurrencyGroupForUpdate(
				"za.co.sb.payments.entityvalidation.validators.counterparty.CheckCounterPartyAccountCurrencyGroup",
				110416));
		return validatorMap;
	}

	/**
	 * @return a map with the validator for CounterPartyFieldsValidator validator
	 * @description  CounterParty Valid Account Check
	 */
	public Map<String, Object> checkCounterPartyAccountDetailsForUpdateBeneficiary() {
		final Map<String, Object> validatorMap = new HashMap<>();
		// Like its non-beneficiary counterpart, this map has only the validator entry and no
		// domain key.
		validatorMap.put(VALIDATOR,
				checkCounterPartyAccountDetailsForUpdate("za.co.sb.payments.entityvalidation.validators.counterparty.CounterPartyFieldsValidator"));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateTransferTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateTransferTypesLinkedEntitiesStatusTransferTypecreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The six codes are passed in the order 700005, 700006, 700003, 700004, 700001, 700002,
		// while the collection type entries pass the same six codes in ascending order. The
		// arguments are positional, so each list must follow the parameter order of its own
		// factory method, and copying a list from one factory to the other would move codes to
		// different parameters.
		validatorMap.put(VALIDATOR, validateTransferTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateTransferTypesLinkedEntitiesStatus",
				700005, 700006, 700003, 700004,
				700001, 700002));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateTransferTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateTransferTypesLinkedEntitiesStatusTransferTypeupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The update and repair transfer type entries repeat the create list exactly, in the same
		// order.
		validatorMap.put(VALIDATOR, validateTransferTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateTransferTypesLinkedEntitiesStatus",
				700005, 700006, 700003, 700004,
				700001, 700002));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateTransferTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateTransferTypesLinkedEntitiesStatusTransfertyperepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateTransferTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateTransferTypesLinkedEntitiesStatus",
				700005, 700006, 700003, 700004,
				700001, 700002));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCPTAgreementAccountsTypes validator
	 * @description  In Transfer type -> Agreement should have Transfer type related account
	 */
	public Map<String, Object> checkAgreementAccountsTypesForTransferTypeCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// CheckCPTAgreementAccountsTypes is reused for transfer, payment and collection types,
		// with 110503, 110504 and 110505 respectively. The code passed is the only thing that
		// differs between these entries, apart from the factory method.
		validatorMap.put(VALIDATOR, checkAgreementAccountsTypesForTransferTypeCreate(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckCPTAgreementAccountsTypes",
				110503));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckTTCreditAgreementAccountsTypes validator
	 * @description  In Credit Agreement/Facility Id should be provided while adding Transfer Type
	 */
	public Map<String, Object> checkCreditAgreementAccountsTypesForTransferTypeCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The credit agreement check uses code 110501 for both create and update. The update entry
		// is built by the method whose name ends in TransferTypeupdate.
		validatorMap.put(VALIDATOR, checkCreditAgreementAccountsTypesForTransferTypeCreate(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckTTCreditAgreementAccountsTypes",
				110501));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCPTAgreementAccountsTypes validator
	 * @description  In Transfer type -> Agreement should have Transfer type related account
	 */
	public Map<String, Object> checkAgreementAccountsTypesForTransferTypeUpdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, checkAgreementAccountsTypesForTransferTypeUpdate(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckCPTAgreementAccountsTypes",
				110503));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckTTCreditAgreementAccountsTypes validator
	 * @description  In Credit Agreement/Facility Id should be provided while adding Transfer Type
	 */
	public Map<String, Object> checkCreditAgreementAccountsTypesForTransferTypeUpdateTransferTypeupdate() {
		// The validator class and code 110501 are the same as in the create entry; only the
		// factory method differs.
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, checkCreditAgreementAccountsTypesForTransferTypeUpdate(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckTTCreditAgreementAccountsTypes",
				110501));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCustomerPaymentTypeShouldNotLinkedToEntities validator
	 * @description  check child entities and child entities on linked entities records should not given
	 * 		         status value as pendingDelete
	 */
	public Map<String, Object> validateTransferTypeShouldNotLinkedToEntitiesTransferTypesdelete() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The transfer type delete check and the collection type delete check share the validator
		// class and code 600011, but each goes through its own factory method.
		validatorMap.put(VALIDATOR, validateTransferTypeShouldNotLinkedToEntities(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCustomerPaymentTypeShouldNotLinkedToEntities",
				600011));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCustomerPaymentTypeShouldNotLinkedToEntities validator
	 * @description  check child entities and child entities on linked entities records should not given
	 * 		         status value as pendingDelete
	 */
	public Map<String, Object> validateCollectionTypeShouldNotLinkedToEntitiesCollectionTypedelete() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateCollectionTypeShouldNotLinkedToEntities(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCustomerPaymentTypeShouldNotLinkedToEntities",
				600011));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidatePaymentTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validatePaymentTypesLinkedEntitiesStatusPaymentTypecreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The payment type list has the same order as the transfer type list, not the ascending
		// collection type order.
		validatorMap.put(VALIDATOR, validatePaymentTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidatePaymentTypesLinkedEntitiesStatus",
				700005, 700006, 700003, 700004,
				700001, 700002));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidatePaymentTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validatePaymentTypesLinkedEntitiesStatusupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validatePaymentTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidatePaymentTypesLinkedEntitiesStatus",
				700005, 700006, 700003, 700004,
				700001, 700002));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidatePaymentTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validatePaymentTypesLinkedEntitiesStatusPaymentTyperepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validatePaymentTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidatePaymentTypesLinkedEntitiesStatus",
				700005, 700006, 700003, 700004,
				700001, 700002));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCPTAgreementAccountsTypes validator
	 * @description  In payments Type -> Agreement should have payments Type related account
	 */
	public Map<String, Object> checkAgreementAccountsTypesForPaymentTypeCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The payment type entries use code 110504 on both create and update. This code is
		// distinct from the transfer type code 110503 and the collection type code 110505, even
		// though all three pass the same validator class.
		validatorMap.put(VALIDATOR, checkAgreementAccountsTypesForPaymentTypeCreate(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckCPTAgreementAccountsTypes",
				110504));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCPTAgreementAccountsTypes validator
	 * @description  In payments Type -> Agreement should have payments Type related account
	 */
	public Map<String, Object> checkAgreementAccountsTypesForPaymentTypeUpdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, checkAgreementAccountsTypesForPaymentTypeUpdate(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckCPTAgreementAccountsTypes",
				110504));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCustomerPaymentTypeShouldNotLinkedToEntities validator
	 * @description  check child entities and child entities on linked entities records should not given
	 * 		         status value as pendingDelete
	 */
	public Map<String, Object> validatePaymentTypeShouldNotLinkedToEntitiesPaymentTypedelete() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// Code 600011 is the same code used by the transfer type and collection type delete
		// checks.
		validatorMap.put(VALIDATOR, validatePaymentTypeShouldNotLinkedToEntities(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCustomerPaymentTypeShouldNotLinkedToEntities",
				600011));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCustomerPaymentTypeShouldNotLinkedToEntities validator
	 * @description  check child entities and child entities on linked entities records should not given
	 * 		         status value as pendingDelete
	 */
	public Map<String, Object> validatePaymentTypeShouldNotLinkedToSchedulesPaymentTypedelete() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// This uses the same validator class and the same factory method as the entity-link delete
		// check above, but passes 900052 instead of 600011. The two payment type delete entries
		// therefore differ only in this code and in the method name.
		validatorMap.put(VALIDATOR, validatePaymentTypeShouldNotLinkedToEntities(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCustomerPaymentTypeShouldNotLinkedToEntities",
				900052));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCollectionTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCollectionTypesLinkedEntitiesStatusCollectionTypecreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The codes here run in ascending order, from 700001 to 700006. This is a different order
		// from the transfer type and payment type lists, which hold the same six values, so the
		// lists cannot be swapped between factories.
		validatorMap.put(VALIDATOR, validateCollectionTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCollectionTypesLinkedEntitiesStatus",
				700001, 700002, 700003, 700004,
				700005, 700006));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCPTAgreementAccountsTypes validator
	 * @description  In Collection Type -> Agreement should have Collection Type related account
	 */
	public Map<String, Object> checkAgreementAccountsTypesForCollectionTypeCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// Collection type uses code 110505 for both create and update, with the shared agreement
		// accounts validator.
		validatorMap.put(VALIDATOR, checkAgreementAccountsTypesForCollectionTypeCreate(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckCPTAgreementAccountsTypes",
				110505));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCollectionTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCollectionTypesLinkedEntitiesStatusCollectionTypeupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateCollectionTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCollectionTypesLinkedEntitiesStatus",
				700001, 700002, 700003, 700004,
				700005, 700006));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for CheckCPTAgreementAccountsTypes validator
	 * @description  In Collection Type -> Agreement should have Collection Type related account
	 */
	public Map<String, Object> checkAgreementAccountsTypesForCollectionTypeUpdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, checkAgreementAccountsTypesForCollectionTypeUpdate(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.CheckCPTAgreementAccountsTypes",
				110505));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCollectionTypesLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCollectionTypesLinkedEntitiesStatusCollectionTyperepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateCollectionTypesLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.customerpaymenttype.ValidateCollectionTypesLinkedEntitiesStatus",
				700001, 700002, 700003, 700004,
				700005, 700006));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorLinkedEntitiesStatus validator
	 * @description Debtor Parent Linked Entities Status
	 */
	public Map<String, Object> validateDebtorLinkedEntitiesStatuscreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The debtor linked-status entries pass 700005 and 700010, in that order, for create,
		// update and repair alike.
		validatorMap.put(VALIDATOR,
				validateDebtorLinkedEntitiesStatus(
						"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorLinkedEntitiesStatus",
						700005, 700010));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorLinkedEntitiesStatus validator
	 * @description Debtor Parent Linked Entities Status
	 */
	public Map<String, Object> validateDebtorLinkedEntitiesStatusupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR,
				validateDebtorLinkedEntitiesStatus(
						"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorLinkedEntitiesStatus",
						700005, 700010));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorLinkedEntitiesStatus validator
	 * @description Debtor Parent Linked Entities Status
	 */
	public Map<String, Object> validateDebtorLinkedEntitiesStatusrepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The repair variant repeats the create and update codes in the same order.
		validatorMap.put(VALIDATOR,
				validateDebtorLinkedEntitiesStatus(
						"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorLinkedEntitiesStatus",
						700005, 700010));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorNIBNumber validator
	 * @description DebtorValidation
	 */
	public Map<String, Object> validateDebtorNIBNumberCheckcreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The NIB check passes code 530001 on create, update and repair. The NUIT check below
		// passes 530003, so the two debtor number checks report different codes.
		validatorMap.put(VALIDATOR, validateDebtorNIBNumberCheck(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorNIBNumber", 530001));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorNIBNumber validator
	 * @description DebtorValidation
	 */
	public Map<String, Object> validateDebtorNIBNumberCheckupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateDebtorNIBNumberCheck(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorNIBNumber", 530001));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorNIBNumber validator
	 * @description DebtorValidation
	 */
	public Map<String, Object> validateDebtorNIBNumberCheckrepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateDebtorNIBNumberCheck(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorNIBNumber", 530001));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorNUITNumber validator
	 * @description DebtorValidation
	 */
	public Map<String, Object> validateDebtorNUITNumberCheckcreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The NUIT check uses code 530003 on every operation, through the factory that is separate
		// from the NIB one.
		validatorMap.put(VALIDATOR, validateDebtorNUITNumberCheck(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorNUITNumber", 530003));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorNUITNumber validator
	 * @description DebtorValidation
	 */
	public Map<String, Object> validateDebtorNUITNumberCheckupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateDebtorNUITNumberCheck(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorNUITNumber", 530003));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateDebtorNUITNumber validator
	 * @description DebtorValidation
	 */
	public Map<String, Object> validateDebtorNUITNumberCheckrepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateDebtorNUITNumberCheck(
				"za.co.sb.payments.entityvalidation.validators.counterparty.ValidateDebtorNUITNumber", 530003));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCreditLimitAcctGroupLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCreditLimitAcctGroupLinkedEntitiesStatuscreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The credit limit account group entries pass the single code 700015. The credit limit
		// entries below pass 700014.
		validatorMap.put(VALIDATOR, validateCreditLimitAcctGroupLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.creditlimitacctgroup.ValidateCreditLimitAcctGroupLinkedEntitiesStatus",
				700015));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCreditLimitAcctGroupLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCreditLimitAcctGroupLinkedEntitiesStatusupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateCreditLimitAcctGroupLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.creditlimitacctgroup.ValidateCreditLimitAcctGroupLinkedEntitiesStatus",
				700015));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCreditLimitAcctGroupLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCreditLimitAcctGroupLinkedEntitiesStatusrepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateCreditLimitAcctGroupLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.creditlimitacctgroup.ValidateCreditLimitAcctGroupLinkedEntitiesStatus",
				700015));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCreditLimitLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCreditLimitLinkedEntitiesStatuscreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The credit limit linked-status check passes the single code 700014 for create, update
		// and repair.
		validatorMap.put(VALIDATOR, validateCreditLimitLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.creditlimit.ValidateCreditLimitLinkedEntitiesStatus",
				700014));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCreditLimitLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCreditLimitLinkedEntitiesStatusupdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateCreditLimitLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.creditlimit.ValidateCreditLimitLinkedEntitiesStatus",
				700014));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCreditLimitLinkedEntitiesStatus validator
	 * @description  check child entities and child entities on linked entities records should not have
	 * 		         status value as pendingDelete or pendingCreate
	 */
	public Map<String, Object> validateCreditLimitLinkedEntitiesStatusrepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR, validateCreditLimitLinkedEntitiesStatus(
				"za.co.sb.payments.entityvalidation.validators.creditlimit.ValidateCreditLimitLinkedEntitiesStatus",
				700014));
		return validatorMap;
	}

	/**
     * @return a map with domain and validator for ValidateCentralBankEffectiveDate validator
     * @description  to validate the give central bank exemption reason effective date should be future or current date
     */
    public Map<String, Object> validateCentralBankExemptionEntitiesDatecreate() {
        final Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(DOMAIN, "ValidationErrorOrm");
        // Create and update pass the same validator class and the same code, so the effective date
        // rule is configured identically on both paths. No repair entry is built for it here.
        validatorMap.put(VALIDATOR, validateCentralBankExemptionEntities("za.co.sb.payments.entityvalidation.validators.centralbank.ValidateCentralBankEffectiveDate", 7000018));
        return validatorMap;
    }

	/**
    * @return a map with domain and validator for ValidateCentralBankEffectiveDate validator
    * @description  to validate the give central bank exemption reason effective date should be future or current date
    */
   public Map<String, Object> validateCentralBankExemptionEntitiesDateUpdate() {
       final Map<String, Object> validatorMap = new HashMap<>();
       validatorMap.put(DOMAIN, "ValidationErrorOrm");
       // This must keep the same class name and code as the create entry above for the two paths
       // to behave alike.
       validatorMap.put(VALIDATOR, validateCentralBankExemptionEntities("za.co.sb.payments.entityvalidation.validators.centralbank.ValidateCentralBankEffectiveDate", 7000018));
       return validatorMap;
   }

   /**
	 * @return a map with domain and validator for ValidateCounterPartyAccountEligibility validator
	 * @description  check counter party account eligibility
	 */
	public Map<String, Object> validateCounterPartyAccountEligibilityBeneficiaryCreate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		// The eligibility check passes code 60738 on create, update and repair, all through the
		// same factory method.
		validatorMap.put(VALIDATOR,
				validateCounterPartyAccountEligibility("za.co.sb.payments.entityvalidation.validators.counterparty.ValidateCounterPartyAccountEligibility", 60738));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCounterPartyAccountEligibility validator
	 * @description  check counter party account eligibility
	 */
	public Map<String, Object> validateCounterPartyAccountEligibilityBeneficiaryUpdate() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR,
				validateCounterPartyAccountEligibility("za.co.sb.payments.entityvalidation.validators.counterparty.ValidateCounterPartyAccountEligibility", 60738));
		return validatorMap;
	}

	/**
	 * @return a map with domain and validator for ValidateCounterPartyAccountEligibility validator
	 * @description  check counter party account eligibility
	 */
	public Map<String, Object> validateCounterPartyAccountEligibilityBeneficiaryRepair() {
		final Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(DOMAIN, "ValidationErrorOrm");
		validatorMap.put(VALIDATOR,
				validateCounterPartyAccountEligibility("za.co.sb.payments.entityvalidation.validators.counterparty.ValidateCounterPartyAccountEligibility", 60738));
		return validatorMap;
	}

}
