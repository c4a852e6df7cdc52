package com.jalremex.bph.domain.status.extractor;

import com.jalremex.bph.domain.Suspendable;
import com.jalremex.bph.domain.status.StatusExtractor;

/**
 * 
 * This is a default status extractor which uses the suspend values associated
 * with target objects implementing the {@link Suspendable} interface.
 */
public class SuspendStatusExtractor implements StatusExtractor {
    public SuspendStatusExtractor() {
    }

    /** @see StatusExtractor#getStatus(java.lang.Object) */
    public String getStatus(Object entity) {
        if (entity instanceof Suspendable) {
            // Suspended maps to "T" and not suspended to "F"; any other entity returns null.
            return ((Suspendable) entity).isSuspended() ? "T" : "F";
        }
        return null;
    }
}
