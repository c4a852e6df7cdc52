/*
 * Supplies the "classname" value of the delete check's config, which is paired with message id
 * 100100.
 */
package za.co.sb.statements.entity.check.rule.validation;

public interface EntityCheckConstantsForStatementValidator {
	
	/**Rule validation on CustomerAccountGroup delete
	 *
	 */	
	String CHECK_RULE_CAG_HAS_UAG = "za.co.sb.statements.entityvalidation.checkrule.customeraccountgroup.CheckRuleCAGHasUAG";
	
}
