package com.jalremex.bph.issue;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A list of issues and an outcome that summarises whether an operation completed
 * successfully or not.
 * 
 */
public class GenericIssueLog implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/** A list of issues arising in the operation */
	private GenericIssue[] issues;

	/** The result of the operation */
	private String outcome;

	/** Domain for this issue log */
	private String domain;

	/**
	 * Returns true, if there are any issues
	 */
	public boolean hasIssues() {
		// A null array and an empty array both count as having no issues.
		return (issues != null) && (issues.length > 0);
	}

	/** Returns the list of issues, if any */
	public GenericIssue[] getIssues() {
		return issues;
	}

	/** Sets the issues log; rejects arrays containing null elements */
	public void setIssues(GenericIssue[] issues) {
		// Null clears the issues.
		if (issues == null) {
			this.issues = null;
			return;
		}

		if (issues.length == 0) {
			this.issues = issues;
		}

		// throw a null pointer exception if any of the array elements is
		// null...!
		for (int i = 0; i < issues.length; i++) {
			// Every element is checked before assignment, so a rejected array leaves the previous
			// issues in place.
			if (issues[i] == null) {
				throw new NullPointerException("Issue at index " + i + " is null");
			}
		}
		// Stores the caller's array itself.
		this.issues = issues;
	}

	/** Returns the outcome */
	public String getOutcome() {
		return outcome;
	}

	/** Sets the outcome */
	public void setOutcome(String newOutcome) {
		outcome = newOutcome;
	}

	/** Returns the domain */
	public String getDomain() {
		return domain;
	}

	/** Sets the domain */
	public void setDomain(String newDomain) {
		domain = newDomain;
	}

	/** Returns a string representation of this object */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("Outcome: " + outcome);
		if ((issues != null) && (issues.length > 0)) {
			buf.append(", Issues: " + Arrays.asList(issues));
		}
		return buf.toString();
	}

	/** Creates an identical copy of this object */
	public Object clone() throws CloneNotSupportedException {
		// Each issue is copied through its own clone. With no issues, the copy's array stays null,
		// so an empty array becomes null.
		GenericIssueLog newIssueLog = new GenericIssueLog();
		if (hasIssues()) {
			GenericIssue[] newIssues = new GenericIssue[issues.length];
			for (int i = 0; i < issues.length; i++) {
				if (issues[i] == null) {
					throw new NullPointerException("Issue at index " + i + " is null");
				}
				newIssues[i] = (GenericIssue) issues[i].clone();
			}
			newIssueLog.setIssues(newIssues);
		}
		newIssueLog.setOutcome(this.outcome);
		newIssueLog.setDomain(this.domain);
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
		// Exact class match, so an IssueLog never equals a GenericIssueLog.
		if ((obj == null) || (obj.getClass() != GenericIssueLog.class)) {
			return false;
		}
		GenericIssueLog target = (GenericIssueLog) obj;

		boolean equal = (outcome == target.outcome) || (outcome != null && outcome.equals(target.outcome));
		equal &= (domain == target.domain) || (domain != null && domain.equals(target.domain));

		return equal && sameIssues(target);
	}

	/**
	 * A null array and an empty array both count as having no issues; otherwise the issues must
	 * match element by element.
	 */
	protected boolean sameIssues(GenericIssueLog target) {
		if (hasIssues() || target.hasIssues()) {
			if (issues == null || target.issues == null || issues.length != target.issues.length) {
				return false;
			}
			for (int i = 0; i < issues.length; i++) {
				if (issues[i] != target.issues[i] && (issues[i] == null || !issues[i].equals(target.issues[i]))) {
					return false;
				}
			}
		}
		return true;
	}

	/** Returns the hash code of this object */
	public int hashCode() {
		// Null fields count as 1, so null domain and outcome give 1 + 7 = 8.
		int hashcode = (domain == null ? 1 : domain.hashCode())
				+ 7
				* (outcome == null ? 1 : outcome.hashCode());

		if (issues == null) {
			return hashcode;
		}

		for (int i = 0; i < issues.length; i++) {
			// Each issue adds 13 times its hash. The sum does not depend on issue order.
			hashcode += 13 * (issues[i] == null ? 1 : issues[i].hashCode());
		}
		return hashcode;
	}

}
