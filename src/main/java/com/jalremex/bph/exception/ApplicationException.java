package com.jalremex.bph.exception;

import java.io.Serializable;

/**
 * Exceptions deriving from this class should contain specific business errors
 * that will be used to provide a meaningful feedback to the user
 * 
 * 
 */

public class ApplicationException extends CoreException {
    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = -5048269596002414389L;

    /**
     * @param domain
     * @param messageNumber
     * @param params
     * @param cause
     * @param localisedMessage
     */
    public ApplicationException(final String domain, final int messageNumber,
            final Serializable[] params, final Throwable cause,
            final String localisedMessage) {
        // The cause is passed up so getCause() returns it.
        super(domain, messageNumber, params, cause, localisedMessage);
    }

    /**
     * @param domain
     * @param messageNumber
     * @param params
     * @param localisedMessage
     */
    public ApplicationException(final String domain, final int messageNumber,
            final Serializable[] params, final String localisedMessage) {
        super(domain, messageNumber, params, localisedMessage);
    }

    /**
     * Convenience method to avoid computation of this field when one wants a
     * message that matches the native language.
     * 
     * @see java.lang.Throwable#getLocalizedMessage()
     */
    @Override
    public final String getLocalizedMessage() {
        // This is overridden only to make it final. It always returns the stored localised message
        // from CoreException, which may be null.
        return super.getLocalizedMessage();
    }
}
