/*
 * Builds the small per-validator configuration maps that the validation configuration classes
 * store under each validation key. Every method here does the same thing: it creates a new
 * HashMap, puts the given validator class name under "classname" and the error message id under
 * "errorMessageId", and returns it. The methods keep no fields and share no state, so they can be
 * called in any order, and each call hands back an independent, mutable map. The named methods
 * differ only in name, and getValidatorConfigMap is the general form with the same result.
 */
package za.co.sb.statements.business.rule.validation;

import java.util.HashMap;
import java.util.Map;

/**
 * Declared abstract though it has no abstract methods, so it can only be instantiated through a
 * subclass.
 */
public abstract class AbstractBusinessRulesStatementsValidatorConfiguration {

  /**
   * Key under which every builder stores the validator's fully qualified class name; readers of
   * the map must look it up with this exact lower-case string.
   */
  private static final String CLASSNAME = "classname";
  /**
   * Key for the numeric error message id; the value is stored as a boxed Integer, not as a String.
   */
  private static final String ERROR_MESSAGE_ID = "errorMessageId";


  // CustomerAccountGroup
  public Map<String, Object> checkAllAccountsBelongToSameAgreementForCreate(
      String validatorClassname, int errorMessageId) {
    // A fresh map per call means a caller that adds entries to one returned config does not affect
    // any other config.
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    // HashMap accepts a null value, so a null class name is stored as-is rather than rejected.
    validatorConfig.put(CLASSNAME, validatorClassname);
    // The int is autoboxed; for example checkAllAccountsBelongToSameAgreementForCreate("a.B", 12)
    // returns {classname=a.B, errorMessageId=12}.
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkAllAccountsBelongToSameAgreementForUpdate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkCAGAccountConsistencyForCreate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkCAGAccountConsistencyForUpdate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkCAGNameIsUniqueForCreate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkCAGNameIsUniqueForUpdate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  // User Account Group
  public Map<String, Object> checkParentUAGsBelongToSameCAGForCreate(
      String validatorClassname, int errorMessageId) {
    // Same two-entry body as the CustomerAccountGroup builders above; only the method name tells
    // these configurations apart.
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkParentUAGsBelongToSameCAGForUpdate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkUAGAccountIsNotDuplicatedForCreate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkUAGAccountIsNotDuplicatedForUpdate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkUAGHierarchyIsNotCircularForCreate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkUAGHierarchyIsNotCircularForUpdate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkUAGIsUltimateParentForCreate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkUAGIsUltimateParentForUpdate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkUAGsNameAreUniqueForCreate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  public Map<String, Object> checkUAGsNameAreUniqueForUpdate(
      String validatorClassname, int errorMessageId) {
    Map<String, Object> validatorConfig = new HashMap<String, Object>();
    validatorConfig.put(CLASSNAME, validatorClassname);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }

  /**
   * General builder with identical output to every named method, so getValidatorConfigMap("a.B",
   * 3) equals checkUAGIsUltimateParentForUpdate("a.B", 3) as maps.
   */
  public Map<String, Object> getValidatorConfigMap(String className, int errorMessageId) {
    // Uses the diamond form; the result is the same HashMap<String, Object> type that the named
    // builders return.
    Map<String, Object> validatorConfig = new HashMap<>();
    validatorConfig.put(CLASSNAME, className);
    validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
    return validatorConfig;
  }
}
