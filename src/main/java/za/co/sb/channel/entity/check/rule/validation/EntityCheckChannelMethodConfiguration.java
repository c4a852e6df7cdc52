/*
 * Wraps the validations for one entity and operation into a one-element list holding a map from
 * the operation name to the validation list. For example, methodListForBank("update") yields
 * [{update: [{CheckAtLeastOneDesignatedBankPerson: {validator: {...}}}]}]. The four methods differ
 * only in which EntityCheckChannelValidationConfiguration method they call.
 */
package za.co.sb.channel.entity.check.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityCheckChannelMethodConfiguration implements EntityCheckConstantsForChannelEntity {

    /**
     * One builder per instance, and it has no instance fields; getEntityConfiguration creates a
     * new instance of this class per call anyway.
     */
    EntityCheckChannelValidationConfiguration constraintValidationListForChannel =
                    new EntityCheckChannelValidationConfiguration();

    /**
     * Declared as Object, but always returns a List holding one Map. The method string is used as
     * the key as given, so an unknown method still produces a key whose list holds one empty map.
     */
    public Object methodListForAccount(String method) {
        Map<String, Object> methodsMap = new HashMap<String, Object>();
        List<Object> validationList = constraintValidationListForChannel.validationListForAccount(method);
        methodsMap.put(method, validationList);
        List<Object> methodsList = new ArrayList<Object>();
        methodsList.add(methodsMap);
        return methodsList;

    }

    /**
     * Same layering as methodListForAccount, using the agreement validations.
     */
    public Object methodListForAgreement(String method) {
        Map<String, Object> methodsMap = new HashMap<String, Object>();
        List<Object> validationList = constraintValidationListForChannel.validationListForAgreement(method);
        methodsMap.put(method, validationList);
        List<Object> methodsList = new ArrayList<Object>();
        methodsList.add(methodsMap);
        return methodsList;

    }

    /**
     * Same layering, using the bank validations.
     */
    public Object methodListForBank(String method) {
        Map<String, Object> methodsMap = new HashMap<String, Object>();
        List<Object> validationList = constraintValidationListForChannel.validationListForBank(method);
        methodsMap.put(method, validationList);
        List<Object> methodsList = new ArrayList<Object>();
        methodsList.add(methodsMap);
        return methodsList;

    }

    /**
     * Same layering, using the customer validations.
     */
    public Object methodListForCustomer(String method) {
        Map<String, Object> methodsMap = new HashMap<String, Object>();
        List<Object> validationList = constraintValidationListForChannel.validationListForCustomer(method);
        methodsMap.put(method, validationList);
        List<Object> methodsList = new ArrayList<Object>();
        methodsList.add(methodsMap);
        return methodsList;
    }
}
