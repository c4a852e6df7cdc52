/*
 * Operation names used as map keys and compared with equals() when choosing validations; the
 * configuration classes here act only on CREATE and UPDATE.
 */
package za.co.sb.statements.business.rule.validation;

public interface BusinessRulesConstantsForStatementsMethod {

  /** To get all operations performed on an entity. */
  public static final String CREATE = "create";
  public static final String UPDATE = "update";
  public static final String REPAIR = "repair";
  public static final String DELETE = "delete";
  public static final String ACTIVATE = "activate";
  public static final String SUSPEND = "suspend";

}
