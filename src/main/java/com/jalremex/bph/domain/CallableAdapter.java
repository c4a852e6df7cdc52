package com.jalremex.bph.domain;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * An adapter class providing default implementations of the methods declared
 * by Callable.
 */
public abstract class CallableAdapter implements Callable, PropertyMap {

    /**
     * Callable key.
     */
    protected Serializable callableKey;

    /**
     * Hashtable of properties.
     */
    private Hashtable<String, Property> properties = new Hashtable<String, Property>();

    public Serializable getCallableKey() {
        return callableKey;
    }

    public void setCallableKey(Serializable callableKey) {
        this.callableKey = callableKey;
    }

    /**
     * Clears all properties.
     */
    public void clearProperties() {
        properties.clear();
    }

    /**
     * A convenience method to obtain a property.
     * 
     * @param propertyName
     *            Property name.
     * @return Property.
     */
    public Property getProperty(String propertyName) {
        // Returns null when no property of that name has been set. A null name throws
        // NullPointerException from Hashtable.
        return properties.get(propertyName);
    }

    /**
     * @see PropertyMap#getPropertyValue(java.lang.String)
     */
    public Object getPropertyValue(String propertyName) {
        // Null is returned both when the name is unknown and when the stored value is null, so
        // callers cannot tell the two apart.
        Property property = properties.get(propertyName);
        if (property == null) {
            return null;
        }
        return property.getValue();
    }

    /**
     * @see PropertyMap#setPropertyValue(java.lang.String,
     *      java.lang.Object)
     */
    public void setPropertyValue(String propertyName, Object propertyValue) {
        // Each call stores a new Property under the name, replacing any earlier one rather than
        // updating it. A Property obtained before the call is left unchanged.
        Property property = new Property();
        property.setName(propertyName);
        property.setValue(propertyValue);
        properties.put(propertyName, property);
    }
}
