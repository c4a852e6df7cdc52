/*
 * Builds the inherited validationRules map, keyed "entity_method", from groups of rule
 * configuration classes, each group with its own default settings. Each config entry point picks a
 * default map and a fixed set of configuration classes. Each class goes through initialize and
 * loadValidatorConfiguration, which read its entity and method lists and build one
 * EntityValidationRule per configured name. Each rule is inserted into the LinkedList for its key
 * so that it sits before the first rule that depends on it. Duplicate names, dependency cycles and
 * undefined dependencies raise a CoreException from the shared handler. The entry points, apart
 * from initialize and loadDBConstraintsRules, start from a new empty map, so later loads only add
 * to the last reset.
 */
package com.jalremex.tanzanite.entityvalidation.service;

import com.jalremex.bph.exception.BusinessException;
import com.jalremex.bph.i18n.EJBExceptionHandler;
import com.jalremex.tanzanite.entityvalidation.EntityValidationConstants;
import com.jalremex.tanzanite.entityvalidation.EntityValidationRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import za.co.sb.channel.business.rule.validation.BusinessRulesChannelConfiguration;
import za.co.sb.channel.dbconstraints.validation.channel.DBConstraintsChannelConfiguration;
import za.co.sb.channel.dbconstraints.validation.payments.DBConstraintsPaymentConfiguration;
import za.co.sb.channel.dbconstraints.validation.statements.DBConstraintsStatementConfiguration;
import za.co.sb.channel.entity.check.rule.validation.EntityCheckChannelConfiguration;
import za.co.sb.extra.channel.business.rule.validation.ExtraBusinessRulesChannelConfiguration;
import za.co.sb.payments.business.rule.validation.BusinessRulesForPaymentsConfiguration;
import za.co.sb.payments.entity.check.rule.validation.EntityCheckPaymentConfiguration;
import za.co.sb.statements.business.rule.validation.BusinessRulesStatementsConfiguration;
import za.co.sb.statements.entity.check.rule.validation.EntityCheckStatementConfiguration;

/**
 * Implementation of the 'EntityCustomizedValidationService' using a <code>Map</code> To store validation methods
 * configuration in memory : EntityName_MethodName ==> <code>List<EntityValidationRule></code>
 */
public class EntityCustomizedValidationServiceImpl extends EntityValidationServiceImpl implements EntityCustomizedValidationService,DefaultValidatorConfiguration {
	
	/**
	 * Shared handler that builds the CoreException thrown for duplicate names, cycles and
	 * undefined dependencies; it is obtained once for the "EntityValidation" name with
	 * BusinessException as its class argument.
	 */
	protected static final EJBExceptionHandler FRAMEWORK_EXCEPTION_HANDLER = EJBExceptionHandler.getEJBInstance("EntityValidation", null, 
            BusinessException.class); 
	@Override
	public void initializeRuleValidationConfiguration(){
		// Order matters: businessrulesvalidationconfig replaces validationRules, so calling it
		// second would drop the DB constraint rules, while loadDBConstraintsRules adds to whatever
		// map is current; both rule groups end up in one map, each rule built with its own group's
		// defaults.
		businessrulesvalidationconfig();
		loadDBConstraintsRules();
	}
	@Override
	public void businessrulesvalidationconfig() {
		// A new map discards rules from any earlier load; the channel, payment and statement
		// classes then share it, so their rules for the same entity and method append to one list.
		validationRules = new HashMap<String, LinkedList<EntityValidationRule>>();
		Map<String, Object> defaultConfigure = defaultConfigurationForBusinessRulesValidations();
		BusinessRulesChannelConfiguration channelConfiguration = new BusinessRulesChannelConfiguration();
		initialize(channelConfiguration, defaultConfigure);
		BusinessRulesForPaymentsConfiguration paymentConfiguration = new BusinessRulesForPaymentsConfiguration();
		initialize(paymentConfiguration, defaultConfigure);
		BusinessRulesStatementsConfiguration statementConfiguration = new BusinessRulesStatementsConfiguration();
		initialize(statementConfiguration, defaultConfigure);
		
	}	
	@Override
	public void dbconstraintsvalidationconfig() {
		// Reset first because loadDBConstraintsRules only adds; without it, rules from an earlier
		// load on this instance would remain.
		validationRules = new HashMap<String, LinkedList<EntityValidationRule>>();
		loadDBConstraintsRules();
	}

	/**
	 * Adds the DB constraint rules to the rules already loaded.
	 */
	private void loadDBConstraintsRules() {
		// Built once and shared by all three DB constraint classes.
		Map<String, Object> defaultConfigure = defaultConfigurationForDBConstraintsRulesValidations();
		DBConstraintsChannelConfiguration dbChannelConfiguration = new DBConstraintsChannelConfiguration();
		initialize(dbChannelConfiguration,defaultConfigure);
		DBConstraintsPaymentConfiguration dbPaymentsConfiguration = new DBConstraintsPaymentConfiguration();
		initialize(dbPaymentsConfiguration,defaultConfigure);
		DBConstraintsStatementConfiguration dbStatementsConfiguration = new DBConstraintsStatementConfiguration();
		initialize(dbStatementsConfiguration, defaultConfigure);
	}
	@Override
	public void extraBusinessRulesValidationConfig() {
		// Only the channel class is loaded for extra business rules.
		validationRules = new HashMap<String, LinkedList<EntityValidationRule>>();
		Map<String, Object> defaultConfigure = defaultConfigurationForExtraBusinessRulesValidations();
		
		ExtraBusinessRulesChannelConfiguration extraBusinessConfiguration = new ExtraBusinessRulesChannelConfiguration();
		initialize(extraBusinessConfiguration, defaultConfigure);
		
	}
	@Override
	public void initializeEntityCheckRuleConfiguration(){
		// Only this group defaults to the WARNING category and the ValidationWarningAdmin domain.
		Map<String, Object> defaultConfigure = defaultConfigurationForEntityCheckRulesValidations();
		
		validationRules = new HashMap<String, LinkedList<EntityValidationRule>>();
		
		//Calling the channel specific configuration
		EntityCheckChannelConfiguration entityCheckChannelConfiguration = new EntityCheckChannelConfiguration();
		initialize(entityCheckChannelConfiguration,defaultConfigure);
		
		//Calling the payment specific configuration
		EntityCheckPaymentConfiguration entityCheckPaymentsConfiguration = new EntityCheckPaymentConfiguration();
		initialize(entityCheckPaymentsConfiguration, defaultConfigure);
		
		//Calling the statement specific configuration
		EntityCheckStatementConfiguration entityCheckStatementConfiguration = new EntityCheckStatementConfiguration();
		initialize(entityCheckStatementConfiguration, defaultConfigure);
		
	}	
	/**
	 * Public entry that loads one configuration class into the current map without resetting it.
	 */
	public void initialize(RuleValidationService configuration, Map<String, Object> defaultConfiguration) {
		loadValidatorConfiguration(configuration, defaultConfiguration);
	}
	private void loadValidatorConfiguration(RuleValidationService configuration, Map<String, Object> defaultConfiguration) {
		 // Passed to the superclass on each call, before any rule is read; each rule built below
		 // also receives the same map directly.
		 super.configureDefaultConfigurations(defaultConfiguration);
		 
		 // A null entity list, or a null method list, contributes nothing.
		 List<String> entityList = configuration.getValidationEntityList();
		 if (entityList != null) {
			int iSize = entityList.size(); 
			for (int i = 0; i < iSize; i++) {
				String entityClassname = entityList.get(i);
				List<String> methodList = configuration.getValidationMethodList(entityClassname);
				if (methodList != null) {
					int jSize = methodList.size();
					for (int j = 0; j < jSize; j++) {
						String methodName = methodList.get(j);
						// Fresh for each method, so the duplicate check below compares only names
						// met in this configuration class for this entity and method.
						Set<String> validationNames = new HashSet<String>();
						// Null only when a method map holds a null value for the name; an empty
						// list still creates the key with an empty rule list.
						List<Object> validationRuleList = getValidationList(entityClassname, methodName, configuration);
						if (validationRuleList != null) {
							// For example, entity "Account" and method "create" give
							// "Account_create"; rules already stored under that key by earlier
							// classes are kept and extended.
							String key = entityClassname + "_"+ methodName; 
							LinkedList<EntityValidationRule> validations = validationRules.get(key);
							if (validations == null) {
								validations = new LinkedList<EntityValidationRule>();
								validationRules.put(key, validations);
							}
							int kSize = validationRuleList.size();
							for (int k = 0; k < kSize; k++) {
								// Each element maps validation names to their per-rule validator
								// config, so one element may carry several rules; a non-Map
								// element fails this cast with ClassCastException.
								Map<String, Object> validationConfig = (Map<String, Object>) validationRuleList.get(k);
								String validationName = null;
								if (validationConfig != null) {
									Set<String> validationKeySet = validationConfig.keySet();
									Iterator<String> validationKeySetItr = validationKeySet.iterator();
									while (validationKeySetItr.hasNext()) {
										validationName = validationKeySetItr.next();
										if (validationNames.contains(validationName)) { // Detect duplicate rules
											throw FRAMEWORK_EXCEPTION_HANDLER.getException(
													com.jalremex.bph.exception.CoreException.class,
													EntityValidationConstants.ENTITY_VALIDATION_SERVICE_VALIDATION_NAME_DUPLICATED, 
													new Serializable[] {validationName, entityClassname, methodName});
										}
										validationNames.add(validationName);
										// The rule starts from the group defaults, and a non-null
										// per-rule map is then applied through configureValidator.
										EntityValidationRule rule = new EntityValidationRule(validationName, defaultConfiguration);
										Map<String, Object> validatorConfig = (Map<String, Object>) validationConfig.get(validationName);
										// if a specific validator config object is available, use it
										if (validatorConfig != null) {
											rule.configureValidator(validatorConfig);
										}
										// Both iterators advance together: lstIterator is where
										// the rule is added, and lstIteratorRule is handed to
										// checkCycle at the same position.
										ListIterator<EntityValidationRule> lstIterator = validations.listIterator();
										ListIterator<EntityValidationRule> lstIteratorRule = validations.listIterator();
										boolean notInDependencies = true;
										// Finds the first existing rule whose dependencies name
										// the new rule and steps back before it, so add inserts
										// the new rule just ahead of it; with no such rule, both
										// iterators end at the tail and the rule is appended. For
										// example, with list [A, C] where C depends on B, adding B
										// stops at C, steps back and gives [A, B, C].
										while (notInDependencies && lstIterator.hasNext()) {
											EntityValidationRule entityRule = lstIterator.next();
											lstIteratorRule.next();
											String[] deps = entityRule.getDependencies();
											for (int d=0; d < deps.length; d++) {
												if (deps[d].equals(rule.getName())) {
													lstIterator.previous();
													lstIteratorRule.previous();
													notInDependencies = false;
													break;
												}
											}
										}
										// detect cycles (A depends on B that depends on A)
										if (checkCycle(rule, lstIteratorRule)) {
											throw FRAMEWORK_EXCEPTION_HANDLER.getException(
													com.jalremex.bph.exception.CoreException.class,
													EntityValidationConstants.ENTITY_VALIDATION_SERVICE_CYCLE_DETECTED, 
													new Serializable[] {validationName, entityClassname, methodName});
										}
										
										// ListIterator.add inserts before the element next() would
										// return, that is, in front of the dependent rule found
										// above.
										lstIterator.add(rule);
									}
								}
							}
							// detect dependencies inconsistency
							for (EntityValidationRule existing : validations) {
								validationNames.add(existing.getName());
							}
							// A non-null result is the dependency name reported as undefined and
							// is put into the error; null means every dependency was found.
							String undefined = findDependenciesInconsistency(validations, validationNames);
							if (undefined != null) {
								throw FRAMEWORK_EXCEPTION_HANDLER.getException(
										com.jalremex.bph.exception.CoreException.class,
										EntityValidationConstants.ENTITY_VALIDATION_SERVICE_VALIDATION_NAME_UNDEFINED, 
										new Serializable[] {undefined, entityClassname, methodName});
							}
						}
					}
				}
			}
		 }
	}
	/**
	 * This method gets list of method configurations for an entity
	 */
	@SuppressWarnings("unchecked")
	private List<Object> getValidationList( String entityClassname, String methodName, RuleValidationService configuration) {
		// The empty default means a missing entity or method entry yields an empty list rather
		// than null.
		List<Object> validationListFromConfig = new ArrayList<Object>();
		// The returned map is keyed by entity class name; each value is a list of maps keyed by
		// method name, whose values are the rule lists.
		Map entityListMap = configuration.getEntityConfiguration(entityClassname, methodName);
		if (entityListMap != null) {
			List<Object> methodList = (List<Object>) entityListMap.get(entityClassname);
			if (methodList != null) {
				int kSize = methodList.size();
				// With several maps, the last one that has an entry for methodName decides.
				for (int k = 0; k < kSize; k++) {
					Map methodMap = (Map) methodList.get(k);
					if (methodMap != null && methodMap.containsKey(methodName)) {
						validationListFromConfig = (List<Object>) methodMap.get(methodName);
					}
				}
			}
		}
		return validationListFromConfig;
	}
	/**
	 * Business rules default to non-terminating ERROR issues in the ValidationErrorAdmin domain
	 * and are not revalidated during endorsement.
	 */
	private Map<String, Object> defaultConfigurationForBusinessRulesValidations(){
		Map<String, Object> defaultConfigure = new HashMap<String, Object>();
		defaultConfigure.put("defaultterminating", false);
		defaultConfigure.put("defaultcategory", "ERROR");
		defaultConfigure.put("defaultrevalidateDuringEndorsement", false);
		defaultConfigure.put("defaultdomain", "ValidationErrorAdmin");
		return defaultConfigure;
	}
	/**
	 * Same as the business rules defaults, except that revalidation during endorsement is on and
	 * the domain is EntityValidation.
	 */
	private Map<String, Object> defaultConfigurationForDBConstraintsRulesValidations(){
		Map<String, Object> defaultConfigure = new HashMap<String, Object>();
		defaultConfigure.put("defaultterminating", false);
		defaultConfigure.put("defaultcategory", "ERROR");
		defaultConfigure.put("defaultrevalidateDuringEndorsement", true);
		defaultConfigure.put("defaultdomain", "EntityValidation");
		return defaultConfigure;
	}
	private Map<String, Object> defaultConfigurationForEntityCheckRulesValidations(){
		Map<String, Object> defaultConfigure = new HashMap<String, Object>();
		//Setting the default configuration which are used explicitly when initializing
		//the EntityValidationRule Validator
		defaultConfigure.put("defaultterminating", false);
		defaultConfigure.put("defaultcategory", "WARNING");
		defaultConfigure.put("defaultrevalidateDuringEndorsement", false);
		defaultConfigure.put("defaultdomain", "ValidationWarningAdmin");
		return defaultConfigure;
	}
	private Map<String, Object> defaultConfigurationForExtraBusinessRulesValidations(){
		// Holds the same values as defaultConfigurationForBusinessRulesValidations; a new map is
		// built on each call.
		Map<String, Object> defaultConfigure = new HashMap<String, Object>();
		defaultConfigure.put("defaultterminating", false);
		defaultConfigure.put("defaultcategory", "ERROR");
		defaultConfigure.put("defaultrevalidateDuringEndorsement", false);
		defaultConfigure.put("defaultdomain", "ValidationErrorAdmin");
		return defaultConfigure;
	}
}
