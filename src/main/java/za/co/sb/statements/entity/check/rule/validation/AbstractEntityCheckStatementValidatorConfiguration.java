/*
 * Builds the config map for one entity check: the validator class name under "classname" and its
 * message id under "errorMessageId", as a new map on each call.
 */
package za.co.sb.statements.entity.check.rule.validation;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractEntityCheckStatementValidatorConfiguration {

	public Map<String, Object> checkCAGForDelete(String classname, int errorMessageId) {
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);
		return validatorConfig;
	}
	
}
