/*
 * Puts the validations list for one customer account group operation into a single-entry map keyed
 * by the operation name, and returns that map inside a one-element list.
 */
package za.co.sb.statements.entity.check.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityCheckStatementMethodConfiguration implements EntityCheckConstantsForStatementEntity {
	
	/**
	 * Does the per-operation selection; it is created once per instance of this class.
	 */
	EntityCheckStatementValidationConfiguration constraintValidationListForChannel = new EntityCheckStatementValidationConfiguration();
	
	/**
	 * Declared to return Object, so callers must cast the result to use it as a list.
	 */
	public Object methodListForCustomerAccountGroup(String method) {
		Map<String, Object> methodsMap = new HashMap<>();

		List<Object> validationList = constraintValidationListForChannel.validationListForCustomerAccountGroup(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);

		return methodsList;
	}

}
