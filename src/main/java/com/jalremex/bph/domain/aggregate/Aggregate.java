package com.jalremex.bph.domain.aggregate;

import java.io.Serializable;
import java.util.List;

/**
 * Positions in the pair list are the positions that AggregateUpdateListener callbacks refer to.
 */
public interface Aggregate extends Serializable {

    /**
     * Get the Entity/EntityClass pairs that constitutes the Aggregate. This does not mean updated ones.
     *
     * @return the Entity/EntityClass pairs that constitutes the Aggregate.
     */
    public List<EntityClassEntityPair> getEntityClassEntityPairs();

}
