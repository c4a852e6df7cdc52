/*
 * Builds configuration maps for database constraint checks on channel entities: uniqueness checks
 * for methods named for create or update, and reference checks for methods named for delete. Each
 * public method fills a new HashMap and puts, under the "validator" key, a value from an inherited
 * per-entity helper or from ConstraintsValidationUtils. That value is built from a validator class
 * name, a number, the fields involved and a database constraint name. Delete methods that take an
 * entity name use it to pick the referencing column and constraint. Most update methods hand off
 * to the matching create method. Calls share no state beyond the static constant strings.
 */
package za.co.sb.channel.dbconstraints.validation.channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import za.co.sb.channel.business.rule.validation.ConstraintsValidationUtils;

/**
 * The class has no instance fields, so any instance gives the same results and calls can run in
 * any order. The only inputs are the entity arguments and the constants inherited from the parent
 * class and the two interfaces.
 */
public class DBConstraintsChannelValidatorConfiguration extends AbstractDBConstraintsChannelValidatorConfiguration implements DBConstraintsConstantsForChannelValidator, DBConstraintsConstantsForChannelEntity {
    /**
     * Referencing column used only by the partner-system delete check at the end of the class.
     */
    private static final String AGREEMENT_KEY = "agreementKey";
    /**
     * Constraint name passed only by the partner-system delete check, together with AGREEMENT_KEY
     * and CUSTOMER_PARTNER_SYSTEM.
     */
    private static final String FK_AGREEMENT_PARTNERSYSTEM = "FK_AGREEMENT_PARTNERSYSTEM";

    /**
     * Holds the same text as the "entityKey" literal that every other reference check passes. Only
     * the Person update check and the partner-system check use this constant.
     */
    private static final String ENTITY_KEY = "entityKey";
    /**
     * Fully qualified name of the referencing entity in the partner-system delete check. It is in
     * the channel domain, so that check uses the plain CheckReferenceConstraintValidator.
     */
    private static final String CUSTOMER_PARTNER_SYSTEM = "za.co.sb.channel.domain.CustomerPartnerSystem";

    /**
     * Map key under which every method in this class stores its validator configuration. A caller
     * reading the result looks under this key, and it is absent only when an entity-switching
     * method matched no branch.
     */
    private static final String VALIDATOR = "validator";

    /**
     * Extra flag key. Only the Person create check sets it, and it sets it to false, so the key is
     * absent from every other returned map.
     */
    private static final String REVALIDATE_DURING_ENDORSEMENT = "revalidateDuringEndorsement";

    /**
     * Uniqueness for authorisation profiles is checked over customerKey, authorisationProfileName
     * and bankGroupId, in that order, under constraint U_AUTHPROFILE. The update variant reuses
     * this method, so editing the list here changes both operations.
     */
    public Map<String, Object> checkUniqueConstraintAuthorisationProfilecreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String customerKey = "customerKey";
        final String authorisationProfileName = "authorisationProfileName";
        final String bankGroupId = "bankGroupId";

        // The list order follows the add calls below. Each call allocates a fresh list, so a
        // caller that mutates it cannot affect later results.
        final List<String> entityNames = new ArrayList<>();
        entityNames.add(customerKey);
        entityNames.add(authorisationProfileName);
        entityNames.add(bankGroupId);

        // Every uniqueness check in this class passes CheckUniqueConstraintValidator and the
        // number 400011. Every reference check passes 400012 and the field name "entityKey", so
        // only the helper, the entity, the column and the constraint name vary between checks.
        validatorMap.put(VALIDATOR, checkUniqueConstraintAuthorisationProfile("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_AUTHPROFILE"));

        return validatorMap;
    }

    /**
     * Returns a newly built map from the create variant. Create and update therefore carry the
     * same three fields and constraint, but never share one map instance.
     */
    public Map<String, Object> checkUniqueConstraintAuthorisationProfileupdate() {
        return checkUniqueConstraintAuthorisationProfilecreate();
    }

    /**
     * The entity argument is the fully qualified class name of the record being deleted, compared
     * with equals. For example, "za.co.sb.channel.domain.Customer" selects column customerKey on
     * PaymentType with constraint FK_PMTTYPE_CUST. A name not listed leaves the map empty, and a
     * null argument throws NullPointerException because equals is called on it.
     */
    public Map<String, Object> checkReferenceConstraintPaymentTypeDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.AuthorisationProfile")) {
            // PaymentType lives in the payments domain, so this check uses
            // CheckReferenceConstraintForPaymentsValidator. Every reference check here whose
            // referencing entity is under za.co.sb.payments.domain uses this class name.
            validatorMap.put(VALIDATOR, checkReferenceConstraintPaymentTypeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.PaymentType", "authorisationProfileKey", 0, "FK_PMTTYPE_AUTHPRF"));
        } else if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintPaymentTypeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.PaymentType", "customerKey", 0, "FK_PMTTYPE_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintPaymentTypeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.PaymentType", "bankGroupId", 0, "FK_PMTTYPE_BANKGRP"));
        } else if (entity.equals("za.co.sb.channel.domain.Agreement")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintPaymentTypeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.PaymentType", "agreementKey", 0, "FK_PMTTYPE_AGREE"));
        }

        return validatorMap;
    }

    /**
     * Mirrors the PaymentType delete check with TransferType as the referencing entity. It covers
     * the same four parents and uses the FK_TRSTYPE_* constraint names, so a parent added to one
     * method is not picked up by the other.
     */
    public Map<String, Object> checkReferenceConstraintTransferTypeDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        // Branches are tried in order with else-if. Each compares against a distinct literal, so
        // at most one put runs and the map never holds more than one entry.
        if (entity.equals("za.co.sb.channel.domain.AuthorisationProfile")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintTransferTypeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.TransferType", "authorisationProfileKey", 0, "FK_TRSTYPE_AUTHPRF"));
        } else if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintTransferTypeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.TransferType", "customerKey", 0, "FK_TRSTYPE_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintTransferTypeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.TransferType", "bankGroupId", 0, "FK_TRSTYPE_BANKGRP"));
        } else if (entity.equals("za.co.sb.channel.domain.Agreement")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintTransferTypeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.TransferType", "agreementKey", 0, "FK_TRSTYPE_AGREE"));
        }

        return validatorMap;
    }

    /**
     * The uniqueness list holds a single field, businessCalendarName, with no bankGroupId, unlike
     * most other uniqueness checks in this class.
     */
    public Map<String, Object> checkUniqueConstraintBusinessCalendarcreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String businessCalendarName = "businessCalendarName";

        final List<String> entityNames = new ArrayList<>();
        entityNames.add(businessCalendarName);

        validatorMap.put(VALIDATOR, checkUniqueConstraintBusinessCalendar("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_BUSINESSCALENDAR"));

        return validatorMap;
    }

    /**
     * Delegates to the create variant, so an update is checked against the same single-field list
     * as a create.
     */
    public Map<String, Object> checkUniqueConstraintBusinessCalendarupdate() {
        return checkUniqueConstraintBusinessCalendarcreate();
    }

    /**
     * Currency group uniqueness is checked over bankGroupId and name under U_CURRENCYGROUP. The
     * update variant below reuses this list unchanged.
     */
    public Map<String, Object> checkUniqueConstraintCurrencyGroupcreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankGroupId = "bankGroupId";
        final String name = "name";

        final List<String> entityNames = new ArrayList<>();
        entityNames.add(bankGroupId);
        entityNames.add(name);

        validatorMap.put(VALIDATOR, checkUniqueConstraintCurrencyGroup("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_CURRENCYGROUP"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintCurrencyGroupupdate() {
        return checkUniqueConstraintCurrencyGroupcreate();
    }

    /**
     * Account rows referencing the deleted record are looked for through customerKey when a
     * Customer is deleted, or through bankGroupId when a BankGroup is deleted. Any other entity
     * name returns an empty map.
     */
    public Map<String, Object> checkReferenceConstraintAccountDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintAccountDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Account", "customerKey", 0, "FK_ACCT_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintAccountDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Account", "bankGroupId", 0, "FK_ACCT_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * Agreement has three possible parents. The Product branch checks productKey under
     * FK_AGREE_PROD, alongside the Customer and BankGroup branches.
     */
    public Map<String, Object> checkReferenceConstraintAgreementDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintAgreementDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Agreement", "customerKey", 0, "FK_AGREE_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintAgreementDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Agreement", "bankGroupId", 0, "FK_AGREE_BANKGRP"));
        } else if (entity.equals("za.co.sb.channel.domain.Product")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintAgreementDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Agreement", "productKey", 0, "FK_AGREE_PROD"));
        }

        return validatorMap;
    }

    /**
     * Takes no entity argument, so the check is fixed to the customerKey column of
     * AuthorisationClass. It returns the same configuration no matter which entity the caller is
     * deleting.
     */
    public Map<String, Object> checkReferenceConstraintAuthorisationClassDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAuthorisationClassDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AuthorisationClass", "customerKey", 0, "FK_AUTHCLS_CUST"));

        return validatorMap;
    }

    /**
     * Fixed to the customerKey column of AuthorisationProfile with constraint FK_AUTHPRF_CUST.
     * Like the method above, it takes no entity argument.
     */
    public Map<String, Object> checkReferenceConstraintAuthorisationProfileDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAuthorisationProfileDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AuthorisationProfile", "customerKey", 0, "FK_AUTHPRF_CUST"));

        return validatorMap;
    }

    /**
     * CounterParty is a payments-domain entity, so both branches use the payments validator class.
     * Customer maps to customerKey and BankGroup maps to bankGroupId.
     */
    public Map<String, Object> checkReferenceConstraintCounterPartyDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCounterPartyDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.CounterParty", "customerKey", 0, "FK_CNTRPTY_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCounterPartyDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.CounterParty", "bankGroupId", 0, "FK_CNTRPTY_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * CustomerRole references are checked through customerKey or bankGroupId, depending on which
     * of the two listed parents is being deleted.
     */
    public Map<String, Object> checkReferenceConstraintCustomerRoleDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerRoleDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerRole", "customerKey", 0, "FK_CUSTRLE_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerRoleDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerRole", "bankGroupId", 0, "FK_CUSTRLE_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * Besides Customer and BankGroup, deleting an AuthorisationClass selects the
     * authorisationClassKey column of CustomerUser with constraint FK_CUSTUSR_AUTHCLS.
     */
    public Map<String, Object> checkReferenceConstraintCustomerUserDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerUserDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerUser", "customerKey", 0, "FK_CUSTUSR_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerUserDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerUser", "bankGroupId", 0, "FK_CUSTUSR_BANKGRP"));
        } else if (entity.equals("za.co.sb.channel.domain.AuthorisationClass")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerUserDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerUser", "authorisationClassKey", 0, "FK_CUSTUSR_AUTHCLS"));
        }

        return validatorMap;
    }

    /**
     * Instruction is in the payments domain. Only Customer and BankGroup names produce a validator
     * here; any other name gives an empty map.
     */
    public Map<String, Object> checkReferenceConstraintInstructionDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintInstructionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.Instruction", "customerKey", 0, "FK_INST_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintInstructionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.Instruction", "bankGroupId", 0, "FK_INST_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * Same two-parent shape as the Instruction check, with InstructionTemplate as the referencing
     * entity and the FK_INSTTPL_* constraint names.
     */
    public Map<String, Object> checkReferenceConstraintInstructionTemplateDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintInstructionTemplateDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.InstructionTemplate", "customerKey", 0, "FK_INSTTPL_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintInstructionTemplateDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.InstructionTemplate", "bankGroupId", 0, "FK_INSTTPL_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * Interchange references are checked through customerKey or bankGroupId, using the payments
     * validator class and the FK_INTG_* constraint names.
     */
    public Map<String, Object> checkReferenceConstraintInterchangeDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintInterchangeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.Interchange", "customerKey", 0, "FK_INTG_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintInterchangeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.Interchange", "bankGroupId", 0, "FK_INTG_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * Customer role uniqueness is checked over bankGroupId, customerKey and roleName under
     * U_CUSTOMERROLE. The update variant shares this list.
     */
    public Map<String, Object> checkUniqueConstraintCustomerRolecreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankGroupId = "bankGroupId";
        final String customerKey = "customerKey";
        final String roleName = "roleName";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(bankGroupId);
        entityNames.add(customerKey);
        entityNames.add(roleName);

        validatorMap.put(VALIDATOR, checkUniqueConstraintCustomerRole("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_CUSTOMERROLE"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintCustomerRoleupdate() {
        return checkUniqueConstraintCustomerRolecreate();
    }

    /**
     * The second field is the slash path "bankGroup/bankGroupId" rather than a flat field name.
     * The helper receives it exactly as written, together with bankName.
     */
    public Map<String, Object> checkUniqueConstraintBankcreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankName = "bankName";
        final String bankGrp = "bankGroup/bankGroupId";

        final List<String> entityNames = new ArrayList<>();
        entityNames.add(bankName);
        entityNames.add(bankGrp);

        validatorMap.put(VALIDATOR, checkUniqueConstraintBank("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_BANK"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintBankupdate() {
        return checkUniqueConstraintBankcreate();
    }

    /**
     * Product has three possible parents. The Bank and BankGroup branches follow the usual
     * seven-argument form, and the BankingService branch takes a different form.
     */
    public Map<String, Object> checkReferenceConstraintProductDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Bank")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintProductDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Product", "bankKey", 0, "FK_PRODUCT_BANK"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintProductDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Product", "bankGroupId", 0, "FK_PRODUCT_BANKGRP"));
        } else if (entity.equals("za.co.sb.channel.domain.BankingService")) {
            // This branch passes the name BANKINGSERVICE_PRODUCT_CONSTRAINT_CHECK where the other
            // branches pass an entity class name, and adds two trailing null arguments. That
            // selects a nine-argument overload of the inherited helper, whose handling of those
            // arguments is defined in the parent class.
            validatorMap.put(VALIDATOR, checkReferenceConstraintProductDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "BANKINGSERVICE_PRODUCT_CONSTRAINT_CHECK", "bnkSrvcKey", 0, "FK_PRODSVC_BNKGSVC", null, null));
        }

        return validatorMap;
    }

    /**
     * CustomerGroup references are checked through bankKey when a Bank is deleted, or through
     * bankGroupId when a BankGroup is deleted.
     */
    public Map<String, Object> checkReferenceConstraintCustomerGroupDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Bank")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerGroupDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerGroup", "bankKey", 0, "FK_CUSTGRP_BANK"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerGroupDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerGroup", "bankGroupId", 0, "FK_CUSTGRP_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * BankDepartment references are checked through bankKey or bankGroupId, with the same
     * parent-to-column mapping as the CustomerGroup check above.
     */
    public Map<String, Object> checkReferenceConstraintBankDepartmentDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Bank")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintBankDepartmentDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankDepartment", "bankKey", 0, "FK_BANKDPT_BANK"));
        } else if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintBankDepartmentDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankDepartment", "bankGroupId", 0, "FK_BANKDPT_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * Serves two entities through the same helper, checkUniqueConstraintBankDepartment. A
     * BankDepartment is checked over bankKey, bankGroupId and bankDepartmentName under
     * U_BANKDEPARTMENT, and a CustomerGroup over bankKey, bankGroupId and customerGroupName under
     * U_CUSTGROUP. Any other name returns an empty map, and null throws NullPointerException.
     */
    public Map<String, Object> checkUniqueConstraintBankDepartmentcreate(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.BankDepartment")) {

            final String bankKey = "bankKey";
            final String bankGroupId = "bankGroupId";
            final String bankDepartmentName = "bankDepartmentName";

            // The explicit String type argument is equivalent to the diamond form used elsewhere.
            // Each branch builds its own list, so the two constraints never share field entries.
            final List<String> entityNames = new ArrayList<String>();

            entityNames.add(bankKey);
            entityNames.add(bankGroupId);
            entityNames.add(bankDepartmentName);

            validatorMap.put(VALIDATOR, checkUniqueConstraintBankDepartment("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_BANKDEPARTMENT"));

        } else if (entity.equals("za.co.sb.channel.domain.CustomerGroup")) {

            final String bankKey = "bankKey";

            final String bankGroupId = "bankGroupId";

            final String customerGroupName = "customerGroupName";

            final List<String> entityNames = new ArrayList<String>();

            entityNames.add(bankKey);
            entityNames.add(bankGroupId);
            entityNames.add(customerGroupName);

            validatorMap.put(VALIDATOR, checkUniqueConstraintBankDepartment("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_CUSTGROUP"));
        }

        return validatorMap;
    }

    /**
     * Passes the entity name straight through to the create variant, so update follows the same
     * two-way choice and the same empty-map result for unlisted names.
     */
    public Map<String, Object> checkUniqueConstraintBankDepartmentupdate(final String entity) {
        return checkUniqueConstraintBankDepartmentcreate(entity);
    }

    /**
     * Fixed to the bankDepartmentKey column of BankingRelationship. No entity argument is taken,
     * so the caller decides when this check applies.
     */
    public Map<String, Object> checkReferenceConstraintBankingRelationshipDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintBankingRelationshipDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankingRelationship", "bankDepartmentKey", 0, "FK_BANKREL_BANKDPT"));

        return validatorMap;
    }

    /**
     * A BankDepartment delete checks bankDepartmentKey, and a BankAuthorisationClass delete checks
     * the authorisationClassKey column of BankUser under FK_BANKUSER_AUTHCLASS.
     */
    public Map<String, Object> checkReferenceConstraintBankUserDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.BankDepartment")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintBankUserDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankUser", "bankDepartmentKey", 0, "FK_BANKUSR_BANKDPT"));
        } else if (entity.equals("za.co.sb.channel.domain.BankAuthorisationClass")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintBankUserDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankUser", "authorisationClassKey", 0, "FK_BANKUSER_AUTHCLASS"));
        }

        return validatorMap;
    }

    /**
     * The two branches are separate if statements rather than else-if. Because the two names
     * differ, at most one matches, so the result matches an else-if chain; an unmatched name
     * leaves the map empty.
     */
    public Map<String, Object> checkReferenceConstraintBankRoleDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.BankDepartment")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintBankRoleDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankRole", "bankDepartmentKey", 0, "FK_BANKRLE_BANKDPT"));
        }

        if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintBankRoleDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankRole", "bankGroupId", 0, "FK_BANKRLE_BANKGRP"));
        }

        return validatorMap;
    }

    /**
     * Fixed to the bankDepartmentKey column of AuthorisableStaticRule with constraint
     * FK_AUTHSABLESTATICRULE_BANKDPT. No entity argument is taken.
     */
    public Map<String, Object> checkReferenceConstraintAuthorisableStaticRuleDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAuthorisableStaticRuleDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AuthorisableStaticRule", "bankDepartmentKey", 0, "FK_AUTHSABLESTATICRULE_BANKDPT"));

        return validatorMap;
    }

    /**
     * Bank role uniqueness is checked over bankDepartmentKey, bankGroupId and roleName under
     * U_BANKROLE. This parallels the customer role check, with the department key in place of the
     * customer key.
     */
    public Map<String, Object> checkUniqueConstraintBankRolecreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankDepartmentKey = "bankDepartmentKey";
        final String bankGroupId = "bankGroupId";
        final String roleName = "roleName";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(bankDepartmentKey);
        entityNames.add(bankGroupId);
        entityNames.add(roleName);

        validatorMap.put(VALIDATOR, checkUniqueConstraintBankRole("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_BANKROLE"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintBankRoleupdate() {
        return checkUniqueConstraintBankRolecreate();
    }

    /**
     * From here on, many single-target delete checks take no entity argument and name the
     * bankGroupId column of one referencing entity. Their result is the same whichever record is
     * being deleted.
     */
    public Map<String, Object> checkReferenceConstraintAuditRecordDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAuditRecordDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AuditRecord", "bankGroupId", 0, "FK_AUDTREC_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintAuditEventDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAuditEventDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AuditEvent", "bankGroupId", 0, "FK_AUDTEVT_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintStatementInterchangeDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        // StatementInterchange is in the statements domain, so this is the only check here that
        // passes CheckReferenceConstraintForStatementsValidator.
        validatorMap.put(VALIDATOR, checkReferenceConstraintStatementInterchangeDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForStatementsValidator", 400012, "entityKey", "za.co.sb.statements.domain.StatementInterchange", "bankGroupId", 0, "FK_STATEMENTINTERCH_BANKGROUP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintNotificationRetryDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintNotificationRetryDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.NotificationRetry", "bankGroupId", 0, "FK_NOTRTRY_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintPaymentNotificationRetryDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        // PaymentNotificationRetry is a payments-domain entity, so this check uses the payments
        // validator class, unlike the channel NotificationRetry check just above.
        validatorMap.put(VALIDATOR, checkReferenceConstraintPaymentNotificationRetryDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.PaymentNotificationRetry", "bankGroupId", 0, "FK_PMTNOTRTRY_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintCustomerDapEntityDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerDapEntityDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerDapEntity", "bankGroupId", 0, "FK_CUSDAPE_BANKGRP"));

        return validatorMap;
    }

    /**
     * A BankGroup delete checks bankGroupId. A ServiceAttributeDefinition delete checks the slash
     * path "attributeDefinition/entityKey" on ProductAttributeValue under FK_PRDATVA_ATTRDEF.
     */
    public Map<String, Object> checkReferenceConstraintProductAttributeValueDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintProductAttributeValueDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.ProductAttributeValue", "bankGroupId", 0, "FK_PRDATVA_BANKGRP"));
        } else if (entity.equals("za.co.sb.channel.domain.ServiceAttributeDefinition")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintProductAttributeValueDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.ProductAttributeValue", "attributeDefinition/entityKey", 0, "FK_PRDATVA_ATTRDEF"));
        }

        return validatorMap;
    }

    /**
     * Same two-parent mapping as ProductAttributeValue, applied to ServiceAttributeValue with the
     * FK_SVCATVA_* constraint names.
     */
    public Map<String, Object> checkReferenceConstraintServiceAttributeValueDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintServiceAttributeValueDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.ServiceAttributeValue", "bankGroupId", 0, "FK_SVCATVA_BANKGRP"));
        } else if (entity.equals("za.co.sb.channel.domain.ServiceAttributeDefinition")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintServiceAttributeValueDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.ServiceAttributeValue", "attributeDefinition/entityKey", 0, "FK_SVCATVA_ATTRDEF"));
        }

        return validatorMap;
    }

    /**
     * Fixed to the bankGroupId column of ServiceAttributeDefinition. The constraint name is passed
     * as FK_SCVATDF_BANKGRP.
     */
    public Map<String, Object> checkReferenceConstraintServiceAttributeDefinitionDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintServiceAttributeDefinitionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.ServiceAttributeDefinition", "bankGroupId", 0, "FK_SCVATDF_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintBankingServiceDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintBankingServiceDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankingService", "bankGroupId", 0, "FK_BNKGSVC_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintAccountAttributeValueDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAccountAttributeValueDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AccountAttributeValue", "bankGroupId", 0, "FK_ACTATVA_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintAccountAttributeDefinitionDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAccountAttributeDefinitionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AccountAttributeDefinition", "bankGroupId", 0, "FK_ACTATDF_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintSystemAuditRecordDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintSystemAuditRecordDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.SystemAuditRecord", "bankGroupId", 0, "FK_SYSTEMAUDITRECORD_BANKGROUP"));

        return validatorMap;
    }

    /**
     * CustomerLimit is in the payments domain, so this check takes the payments validator class
     * with the bankGroupId column.
     */
    public Map<String, Object> checkReferenceConstraintCustomerLimitDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerLimitDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.CustomerLimit", "bankGroupId", 0, "FK_CUSTOMERLIMIT_BANKGROUP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintCurrencyGroupDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintCurrencyGroupDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CurrencyGroup", "bankGroupId", 0, "FK_CURRENCYGROUP_BANKGROUP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintCustomerAttributeDefinitionDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerAttributeDefinitionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerAttributeDefinition", "bankGroupId", 0, "FK_CUSATDF_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintAgreementBankingServiceDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAgreementBankingServiceDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AgreementBankingService", "bankGroupId", 0, "FK_AGRBKSE_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintEndorsementEventDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintEndorsementEventDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.EndorsementEvent", "bankGroupId", 0, "FK_ENDEVT_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintTransactionTemplateDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        // TransactionTemplate, History, Transaction, InstructionGroup and SubmissionMessage are
        // all payments-domain entities checked through bankGroupId, and each uses the payments
        // validator class.
        validatorMap.put(VALIDATOR, checkReferenceConstraintTransactionTemplateDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.TransactionTemplate", "bankGroupId", 0, "FK_TRANTPL_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintHistoryDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintHistoryDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.History", "bankGroupId", 0, "FK_INSTHIS_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintTransactionDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintTransactionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.Transaction", "bankGroupId", 0, "FK_TRAN_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintCustomerFunctionDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerFunctionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerFunction", "bankGroupId", 0, "FK_CUSTFNK_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintBankDapEntityDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintBankDapEntityDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankDapEntity", "bankGroupId", 0, "FK_BNKDAPE_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintBankFunctionDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintBankFunctionDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankFunction", "bankGroupId", 0, "FK_BANKFNK_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintEndorsementEventDataDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintEndorsementEventDataDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.EndorsementEventData", "bankGroupId", 0, "FK_ENDEVDA_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintEndorsementEventDetailsDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintEndorsementEventDetailsDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.EndorsementEventDetails", "bankGroupId", 0, "FK_ENDEVDE_BANKGRP"));

        return validatorMap;
    }

    /**
     * Checks Customer rows that reference the deleted record through bankGroupId, under
     * FK_CUST_BANKGRP.
     */
    public Map<String, Object> checkReferenceConstraintCustomerDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Customer", "bankGroupId", 0, "FK_CUST_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintPersonDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintPersonDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Person", "bankGroupId", 0, "FK_PERSON_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintBankDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        // The referencing field is given as the dotted path "bankGroup.bankGroupId" and is passed
        // to the helper exactly as written.
        validatorMap.put(VALIDATOR, checkReferenceConstraintBankDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.Bank", "bankGroup.bankGroupId", 0, "FK_BANK_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintInstructionGroupDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintInstructionGroupDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.InstructionGroup", "bankGroupId", 0, "FK_INSTGRP_BANKGRP"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintSubmissionMessageDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintSubmissionMessageDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.SubmissionMessage", "bankGroupId", 0, "FK_SUBMSG_BANKGRP"));

        return validatorMap;
    }

    /**
     * A BankGroup delete checks bankGroupId. A ServiceAttributeDefinition delete checks the
     * "attributeDefinition/entityKey" path on AgreementAttributeValue. Other names give an empty
     * map.
     */
    public Map<String, Object> checkReferenceConstraintAgreementAttributeValueDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.BankGroup")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintAgreementAttributeValueDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AgreementAttributeValue", "bankGroupId", 0, "FK_AGRATVA_BANKGRP"));
        } else if (entity.equals("za.co.sb.channel.domain.ServiceAttributeDefinition")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintAgreementAttributeValueDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AgreementAttributeValue", "attributeDefinition/entityKey", 0, "FK_AGRATVA_ATTRDEF"));
        }

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintCustomerAttributeValueDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerAttributeValueDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerAttributeValue", "bankGroupId", 0, "FK_CUSATVA_BANKGRP"));

        return validatorMap;
    }

    /**
     * Product uniqueness is checked over bankGroupId, productName and bankKey under U_PRODUCT. The
     * update variant reuses the same list.
     */
    public Map<String, Object> checkUniqueConstraintProductcreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankGroupId = "bankGroupId";
        final String productName = "productName";
        final String bankKey = "bankKey";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(bankGroupId);
        entityNames.add(productName);
        entityNames.add(bankKey);

        validatorMap.put(VALIDATOR, checkUniqueConstraintProduct("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_PRODUCT"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintProductupdate() {
        return checkUniqueConstraintProductcreate();
    }

    /**
     * Banking service uniqueness is checked over bankGroupId, bankingServiceName and
     * bankingServiceGroup under U_BANKINGSERVICE.
     */
    public Map<String, Object> checkUniqueConstraintBankingServicecreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankGroupId = "bankGroupId";
        final String bankingServiceName = "bankingServiceName";
        final String bankingServiceGroup = "bankingServiceGroup";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(bankGroupId);
        entityNames.add(bankingServiceName);
        entityNames.add(bankingServiceGroup);

        validatorMap.put(VALIDATOR, checkUniqueConstraintBankingService("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_BANKINGSERVICE"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintBankingServiceupdate() {
        return checkUniqueConstraintBankingServicecreate();
    }

    /**
     * Service attribute definition uniqueness is checked over bankGroupId, bankingServiceKey and
     * name under U_SERVICEATTRDEF.
     */
    public Map<String, Object> checkUniqueConstraintServiceAttributeDefinitioncreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankGroupId = "bankGroupId";
        final String bankingServiceKey = "bankingServiceKey";
        final String name = "name";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(bankGroupId);
        entityNames.add(bankingServiceKey);
        entityNames.add(name);

        validatorMap.put(VALIDATOR, checkUniqueConstraintServiceAttributeDefinition("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_SERVICEATTRDEF"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintServiceAttributeDefinitionupdate() {
        return checkUniqueConstraintServiceAttributeDefinitioncreate();
    }

    /**
     * Agreement uniqueness lists agreementName first, then customerKey and bankGroupId, under
     * U_AGREEMENT. The update variant shares it.
     */
    public Map<String, Object> checkUniqueConstraintAgreementcreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String agreementName = "agreementName";
        final String customerKey = "customerKey";
        final String bankGroupId = "bankGroupId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(agreementName);
        entityNames.add(customerKey);
        entityNames.add(bankGroupId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintAgreement("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_AGREEMENT"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintAgreementupdate() {
        return checkUniqueConstraintAgreementcreate();
    }

    /**
     * Unlike the other create checks, this one passes an extra name,
     * CUSTOMERSERVICE_PERSON_UNIQUE_CREATE_CHECK, before the constraint name, which selects a
     * five-argument helper overload. It also adds a second map entry.
     */
    public Map<String, Object> checkUniqueConstraintPersoncreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String personId = "personId";

        final List<String> entityNames = new ArrayList<String>();

        entityNames.add(personId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintPerson("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "CUSTOMERSERVICE_PERSON_UNIQUE_CREATE_CHECK", "U_PERSON"));
        // Stores Boolean false under the revalidate key. The update variant below does not set
        // this key, so the flag appears only in the create configuration.
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, false);

        return validatorMap;
    }

    /**
     * Does not delegate to create. The field list becomes personId followed by entityKey, and the
     * extra name is CUSTOMERSERVICE_PERSON_UNIQUE_UPDATE_CHECK, so update and create carry
     * different lists and names for the same constraint U_PERSON.
     */
    public Map<String, Object> checkUniqueConstraintPersonupdate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String personId = "personId";
        final String entityKey = ENTITY_KEY;

        final List<String> entityNames = new ArrayList<String>();

        entityNames.add(personId);
        entityNames.add(entityKey);

        validatorMap.put(VALIDATOR, checkUniqueConstraintPerson("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "CUSTOMERSERVICE_PERSON_UNIQUE_UPDATE_CHECK", "U_PERSON"));

        return validatorMap;
    }

    /**
     * Deleting a Person checks CustomerPerson rows through personKey. The BankPerson check below
     * does the same for bank-side links.
     */
    public Map<String, Object> checkReferenceConstraintCustomerPersonDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintCustomerPersonDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.CustomerPerson", "personKey", 0, "FK_CUSTOMERPERSON_PERSON"));

        return validatorMap;
    }

    public Map<String, Object> checkReferenceConstraintBankPersonDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintBankPersonDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.BankPerson", "personKey", 0, "FK_BANKPERSON_PERSON"));

        return validatorMap;
    }

    /**
     * Bank user uniqueness is checked over four fields: bankUserName, personKey, bankDepartmentKey
     * and bankGroupId, under U_BANKUSER.
     */
    public Map<String, Object> checkUniqueConstraintBankUsercreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankUserName = "bankUserName";
        final String personKey = "personKey";
        final String bankDepartmentKey = "bankDepartmentKey";
        final String bankGroupId = "bankGroupId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(bankUserName);
        entityNames.add(personKey);
        entityNames.add(bankDepartmentKey);
        entityNames.add(bankGroupId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintBankUser("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_BANKUSER"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintBankUserupdate() {
        return checkUniqueConstraintBankUsercreate();
    }

    /**
     * Customer user uniqueness is checked over customerUserName, bankGroupId and customerKey under
     * U_CUSTUSER. The update variant reuses this list.
     */
    public Map<String, Object> checkUniqueConstraintCustomerUsercreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String customerUserName = "customerUserName";
        final String bankGroupId = "bankGroupId";
        final String customerKey = "customerKey";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(customerUserName);
        entityNames.add(bankGroupId);
        entityNames.add(customerKey);

        validatorMap.put(VALIDATOR, checkUniqueConstraintCustomerUser("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_CUSTUSER"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintCustomerUserupdate() {
        return checkUniqueConstraintCustomerUsercreate();
    }

    /**
     * The create check lists four fields: swiftBicCode, domesticAccountNumberWithSerial, currency
     * and bankGroupId. The update check below adds domesticBranchIdentifier as a fifth, so the two
     * operations differ.
     */
    public Map<String, Object> checkUniqueConstraintAccountcreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String swiftBicCode = "swiftBicCode";
        final String domesticAccountNumber = "domesticAccountNumberWithSerial";
        final String currency = "currency";
        final String bankGroupId = "bankGroupId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(swiftBicCode);
        entityNames.add(domesticAccountNumber);
        entityNames.add(currency);
        entityNames.add(bankGroupId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintAccount("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_ACCOUNT"));

        return validatorMap;
    }

    /**
     * This name differs from the lowercase-u variant below only by case. Java treats them as
     * separate methods, and this one holds the five-field update list under the same constraint
     * U_ACCOUNT.
     */
    public Map<String, Object> checkUniqueConstraintAccountUpdate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String swiftBicCode = "swiftBicCode";
        final String domesticAccountNumber = "domesticAccountNumberWithSerial";
        final String domesticBranchIdentifier = "domesticBranchIdentifier";
        final String currency = "currency";
        final String bankGroupId = "bankGroupId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(swiftBicCode);
        entityNames.add(domesticAccountNumber);
        entityNames.add(domesticBranchIdentifier);
        entityNames.add(currency);
        entityNames.add(bankGroupId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintAccount("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_ACCOUNT"));

        return validatorMap;
    }

    /**
     * Delegates to the capital-U method above, so both update names return the same five-field
     * configuration, never the four-field create list.
     */
    public Map<String, Object> checkUniqueConstraintAccountupdate() {
        return checkUniqueConstraintAccountUpdate();
    }

    /**
     * The referencing field is the slash path "account/entityKey" on AgreementAccount, checked
     * under FK_AGREACT_ACCT.
     */
    public Map<String, Object> checkReferenceConstraintAgreementAccountDependencydelete() {

        final Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkReferenceConstraintAgreementAccountDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, "entityKey", "za.co.sb.channel.domain.AgreementAccount", "account/entityKey", 0, "FK_AGREACT_ACCT"));

        return validatorMap;
    }

    /**
     * Authorisation class uniqueness is checked over customerKey, authorisationClassName and
     * bankGroupId under U_AUTHCLASS.
     */
    public Map<String, Object> checkUniqueConstraintAuthorisationClasscreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String customerKey = "customerKey";
        final String authorisationClassName = "authorisationClassName";
        final String bankGroupId = "bankGroupId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(customerKey);
        entityNames.add(authorisationClassName);
        entityNames.add(bankGroupId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintAuthorisationClass("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_AUTHCLASS"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintAuthorisationClassupdate() {
        return checkUniqueConstraintAuthorisationClasscreate();
    }

    /**
     * Uses bankDepartmentKey where the customer variant uses customerKey, but passes the same
     * constraint name, U_AUTHCLASS, to its own helper.
     */
    public Map<String, Object> checkUniqueConstraintBankAuthorisationClasscreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankDepartmentKey = "bankDepartmentKey";
        final String authorisationClassName = "authorisationClassName";
        final String bankGroupId = "bankGroupId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(bankDepartmentKey);
        entityNames.add(authorisationClassName);
        entityNames.add(bankGroupId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintBankAuthorisationClass("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_AUTHCLASS"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintBankAuthorisationClassupdate() {
        return checkUniqueConstraintBankAuthorisationClasscreate();
    }

    /**
     * Static rule uniqueness passes I_AUTHORISATIONSTATICRULENAME, an I_ prefix rather than the U_
     * used elsewhere. The customer variant below passes the same name with customerKey in place of
     * bankDepartmentKey.
     */
    public Map<String, Object> checkUniqueConstraintBankAuthorisationStaticRulecreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String bankDepartmentKey = "bankDepartmentKey";
        final String authorisationStaticRuleName = "authorisationStaticRuleName";
        final String bankGroupId = "bankGroupId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(bankDepartmentKey);
        entityNames.add(authorisationStaticRuleName);
        entityNames.add(bankGroupId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintBankAuthorisationStaticRule("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "I_AUTHORISATIONSTATICRULENAME"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintBankAuthorisationStaticRuleupdate() {
        return checkUniqueConstraintBankAuthorisationStaticRulecreate();
    }

    public Map<String, Object> checkUniqueConstraintCustomerAuthorisationStaticRulecreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String customerKey = "customerKey";
        final String authorisationStaticRuleName = "authorisationStaticRuleName";
        final String bankGroupId = "bankGroupId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(customerKey);
        entityNames.add(authorisationStaticRuleName);
        entityNames.add(bankGroupId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintCustomerAuthorisationStaticRule("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "I_AUTHORISATIONSTATICRULENAME"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintCustomerAuthorisationStaticRuleupdate() {
        return checkUniqueConstraintCustomerAuthorisationStaticRulecreate();
    }

    /**
     * A single-field uniqueness check on crOrderId. The lowercase "cr" in the method name is kept
     * as it stands, and the update variant delegates here.
     */
    public Map<String, Object> checkUniqueConstraintcrOrderIdcreate() {

        final Map<String, Object> validatorMap = new HashMap<>();

        final String crOrderId = "crOrderId";

        final List<String> entityNames = new ArrayList<>();

        entityNames.add(crOrderId);

        validatorMap.put(VALIDATOR, checkUniqueConstraintcrOrderId("za.co.sb.channel.entityvalidation.validators.constraints.CheckUniqueConstraintValidator", 400011, entityNames, "U_CRODERID"));

        return validatorMap;
    }

    public Map<String, Object> checkUniqueConstraintcrOrderIdupdate() {
        return checkUniqueConstraintcrOrderIdcreate();
    }

    /**
     * Builds its configuration directly instead of through a helper. The inner map holds only a
     * "classname" entry with no number, fields or constraint name, and the method name has no
     * create, update or delete suffix.
     */
    public Map<String, Object> checkReferenceConstraintBillingAccountDependency() {

        final Map<String, Object> validatorConfig = new HashMap<>();
        validatorConfig.put("classname", "za.co.sb.channel.entityvalidation.validators.constraints.CheckBillingAccountReferenceConstraintValidator");

        final Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validatorConfig);

        return validatorMap;
    }

    /**
     * Same shape as the method above but names a separate validator class for deletes. Each call
     * builds new inner and outer maps.
     */
    public Map<String, Object> checkReferenceConstraintBillingAccountDependencyForDelete() {

        final Map<String, Object> validatorConfig = new HashMap<>();
        validatorConfig.put("classname", "za.co.sb.channel.entityvalidation.validators.constraints.CheckBillingAccountReferenceConstraintValidatorForDelete");

        final Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validatorConfig);

        return validatorMap;
    }

    /**
     * Billers references are checked through customerKey when a Customer is deleted, or through
     * agreementKey when an Agreement is deleted, using the payments validator class.
     */
    public Map<String, Object> checkReferenceConstraintBillersDependencydelete(final String entity) {

        final Map<String, Object> validatorMap = new HashMap<>();

        if (entity.equals("za.co.sb.channel.domain.Customer")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintBillersDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.Billers", "customerKey", 0, "FK_BILLERS_CUST"));
        } else if (entity.equals("za.co.sb.channel.domain.Agreement")) {
            validatorMap.put(VALIDATOR, checkReferenceConstraintBillersDependency("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintForPaymentsValidator", 400012, "entityKey", "za.co.sb.payments.domain.Billers", "agreementKey", 0, "FK_BILLERS_AGREE"));
        }

        return validatorMap;

    }

    /**
     * Calls ConstraintsValidationUtils.getConfigForReferenceConstraintValidation directly with the
     * class constants, rather than an inherited helper. It takes no entity argument, so it always
     * checks the agreementKey column of CustomerPartnerSystem under FK_AGREEMENT_PARTNERSYSTEM.
     */
    public Map<String, Object> checkReferenceConstraintPartnerSystemDependencyDelete() {

        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, ConstraintsValidationUtils.getConfigForReferenceConstraintValidation("za.co.sb.channel.entityvalidation.validators.constraints.CheckReferenceConstraintValidator", 400012, ENTITY_KEY, CUSTOMER_PARTNER_SYSTEM, AGREEMENT_KEY, 0, FK_AGREEMENT_PARTNERSYSTEM));

        return validatorMap;
    }

}
