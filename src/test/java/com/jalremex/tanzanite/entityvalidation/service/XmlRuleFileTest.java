/*
 * Exercises rule sets loaded from XML files stored beside this class. An empty Order entity is
 * validated, and the validators are RecordingValidator subclasses whose simple names are what RAN
 * records and what reset accepts as passing. The tests cover dependency order, skipping rules that
 * depend on a failed rule, termination, endorsement revalidation and meta files that include other
 * files. Errors surface as CoreException message numbers, either when a file loads or when an
 * entity is validated.
 */
package com.jalremex.tanzanite.entityvalidation.service;

import static com.jalremex.tanzanite.entityvalidation.service.EntityValidationServiceFactoryTest.issues;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalremex.bph.domain.EntityAdapter;
import com.jalremex.bph.exception.CoreException;
import com.jalremex.tanzanite.entityvalidation.EntityValidationException;
import com.jalremex.tanzanite.entityvalidation.EntityValidationResult;
import com.jalremex.tanzanite.entityvalidation.RecordingValidator;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class XmlRuleFileTest {

    /**
     * Classpath-relative prefix that service joins to each file name.
     */
    private static final String DIR = "com/jalremex/tanzanite/entityvalidation/service/";

    public static class Order extends EntityAdapter {
    }

    /**
     * Renaming one of these classes changes what RAN records and what reset must be given.
     */
    public static class Customer extends RecordingValidator {
    }

    public static class Lines extends RecordingValidator {
    }

    public static class Limit extends RecordingValidator {
    }

    public static class Total extends RecordingValidator {
    }

    public static class Shipping extends RecordingValidator {
    }

    @BeforeEach
    void reset() {
        RecordingValidator.reset();
    }

    private static EntityValidationService service(String file) {
        // Every test uses the same trailing arguments, so results differ only by XML file.
        return EntityValidationServiceFactory.createEntityValidationService(DIR + file, false, "DEFAULT", "Shipping", false);
    }

    @Test
    void rulesFromTheFileRunInDependencyOrderUntilATerminatingRuleFails() {
        EntityValidationService service = service("orderrules.xml");
        EntityValidationResult result = service.validateEntityToIssues(new Order(), "create");
        // checkLines depends on the failed checkCustomer and is skipped; checkLimit terminates.
        assertTrue(result.isTerminated());
        // checkCustomer's error comes first, then the warning from the terminating checkLimit.
        // Total never runs here, although it does once Limit passes.
        assertEquals(List.of("Orders/1/ERROR", "Limits/3/WARNING"), issues(result));
        RecordingValidator.reset("Customer", "Limit");
        // With Customer and Limit passing, Lines is no longer skipped and nothing terminates, so
        // all four rules run in dependency order.
        assertFalse(service.validateEntityToIssues(new Order(), "create").isTerminated());
        assertEquals(List.of("Customer", "Lines", "Limit", "Total"), RecordingValidator.RAN);
        RecordingValidator.reset();
        // Every validator fails again, yet only the Limit issue appears, so Limit is the only rule
        // here that is flagged for revalidation and reports.
        assertEquals(List.of("Limits/3/WARNING"), issues(service.revalidateEntityDuringEndorsementToIssues(new Order(), "create")));
        EntityValidationException e = assertThrows(EntityValidationException.class,
                () -> service.revalidateEntityDuringEndorsementToException(new Order(), "create"));
        // An issue in the WARNING category still makes the exception form throw, and the exception
        // carries that issue's number.
        assertEquals(3, e.getMessageNumber());
    }

    @Test
    void theMetaServiceRunsItsIncludedFilesInTurn() {
        EntityValidationService service = service("metarules.xml");
        RecordingValidator.reset("Limit");
        // The included shipping file takes its defaults from the meta file and the factory.
        assertEquals(List.of("Orders/1/ERROR", "Orders/4/ERROR", "Shipping/5/INFO"),
                issues(service.validateEntityToIssues(new Order(), "create")));
        RecordingValidator.reset();
        EntityValidationResult result = service.validateEntityToIssues(new Order(), "create");
        assertTrue(result.isTerminated());
        // With Limit failing, termination in the first file also keeps the included file from
        // running.
        assertFalse(RecordingValidator.RAN.contains("Shipping"));
        assertThrows(EntityValidationException.class, () -> service.validateEntityToException(new Order(), "create"));
    }

    @Test
    void badRulesFailAtConfigurationOrValidation() {
        // The failure happens at load time: the factory call itself throws 105.
        assertEquals(105, assertThrows(CoreException.class, () -> service("badrules.xml")).getMessageNumber());
        // This file loads, but validating Order for delete throws 100 at validation time.
        CoreException e = assertThrows(CoreException.class, () -> service("orderrules.xml").validateEntityToIssues(new Order(), "delete"));
        assertEquals(100, e.getMessageNumber());
    }

    @Test
    void aDirectCycleAcrossTheInsertionPointIsRejected() {
        // The cycle is caught while the file loads, before any rule can run.
        assertEquals(103, assertThrows(CoreException.class, () -> service("cyclerules.xml")).getMessageNumber());
    }

    @Test
    void rulesSplitOverTwoEntityBlocksKeepTheirDependencies() {
        EntityValidationService service = service("splitrules.xml");
        RecordingValidator.reset("Customer", "Lines");
        // Customer and Lines pass, so Total runs after them and its failure is the only issue. The
        // dependencies still hold even though the rules are declared in separate entity blocks.
        assertEquals(List.of("Orders/4/ERROR"), issues(service.validateEntityToIssues(new Order(), "create")));
        assertEquals(List.of("Customer", "Lines", "Total"), RecordingValidator.RAN);
    }
}
