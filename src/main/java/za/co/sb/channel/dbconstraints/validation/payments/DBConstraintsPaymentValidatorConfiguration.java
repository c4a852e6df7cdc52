/*
 * Builds configuration maps for constraint validators on payment domain entities. Each public
 * method returns a new HashMap whose "validator" entry holds the result of a builder, either one
 * called unqualified from the supertypes or ConstraintsValidationUtils. The builder is given a
 * validator class name, the number 400011 for unique checks or 400012 for reference checks, the
 * fields to compare and a database constraint name. Several update methods simply return their
 * create counterpart's map. Methods taking an entity class name branch on it and return an empty
 * map when it matches none of the handled classes. No state is kept between calls, so methods can
 * be called in any order.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import za.co.sb.channel.business.rule.validation.ConstraintsValidationUtils;

/**
 * Holds only private static string constants, so instances carry no mutable state. The
 * checkUnique... and checkReference... builders called below are not defined here and come from
 * the supertypes.
 */
public class DBConstraintsPaymentValidatorConfiguration extends 
AbstractDBConstraintsPaymentValidatorConfiguration
implements DBConstraintsConstantsForPaymentValidator, DBConstraintsConstantsForPaymentEntity {
	/**
	 * Field used by reference checks for the link to the deleted payment type. Every TransferType
	 * and PaymentType branch passes it, except the partner-system check for PaymentType, which
	 * uses PAYMENT_TYPE_KEY.
	 */
	private static final String CUSTOMER_PAYMENT_TYPE_KEY ="customerPaymentTypeKey";
	private static final String PAYMENT_TYPE_KEY ="paymentTypeKey";
	private static final String FK_CUSTPMTTYPE_PARTNERSYSTEM="FK_CUSTPMTTYPE_PARTNERSYSTEM";
	private static final String FK_PMTTYPE_PARTNERSYSTEM="FK_PMTTYPE_PARTNERSYSTEM";
	/**
	 * The value passed is FK_CPTCP_CUSPTTP, not the identifier's own text; only the customer
	 * payment type counterparty delete check uses it.
	 */
	private static final String FK_CUSTPMTTYPE_COUNTERPARTY="FK_CPTCP_CUSPTTP";
	/**
	 * Passed as the entity's own key field in every reference check. The exception is
	 * checkReferenceConstraintCustomerPayCodeValuecreate, where it moves to the target-field
	 * position.
	 */
	private static final String ENTITY_KEY ="entityKey";
	private static final String CUSTOMER_PARTNER_SYSTEM = "za.co.sb.channel.domain.CustomerPartnerSystem";
	private static final String CUSTOMER_PAYMENTTYPE_COUNTER_PARTY = "za.co.sb.payments.domain.CustomerPaymentTypeCounterParty";
	/**
	 * Map key under which every method stores the built validator configuration.
	 */
	private static final String VALIDATOR = "validator";
	/**
	 * Only counterparty create sets this, always to false, for Beneficiary and Debtor. Every other
	 * returned map lacks the key entirely.
	 */
	private static final String REVALIDATE_DURING_ENDORSEMENT = "revalidateDuringEndorsement";
	

	
	/**
	 * Unique check over six fields for customer limits against U_CUSTOMERLIMIT. The account-limit
	 * create method uses the same builder and constraint with accountKey added.
	 */
	public Map<String, Object> checkUniqueConstraintCustomerLimitcreate() {
		Map<String, Object> validatorMap = new HashMap<>();

		String bankGroupId = "bankGroupId";
		String customerKey = "customerKey";
		String customerPaymentTypeKey = "customerPaymentTypeKey";
		String limitType = "limitType";
		String limitPeriod = "limitPeriod";
		String productType = "productType";

		// Input arguments that uniquely identifies the entity
		List<String> entityNames = new ArrayList<>();
		entityNames.add(bankGroupId);
		entityNames.add(customerKey);
		entityNames.add(customerPaymentTypeKey);
		entityNames.add(limitType);
		entityNames.add(limitPeriod);
		entityNames.add(productType);
		
		validatorMap.put(VALIDATOR, checkUniqueConstraintCustomerLimit("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
				400011, entityNames, "U_CUSTOMERLIMIT"));

		return validatorMap;
	}

	/**
	 * Returns the create map unchanged, so the field list has no entityKey, unlike counterparty
	 * update; editing the create fields changes both operations.
	 */
	public Map<String, Object> checkUniqueConstraintCustomerLimitupdate() {
		return checkUniqueConstraintCustomerLimitcreate();
	}
	
	/**
	 * Chooses the constraint by entity class: Beneficiary gets U_COUNTERPARTY2 and Debtor gets
	 * U_COUNTERPARTY_DEBTOR, both under the same create check name. Any other class yields an
	 * empty map, and a null entity throws NullPointerException from equals.
	 */
	public Map<String, Object> checkUniqueConstraintCounterPartycreate(String entity) {
		Map<String, Object> validatorMap = new HashMap<>();

		String customerKey = "customerKey";
		// Slash-separated path, kept as one string in the same list as the plain field names.
		String refVal = "details/reference";
		String creditDebitIndicator = "creditDebitIndicator";

		// Input arguments that uniquely identifies the entity
		List<String> entityNames = new ArrayList<>();
		entityNames.add(customerKey);
		entityNames.add(refVal);
		entityNames.add(creditDebitIndicator);
		
		if(entity.equals("za.co.sb.payments.domain.Beneficiary")) {
		 validatorMap.put(VALIDATOR, checkUniqueConstraintCounterParty("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
							400011, entityNames, "BENEFICIARYSERVICE_COUNTERPARTY_UNIQUE_CREATE_CHECK", "U_COUNTERPARTY2"));
		 // Added after the validator, so a Beneficiary or Debtor map holds two entries while the
		 // update variant holds one.
		 validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, false);
		}
		else if(entity.equals("za.co.sb.payments.domain.Debtor")) {
			 validatorMap.put(VALIDATOR, checkUniqueConstraintCounterParty("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
						400011, entityNames, "BENEFICIARYSERVICE_COUNTERPARTY_UNIQUE_CREATE_CHECK", "U_COUNTERPARTY_DEBTOR"));
			 validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, false);
		}

		return validatorMap;
	}

	/**
	 * Same fields as create, but with entityKey first and a check name ending in UPDATE_CHECK. No
	 * revalidateDuringEndorsement entry is set here.
	 */
	public Map<String, Object> checkUniqueConstraintCounterPartyupdate(String entity) {
		Map<String, Object> validatorMap = new HashMap<>();
        String entityKey = "entityKey";
		String customerKey = "customerKey";
		String refVal = "details/reference";
		String creditDebitIndicator = "creditDebitIndicator";

		// Input arguments that uniquely identifies the entity
		List<String> entityNames = new ArrayList<>();
		// entityKey is the only field create lacks; the Debtor list becomes entityKey,
		// customerKey, details/reference, creditDebitIndicator.
		entityNames.add(entityKey);
		entityNames.add(customerKey);
		entityNames.add(refVal);
		entityNames.add(creditDebitIndicator);
		
		if(entity.equals("za.co.sb.payments.domain.Beneficiary")) {
		 validatorMap.put(VALIDATOR, checkUniqueConstraintCounterParty("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
							400011, entityNames, "BENEFICIARYSERVICE_COUNTERPARTY_UNIQUE_UPDATE_CHECK", "U_COUNTERPARTY2"));
		}
		else if(entity.equals("za.co.sb.payments.domain.Debtor")) {
			 validatorMap.put(VALIDATOR, checkUniqueConstraintCounterParty("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
						400011, entityNames, "BENEFICIARYSERVICE_COUNTERPARTY_UNIQUE_UPDATE_CHECK", "U_COUNTERPARTY_DEBTOR"));
		}

		return validatorMap;
	}
	
	/**
	 * Unique check on name, customer and bank group for transfer types against U_TRSTYPE.
	 */
	public Map<String, Object> checkUniqueConstraintTransferTypecreate(){
		Map<String, Object> validatorMap = new HashMap<>();

		String customerPaymentTypeName = "customerPaymentTypeName";
		String customerKey = "customerKey";
		String bankGroupId = "bankGroupId";

		// Input arguments that uniquely identifies the entity
		List<String> entityNames = new ArrayList<>();
		entityNames.add(customerPaymentTypeName);
		entityNames.add(customerKey);
		entityNames.add(bankGroupId);
		
		validatorMap.put(VALIDATOR, checkUniqueConstraintTransferType("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
				400011, entityNames, "U_TRSTYPE"));

		return validatorMap;
	}

	/**
	 * Delegates to create, so create and update build identical validators with the same three
	 * fields and constraint.
	 */
	public Map<String, Object> checkUniqueConstraintTransferTypeupdate() {
		return checkUniqueConstraintTransferTypecreate();
	}

	/**
	 * Both branches target InstructionTemplate through customerPaymentTypeKey and pass 0. They
	 * differ only in constraint name, FK_INSTTPL_TRSTYPE versus FK_INSTTPL_PMTTYPE; other classes
	 * give an empty map.
	 */
	public Map<String, Object> checkReferenceConstraintInstructionTemplateDependencydelete(String entity) {
		Map<String, Object> validatorMap = new HashMap<>();

		if(entity.equals("za.co.sb.payments.domain.TransferType")) {
		validatorMap.put(VALIDATOR,
				checkReferenceConstraintInstructionTemplateDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY,
						"za.co.sb.payments.domain.InstructionTemplate", CUSTOMER_PAYMENT_TYPE_KEY, 0, "FK_INSTTPL_TRSTYPE"));
		} else if(entity.equals("za.co.sb.payments.domain.PaymentType")) {
			validatorMap.put(VALIDATOR,
					checkReferenceConstraintInstructionTemplateDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY,
							"za.co.sb.payments.domain.InstructionTemplate", CUSTOMER_PAYMENT_TYPE_KEY, 0, "FK_INSTTPL_PMTTYPE"));
		}
		return validatorMap;
	}
	
	/**
	 * Same layout as the instruction template check, with Interchange as the target class. The
	 * constraint is FK_INTG_TRSTYPE for TransferType and FK_INTG_PMTTYPE for PaymentType; other
	 * classes give an empty map.
	 */
	public Map<String, Object> checkReferenceConstraintInterchangeDependencydelete(String entity) {
		Map<String, Object> validatorMap = new HashMap<>();

		if(entity.equals("za.co.sb.payments.domain.TransferType")) {
		validatorMap.put(VALIDATOR,
				checkReferenceConstraintInterchangeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY,
						"za.co.sb.payments.domain.Interchange", CUSTOMER_PAYMENT_TYPE_KEY, 0, "FK_INTG_TRSTYPE"));
		} else if(entity.equals("za.co.sb.payments.domain.PaymentType")) {
			validatorMap.put(VALIDATOR,
					checkReferenceConstraintInterchangeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY,
							"za.co.sb.payments.domain.Interchange", CUSTOMER_PAYMENT_TYPE_KEY, 0, "FK_INTG_PMTTYPE"));
		}
		return validatorMap;
	}
	
	/**
	 * Same layout again, targeting Instruction. FK_INST_TRSTYPE is used for TransferType and
	 * FK_INST_PMTTYPE for PaymentType; unmatched classes give an empty map.
	 */
	public Map<String, Object> checkReferenceConstraintInstructionDependencydelete(String entity) {
		Map<String, Object> validatorMap = new HashMap<>();

		if(entity.equals("za.co.sb.payments.domain.TransferType")) {
		validatorMap.put(VALIDATOR,
				checkReferenceConstraintInstructionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY,
						"za.co.sb.payments.domain.Instruction", CUSTOMER_PAYMENT_TYPE_KEY, 0, "FK_INST_TRSTYPE"));
		} else if(entity.equals("za.co.sb.payments.domain.PaymentType")) {
			validatorMap.put(VALIDATOR,
					checkReferenceConstraintInstructionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY,
							"za.co.sb.payments.domain.Instruction", CUSTOMER_PAYMENT_TYPE_KEY, 0, "FK_INST_PMTTYPE"));
		}
		return validatorMap;
	}
	
	/**
	 * Same three fields and order as the transfer type check but through its own builder and
	 * constraint U_PMTTYPE.
	 */
	public Map<String, Object> checkUniqueConstraintPaymentTypecreate(){
		Map<String, Object> validatorMap = new HashMap<>();

		String customerPaymentTypeName = "customerPaymentTypeName";
		String customerKey = "customerKey";
		String bankGroupId = "bankGroupId";

		// Input arguments that uniquely identifies the entity
		List<String> entityNames = new ArrayList<>();
		entityNames.add(customerPaymentTypeName);
		entityNames.add(customerKey);
		entityNames.add(bankGroupId);
		
		validatorMap.put(VALIDATOR, checkUniqueConstraintPaymentType("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
				400011, entityNames, "U_PMTTYPE"));

		return validatorMap;
	}

	/**
	 * Delegates to create, so the payment type uniqueness fields cannot differ between operations.
	 */
	public Map<String, Object> checkUniqueConstraintPaymentTypeupdate() {
		return checkUniqueConstraintPaymentTypecreate();
	}
	
	/**
	 * Four-field uniqueness for customer credit limits against U_CUSTOMERCREDITLIMIT; update
	 * reuses this map.
	 */
	public Map<String, Object> checkUniqueConstraintCustomerCreditLimitcreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		
		String bankGroupId = "bankGroupId";
		String customerKey = "customerKey";
		String creditLimitName = "creditLimitName";
		String creditLimitType = "creditLimitType";
		
		final List<String> entityNames = new ArrayList<>();
		entityNames.add(bankGroupId);
		entityNames.add(customerKey);
		entityNames.add(creditLimitName);
		entityNames.add(creditLimitType);

		validatorMap.put(VALIDATOR, checkUniqueConstraintCustomerCreditLimit("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
				400011, entityNames, "U_CUSTOMERCREDITLIMIT"));
		return validatorMap;
	}
	
	public Map<String, Object> checkUniqueConstraintCustomerCreditLimitupdate(){
		return checkUniqueConstraintCustomerCreditLimitcreate();
	}

	/**
	 * Two fields only, customer and group name, checked against U_CREDITLIMITACCOUNTGROUP.
	 */
	public Map<String, Object> checkUniqueConstraintCreditLimitAcctGroupcreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		
		String customerKey = "customerKey";
		String creditLimitAccountGroupName = "creditLimitAccountGroupName";
		
		final List<String> entityNames = new ArrayList<>();
		entityNames.add(customerKey);
		entityNames.add(creditLimitAccountGroupName);
		
		validatorMap.put(VALIDATOR, checkUniqueConstraintCreditLimitAcctGroup("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
				400011, entityNames, "U_CREDITLIMITACCOUNTGROUP"));
		return validatorMap;
	}
	
	public Map<String, Object> checkUniqueConstraintCreditLimitAcctGroupupdate(){
		return checkUniqueConstraintCreditLimitAcctGroupcreate();
	}
	
	
	/**
	 * Passes the customer-limit builder seven fields: the six of
	 * checkUniqueConstraintCustomerLimitcreate, with accountKey inserted before productType. No
	 * matching update method exists in this class.
	 */
	public Map<String, Object> checkUniqueConstraintCustomerAccountLimitcreate(){
		Map<String, Object> validatorMap = new HashMap<>();
		
		String bankGroupId = "bankGroupId";
		String customerKey = "customerKey";
		String customerPaymentTypeKey = "customerPaymentTypeKey";
		String limitType = "limitType";
		String limitPeriod = "limitPeriod";
		String accountKey = "accountKey";
		String productType = "productType";
		
		final List<String> entityNames = new ArrayList<>();
		entityNames.add(bankGroupId);
		entityNames.add(customerKey);
		entityNames.add(customerPaymentTypeKey);
		entityNames.add(limitType);
		entityNames.add(limitPeriod);
		entityNames.add(accountKey);
		entityNames.add(productType);

		validatorMap.put(VALIDATOR, checkUniqueConstraintCustomerLimit("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
				400011, entityNames, "U_CUSTOMERLIMIT"));
		return validatorMap;
	}
	
	/**
	 * Targets CustomerPayCodeValue through the path customerPayCode/entityKey, whereas the next
	 * four delete checks use the plain field customerPayCodeKey. All five call the same builder
	 * with 400012 and 0.
	 */
	public  Map<String, Object> checkReferenceConstraintCustomerCodeDependencydelete() {
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerCodeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY, "za.co.sb.payments.domain.CustomerPayCodeValue", "customerPayCode/entityKey", 0, "FK_CUSTCODE_CUSTPAYCODE"));

		return validatorMap;
	}

	/**
	 * Same builder as the customer code check, targeting InstrumentCustomerPayCode on
	 * customerPayCodeKey with FK_INSTRUMCUSTPAYCODE_CUSTPAYCODE.
	 */
	public  Map<String, Object> checkReferenceConstraintInstrumCustomerPayCodeDependencydelete() {
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerCodeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY, "za.co.sb.payments.domain.InstrumentCustomerPayCode", "customerPayCodeKey", 0, "FK_INSTRUMCUSTPAYCODE_CUSTPAYCODE"));

		return validatorMap;
	}

	/**
	 * Targets InstructionCustomerPayCodeValue on customerPayCodeKey; only the class and constraint
	 * name differ from the previous check.
	 */
	public  Map<String, Object> checkReferenceConstraintInstrCustPayCodeValueDependencydelete() {
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerCodeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY, "za.co.sb.payments.domain.InstructionCustomerPayCodeValue", "customerPayCodeKey", 0, "FK_INSTRUCCUSTPAYCODEVALUE_CUSTPAYCODE"));

		return validatorMap;
	}

	/**
	 * Targets InstrTransTypeCustPayCode on customerPayCodeKey under
	 * FK_INSTRTRANSTYPEPAYCODE_CUSTPAYCODE.
	 */
	public  Map<String, Object> checkReferenceConstraintInstrTransTypePayCodeDependencydelete() {
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerCodeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY, "za.co.sb.payments.domain.InstrTransTypeCustPayCode", "customerPayCodeKey", 0, "FK_INSTRTRANSTYPEPAYCODE_CUSTPAYCODE"));

		return validatorMap;
	}

	/**
	 * Targets TransactionPayCodeValue on customerPayCodeKey under
	 * FK_TRANSSTACTCDIREFVAL_CUSTPAYCODE.
	 */
	public  Map<String, Object> checkReferenceConstraintTransTactPayCodeDependencydelete() {
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerCodeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY, "za.co.sb.payments.domain.TransactionPayCodeValue", "customerPayCodeKey", 0, "FK_TRANSSTACTCDIREFVAL_CUSTPAYCODE"));

		return validatorMap;
	}
	
	/**
	 * Reverses the delete layout: the entity's own field is customerPayCode/entityKey and the
	 * target class CustomerPayCode is matched on entityKey. The number passed is 1 instead of 0,
	 * under FK_CUSTPAYCODE_CUSTCODE.
	 */
	public  Map<String, Object> checkReferenceConstraintCustomerPayCodeValuecreate() {
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerCodeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "customerPayCode/entityKey", "za.co.sb.payments.domain.CustomerPayCode", ENTITY_KEY, 1, "FK_CUSTPAYCODE_CUSTCODE"));
		return validatorMap;
	}
	
	
	/**
	 * Builds the uniqueness check through the transfer type builder, passing exemptionName,
	 * customerKey and bankGroupId with constraint U_CBE.
	 */
	public Map<String, Object> checkUniqueConstraintCentralBankExemptionCreate() {
		Map<String, Object> validatorMap = new HashMap<>();

		String exemptionName = "exemptionName";
		String customerKey = "customerKey";
		String bankGroupId = "bankGroupId";
		
		// Input arguments that uniquely identifies the entity
		List<String> entityNames = new ArrayList<>();
		entityNames.add(exemptionName);
		entityNames.add(customerKey);
		entityNames.add(bankGroupId);
		
		validatorMap.put(VALIDATOR, checkUniqueConstraintTransferType("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator",
				400011, entityNames, "U_CBE"));

		return validatorMap;	
		
	}

	/**
	 * Delegates to create, so update checks the same three fields against U_CBE.
	 */
	public Map<String, Object> checkUniqueConstraintCentralBankExemptionUpdate() {
		return checkUniqueConstraintCentralBankExemptionCreate();
	}
	
	/**
	 * Calls ConstraintsValidationUtils directly instead of an inherited builder. For TransferType
	 * the CustomerPartnerSystem field is customerPaymentTypeKey, for PaymentType it is
	 * paymentTypeKey; other classes give an empty map.
	 */
	public Map<String, Object> checkReferenceConstraintPartnerSystemDependencyDelete(String entity) {
		Map<String, Object> config = new HashMap<>();
		if (entity.equals("za.co.sb.payments.domain.TransferType")) {
			config.put(VALIDATOR, ConstraintsValidationUtils.getConfigForReferenceConstraintValidation("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012,
					ENTITY_KEY, CUSTOMER_PARTNER_SYSTEM, CUSTOMER_PAYMENT_TYPE_KEY, 0, FK_CUSTPMTTYPE_PARTNERSYSTEM));

		}else if (entity.equals("za.co.sb.payments.domain.PaymentType")) {
			config.put(VALIDATOR, ConstraintsValidationUtils.getConfigForReferenceConstraintValidation("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012,
					ENTITY_KEY, CUSTOMER_PARTNER_SYSTEM, PAYMENT_TYPE_KEY, 0, FK_PMTTYPE_PARTNERSYSTEM));

		}

		return config;
	}
	
	/**
	 * Handles only PaymentType, so TransferType and any other class give an empty map. A null
	 * entity throws NullPointerException from equals.
	 */
	public Map<String, Object> checkReferenceCustPaymentTypeCounterPartyDependencyDelete(String entity) {
		Map<String, Object> config = new HashMap<>();
		if (entity.equals("za.co.sb.payments.domain.PaymentType")) {
			config.put(VALIDATOR,
					ConstraintsValidationUtils.getConfigForReferenceConstraintValidation("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator",
							400012, ENTITY_KEY, CUSTOMER_PAYMENTTYPE_COUNTER_PARTY, CUSTOMER_PAYMENT_TYPE_KEY, 0,
							FK_CUSTPMTTYPE_COUNTERPARTY));

		}

		return config;
	}


}
