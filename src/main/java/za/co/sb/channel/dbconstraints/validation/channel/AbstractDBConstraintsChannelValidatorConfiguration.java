/*
 * Builds configuration maps that describe database constraint checks; callers receive the map and
 * read its values by fixed string keys. Five methods build a new HashMap themselves: the
 * unique-constraint builder, the reference-constraint builder, a nine-parameter product overload,
 * a person builder and a biller builder. Every other method forwards its arguments unchanged to
 * either the unique builder or the reference builder. The class has no fields, so calls share no
 * state and can run in any order. Two main map shapes result: a four-key unique shape whose
 * entityField holds a List, and a seven-key reference shape whose entityField holds a String.
 */
package za.co.sb.channel.dbconstraints.validation.channel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract but has no abstract members, so a subclass inherits every builder ready to
 * use. Each builder returns a map built on that call alone.
 */
public abstract class AbstractDBConstraintsChannelValidatorConfiguration {

	/**
	 * Core builder for the four-key unique shape; most checkUniqueConstraint methods forward here.
	 * Example: ("Bank", 12, List.of("code"), "UK_BANK") gives four entries: classname=Bank,
	 * errorMessageId=12, entityField=[code] and constraintName=UK_BANK.
	 */
	public Map<String, Object> checkUniqueConstraintAuthorisationProfile(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		// A new map per call, so changing one returned configuration leaves others alone. HashMap
		// accepts null values, so a null argument is stored as a key mapped to null rather than
		// rejected.
		Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		// The int is autoboxed to Integer, so a reader must cast this value to Integer or Number,
		// not to String.
		validatorConfig.put("errorMessageId", errorMessageId);
		// The caller's list object itself is stored, not a copy, so later changes to that list
		// show through this map. The key is singular even though the value is a list.
		validatorConfig.put("entityField", entityFields);
		validatorConfig.put("constraintName", constraintName);
		return validatorConfig;
	}

	/**
	 * Core builder for the seven-key reference shape that almost every checkReferenceConstraint
	 * method forwards to. Example: ("Account", 40, "bankId", "Bank", "id", 1, "FK_ACC_BANK") gives
	 * seven entries, among them entityField=bankId, referencedEntity=Bank and
	 * expectedNumberOfRefEntities=1.
	 */
	public Map<String, Object> checkReferenceConstraintPaymentTypeDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		// Each key is put once, so the map holds exactly seven entries whatever the arguments are,
		// nulls included.
		Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);
		// Here entityField is a single String, while the unique builder stores a List under the
		// same key. A reader handling both shapes must check the value's type.
		validatorConfig.put("entityField", entityField);
		validatorConfig.put("referencedEntity", referencedEntity);
		validatorConfig.put("referencedEntityKeyName", referencedEntityKeyName);
		// The count is boxed to Integer and kept as given. Zero, negative or very large values
		// pass through with no bound applied.
		validatorConfig.put("expectedNumberOfRefEntities", expectedNumberOfRefEntities);
		validatorConfig.put("constraintName", constraintName);
		return validatorConfig;
	}

	/**
	 * Passes all seven arguments through in the same order, so the result equals what
	 * checkReferenceConstraintPaymentTypeDependency returns for that input. The entity named in
	 * this method's name never reaches the map.
	 */
	public Map<String, Object> checkReferenceConstraintTransferTypeDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Gives the same four-key map as checkUniqueConstraintAuthorisationProfile. Nothing in the
	 * result records which method built it, so classname and constraintName are the only data that
	 * tell the configurations apart.
	 */
	public Map<String, Object> checkUniqueConstraintBusinessCalendar(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Pure delegate, so any change to the core unique builder changes this method's output too.
	 */
	public Map<String, Object> checkUniqueConstraintCurrencyGroup(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Delegates to the core reference builder, so any key added or removed there also changes
	 * account dependency configurations.
	 */
	public Map<String, Object> checkReferenceConstraintAccountDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Uses the seven-key layout. The argument order is classname, errorMessageId, entityField,
	 * referencedEntity, referencedEntityKeyName, count, constraintName, and a maintainer must keep
	 * it when forwarding.
	 */
	public Map<String, Object> checkReferenceConstraintAgreementDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Reuses the seven-key shape without checking its input, so an empty or null referencedEntity
	 * is stored exactly as passed.
	 */
	public Map<String, Object> checkReferenceConstraintAuthorisationClassDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Each call yields a new map, so two calls with identical arguments give maps that are equal
	 * but not the same object.
	 */
	public Map<String, Object> checkReferenceConstraintAuthorisationProfileDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Argument values pass straight through. expectedNumberOfRefEntities keeps any int, including
	 * zero.
	 */
	public Map<String, Object> checkReferenceConstraintCounterPartyDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards to the core reference builder. Its output for given arguments matches every other
	 * forwarding reference method.
	 */
	public Map<String, Object> checkReferenceConstraintCustomerRoleDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Because the result is a HashMap, iterating its seven keys does not follow the order in which
	 * they were put.
	 */
	public Map<String, Object> checkReferenceConstraintCustomerUserDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards unchanged. The map has no entry naming instructions unless the caller supplies that
	 * text as classname or referencedEntity.
	 */
	public Map<String, Object> checkReferenceConstraintInstructionDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Gives the same output as the instruction variant for the same arguments, since both reach
	 * the same builder.
	 */
	public Map<String, Object> checkReferenceConstraintInstructionTemplateDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintInterchangeDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Unique configuration that may span several fields. Example: List.of("name", "customerId") is
	 * stored as that two-element list under entityField.
	 */
	public Map<String, Object> checkUniqueConstraintCustomerRole(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Forwards to the core unique builder. An empty entityFields list is stored as an empty list,
	 * with no check.
	 */
	public Map<String, Object> checkUniqueConstraintBank(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Seven-parameter overload; a call with seven arguments resolves here. The nine-parameter
	 * overload further down builds a different, named-query map, so the argument count alone picks
	 * the map shape for this name.
	 */
	public Map<String, Object> checkReferenceConstraintProductDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwarding reference method, giving the standard seven-key map.
	 */
	public Map<String, Object> checkReferenceConstraintCustomerGroupDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards to the core reference builder. Use checkUniqueConstraintBankDepartment for the
	 * four-key unique shape of the same entity.
	 */
	public Map<String, Object> checkReferenceConstraintBankDepartmentDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Four-key unique shape. Readers can tell it from a reference map by the missing
	 * referencedEntity key and the List held in entityField.
	 */
	public Map<String, Object> checkUniqueConstraintBankDepartment(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Forwards all seven arguments unchanged.
	 */
	public Map<String, Object> checkReferenceConstraintBankingRelationshipDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Like the other reference methods, the returned map depends only on the arguments, never on
	 * earlier calls.
	 */
	public Map<String, Object> checkReferenceConstraintBankUserDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintBankRoleDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards unchanged. The constraintName argument is stored as given and is not checked for
	 * uniqueness across configurations.
	 */
	public Map<String, Object> checkReferenceConstraintAuthorisableStaticRuleDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards to the core unique builder and gives the four-key map.
	 */
	public Map<String, Object> checkUniqueConstraintBankRole(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Seven-key reference map; a null constraintName is stored as a null value under its key.
	 */
	public Map<String, Object> checkReferenceConstraintAuditRecordDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintAuditEventDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards unchanged, like the plain interchange variant, so both give identical maps for
	 * identical arguments.
	 */
	public Map<String, Object> checkReferenceConstraintStatementInterchangeDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintNotificationRetryDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards to the core reference builder. The result is indistinguishable from the map built
	 * for any other reference method.
	 */
	public Map<String, Object> checkReferenceConstraintPaymentNotificationRetryDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintCustomerDapEntityDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintProductAttributeValueDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwarding reference method. Errors in argument order are not detected, because every
	 * parameter except the two ints is a String.
	 */
	public Map<String, Object> checkReferenceConstraintServiceAttributeValueDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintServiceAttributeDefinitionDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintBankingServiceDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards unchanged to the core reference builder.
	 */
	public Map<String, Object> checkReferenceConstraintAccountAttributeValueDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintAccountAttributeDefinitionDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintSystemAuditRecordDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Gives the seven-key map. errorMessageId is stored as a boxed int with no range check.
	 */
	public Map<String, Object> checkReferenceConstraintCustomerLimitDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintCurrencyGroupDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintCustomerAttributeDefinitionDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards all arguments in order to the core reference builder.
	 */
	public Map<String, Object> checkReferenceConstraintAgreementBankingServiceDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintEndorsementEventDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintTransactionTemplateDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintHistoryDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards unchanged; the map shape is the same as for the history variant above.
	 */
	public Map<String, Object> checkReferenceConstraintTransactionDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintCustomerFunctionDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintBankDapEntityDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintBankFunctionDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintEndorsementEventDataDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintEndorsementEventDetailsDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Reference map for the customer variant, built by the core builder.
	 */
	public Map<String, Object> checkReferenceConstraintCustomerDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintPersonDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwarding reference method. For the unique shape of the same entity,
	 * checkUniqueConstraintBank builds the four-key map.
	 */
	public Map<String, Object> checkReferenceConstraintBankDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintInstructionGroupDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintSubmissionMessageDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards unchanged to the core reference builder.
	 */
	public Map<String, Object> checkReferenceConstraintAgreementAttributeValueDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintCustomerAttributeValueDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Product unique configuration with a single overload. The reference method of the same entity
	 * has two overloads that differ in shape.
	 */
	public Map<String, Object> checkUniqueConstraintProduct(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintBankingService(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Nine-parameter overload that describes the check through a named query. Its fourth and fifth
	 * arguments are namedQueryName and namedQueryParameter, the positions the seven-parameter
	 * overload uses for the referenced entity and key name. Example: with referencedEntity and
	 * referencedEntityKeyName both null, the map has seven entries; with either one non-null, it
	 * has nine.
	 */
	public Map<String, Object> checkReferenceConstraintProductDependency(String classname, int errorMessageId, String entityField,
		String namedQueryName, String namedQueryParameter, int expectedNumberOfRefEntities, String constraintName, String referencedEntity, String referencedEntityKeyName ) {
		// Created before the check so that the referenced-entity keys can be added to it.
		Map<String, Object> validatorConfig = new HashMap<>(); 
		// the referenced-entity keys are only added when a referenced entity is given
		if(referencedEntity != null || referencedEntityKeyName != null){
		 // If either referenced-entity argument is non-null, both are stored alongside the
		 // named-query configuration below.
		 validatorConfig.put("referencedEntity", referencedEntity);
		 // When only referencedEntity is non-null, the key name is still put with a null value, so
		 // containsKey reports true while get returns null. The same holds in reverse for
		 // referencedEntity.
		 validatorConfig.put("referencedEntityKeyName", referencedEntityKeyName);
		}
		// When both referenced-entity arguments are null, the map never contains
		// "referencedEntity" or "referencedEntityKeyName", so a reader that tells the shapes apart
		// by those keys sees a named-query configuration.
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);
		validatorConfig.put("entityField", entityField);
		// namedQueryName and namedQueryParameter are put even when null, so both keys are present
		// in every map this overload returns.
		validatorConfig.put("namedQueryName", namedQueryName);
		validatorConfig.put("namedQueryParameter", namedQueryParameter);
		// Boxed as in the seven-key shape, so readers can handle expectedNumberOfRefEntities the
		// same way for both overloads.
		validatorConfig.put("expectedNumberOfRefEntities", expectedNumberOfRefEntities);
		validatorConfig.put("constraintName", constraintName);
		return validatorConfig;
	}

	/**
	 * Forwards to the core unique builder; the four-key map results.
	 */
	public Map<String, Object> checkUniqueConstraintServiceAttributeDefinition(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Four-key unique map; entityFields is stored by reference under entityField.
	 */
	public Map<String, Object> checkUniqueConstraintAgreement(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Unique shape plus namedQueryName, five keys in all. This method builds its own map rather
	 * than forwarding, so changes to checkUniqueConstraintAuthorisationProfile do not reach it.
	 */
	public Map<String, Object> checkUniqueConstraintPerson(String classname, int errorMessageId, List<String> entityFields,
		String namedQueryName, String constraintName) {
		Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);
		// Uses the singular key for the list, matching the core unique builder, so readers can
		// handle both unique maps alike.
		validatorConfig.put("entityField", entityFields);
		// A null query name is stored as a null value, so this key is present in every returned
		// map.
		validatorConfig.put("namedQueryName", namedQueryName);
		validatorConfig.put("constraintName", constraintName);
		return validatorConfig;
	}

	/**
	 * Forwards to the core reference builder; the seven-key map results.
	 */
	public Map<String, Object> checkReferenceConstraintCustomerPersonDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards unchanged, giving the same map as the customer-person variant for the same
	 * arguments.
	 */
	public Map<String, Object> checkReferenceConstraintBankPersonDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	/**
	 * Forwards to the core unique builder and gives the four-key map.
	 */
	public Map<String, Object> checkUniqueConstraintBankUser(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintCustomerUser(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Forwards to the core unique builder. Use checkReferenceConstraintAccountDependency for the
	 * seven-key reference shape of the same entity.
	 */
	public Map<String, Object> checkUniqueConstraintAccount(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Forwarding reference method, giving the standard seven keys.
	 */
	public Map<String, Object> checkReferenceConstraintAgreementAccountDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintPaymentTypeDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintAuthorisationClass(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Gives the four-key unique map; classname and constraintName are stored as passed.
	 */
	public Map<String, Object> checkUniqueConstraintBankAuthorisationClass(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintBankAuthorisationStaticRule(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintCustomerAuthorisationStaticRule(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Forwards unchanged like the other unique methods. Java method names are case-sensitive, so
	 * callers must match this name's spelling exactly.
	 */
	public Map<String, Object> checkUniqueConstraintcrOrderId(String classname, int errorMessageId, List<String> entityFields,
		String constraintName) {
		return checkUniqueConstraintAuthorisationProfile(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Puts the same seven keys with the same values as
	 * checkReferenceConstraintPaymentTypeDependency, but in its own map rather than by forwarding.
	 * Edits to that core builder therefore do not change the biller configuration.
	 */
	public Map<String, Object> checkReferenceConstraintBillersDependency(String classname, int errorMessageId, String entityField,
		String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		// A new map per call, as in every other builder, filled key for key like the core
		// reference builder.
		Map<String, Object> validatorConfig = new HashMap<>(); 
		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);
		validatorConfig.put("entityField", entityField);
		validatorConfig.put("referencedEntity", referencedEntity);
		validatorConfig.put("referencedEntityKeyName", referencedEntityKeyName);
		validatorConfig.put("expectedNumberOfRefEntities", expectedNumberOfRefEntities);
		validatorConfig.put("constraintName", constraintName);
		return validatorConfig;
	}

}
