/*
 * Picks the validations for a customer account group operation. For "delete" it maps
 * checkCAGForDelete to the delete-check config; for any other method the map stays empty. It
 * always returns a one-element list holding that map.
 */
package za.co.sb.statements.entity.check.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityCheckStatementValidationConfiguration extends EntityCheckStatementValidatorConfiguration
		implements EntityCheckConstantsForStatementEntity, EntityCheckConstantsForStatementMethod, EntityCheckConstantsForStatementValidation {

	public List<Object> validationListForCustomerAccountGroup(String method) {
		Map<String, Object> validationsMap = new HashMap<>();

			// A null method throws NullPointerException here, because equals is called on it.
			if (method.equals(DELETE)) {
				validationsMap.put(CHECK_CAG_FOR_DELETE_VALIDATION, checkCAGForDeleteCAG());
			}
		
		List<Object> validationList = new ArrayList<>();
		validationList.add(validationsMap);
		
		return validationList;
	}

}
