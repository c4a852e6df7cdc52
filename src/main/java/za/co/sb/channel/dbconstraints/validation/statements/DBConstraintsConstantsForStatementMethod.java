/*
 * Operation names that select validations; callers match them with equals, so case matters.
 */
package za.co.sb.channel.dbconstraints.validation.statements;

/**
 * The Interface DBConstraintsConstantsForStatementMethod.
 * 
 */
public interface DBConstraintsConstantsForStatementMethod {
	
	String CREATE = "create";
	
	String UPDATE = "update";

	String DELETE = "delete";
}
