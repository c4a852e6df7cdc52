/*
 * Builds the innermost validator settings maps. Each public method returns a new HashMap keyed by
 * the literal strings classname and errorMessageId, plus namedQuery or four reference-dependency
 * keys where a check needs them. Only three methods actually build a map:
 * checkAccountStatementsForDelete, checkAgreementCAGConsistency and
 * checkCalculatedBalanceDependency. Every other method forwards its arguments unchanged to one of
 * those three, so checks of the same shape always produce maps with identical key sets. The
 * subclass supplies the concrete class names and error ids and wraps each result under a validator
 * key.
 */
package za.co.sb.channel.entity.check.rule.validation;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractEntityCheckChannelValidatorConfiguration {

    /**
     * Creates a validation configuration for checkAccountStatementsForDelete
     */
    public Map<String, Object> checkAccountStatementsForDelete(String classname, int errorMessageId) {
        // Two-entry shape reused by account create and update, agreement delete and both
        // designated-person checks. The int id is autoboxed, so the stored value is an Integer,
        // and a null classname is stored as a null value because HashMap allows it.
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        return validatorConfig;
    }

    /**
     * Creates a validation configuraiton for check_CalculatedBalance_Dependency
     */
    public Map<String, Object> checkCalculatedBalanceDependency(String classname, int errorMessageId,
                    String entityField, String referencedEntity, String referencedEntityKeyName,
                    int expectedNumberOfRefEntities) {
        // Six entries. expectedNumberOfRefEntities is boxed to Integer, and the three strings go
        // in unchanged, so a slash-separated path such as statementKey/accountKey reaches the map
        // as one string.
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        validatorConfig.put("entityField", entityField);
        validatorConfig.put("referencedEntity", referencedEntity);
        validatorConfig.put("referencedEntityKeyName", referencedEntityKeyName);
        validatorConfig.put("expectedNumberOfRefEntities", expectedNumberOfRefEntities);
        return validatorConfig;
    }

    /**
     * Creates a validation configuraiton for check_ReportedBalance_Dependency
     */
    public Map<String, Object> checkReportedBalanceDependency(String classname, int errorMessageId,
                    String entityField, String referencedEntity, String referencedEntityKeyName,
                    int expectedNumberOfRefEntities) {
        // Forwarding keeps the reported-balance config on exactly the same six keys as the
        // calculated-balance one; only the argument values differ.
        return checkCalculatedBalanceDependency(classname, errorMessageId, entityField, referencedEntity,
                        referencedEntityKeyName, expectedNumberOfRefEntities);
    }

    /**
     * Creates a validation configuraiton for check_Movement_Dependency
     */
    public Map<String, Object> checkMovementDependency(String classname, int errorMessageId, String entityField,
                    String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities) {
        // Same six-key shape as the balance checks, reached through the same builder.
        return checkCalculatedBalanceDependency(classname, errorMessageId, entityField, referencedEntity,
                        referencedEntityKeyName, expectedNumberOfRefEntities);
    }

    /**
     * Creates a validation configuraiton for checkAccountForCreate
     */
    public Map<String, Object> checkAccountForCreate(String classname, int errorMessageId) {
        // Account create needs no settings beyond class name and error id, so it reuses the
        // two-entry builder.
        return checkAccountStatementsForDelete(classname, errorMessageId);
    }

    /**
     * Creates a validation configuraiton for checkAccountForUpdate
     */
    public Map<String, Object> checkAccountForUpdate(String classname, int errorMessageId) {
        return checkAccountStatementsForDelete(classname, errorMessageId);
    }

    /**
     * Creates a validation configuraiton for checkAgreementForDelete
     */
    public Map<String, Object> checkAgreementForDelete(String classname, int errorMessageId) {
        return checkAccountStatementsForDelete(classname, errorMessageId);
    }

    /**
     * Creates a validation configuraiton for checkAgreementCAGConsistency
     */
    public Map<String, Object> checkAgreementCAGConsistency(String classname, int errorMessageId, String namedQuery) {
        // Three-entry shape: the named query string is stored verbatim, for example
        // AGREEMENT_UPDATE_CAG_CONSISTENCY as passed by the subclass.
        Map<String, Object> validatorConfig = new HashMap<String, Object>();
        validatorConfig.put("classname", classname);
        validatorConfig.put("errorMessageId", errorMessageId);
        validatorConfig.put("namedQuery", namedQuery);
        return validatorConfig;
    }

    /**
     * Creates a validation configuraiton for checkAgreementCPTConsistency
     */
    public Map<String, Object> checkAgreementCPTConsistency(String classname, int errorMessageId, String namedQuery) {
        // Shares the consistency builder, so CPT and CAG configs differ only in their values.
        return checkAgreementCAGConsistency(classname, errorMessageId, namedQuery);
    }

    /**
     * Creates a validation configuraiton for checkAgreementBillerConsistency
     */
    public Map<String, Object> checkAgreementBillerConsistency(String classname, int errorMessageId,
                    String namedQuery) {
        // Biller consistency uses the same three keys as the CAG and CPT checks.
        return checkAgreementCAGConsistency(classname, errorMessageId, namedQuery);
    }

    /**
     * Creates a validation configuraiton for CheckAtLeastOneDesignatedBankPerson
     */
    public Map<String, Object> checkAtLeastOneDesignatedBankPerson(String classname, int errorMessageId) {
        // Both designated-person checks, bank here and customer below, take the two-entry shape.
        return checkAccountStatementsForDelete(classname, errorMessageId);
    }

    /**
     * Creates a validation configuraiton for CheckAtLeastOneDesignatedCustomerPerson
     */
    public Map<String, Object> checkAtLeastOneDesignatedCustomerPerson(String classname, int errorMessageId) {
        return checkAccountStatementsForDelete(classname, errorMessageId);
    }
}
