/*
 * Builds the validator configuration maps for the account group constraint checks, each stored
 * under a single validator key. Unique checks use the inherited builder with the unique-constraint
 * validator class, error 400011, the fields forming the unique key and the database constraint
 * name. The delete reference check is built by ConstraintsValidationUtils with error 400012.
 * Update variants reuse the create configuration, so both operations enforce the same key.
 */
package za.co.sb.channel.dbconstraints.validation.statements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import za.co.sb.channel.business.rule.validation.ConstraintsValidationUtils;

/**
 * The Class DBConstraintsStatementValidatorConfiguration.
 * 
 */
public class DBConstraintsStatementValidatorConfiguration extends AbstractDBConstraintsStatementValidatorConfiguration implements DBConstraintsConstantsForStatementValidator{
	
	/** The Constant CUSTOMER_ACCOUNT_GROUP_KEY. */
	private static final String  CUSTOMER_ACCOUNT_GROUP_KEY = "customerAccountGroupKey";
	
	/** The Constant FK_ACCGRP_PARTNERSYSTEM. */
	private static final String  FK_ACCGRP_PARTNERSYSTEM = "FK_ACCGRP_PARTNERSYSTEM";

	/** The Constant ENTITY_KEY. */
	private static final String ENTITY_KEY = "entityKey";
	
	/** The Constant CUSTOMER_PARTNER_SYSTEM. */
	private static final String CUSTOMER_PARTNER_SYSTEM = "za.co.sb.channel.domain.CustomerPartnerSystem";

    /** The Constant VALIDATOR. */
	private static final String VALIDATOR = "validator";

	/**
	 * Method for CheckUniqueConstraint create.
	 * @return Map
	 */
	public Map<String, Object> checkUniqueConstraintCustomerAccountGroupcreate() {
		Map<String, Object> validatorMap = new HashMap<>();
		// The customer account group unique key is name plus agreementKey, checked against
		// U_CUSTOMERACCOUNTGROUP; the inherited builder stores this list under entityField,
		// singular.
		String name = "name", agreementKey = "agreementKey";
		List<String> entityNames = new ArrayList<>();
		entityNames.add(name); entityNames.add(agreementKey);
		validatorMap.put(VALIDATOR, checkUniqueConstraintCustomerAccountGroup(CHECK_UNIQUE_CONSTRAINT_VALIDATOR,400011,entityNames,"U_CUSTOMERACCOUNTGROUP"));
		return validatorMap;
	}
	
	/**
	 * Method for CheckUniqueConstraint update.
	 * @return Map
	 */
	public Map<String, Object> checkUniqueConstraintCustomerAccountGroupupdate() {
		// Each call builds a fresh map, so changing the update result leaves create's untouched.
		return checkUniqueConstraintCustomerAccountGroupcreate();
	}
	
	/**
	 * Method for CheckUniqueConstraint create.
	 * @return Map
	 */
	public Map<String,Object> checkUniqueConstraintUserAccountGroupcreate() {
		Map<String, Object> validatorMap = new HashMap<>();
		// The user account group unique key is name plus customerAccountGroupKey, against
		// U_USERACCOUNTGROUP; the inherited user builder delegates to the customer one, giving an
		// identical map shape.
		String name = "name", customerAccountGroupKey = "customerAccountGroupKey";
		List<String> entityNames = new ArrayList<>();
		entityNames.add(name);
		entityNames.add(customerAccountGroupKey);
		validatorMap.put(VALIDATOR,checkUniqueConstraintUserAccountGroup(CHECK_UNIQUE_CONSTRAINT_VALIDATOR, 400011, entityNames, "U_USERACCOUNTGROUP"));

		return validatorMap;

	}
	/**
	 * Method for CheckUniqueConstraint update.
	 * @return Map
	 */
	public Map<String,Object> checkUniqueConstraintUserAccountGroupupdate() {
		return checkUniqueConstraintUserAccountGroupcreate(); 
	}
	
	/**
	 * Passes the reference validator class, error 400012, the entityKey property, the
	 * CustomerPartnerSystem class, its customerAccountGroupKey field, 0 and
	 * FK_ACCGRP_PARTNERSYSTEM to ConstraintsValidationUtils, and stores the returned configuration
	 * under the validator key.
	 */
	public Map<String, Object> checkReferenceConstraintPartnerSystemDependencyDelete() {
		Map<String, Object> validatorMap = new HashMap<>();

		validatorMap.put(VALIDATOR, ConstraintsValidationUtils.getConfigForReferenceConstraintValidation(CHECK_REFERENCE_CONSTRAINT_VALIDATOR,400012, ENTITY_KEY, CUSTOMER_PARTNER_SYSTEM, CUSTOMER_ACCOUNT_GROUP_KEY, 0, FK_ACCGRP_PARTNERSYSTEM));
		return validatorMap;
	}
	

}
