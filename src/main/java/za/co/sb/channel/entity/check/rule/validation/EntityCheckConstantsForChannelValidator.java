/*
 * Fully qualified validator class names, stored under the classname key of each validator config.
 * Nothing in this code loads or checks them, so each must match the target class name exactly.
 */
package za.co.sb.channel.entity.check.rule.validation;

/**
 * All Validator class apths which are configured in RuleValidationService
 * 
 */
public interface EntityCheckConstantsForChannelValidator {

    // Account Entity CheckRules
    String CHECK_RULEACCOUNT_HAS_STATEMENTS = "za.co.sb.statements.entityvalidation.checkrule.account.CheckRuleAccountHasStatements";
    String CHECK_REFERENCE_CONSTRAINT_VALIDATOR = "za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator";
    /**
     * Shared by the calculated- and reported-balance dependency checks.
     */
    String CHECK_REFERENCE_CONSTRAINT_FOR_STATEMENTS_VALIDATOR = "za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForStatementsValidator";
    String CHECK_RULE_ACCOUNT_HAS_MOVEMENTS = "za.co.sb.statements.entityvalidation.checkrule.account.CheckRuleAccountHasMovements";
    /**
     * Used for both account create and account update.
     */
    String CHECK_RULE_ACCOUNT_CURRENCY_EXISTS_IN_CURRENCY_GROUP =
                    "za.co.sb.channel.entityvalidation.checkrule.account.CheckRuleAccountCurrencyExistsInCurrencyGroup";

    // Agreement Entity CheckRules
    String CHECK_RULE_AGREEMENT_HAS_CAG = "za.co.sb.statements.entityvalidation.checkrule.agreement.CheckRuleAgreementHasCAG";
    /**
     * One rule class serves all three agreement consistency checks, which are told apart by error
     * id and named query.
     */
    String CHECK_RULE_AGREEMENT_CONSISTENCY = "za.co.sb.channel.entityvalidation.checkrule.agreement.CheckRuleAgreementConsistency";

    // Bank Entity CheckRules
    String CHECK_AT_LEAST_ONE_DESIGNATED_BANK_PERSON =
                    "za.co.sb.channel.entityvalidation.checkrule.bankperson.CheckAtLeastOneDesignatedBankPerson";

    // Customer Entity CheckRules
    String CHECK_AT_LEAST_ONE_DESIGNATED_CUSTOMER_PERSON =
                    "za.co.sb.channel.entityvalidation.checkrule.customerperson.CheckAtLeastOneDesignatedCustomerPerson";

}
