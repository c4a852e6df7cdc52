/*
 * Names the keys under which each validator configuration map is stored in an operation's
 * validation map. BusinessRulesStatementsValidationConfiguration puts these keys into one HashMap
 * per entity and operation, so keys within one operation must stay distinct, or a later put
 * replaces an earlier entry. Lookups by these strings are case-sensitive.
 */
package za.co.sb.statements.business.rule.validation;

/**
 * Interface has constants for validations.
 */
public interface BusinessRulesConstantsForStatementsValidation {

  /** For CustomerAccountGroup Validations. */
  public static final String CHECK_CAG_NAME_IS_UNIQUE_FOR_CREATE_VALIDATION =
      "checkCAGNameIsUniqueForCreate";
  /**
   * Stored alongside the name-uniqueness key in the same CustomerAccountGroup create map, which
   * gives that map two entries.
   */
  public static final String CHECK_ALL_ACCOUNTS_BELONG_TO_SAME_AGREEMENT_FOR_CREATE_VALIDATION =
      "checkAllAccountsBelongToSameAgreementForCreate";
  public static final String CHECK_CAG_NAME_IS_UNIGUE_FOR_UPDATE_VALIDATION =
      "checkCAGNameIsUniqueForUpdate";
  public static final String CHECK_ALL_ACCOUNTS_BELONG_TO_SAME_AGREEMENT_FOR_UPDATE_VALIDATION =
      "checkAllAccountsBelongToSameAgreementForUpdate";

  /** For UserAccountGroup Validations. */
  public static final String CHECK_UAG_IS_ULTIMATE_PARENT_FOR_CREATE_VALIDATION =
      "checkUAGIsUltimateParentForCreate";
  public static final String CHECK_UAG_HIERARCHY_IS_NOT_CIRCULAR_FOR_CREATE_VALIDATION =
      "CheckUAGHierarchyIsNotCircularForCreate";
  public static final String CHECK_UAGS_NAME_ARE_UNIQUE_FOR_CREATE_VALIDATION =
      "checkUAGsNameAreUniqueForCreate";
  public static final String CHECK_PARENT_UAGS_BELONG_TO_SAME_CAG_FOR_CREATE_VALIDATION =
      "checkParentUAGsBelongToSameCAGForCreate";
  public static final String CHECK_CAG_ACCOUNT_CONSISTENCY_FOR_CREATE_VALIDATION =
      "checkCAGAccountConsistencyForCreate";
  public static final String CHECK_UAG_ACCOUNT_IS_NOT_DUPLICATED_FOR_CREATE_VALIDATION =
      "checkUAGAccountIsNotDuplicatedForCreate";

  /** For UserAccountGroup Validations. */
  public static final String CHECK_UAG_IS_ULTIMATE_PARENT_FOR_UPDATE_VALIDATION =
      "checkUAGIsUltimateParentForUpdate";
  public static final String CHECK_UAG_HIERARCHY_IS_NOT_CIRCULAR_FOR_UPDATE_VALIDATION =
      "CheckUAGHierarchyIsNotCircularForUpdate";
  public static final String CHECK_UAGS_NAME_ARE_UNIQUE_FOR_UPDATE_VALIDATION =
      "checkUAGsNameAreUniqueForUpdate";
  public static final String CHECK_PARENT_UAGS_BELONG_TO_SAME_CAG_FOR_UPDATE_VALIDATION =
      "checkParentUAGsBelongToSameCAGForUpdate";
  public static final String CHECK_CAG_ACCOUNT_CONSISTENCY_FOR_UPDATE_VALIDATION =
      "checkCAGAccountConsistencyForUpdate";
  /**
   * Last of the six keys put into the UserAccountGroup update map; the create map uses the
   * matching ForCreate keys, so each of those maps holds six entries.
   */
  public static final String CHECK_UAG_ACCOUNT_IS_NOT_DUPLICATED_FOR_UPDATE_VALIDATION =
      "checkUAGAccountIsNotDuplicatedForUpdate";

  public static final String NOTICE_INSTRUCTION_KYC_VALIDATION_METHOD_KEY =
      "AccountKYCValidation";
  public static final String NOTICE_INSTRUCTION_KYC_ATTRIBUTE_VALIDATION_METHOD_KEY =
      "AccountKYCAttribiteValidation";
  
  /**
   * Used for both create and update of a notice instruction; any other operation gets an empty
   * validation map.
   */
  public static final String NOTICE_INSTRUCTION_MATURITY_DATE_VALIDATION_METHOD_KEY =
      "MaturityDateNotHolidayDateValidation";
  

}
