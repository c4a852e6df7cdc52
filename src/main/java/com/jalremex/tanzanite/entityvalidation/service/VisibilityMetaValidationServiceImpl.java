/*
 * Sets up a meta-validation service by creating three customized validation services, configuring
 * each one through its own configuration call, and adding them in a fixed order to the inherited
 * includedConfigurations list.
 */
package com.jalremex.tanzanite.entityvalidation.service;

public class VisibilityMetaValidationServiceImpl extends EntityCustomizedMetaValidationServiceImpl{

	
	
	@Override
	public void initializeRuleValidationConfiguration(){
		// Initialization only delegates here, so each call appends all three services again.
		loadServiceObjects();
	}
	
	@Override
	public void loadServiceObjects(){
		// Each service is configured before it is added, so no entry in the list is left
		// unconfigured.
		EntityCustomizedValidationServiceImpl servicebusinessValidation = new EntityCustomizedValidationServiceImpl();
		servicebusinessValidation.businessrulesvalidationconfig();
		includedConfigurations.add(servicebusinessValidation);
		
		EntityCustomizedValidationServiceImpl serviceDBValidation = new EntityCustomizedValidationServiceImpl();
		serviceDBValidation.dbconstraintsvalidationconfig();
		includedConfigurations.add(serviceDBValidation);
		
		EntityCustomizedValidationServiceImpl serviceVisibilityValidation = new EntityCustomizedValidationServiceImpl();
		serviceVisibilityValidation.extraBusinessRulesValidationConfig();
		includedConfigurations.add(serviceVisibilityValidation);
	}
	

}
