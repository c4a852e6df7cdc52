/*
 * Supplies the concrete settings for each check. These are the validator class name from
 * EntityCheckConstantsForChannelValidator, a numeric error message id and, for some checks, a
 * named query or reference-dependency arguments. Each method calls the inherited builder and nests
 * its result under the single key validator, giving for example {validator: {classname: ...,
 * errorMessageId: 160105}}. Every call builds fresh maps.
 */
package za.co.sb.channel.entity.check.rule.validation;

import java.util.HashMap;
import java.util.Map;

public class EntityCheckChannelValidatorConfiguration extends AbstractEntityCheckChannelValidatorConfiguration
                implements EntityCheckConstantsForChannelEntity, EntityCheckConstantsForChannelValidator {

    /**
     * Every wrapper map in this class uses this key, so consumers of the configuration must look
     * up exactly this string.
     */
    private static final String VALIDATOR = "validator";

    public Map<String, Object> checkAccountForCreateAccount() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        // Create and update use the same currency-group rule class and the same error id 160105.
        validatorMap.put(VALIDATOR, checkAccountForCreate(CHECK_RULE_ACCOUNT_CURRENCY_EXISTS_IN_CURRENCY_GROUP, 160105));
        return validatorMap;
    }

    public Map<String, Object> checkAccountForUpdateAccount() {

        Map<String, Object> validatorMap = new HashMap<String, Object>();
        validatorMap.put(VALIDATOR, checkAccountForUpdate(CHECK_RULE_ACCOUNT_CURRENCY_EXISTS_IN_CURRENCY_GROUP, 160105));
        return validatorMap;
    }

    public Map<String, Object> checkAccountStatementsForDeleteAccount() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        validatorMap.put(VALIDATOR, checkAccountStatementsForDelete(CHECK_RULEACCOUNT_HAS_STATEMENTS, 160100));
        return validatorMap;
    }

    public Map<String, Object> checkCalculatedBalanceDependencyAccount() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        // The calculated- and reported-balance checks share the statements reference-constraint
        // validator and error id 160101. They differ only in the referenced entity and in the key
        // path, accountKey here versus statement/accountKey. Both pass entityKey as the entity
        // field and 0 as the expected count.
        validatorMap.put(VALIDATOR, checkCalculatedBalanceDependency(CHECK_REFERENCE_CONSTRAINT_FOR_STATEMENTS_VALIDATOR,
                        160101, "entityKey", "za.co.sb.statements.domain.CalculatedBalance", "accountKey", 0));
        return validatorMap;
    }

    public Map<String, Object> checkReportedBalanceDependencyAccount() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        validatorMap.put(VALIDATOR, checkReportedBalanceDependency(CHECK_REFERENCE_CONSTRAINT_FOR_STATEMENTS_VALIDATOR,
                        160101, "entityKey", "za.co.sb.statements.domain.ReportedBalance", "statement/accountKey", 0));
        return validatorMap;
    }

    public Map<String, Object> checkMovementDependencyAccount() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        // Movements use their own rule class and id 160102, with the two-part key path
        // statementKey/accountKey and an expected count of 0.
        validatorMap.put(VALIDATOR, checkMovementDependency(CHECK_RULE_ACCOUNT_HAS_MOVEMENTS, 160102, "entityKey",
                        "za.co.sb.statements.domain.Movement", "statementKey/accountKey", 0));
        return validatorMap;
    }

    public Map<String, Object> checkAgreementCAGConsistencyAgreement() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        // All three agreement consistency checks pass CHECK_RULE_AGREEMENT_CONSISTENCY. They are
        // told apart by error id (150110, 150120, 150141) and by named query, and each query name
        // is passed verbatim, including the mixed-case Biller one.
        validatorMap.put(VALIDATOR, checkAgreementCAGConsistency(CHECK_RULE_AGREEMENT_CONSISTENCY, 150110,
                        "AGREEMENT_UPDATE_CAG_CONSISTENCY"));
        return validatorMap;
    }

    public Map<String, Object> checkAgreementCPTConsistencyAgreement() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        validatorMap.put(VALIDATOR, checkAgreementCPTConsistency(CHECK_RULE_AGREEMENT_CONSISTENCY, 150120,
                        "AGREEMENT_UPDATE_CPT_CONSISTENCY"));
        return validatorMap;
    }

    public Map<String, Object> checkAgreementBillerConsistencyAgreement() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        validatorMap.put(VALIDATOR, checkAgreementBillerConsistency(CHECK_RULE_AGREEMENT_CONSISTENCY, 150141,
                        "AGREEMENT_UPDATE_Biller_CONSISTENCY"));
        return validatorMap;
    }

    public Map<String, Object> checkAgreementForDeleteAgreement() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        // Agreement delete uses the has-CAG rule class with error id 150100 in the two-entry
        // shape.
        validatorMap.put(VALIDATOR, checkAgreementForDelete(CHECK_RULE_AGREEMENT_HAS_CAG, 150100));
        return validatorMap;
    }

    public Map<String, Object> checkAtLeastOneDesignatedBankPersonBank() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        // Bank uses error id 210101, and customer below uses 220101; both go through the two-entry
        // builder.
        validatorMap.put(VALIDATOR, checkAtLeastOneDesignatedBankPerson(CHECK_AT_LEAST_ONE_DESIGNATED_BANK_PERSON, 210101));
        return validatorMap;
    }

    public Map<String, Object> checkAtLeastOneDesignatedCustomerPersonCustomer() {
        Map<String, Object> validatorMap = new HashMap<String, Object>();
        validatorMap.put(VALIDATOR,
                        checkAtLeastOneDesignatedCustomerPerson(CHECK_AT_LEAST_ONE_DESIGNATED_CUSTOMER_PERSON, 220101));
        return validatorMap;
    }

}
