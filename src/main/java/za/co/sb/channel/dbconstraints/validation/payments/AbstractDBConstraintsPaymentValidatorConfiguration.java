/*
 * Builds the configuration maps that each describe one database constraint check, keyed by fixed
 * strings such as "classname", "errorMessageId" and "constraintName". Two base builders do the
 * work. The unique-constraint builder stores a list of field names; the reference-constraint
 * builder stores one field plus the referenced entity, its key name and an expected count. Every
 * other entity-specific method forwards to one of these two, except the counter-party builder,
 * which adds a named query. Each call returns a new HashMap owned by the caller, and no state is
 * kept between calls.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractDBConstraintsPaymentValidatorConfiguration {
	
	/**
	 * Produces a four-entry map. The int error id is autoboxed to Integer, and null arguments are
	 * stored as null values because HashMap accepts them.
	 */
	public Map<String, Object> checkUniqueConstraintCustomerLimit(String classname, int errorMessageId, List<String> entityFields,
			String constraintName) {
		
		Map<String, Object> validatorConfig = new HashMap<String, Object>();

		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);
		// The key is singular but holds the whole List here, while the reference builders store a
		// single String under the same key, so anything reading "entityField" has to handle both
		// types.
		validatorConfig.put("entityField", entityFields);
		validatorConfig.put("constraintName", constraintName);

		return validatorConfig;
	}

	/**
	 * Has the same layout as the customer-limit map plus a fifth entry, "namedQueryName", so this
	 * is the only builder whose result carries a query name.
	 */
	public Map<String, Object> checkUniqueConstraintCounterParty(String classname, int errorMessageId, List<String> entityFields,
			String namedQueryName, String constraintName) {

		Map<String, Object> validatorConfig = new HashMap<String, Object>();

		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);
		validatorConfig.put("entityField", entityFields);
		validatorConfig.put("namedQueryName", namedQueryName);
		validatorConfig.put("constraintName", constraintName);

		return validatorConfig;
	}

	/**
	 * Delegates with the arguments unchanged, so the result is identical to the customer-limit
	 * map; the method name only labels the entity.
	 */
	public Map<String, Object> checkUniqueConstraintTransferType(String classname, int errorMessageId, List<String> entityFields,
			String constraintName) {
		return checkUniqueConstraintCustomerLimit(classname, errorMessageId, entityFields, constraintName);
	}

	/**
	 * Produces seven entries. expectedNumberOfRefEntities is autoboxed, so passing 0 stores
	 * Integer 0 rather than leaving the entry out.
	 */
	public Map<String, Object> checkReferenceConstraintInstructionTemplateDependency(String classname, int errorMessageId, String entityField,
			String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		Map<String, Object> validatorConfig = new HashMap<String, Object>();

		validatorConfig.put("classname", classname);
		validatorConfig.put("errorMessageId", errorMessageId);

		validatorConfig.put("entityField", entityField);
		validatorConfig.put("referencedEntity", referencedEntity);
		validatorConfig.put("referencedEntityKeyName", referencedEntityKeyName);

		validatorConfig.put("expectedNumberOfRefEntities", expectedNumberOfRefEntities);
		validatorConfig.put("constraintName", constraintName);

		return validatorConfig;
	}

	public Map<String, Object> checkReferenceConstraintInterchangeDependency(String classname, int errorMessageId, String entityField,
			String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		// Forwards all seven arguments in the same order, so the map matches the
		// instruction-template one exactly; the same holds for the other reference builders below.
		return checkReferenceConstraintInstructionTemplateDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintInstructionDependency(String classname, int errorMessageId, String entityField,
			String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintInstructionTemplateDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintPaymentType(String classname, int errorMessageId, List<String> entityFields,
			String constraintName) {
		return checkUniqueConstraintCustomerLimit(classname, errorMessageId, entityFields, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintCustomerCreditLimit(String classname, int errorMessageId, List<String> entityFields,
			String constraintName) {
		return checkUniqueConstraintCustomerLimit(classname, errorMessageId, entityFields, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintCreditLimitAcctGroup(String classname, int errorMessageId, List<String> entityFields,
			String constraintName) {
		return checkUniqueConstraintCustomerLimit(classname, errorMessageId, entityFields, constraintName);
	}

	public Map<String, Object> checkReferenceConstraintCustomerCodeDependency(String classname, int errorMessageId, String entityField,
			String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintInstructionTemplateDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}
	
	public Map<String, Object> checkReferenceConstraintCustomerPayCodeValueDependency(String classname, int errorMessageId, String entityField,
			String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName) {
		return checkReferenceConstraintInstructionTemplateDependency(classname, errorMessageId, entityField, referencedEntity,
				referencedEntityKeyName, expectedNumberOfRefEntities, constraintName);
	}

	public Map<String, Object> checkUniqueConstraintCentralBankExemption(String classname, int errorMessageId, List<String> entityFields,
			String constraintName) {

		return checkUniqueConstraintCustomerLimit(classname, errorMessageId, entityFields, constraintName);
	}

}
