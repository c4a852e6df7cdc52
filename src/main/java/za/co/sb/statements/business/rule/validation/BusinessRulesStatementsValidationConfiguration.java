package za.co.sb.statements.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class for getting the validation configuration.
 */
public class BusinessRulesStatementsValidationConfiguration
    extends BusinessRulesStatementsValidatorConfiguration
    implements BusinessRulesConstantsForStatementsMethod, BusinessRulesConstantsForStatementsValidation {

  /**
   * A method for getting the validations defined for CustomerAccountGroup
   * 
   * @param method the operation that is being performed on the given entity
   * @return list of validations defined for the given operation
   */
  public List<Object> validationsListForCustomerAccountGroup(String method) {

    // HashMap keeps no insertion order, so the order in which validations are listed is
    // unspecified, and nothing here fixes an order for them.
    Map<String, Object> validationsMap = new HashMap<String, Object>();
    List<Object> validationList = new ArrayList<Object>();

    // method must not be null. Any operation other than create and update adds no entries and
    // leaves the map empty.
    if (method.equals(CREATE)) {
      validationsMap.put(CHECK_CAG_NAME_IS_UNIQUE_FOR_CREATE_VALIDATION,
          checkCAGNameIsUniqueForCreate());
      validationsMap.put(CHECK_ALL_ACCOUNTS_BELONG_TO_SAME_AGREEMENT_FOR_CREATE_VALIDATION,
          checkAllAccountsBelongToSameAgreementForCreate());
    } else if (method.equals(UPDATE)) {
      validationsMap.put(CHECK_CAG_NAME_IS_UNIGUE_FOR_UPDATE_VALIDATION,
          checkCAGNameIsUniqueForUpdate());
      validationsMap.put(CHECK_ALL_ACCOUNTS_BELONG_TO_SAME_AGREEMENT_FOR_UPDATE_VALIDATION,
          checkAllAccountsBelongToSameAgreementForUpdate());
    }

    // The list always holds exactly one map, even when that map is empty, so callers see one
    // element rather than none.
    validationList.add(validationsMap);

    return validationList;
  }

  /**
   * Using this method configuration list of validations defined for User Account Group can be
   * fetched.
   *
   * @param method for which perform the validations.
   */
  public List<Object> validationsListForUserAccountGroup(String method) {

    Map<String, Object> validationsMap = new HashMap<String, Object>();
    List<Object> validationList = new ArrayList<Object>();

    // Same contract as the customer account group lookup: method must not be null, and any other
    // operation leaves the single map empty.
    if (method.equals(CREATE)) {
      validationsMap.put(CHECK_UAG_IS_ULTIMATE_PARENT_FOR_CREATE_VALIDATION,
          checkUAGIsUltimateParentForCreate());
      validationsMap.put(CHECK_UAG_HIERARCHY_IS_NOT_CIRCULAR_FOR_CREATE_VALIDATION,
          checkUAGHierarchyIsNotCircularForCreate());
      validationsMap.put(CHECK_UAGS_NAME_ARE_UNIQUE_FOR_CREATE_VALIDATION,
          checkUAGsNameAreUniqueForCreate());
      validationsMap.put(CHECK_PARENT_UAGS_BELONG_TO_SAME_CAG_FOR_CREATE_VALIDATION,
          checkParentUAGsBelongToSameCAGForCreate());
      validationsMap.put(CHECK_CAG_ACCOUNT_CONSISTENCY_FOR_CREATE_VALIDATION,
          checkCAGAccountConsistencyForCreate());
      validationsMap.put(CHECK_UAG_ACCOUNT_IS_NOT_DUPLICATED_FOR_CREATE_VALIDATION,
          checkUAGAccountIsNotDuplicatedForCreate());
    } else if (method.equals(UPDATE)) {
      validationsMap.put(CHECK_UAG_IS_ULTIMATE_PARENT_FOR_UPDATE_VALIDATION,
          checkUAGIsUltimateParentForUpdate());
      validationsMap.put(CHECK_UAG_HIERARCHY_IS_NOT_CIRCULAR_FOR_UPDATE_VALIDATION,
          checkUAGHierarchyIsNotCircularForUpdate());
      validationsMap.put(CHECK_UAGS_NAME_ARE_UNIQUE_FOR_UPDATE_VALIDATION,
          checkUAGsNameAreUniqueForUpdate());
      validationsMap.put(CHECK_PARENT_UAGS_BELONG_TO_SAME_CAG_FOR_UPDATE_VALIDATION,
          checkParentUAGsBelongToSameCAGForUpdate());
      validationsMap.put(CHECK_CAG_ACCOUNT_CONSISTENCY_FOR_UPDATE_VALIDATION,
          checkCAGAccountConsistencyForUpdate());
      validationsMap.put(CHECK_UAG_ACCOUNT_IS_NOT_DUPLICATED_FOR_UPDATE_VALIDATION,
          checkUAGAccountIsNotDuplicatedForUpdate());
    }

    validationList.add(validationsMap);

    return validationList;
  }
  
  /**
   * A method for getting the notice Instruction validations.
   * 
   * @param method the operation that is being performed on the given entity
   * @return list of validations defined for the given operation
   */
  public List<Object> validationListForNoticeInstruction(String method) {

    List<Object> validationList = new ArrayList<Object>();
    Map<String, Object> validationsMap = new HashMap<String, Object>();

    // Calling equals on the constant makes a null method yield an empty map instead of throwing.
    // Create and update share one key and one configuration.
    if (CREATE.equals(method) || UPDATE.equals(method)) {
      validationsMap.put(NOTICE_INSTRUCTION_MATURITY_DATE_VALIDATION_METHOD_KEY,
          checkMaturityDateIsAHolidayDate());
    }

    validationList.add(validationsMap);

    return validationList;
  }
}
