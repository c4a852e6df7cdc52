package za.co.sb.payments.entity.check.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *  This is class configuration for validations assigned to method in an entity class
 */
public class EntityCheckPaymentValidationConfiguration extends EntityCheckPaymentValidatorConfiguration implements EntityCheckConstantsForPaymentEntity, EntityCheckConstantsForPaymentMethod, EntityCheckConstantsForPaymentValidation {

    /**
     * A function that aggregates validation details and returns map with validation configuration
     * beneficiary specific
     *
     * @param method
     * @return List validationList
     */
    public List<Object> validationListForBeneficiary(String method) {
        // The result is always a one-element list holding a map. The map gets one entry for create
        // or update and stays empty for any other operation, including delete. A null method
        // throws NullPointerException.
        List<Object> validationList = new ArrayList<>();
        Map<String, Object> validationsMap = new HashMap<>();
        //check if the method is validate on create
        if (method.equals(CREATE)) {
            // Beneficiary and debtor use the same keys, and only the error message id inside the
            // validator map differs.
            validationsMap.put(CHECK_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_CREATE_VALIDATION, checkCounterPartyCommonAttributesForCreateBeneficiary());
            //check if the method is validate on update
        } else if (method.equals(UPDATE)) {
            validationsMap.put(CHECK_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_UPDATE_VALIDATION, checkCounterPartyCommonAttributesForUpdateBeneficiary());
        }
        // The map is added even when empty, so callers always see exactly one map.
        validationList.add(validationsMap);
        return validationList;
    }

    /**
     * A function that aggregates validation details and returns map with validation configuration
     * Debtor specific
     *
     * @param method
     * @return List validationList
     */
    public List<Object> validationListForDebtor(String method) {
        List<Object> validationList = new ArrayList<>();
        Map<String, Object> validationsMap = new HashMap<>();
        //check if request is for create
        if (method.equals(CREATE)) {
            validationsMap.put(CHECK_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_CREATE_VALIDATION, checkCounterPartyCommonAttributesForCreateDebtor());
            //check if request is for update
        } else if (method.equals(UPDATE)) {
            validationsMap.put(CHECK_COUNTER_PARTY_COMMON_ATTRIBUTES_FOR_UPDATE_VALIDATION, checkCounterPartyCommonAttributesForUpdateDebtor());
        }
        validationList.add(validationsMap);
        return validationList;
    }


    /**
     * A function that aggregates validation details and returns map with validation configuration
     * instructionTemplate specific
     *
     * @param method
     * @return List validationList
     */
    public List<Object> validationListForInstructionTemplate(String method) {
        // For example, "update" gives [{checkInstructionTemplateForUpdate: {domain:
        // ValidationWarningOrm, validator: {classname: the unique-name rule, errorMessageId:
        // 120100}}}].
        List<Object> validationList = new ArrayList<>();
        Map<String, Object> validationsMap = new HashMap<>();
        //check if request is for create
        if (method.equals(CREATE)) {
            validationsMap.put(CHECK_INSTRUCTION_TEMPLATE_FOR_CREATE_VALIDATION, checkInstructionTemplateForCreateInstructionTemplate());
            //check if request is for update
        } else if (method.equals(UPDATE)) {
            validationsMap.put(CHECK_INSTRUCTION_TEMPLATE_FOR_UPDATE_VALIDATION, checkInstructionTemplateForUpdateInstructionTemplate());
        }
        validationList.add(validationsMap);
        return validationList;
    }

    /**
     * A function that aggregates validation details and returns map with validation configuration
     *
     * @param method
     * @return List validationList
     */
    public List<Object> validationListForInstruction(String method) {
        List<Object> validationList = new ArrayList<>();
        Map<String, Object> validationsMap = new HashMap<>();
        //check if request is for create
        if (method.equals(CREATE)) {
            // Create and update use different keys but the same rule class and error id, so
            // changing the BoP limit rule affects both.
            validationsMap.put(CHECK_INSTRUCTION_EXCHANGE_CONTROL_FOR_CREATE_VALIDATION, checkInstructionExchangeControlForCreateInstruction());
            //check if request is for update
        } else if (method.equals(UPDATE)) {
            validationsMap.put(CHECK_INSTRUCTION_EXCHANGE_CONTROL_FOR_UPDATE_VALIDATION, checkInstructionExchangeControlForUpdateInstruction());
        }
        validationList.add(validationsMap);
        return validationList;
    }


}
