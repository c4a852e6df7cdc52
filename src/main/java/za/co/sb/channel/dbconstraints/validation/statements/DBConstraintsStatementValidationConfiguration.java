/*
 * Chooses, per operation name, which constraint validations apply to customer and user account
 * groups. Each result is a single-element list holding a map from validation key to a validator
 * configuration built by the inherited methods. Customer account groups get a unique check on
 * create and update and a reference check on delete. User account groups get the unique check on
 * create and update only.
 */
package za.co.sb.channel.dbconstraints.validation.statements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class DBConstraintsStatementValidationConfiguration.
 * 
 */
public class DBConstraintsStatementValidationConfiguration extends DBConstraintsStatementValidatorConfiguration implements DBConstraintsConstantsForStatementValidation, DBConstraintsConstantsForStatementMethod,DBConstraintsConstantsForStatementEntity {
	
	/**
	 * Method retrieving validation list depending on the provided method.
	 * @param method			- methods
	 * @return					List<Object>
	 */
	public List<Object> validationListForCustomerAccountGroup(final String method) {
		Map<String, Object> validationsMap = new HashMap<>();
		// The method must not be null; any other name, including one in different case, leaves the
		// map empty.
		if(method.equals(CREATE)){
		    validationsMap.put(CHECK_UNIQUE_CONSTRAINT_CUSTOMER_ACCOUNT_GROUP_VALIDATION, checkUniqueConstraintCustomerAccountGroupcreate());
		}else if(method.equals(UPDATE)){
			validationsMap.put(CHECK_UNIQUE_CONSTRAINT_CUSTOMER_ACCOUNT_GROUP_VALIDATION, checkUniqueConstraintCustomerAccountGroupupdate());

		}else if(method.equals(DELETE)){
			validationsMap.put(CHECK_REFERENCE_CONSTRAINT_CAG_PARTNER_SYSTEM_VALIDATION, checkReferenceConstraintPartnerSystemDependencyDelete());

		}
		// The list always has exactly one element, even when no validation matched.
		List<Object> validationList = new ArrayList<>();
		validationList.add(validationsMap);
		return validationList;
	}
	
	public List<Object> validationListForUserAccountGroup(final String method) {
		Map<String, Object> validationsMap = new HashMap<>();
		// There is no delete branch here, so a user account group delete yields a list with one
		// empty map.
		if(method.equals(CREATE)){
			validationsMap.put(CHECK_UNIQUE_CONSTRAINT_USER_ACCOUNT_GROUP_VALIDATION, checkUniqueConstraintUserAccountGroupcreate());

		}else if(method.equals(UPDATE)){
			validationsMap.put(CHECK_UNIQUE_CONSTRAINT_USER_ACCOUNT_GROUP_VALIDATION, checkUniqueConstraintUserAccountGroupupdate());

			}
		List<Object> validationList = new ArrayList<>();
		validationList.add(validationsMap);
		return validationList;
	}
	
	

}
