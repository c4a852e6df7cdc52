/*
 * Holds one name and value pair fixed at construction, with getters but no setters, so neither
 * field can be replaced after the constructor runs.
 */
package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;

/**
 * A named parameter of a named or HQL query. Criteria prints it through toString in its
 * display parameters.
 */
public class Parameter implements Serializable {

	private static final long serialVersionUID = 4417342016250318791L;

	private String name;

	private Object value;

	public Parameter(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Gives "name=value".
	 */
	public String toString() {
		// Null parts print through string concatenation as null, so name "id" with a null value
		// gives "id=null" rather than throwing.
		return name + "=" + value;
	}
}
