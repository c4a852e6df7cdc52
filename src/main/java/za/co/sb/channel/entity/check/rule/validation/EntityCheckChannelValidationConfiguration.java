/*
 * Decides which named validations apply to each entity and operation, building each validator
 * config through inherited methods of EntityCheckChannelValidatorConfiguration. Each method
 * returns a one-element list whose map goes from validation name to a validator map. If the entity
 * has no checks for an operation, that map stays empty, but the list still has one element.
 * Operation strings are compared with equals, so case matters and a null method throws
 * NullPointerException.
 */
package za.co.sb.channel.entity.check.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityCheckChannelValidationConfiguration extends EntityCheckChannelValidatorConfiguration implements
                EntityCheckConstantsForChannelValidation, EntityCheckConstantsForChannelMethod,
                EntityCheckConstantsForChannelEntity {

    public List<Object> validationListForAccount(String method) {

        // Because this is a HashMap, iterating the validation names does not follow their
        // insertion order.
        Map<String, Object> validationsMap = new HashMap<String, Object>();
        // Create and update each add one check. A method matching none of the branches, such as a
        // misspelt name, adds nothing and yields [{}].
        if (method.equals(CREATE)) {
            validationsMap.put(CHECK_ACCOUNT_FOR_CREATE_VALIDATION, checkAccountForCreateAccount());
        } else if (method.equals(UPDATE)) {
            validationsMap.put(CHECK_ACCOUNT_FOR_UPDATE_VALIDATION, checkAccountForUpdateAccount());
        }

        else if (method.equals(DELETE)) {
            // Delete adds four checks: statements (id 160100), calculated balance and reported
            // balance (both 160101) and movements (160102).
            validationsMap.put(CHECK_ACCOUNT_STATEMENTS_FOR_DELETE_VALIDATION, checkAccountStatementsForDeleteAccount());
            validationsMap.put(CHECK_CALCULATED_BALANCE_DEPENDENCY_VALIDATION,
                            checkCalculatedBalanceDependencyAccount());
            validationsMap.put(CHECK_REPORTED_BALANCE_DEPENDENCY_VALIDATION, checkReportedBalanceDependencyAccount());
            validationsMap.put(CHECK_MOVEMENT_DEPENDENCY_VALIDATION, checkMovementDependencyAccount());

        }
        List<Object> validationList = new ArrayList<Object>();

        // Wrapped in a list even though exactly one map is ever added.
        validationList.add(validationsMap);
        return validationList;
    }

    public List<Object> validationListForAgreement(String method) {

        Map<String, Object> validationsMap = new HashMap<String, Object>();
        // Update adds three consistency checks that share one rule class and differ by error id
        // and named query. Delete adds one check, and create adds nothing.
        if (method.equals(UPDATE)) {
            validationsMap.put(CHECK_AGREEMENT_CAG_CONSISTENCY_VALIDATION, checkAgreementCAGConsistencyAgreement());
            validationsMap.put(CHECK_AGREEMENT_CPT_CONSISTENCY_VALIDATION, checkAgreementCPTConsistencyAgreement());
            validationsMap.put(CHECK_AGREEMENT_BILLER_CONSISTENCY_VALIDATION,
                            checkAgreementBillerConsistencyAgreement());
        }

        else if (method.equals(DELETE)) {
            validationsMap.put(CHECK_AGREEMENT_FOR_DELETE_VALIDATION, checkAgreementForDeleteAgreement());
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);
        return validationList;
    }

    public List<Object> validationListForBank(String method) {

        Map<String, Object> validationsMap = new HashMap<String, Object>();
        // Only update has a check, so create or delete returns a list holding one empty map.
        if (method.equals(UPDATE)) {
            validationsMap.put(CHECK_AT_LEAST_ONE_DESIGNATED_BANK_PERSON_VALIDATION,
                            checkAtLeastOneDesignatedBankPersonBank());
        }

        List<Object> validationList = new ArrayList<Object>();

        validationList.add(validationsMap);
        return validationList;
    }

    public List<Object> validationListForCustomer(String method) {

        Map<String, Object> validationsMap = new HashMap<String, Object>();
        // Same as the bank case: only update adds the designated-person check.
        if (method.equals(UPDATE)) {
            validationsMap.put(CHECK_AT_LEAST_ONE_DESIGNATED_CUSTOMER_PERSON_VALIDATION,
                            checkAtLeastOneDesignatedCustomerPersonCustomer());
        }

        List<Object> validationList = new ArrayList<Object>();

        validationList.add(validationsMap);
        return validationList;
    }

}
