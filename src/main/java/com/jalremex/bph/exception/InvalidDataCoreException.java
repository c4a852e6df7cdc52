package com.jalremex.bph.exception;

import java.io.Serializable;

/**
 * Exceptions deriving from this class should contain specific business errors
 * that will be used to provide a meaningful feedback to the user
 * 
 * 
 */

public class InvalidDataCoreException extends CoreException {
    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 5037064290980777780L;

    /**
     * @param domain
     * @param messageNumber
     * @param params
     * @param cause
     * @param localisedMessage
     */
    public InvalidDataCoreException(final String domain,
            final int messageNumber, final Serializable[] params,
            final Throwable cause, final String localisedMessage) {
        // This only forwards to CoreException. Keep this five-argument signature, since it matches
        // CoreException.CONSTRUCTOR_ARGUMENTS used for reflective creation.
        super(domain, messageNumber, params, cause, localisedMessage);
    }

    /**
     * @param domain
     * @param messageNumber
     * @param params
     * @param localisedMessage
     */
    public InvalidDataCoreException(final String domain,
            final int messageNumber, final Serializable[] params,
            final String localisedMessage) {
        // Without a cause, getCause() returns null.
        super(domain, messageNumber, params, localisedMessage);
    }
}
