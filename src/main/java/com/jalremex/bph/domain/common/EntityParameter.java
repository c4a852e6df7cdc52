/*
 * Pairs a property name with a serializable value to form one entry of a unique identifier.
 * EntityUtils compares and hashes only the value, so the name plays no part in equality.
 */
package com.jalremex.bph.domain.common;

import java.io.Serializable;

public class EntityParameter implements Serializable {

    private static final long serialVersionUID = -3106230925101251679L;

    private String propertyName;
    
    private Serializable value;
    
    public EntityParameter(String propertyName, Serializable value) {
        this.propertyName = propertyName;
        this.value = value;
    }
    
    /**
     * @return the propertyName
     */
    public String getPropertyName() {
        return this.propertyName;
    }
    
    /**
     * @return the value
     */
    public Serializable getValue() {
        return this.value;
    }

}
