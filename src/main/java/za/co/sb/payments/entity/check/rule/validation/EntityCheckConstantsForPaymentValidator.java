package za.co.sb.payments.entity.check.rule.validation;

/**
 * Fully qualified class names of the rule implementations, stored as strings. Moving or renaming a
 * rule class still compiles, so the matching constant must be updated with it. Counter party
 * create and update use distinct classes, while instruction template create and update share one.
 */
public interface EntityCheckConstantsForPaymentValidator {
	/*
 	  Customized validator to validate common counter party attributes which are not specific to function area
	  during create operation
	 */
    String CHECK_RULE_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_CREATE = "za.co.sb.payments.entityvalidation.checkrule.counterparty.CheckRuleCounterPartyCommonAttributesForCreate";
    /*
      Customized validator to validate counter party attributes within the functional area
     */
    String COUNTER_PARTY_FIELDS_CHECKER = "za.co.sb.payments.entityvalidation.checkrule.counterparty.CounterPartyFieldsChecker";
    /*
      Customized validator to validate common counter party attributes which are not specific to function area
      during update operation
     */
    String CHECK_RULE_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_UPDATE = "za.co.sb.payments.entityvalidation.checkrule.counterparty.CheckRuleCounterPartyCommonAttributesForUpdate";
    /*
      Customized validator to check for duplicate names&nickNames during create/update of instructionTemplate operation
    */
    String CHECK_RULE_INSTRUCTION_TEMPLATE_UNIQUE_NAME_WITHIN_CUSTOMER = "za.co.sb.payments.entityvalidation.checkrule.instructiontemplate.CheckRuleInstructionTemplateUniqueNameWithinCustomer";
    /*
      Customized validator to check for BoP Limit during instruction create/update operation
    */
    String CHECK_RULE_INSTRUCTION_EXCHANGE_CONTROL_BOP_LIMIT = "za.co.sb.payments.entityvalidation.checkrule.instruction.CheckRuleInstructionExchangeControlBoPLimit";
}
