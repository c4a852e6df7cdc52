/*
 * Fully qualified class names of the unique and reference constraint validators, held as strings
 * so this package can name them without importing them.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

public interface DBConstraintsConstantsForPaymentValidator {
	public static final String CHECK_UNIQUE_CONSTRAINT_VALIDATOR = "za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator";
	public static final String CHECK_REFERENCE_CONSTRAINT_VALIDATOR = "za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator";
}
