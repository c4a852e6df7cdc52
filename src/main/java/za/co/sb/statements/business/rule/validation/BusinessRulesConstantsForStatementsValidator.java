/*
 * Holds the fully qualified class names of validators plus error codes kept as strings. The class
 * names fit the "classname" entry built by AbstractBusinessRulesStatementsValidatorConfiguration,
 * whose error id parameter is an int, so these string codes must be converted to int before being
 * passed there.
 */
package za.co.sb.statements.business.rule.validation;

/**
 * Interface which defines business validators.
 */
public interface BusinessRulesConstantsForStatementsValidator {

  /** For CustomerAccountGroup Validations. */
  public static final String CHECK_ALL_ACCOUNTS_BELONG_TO_SAME_AGREEMENT =
      "za.co.sb.statements.entityvalidation.validators.customeraccountgroup.CheckAllAccountsBelongToSameAgreement";
  public static final String CHECK_CAG_NAME_IS_UNIQUE =
      "za.co.sb.statements.entityvalidation.validators.customeraccountgroup.CheckCAGNameIsUnique";

  /** For CAGs Validations. */
  public static final String CHECK_CAGS_ACCOUNT_CONSISTANCY =
      "za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckCAGAccountConsistency";

  /** For UAG Validations. */
  public static final String CHECK_PARENT_UAGS_BELONG_TO_SAME_CAG =
      "za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckParentUAGsBelongToSameCAG";
  /**
   * CheckCAGAccountConsistency and the UAG validators all live in the useraccountgroup validators
   * package, while the first two validators sit under customeraccountgroup.
   */
  public static final String CHECK_UAG_ACCOUNT_IS_NOT_DUPLICATED =
      "za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGAccountIsNotDuplicated";
  public static final String CHECK_UAG_HIERARCHY_IS_NOT_CIRCULAR =
      "za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGHierarchyIsNotCircular";
  public static final String CHECK_UAG_IS_ULIMATE_PARENT =
      "za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGIsUltimateParent";
  public static final String CHECK_UAGS_NAME_ARE_UNIQUE =
      "za.co.sb.statements.entityvalidation.validators.useraccountgroup.CheckUAGsNameAreUnique";

  /** For NoticeInstruction Validations. */
  public static final String VALIDATOR_ACCOUNT_KYC_VALIDATION_FOR_NOTICE_INSTRUCTION =
      "za.co.sb.statements.business.validation.validators.NoticeInstructionAccountKYCValidator";
  
  /**
   * The notice instruction validators sit in a different package from the account group
   * validators, under business.validation.validators.
   */
  public static final String VALIDATOR_HOLIDAY_DATE_VALIDATION_FOR_NOTICE_INSTRUCTION =
      "za.co.sb.statements.business.validation.validators.NoticeInstructionHolidayDateValidator";
  
  /**
   * Kept as String; Integer.parseInt(ERR_CODE_HOLIDAY_DATE) gives 1100005, which fits in an int.
   */
  public static final String ERR_CODE_INVALID_ACCOUNT = "700000";
  public static final String ERR_CODE_INVALID_ACCOUNT_ATTRIBUTE = "700001";
  public static final String ERR_CODE_HOLIDAY_DATE = "1100005";

}
