/*
 * Supplies per-rule validator settings as small maps. Each public method builds a new HashMap,
 * stores under the "validator" key whatever an inherited helper returns for a fully qualified
 * validator class name plus integer codes, and returns that map. Some methods also store Boolean
 * true under "revalidateDuringEndorsement", and the rest leave that key out. A few rules give the
 * helper extra data built locally: a status array, a set or list of state codes, or a map from
 * ExtraBusinessRulesValidationConfigChannel. The class holds no fields beyond two string
 * constants, and many create, update, repair and delete variants repeat identical arguments.
 */
package za.co.sb.channel.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the AbstractBusinessRulesChannelValidatorConfiguration with channel only validator configurations.
 */
public class BusinessRulesChannelValidatorConfiguration extends AbstractBusinessRulesChannelValidatorConfiguration implements BusinessRulesConstantsForChannelValidator {

    /**
     * Key holding the helper's result. Every public method puts an entry under it, so each
     * returned map has at least this one key.
     */
    private static final String VALIDATOR = "validator";
    /**
     * Key of the endorsement flag. Where a method sets it, the value is always true. The other
     * methods omit the key, so Map.get on their maps yields null, not false.
     */
    private static final String REVALIDATE_DURING_ENDORSEMENT = "revalidateDuringEndorsement";

    /**
     * Agreement entity related validations.
     */
    public Map<String, Object> validateAgreementLinkedEntitiesStatuscreate() {
        // Five positional codes go to the helper. Create starts with 600004, while update and
        // repair start with 600025. All three keep 600007, 600008, 600010, 600009 in that order,
        // so 600010 comes before 600009 in each.
        Map<String, Object> validatorMap = new HashMap<>();
        // The helper's result is stored as a plain Object. Readers of the map must cast it back to
        // whatever type the helper actually returns.
        validatorMap.put(VALIDATOR, validateAgreementLinkedEntitiesStatus(
                "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementLinkedEntitiesStatus",
                600004,
                600007,
                600008,
                600010,
                600009));

        // Each call returns a new map, so a caller that adds or removes entries changes only its
        // own copy, never another rule's configuration.
        return validatorMap;
    }

    /**
     * This no-argument method shares its name with the inherited helper. The call below passes a
     * String and an int, so Java binds it to the helper overload instead of recursing into this
     * method.
     */
    public Map<String, Object> checkDuplicateBankingServiceForCreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkDuplicateBankingServiceForCreate(
                "za.co.sb.channel.entityvalidation.validators.agreement.CheckDuplicateBankingService", 150100));
        // Create and update both mark this rule for revalidation and both use code 150100, so the
        // duplicate check is configured the same way for the two operations.
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);

        return validatorMap;
    }

    /**
     * Update variant of the linked-entity status rule. It uses the same validator class and the
     * same last four codes as create, but puts 600025 first instead of 600004.
     */
    public Map<String, Object> validateAgreementLinkedEntitiesStatusupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateAgreementLinkedEntitiesStatus(
                "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementLinkedEntitiesStatus",
                600025,
                600007,
                600008,
                600010,
                600009));

        return validatorMap;
    }

    /**
     * Overload of the inherited ForUpdate helper, like the create version. It passes the same
     * class and code 150100 and sets the endorsement flag as well.
     */
    public Map<String, Object> checkDuplicateBankingServiceForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkDuplicateBankingServiceForUpdate(
                "za.co.sb.channel.entityvalidation.validators.agreement.CheckDuplicateBankingService", 150100));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    /**
     * The validator class string sits under a payments package rather than the channel package
     * used by most entries. It is passed as written, with code 150120, and the rule is flagged for
     * revalidation.
     */
    public Map<String, Object> checkManualEntryBankingServicesInflightInstruction() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkManualEntryBankingServicesInflightInstruction(
                "za.co.sb.payments.entityvalidation.validators.agreement.CheckManualEntryServiceForInflightInstruction",
                150120
        ));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    /**
     * Passes the same class and code 150140 as checkPendingAuthorisationForCustomerRole further
     * down. The two maps differ only in which method built them, and neither sets the endorsement
     * flag.
     */
    public Map<String, Object> checkPendingAuthorisationForCustomerRoleupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkPendingAuthorisationForCustomerRole(
                "za.co.sb.channel.entityvalidation.validators.agreement.CheckPendingAuthorisationForCustomerRole",
                150140
        ));
        return validatorMap;
    }

    /**
     * Overloads the inherited helper of the same name; the String and two int arguments select the
     * helper. Codes 600026 and 600027 are reused unchanged by the collection and repair variants
     * that follow.
     */
    public Map<String, Object> checkAgreementAccountLinkedWithInFlightInstructionForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAgreementAccountLinkedWithInFlightInstructionForUpdate(
                "za.co.sb.channel.entityvalidation.validators.agreement.CheckAgreementAccountInflightInstruction",
                600026,
                600027
        ));
        return validatorMap;
    }

    /**
     * Uses the update helper and the same two codes as the method above, changing only the
     * validator class to the collection-specific one. Keeping the two in step therefore means
     * editing both.
     */
    public Map<String, Object> checkAgreementAccountLinkedWithInFlightInstructionForUpdateForCollection() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAgreementAccountLinkedWithInFlightInstructionForUpdate(
                "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementAccountInflightInstructionForCollection",
                600026,
                600027
        ));
        return validatorMap;
    }

    /**
     * Repair copies the update arguments exactly, including 600025 as the first code, rather than
     * the create arguments that start with 600004.
     */
    public Map<String, Object> validateAgreementLinkedEntitiesStatusrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateAgreementLinkedEntitiesStatus(
                "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementLinkedEntitiesStatus",
                600025,
                600007,
                600008,
                600010,
                600009));
        return validatorMap;
    }

    /**
     * Repair counterpart of the in-flight account check. It calls the ForRepair helper, which
     * shares this method's name, with the same class and codes 600026 and 600027 as update.
     */
    public Map<String, Object> checkAgreementAccountLinkedWithInFlightInstructionForRepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAgreementAccountLinkedWithInFlightInstructionForRepair(
                "za.co.sb.channel.entityvalidation.validators.agreement.CheckAgreementAccountInflightInstruction",
                600026,
                600027
        ));
        return validatorMap;
    }

    /**
     * Collection variant for repair. Like the update pair, it differs from its sibling above only
     * in the validator class string.
     */
    public Map<String, Object> checkAgreementAccountLinkedWithInFlightInstructionForRepairForCollection() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAgreementAccountLinkedWithInFlightInstructionForRepair(
                "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementAccountInflightInstructionForCollection",
                600026,
                600027
        ));
        return validatorMap;
    }

    /**
     * Version of the update method above without a suffix. It is also an overload of the inherited
     * helper, chosen by its String and int parameters.
     */
    public Map<String, Object> checkPendingAuthorisationForCustomerRole() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkPendingAuthorisationForCustomerRole(
                "za.co.sb.channel.entityvalidation.validators.agreement.CheckPendingAuthorisationForCustomerRole",
                150140
        ));
        return validatorMap;
    }

    /**
     * Single code 600021, which no other rule here uses. The map carries no endorsement flag.
     */
    public Map<String, Object> checkAgreementLinkedWithCollectionTypeForDelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAgreementLinkedWithCollectionTypeForDelete(
                "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementLinkedWithCollectionType",
                600021
        ));
        return validatorMap;
    }

    /**
     * The update and repair in-flight checks pass two codes, but the delete variant passes one,
     * 150130, and names the ValidateAgreementInflightInstructionForCollection class.
     */
    public Map<String, Object> checkAgreementAccountLinkedWithInFlightInstructionForDelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAgreementAccountLinkedWithInFlightInstructionForDelete(
                "za.co.sb.channel.entityvalidation.validators.agreement.ValidateAgreementInflightInstructionForCollection",
                150130
        ));
        return validatorMap;
    }

    /**
     * Overload of the inherited checkSuspendedCustomer helper, passing code 150150. The returned
     * map holds only the validator entry.
     */
    public Map<String, Object> checkSuspendedCustomer() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkSuspendedCustomer(
                "za.co.sb.channel.entityvalidation.validators.agreement.CheckSuspendedCustomer",
                150150
        ));
        return validatorMap;
    }

    /**
     * Customer related validations.
     */
    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowcreate() {
        // The pair 600004, 600007 is passed here and in eleven other methods for customer,
        // customer role, account and authorisation class operations. Each builds its own map, so
        // no instance is shared between them.
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow(
                "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));
        return validatorMap;
    }

    /**
     * Create passes 140501 while the update variant passes 140502 for the same class, so the two
     * operations supply different codes to the same check.
     */
    public Map<String, Object> checkAuthRulesAmountNotEqualcreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAuthRulesAmountNotEqual(
                "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileRuleAmountsNotEqual",
                140501));

        return validatorMap;
    }


    /**
     * Code 140500 is the same for create and update, and neither variant sets the endorsement
     * flag.
     */
    public Map<String, Object> checkAuthRulesAtLeastOneRulecreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAuthRulesAtLeastOneRule(
                "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileHasAtLeastOneRule",
                140500));

        return validatorMap;
    }

    public Map<String, Object> checkAuthRulesExpressionscreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        // The map is fetched again on every call and passed straight to the helper. This method
        // neither keeps it in a field nor changes it, unlike the int codes that other rules write
        // inline.
        Map<Integer, Integer> errorMessageIdMap = ExtraBusinessRulesValidationConfigChannel.getErrorMessageMap();

        validatorMap.put(VALIDATOR, checkAuthRulesExpressions(
                "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileRulesExpressions",
                errorMessageIdMap));

        return validatorMap;
    }

    public Map<String, Object> checkAuthRulesAtLeastOneRuleupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAuthRulesAtLeastOneRule(
                "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileHasAtLeastOneRule",
                140500));

        return validatorMap;
    }

    public Map<String, Object> checkAuthRulesExpressionsupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        // Same lookup as in the create variant. The result of getErrorMessageMap is the only
        // argument besides the class name, so both methods depend on that call succeeding.
        Map<Integer, Integer> errorMessageIdMap = ExtraBusinessRulesValidationConfigChannel.getErrorMessageMap();

        validatorMap.put(VALIDATOR, checkAuthRulesExpressions(
                "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileRulesExpressions",
                errorMessageIdMap));

        return validatorMap;
    }

    /**
     * Update uses 140502 where create uses 140501. The class name is identical in both.
     */
    public Map<String, Object> checkAuthRulesAmountNotEqualupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAuthRulesAmountNotEqual(
                "za.co.sb.channel.entityvalidation.validators.authorisation.CheckAuthProfileRuleAmountsNotEqual",
                140502));

        return validatorMap;
    }

    /**
     * Identical arguments to the create variant; only the method name differs.
     */
    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow(
                "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));
        return validatorMap;
    }

    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow(
                "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));
        return validatorMap;
    }

    /**
     * Authorisation profile related validations.
     */
    public Map<String, Object> validateAuthorisationProfileChildEntitiesdelete() {
        // Code 600011 is shared by the authorisation profile, customer, bank department and bank
        // child-entity rules, and all four set the endorsement flag.
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateAuthorisationProfileChildEntities(
                "za.co.sb.channel.entityvalidation.validators.authorisationprofile.ValidateAuthorisationProfileChildEntities",
                600011));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);

        return validatorMap;
    }

    /**
     * Credential related validations.
     */
    public Map<String, Object> checkCredentialStateChangePasswordupdate() {
        // This method and the next use one class, CheckCredentialStateChange, and differ only in
        // their codes: 200101 here, 200102 there.
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCredentialStateChange(
                "za.co.sb.channel.entityvalidation.validators.credential.CheckCredentialStateChange",
                200101));

        return validatorMap;
    }

    public Map<String, Object> checkCredentialStateChangeVascoGo3update() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCredentialStateChange(
                "za.co.sb.channel.entityvalidation.validators.credential.CheckCredentialStateChange",
                200102));

        return validatorMap;
    }

    public Map<String, Object> checkNoOutstandingDeviceOrdersForDeleteupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Ten status names built anew on each call. Five other methods declare their own identical
        // ten-entry arrays, so editing this list leaves theirs unchanged.
        String[] statuses = {
                "CREATED",
                "PENDING",
                "PROCESSING",
                "DISPATCHED",
                "IN_ACTIONABLE",
                "FIRST_FAILED_APPOINTMENT",
                "SECOND_FAILED_APPOINTMENT",
                "THIRD_FAILED_APPOINTMENT",
                "FIRST_FAILED_DELIVERY",
                "SECOND_FAILED_DELIVERY"
        };
        // The array goes to the helper together with code 100005. This method keeps no reference
        // to it once the map is returned.
        validatorMap.put(VALIDATOR, checkNoOutstandingDeviceOrdersForDelete(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckDeviceOrderIsNotOutstanding",
                100005,
                statuses));

        return validatorMap;
    }

    public Map<String, Object> validateCustomerChildEntitiesupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Class name and code sit on one line here, but the call has the same shape as the other
        // child-entity rules: class, 600011, then the endorsement flag.
        validatorMap.put(VALIDATOR, validateCustomerChildEntities("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerChildEntities",
                600011));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    public Map<String, Object> validateCustomerLinkedEntityStatuscreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // 600012 is used unchanged for create, update and repair of this rule, none of them
        // flagged.
        validatorMap.put(VALIDATOR, validateCustomerLinkedEntityStatus(
                "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerLinkedEntityStatus",
                600012));

        return validatorMap;
    }

    public Map<String, Object> checkCPCCDatesWhenCreatecreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Passes 500201, 500203 and 500205. The even codes in between, 500202 and 500204, go to
        // the doNotChangeCPCCDatesFromPast rule instead.
        validatorMap.put(VALIDATOR, checkCPCCDatesWhenCreate("za.co.sb.channel.entityvalidation.validators.customer.CheckCPCCDates",
                500201,
                500203,
                500205));
        return validatorMap;
    }

    public Map<String, Object> checkNewCPCCsWhenCreatecreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Four consecutive codes, 500206 to 500209, in ascending order. The update variant passes
        // the same four in the same order.
        validatorMap.put(VALIDATOR, checkNewCPCCsWhenCreate("za.co.sb.channel.entityvalidation.validators.customer.CheckNewCPCCs",
                500206,
                500207,
                500208,
                500209));
        return validatorMap;
    }

    public Map<String, Object> checkCustomerIDIsUniqueForCreatecreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        // 110110 is shared with the update variant, which calls the ForUpdate helper instead.
        validatorMap.put(VALIDATOR, checkCustomerIDIsUniqueForCreate(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerIDIsUnique",
                110110
        ));

        return validatorMap;
    }

    public Map<String, Object> checkCustomerHasOwningDepartmentForCreatecreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // 110120 on create and on update alike.
        validatorMap.put(VALIDATOR, checkCustomerHasOwningDepartmentForCreate(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerHasOwningDepartment",
                110120
        ));
        return validatorMap;
    }

    public Map<String, Object> checkCustomerHierarchyIsNotCircularForCreatecreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // 110130 on create and on update alike.
        validatorMap.put(VALIDATOR, checkCustomerHierarchyIsNotCircularForCreate(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerHierarchyIsNotCircular",
                110130
        ));
        return validatorMap;
    }

    public Map<String, Object> checkJointNumbercreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // The helper has no create/update split here. Both variants call checkJointNumber with
        // 110200 and 110201.
        validatorMap.put(VALIDATOR, checkJointNumber(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckJointNumber",
                110200,
                110201
        ));
        return validatorMap;
    }

    public Map<String, Object> checkCIFSystemKeyProvidedcreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Same pattern as the joint number rule, with the next two codes, 110202 and 110203.
        validatorMap.put(VALIDATOR, checkCIFSystemKeyProvided(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckCIFSystemKeyProvided",
                110202,
                110203
        ));
        return validatorMap;
    }

    public Map<String, Object> checkPrimaryDepartmentIsNotSupportDepartmentcreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // The map records the class CheckDepartmentsAreDifferent, not the method name. Code 110204
        // is used on create and update.
        validatorMap.put(VALIDATOR, checkPrimaryDepartmentIsNotSupportDepartment(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckDepartmentsAreDifferent",
                110204
        ));
        return validatorMap;
    }

    public Map<String, Object> checkPersonEndorsmentStatuscreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // 500210 is used for both create and update of this rule.
        validatorMap.put(VALIDATOR, checkPersonEndorsmentStatus(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckPersonEndorsmentStatus",
                500210
        ));
        return validatorMap;
    }

    public Map<String, Object> validateCustomerLinkedEntityStatusupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateCustomerLinkedEntityStatus(
                "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerLinkedEntityStatus",
                600012));

        return validatorMap;
    }

    /**
     * Overloads the inherited helper of the same name. The String and three int arguments select
     * the helper, and the codes match the create variant in value and order.
     */
    public Map<String, Object> checkCPCCDatesWhenUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCPCCDatesWhenUpdate("za.co.sb.channel.entityvalidation.validators.customer.CheckCPCCDates",
                500201,
                500203,
                500205));
        return validatorMap;
    }

    /**
     * Two codes, 500202 and 500204, fill the gaps left by the date-check codes 500201, 500203 and
     * 500205.
     */
    public Map<String, Object> doNotChangeCPCCDatesFromPastupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, doNotChangeCPCCDatesFromPast("za.co.sb.channel.entityvalidation.validators.customer.DoNotChangeCPCCDatesFromPast",
                500202,
                500204));
        return validatorMap;
    }

    /**
     * Overload of the inherited helper, passing the same four codes as create.
     */
    public Map<String, Object> checkNewCPCCsWhenUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkNewCPCCsWhenUpdate("za.co.sb.channel.entityvalidation.validators.customer.CheckNewCPCCs",
                500206,
                500207,
                500208,
                500209));
        return validatorMap;
    }

    /**
     * Overload of the inherited ForUpdate helper, with the same class and code as the create
     * variant.
     */
    public Map<String, Object> checkCustomerIDIsUniqueForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkCustomerIDIsUniqueForUpdate(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerIDIsUnique",
                110110
        ));

        return validatorMap;
    }

    /**
     * Overload like the ID check above, with code 110120.
     */
    public Map<String, Object> checkCustomerHasOwningDepartmentForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCustomerHasOwningDepartmentForUpdate(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerHasOwningDepartment",
                110120
        ));
        return validatorMap;
    }

    /**
     * Another overload, with code 110130.
     */
    public Map<String, Object> checkCustomerHierarchyIsNotCircularForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCustomerHierarchyIsNotCircularForUpdate(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerHierarchyIsNotCircular",
                110130
        ));
        return validatorMap;
    }

    /**
     * Overload chosen by its String and int parameters. The class comes from the customerperson
     * package, and code 220002 appears nowhere else here.
     */
    public Map<String, Object> checkCustomerPersonForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCustomerPersonForUpdate("za.co.sb.channel.entityvalidation.validators.customerperson.CheckCustomerPersonUpdate",
                220002));

        return validatorMap;
    }

    /**
     * Code 210003 is also passed by the bank person orphan credential rule, with a different
     * class.
     */
    public Map<String, Object> checkCustomerPersonOrphanCredentialupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCustomerPersonOrphanCredential("za.co.sb.channel.entityvalidation.validators.customer.CheckCustomerPersonOrphanCredential",
                210003));
        return validatorMap;
    }

    /**
     * This method and the next three update methods pass exactly the arguments of their create
     * counterparts.
     */
    public Map<String, Object> checkJointNumberupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkJointNumber(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckJointNumber",
                110200,
                110201
        ));
        return validatorMap;
    }

    public Map<String, Object> checkCIFSystemKeyProvidedupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkCIFSystemKeyProvided(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckCIFSystemKeyProvided",
                110202,
                110203
        ));
        return validatorMap;
    }

    public Map<String, Object> checkPrimaryDepartmentIsNotSupportDepartmentupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkPrimaryDepartmentIsNotSupportDepartment(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckDepartmentsAreDifferent",
                110204
        ));
        return validatorMap;
    }

    public Map<String, Object> checkPersonEndorsmentStatusupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkPersonEndorsmentStatus(
                "za.co.sb.channel.entityvalidation.validators.customer.CheckPersonEndorsmentStatus",
                500210
        ));
        return validatorMap;
    }

    /**
     * Repair copy of the create and update arguments, without the flag.
     */
    public Map<String, Object> validateCustomerLinkedEntityStatusrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateCustomerLinkedEntityStatus(
                "za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerLinkedEntityStatus",
                600012));

        return validatorMap;
    }

    /**
     * Four codes in the order 600004, 600006, 600000, 600017. Create leaves out the endorsement
     * flag, while update, delete and repair set it.
     */
    public Map<String, Object> validateCustomerUserLinkedEntitiesAreActivecreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateCustomerUserLinkedEntitiesAreActive(
                "za.co.sb.channel.entityvalidation.validators.customeruser.ValidateCustomerUserLinkedEntitiesAreActive",
                600004,
                600006,
                600000,
                600017));

        return validatorMap;
    }

    public Map<String, Object> checkUpdateOwnUserInAuthorisationupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        // Three codes: 170101, 500212, 500213. The bank user update method passes the same class
        // and codes, so both user kinds get the same configuration.
        validatorMap.put(VALIDATOR, checkUpdateOwnUserInAuthorisation("za.co.sb.channel.entityvalidation.validators.user.CheckUpdateOwnUserInAuthorisation",
                                                                      170101,
                                                                      500212,
                                                                      500213));

        return validatorMap;
    }


    public Map<String, Object> validateCustomerUserLinkedEntitiesAreActiveupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerUserLinkedEntitiesAreActive("za.co.sb.channel.entityvalidation.validators.customeruser.ValidateCustomerUserLinkedEntitiesAreActive",
                600004,
                600006,
                600000,
                600017));

        // The flag is set here but not on create, although the class and codes match.
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }


    /**
     * Passes only code 170100 and sets no endorsement flag.
     */
    public Map<String, Object> checkDeleteOwnUserdelete() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(
                VALIDATOR,
                checkDeleteOwnUser(
                        "za.co.sb.channel.entityvalidation.validators.user.CheckDeleteOwnUser",
                        170100
                )
        );

        return validatorMap;
    }


    /**
     * Delete reuses the update arguments and the flag.
     */
    public Map<String, Object> validateCustomerUserLinkedEntitiesAreActivedelete() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerUserLinkedEntitiesAreActive("za.co.sb.channel.entityvalidation.validators.customeruser.ValidateCustomerUserLinkedEntitiesAreActive",
                600004,
                600006,
                600000,
                600017));

        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    /**
     * Repair also repeats the update arguments and the flag.
     */
    public Map<String, Object> validateCustomerUserLinkedEntitiesAreActiverepair() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerUserLinkedEntitiesAreActive("za.co.sb.channel.entityvalidation.validators.customeruser.ValidateCustomerUserLinkedEntitiesAreActive",
                600004,
                600006,
                600000,
                600017));

        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    /**
     * Five codes in the order 600003, 600001, 600000, 600002, 600006. None of the three bank user
     * variants sets the endorsement flag, unlike the customer user ones.
     */
    public Map<String, Object> validateBankUserLinkedEntitiesAreActivecreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankUserLinkedEntitiesAreActive("za.co.sb.channel.entityvalidation.validators.bankuser.ValidateBankUserLinkedEntitiesAreActive",
                600003,
                600001,
                600000,
                600002,
                600006));

        return validatorMap;
    }

    public Map<String, Object> validateBankUserLinkedEntitiesAreActiveupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankUserLinkedEntitiesAreActive("za.co.sb.channel.entityvalidation.validators.bankuser.ValidateBankUserLinkedEntitiesAreActive",
                600003,
                600001,
                600000,
                600002,
                600006));

        return validatorMap;
    }

    public Map<String, Object> validateBankUserLinkedEntitiesAreActiverepair() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankUserLinkedEntitiesAreActive("za.co.sb.channel.entityvalidation.validators.bankuser.ValidateBankUserLinkedEntitiesAreActive",
                600003,
                600001,
                600000,
                600002,
                600006));

        return validatorMap;
    }

    /**
     * Identical arguments to the customer user update method.
     */
    public Map<String, Object> checkUpdateOwnUserInAuthorisationBankUserUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkUpdateOwnUserInAuthorisation("za.co.sb.channel.entityvalidation.validators.user.CheckUpdateOwnUserInAuthorisation",
                                                                      170101,
                                                                      500212,
                                                                      500213));

        return validatorMap;
    }

    /**
     * Bank related validations.
     */
    public Map<String, Object> validateBankIsActivecreate() {
        // 600003 is used here, in the five other bank-is-active methods including the customer
        // group ones, and as the first code of the bank user and bank role lists.
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankIsActive("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankIsActive",
                600003));

        return validatorMap;
    }

    public Map<String, Object> validateBankIsActiveupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankIsActive("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankIsActive",
                600003));

        return validatorMap;
    }

    public Map<String, Object> validateBankIsActiverepair() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankIsActive("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankIsActive",
                600003));

        return validatorMap;
    }

    /**
     * Bank department related validations.
     */
    public Map<String, Object> validateBankDepartmentChildEntitiesdelete() {
        // Flagged, like the other child-entity rules that use 600011.
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankDepartmentChildEntities(
                "za.co.sb.channel.entityvalidation.validators.bankdepartment.ValidateBankDepartmentChildEntities",
                600011));

        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);

        return validatorMap;
    }

    /**
     * 600013 on update without the flag. The delete variant below sets it.
     */
    public Map<String, Object> validateInactiveEntitiesAgainstBankAuthorisationStaticRuleupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateInactiveEntitiesAgainstBankAuthorisationStaticRule(
                "za.co.sb.channel.entityvalidation.validators.bankauthorisationstaticrule.ValidateInactiveEntitiesAgainstBankAuthorisationStaticRule",
                600013));

        return validatorMap;
    }

    public Map<String, Object> validateInactiveEntitiesAgainstBankAuthorisationStaticRuledelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateInactiveEntitiesAgainstBankAuthorisationStaticRule(
                "za.co.sb.channel.entityvalidation.validators.bankauthorisationstaticrule.ValidateInactiveEntitiesAgainstBankAuthorisationStaticRule",
                600013));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    /**
     * The customer static rule update also uses 600013, through its own helper, without the flag.
     */
    public Map<String, Object> validateInactiveEntitiesAgainstCustomerAuthorisationStaticRuleupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateInactiveEntitiesAgainstCustomerAuthorisationStaticRule(
                "za.co.sb.channel.entityvalidation.validators.customerauthorisationstaticrule.ValidateInactiveEntitiesAgainstCustomerAuthorisationStaticRule",
                600013));

        return validatorMap;
    }

    /**
     * Calls the bank static rule helper, as the bank delete method does, but with the customer
     * static rule validator class. The flag is set.
     */
    public Map<String, Object> validateInactiveEntitiesAgainstBankAuthorisationStaticRuleCustomerAuthdelete() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateInactiveEntitiesAgainstBankAuthorisationStaticRule(
                "za.co.sb.channel.entityvalidation.validators.customerauthorisationstaticrule.ValidateInactiveEntitiesAgainstCustomerAuthorisationStaticRule",
                600013));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);

        return validatorMap;
    }

    /**
     * Same class and code as validateBankIsActivecreate. The customer group variants differ only
     * in method name.
     */
    public Map<String, Object> validateBankIsActiveCustomerGroupcreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankIsActive("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankIsActive",
                600003));

        return validatorMap;
    }

    public Map<String, Object> validateBankIsActiveCustomerGroupupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankIsActive("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankIsActive",
                600003));

        return validatorMap;
    }

    public Map<String, Object> validateBankIsActiveCustomerGrouprepair() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankIsActive("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankIsActive",
                600003));

        return validatorMap;
    }

    /**
     * Codes 600003 and 600001, the same two that open the bank user code list.
     */
    public Map<String, Object> validateBankRoleLinkedEntitiesAreActivecreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankRoleLinkedEntitiesAreActive("za.co.sb.channel.entityvalidation.validators.role.ValidateBankRoleLinkedEntitiesAreActive",
                600003,
                600001));

        return validatorMap;
    }

    public Map<String, Object> validateBankRoleLinkedEntitiesAreActiveupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankRoleLinkedEntitiesAreActive(
                "za.co.sb.channel.entityvalidation.validators.role.ValidateBankRoleLinkedEntitiesAreActive",
                600003,
                600001));

        return validatorMap;
    }

    public Map<String, Object> validateBankRoleLinkedEntitiesAreActiverepair() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateBankRoleLinkedEntitiesAreActive(
                "za.co.sb.channel.entityvalidation.validators.role.ValidateBankRoleLinkedEntitiesAreActive",
                600003,
                600001));

        return validatorMap;
    }

    /**
     * Bank role delete uses 180100, while the customer role version uses 190100.
     */
    public Map<String, Object> checkDeleteOwnRoledelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkDeleteOwnRole(
                "za.co.sb.channel.entityvalidation.validators.role.CheckDeleteOwnRole",
                180100
        ));
        return validatorMap;
    }

    /**
     * 180101 here. The customer role version passes 180102.
     */
    public Map<String, Object> checkOnlyRoleForUserdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkOnlyRoleForUser(
                "za.co.sb.channel.entityvalidation.validators.role.CheckOnlyRoleForUser",
                180101
        ));
        return validatorMap;
    }



    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowCustomerRolecreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));
        return validatorMap;
    }

    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowCustomerRoleupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));

        return validatorMap;
    }
    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowCustomerRolerepair() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));

        return validatorMap;
    }
    public Map<String, Object> checkDeleteOwnRoleCustomerRoledelete() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkDeleteOwnRole("za.co.sb.channel.entityvalidation.validators.role.CheckDeleteOwnRole",
                190100));
        return validatorMap;
    }

    public Map<String, Object> checkOnlyRoleForUserCustomerRoledelete() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, checkOnlyRoleForUser("za.co.sb.channel.entityvalidation.validators.role.CheckOnlyRoleForUser",
                180102));

        return validatorMap;
    }

    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowAccountcreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));

        return validatorMap;
    }

    /**
     * Only the class name goes to the helper, with no code. The update variant further down does
     * the same.
     */
    public Map<String, Object> accountFieldsValidationcreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, accountFieldsValidation("za.co.sb.channel.entityvalidation.validators.account.AccountFieldsValidator"));

        return validatorMap;
    }

    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowAccountupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));

        return validatorMap;
    }

    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowAccountrepair() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));

        return validatorMap;
    }

    /**
     * One class is used with a different code per operation: 600018 on update, 600019 on repair,
     * 600020 on delete.
     */
    public Map<String, Object> validateAccountLinkedWithCreditLimitAccountGroupForRepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateAccountLinkedWithCreditLimitAccountGroupForRepair(
                "za.co.sb.channel.entityvalidation.validators.account.ValidateAccountLinkedWithCreditLimitAccountGroup",
                600019)
        );

        return validatorMap;

    }

    public Map<String, Object> validateAccountLinkedWithCreditLimitAccountGroupForDelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateAccountLinkedWithCreditLimitAccountGroupForDelete(
                "za.co.sb.channel.entityvalidation.validators.account.ValidateAccountLinkedWithCreditLimitAccountGroup",
                600020
        ));

        return validatorMap;


    }

    /**
     * Passes the same single class name as the create variant.
     */
    public Map<String, Object> asccountFieldsValidationupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, accountFieldsValidation("za.co.sb.channel.entityvalidation.validators.account.AccountFieldsValidator"));

        return validatorMap;

    }

    /**
     * 160161 here. The relationship check uses 160160 and the ownership check 160170.
     */
    public Map<String, Object> checkAccountNumberChangeupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAccountNumberChange(
                "za.co.sb.channel.entityvalidation.validators.account.CheckAccountNumberChange",
                160161
        ));

        return validatorMap;

    }

    /**
     * Overloads the inherited helper of the same name, chosen by its String and int parameters.
     */
    public Map<String, Object> checkAccountCustomerRelationshipsForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAccountCustomerRelationshipsForUpdate(
                "za.co.sb.channel.entityvalidation.validators.account.CheckAccountCustomerRelationships",
                160160
        ));
        return validatorMap;
    }

    /**
     * Overload in the same way, with code 160170.
     */
    public Map<String, Object> checkAccountCustomerOwnershipForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkAccountCustomerOwnershipForUpdate(
                "za.co.sb.channel.entityvalidation.validators.account.CheckAccountCustomerOwnershipForUpdate",
                160170
        ));
        return validatorMap;
    }

    /**
     * Overload as well, with the update code 600018.
     */
    public Map<String, Object> validateAccountLinkedWithCreditLimitAccountGroupForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateAccountLinkedWithCreditLimitAccountGroupForUpdate(
                "za.co.sb.channel.entityvalidation.validators.account.ValidateAccountLinkedWithCreditLimitAccountGroup",
                600018));

        return validatorMap;
    }

    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowAuthClasscreate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));

        return validatorMap;
    }
    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowAuthClassupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));

        return validatorMap;
    }

    /**
     * The class name is in a payments package. The same string and 600015 are used on update,
     * repair and delete, each flagged.
     */
    public Map<String, Object> checkReferencingAuthRulesAuthClassupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkReferencingAuthRules(
                "za.co.sb.payments.entityvalidation.validators.authorisation.AuthClassCheckReferencingAuthRules",
                600015));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    /**
     * 600016 with the flag. The repair and delete variants repeat it.
     */
    public Map<String, Object> checkReferencingStaticAuthRulesAuthClassupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkReferencingStaticAuthRules(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithStaticRule",
                600016));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    /**
     * 600014, flagged. The bank authorisation class variants reuse 600014 with a bank user class.
     */
    public Map<String, Object> validateAuthClassLinkedWithCustomerUserAuthClassupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateAuthClassLinkedWithCustomerUser(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithCustomerUser",
                600014));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);

        return validatorMap;
    }

    public Map<String, Object> validateCustomerIsActiveOrAwaitingBankFlowAuthClassrepair() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, validateCustomerIsActiveOrAwaitingBankFlow("za.co.sb.channel.entityvalidation.validators.customer.ValidateCustomerIsActiveOrAwaitingBankFlow",
                600004,
                600007));

        return validatorMap;
    }


    /**
     * Repair repeats the update arguments and flag for this rule.
     */
    public Map<String, Object> checkReferencingAuthRulesAuthClassrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkReferencingAuthRules(
                "za.co.sb.payments.entityvalidation.validators.authorisation.AuthClassCheckReferencingAuthRules",
                600015));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    public Map<String, Object> checkReferencingStaticAuthRulesAuthClassrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkReferencingStaticAuthRules(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithStaticRule",
                600016));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    public Map<String, Object> validateAuthClassLinkedWithCustomerUserAuthClassrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateAuthClassLinkedWithCustomerUser(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithCustomerUser",
                600014));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);

        return validatorMap;
    }

    public Map<String, Object> checkReferencingAuthRulesdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkReferencingAuthRules(
                "za.co.sb.payments.entityvalidation.validators.authorisation.AuthClassCheckReferencingAuthRules",
                600015));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    public Map<String, Object> checkReferencingStaticAuthRulesdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Putting the flag before the validator does not change the result, since a HashMap keeps
        // no insertion order.
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        validatorMap.put(VALIDATOR, checkReferencingStaticAuthRules(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithStaticRule",
                600016));

        return validatorMap;
    }

    public Map<String, Object> validateAuthClassLinkedWithCustomerUserdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        validatorMap.put(VALIDATOR, validateAuthClassLinkedWithCustomerUser(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithCustomerUser",
                600014));

        return validatorMap;
    }

    /**
     * Codes 500211 and 600001, identical for create, update and repair.
     */
    public Map<String, Object> validateBankAuthClassLinkedParentEntitycreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankAuthClassLinkedParentEntity(
               "za.co.sb.channel.entityvalidation.validators.authorisation.ValidateBankAuthClassLinkedParentEntity",
               500211,
                600001));
        return validatorMap;
    }



    public Map<String, Object> validateBankAuthClassLinkedParentEntityupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankAuthClassLinkedParentEntity(
                "za.co.sb.channel.entityvalidation.validators.authorisation.ValidateBankAuthClassLinkedParentEntity",
                500211,
                600001));
        return validatorMap;
    }

    /**
     * Bank static rule helper with 600016, the same code the customer authorisation class rule
     * uses.
     */
    public Map<String, Object> checkReferencingBankStaticAuthRulesupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkReferencingBankStaticAuthRules(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateBankAuthClassLinkedWithStaticRule",
                600016));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    /**
     * 600014 through the bank user helper, flagged.
     */
    public Map<String, Object> validateBankAuthClassLinkedBankUserupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankAuthClassLinkedBankUser(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithBankUser",
                600014));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    public Map<String, Object> validateBankAuthClassLinkedParentEntityrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankAuthClassLinkedParentEntity(
                "za.co.sb.channel.entityvalidation.validators.authorisation.ValidateBankAuthClassLinkedParentEntity",
                500211,
                600001));
        return validatorMap;
    }

    /**
     * Repair repeats the update arguments. The put order differs, but the resulting map is the
     * same.
     */
    public Map<String, Object> checkReferencingBankStaticAuthRulesrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        validatorMap.put(VALIDATOR, checkReferencingBankStaticAuthRules(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateBankAuthClassLinkedWithStaticRule",
                600016));

        return validatorMap;
    }

    public Map<String, Object> validateBankAuthClassLinkedBankUserrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        validatorMap.put(VALIDATOR, validateBankAuthClassLinkedBankUser(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithBankUser",
                600014));
        return validatorMap;
    }

    /**
     * Unlike its neighbours, this delete passes code 260100 and the
     * AuthClassCheckReferencingStaticAuthRules class through the non-bank helper.
     */
    public Map<String, Object> checkReferencingStaticAuthRulesBankAuthClassdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        validatorMap.put(VALIDATOR, checkReferencingStaticAuthRules(
                "za.co.sb.channel.entityvalidation.validators.authorisation.AuthClassCheckReferencingStaticAuthRules",
                260100));
        return validatorMap;
    }

    /**
     * Uses the non-bank checkReferencingStaticAuthRules helper with the bank static rule class,
     * where update and repair use checkReferencingBankStaticAuthRules.
     */
    public Map<String, Object> checkReferencingBankStaticAuthRulesBankAuthClassdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        validatorMap.put(VALIDATOR, checkReferencingStaticAuthRules(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateBankAuthClassLinkedWithStaticRule",
                600016));

        return validatorMap;
    }

    /**
     * Delete repeats the update and repair arguments for the bank user link, flag included.
     */
    public Map<String, Object> validateBankAuthClassLinkedBankUserBankAuthClassdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        validatorMap.put(VALIDATOR, validateBankAuthClassLinkedBankUser(
                "za.co.sb.channel.entityvalidation.validators.authorisationclass.ValidateAuthClassLinkedWithBankUser",
                600014));

        return validatorMap;
    }

    /**
     * 600000 is used for create, repair and update, written on one line in each.
     */
    public Map<String, Object> validateBankLinkedEntityStatuscreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankLinkedEntityStatus("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankLinkedEntityStatus", 600000));
        return validatorMap;
    }

    public Map<String, Object> validateBankLinkedEntityStatusrepair() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankLinkedEntityStatus("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankLinkedEntityStatus", 600000));
        return validatorMap;
    }

    public Map<String, Object> validateBankLinkedEntityStatusupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankLinkedEntityStatus("za.co.sb.channel.entityvalidation.validators.bank.ValidateBankLinkedEntityStatus", 600000));
        return validatorMap;
    }

    /**
     * Passes 500103, 500101, 500105 in that order, unlike the ascending customer date codes. The
     * update variant keeps the same order.
     */
    public Map<String, Object> checkBPCCDatesWhenCreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkBPCCDatesWhenCreate("za.co.sb.channel.entityvalidation.validators.bank.CheckBPCCDates",
                500103,
                500101,
                500105));
        return validatorMap;
    }

    /**
     * 500106 to 500109, the same as the update variant.
     */
    public Map<String, Object> checkNewBPCCsWhenCreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkNewBPCCsWhenCreate("za.co.sb.channel.entityvalidation.validators.bank.CheckNewBPCCs",
                500106,
                500107,
                500108,
                500109));
        return validatorMap;
    }

    /**
     * Overload of the inherited helper, with the create codes in the same order.
     */
    public Map<String, Object> checkBPCCDatesWhenUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkBPCCDatesWhenUpdate("za.co.sb.channel.entityvalidation.validators.bank.CheckBPCCDates",
                500103,
                500101,
                500105));
        return validatorMap;
    }

    /**
     * 500102 and 500104 are the remaining codes between the BPCC date-check codes.
     */
    public Map<String, Object> doNotChangeBPCCDatesFromPastupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, doNotChangeBPCCDatesFromPast("za.co.sb.channel.entityvalidation.validators.bank.DoNotChangeBPCCDatesFromPast",
                500102,
                500104));
        return validatorMap;
    }

    public Map<String, Object> checkNewBPCCsWhenUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkNewBPCCsWhenUpdate("za.co.sb.channel.entityvalidation.validators.bank.CheckNewBPCCs",
                500106,
                500107,
                500108,
                500109));
        return validatorMap;
    }

    /**
     * Overload passing 210002 with a bankperson class.
     */
    public Map<String, Object> checkBankPersonForUpdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkBankPersonForUpdate("za.co.sb.channel.entityvalidation.validators.bankperson.CheckBankPersonUpdate",
                210002));

        return validatorMap;

    }

    /**
     * Shares 210003 with the customer person orphan credential rule.
     */
    public Map<String, Object> checkBankPersonOrphanCredentialupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkBankPersonOrphanCredential("za.co.sb.channel.entityvalidation.validators.bank.CheckBankPersonOrphanCredential",
                210003));
        return validatorMap;
    }

    /**
     * Flagged, like the other 600011 rules.
     */
    public Map<String, Object> validateBankChildEntitiesdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, validateBankChildEntities(
                "za.co.sb.channel.entityvalidation.validators.bank.ValidateBankChildEntities",
                600011));
        validatorMap.put(REVALIDATE_DURING_ENDORSEMENT, true);
        return validatorMap;
    }

    public Map<String, Object> checkCredentialHasNoOutstandingDeviceOrdersdelete() {
        Map<String, Object> validatorMap = new HashMap<>();
        // The same ten statuses as the other device order arrays, held in a separate array.
        String[] statuses = {
                "CREATED",
                "PENDING",
                "PROCESSING",
                "DISPATCHED",
                "IN_ACTIONABLE",
                "FIRST_FAILED_APPOINTMENT",
                "SECOND_FAILED_APPOINTMENT",
                "THIRD_FAILED_APPOINTMENT",
                "FIRST_FAILED_DELIVERY",
                "SECOND_FAILED_DELIVERY"
        };
        // Code 100006 with the bank CheckDeviceOrderIsNotOutstanding class.
        validatorMap.put(VALIDATOR, checkCredentialHasNoOutstandingDeviceOrders(
                "za.co.sb.channel.entityvalidation.validators.bank.CheckDeviceOrderIsNotOutstanding",
                100006,
                statuses));

        return validatorMap;
    }

    /**
     * 100001 for create. The update variant further down calls this same create helper with the
     * same arguments.
     */
    public Map<String, Object> checkDeviceOrderForBankOrCustomerPersonCreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkDeviceOrderForBankOrCustomerPersonCreate(
                "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForBankOrCustomerPersonCreate",
                100001));
        return validatorMap;
    }

    public Map<String, Object> checkUniqueDeviceOrderForCustomerPersonCreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Another separate copy of the ten statuses.
        String[] statuses = {
                "CREATED",
                "PENDING",
                "PROCESSING",
                "DISPATCHED",
                "IN_ACTIONABLE",
                "FIRST_FAILED_APPOINTMENT",
                "SECOND_FAILED_APPOINTMENT",
                "THIRD_FAILED_APPOINTMENT",
                "FIRST_FAILED_DELIVERY",
                "SECOND_FAILED_DELIVERY"
        };
        // 100002 here. The bank person create rule below also uses 100002, with a different helper
        // and class.
        validatorMap.put(VALIDATOR, checkUniqueDeviceOrderForCustomerPersonCreate(
                "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForCustomerPersonCreate",
                100002,
                statuses));
        return validatorMap;
    }

    public Map<String, Object> checkDeviceOrderBankPersonCreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        String[] statuses = {
                "CREATED",
                "PENDING",
                "PROCESSING",
                "DISPATCHED",
                "IN_ACTIONABLE",
                "FIRST_FAILED_APPOINTMENT",
                "SECOND_FAILED_APPOINTMENT",
                "THIRD_FAILED_APPOINTMENT",
                "FIRST_FAILED_DELIVERY",
                "SECOND_FAILED_DELIVERY"
        };
        // Same code 100002 and a fresh array, through the bank person helper.
        validatorMap.put(VALIDATOR, checkDeviceOrderBankPersonCreate(
                "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderBankPersonCreate",
                100002,
                statuses));
        return validatorMap;
    }

    /**
     * 100003. The update variant passes the same.
     */
    public Map<String, Object> checkDeviceOrderForDesignatedBankPersoncreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkDeviceOrderForDesignatedBankPerson("za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForDesignatedBankPerson",
                100003));
        return validatorMap;
    }

    /**
     * 100004. The update variant passes the same.
     */
    public Map<String, Object> checkDeviceOrderForDesignatedCustomerPersoncreate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkDeviceOrderForDesignatedCustomerPerson(
                "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForDesignatedCustPerson",
                100004));
        return validatorMap;
    }

    /**
     * Calls the create helper with 100001, exactly as
     * checkDeviceOrderForBankOrCustomerPersonCreate does.
     */
    public Map<String, Object> checkDeviceOrderForBankOrCustomerPersonCreateupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkDeviceOrderForBankOrCustomerPersonCreate(
                "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForBankOrCustomerPersonCreate",
                100001));
        return validatorMap;
    }

    public Map<String, Object> checkDeviceOrderForDesignatedBankPersonupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkDeviceOrderForDesignatedBankPerson("za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForDesignatedBankPerson",
                100003));
        return validatorMap;
    }

    public Map<String, Object> checkDeviceOrderForDesignatedCustomerPersonupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, checkDeviceOrderForDesignatedCustomerPerson(
                "za.co.sb.channel.entityvalidation.validators.deviceorder.CheckDeviceOrderForDesignatedCustPerson",
                100004));
        return validatorMap;
    }

    /**
    Validation to create a person - support multiple credentials of different types while blocking multiple credentials
    for one person of the same type
     */
    public Map<String, Object> atMostOneCredentialOfEachTypeWhenCreatingPersoncreate() {
       // 500001. The update variant passes the same class and code to its own helper.
       Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, atMostOneCredentialOfEachTypeWhenCreatingPerson("za.co.sb.channel.entityvalidation.validators.person.AtMostOneCredentialOfEachType",
                500001));

        return validatorMap;
    }

    /**
     * Code 500003 with a set of six state codes.
     */
    public Map<String, Object> cannotDeleteCredentialWithLinkedDeviceupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        // Device state codes that count as a device still linked to the credential
        Set<String> linkedDeviceStates = new HashSet<>();
        linkedDeviceStates.add("P");
        linkedDeviceStates.add("A");
        linkedDeviceStates.add("L");
        linkedDeviceStates.add("R");
        linkedDeviceStates.add("M");
        // A HashSet drops any repeated code and keeps no order, so the helper gets six distinct
        // values in no guaranteed iteration order.
        linkedDeviceStates.add("B");

        validatorMap.put(VALIDATOR, cannotDeleteCredentialWithLinkedDevice("za.co.sb.channel.entityvalidation.validators.person.CannotDeleteCredentialWithLinkedDevice",
                500003, linkedDeviceStates));

        return validatorMap;
    }

    public Map<String, Object> checkNoOutstandingDeviceOrdersForTokenCredentialupdate() {
        Map<String, Object> validatorMap = new HashMap<>();
        // Same ten statuses, here held in an array named states.
        String[] states = {
                "CREATED",
                "PENDING",
                "PROCESSING",
                "DISPATCHED",
                "IN_ACTIONABLE",
                "FIRST_FAILED_APPOINTMENT",
                "SECOND_FAILED_APPOINTMENT",
                "THIRD_FAILED_APPOINTMENT",
                "FIRST_FAILED_DELIVERY",
                "SECOND_FAILED_DELIVERY"
        };
        // Code 100008 with that array.
        validatorMap.put(VALIDATOR, checkNoOutstandingDeviceOrdersForTokenCredential(
                "za.co.sb.channel.entityvalidation.validators.person.CheckDeviceOrderIsNotOutstandingForDeletedTokenCredential",
                100008,
                states));
        return validatorMap;
    }

    public Map<String, Object> atMostOneCredentialOfEachTypeWhenUpdatingPersonupdate() {
        Map<String, Object> validatorMap = new HashMap<>();

        validatorMap.put(VALIDATOR, atMostOneCredentialOfEachTypeWhenUpdatingPerson("za.co.sb.channel.entityvalidation.validators.person.AtMostOneCredentialOfEachType",
                500001));

        return validatorMap;
    }

    /**
     * Code 500002 with the same six state codes as the update rule above, but held in an
     * ArrayList.
     */
    public Map<String, Object> noCredentialWithLinkedDevicedelete () {
        Map<String, Object> validatorMap = new HashMap<>();

        // Device state codes that count as a device still linked to the credential
        List<String> linkedDeviceStates = new ArrayList<>();
        linkedDeviceStates.add("P");
        linkedDeviceStates.add("A");
        linkedDeviceStates.add("L");
        linkedDeviceStates.add("R");
        linkedDeviceStates.add("M");
        // A list keeps the insertion order P, A, L, R, M, B and would keep duplicates, unlike the
        // set built for the update rule.
        linkedDeviceStates.add("B");

        validatorMap.put(VALIDATOR, noCredentialWithLinkedDevice("za.co.sb.channel.entityvalidation.validators.person.NoCredentialWithLinkedDevice",
                500002, linkedDeviceStates));

        return validatorMap;
    }

    public Map<String, Object> checkNoOustandingDeviceOrdersForPersonDeletedelete () {
        Map<String, Object> validatorMap = new HashMap<>();
        // Another separate copy of the ten statuses for the person delete rule.
        String[] statuses = {
                "CREATED",
                "PENDING",
                "PROCESSING",
                "DISPATCHED",
                "IN_ACTIONABLE",
                "FIRST_FAILED_APPOINTMENT",
                "SECOND_FAILED_APPOINTMENT",
                "THIRD_FAILED_APPOINTMENT",
                "FIRST_FAILED_DELIVERY",
                "SECOND_FAILED_DELIVERY"
        };
        // Code 100007 with a person-package class.
        validatorMap.put(VALIDATOR, checkNoOustandingDeviceOrdersForPersonDelete(
                "za.co.sb.channel.entityvalidation.validators.person.CheckDeviceOrderIsNotOutstanding",
                100007,
                statuses));

        return validatorMap;
    }

    /**
     * Uses the generic getValidatorConfigMap helper. Integer.parseInt("700000") yields the int
     * 700000 on each call, the same value a literal would give.
     */
    public Map<String, Object> checkAccountIsKYCValid() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, getValidatorConfigMap("za.co.sb.channel.entityvalidation.validators.noticeinstruction.NoticeInstructionAccountKYCValidator",
                Integer.parseInt("700000")));
        return validatorMap;
    }

    /**
     * Same class as the KYC check above, but with 700001.
     */
    public Map<String, Object> checkAccountIsKYCAttributeValid() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, getValidatorConfigMap("za.co.sb.channel.entityvalidation.validators.noticeinstruction.NoticeInstructionAccountKYCValidator",
                Integer.parseInt("700001")));
        return validatorMap;
    }

    /**
     * parseInt yields 1100005, the only seven-digit code in this class.
     */
    public Map<String, Object> checkMaturityDateIsAHolidayDate() {
        Map<String, Object> validatorMap = new HashMap<>();
        validatorMap.put(VALIDATOR, getValidatorConfigMap("za.co.sb.channel.entityvalidation.validators.noticeinstruction.NoticeInstructionHolidayDateValidator",
                Integer.parseInt("1100005")));
        return validatorMap;
    }

}
