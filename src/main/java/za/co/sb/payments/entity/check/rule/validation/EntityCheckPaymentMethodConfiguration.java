package za.co.sb.payments.entity.check.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This is class configuration for the validation methods in the entities
 *
 */

public class EntityCheckPaymentMethodConfiguration implements EntityCheckConstantsForPaymentEntity {
    /**
     * This holds no state of its own, so sharing it or recreating it yields equal maps.
     */
    EntityCheckPaymentValidationConfiguration constraintValidationListForChannel = new EntityCheckPaymentValidationConfiguration();

    /**
     * A function that aggregates method details and returns map with a method configuration
     * Beneficiary specific
     *
     * @param method
     * @return Object methods
     */
    public Object methodListForBeneficiary(String method) {
        // The validation list is wrapped as a one-element list holding a map from the operation
        // name to that list. Any operation name is accepted as the key, even one with no
        // validations, which then maps to a list holding one empty map.
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForBeneficiary(method);
        methodsMap.put(method, validationList);
        List<Object> methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;

    }

    /**
     * A function that aggregates method details and returns map with a method configuration
     * Debtor specific
     *
     * @param method
     * @return Object methods
     */
    public Object methodListForDebtor(String method) {
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForDebtor(method);
        methodsMap.put(method, validationList);
        List<Object> methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;

    }

    /**
     * A function that aggregates method details and returns map with a method configuration
     * instructionTemplate specific
     *
     * @param method
     * @return Object methods
     */
    public Object methodListForInstructionTemplate(String method) {
        // For example, "create" gives [{create: [{checkInstructionTemplateForCreate: {domain,
        // validator}}]}], and that whole list is stored under the entity name by the caller.
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForInstructionTemplate(method);
        methodsMap.put(method, validationList);
        List<Object> methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;

    }

    /**
     * A function that aggregates method details and returns map with a method configuration
     * Instruction specific
     *
     * @param method
     * @return Object methods
     */

    public Object methodListForInstruction(String method) {
        Map<String, Object> methodsMap = new HashMap<>();
        List<Object> validationList = constraintValidationListForChannel.validationListForInstruction(method);
        methodsMap.put(method, validationList);
        List<Object> methodsList = new ArrayList<>();
        methodsList.add(methodsMap);
        return methodsList;

    }


}
