/*
 * Holds the class, key, unique-identifier parameters and display name that describe one entity, as
 * a serializable value with no setters. The constructor stores each argument as given, and each
 * getter returns the stored reference, so getUniqueIdentifier returns the same list that was
 * passed in.
 */
package com.jalremex.bph.domain.common;

import java.io.Serializable;
import java.util.List;

public class EntityDefinition implements Serializable {
    
    private static final long serialVersionUID = -165129091092835502L;
    
    private Class<?> entityClass;
    
    private Serializable entityKey;
    
    /**
     * Each entry is an EntityParameter, the type EntityUtils reads by position when it compares or
     * hashes identifiers.
     */
    private List<EntityParameter> uniqueIdentifier;
    
    /**
     * Typed as Serializable rather than String to match EntityUtils.getDefaultEntityDisplayName,
     * which can return a key's own display name.
     */
    private Serializable displayName;
    
    /**
     * @param entityClass
     * @param entityKey
     * @param uniqueIdentifier
     * @param displayName
     */
    public EntityDefinition(Class<?> entityClass, Serializable entityKey,
                            List<EntityParameter> uniqueIdentifier, Serializable displayName) {
        this.entityClass = entityClass;
        this.entityKey = entityKey;
        this.uniqueIdentifier = uniqueIdentifier;
        this.displayName = displayName;
    }
    
    /**
     * @return the displayName as a Serializable
     */
    public Serializable getEntityDisplayName() {
        return this.displayName;
    }
    
    /**
     * @return the entityClass
     */
    public Class<?> getEntityClass() {
        return this.entityClass;
    }
    
    /**
     * @return the entityKey
     */
    public Serializable getEntityKey() {
        return this.entityKey;
    }
    
    /**
     * @return the uniqueIdentifier
     */
    public List<EntityParameter> getUniqueIdentifier() {
        return this.uniqueIdentifier;
    }
}
