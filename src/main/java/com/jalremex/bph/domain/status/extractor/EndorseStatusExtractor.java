package com.jalremex.bph.domain.status.extractor;

import com.jalremex.bph.domain.AuthorisableInterface;
import com.jalremex.bph.domain.status.StatusExtractor;

/**
 * 
 * This is a default status extractor which uses the endorse action associated
 * with entities that implements the {@link AuthorisableInterface}.
 * 
 */
public class EndorseStatusExtractor implements StatusExtractor {
    public EndorseStatusExtractor() {
    }

    /** @see StatusExtractor#getStatus(java.lang.Object) */
    public String getStatus(Object entity) {
        // Entities that do not implement AuthorisableInterface give null rather than an error, so
        // callers must handle a missing status.
        if (entity instanceof AuthorisableInterface) {
            return ((AuthorisableInterface) entity).getAction();
        }
        return null;
    }
}
