/*
 * Checks helpers of the entity validator base class through RecordingValidator. These are issue
 * lists stamped with the validator's domain, and reading entity values by slash-separated getter
 * paths. Order and Buyer are minimal entities whose getters return fixed values for those paths.
 */
package com.jalremex.tanzanite.entityvalidation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalremex.bph.domain.EntityAdapter;
import com.jalremex.bph.exception.CoreException;
import com.jalremex.bph.issue.GenericIssue;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractEntityValidatorTest {

    public static class Order extends EntityAdapter {
        private final Buyer buyer;

        public Order(Buyer buyer) {
            this.buyer = buyer;
        }

        public Buyer getBuyer() {
            return buyer;
        }

        public String getCode() {
            return "AB12";
        }

        public Integer getAmount() {
            return 12;
        }
    }

    public static class Buyer {
        public String getName() {
            return "Ann";
        }
    }

    private final RecordingValidator validator = new RecordingValidator();

    @Test
    void issuesCarryTheValidatorsDomain() {
        // Without setDomain, the issues use the domain "EntityValidation".
        assertEquals("EntityValidation", validator.getList(7, null).get(0).getDomain());
        validator.setDomain("Orders");
        List<GenericIssue> issues = validator.getList(7, new Object[] {"x"});
        // The returned list accepts new entries.
        issues.add(new GenericIssue("Other", 8, new Object[0]));
        assertEquals("Orders/7/x", issues.get(0).getDomain() + "/" + issues.get(0).getMessageNumber() + "/" + issues.get(0).getParams()[0]);
        assertTrue(validator.getEmpty().isEmpty());
    }

    @Test
    void entityValuesAreReadByPath() {
        Order order = new Order(new Buyer());
        // The whole value must match: "AB12" fits [A-Z]+\d+ but not [A-Z]+, which covers only
        // "AB".
        assertTrue(validator.checkRegExp(order, "code", "[A-Z]+\\d+"));
        assertFalse(validator.checkRegExp(order, "code", "[A-Z]+"));
        // amount is the Integer 12, and the check gives false for it even though its digits would
        // fit the pattern.
        assertFalse(validator.checkRegExp(order, "amount", "\\d+"));
        assertEquals("Ann", validator.getValueFromEntity("buyer/name", order));
        assertEquals("AB12", validator.getValueFromEntity("code", order));
        // A null buyer along the path gives null instead of an error.
        assertNull(validator.getValueFromEntity("buyer/name", new Order(null)));
        CoreException e = assertThrows(CoreException.class, () -> validator.getValueFromEntity("seller", order));
        // An unknown property fails with the EntityValidation domain and the number for a failed
        // constraint-check evaluation.
        assertEquals("EntityValidation:" + EntityValidationConstants.CONSTRAINT_CHECK_EVALUATION_FAILED, e.getDomain() + ":" + e.getMessageNumber());
    }
}
