/*
 * Validation names used as keys in each per-operation validation map. Consumers receive the
 * strings exactly as written, with mixed prefixes such as check_, check and Check, so renaming one
 * changes the key they see.
 */
package za.co.sb.channel.entity.check.rule.validation;

/**
 * All validation names which are configured in RuleValidationService
 * 
 */
public interface EntityCheckConstantsForChannelValidation {

    // Account Entity
    String CHECK_ACCOUNT_STATEMENTS_FOR_DELETE_VALIDATION = "checkAccountStatementsForDelete";
    /**
     * The calculated balance, reported balance and movement names all map to six-entry dependency
     * configs.
     */
    String CHECK_CALCULATED_BALANCE_DEPENDENCY_VALIDATION = "check_CalculatedBalance_Dependency";
    String CHECK_REPORTED_BALANCE_DEPENDENCY_VALIDATION = "check_ReportedBalance_Dependency";
    String CHECK_MOVEMENT_DEPENDENCY_VALIDATION = "check_Movement_Dependency";
    /**
     * Create and update are separate keys, but both carry the same rule class and error id.
     */
    String CHECK_ACCOUNT_FOR_CREATE_VALIDATION = "checkAccountForCreate";
    String CHECK_ACCOUNT_FOR_UPDATE_VALIDATION = "checkAccountForUpdate";

    // Agreement Entity
    String CHECK_AGREEMENT_FOR_DELETE_VALIDATION = "checkAgreementForDelete";
    /**
     * The three consistency names map to three-entry configs that differ in error id and named
     * query.
     */
    String CHECK_AGREEMENT_CAG_CONSISTENCY_VALIDATION = "checkAgreementCAGConsistency";
    String CHECK_AGREEMENT_CPT_CONSISTENCY_VALIDATION = "checkAgreementCPTConsistency";
    String CHECK_AGREEMENT_BILLER_CONSISTENCY_VALIDATION = "checkAgreementBillerConsistency";

    // Bank Entity
    String CHECK_AT_LEAST_ONE_DESIGNATED_BANK_PERSON_VALIDATION = "CheckAtLeastOneDesignatedBankPerson";

    // Customer Entity
    String CHECK_AT_LEAST_ONE_DESIGNATED_CUSTOMER_PERSON_VALIDATION = "CheckAtLeastOneDesignatedCustomerPerson";

}
