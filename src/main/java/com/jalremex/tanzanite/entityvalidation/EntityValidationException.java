/*
 * A business exception that can also carry the list of validation issues behind it, besides the
 * usual domain, message number, parameters and localised message.
 */
package com.jalremex.tanzanite.entityvalidation;

import com.jalremex.bph.exception.BusinessException;
import com.jalremex.bph.issue.GenericIssue;

import java.io.Serializable;
import java.util.List;

public class EntityValidationException extends BusinessException {
	
	private static final long serialVersionUID = -3847144238118020244L;
	
	/**
	 * Stays null unless the constructor taking issues or setIssues supplied a list, so callers of
	 * getIssues must allow for null.
	 */
	List<GenericIssue> issues = null;
		
	public EntityValidationException(String domain, int messageNumber,
			Serializable[] params, Throwable cause, String localisedMessage) {
		super(domain, messageNumber, params, cause, localisedMessage);
	}
	
	public EntityValidationException(String domain, int messageNumber,
			Serializable[] params, String localisedMessage) {
		super(domain, messageNumber, params, localisedMessage);
	}
	
	public EntityValidationException(String domain, int messageNumber,
			Serializable[] params, String localisedMessage, List<GenericIssue> issues) {
		super(domain, messageNumber, params, localisedMessage);
		this.issues = issues;
	}

	public List<GenericIssue> getIssues() {
		return issues;
	}

	public void setIssues(List<GenericIssue> issues) {
		this.issues = issues;
	}
}
