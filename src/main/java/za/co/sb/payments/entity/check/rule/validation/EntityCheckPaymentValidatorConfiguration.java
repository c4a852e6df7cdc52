package za.co.sb.payments.entity.check.rule.validation;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Data Structure for validation for counter party, instruction template and instruction entities
 */
public class EntityCheckPaymentValidatorConfiguration extends AbstractEntityCheckPaymentValidatorConfiguration implements EntityCheckConstantsForPaymentValidator {

    /**
     * These are the keys of each validator entry map. Counter party common-attribute entries carry
     * all three, account-detail entries carry only "validator", and instruction template and
     * instruction entries carry "domain" and "validator" but no "category".
     */
    private static final String VALIDATOR = "validator";
    private static final String DOMAIN = "domain";
    private static final String CATEGORY = "category";

    /**
     * Validation data structure for Beneficiary check during create
     *
     * @return validatorMap
     */
    public Map<String, Object> checkCounterPartyCommonAttributesForCreateBeneficiary() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Category and domain values are plain string literals repeated across methods, so a
        // spelling change must be made in each one.
        validatorMap.put(CATEGORY, "ERROR");
        validatorMap.put(DOMAIN, "ValidationErrorOrm");
        // Beneficiary uses error id 110450 and debtor uses 110451 with the same rule class, so the
        // id is the only thing telling the two apart.
        validatorMap.put(VALIDATOR, checkCounterPartyCommonAttributesForCreate(CHECK_RULE_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_CREATE, 110450));
        return validatorMap;
    }

    /**
     * Validation data structure for Beneficiary Account check during create
     *
     * @return validatorMap
     */
    public Map<String, Object> checkCounterPartyAccountDetailsForCreateBeneficiary() {
        Map<String, Object> validatorMap = new HashMap<>();
        // There is no category, domain or error id here; the map holds only the validator entry
        // naming the counter party fields checker.
        validatorMap.put(VALIDATOR, checkCounterPartyAccountDetailsForCreate(COUNTER_PARTY_FIELDS_CHECKER));
        return validatorMap;
    }

    /**
     * Validation data structure for Beneficiary check during update
     *
     * @return validatorMap
     */
    public Map<String, Object> checkCounterPartyCommonAttributesForUpdateBeneficiary() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(CATEGORY, "ERROR");
        validatorMap.put(DOMAIN, "ValidationErrorOrm");
        validatorMap.put(VALIDATOR, checkCounterPartyCommonAttributesForUpdate(CHECK_RULE_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_UPDATE, 110450));
        return validatorMap;
    }

    /**
     * Validation data structure for Beneficiary Account check during update
     *
     * @return validatorMap
     */
    public Map<String, Object> checkCounterPartyAccountDetailsForUpdateBeneficiary() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCounterPartyAccountDetailsForUpdate(COUNTER_PARTY_FIELDS_CHECKER));
        return validatorMap;
    }

    /**
     * Validation data structure for debtor check during create
     *
     * @return validatorMap
     */
    public Map<String, Object> checkCounterPartyCommonAttributesForCreateDebtor() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(CATEGORY, "ERROR");
        validatorMap.put(DOMAIN, "ValidationErrorOrm");
        validatorMap.put(VALIDATOR, checkCounterPartyCommonAttributesForCreate(CHECK_RULE_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_CREATE, 110451));
        return validatorMap;
    }

    /**
     * Validation data structure for debtor Account check during create
     *
     * @return validatorMap
     */
    public Map<String, Object> checkCounterPartyAccountDetailsForCreateDebtor() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCounterPartyAccountDetailsForCreate(COUNTER_PARTY_FIELDS_CHECKER));
        return validatorMap;
    }

    /**
     * Validation data structure for debtor check during update
     *
     * @return validatorMap
     */
    public Map<String, Object> checkCounterPartyCommonAttributesForUpdateDebtor() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(CATEGORY, "ERROR");
        validatorMap.put(DOMAIN, "ValidationErrorOrm");
        validatorMap.put(VALIDATOR, checkCounterPartyCommonAttributesForUpdate(CHECK_RULE_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_UPDATE, 110451));
        return validatorMap;
    }

    /**
     * Validation data structure for debtor Account check during update
     *
     * @return validatorMap
     */
    public Map<String, Object> checkCounterPartyAccountDetailsForUpdateDebtor() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCounterPartyAccountDetailsForUpdate(COUNTER_PARTY_FIELDS_CHECKER));
        return validatorMap;
    }

    /**
     * Validation data structure for InstructionTemplate check during create
     *
     * @return validatorMap
     */

    public Map<String, Object> checkInstructionTemplateForCreateInstructionTemplate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // This is marked ValidationWarningOrm rather than ValidationErrorOrm, and no category is
        // set.
        validatorMap.put(DOMAIN, "ValidationWarningOrm");
        // Create and update share the unique-name rule and error id 120100. Only the builder
        // called differs, and both builders produce the same map content.
        validatorMap.put(VALIDATOR, checkInstructionTemplateForCreate(CHECK_RULE_INSTRUCTION_TEMPLATE_UNIQUE_NAME_WITHIN_CUSTOMER, 120100));
        return validatorMap;

    }

    /**
     * Validation data structure for instructionTemplate check during update
     *
     * @return validatorMap
     */

    public Map<String, Object> checkInstructionTemplateForUpdateInstructionTemplate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(DOMAIN, "ValidationWarningOrm");
        validatorMap.put(VALIDATOR, checkInstructionTemplateForUpdate(CHECK_RULE_INSTRUCTION_TEMPLATE_UNIQUE_NAME_WITHIN_CUSTOMER, 120100));
        return validatorMap;

    }

    /**
     * Validation data structure for the instruction exchange control check during create: the BoP
     * limit rule with error id 170100, in the warning domain.
     */
    public Map<String, Object> checkInstructionExchangeControlForCreateInstruction() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(DOMAIN, "ValidationWarningOrm");
        validatorMap.put(VALIDATOR, checkInstructionExchangeControlForCreate(CHECK_RULE_INSTRUCTION_EXCHANGE_CONTROL_BOP_LIMIT, 170100));
        return validatorMap;

    }

    /**
     * This has the same content as the create entry: the BoP limit rule, error id 170100 and the
     * warning domain.
     */
    public Map<String, Object> checkInstructionExchangeControlForUpdateInstruction() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(DOMAIN, "ValidationWarningOrm");
        validatorMap.put(VALIDATOR, checkInstructionExchangeControlForUpdate(CHECK_RULE_INSTRUCTION_EXCHANGE_CONTROL_BOP_LIMIT, 170100));
        return validatorMap;

    }

}
