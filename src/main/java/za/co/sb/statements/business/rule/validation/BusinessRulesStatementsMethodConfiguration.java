package za.co.sb.statements.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class representing an 'operation' a method that could be either create, repair, delete, update
 * activate or suspend.
 */
public class BusinessRulesStatementsMethodConfiguration {

  BusinessRulesStatementsValidationConfiguration validationListForStatements =
      new BusinessRulesStatementsValidationConfiguration();


  /**
   * A method to get all the validation methods for CustomerAccountGroup based on operation.
   * 
   * @return list of validations methods configured for the given operation.
   */
  public Object methodListForCustomerAccountGroup(String method) {

    // The result is a one-element list holding {method: validationList}. For example, "create" on
    // a customer account group gives [{create: [{checkCAGNameIsUniqueForCreate: ...,
    // checkAllAccountsBelongToSameAgreementForCreate: ...}]}].
    Map<String, Object> methodsMap = new HashMap<String, Object>();

    // A null method throws here, because the lookup calls equals on it. An unknown method still
    // yields an entry, whose list holds one empty map.
    List<Object> validationList = validationListForStatements.validationsListForCustomerAccountGroup(method);

    methodsMap.put(method, validationList);

    List<Object> methodsList = new ArrayList<Object>();
    methodsList.add(methodsMap);

    return methodsList;
  }

  /**
   * A method to get all the validation methods for UserAccountGroup based on operation.
   * 
   * @return list of validations methods configured for the given operation.
   */
  public Object methodListForUserAccountGroup(String method) {

    Map<String, Object> methodsMap = new HashMap<String, Object>();

    List<Object> validationList = validationListForStatements.validationsListForUserAccountGroup(method);

    methodsMap.put(method, validationList);

    List<Object> methodsList = new ArrayList<Object>();
    methodsList.add(methodsMap);

    return methodsList;
  }

  /**
   * A method to get all the validation methods for Notice Instruction based on operation.
   * 
   * @return list of validations methods configured for the given operation.
   */
  public List<Object> methodListForNoticeInstruction(String method) {

    Map<String, Object> methodsMap = new HashMap<String, Object>();

    // Unlike the account group lookups, a null method does not throw here; it yields a list
    // holding one empty map.
    List<Object> validationList = validationListForStatements.validationListForNoticeInstruction(method);

    methodsMap.put(method, validationList);

    List<Object> methodsList = new ArrayList<Object>();
    methodsList.add(methodsMap);

    return methodsList;
  }

}
