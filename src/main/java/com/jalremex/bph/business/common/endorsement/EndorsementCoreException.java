/*
 * A CoreException subtype with no fields or methods of its own, so this failure can be caught or
 * mapped by its class alone.
 */
package com.jalremex.bph.business.common.endorsement;

import com.jalremex.bph.exception.CoreException;

import java.io.Serializable;

/**
 * Core exception that ExceptionMapper translates into a business exception.
 */
public class EndorsementCoreException extends CoreException {

    private static final long serialVersionUID = 1L;

    public EndorsementCoreException(final String domain, final int messageNumber,
            final Serializable[] params, final Throwable cause,
            final String localisedMessage) {
        // All arguments are forwarded unchanged to CoreException, and nothing here checks them, so
        // a null cause or null params pass through.
        super(domain, messageNumber, params, cause, localisedMessage);
    }
}
