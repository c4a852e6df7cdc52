package com.jalremex.bph.domain.aggregate;

import com.jalremex.bph.domain.Entity;

/**
 * Every callback comes after the change and gets a pairPosition that indexes the aggregate's
 * getEntityClassEntityPairs list. A position is only meaningful while that list keeps its order.
 */
public interface AggregateUpdateListener {

    /**
     * Callback from an Aggregate after a internally tracked entity pair has been updated.
     *
     * @param pairPosition the position of the updated pair in the list returned by getEntityClassEntityPairs
     * @param originalEntity the original entity
     */
    public void onEntityUpdated(int pairPosition, Entity originalEntity);

    /**
     * Callback from an Aggregate after a internally tracked entity pair has been created.
     *
     * @param pairPosition the position of the created pair in the list returned by getEntityClassEntityPairs
     * @param immutableEntity the immutable entity
     */
    public void onEntityCreated(int pairPosition, Entity immutableEntity);

    /**
     * Callback from an Aggregate after a internally tracked entity pair has been deleted.
     *
     * @param pairPosition the position of the deleted pair in the list returned by getEntityClassEntityPairs
     * @param immutableEntity the immutable entity
     */
    public void onEntityDeleted(int pairPosition, Entity immutableEntity);

}
