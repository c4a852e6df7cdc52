/*
 * Holds two property names fixed at construction. The constructor takes the target-entity name
 * first, the reverse of the field order, so argument order matters to callers.
 */
package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;

public class FilterJoinParameter implements Serializable {

	private static final long serialVersionUID = 8941950398918717648L;

	private String propertyName;
	
	private String targetEntityPropertyName;
	
	public FilterJoinParameter (String targetEntityPropertyName, String propertyName) {
		this.targetEntityPropertyName = targetEntityPropertyName;
		this.propertyName = propertyName;
	}
	
	public String getTargetEntityPropertyName() {
		return targetEntityPropertyName;
	}
	


	public String getPropertyName() {
		return propertyName;
	}
	

	
}
