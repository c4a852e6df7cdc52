package com.jalremex.bph.exceptionhandler;

import com.jalremex.bph.i18n.I18NFactory;
import com.jalremex.bph.i18n.I18NService;
import com.jalremex.bph.i18n.LocalisationException;
import com.jalremex.bph.i18n.TextIdentifier;
import com.jalremex.bph.i18n.TextMessage;

import java.io.Serializable;
import java.lang.reflect.Constructor;

/**
 * Base for handlers that wrap a cause in a localised exception. Subclasses supply the hash used to
 * trim stack frames and the constructor used to build the exception.
 */
abstract class BaseExceptionHandler {
    static final String DOMAIN = "I18N";
    private static final int MAX_PARAM_ARGS = 10;

    /*
     * return a hashcode for this implementing class used to correctly filter
     * back the stack trace so that we can drop all frames relating to this
     * handler
     */
    abstract int getFilterHashCode();

    /**
     * Returns either the cause unchanged or a new exception. Every failure path throws a
     * LocalisationException instead of returning null.
     */
    public Throwable localiseException(Class<?> exceptionClass, Throwable cause,
                                       String domain, int messageNumber,
                                       Object[] params) {
        /*
         * if the cause of the original exception is in fact the exception that
         * we're trying to nest, then just return the original exception - this
         * produces more readable logs and stacktraces.
         */
        if (cause != null && cause.getClass() == exceptionClass) {
            return cause;
        }

        /*
         * ensure that the parameters are a valid type for nesting, this also
         * ensures that we are able to compute a valid key to locate the
         * messagetemplate from the message catalogue
         */
        Serializable[] safeParams = TextMessage.normaliseParams(params);

        /*
         * check that we have got less than the maximum number of parameters
         * allowed
         */
        if (safeParams.length > MAX_PARAM_ARGS) {
            // The limit is checked on the normalised array, so 11 params gives "Max parameters is
            // 10, received 11".
            String errorMsg = "Max parameters is " + MAX_PARAM_ARGS
                    + ", received " + safeParams.length;
            // Thrown before any catalogue lookup or reflection is attempted.
            throw handleLocalisationFailure(domain, messageNumber, safeParams,
                    cause, errorMsg, null);
        }

        try {
            /*
             * localise the message
             */
            TextMessage textMessage = new TextMessage(new TextIdentifier(
                    domain, messageNumber), safeParams);
            String localisedMsg = getService().localiseMessage(textMessage);

            /*
             * get the constructor for the exception and create an exception
             * instance
             */
            Constructor<?> constr = getExceptionConstructor(exceptionClass);
            // The argument order (domain, number, params, cause, message) must match the
            // constructor returned by getExceptionConstructor.
            Throwable localisedException = (Throwable) constr.newInstance(
                      domain, messageNumber, safeParams, cause, localisedMsg);

            /*
             * set the stack trace by copying the base set of elements from the
             * current trace
             */
            localisedException.setStackTrace(filterStackTrace(localisedException));
            return localisedException;
        } catch (Exception localisationFailureEx) {
            // Any exception from the lookup, the constructor search or the reflective call
            // (including one thrown inside the exception's own constructor) ends up here.
            String errorMsg = "Unable to localise exception message";
            throw handleLocalisationFailure(domain, messageNumber, safeParams,
                    cause, errorMsg, localisationFailureEx);
        }
    }

    /**
     * Handles localiser failure - public so it can be overridden to allow
     * propagation of a different exception
     * 
     * @param domain
     *            the message domain
     * @param messageNumber
     *            the number of the message to look up
     * @param unsafeParams
     *            the params of the message that needs translation
     * @param cause
     *            the cause of the exception
     * @param errorMsg
     *            the error message associated with the localisation exception
     * @param localisationFailureEx
     *            ther original exception thrown when localisation was
     *            attempted (may be <code>null</code>)
     * @return a LocalisationException that can be thrown by the implementing
     *         class
     */
    public LocalisationException handleLocalisationFailure(String domain,
                                                           int messageNumber,
                                                           Object[] unsafeParams,
                                                           Throwable cause,
                                                           String errorMsg,
                                                           Throwable localisationFailureEx) {
        // With no underlying failure there is no trace to copy, so the shorter constructor is
        // used.
        if (localisationFailureEx == null) {
            return new LocalisationException(domain, messageNumber,
                    TextMessage.normaliseParams(unsafeParams), cause, errorMsg);
        } else {
            // The failure's trace is also flattened to a string so it travels with the
            // LocalisationException.
            return new LocalisationException(domain, messageNumber,
                    TextMessage.normaliseParams(unsafeParams), cause, errorMsg,
                    localisationFailureEx, copyTraceToString(localisationFailureEx));
        }
    }

    /**
     * Returns a constructor for the exception class
     * 
     * @param exceptionClass
     *            the class of exception we want the constructor for
     * @return the relevant constructor
     */
    abstract Constructor<?> getExceptionConstructor(Class<?> exceptionClass) throws Exception;

    /**
     * Filter a stack trace
     * 
     * @param exception
     *            the exception stack to filter
     * @return the filtered stack trace
     */
    private StackTraceElement[] filterStackTrace(Throwable exception) {
        /*
         * get the original stack trace
         */
        StackTraceElement[] origStackTrace = exception.getStackTrace();

        /*
         * find the first frame following the frames that belong to this
         * handler - everything before it is dropped
         */
        int offset = 0;
        // The trace is kept from the first frame after the run of frames whose class name hash
        // equals getFilterHashCode(). For example, frames [A, B, H, H, C] give offset 4 and keep
        // only [C]. If no frame matches, or the matching frames run to the end, offset stays 0 and
        // the whole trace is kept.
        boolean found = false;
        for (int i = 0; i < origStackTrace.length; i++) {
            // Matching is by hash only, so any class whose name has the same hash is also treated
            // as a handler frame.
            if (origStackTrace[i].getClassName().hashCode() == getFilterHashCode()) {
                found = true;
            } else if (found) {
                offset = i;
                break;
            }
        }

        /*
         * construct a mirror of the stack trace, starting not at 0, but at the
         * point which has the stack elements relating to this class stripped.
         */
        StackTraceElement[] filteredTrace = new StackTraceElement[origStackTrace.length
                - offset];
        // Copies origStackTrace[offset..] into filteredTrace[0..].
        for (int i = origStackTrace.length - 1; i >= offset; i--) {
            filteredTrace[i - offset] = origStackTrace[i];
        }

        return filteredTrace;
    }

    /**
     * Copy the exception's stack trace directly to a String so that it is
     * accessible publicly
     * 
     * @param exception
     *            the exception who's stack trace we want to copy
     * @return a String representation of the stack trace
     */
    String copyTraceToString(Throwable exception) {
        // Each frame starts on a new tab-indented line, so the result begins with a newline and is
        // empty for an empty trace.
        StringBuffer buf = new StringBuffer();
        StackTraceElement[] trace = exception.getStackTrace();
        for (int i = 0; i < trace.length; i++) {
            buf.append("\n\t at " + trace[i]);
        }

        return buf.toString();
    }

    private I18NService getService() {
        // The service is fetched from the factory on every call rather than held.
        return I18NFactory.getInstance();
    }
}
