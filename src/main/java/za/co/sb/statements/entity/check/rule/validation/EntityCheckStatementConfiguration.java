/*
 * Answers the rule validation service: which entity classes to check, which operations each class
 * has, and the nested configuration for one class and operation. Only the customer account group
 * and its delete operation are registered. An unknown class gives an empty list or an empty map.
 */
package za.co.sb.statements.entity.check.rule.validation;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityCheckStatementConfiguration implements 
EntityCheckConstantsForStatementEntity, 
EntityCheckConstantsForStatementMethod, RuleValidationService {

	@Override
	public List<String> getValidationEntityList() {
		List<String> entityClassList = new ArrayList<>();
		entityClassList.add(CUSTOMER_ACCOUNT_GROUP);

		return entityClassList;
	}

	@Override
	public List<String> getValidationMethodList(String entityClassname) {
		List<String> methodList = new ArrayList<>();
		
			// Calling equals on the argument throws NullPointerException for a null class name,
			// whereas getEntityConfiguration checks for null first.
			if (entityClassname.equals(CUSTOMER_ACCOUNT_GROUP)) {
				methodList.add(DELETE);
			}
		return methodList;
	}

	@Override
	public Map<String, Object> getEntityConfiguration(String entityClass, String method) {
		
		Map<String, Object> entityMap = new HashMap<>();
		
		EntityCheckStatementMethodConfiguration methodList = new EntityCheckStatementMethodConfiguration();
		
		// Matches by suffix, so any name ending in the full class name qualifies.
		// ("...CustomerAccountGroup", "delete") nests as class name -> [ {delete -> [
		// {checkCAGForDelete -> config} ]} ]. A null method with a matching class throws
		// NullPointerException in the validations step.
		if (null != entityClass && entityClass.endsWith(CUSTOMER_ACCOUNT_GROUP)) {
			
			entityMap.put(CUSTOMER_ACCOUNT_GROUP,methodList.methodListForCustomerAccountGroup(method));
			
		}
		return entityMap;
	}

}
