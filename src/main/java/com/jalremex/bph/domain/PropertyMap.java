package com.jalremex.bph.domain;

/**
 * Name-to-value access to properties. CallableAdapter returns null for a name that was never set.
 */
public interface PropertyMap {

    /**
     * Obtains a property value using the given property name.
     * 
     * @param propertyName Name of the property.
     * @return Associated property value.
     */
    Object getPropertyValue(String propertyName);

    /**
     * Associates a property value to the given property name.
     * 
     * @param propertyName Property name.
     * @param propertyValue Property value.
     */
    void setPropertyValue(String propertyName, Object propertyValue);
}
