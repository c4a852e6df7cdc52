package com.jalremex.bph.exception;

import java.io.Serializable;

/**
 * This exceptions represents any checked exception that occurs within the
 * system and may cause problems for the functioning of the core application.
 * 
 */

public class SystemException extends CoreException {
    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = -2700722765640066342L;

    /**
     * @param domain
     * @param messageNumber
     * @param params
     * @param cause
     * @param localisedMessage
     */
    public SystemException(final String domain, final int messageNumber,
            final Serializable[] params, final Throwable cause,
            final String localisedMessage) {
        // This forwards unchanged. Keep this five-argument signature, since it matches
        // CoreException.CONSTRUCTOR_ARGUMENTS used for reflective creation.
        super(domain, messageNumber, params, cause, localisedMessage);
    }

    /**
     * @param domain
     * @param messageNumber
     * @param params
     * @param localisedMessage
     */
    public SystemException(final String domain, final int messageNumber,
            final Serializable[] params, final String localisedMessage) {
        super(domain, messageNumber, params, localisedMessage);
    }

    /**
     * Convenience method to avoid computation of the message that matches the
     * native language when one does not need its localised equivalent (more
     * meaningful for the end user though...)
     * 
     * @see java.lang.Throwable#getLocalizedMessage()
     */
    public final String getLocalizedMessage() {
        // This is made final so every subclass returns the stored localised message, which may be
        // null; it is never built from getMessage().
        return super.getLocalizedMessage();
    }
}
