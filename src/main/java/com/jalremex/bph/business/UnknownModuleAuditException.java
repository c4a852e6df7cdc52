/*
 * A BusinessException subtype with no added state; the CoreException subtype in
 * business.common.audit has the same simple name, so imports must pick the package.
 */
package com.jalremex.bph.business;

import com.jalremex.bph.exception.BusinessException;

import java.io.Serializable;

/**
 * Business exception that ExceptionMapper gives for a mapped core exception.
 */
public class UnknownModuleAuditException extends BusinessException {

    private static final long serialVersionUID = 1L;

    public UnknownModuleAuditException(final String domain, final int messageNumber,
            final Serializable[] params, final Throwable cause,
            final String localisedMessage) {
        // Every argument reaches BusinessException untouched, with nothing checked here.
        super(domain, messageNumber, params, cause, localisedMessage);
    }
}
