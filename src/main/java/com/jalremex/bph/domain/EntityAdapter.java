package com.jalremex.bph.domain;

import com.jalremex.bph.domain.common.EntityParameter;
import com.jalremex.bph.domain.common.EntityUtils;
import com.jalremex.bph.domain.common.NullIdentifiable;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The primary entity adapter that provides default implementations for core entity methods such a equals and hashCode.
 */
public abstract class EntityAdapter implements Entity {

    /** The null identifiable object to be used when a null value is passed. */
    @Deprecated
    protected static final Object NULL_IDENTIFIABLE = new NullIdentifiable();

    protected Serializable entityKey;

    public Serializable getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(Serializable entityKey) {
        this.entityKey = entityKey;
    }

    /**
     * Compares this object to the specified object. Entities are compared via
     * <code>equalsEntity</code>, other objects via <code>EntityUtils.isEquals</code>.
     * 
     * @param other The object to compare this object against.
     * 
     * @return true if the given object represents an Entity equivalent to this Entity, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Other entities are compared through equalsEntity. Anything else is left to
        // EntityUtils.isEquals.
        if (other instanceof Entity) {
            return equalsEntity((Entity) other);
        } else {
            return EntityUtils.isEquals(this, other);
        }

    }

    
    /**
     * Gets the hashCode for this object.
     * 
     * @return hash code for this object.
     */
    @Override
    public int hashCode() {
        // The hash comes from EntityUtils rather than from the key, so it must stay consistent
        // with the key-based equals for hashed collections to work.
        return EntityUtils.getHashCode(this);
    }

    public List<EntityParameter> getUniqueIdentifier() {

        return EntityUtils.getDefaultUniqueIdentifier(getClass(), getEntityKey());
    }

    public boolean equalsEntity(Entity other) {
        Class<?> klass = this.getClass();
        // The check uses this object's runtime class. A superclass instance can therefore equal a
        // subclass instance only from the superclass side, so the relation is not symmetric.
        if (!(klass.isInstance(other))) {
        	return false;
        }
        
        // Keys decide only when both are set. If either key is null, the comparison falls back to
        // EntityUtils.isEquals.
        if(getEntityKey() != null && other.getEntityKey() != null) {
        	return getEntityKey().equals(other.getEntityKey());
        }
        
        return EntityUtils.isEquals(this, other);
    }

    
    public Serializable getEntityDisplayName() {
        return EntityUtils.getDefaultEntityDisplayName(getClass(), getEntityKey());
    }

    @Override
    public String toString() {
        // Lists every field by reflection, one per line.
        return ReflectionToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
