package com.jalremex.tanzanite.domain;

/**
 * Indicates which entities participates in query caching (not to confuse with first and second level caching)
 */
public interface QueryCacheable {

}
