package com.jalremex.bph.domain;

import com.jalremex.bph.domain.common.EntityParameter;
import com.jalremex.bph.domain.common.NullIdentifiable;

import java.io.Serializable;
import java.util.List;

public class EntityComponentAdapter implements EntityComponent {
    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = -8739994605451069321L;

    /** The null identifiable object to be used when a null value is passed. */
    @Deprecated
    protected static final Object NULL_IDENTIFIABLE = new NullIdentifiable();

    /**
     * Returns null, not an empty list, so callers must check for null before iterating.
     */
    public List<EntityParameter> getUniqueIdentifier() {
        return null;
    }

    /**
     * The display name is also null by default.
     */
    public Serializable getEntityDisplayName() {
        return null;
    }

}
