/*
 * Deprecated Identifiable with no identifier and no display name. All its instances are equal to
 * one another and share the fixed hash code 10.
 */
package com.jalremex.bph.domain.common;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class NullIdentifiable implements Identifiable {

    private static final long serialVersionUID = -8166683543099051462L;

    @Override
    public List<EntityParameter> getUniqueIdentifier() {
        return null;
    }

    @Override
    public Serializable getEntityDisplayName() {
        return null;
    }

    @Override
    public int hashCode() {
        return 10;
    }

    /**
     * Equality is by type only, since there is no identifier to compare.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof NullIdentifiable;
    }
    
}
