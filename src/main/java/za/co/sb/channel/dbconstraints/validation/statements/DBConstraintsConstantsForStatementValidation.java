/*
 * Keys naming each validation in a per-operation map: the unique checks serve create and update,
 * the reference check only customer account group delete.
 */
package za.co.sb.channel.dbconstraints.validation.statements;

/**
 * the Interface DBConstraintsConstantsForStatementValidation.
 * 
 */
public interface DBConstraintsConstantsForStatementValidation {
	String CHECK_UNIQUE_CONSTRAINT_CUSTOMER_ACCOUNT_GROUP_VALIDATION = "checkUniqueConstraint_CustomerAccountGroup";
	
	String CHECK_UNIQUE_CONSTRAINT_USER_ACCOUNT_GROUP_VALIDATION = "checkUniqueConstraint_UserAccountGroup";
	
	String CHECK_REFERENCE_CONSTRAINT_CAG_PARTNER_SYSTEM_VALIDATION = "checkReferenceConstraint_CustomerAccountGroup_Dependency";
}
