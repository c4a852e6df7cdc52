package za.co.sb.channel.dbconstraints.validation.statements;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * the Class AbstractDBConstraintsStatementValidatorConfiguration.
 * 
 */
public abstract class AbstractDBConstraintsStatementValidatorConfiguration {

	/**
	 * method for default setup Map.
	 * @param classname			the classname
	 * @param errorMessageId	the errorMessageId
	 * @param entityFields		the entityFields
	 * @param constraintName	the constraintName
	 * @return					Map
	 */
		public Map<String, Object> checkUniqueConstraintCustomerAccountGroup(String classname,int errorMessageId, List<String> entityFields, String constraintName){
		// Each call returns a new map, so changes made by one caller never reach another
		// configuration. The field list is stored under the singular key "entityField", and
		// readers must use that exact key.
		Map<String, Object> validatorConfig = new HashMap<>();
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);
		validatorConfig.put("entityField", entityFields);
		validatorConfig.put("constraintName", constraintName);
		return validatorConfig;
		
	}
	
	
	/**
	 * method for validation configuration.
	 * @param classname			- className
	 * @param errorMessageId	- Message key
	 * @param entityFields		- list of fields which is used for unique constraint
	 * @param constraintName	- name of the field in the database with the constraint
	 * @return					Map
	 */
	public Map<String, Object> checkUniqueConstraintUserAccountGroup(String classname,int errorMessageId, List<String> entityFields, String constraintName){
		// User account groups get exactly the same map layout as customer account groups; only the
		// arguments passed in differ.
		return	checkUniqueConstraintCustomerAccountGroup(classname, errorMessageId, entityFields, constraintName);
		
	}
	

}
