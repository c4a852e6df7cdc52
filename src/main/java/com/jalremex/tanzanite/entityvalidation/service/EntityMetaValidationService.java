/*
 * Runs an entity through a list of other validation services, one built from each file name under
 * "include". Each is created by the factory with this service's defaults for any default the
 * included file does not set itself. The exception methods call the included services in order and
 * stop at the first exception. The issue methods gather issues in order and stop after the first
 * terminated result. configure must run before validating, because the list is empty until then.
 */
package com.jalremex.tanzanite.entityvalidation.service;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.domain.Entity;
import com.jalremex.bph.issue.GenericIssue;
import com.jalremex.tanzanite.entityvalidation.EntityValidationException;
import com.jalremex.tanzanite.entityvalidation.EntityValidationResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 
 * Generic composite implementation that delegates to the validation services listed under "include" in its configuration.
 *
 */
@SuppressWarnings("serial")
public class EntityMetaValidationService extends AbstractEntityValidationService {

    /**
     * Filled by configure in include order; that order is the order in which services run and
     * their issues are collected.
     */
    protected List<EntityValidationService> includedConfigurations = new ArrayList<EntityValidationService>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void configure(Configuration config) {
        super.configure(config);
        // handle included configurations
        Iterator<String> include = config.getList("include").iterator();
        while (include.hasNext()) {
            // The default fields are read after super.configure, and the factory applies them only
            // where the included file lacks them.
            EntityValidationService service = EntityValidationServiceFactory.createEntityValidationService(
            		include.next(),
                    this.defaultTerminating, this.defaultCategory,
                    this.defaultDomain, this.defaultRevalidateDuringEndorsement);
            includedConfigurations.add(service);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateEntityToException(Entity entity, String method) throws EntityValidationException {
        // There is no catch, so the first included service that throws ends the loop and later
        // services are skipped.
        Iterator<EntityValidationService> validations = includedConfigurations.iterator();
        while (validations.hasNext()) {
            EntityValidationService service = validations.next();
            service.validateEntityToException(entity, method);
        }
    }

    @Override
    public void revalidateEntityDuringEndorsementToException(Entity entity, String method) throws EntityValidationException {
        Iterator<EntityValidationService> validations = includedConfigurations.iterator();
        while (validations.hasNext()) {
            EntityValidationService service = validations.next();
            service.revalidateEntityDuringEndorsementToException(entity, method);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public EntityValidationResult validateEntityToIssues(Entity entity, String method) {
        List<GenericIssue> issues = new LinkedList<GenericIssue>();
        boolean terminated = false;
        Iterator<EntityValidationService> validations = includedConfigurations.iterator();
        while (validations.hasNext()) {
            EntityValidationService service = validations.next();
            // Issues from a terminating service are kept before the loop stops. For example, with
            // three services where the second terminates, the issues of the first two are
            // returned, the third never runs, and terminated is true. With no includes, the result
            // is empty and not terminated.
            EntityValidationResult entityValidationResult = service.validateEntityToIssues(entity, method);
            issues.addAll(entityValidationResult.getIssues());
            if (entityValidationResult.isTerminated()) {
                terminated = true;
                break;
            }
        }
        return new EntityValidationResult(terminated, issues);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public EntityValidationResult revalidateEntityDuringEndorsementToIssues(Entity entity, String method) {
        List<GenericIssue> issues = new LinkedList<GenericIssue>();
        boolean terminated = false;
        Iterator<EntityValidationService> validations = includedConfigurations.iterator();
        while (validations.hasNext()) {
            EntityValidationService service = validations.next();
            // Same collect-and-stop rule as validateEntityToIssues, applied to revalidation during
            // endorsement.
            EntityValidationResult entityValidationResult = service.revalidateEntityDuringEndorsementToIssues(entity, method);
            issues.addAll(entityValidationResult.getIssues());
            if (entityValidationResult.isTerminated()) {
                terminated = true;
                break;
            }
        }
        return new EntityValidationResult(terminated, issues);
    }

}
