package com.jalremex.bph.issue;

import java.util.Arrays;

/**
 * A list of issues and an outcome for a given instruction.
 * 
 */
public class IssueLog extends com.jalremex.bph.issue.GenericIssueLog{

	private static final long serialVersionUID = 1L;

	/** Instruction associated with the issues */
    private final long instructionId;    

	/**
	 * Creates an issue list for a given instruction.
	 */
	public IssueLog(long instructionId) {		
        // Fixed at construction; clone and equals carry it over.
        this.instructionId = instructionId;
    }

	/** Returns a string representation of this object */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("InstructionId " + instructionId);
		buf.append(", Outcome: " + getOutcome());
		if ((getIssues() != null) && ( getIssues().length > 0)) {
			buf.append(", Issues: " + Arrays.asList( getIssues()));
		}
		return buf.toString();
	}

	/** Creates an identical copy of this object */
	public Object clone() throws CloneNotSupportedException {
        // Each issue must clone to an Issue; a plain GenericIssue element makes the cast throw
        // ClassCastException. No issues leaves the copy's array null.
        IssueLog newIssueLog = new IssueLog(instructionId);
        if (hasIssues()) {
            Issue[] newIssues = new Issue[ getIssues().length];
            for (int i = 0; i < getIssues().length; i++) {
                if ( getIssues()[i] == null) {
                    throw new NullPointerException("Issue at index " + i + " is null");
                }
                newIssues[i] = ( Issue)  getIssues()[i].clone();
            }
            newIssueLog.setIssues(newIssues);
        }
        newIssueLog.setOutcome(this.getOutcome());
        newIssueLog.setDomain( this.getDomain());
        return newIssueLog;
	}

	/**
	 * Tests if this IssueLog equals another IssueLog. Returns true if the two are the
	 * same.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Exact class match, so a GenericIssueLog never equals an IssueLog.
		if ((obj == null) || (obj.getClass() != IssueLog.class)) {
			return false;
		}
		IssueLog target = (IssueLog) obj;

		// The instruction id is compared in addition to outcome, domain and issues.
		boolean equal = target.instructionId == instructionId;
		equal &= ( getOutcome() == target.getOutcome()) || ( getOutcome() != null && getOutcome().equals(target.getOutcome()));
		equal &= ( getDomain() == target.getDomain()) || ( getDomain() != null && getDomain().equals(target.getDomain()));

		return equal && sameIssues(target);
	}

	/** Returns the hash code of this object */
	public int hashCode() {
	    int hashcode = super.hashCode();
		// An id of 0 counts as 1; otherwise the Long hash is used. For id 5 this adds 7 × 5 = 35.
		hashcode += 7 * (instructionId == 0 ? 1 : Long.valueOf(instructionId).hashCode());		
		return hashcode;
	}

    public long getInstructionId() {
        return instructionId;
    }

}
