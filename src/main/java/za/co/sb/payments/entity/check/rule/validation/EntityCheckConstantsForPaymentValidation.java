package za.co.sb.payments.entity.check.rule.validation;

/**
 * Each value is a key in the validation maps and matches, letter for letter, the name of a builder
 * method in AbstractEntityCheckPaymentValidatorConfiguration. These are plain strings, so renaming
 * either side still compiles, and both must change together.
 */
public interface EntityCheckConstantsForPaymentValidation {

    /*
        Validation method name of create method for counter party common attributes
     */
    String CHECK_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_CREATE_VALIDATION = "checkCounterPartyCommonAttributesForCreate";
    /*
        Validation method name of create method to validate counter party account details
     */
    String CHECK_COUNTER_PARTY_ACCOUNT_DETAILS_FOR_CREATE_VALIDATION = "checkCounterPartyAccountDetailsForCreate";
    /*
        Validation method name of update method for counter party common attributes
     */
    String CHECK_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_UPDATE_VALIDATION = "checkCounterPartyCommonAttributesForUpdate";
    /*
        Validation method name of update method to validate counter party account details
     */
    String CHECK_COUNTER_PARTY_ACCOUNT_DETAILS_FOR_UPDATE_VALIDATION = "checkCounterPartyAccountDetailsForUpdate";
    /*
        Validation method name of create method for instruction template
     */
    String CHECK_INSTRUCTION_TEMPLATE_FOR_CREATE_VALIDATION = "checkInstructionTemplateForCreate";
    /*
        Validation method name of update method for instruction template
     */
    String CHECK_INSTRUCTION_TEMPLATE_FOR_UPDATE_VALIDATION = "checkInstructionTemplateForUpdate";
    /*
        Validation method name of create method for validation on exchange control on instruction amount
     */
    String CHECK_INSTRUCTION_EXCHANGE_CONTROL_FOR_CREATE_VALIDATION = "checkInstructionExchangeControlForCreate";
    /*
        Validation method name of update method for validation on exchange control on instruction amount
     */
    String CHECK_INSTRUCTION_EXCHANGE_CONTROL_FOR_UPDATE_VALIDATION = "checkInstructionExchangeControlForUpdate";

}
