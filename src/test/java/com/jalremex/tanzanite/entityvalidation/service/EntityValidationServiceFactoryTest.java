/*
 * Exercises entity validation services that the factory builds from named rule catalogues,
 * checking through issue lists and exceptions which rules run for an entity and method. Each test
 * starts from a cleared RecordingValidator, so its RAN list and any rule names passed to reset
 * describe only that test. The issues helper flattens results into comparable strings in the order
 * the result returns them. The last two tests build EntityCustomizedValidationServiceImpl directly
 * to see how catalogues combine when they are loaded into one service.
 */
package com.jalremex.tanzanite.entityvalidation.service;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalremex.bph.issue.GenericIssue;
import com.jalremex.tanzanite.entityvalidation.EntityValidationException;
import com.jalremex.tanzanite.entityvalidation.EntityValidationResult;
import com.jalremex.tanzanite.entityvalidation.RecordingValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import za.co.sb.channel.dbconstraints.validation.channel.DBConstraintsChannelConfiguration;
import za.co.sb.channel.domain.AuthorisationProfile;
import za.co.sb.channel.domain.Customer;
import za.co.sb.channel.domain.Person;
import za.co.sb.payments.domain.CustomerLimit;
import za.co.sb.statements.domain.UserAccountGroup;

/**
 * The catalogues name validator classes of the deploying application; the test supplies them as
 * RecordingValidator subclasses under those names.
 */
class EntityValidationServiceFactoryTest {

    /**
     * Catalogue names given to the factory; the same name yields the same service instance, as the
     * first test asserts.
     */
    private static final String BUSINESS = "config/businessrulesvalidationconfig.xml";
    private static final String DB = "config/dbconstraintsvalidationconfig.xml";

    /**
     * Needed because RecordingValidator keeps static state, its RAN list and rule settings, that
     * would otherwise carry over from one test to the next.
     */
    @BeforeEach
    void reset() {
        RecordingValidator.reset();
    }

    private static EntityValidationService service(String name) {
        return EntityValidationServiceFactory.createEntityValidationService(name);
    }

    /**
     * Each issue becomes "domain/messageNumber/category", for example
     * "EntityValidation/400011/ERROR", so a failing assertion shows which rule and severity
     * appeared and in what order.
     */
    static List<String> issues(EntityValidationResult result) {
        List<String> issues = new ArrayList<String>();
        for (GenericIssue issue : result.getIssues()) {
            issues.add(issue.getDomain() + "/" + issue.getMessageNumber() + "/" + issue.getCategory());
        }
        return issues;
    }

    @Test
    void eachNamedRuleSetValidatesThroughItsCatalogues() {
        Person person = new Person();
        AuthorisationProfile profile = new AuthorisationProfile();
        // Two lookups by the same name must return the identical object, so the factory caches
        // services per catalogue name.
        assertSame(service(BUSINESS), service(BUSINESS));
        assertEquals(List.of("ValidationErrorAdmin/500001/ERROR"), issues(service(BUSINESS).validateEntityToIssues(person, "create")));
        // The same Person create run through the DB constraints catalogue yields a different
        // domain and message number from the business run above.
        assertEquals(List.of("EntityValidation/400011/ERROR"), issues(service(DB).validateEntityToIssues(person, "create")));
        assertEquals(List.of("ValidationErrorAdmin/0/ERROR"),
                issues(service("config/extrabusinessrulesvalidationconfig.xml").validateEntityToIssues(profile, "delete")));
        assertEquals(List.of("ValidationWarningAdmin/220101/WARNING"),
                issues(service("config/entitycheckruleconfig.xml").validateEntityToIssues(new Customer(), "update")));
        // The meta catalogue joins business and DB rules, and the business issue comes first, so
        // catalogue order sets issue order.
        assertEquals(List.of("ValidationErrorAdmin/500001/ERROR", "EntityValidation/400011/ERROR"),
                issues(service("config/entityservicesmetavalidationconfig.xml").validateEntityToIssues(person, "create")));
        // Visibility meta on an AuthorisationProfile delete yields four issues, two of them from
        // the same 400012 message, ending with the extra business rule's message 0.
        assertEquals(List.of("ValidationErrorAdmin/600011/ERROR", "EntityValidation/400012/ERROR", "EntityValidation/400012/ERROR",
                "ValidationErrorAdmin/0/ERROR"),
                issues(service("config/visibilityservicesmetavalidationconfig.xml").validateEntityToIssues(profile, "delete")));
        // No rule is configured for "suspend", so the result is empty rather than failing.
        assertTrue(service(BUSINESS).validateEntityToIssues(person, "suspend").getIssues().isEmpty());
    }

    @Test
    void exceptionFormsCarryTheIssuesAndFailOnlyWhenThereAreSome() {
        EntityValidationException e = assertThrows(EntityValidationException.class,
                () -> service(BUSINESS).validateEntityToException(new Person(), "create"));
        // The exception takes its message number from the single issue it carries.
        assertEquals(500001, e.getMessageNumber());
        assertEquals(1, e.getIssues().size());
        // After this reset names the Person create rule, the same validation yields no issue and
        // the exception form must return normally.
        RecordingValidator.reset("AtMostOneCredentialOfEachType");
        assertDoesNotThrow(() -> service(BUSINESS).validateEntityToException(new Person(), "create"));
    }

    @Test
    void endorsementRevalidationRunsOnlyTheFlaggedRules() {
        // The channel catalogue flags rules with Boolean true; the DB defaults are true, and the
        // Person create check sets false.
        AuthorisationProfile profile = new AuthorisationProfile();
        // Endorsement revalidation keeps only the rule flagged for it, so the profile delete
        // reports just 600011.
        assertEquals(List.of("ValidationErrorAdmin/600011/ERROR"),
                issues(service(BUSINESS).revalidateEntityDuringEndorsementToIssues(profile, "delete")));
        assertTrue(service(BUSINESS).revalidateEntityDuringEndorsementToIssues(new Person(), "create").getIssues().isEmpty());
        // DB rules revalidate by default, so Person update still reports 400011, while for create
        // the rule's own false setting wins.
        assertEquals(List.of("EntityValidation/400011/ERROR"),
                issues(service(DB).revalidateEntityDuringEndorsementToIssues(new Person(), "update")));
        assertTrue(service(DB).revalidateEntityDuringEndorsementToIssues(new Person(), "create").getIssues().isEmpty());
        EntityValidationException e = assertThrows(EntityValidationException.class,
                () -> service(BUSINESS).revalidateEntityDuringEndorsementToException(profile, "delete"));
        // The revalidation exception form carries the same message number that the issue form
        // reports.
        assertEquals(600011, e.getMessageNumber());
        assertDoesNotThrow(() -> service(BUSINESS).revalidateEntityDuringEndorsementToException(new Person(), "create"));
    }

    @Test
    void aTerminatingRuleStopsTheRestAndNamesTheException() {
        // The payments catalogue marks the customer limit checks terminating with Boolean true.
        EntityValidationResult result = service(BUSINESS).validateEntityToIssues(new CustomerLimit(), "create");
        // A failing terminating rule marks the result terminated; RAN stops at
        // CheckOverAllCustomerCollectionLimit, and each of the two rules that ran adds one issue.
        assertTrue(result.isTerminated());
        assertEquals(List.of("ValidateCustomerLimitLinkedEntitiesStatus", "CheckOverAllCustomerCollectionLimit"), RecordingValidator.RAN);
        assertEquals(2, result.getIssues().size());
        EntityValidationException e = assertThrows(EntityValidationException.class,
                () -> service(BUSINESS).validateEntityToException(new CustomerLimit(), "create"));
        // The first exception parameter names the rule that terminated the run.
        assertEquals("CheckOverAllCustomerCollectionLimit", e.getParams()[0]);
    }

    @Test
    void rulesThatDependOnAFailedRuleAreSkipped() {
        // The four other user account group checks depend on the failing hierarchy check.
        assertEquals(2, service(BUSINESS).validateEntityToIssues(new UserAccountGroup(), "create").getIssues().size());
        // Compared as a set so the order of the two checks does not matter; skipped dependants
        // never reach RAN and add no issue.
        assertEquals(Set.of("CheckUAGIsUltimateParent", "CheckUAGHierarchyIsNotCircular"), Set.copyOf(RecordingValidator.RAN));
    }

    @Test
    void combinedInitialisationKeepsBusinessRulesBesideDbConstraints() {
        EntityCustomizedValidationServiceImpl service = new EntityCustomizedValidationServiceImpl();
        // One call loads business rules and DB constraints together, giving both Person create
        // issues, business first.
        service.initializeRuleValidationConfiguration();
        assertEquals(List.of("ValidationErrorAdmin/500001/ERROR", "EntityValidation/400011/ERROR"),
                issues(service.validateEntityToIssues(new Person(), "create")));
    }

    @Test
    void aLaterMethodMapWithoutTheMethodKeepsTheRulesOfAnEarlierOne() {
        // Appends an empty method map after each entity's existing maps, so the rules sit in an
        // earlier map and a later map lacks the method.
        DBConstraintsChannelConfiguration twoMaps = new DBConstraintsChannelConfiguration() {
            @Override
            @SuppressWarnings("unchecked")
            public Map<String, Object> getEntityConfiguration(String entityClass, String method) {
                Map<String, Object> entityMap = super.getEntityConfiguration(entityClass, method);
                // Each value is treated as a list of method maps; Map.of() is empty, so the
                // appended map names no rule.
                entityMap.values().forEach(methodMaps -> ((List<Object>) methodMaps).add(Map.of()));
                return entityMap;
            }
        };
        EntityCustomizedValidationServiceImpl service = new EntityCustomizedValidationServiceImpl();
        // Extra business rules load first, then initialize adds the two-map DB configuration with
        // the given defaults.
        service.extraBusinessRulesValidationConfig();
        // The defaults supply domain EntityValidation and category ERROR, which appear in the
        // expected issue string.
        service.initialize(twoMaps, Map.of("defaultterminating", false, "defaultcategory", "ERROR",
                "defaultrevalidateDuringEndorsement", true, "defaultdomain", "EntityValidation"));
        // The 400011 issue still appears, so the empty later map did not wipe the rules read from
        // the earlier one.
        assertEquals(List.of("EntityValidation/400011/ERROR"), issues(service.validateEntityToIssues(new Person(), "create")));
    }
}
