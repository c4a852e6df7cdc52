/*
 * Adds setup methods to the validation service contract that load the business-rule,
 * database-constraint or extra rule configurations.
 */
package com.jalremex.tanzanite.entityvalidation.service;

public interface EntityCustomizedValidationService extends EntityValidationService{

	public void businessrulesvalidationconfig();

	public void dbconstraintsvalidationconfig();

	public void extraBusinessRulesValidationConfig();

	public void initializeRuleValidationConfiguration();
	
	public void initializeEntityCheckRuleConfiguration();

}
