/*
 * Holds a property name, its list of values and a case-sensitivity flag that defaults to true.
 */
package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterParameter implements Serializable {

	private static final long serialVersionUID = -4669299043171826060L;

	private List<Object> propertyValues;
	
	private String propertyName;
	
	private boolean caseSensitive = true;
	
	/**
	 * The list is stored as given, so later changes through the caller's reference show here, and
	 * a null list stays null.
	 */
	public FilterParameter (String propertyName, List<Object> propertyValues) {
		this.propertyValues = propertyValues;
		this.propertyName = propertyName;
	}
	
	/**
	 * Builds a fresh list; a null value gives an empty list rather than one holding null.
	 */
	public FilterParameter(String propertyName, Object propertyValue) {
		this.propertyName = propertyName;
		propertyValues = new ArrayList<Object>();		
		if (propertyValue != null) {
			this.propertyValues.add(propertyValue);
		}
	}


	public List<Object> getPropertyValues() {
		return propertyValues;
	}


	public String getPropertyName() {
		return propertyName;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

}
