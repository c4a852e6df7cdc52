/*
 * Builds the delete-check entry, a map whose "validator" value is the superclass's config for
 * CHECK_RULE_CAG_HAS_UAG with message id 100100, nesting as {validator -> {classname,
 * errorMessageId}}.
 */
package za.co.sb.statements.entity.check.rule.validation;

import java.util.HashMap;
import java.util.Map;

public class EntityCheckStatementValidatorConfiguration extends AbstractEntityCheckStatementValidatorConfiguration
		implements EntityCheckConstantsForStatementEntity, EntityCheckConstantsForStatementValidator {

	private static final String VALIDATOR = "validator";

	public Map<String, Object> checkCAGForDeleteCAG() {
		Map<String, Object> validatorMap = new HashMap<>();
		validatorMap.put(VALIDATOR,checkCAGForDelete(CHECK_RULE_CAG_HAS_UAG, 100100));
		return validatorMap;
	}

}
