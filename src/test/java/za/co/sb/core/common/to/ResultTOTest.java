/*
 * Round-trips ResultTO through Data, with its status code, its payload transfer object and an
 * issue log of IssueTO entries. The tests cover data of the wrong class, an issue-log child of the
 * wrong type, and a null entry in the issue list, which is left out while the other issues stay
 * readable. They also check counting issues and finding them by domain and message code with
 * IssueFinder, which matches ignoring case.
 */
package za.co.sb.core.common.to;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.TransferObjectUtil;

class ResultTOTest {

    /**
     * Builds a result carrying one issue of each kind. The error is added directly with two
     * parameters, and the warning is added through the log's addNewIssue with none. LongTO 42 is
     * the payload.
     */
    private static ResultTO result() {
        ResultTO result = new ResultTO();
        result.setStatusCode(3);
        result.addIssue(issue("ERROR", "Domain", "E1", "a", "b"));
        result.getIssueLog().addNewIssue("WARNING", "Audit", "W2");
        result.setTransferObject(new LongTO(42L));
        return result;
    }

    /**
     * Passing no params makes the varargs an empty array, not null.
     */
    private static IssueTO issue(String type, String domain, String code, String... params) {
        IssueTO issue = new IssueTO();
        issue.setIssueType(type);
        issue.setDomain(domain);
        issue.setMessageCode(code);
        issue.setMessageParams(params);
        return issue;
    }

    @Test
    void resultWithIssuesAndLongComesBackFromData() {
        Data data = TransferObjectUtil.returnAsData(result());
        ResultTO back = (ResultTO) TransferObjectUtil.returnInstanceFromData(new ResultTO(), data);

        assertEquals(3, back.getStatusCode());
        assertEquals(42L, ((LongTO) back.getTransferObject()).getValue());
        List<?> issues = back.getIssueLog().getIssues();
        assertEquals(2, issues.size());
        IssueTO first = (IssueTO) issues.get(0);
        // isError and isWarning follow the issue type strings "ERROR" and "WARNING".
        assertTrue(first.isError());
        assertEquals("Domain", first.getDomain());
        assertArrayEquals(new String[] {"a", "b"}, first.getMessageParams());
        IssueTO second = (IssueTO) issues.get(1);
        assertTrue(second.isWarning());
        assertEquals("W2", second.getMessageCode());
        // The warning added through addNewIssue comes back with an empty parameter array.
        assertArrayEquals(new String[0], second.getMessageParams());
    }

    @Test
    void dataOfAnotherClassOrAnIssueLogOfAnotherTypeIsRefused() throws Exception {
        // Data from a LongTO is refused when read as a ResultTO.
        assertThrows(RuntimeException.class, () -> new ResultTO().returnInstanceFromData(new LongTO(1L).returnAsData()));

        Data data = result().returnAsData();
        // Adds an IssueLog child whose data is a LongTO's, not an issue log's.
        data.addChild("IssueLog", new LongTO(1L).returnAsData());
        RuntimeException e = assertThrows(RuntimeException.class, () -> new ResultTO().returnInstanceFromData(data));
        // The rebuild fails with a RuntimeException whose cause is an InstantiationException.
        assertInstanceOf(InstantiationException.class, e.getCause());
        // A null transfer object gives null data.
        assertNull(TransferObjectUtil.returnAsData(null));
    }

    @Test
    void issuesAreCountedAndFoundIgnoringCase() {
        ResultTO result = new ResultTO();
        // hasIssues is false both with no log and with an empty log.
        assertFalse(result.hasIssues());
        result.setIssueLog(new IssueLogTO());
        assertFalse(result.hasIssues());
        result.addIssue(issue("ERROR", "Domain", "E1"));
        IssueTO warning = issue("WARNING", "Audit", "W2");
        result.addIssue(warning);
        assertTrue(result.hasIssues());

        List<?> issues = result.getIssueLog().getIssues();
        // Domain and code must both match on the same issue, ignoring case, so "audit"/"w2" finds
        // the warning while "Domain"/"W2" finds nothing.
        assertTrue(IssueFinder.hasIssue("audit", "w2", issues));
        assertFalse(IssueFinder.hasIssue("Domain", "W2", issues));
        // findIssue returns the very IssueTO that was added.
        assertSame(warning, IssueFinder.findIssue(IssueFinder.AUDIT, "W2", issues));
        // E1 exists, but only under Domain, so nothing is found under Audit.
        assertNull(IssueFinder.findIssue("Audit", "E1", issues));
    }

    @Test
    void anIssueLeftOutOfTheDataLeavesTheOthersReadable() {
        IssueLogTO log = new IssueLogTO();
        log.setIssues(new ArrayList<>());
        log.getIssues().add(issue("ERROR", "Domain", "E1"));
        // The null entry sits between two issues. The round trip drops it and keeps E1 and W2 in
        // their order.
        log.getIssues().add(null);
        log.getIssues().add(issue("WARNING", "Audit", "W2"));

        IssueLogTO back = (IssueLogTO) log.returnInstanceFromData(log.returnAsData());

        assertEquals(List.of("E1", "W2"), back.getIssues().stream().map(i -> ((IssueTO) i).getMessageCode()).toList());
    }
}
