package com.jalremex.tanzanite.entityvalidation.service;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.domain.Entity;
import com.jalremex.bph.exception.BusinessException;
import com.jalremex.bph.exception.CoreException;
import com.jalremex.bph.i18n.EJBExceptionHandler;
import com.jalremex.bph.issue.GenericIssue;
import com.jalremex.tanzanite.entityvalidation.EntityValidationException;
import com.jalremex.tanzanite.entityvalidation.EntityValidationConstants;
import com.jalremex.tanzanite.entityvalidation.EntityValidationResult;
import com.jalremex.tanzanite.entityvalidation.EntityValidationRule;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, for each entity class and service method, the ordered rules that validateEntity runs.
 * configure fills this map.
 */
public class EntityValidationServiceImpl extends AbstractEntityValidationService {

	/**
	 * The key is entity class name + "_" + method name, e.g. "com.x.Order_create". List order is
	 * run order, so a dependency must come before the rules that need it.
	 */
	protected Map<String,LinkedList<EntityValidationRule>> validationRules;

	protected static final EJBExceptionHandler FRAMEWORK_EXCEPTION_HANDLER =
		EJBExceptionHandler.getEJBInstance("EntityValidation",null,BusinessException.class);

	
	/**
	 * Constructor
	 *
	 */
	protected EntityValidationServiceImpl(){}

	
	/**
	 * Reads the validation rules of each entity and method from the configuration.
	 */
	@Override
    public void configure(Configuration config) {
        // Each call to configure rebuilds the map and drops all rules configured earlier.
        super.configure(config);
        // initialize variables
        this.validationRules = new HashMap<String,LinkedList<EntityValidationRule>>();
        List<String> entityList = config.getList("entity[@name]");
        // get entities
        if (entityList != null) {
            int iSize = entityList.size();
            for (int i=0;i<iSize;i++) {
                String entityClassname = entityList.get(i);
                List<String> methodList = config.getList("entity(" + i + ").method[@name]");
                // get methods
                if (methodList != null) {
                    int jSize = methodList.size();
                    for (int j=0;j<jSize;j++) {
                        String methodName = methodList.get(j);
                        // iterate through all rules
                        Set<String> validationNames = new HashSet<String>();
                        List<String> validationRuleList = config.getList("entity(" + i + ").method(" + j + ").validation[@name]");
                        if (validationRuleList != null) {
                        	// get the iterator on the entity validation list for this method
                            String key = entityClassname + "_" + methodName;
                            // The same entity and method may appear in more than one entity block.
                            // Their rules share one list. Duplicates are checked only against the
                            // names from the current block.
                            LinkedList<EntityValidationRule> validations = validationRules.get(key);
                            if (validations == null) {
                            	// there is no validation yet for this type: let's add a new list
                                validations  = new LinkedList<EntityValidationRule>();
                            	validationRules.put(key,validations);
                            }
                            // iterate through each new rule
                            int kSize = validationRuleList.size();
                            for (int k=0;k<kSize;k++) {
                            	String validationName = validationRuleList.get(k);
                            	// A name repeated inside one method block is rejected with message
                            	// 104.
                            	if (validationNames.contains(validationName)) {
                                    // duplicate
                                    throw FRAMEWORK_EXCEPTION_HANDLER.getException(CoreException.class,EntityValidationConstants.ENTITY_VALIDATION_SERVICE_VALIDATION_NAME_DUPLICATED, new Serializable[]{validationName, entityClassname, methodName});
                                }
                                validationNames.add(validationName);
                                // create entity validation rule
                                EntityValidationRule rule = new EntityValidationRule(validationName,defaultTerminating,defaultCategory, defaultDomain,defaultRevalidateDuringEndorsement);
                                // configure entity validation rule
                                rule.configure(config.subset("entity(" + i + ").method(" + j + ").validation(" + k + ")"));
                                // Sets the insertion point. It walks the list to the first
                                // existing rule that names the new rule as a dependency, then
                                // steps back so add() puts the new rule just before it. If no rule
                                // names it, the new rule is appended.
                                ListIterator<EntityValidationRule> lstiterator = validations.listIterator();
                                // throw an exception if the added dependency forms a cycle or a path
                                ListIterator<EntityValidationRule> lstiteratorrule = validations.listIterator();
                                boolean notInDependencies = true;
                                while(notInDependencies && lstiterator.hasNext()){
                                	EntityValidationRule entityrule = lstiterator.next();
                                	lstiteratorrule.next();
                                	String dep[] = entityrule.getDependencies();
                                	for(int d=0; d<dep.length; d++){
                                		if(dep[d].equals(rule.getName())){
                                			lstiterator.previous();
                                			lstiteratorrule.previous();
                                			notInDependencies = false;
                                			break;
                                		}
                                	}
                                }
                                // check for a cycle
                               if(checkCycle(rule, lstiteratorrule))
                                	throw FRAMEWORK_EXCEPTION_HANDLER.getException(CoreException.class,EntityValidationConstants.ENTITY_VALIDATION_SERVICE_CYCLE_DETECTED,new Serializable[]{validationName, entityClassname, methodName});
                               // add rule
                               lstiterator.add(rule);
                            }
                            // consolidate
                            for (EntityValidationRule existing : validations) {
                                validationNames.add(existing.getName());
                            }
                            String undefined = findDependenciesInconsistency(validations, validationNames);
                            // Runs only after the whole block is inserted, so a rule may name a
                            // dependency declared later in the same block. An unknown name fails
                            // with message 105.
                            if (undefined != null) {
                                throw FRAMEWORK_EXCEPTION_HANDLER.getException(CoreException.class,EntityValidationConstants.ENTITY_VALIDATION_SERVICE_VALIDATION_NAME_UNDEFINED, new Serializable[]{undefined, entityClassname, methodName});
                            }
                        }
                    }
                }
            }
        }        
	}

	
	/**
	 * Allow the user to add entity service metavalidation configuration.
	 */
	public void entityServiceMetaValidationConfig(String configurefile){
		
	}
	
	/**
	 * Performs a formal validation of an entity in "create mode". The returned issues must not violate the entity
	 * meta-validation.
	 * 
	 * @param entity
	 *            The entity to be validated.
	 * @param method
	 *            method of the service which needs to validates the entity.
	 * @return an entity validation result reporting a list of formal issues.
	 */
	@Override
	public EntityValidationResult validateEntityToIssues(Entity entity, String method){
		List<GenericIssue> result = new LinkedList<GenericIssue>();
		// false selects create mode, where every configured rule is eligible.
		boolean retValue = validateEntity(result,entity,method,false);
		return new EntityValidationResult(retValue,result);
	}

	/**
	 * Performs a formal validation of an entity in "endorsement mode". The returned issues must not violate the
	 * entity meta-validation.
	 * 
	 * @param entity
	 *            The entity to be validated.
	 * @param method
     *            method of the service which needs to validates the entity.
	 * @return an entity validation result reporting a list of business issues.
	 */
	@Override
	public EntityValidationResult revalidateEntityDuringEndorsementToIssues(Entity entity, String method){
        List<GenericIssue> result = new LinkedList<GenericIssue>();
        boolean retValue = validateEntity(result,entity,method, true);
		return new EntityValidationResult(retValue,result);
	}
	
	/**
	 * Performs a formal validation of an entity in "create mode". The returned issues must not violate the entity
	 * meta-validation.
	 * 
	 * @param entity
	 *            The entity to be validated.
	 * @param method
	 *            method of the service which needs to validates the entity.
	 * @exception EntityValidationException will be thrown if business issues are generated during the validation.
	 */
	@Override
	public void validateEntityToException(Entity entity, String method) throws EntityValidationException{
		validateToException(entity,method,false);
	}

	/**
	 * Performs a rule validation of an entity in "endorsement mode". The returned issues must not violate the entitymeta-validation
	 * 
	 * @param entity
	 *            The entity to be validated.
	 * @param method
     *            method of the service which needs to validates the entity.
	 * @exception EntityValidationException will be thrown if business issues are generated during the validation.
	 */
	
	@Override
	public void revalidateEntityDuringEndorsementToException(Entity entity, String method) throws EntityValidationException{
		validateToException(entity, method, true);
	}
	
	private void validateToException(Entity entity, String method, boolean revalidation) throws EntityValidationException{
		
		List<GenericIssue> result = new LinkedList<GenericIssue>();
		boolean terminated = validateEntity(result, entity, method,revalidation);
		if(result.size()>0){
			// If a terminating rule stopped the run, the last issue is its issue and gives the
			// exception message. Otherwise the first issue does. The exception carries all issues
			// either way.
			GenericIssue genericIssue = result.get((terminated?result.size()-1:0));
			// The message is looked up in the issue's own domain, not in "EntityValidation".
			EJBExceptionHandler issueExceptionHandler = EJBExceptionHandler.getEJBInstance(genericIssue.getDomain(),null,EntityValidationException.class);
			EntityValidationException exception =(EntityValidationException)issueExceptionHandler.getBusinessException(EntityValidationException.class,genericIssue.getMessageNumber(),genericIssue.getParams());
			exception.setIssues(result);
			throw exception;
		}		
	}
	
	/**
	 * Goes through all the formal rule validations defined for given entity and method and reports their results
	 * by adding formal issues to the given list.
	 * 
	 * @param result
	 * @param entity
	 * @param method
	 * @param revalidation
	 *            If revalidation mode is enabled (true), then entity rule validations should only be performed in case
	 *            they have been configured to be active in endorsement cases.
	 * @return true if the validation flow has been terminated because a terminating rule was violated, false else
	 */
	private boolean validateEntity(List<GenericIssue> result, Entity entity, String method, boolean revalidation){
		// initialize iterators
		String key = entity.getClass().getName() + "_" + method ;
		// The key uses the runtime class name, so rules configured for a superclass do not apply
		// to subclasses. With no map or no entry, there are no issues and the result is false.
		List<EntityValidationRule> validations = null;
        if (validationRules != null) {
            validations = validationRules.get(key);
        }
        // is this type of entity concerned?
        if (validations != null) {
			// Only rules that ran and reported no issues enter passed. Dependents of skipped or
			// failed rules are therefore skipped too, and so are dependents of rules left out in
			// revalidation.
			Set<String> passed = new HashSet<String>();
			Iterator<EntityValidationRule> iterator = validations.iterator();
			// iterate through all rules 
			while (iterator.hasNext()) {
				EntityValidationRule rule = iterator.next();
				// check if we need to revalidate this rule
				if (revalidation && !rule.isRevalidateDuringEndorsement()) {
					continue;
				}
				// skip rule if it depends on rules which were not passed yet
				String dependecies[] = rule.getDependencies();
				// Declared outside the loop so the index survives it: jValue < length means some
				// dependency has not passed.
				int jValue;
				for (jValue=0;jValue<dependecies.length;jValue++) {
					if (!passed.contains(dependecies[jValue])){
						break;
					}
				}
				// not all depending valid rules validated yet
				if (jValue < dependecies.length) { 
					continue;
				}
				// validate the rule
				List<GenericIssue> issues = rule.validate(entity);
				// A rule that returns null counts as passed.
				if (issues == null) {
					issues = new LinkedList<GenericIssue>();
				}
				// set the category for all new issues
				for(GenericIssue issue:issues){
					// Overwrites any category the rule had already set on the issue.
					issue.setCategory(rule.getCategory());
				}
				result.addAll(issues);
				// issues reported?
				if (issues.size() > 0) {
					// should the entity validation be terminated?
					if (rule.isTerminating()) {
						// Stops at once. Later rules do not run, and the issues gathered so far
						// stay in result.
						return true;
					}
					// else: validate next rule
				} else {
					passed.add(rule.getName());
				}
			}
		}
		return false;		
	}
	
	//do we have a cycle if we insert new rule before current rule in the list 
    protected boolean checkCycle(EntityValidationRule rule, ListIterator<EntityValidationRule> listIter){
        String dep[] = rule.getDependencies();
        // we verify if the rule is in dependencies first
        for(int d=0; d<dep.length; d++){
            if(dep[d].equals(rule.getName()))
                return true;
        }
        // we check in each rules defined if the new rule is defined in dependencies
        while(listIter.hasNext()){
            EntityValidationRule entityrule = listIter.next();
            for(int d=0; d<dep.length; d++){
                if(dep[d].equals(entityrule.getName()))
                    return true;
            }
        }
        return false;
    }

	
	 /**
     * Check that each dependency of the defined rules references a known validation name.
     * @param validations
     * @param validationNames
     * @return if not, the name of the missing dependency (otherwise null).
     */
    protected String findDependenciesInconsistency(List<EntityValidationRule> validations, Set<String> validationNames) {
        // get the iterator on the entity validation list for this method
        ListIterator<EntityValidationRule> listIterator = validations.listIterator();
        // Only the first unknown dependency is returned, in list order.
        while (listIterator.hasNext()) {
            EntityValidationRule rule = listIterator.next();
            String rvcDependencies[] = rule.getDependencies();
            // iterate through each dependency
            for (int j=0;j<rvcDependencies.length;j++) {
                String validationName = rvcDependencies[j];
                // must reference a known validation name
                if (!validationNames.contains(validationName)) {
                    return validationName;
                }
            }
        }
        return null;
    }

	
    
    // ---------------------- only for unit test
	Map<String,LinkedList<EntityValidationRule>> getValidationRules(){
		// Returns the live map, not a copy.
		return validationRules;
	}
}
