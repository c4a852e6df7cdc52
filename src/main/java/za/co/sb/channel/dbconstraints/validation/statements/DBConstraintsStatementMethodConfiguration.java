/*
 * Wraps one entity's validation list for one operation into the nesting the entity configuration
 * expects: a single-element list holding a map from the operation name to that list. Each call
 * builds new collections, so results are not shared between calls.
 */
package za.co.sb.channel.dbconstraints.validation.statements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class DBConstraintsStatementMethodConfiguration.
 * 
 */
public class DBConstraintsStatementMethodConfiguration implements DBConstraintsConstantsForStatementEntity{
	
	/**
	 * Supplies the validation lists for both account group types.
	 */
	DBConstraintsStatementValidationConfiguration constraintValidationListForStatements = new DBConstraintsStatementValidationConfiguration();		
		
/**
 * method list for customer account group
 * @param method
 * @return List<Object>
 */
	public List<Object> methodListForCustomerAccountGroup(final String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForStatements.validationListForCustomerAccountGroup(method);
		// The method must not be null, since the validation list compares it with equals; an
		// unmatched name still gets an entry holding a list with one empty map.
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}

	/**
	 * method list for user account group
	 * @param method
	 * @return List<Object>
	 */
	public List<Object> methodListForUserAccountGroup(final String method) {
		Map<String, Object> methodsMap = new HashMap<>();
		List<Object> validationList = constraintValidationListForStatements.validationListForUserAccountGroup(method);
		methodsMap.put(method, validationList);
		List<Object> methodsList = new ArrayList<>();
		methodsList.add(methodsMap);
		return methodsList;
	}
	
}
