package za.co.sb.statements.business.rule.validation;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RuleValidationService implementation to get the list of entities, methods and validations.
 */
public class BusinessRulesStatementsConfiguration implements BusinessRulesConstantsForStatementsEntity,
    BusinessRulesConstantsForStatementsMethod, RuleValidationService {


  /**
   * Method for getting the combination of entity configuration with operations and validation.
   */
  @Override
  public Map<String, Object> getEntityConfiguration(String entityClass, String method){

    // Returns an empty map when entityClass is null or matches no known entity.
    Map<String, Object> entityMap = new HashMap<String, Object>();
    // A new method configuration, and with it a new validation configuration, is built on every
    // call, so returned maps are never shared between calls.
    BusinessRulesStatementsMethodConfiguration methodList = new BusinessRulesStatementsMethodConfiguration();

    // If the entity class is CustomerAccountGroup then prepare the validation configuration
    // accordingly.
    if ((null != entityClass) && entityClass.endsWith(CUSTOMER_ACCOUNT_GROUP)) {
      // Account groups match by suffix, so any name ending in the full class name matches; notice
      // instructions must be equal exactly. The entry is keyed by the constant, not by the name
      // passed in.
      entityMap.put(CUSTOMER_ACCOUNT_GROUP, methodList.methodListForCustomerAccountGroup(method));
    } else if ((null != entityClass) && entityClass.endsWith(USER_ACCOUNT_GROUP)) {
      entityMap.put(USER_ACCOUNT_GROUP, methodList.methodListForUserAccountGroup(method));
    } else if (NOTICE_INSTRUCTION.equals(entityClass)) {
        entityMap.put(NOTICE_INSTRUCTION, methodList.methodListForNoticeInstruction(method));
    }

    return entityMap;

  }

  /**
   * Using this method getting all the entities defined as configuration.
   */
  @Override
  public List<String> getValidationEntityList() {

    List<String> entityClassList = new ArrayList<>();

    entityClassList.add(CUSTOMER_ACCOUNT_GROUP);
    entityClassList.add(USER_ACCOUNT_GROUP);
    entityClassList.add(NOTICE_INSTRUCTION);

    return entityClassList;
  }

  /**
   * Using this method getting all the validation methods defined for the given entity.
   */
  @Override
  public List<String> getValidationMethodList(String entityClassname) {

    // entityClassname must not be null, because the first comparison dereferences it. All three
    // entities report create and update only.
    List<String> methodsListConfig = new ArrayList<>();
    // If the entity class is CustomerAccountGroup then prepare the configuration accordingly.
    if (entityClassname.equals(CUSTOMER_ACCOUNT_GROUP)) {
      methodsListConfig.add(CREATE);
      methodsListConfig.add(UPDATE);
    } else if (entityClassname.equals(USER_ACCOUNT_GROUP)) {
      methodsListConfig.add(CREATE);
      methodsListConfig.add(UPDATE);
    } else if (NOTICE_INSTRUCTION.equals(entityClassname)) {
        methodsListConfig.add(CREATE);
        methodsListConfig.add(UPDATE);
    }

    return methodsListConfig;

  }

}
