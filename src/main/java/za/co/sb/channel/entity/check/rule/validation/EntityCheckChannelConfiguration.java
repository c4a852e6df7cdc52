/*
 * Implements RuleValidationService by answering three lookups from fixed tables: which entity
 * class names are validated, which operations each entity has, and the nested configuration for
 * one entity and operation. getEntityConfiguration creates a new
 * EntityCheckChannelMethodConfiguration on every call. That object builds the validation lists and
 * validator maps, so nothing is cached or shared between calls. getValidationMethodList matches
 * entity names by exact equality, while getEntityConfiguration matches them by suffix.
 */
package za.co.sb.channel.entity.check.rule.validation;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityCheckChannelConfiguration implements EntityCheckConstantsForChannelEntity,
                EntityCheckConstantsForChannelMethod, RuleValidationService {

    @Override
    public List<String> getValidationEntityList() {
        // The order is fixed: account, agreement, bank, customer. A new list is built on every
        // call.
        List<String> entityClassList = new ArrayList<String>();
        entityClassList.add(ACCOUNT);
        entityClassList.add(AGREEMENT);
        entityClassList.add(BANK);
        entityClassList.add(CUSTOMER);
        return entityClassList;
    }

    @Override
    public List<String> getValidationMethodList(String entityClassname) {
        List<String> methodList = new ArrayList<String>();
        // entityClassname must not be null because equals is called on it, and an unrecognised
        // name yields an empty list. Account gets delete, create and update, agreement gets delete
        // and update, and bank and customer get update only.
        if (entityClassname.equals(ACCOUNT)) {
            methodList.add(DELETE);
            methodList.add(CREATE);
            methodList.add(UPDATE);

        } else if (entityClassname.equals(AGREEMENT)) {
            methodList.add(DELETE);
            methodList.add(UPDATE);

        } else if (entityClassname.equals(BANK)) {
            methodList.add(UPDATE);
        } else if (entityClassname.equals(CUSTOMER)) {
            methodList.add(UPDATE);
        }
        return methodList;
    }

    @Override
    public Map<String, Object> getEntityConfiguration(String entityClass, String method) {

        // Holds at most one entry, keyed by the matching entity constant rather than by the
        // argument. A null or unmatched class name returns an empty map.
        Map<String, Object> entityMap = new HashMap<String, Object>();
        EntityCheckChannelMethodConfiguration methodList = new EntityCheckChannelMethodConfiguration();
        // With endsWith, any name ending in the full ACCOUNT string matches. The branches are
        // tested in order and the first match wins.
        if (entityClass != null && entityClass.endsWith(ACCOUNT)) {

            // method is passed on unchecked, and the validation builders call equals on it, so it
            // must not be null.
            entityMap.put(ACCOUNT, methodList.methodListForAccount(method));

        } else if (entityClass != null && entityClass.endsWith(AGREEMENT)) {

            entityMap.put(AGREEMENT, methodList.methodListForAgreement(method));

        } else if (entityClass != null && entityClass.endsWith(BANK)) {

            entityMap.put(BANK, methodList.methodListForBank(method));

        } else if (entityClass != null && entityClass.endsWith(CUSTOMER)) {

            entityMap.put(CUSTOMER, methodList.methodListForCustomer(method));

        }

        return entityMap;
    }

}
