/*
 * Names individual constraint validations, one string per check. Each value joins a prefix,
 * "checkUniqueConstraint_" or "checkReferenceConstraint_", to the entity or dependency it covers,
 * following the naming of the builder methods in
 * AbstractDBConstraintsPaymentValidatorConfiguration.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

/**
 * Interface fields are implicitly public, static and final, so these plain declarations are
 * constants just like the explicitly modified ones in the sibling interfaces.
 */
public interface DBConstraintsConstantsForPaymentValidation {
	String CHECK_UNIQUE_CONSTRAINT_CUSTOMER_LIMIT_VALIDATION = "checkUniqueConstraint_CustomerLimit";
	String CHECK_UNIQUE_CONSTRAINT_COUNTER_PARTY_VALIDATION = "checkUniqueConstraint_CounterParty";
	String CHECK_UNIQUE_CONSTRAINT_TRANSFER_TYPE_VALIDATION = "checkUniqueConstraint_TransferType";
	/**
	 * Reference-constraint values end in "_Dependency", while unique-constraint values end with
	 * the entity name alone.
	 */
	String CHECK_REFERENCE_CONSTRAINT_INTERCHANGE_DEPENDENCY_VALIDATION = "checkReferenceConstraint_Interchange_Dependency";
	String CHECK_REFERENCE_CONSTRAINT_INSTRUCTION_DEPENDENCY_VALIDATION = "checkReferenceConstraint_Instruction_Dependency";
	String CHECK_REFERENCE_CONSTRAINT_PARTNER_SYSTEM_DEPENDENCY_VALIDATION = "checkReferenceConstraint_CustomerPartnerSystem_Dependency";
	String CHECK_REFERENCE_CONSTRAINT_CUST_PAYMENTTYPE_COUNTER_PARTY_DEPENDENCY_VALIDATION = "checkReferenceConstraint_CustPaymentTypeCounterParty_Dependency";
	String CHECK_UNIQUE_CONSTRAINT_PAYMENT_TYPE_VALIDATION = "checkUniqueConstraint_PaymentType";
	String CHECK_UNIQUE_CONSTRAINT_CUSTOMER_CREDIT_LIMIT_VALIDATION = "checkUniqueConstraint_CustomerCreditLimit";
	String CHECK_UNIQUE_CONSTRAINT_CREDIT_LIMIT_ACCT_GROUP_VALIDATION = "checkUniqueConstraint_CreditLimitAcctGroup";
	String CHECK_REFERENCE_CONSTRAINT_CUSTOMERCODE_DEPENDENCY_VALIDATION = "checkReferenceConstraint_CustomerCode_Dependency";
	String CHECK_REFERENCE_CONSTRAINT_INSTRUMCUSTOMERPAYCODE_DEPENDENCY_VALIDATION = "checkReferenceConstraint_InstrumentCustomerPayCode_Dependency";
	String CHECK_REFERENCE_CONSTRAINT_INSTRCUSTPAYCODEVALUE_DEPENDENCY_VALIDATION = "checkReferenceConstraint_InstructionCustomerPayCodeValue_Dependency";
	String CHECK_REFERENCE_CONSTRAINT_INSTRTRANSTYPEPAYCODE_DEPENDENCY_VALIDATION = "checkReferenceConstraint_InstrumentTransTypePayCode_Dependency";
	String CHECK_REFERENCE_CONSTRAINT_TRANSTACTCDIREFVALUE_DEPENDENCY_VALIDATION = "checkReferenceConstraint_TransTacticalCDIRefValue_Dependency";
	String CHECK_UNIQUE_CONSTRAINT_CUSTOMERPAYCODEVALUE_VALIDATION = "checkUniqueConstraint_CustomerPayCodeValue";
	String CHECK_REFERENCE_CONSTRAINT_CUSTOMERPAYCODE_VALIDATION = "checkUniqueConstraint_CustomerPayCode";
	String CHECK_UNIQUE_CONSTRAINT_CENTRAL_BANK_EXEMPTION_VALIDATION = "checkUniqueConstraint_CentralBankExemption";

}
