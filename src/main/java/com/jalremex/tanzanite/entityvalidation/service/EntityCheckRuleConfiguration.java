/*
 * A subclass of the customized validation service whose one override only calls the parent's
 * initialization.
 */
package com.jalremex.tanzanite.entityvalidation.service;

public class EntityCheckRuleConfiguration extends EntityCustomizedValidationServiceImpl{


    @Override
    public void initializeEntityCheckRuleConfiguration(){
        super.initializeEntityCheckRuleConfiguration();
    }
}
