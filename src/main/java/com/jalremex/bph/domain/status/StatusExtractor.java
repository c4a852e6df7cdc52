/*
 * Reads one set's status string from an entity.
 */
package com.jalremex.bph.domain.status;

public interface StatusExtractor {

    public abstract String getStatus(Object entity);

}
