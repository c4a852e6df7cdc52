package za.co.sb.statements.business.rule.validation;

/**
 * Interface which defines all the entity names.
 */
public interface BusinessRulesConstantsForStatementsEntity {

  /** For CustomerAccountGroup Validations. */
  public static final String CUSTOMER_ACCOUNT_GROUP =
      "za.co.sb.statements.domain.CustomerAccountGroup";

  /** For UserAccountGroup Validations. */
  public static final String USER_ACCOUNT_GROUP =
      "za.co.sb.statements.domain.UserAccountGroup";
  
  /** For Notice Instruction Validations. */
  public static final String NOTICE_INSTRUCTION = "za.co.sb.statements.domain.NoticeInstructions";
    
}
