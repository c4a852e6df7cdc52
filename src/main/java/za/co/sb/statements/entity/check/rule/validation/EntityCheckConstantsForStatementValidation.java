/*
 * Key under which the delete check's config sits in the validations map.
 */
package za.co.sb.statements.entity.check.rule.validation;

public interface EntityCheckConstantsForStatementValidation {

	 String CHECK_CAG_FOR_DELETE_VALIDATION = "checkCAGForDelete";
	
}
