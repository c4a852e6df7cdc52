/*
 * Checks the Java rule catalogues one class at a time. Each catalogue is flattened into a sorted
 * map from Entity_method.validation to that rule's settings map, and single settings are then read
 * by a dotted path. The flattening helper is public, and other catalogue tests reuse it. While
 * flattening it also asserts that every rule names a validator classname. A separate test calls
 * one catalogue builder method directly and checks where its arguments land.
 */
package com.jalremex.tanzanite.entityvalidation.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import za.co.sb.channel.business.rule.validation.BusinessRulesChannelConfiguration;
import za.co.sb.channel.dbconstraints.validation.channel.DBConstraintsChannelConfiguration;
import za.co.sb.channel.dbconstraints.validation.channel.DBConstraintsChannelValidatorConfiguration;
import za.co.sb.channel.dbconstraints.validation.payments.DBConstraintsPaymentConfiguration;
import za.co.sb.channel.dbconstraints.validation.statements.DBConstraintsStatementConfiguration;
import za.co.sb.channel.entity.check.rule.validation.EntityCheckChannelConfiguration;
import za.co.sb.extra.channel.business.rule.validation.ExtraBusinessRulesChannelConfiguration;
import za.co.sb.payments.business.rule.validation.BusinessRulesForPaymentsConfiguration;
import za.co.sb.payments.entity.check.rule.validation.EntityCheckPaymentConfiguration;
import za.co.sb.statements.business.rule.validation.BusinessRulesStatementsConfiguration;
import za.co.sb.statements.entity.check.rule.validation.EntityCheckStatementConfiguration;

public class RuleValidationServiceCataloguesTest {

    /**
     * Reads a catalogue as the customized service does: entity, then method, then the one map of
     * validation name to rule settings, keyed "shortEntity_method.validation".
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> rules(RuleValidationService catalogue) {
        // TreeMap keeps the keys sorted so iteration is stable. If two rules flatten to the same
        // key, the later one overwrites the earlier.
        Map<String, Map<String, Object>> rules = new TreeMap<String, Map<String, Object>>();
        for (String entity : catalogue.getValidationEntityList()) {
            for (String method : catalogue.getValidationMethodList(entity)) {
                // The entity configuration maps the entity name to a list whose first element maps
                // the method to a list whose first element is the validations map. Only index 0 is
                // read at each level, so any further list elements are never examined.
                List<Object> methods = (List<Object>) catalogue.getEntityConfiguration(entity, method).get(entity);
                List<Object> validations = (List<Object>) ((Map<String, Object>) methods.get(0)).get(method);
                Map<String, Object> byName = (Map<String, Object>) validations.get(0);
                for (Map.Entry<String, Object> rule : byName.entrySet()) {
                    Map<String, Object> settings = (Map<String, Object>) rule.getValue();
                    // Fails with the rule name as its message when classname is missing. A rule
                    // with no validator map throws NullPointerException here instead.
                    assertNotNull(((Map<String, Object>) settings.get("validator")).get("classname"), rule.getKey());
                    // The short entity name is the text after the last dot; with no dot,
                    // lastIndexOf gives -1 and the whole name is kept. For example, entity
                    // a.b.Person, method create and rule checkX give Person_create.checkX.
                    rules.put(entity.substring(entity.lastIndexOf('.') + 1) + "_" + method + "." + rule.getKey(), settings);
                }
            }
        }
        return rules;
    }

    /**
     * The value at a dotted path inside the settings of one rule, e.g. "validator.errorMessageId".
     */
    @SuppressWarnings("unchecked")
    private static Object setting(RuleValidationService catalogue, String rule, String path) {
        // The whole catalogue is flattened again on every call.
        Object value = rules(catalogue).get(rule);
        // split takes a regex, hence the escaped dot. A missing key at the last segment returns
        // null. A missing key earlier makes the next segment throw NullPointerException, and a
        // non-map value throws ClassCastException.
        for (String key : path.split("\\.")) {
            value = ((Map<String, Object>) value).get(key);
        }
        return value;
    }

    @Test
    void eachCatalogueServesTheRulesOfItsEntitiesAndMethods() {
        // Each row holds the catalogue, the flattened rule key, the dotted setting path and the
        // expected value. The expectations are boxed Integer, Boolean, String or List and are
        // compared with equals, so a Long or String stored for a number would not match.
        Object[][] expected = {
            {new BusinessRulesChannelConfiguration(), "AuthorisationProfile_delete.validateAuthorisationProfileChildEntities",
                "revalidateDuringEndorsement", true},
            {new BusinessRulesForPaymentsConfiguration(), "CustomerLimit_create.checkCustomerCollectionLimitForCreate", "terminating", true},
            {new BusinessRulesStatementsConfiguration(), "UserAccountGroup_create.checkUAGsNameAreUniqueForCreate", "depends",
                List.of("CheckUAGHierarchyIsNotCircularForCreate")},
            {new DBConstraintsChannelConfiguration(), "Person_create.checkUniqueConstraint_Person", "revalidateDuringEndorsement", false},
            {new DBConstraintsPaymentConfiguration(), "AccountLimit_create.checkUniqueConstraint_CustomerLimit", "validator.constraintName",
                "U_CUSTOMERLIMIT"},
            {new DBConstraintsStatementConfiguration(), "CustomerAccountGroup_delete.checkReferenceConstraint_CustomerAccountGroup_Dependency",
                "validator.errorMessageId", 400012},
            {new ExtraBusinessRulesChannelConfiguration(), "AuthorisationProfile_delete.checkAuthRulesExpressions", "domain",
                "ValidationErrorAdmin"},
            {new EntityCheckChannelConfiguration(), "Customer_update.CheckAtLeastOneDesignatedCustomerPerson", "validator.errorMessageId", 220101},
            {new EntityCheckPaymentConfiguration(), "Instruction_create.checkInstructionExchangeControlForCreate", "domain", "ValidationWarningOrm"},
            {new EntityCheckStatementConfiguration(), "CustomerAccountGroup_delete.checkCAGForDelete", "validator.errorMessageId", 100100},
        };
        for (Object[] row : expected) {
            // The rule key doubles as the failure message, so a failure names the row that broke.
            assertEquals(row[3], setting((RuleValidationService) row[0], (String) row[1], (String) row[2]), (String) row[1]);
        }
    }

    @Test
    void eachDeleteCheckHasItsOwnKey() {
        // These checks share an entity and method. Because each is found under its own validation
        // name, none of them overwrote another when flattened.
        assertEquals("za.co.sb.payments.domain.PaymentNotificationRetry", setting(new DBConstraintsChannelConfiguration(),
                "BankGroup_delete.checkReferenceConstraint_PaymentNotificationRetry_Dependency", "validator.referencedEntity"));
        assertEquals(600011, setting(new BusinessRulesForPaymentsConfiguration(),
                "PaymentType_delete.validateCollectionTypeShouldNotLinkedToEntities", "validator.errorMessageId"));
        assertEquals(900052, setting(new BusinessRulesForPaymentsConfiguration(),
                "PaymentType_delete.validatePaymentTypeShouldNotLinkedToSchedules", "validator.errorMessageId"));
    }

    @Test
    void namedQueryProductOverloadKeepsItsSettingsWithAReferencedEntity() {
        // The assertions fix argument positions: classname is the first argument, namedQueryName
        // the fourth and referencedEntity the eighth.
        Map<String, Object> config = new DBConstraintsChannelValidatorConfiguration().checkReferenceConstraintProductDependency(
                "Validator", 400012, "entityKey", "QUERY", "bnkSrvcKey", 0, "FK", "za.co.sb.channel.domain.Product", "bankKey");
        assertEquals("Validator", config.get("classname"));
        assertEquals("za.co.sb.channel.domain.Product", config.get("referencedEntity"));
        assertEquals("QUERY", config.get("namedQueryName"));
    }
}
