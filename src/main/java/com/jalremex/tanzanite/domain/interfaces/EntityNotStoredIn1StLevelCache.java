package com.jalremex.tanzanite.domain.interfaces;

/**
 * Interface to indicate which entities are NOT to be stored in HIBERNATE 1ST (session) LEVEL CACHE
 */
public interface EntityNotStoredIn1StLevelCache {
}
