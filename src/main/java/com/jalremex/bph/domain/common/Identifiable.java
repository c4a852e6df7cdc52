package com.jalremex.bph.domain.common;

import java.io.Serializable;
import java.util.List;

/**
 * Please note that implementors of this class needs to also implement hashCode and equals.
 */
public interface Identifiable extends Serializable {
    
    /**
     * Returns the unique identification attributes for the entity.
     * 
     * @return List of EntityParameter
     */
    public abstract List<EntityParameter> getUniqueIdentifier();
    
    /**
     * @return the entity display name as a Serializable
     */
    public abstract Serializable getEntityDisplayName();
}
