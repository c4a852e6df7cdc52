/*
 * Tests status mapping for the Lifecycle set: the mapper built from configuration and its reverse
 * mappings to source sets. It also tests an EntityStatusAdapter that derives one overall status
 * from the set statuses its extractors read off an entity.
 */
package com.jalremex.bph.domain.status;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.jalremex.bph.domain.MappableAdapter;
import com.jalremex.bph.domain.Suspendable;
import com.jalremex.bph.domain.status.extractor.EndorseStatusExtractor;
import com.jalremex.bph.domain.status.extractor.GenericStatusExtractor;
import com.jalremex.bph.domain.status.extractor.SuspendStatusExtractor;

class EntityStatusAdapterTest {

    public static class Account extends MappableAdapter implements Suspendable {
        private boolean suspended;
        private String state;

        public boolean isSuspended() {
            return suspended;
        }

        public void setSuspended(boolean suspend) {
            suspended = suspend;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * Registers one extractor per set name; the state set yields the entity's getState value, as
     * the last test shows.
     */
    static class AccountStatus extends EntityStatusAdapter {
        AccountStatus() {
            super("Lifecycle");
            extractors.put("endorse", new EndorseStatusExtractor());
            extractors.put("suspend", new SuspendStatusExtractor());
            extractors.put("state", new GenericStatusExtractor("State"));
        }
    }

    @Test
    void mapperReadsStatusesAndReverseMappingsFromConfiguration() {
        StatusMapper mapper = StatusMapperFactory.getInstance().createMapper("Lifecycle");
        assertEquals("Lifecycle", mapper.getSet().getName());
        assertEquals(List.of("suspended", "pending", "active", "unknown"), mapper.getSet().getStatuses());
        // U in the endorse set gives pending when pending is asked for, and null when active is
        // asked for.
        assertEquals("pending", mapper.getStatus("pending", "endorse", "U"));
        assertNull(mapper.getStatus("active", "endorse", "U"));

        StatusSet[] sets = mapper.getReverseMappings("pending");
        assertEquals(2, sets.length);
        StatusSet endorse = "endorse".equals(sets[0].getName()) ? sets[0] : sets[1];
        assertEquals(List.of("C", "U"), endorse.getStatuses().stream().sorted().toList());
        // The second argument turns on case-insensitive matching, so c matches C only when it is
        // true; null never matches.
        assertTrue(endorse.inSet("c", true));
        assertFalse(endorse.inSet("c", false));
        assertFalse(endorse.inSet(null, true));
        // unknown has no source sets, and an unconfigured set name gives no mapper at all.
        assertEquals(0, mapper.getReverseMappings("unknown").length);
        assertNull(StatusMapperFactory.getInstance().createMapper("nothing"));
    }

    @Test
    void entityStatusComesFromItsExtractedSetStatuses() {
        AccountStatus status = new AccountStatus();
        Account account = new Account();
        account.setSuspended(true);
        // A suspended account resolves to suspended, whatever its other sets hold.
        assertEquals("suspended", status.getStatus(account));

        account.setSuspended(false);
        account.setAction("C");
        assertEquals("unknown", status.getStatus(account)); // state not open
        // state has no setter, but code inside the enclosing test class may assign the nested
        // class's private field.
        account.state = "open";
        assertEquals("pending", status.getStatus(account));
        assertTrue(status.isInStatus("pending", account));
        assertEquals("open", status.getSetStatus("state", account));

        account.setAction("N");
        // Action N with state open resolves to active, and the suspend set reads F for an account
        // that is not suspended.
        assertEquals("active", status.getStatus(account));
        assertTrue(status.isInSetStatus("suspend", "F", account));
    }
}
