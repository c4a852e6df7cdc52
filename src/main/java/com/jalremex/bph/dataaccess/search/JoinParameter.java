/*
 * Pairs a Criteria with a property name, both fixed at construction since there are no setters.
 * create only calls the protected constructor, which subclasses can still reach.
 */
package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;

public class JoinParameter implements Serializable {

	private static final long serialVersionUID = 7070615279933768971L;
	private Criteria criteria;
	private String propertyName;
	protected JoinParameter(Criteria criteria, String propertyName) {
		this.criteria = criteria;
		this.propertyName = propertyName;
	}
	
	public static JoinParameter create(Criteria criteria, String propertyName) {
		return new JoinParameter(criteria, propertyName);
	}

	public Criteria getCriteria() {
		return criteria;
	}

	public String getPropertyName() {
		return propertyName;
	}
	
}
