package com.jalremex.tanzanite.entityvalidation;

import com.jalremex.bph.issue.GenericIssue;

import java.util.List;

/**
 * When terminated is true, the composite service stops calling its remaining services.
 */
public class EntityValidationResult {

	private boolean terminated;
	
	private List <GenericIssue> issues;
	
	/**
	 * Leaves issues null. Set them before the result reaches a caller that merges issue lists.
	 */
	public EntityValidationResult (){		
	}
	
	public EntityValidationResult (boolean terminated, List<GenericIssue> issues){
		this.terminated = terminated;
		this.issues = issues;
	}

	/**
	 * @return the issues
	 */
	public List<GenericIssue> getIssues() {
		return issues;
	}

	/**
	 * @return the terminated
	 */
	public boolean isTerminated() {
		return terminated;
	}

	/**
	 * @param issues the issues to set
	 */
	public void setIssues(List<GenericIssue> issues) {
		this.issues = issues;
	}

	/**
	 * @param terminated the terminated to set
	 */
	public void setTerminated(boolean terminated) {
		this.terminated = terminated;
	}	
}
