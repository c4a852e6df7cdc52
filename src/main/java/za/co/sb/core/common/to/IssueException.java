package za.co.sb.core.common.to;

public class IssueException extends Exception {
    
    private IssueLogTO issueLog;

    /**
     * No message or cause is passed up, so getMessage() returns null. The detail lives in the
     * issue log.
     */
    public IssueException(IssueLogTO issueLog) {
        this.issueLog = issueLog;
    }

    /**
     * @return the issueLog
     */
    public IssueLogTO getIssueLog() {
        return issueLog;
    }

    /**
     * @param issueLog the issueLog to set
     */
    public void setIssueLog(IssueLogTO issueLog) {
        this.issueLog = issueLog;
    }
}
