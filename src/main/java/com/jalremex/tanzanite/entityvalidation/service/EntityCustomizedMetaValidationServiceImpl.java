package com.jalremex.tanzanite.entityvalidation.service;

import com.jalremex.bph.domain.Entity;
import com.jalremex.bph.issue.GenericIssue;
import com.jalremex.tanzanite.entityvalidation.EntityValidationException;
import com.jalremex.tanzanite.entityvalidation.EntityValidationResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Composite pattern implementation of EntityValidationService
 * 
 * Comprises of collection of objects of EntityValidationService type.
 */
public class EntityCustomizedMetaValidationServiceImpl extends
        EntityCustomizedValidationServiceImpl implements DefaultValidatorConfiguration {

    /**
     * collection to hold the service objects
     */
    protected List<EntityValidationService> includedConfigurations = new ArrayList<EntityValidationService>();

    /**
     * Loads the configuration specific to each entity validation service
     */
    public void loadServiceObjects() {
        
        // load entity validation service for business rules
        EntityCustomizedValidationServiceImpl servicebusinessValidation = new EntityCustomizedValidationServiceImpl();
        // Business rules are added before DB constraints, so their issues come first, and a
        // terminated business-rule result skips the DB checks.
        servicebusinessValidation.businessrulesvalidationconfig();
        includedConfigurations.add(servicebusinessValidation);

        // load entity validation service for db values
        EntityCustomizedValidationServiceImpl serviceDBValidation = new EntityCustomizedValidationServiceImpl();
        serviceDBValidation.dbconstraintsvalidationconfig();
        includedConfigurations.add(serviceDBValidation);
       

     
    }

    public void initializeRuleValidationConfiguration() {
        // Each call appends two more services without clearing the list, so a second call makes
        // every validation run twice.
        loadServiceObjects();

    }

    /**
     * Sequentially calls the included entity validation services to validate
     */
    public void validateEntityToException(Entity entity, String method)
            throws EntityValidationException {
        Iterator<EntityValidationService> validations = includedConfigurations
                .iterator();
        EntityValidationService service = null;
        // The first service that throws stops the sequence, and later services are not run.
        while (validations.hasNext()) {
            service = validations.next();
            service.validateEntityToException(entity, method);
        }
    }

    /**
     * Sequentially calls the included entity validation services to revalidate
     * during endorsement
     */

    public void revalidateEntityDuringEndorsementToException(Entity entity,
            String method) throws EntityValidationException {
        Iterator<EntityValidationService> validations = includedConfigurations
                .iterator();
        EntityValidationService service = null;
        while (validations.hasNext()) {
            service = validations.next();
            service.revalidateEntityDuringEndorsementToException(entity, method);
        }
    }

    /**
     * Sequentially calls the included entity validation services to validate,
     * stopping at the first terminated result
     */

    public EntityValidationResult validateEntityToIssues(Entity entity,
            String method) {
        // Issues build up in service order. The terminating service's own issues are kept, and
        // each result must hold a non-null issue list or addAll throws.
        List<GenericIssue> issues = new LinkedList<GenericIssue>();
        Iterator<EntityValidationService> validations = includedConfigurations
                .iterator();
        EntityValidationService service;
        boolean terminated = false;
        while (validations.hasNext()) {
            service = validations.next();
            EntityValidationResult entityValidationResult = service
                    .validateEntityToIssues(entity, method);
            issues.addAll(entityValidationResult.getIssues());
            if (entityValidationResult.isTerminated()) {
                terminated = true;
                break;
            }
        }
        // With no services loaded, the result is not terminated and its issue list is empty.
        return new EntityValidationResult(terminated, issues);
    }

    /**
     * Sequentially calls the included entity validation services to revalidate
     * during endorsement, stopping at the first terminated result
     */
    public EntityValidationResult revalidateEntityDuringEndorsementToIssues(
            Entity entity, String method) {
        // Same merge and stop rules as validateEntityToIssues, applied to the endorsement
        // revalidation.
        List<GenericIssue> issues = new LinkedList<GenericIssue>();
        Iterator<EntityValidationService> validations = includedConfigurations
                .iterator();
        EntityValidationService service;
        boolean terminated = false;
        while (validations.hasNext()) {
            service = validations.next();
            EntityValidationResult entityValidationResult = service
                    .revalidateEntityDuringEndorsementToIssues(entity, method);
            issues.addAll(entityValidationResult.getIssues());
            if (entityValidationResult.isTerminated()) {
                terminated = true;
                break;
            }
        }
        return new EntityValidationResult(terminated, issues);
    }

}
