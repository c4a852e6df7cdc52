/*
 * Operation names; the entity check configuration registers only DELETE.
 */
package za.co.sb.statements.entity.check.rule.validation;

public interface EntityCheckConstantsForStatementMethod {

	 String CREATE = "create";
	
	 String UPDATE = "update";
	
	 String DELETE = "delete";
	
}
