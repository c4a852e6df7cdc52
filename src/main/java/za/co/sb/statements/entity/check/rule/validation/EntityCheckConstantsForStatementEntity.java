/*
 * Fully qualified customer account group class name, used as the configuration key.
 */
package za.co.sb.statements.entity.check.rule.validation;

public interface EntityCheckConstantsForStatementEntity {

	String CUSTOMER_ACCOUNT_GROUP = "za.co.sb.statements.domain.CustomerAccountGroup";
	
}
