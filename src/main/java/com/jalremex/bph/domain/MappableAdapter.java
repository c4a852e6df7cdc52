package com.jalremex.bph.domain;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Holds extra named properties in two maps: a persistent one that is serialized and a transient
 * one that is not. Lookups check the persistent map first, so a persistent entry hides a transient
 * one with the same name.
 */
public class MappableAdapter extends DomainEntityAdapter implements Mappable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = -6240224404173121726L;

    /**
     * Persistent custom entity properties (serializable).
     * <p>
     * Custom properties that is only needed temporarily for the request, is
     * to be stored in <code>transientCustomEntityProperties</code>.
     * <p>
     * If a property value is needed, it MUST be obtained via
     * <code>getCustomEntityProperty()</code>.
     */
    protected Hashtable<String, DomainEntityProperty> customEntityProperties = new Hashtable<String, DomainEntityProperty>();

    /**
     * Transient custom entity properties. This attribute is used to associate
     * custom properties that does not need persistence, and is only needed
     * during the runtime.
     * <p>
     * This collection is not serialized. Refer to the description above on
     * how to use <code>getCustomEntityProperty()</code>.
     * 
     */
    private transient Hashtable<String, Serializable> transientCustomEntityProperties = new Hashtable<String, Serializable>();

    protected void resetCustomEntityProperties() {
        // Clears persistent and transient properties alike.
        customEntityProperties.clear();

        // The transient map is null after deserialization because transient fields are not
        // restored, so every use checks it for null.
        if (transientCustomEntityProperties != null) {
            transientCustomEntityProperties.clear();
        }
    }

    /**
     * @see Mappable#isCustomEntityPropertySet(java.lang.String)
     */
    public boolean isCustomEntityPropertySet(String propertyName) {

        // If the persistent property is not set, fall back to the transient
        // properties.
        boolean exists = customEntityProperties.containsKey(propertyName);
        if (!exists && transientCustomEntityProperties != null) {
            return transientCustomEntityProperties.containsKey(propertyName);
        }
        return exists;
    }

    /**
     * Retrieves a custom entity property.
     * 
     * @param propertyName Property name.
     * @return The custom entity property.
     * 
     * @see Mappable#getCustomEntityProperty(java.lang.String)
     */
    public Object getCustomEntityProperty(String propertyName) {
        // If we have a persistent value, use it.
        DomainEntityProperty domainEntityProperty = customEntityProperties.get(propertyName);
        if (domainEntityProperty == null && transientCustomEntityProperties != null) {
            // Else if no persistent value, check for, and provide, a transient value.
            domainEntityProperty = (DomainEntityProperty) transientCustomEntityProperties.get(propertyName);
        }
        // Null is returned both for a missing name and for a stored null value.
        if (domainEntityProperty == null) {
            return null;
        } else {
            return domainEntityProperty.getValue();
        }
    }

    /**
     * Sets a custom entity property.
     * 
     * @param propertyName Property name.
     * @param propertyValue Property value.
     * 
     * @see Mappable#setCustomEntityProperty(java.lang.String, java.lang.Object)
     */
    public void setCustomEntityProperty(String propertyName, Object propertyValue) {
        setCustomEntityProperty(propertyName, propertyValue, false);
    }

    /**
     * Set a property.
     * 
     * @param propertyName name of the property
     * @param propertyValue value of the property.
     * @param isTransient Indicates whether to set a transient property or persistent property.
     * @see Mappable#setCustomEntityProperty(java.lang.String, java.lang.Object, boolean)
     */
    public void setCustomEntityProperty(String propertyName, Object propertyValue, boolean isTransient) {
        if (!isTransient) {
            // Each value is wrapped in a new DomainEntityProperty. A null name makes Hashtable
            // throw NullPointerException.
            customEntityProperties.put(propertyName, new DomainEntityProperty(propertyValue));
        } else {
            // Recreates the transient map if deserialization left it null.
            initTransientCustomEntityProperties();
            transientCustomEntityProperties.put(propertyName, new DomainEntityProperty(propertyValue));
        }
    }

    /**
     * Initialize transient properties.
     */
    private synchronized void initTransientCustomEntityProperties() {
        // Synchronized, so concurrent first uses through the setter create only one map.
        if (transientCustomEntityProperties == null) {
            transientCustomEntityProperties = new Hashtable<String, Serializable>();
        }
    }

    /**
     * @return Returns the transient custom entity properties.
     */
    public Hashtable<String, Serializable> getTransientCustomEntityProperties() {
        // Never returns null. The live map is returned, so changes to it affect this entity.
        if (transientCustomEntityProperties == null) {
            transientCustomEntityProperties = new Hashtable<String, Serializable>();
        }
        return transientCustomEntityProperties;
    }

    /**
     * @param hashtable The hashtable to set.
     */
    public void setTransientCustomEntityProperties(Hashtable<String, Serializable> hashtable) {
        // Null is accepted here and treated afterwards as a map not yet created.
        transientCustomEntityProperties = hashtable;
    }

}
