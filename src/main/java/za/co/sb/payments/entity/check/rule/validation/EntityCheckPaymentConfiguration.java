package za.co.sb.payments.entity.check.rule.validation;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * This is class configuration of the  entities to be validated
 * It contains the entity classes and the methods to be validated in thoose classees
 *
 */

public class EntityCheckPaymentConfiguration implements EntityCheckConstantsForPaymentEntity, EntityCheckConstantsForPaymentMethod,RuleValidationService {
    /**
     * A method to retrieve list of entity classes
     *
     * @return List list of entity classes
     */
    @Override
    public List<String> getValidationEntityList() {
        // A new list is returned on each call, with the template first and then the instruction.
        List<String> entityClassList = new ArrayList<>();
        entityClassList.add(INSTRUCTION_TEMPLATE);
        entityClassList.add(INSTRUCTION);
        return entityClassList;

    }

    /**
     * A method to retrieve list of methods to be validated
     *
     * @param entityClassname
     * @return List list of methods in an entity class
     */
    @Override
    public List<String> getValidationMethodList(String entityClassname) {
        List<String> methodList = new ArrayList<>();
        // This is an exact match. An unknown name yields an empty list, and a null name throws
        // NullPointerException.
        if (entityClassname.equals(INSTRUCTION_TEMPLATE)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);

        } else if (entityClassname.equals(INSTRUCTION)) {
            methodList.add(CREATE);
            methodList.add(UPDATE);

        }
        return methodList;
    }


    /**
     * A method that aggregates the configuration details from other configuration classes and returns them
     *
     * @param entityClass
     * @param method
     * @return Map validation list
     */
    @Override
    public Map<String, Object> getEntityConfiguration(String entityClass, String method) {

        Map<String, Object> entityMap = new HashMap<>();
        EntityCheckPaymentMethodConfiguration methodList = new EntityCheckPaymentMethodConfiguration();
        // This matches with endsWith, so any string ending in a full entity name is accepted, and
        // the result is keyed by the constant rather than by the input. Neither constant ends with
        // the other, so branch order does not change the match. An unknown class gives an empty
        // map.
        if (entityClass.endsWith(INSTRUCTION_TEMPLATE)) {

            entityMap.put(INSTRUCTION_TEMPLATE, methodList.methodListForInstructionTemplate(method));
        } else if (entityClass.endsWith(INSTRUCTION)) {

            entityMap.put(INSTRUCTION, methodList.methodListForInstruction(method));
        }

        return entityMap;

    }
}
