/*
 * Covers the issue value types: how their constructors normalise parameters, how clone, equals and
 * hashCode agree, and how issue logs copy and compare the issues they hold. The test also pins the
 * toString layout for both issue kinds when params are null.
 */
package com.jalremex.bph.issue;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalremex.bph.i18n.IssueFactory;
import com.jalremex.bph.i18n.TextIdentifier;

import java.io.Serializable;

import org.junit.jupiter.api.Test;

class IssueTest {

    @Test
    void issuesNormaliseParamsAndCloneToEqualCopies() throws Exception {
        // This anonymous Object is not Serializable, so the constructor has to replace it, and the
        // assert shows it is kept as its toString text.
        Object notSerializable = new Object() {
            public String toString() {
                return "plain";
            }
        };
        GenericIssue issue = new GenericIssue("Core", 3, new Object[] {"a", notSerializable}, "warning");
        assertArrayEquals(new Serializable[] {"a", "plain"}, issue.getParams());
        GenericIssue copy = (GenericIssue) issue.clone();
        assertNotSame(issue, copy);
        assertEquals(issue, copy);
        assertEquals(issue.hashCode(), copy.hashCode());
        // An Issue built from the same domain, number and params still differs from the
        // GenericIssue.
        assertNotEquals(issue, new Issue("Core", 3, new Object[] {"a", "plain"}));
        assertEquals(new TextIdentifier("Core", 3), IssueFactory.getIssue("Core", 3));
    }

    @Test
    void issueLogsCloneTheirIssuesAndRejectNullOnes() throws Exception {
        IssueLog log = new IssueLog(42L);
        log.setIssues(new Issue[] {new Issue("Core", 1, new Object[] {"x"}, 7L)});
        log.setOutcome("FAILED");
        IssueLog copy = (IssueLog) log.clone();
        assertEquals(log, copy);
        // The copy holds its own Issue objects, so the log's clone reaches into the issue array.
        assertNotSame(log.getIssues()[0], copy.getIssues()[0]);
        assertNotEquals(log, new IssueLog(43L));
        GenericIssueLog generic = new GenericIssueLog();
        // A null element in the array is rejected with a NullPointerException as soon as setIssues
        // is called.
        assertThrows(NullPointerException.class, () -> generic.setIssues(new GenericIssue[] {null}));
    }

    @Test
    void logsWithAndWithoutIssuesDifferAndNullParamsPrint() {
        GenericIssueLog withIssue = new GenericIssueLog();
        withIssue.setIssues(new GenericIssue[] {new GenericIssue("Core", 1, new Object[] {"x"})});
        // Both directions are asserted so that neither the empty log's equals nor the filled log's
        // equals treats the other as equal.
        assertNotEquals(new GenericIssueLog(), withIssue);
        assertNotEquals(withIssue, new GenericIssueLog());
        IssueLog logWithIssue = new IssueLog(42L);
        logWithIssue.setIssues(new Issue[] {new Issue("Core", 1, new Object[] {"x"}, 7L)});
        assertNotEquals(new IssueLog(42L), logWithIssue);
        assertEquals(", Domain Core, MessageNumber 1, Params: [[]]",
                new GenericIssue("Core", 1, (Serializable[]) null).toString());
        assertEquals("TransactionId 7, Domain Core, MessageNumber 1, Params: [[]]",
                new Issue("Core", 1, (Serializable[]) null, 7L).toString());
    }
}
