/*
 * Fully qualified entity class names, used both as configuration map keys and to match incoming
 * entity class names.
 */
package za.co.sb.channel.dbconstraints.validation.statements;

/**
 * The Interface DBConstraintsConstantsForStatementEntity.
 * 
 */
public interface DBConstraintsConstantsForStatementEntity {
	
	String CUSTOMER_ACCOUNT_GROUP = "za.co.sb.statements.domain.CustomerAccountGroup";
	
	String USER_ACCOUNT_GROUP = "za.co.sb.statements.domain.UserAccountGroup";

}
