package com.jalremex.bph.domain;

public interface Mappable {
	/**
	 * To verify whether custom entity property is set
	 * @param propertyName
	 * @return boolean
	 */
	boolean isCustomEntityPropertySet(String propertyName);
	
	Object getCustomEntityProperty(String propertyName);
	
	/**
	 * MappableAdapter treats this form as the persistent, non-transient case.
	 */
	void setCustomEntityProperty(String propertyName, Object propertyValue);

	void setCustomEntityProperty(String propertyName, Object propertyValue, boolean isTransient);
}
