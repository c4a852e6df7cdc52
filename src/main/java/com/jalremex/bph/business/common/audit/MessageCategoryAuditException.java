/*
 * A CoreException subtype with no state of its own; a BusinessException subtype in the business
 * package has the same simple name, so imports must pick the right package.
 */
package com.jalremex.bph.business.common.audit;

import com.jalremex.bph.exception.CoreException;

import java.io.Serializable;

/**
 * Core exception that ExceptionMapper translates into a business exception.
 */
public class MessageCategoryAuditException extends CoreException {

    private static final long serialVersionUID = 1L;

    public MessageCategoryAuditException(final String domain, final int messageNumber,
            final Serializable[] params, final Throwable cause,
            final String localisedMessage) {
        // The arguments pass to CoreException unchanged, and nothing is checked or defaulted here.
        super(domain, messageNumber, params, cause, localisedMessage);
    }
}
