/*
 * Fully qualified validator class names; the unique one fills the classname entry of inherited
 * config maps, the reference one goes to ConstraintsValidationUtils.
 */
package za.co.sb.channel.dbconstraints.validation.statements;

/**
 * the Interface DBConstraintsConstantsForStatementValidator.
 */
public interface DBConstraintsConstantsForStatementValidator {
	/**
	 * CHECK UNIQUE CONSTRAINT VALIDATOR
	 */
	String CHECK_UNIQUE_CONSTRAINT_VALIDATOR = "za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator";

    String CHECK_REFERENCE_CONSTRAINT_VALIDATOR = "za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator";

}
