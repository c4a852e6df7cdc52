/*
 * Builds, for each payment-configuration entity and operation name, the set of database-constraint
 * checks to run against a change. Each public method maps a check name to the value returned by a
 * checker method inherited from DBConstraintsPaymentValidatorConfiguration, then wraps that map as
 * the only element of a new list. Operation names are matched case-sensitively against the
 * literals create, update and delete. Any other name yields a list holding one empty map, and a
 * null name throws NullPointerException from the equals call. The class declares no fields, and
 * every call builds a fresh map and list, so calls can run in any order.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds no state of its own to the inherited validator configuration. It turns an operation name
 * into a keyed set of checks by calling the superclass checker methods.
 */
public class DBConstraintsPaymentValidationConfiguration extends DBConstraintsPaymentValidatorConfiguration implements
        DBConstraintsConstantsForPaymentValidation,
        DBConstraintsConstantsForPaymentMethod,
        DBConstraintsConstantsForPaymentEntity {
    /**
     * Create and update choose different checker variants but store the result under the same key,
     * so a reader of the map finds checkUniqueConstraint_CustomerLimit whichever branch ran.
     * Delete is not handled and gets an empty map.
     */
    public List<Object> validationListForCustomerLimit(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {
            validationsMap.put("checkUniqueConstraint_CustomerLimit", checkUniqueConstraintCustomerLimitcreate());
        } else if (method.equals("update")) {
            validationsMap.put("checkUniqueConstraint_CustomerLimit", checkUniqueConstraintCustomerLimitupdate());
        }

        // The result is never an empty list. With no matching operation, the list still holds
        // exactly one element, the empty map.
        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Beneficiary and Debtor share the counter-party key and checker methods. Only the fully
     * qualified class name passed in tells the checker which entity it targets.
     */
    public List<Object> validationListForBeneficiary(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {
            validationsMap.put("checkUniqueConstraint_CounterParty", checkUniqueConstraintCounterPartycreate("za.co.sb.payments.domain.Beneficiary") );
        } else if (method.equals("update")) {
            validationsMap.put("checkUniqueConstraint_CounterParty", checkUniqueConstraintCounterPartyupdate("za.co.sb.payments.domain.Beneficiary"));
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Same shape as validationListForBeneficiary, but it passes the Debtor class name. For
     * example, validationListForDebtor("update") returns a one-element list whose map holds
     * checkUniqueConstraint_CounterParty.
     */
    public List<Object> validationListForDebtor(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {
            validationsMap.put("checkUniqueConstraint_CounterParty", checkUniqueConstraintCounterPartycreate("za.co.sb.payments.domain.Debtor"));
        } else if (method.equals("update")) {
            validationsMap.put("checkUniqueConstraint_CounterParty", checkUniqueConstraintCounterPartyupdate("za.co.sb.payments.domain.Debtor"));
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Unlike the limit methods, this one also handles delete, where the checks look for other
     * records that still depend on the transfer type rather than for duplicates.
     */
    public List<Object> validationListForTransferType(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {

            validationsMap.put("checkUniqueConstraint_TransferType", checkUniqueConstraintTransferTypecreate());

        } else if (method.equals("update")) {

            validationsMap.put("checkUniqueConstraint_TransferType", checkUniqueConstraintTransferTypeupdate() );

        } else  if (method.equals("delete")) {

            // The three delete checks use distinct keys, so none overwrites another. Because the
            // map is a HashMap, iterating it does not follow the order of these put calls.
            validationsMap.put("checkReferenceConstraint_Interchange_Dependency", checkReferenceConstraintInterchangeDependencydelete("za.co.sb.payments.domain.TransferType"));
            validationsMap.put("checkReferenceConstraint_Instruction_Dependency", checkReferenceConstraintInstructionDependencydelete("za.co.sb.payments.domain.TransferType"));
            validationsMap.put("checkReferenceConstraint_CustomerPartnerSystem_Dependency", checkReferenceConstraintPartnerSystemDependencyDelete("za.co.sb.payments.domain.TransferType"));
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Follows validationListForTransferType but passes the PaymentType class name to the shared
     * reference checkers.
     */
    public List<Object> validationListForPaymentType(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {

            validationsMap.put("checkUniqueConstraint_PaymentType", checkUniqueConstraintPaymentTypecreate());

        } else if (method.equals("update")) {

            validationsMap.put("checkUniqueConstraint_PaymentType", checkUniqueConstraintPaymentTypeupdate() );

        } else  if (method.equals("delete")) {

            validationsMap.put("checkReferenceConstraint_Interchange_Dependency", checkReferenceConstraintInterchangeDependencydelete("za.co.sb.payments.domain.PaymentType"));
            validationsMap.put("checkReferenceConstraint_Instruction_Dependency", checkReferenceConstraintInstructionDependencydelete("za.co.sb.payments.domain.PaymentType"));
            validationsMap.put("checkReferenceConstraint_CustomerPartnerSystem_Dependency", checkReferenceConstraintPartnerSystemDependencyDelete("za.co.sb.payments.domain.PaymentType"));
            // PaymentType adds a fourth delete check beyond the three TransferType runs, covering
            // the customer payment type counter-party dependency. Delete on a payment type
            // therefore yields a map of four entries.
            validationsMap.put("checkReferenceConstraint_CustPaymentTypeCounterParty_Dependency", checkReferenceCustPaymentTypeCounterPartyDependencyDelete("za.co.sb.payments.domain.PaymentType"));
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Create and update each put one uniqueness check under
     * checkUniqueConstraint_CustomerCreditLimit. Other operation names leave the map empty.
     */
    public List<Object> validationListForCreditLimit(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {
            validationsMap.put("checkUniqueConstraint_CustomerCreditLimit", checkUniqueConstraintCustomerCreditLimitcreate());
        } else if (method.equals("update")) {
            validationsMap.put("checkUniqueConstraint_CustomerCreditLimit", checkUniqueConstraintCustomerCreditLimitupdate());
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * The create and update branches each produce one entry keyed
     * checkUniqueConstraint_CreditLimitAcctGroup.
     */
    public List<Object> validationListForCreditLimitAcctGroup(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {
            validationsMap.put("checkUniqueConstraint_CreditLimitAcctGroup", checkUniqueConstraintCreditLimitAcctGroupcreate());
        } else if (method.equals("update")) {
            validationsMap.put("checkUniqueConstraint_CreditLimitAcctGroup", checkUniqueConstraintCreditLimitAcctGroupupdate());
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Uses the same key and the same customer-limit checker calls as
     * validationListForCustomerLimit. FX limits therefore go through exactly that uniqueness
     * check, and changing either checker affects both entities.
     */
    public List<Object> validationListForCustomerFXLimit(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {
            validationsMap.put("checkUniqueConstraint_CustomerLimit", checkUniqueConstraintCustomerLimitcreate());
        } else if (method.equals("update")) {
            validationsMap.put("checkUniqueConstraint_CustomerLimit", checkUniqueConstraintCustomerLimitupdate());
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Both branches put a single entry under checkUniqueConstraint_CustomerLimit. Delete and any
     * other operation get the empty map.
     */
    public List<Object> validationListForAccountLimit(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {
            validationsMap.put("checkUniqueConstraint_CustomerLimit", checkUniqueConstraintCustomerAccountLimitcreate());
        } else if (method.equals("update")) {
            validationsMap.put("checkUniqueConstraint_CustomerLimit", checkUniqueConstraintCustomerAccountLimitcreate());
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Only delete gets checks here. Create and update return the one-element list with an empty
     * map.
     */
    public List<Object> validationListForCustomerPayCode(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("delete")) {

            // Five reference checks, each under its own key, look for places that still use the
            // customer pay code, so delete produces a map of five entries. Unlike the TransferType
            // and PaymentType checks, these checkers take no class-name argument.
            validationsMap.put("checkReferenceConstraint_CustomerCode_Dependency", checkReferenceConstraintCustomerCodeDependencydelete());
            validationsMap.put("checkReferenceConstraint_InstrumentCustomerPayCode_Dependency", checkReferenceConstraintInstrumCustomerPayCodeDependencydelete());
            validationsMap.put("checkReferenceConstraint_InstructionCustomerPayCodeValue_Dependency", checkReferenceConstraintInstrCustPayCodeValueDependencydelete());
            validationsMap.put("checkReferenceConstraint_InstrumentTransTypePayCode_Dependency", checkReferenceConstraintInstrTransTypePayCodeDependencydelete() );
            validationsMap.put("checkReferenceConstraint_TransTacticalCDIRefValue_Dependency", checkReferenceConstraintTransTactPayCodeDependencydelete() );
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    public List<Object> validationListForCustomerPayCodeValue(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        // Create and update share one branch and one checker call, so both operations run
        // identical validation and produce the same single entry.
        if (  method.equals("create") ||
                method.equals("update")
                ) {
            validationsMap.put("checkUniqueConstraint_CustomerPayCode", checkReferenceConstraintCustomerPayCodeValuecreate());
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

    /**
     * Create and update call separate checker variants under one key,
     * checkUniqueConstraint_CentralBankExemption. Delete is not handled and returns the
     * one-element list with an empty map.
     */
    public List<Object> validationListForCentralBankExemption(String method) {
        Map<String, Object> validationsMap = new HashMap<String, Object>();

        if (method.equals("create")) {

            validationsMap.put("checkUniqueConstraint_CentralBankExemption", checkUniqueConstraintCentralBankExemptionCreate());

        } else if (method.equals("update")) {

            validationsMap.put("checkUniqueConstraint_CentralBankExemption", checkUniqueConstraintCentralBankExemptionUpdate());
        }

        List<Object> validationList = new ArrayList<Object>();
        validationList.add(validationsMap);

        return  validationList;
    }

}
