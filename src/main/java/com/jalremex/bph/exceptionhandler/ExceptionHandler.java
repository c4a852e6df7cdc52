package com.jalremex.bph.exceptionhandler;

import com.jalremex.bph.exception.CoreException;

import java.io.Serializable;
import java.lang.reflect.Constructor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ExceptionHandler is a helper class provided for nesting exceptions
 */
public class ExceptionHandler extends BaseExceptionHandler {
    /**
     * Used only to report construction failures.
     */
    private static Log log = LogFactory.getLog(ExceptionHandler.class);

    /**
     * Frames are matched against this exact class name. A subclass's own frames match only if it
     * overrides getFilterHashCode.
     */
    private static final int FILTER_HASH = ExceptionHandler.class.getName().hashCode();

    protected final String domain;
    protected final Class<?> cachedExceptionClass;

    /**
     * Construction never throws on bad input. The failure is recorded, and every later
     * getException call throws a LocalisationException carrying this message.
     */
    private final boolean instanceFailure;
    private final String instanceFailureMessage;

    /**
     * Instantiates a new exception handler
     * 
     * @param domain
     * @param exceptionClass
     * @param exceptionClassRequired
     */
    public ExceptionHandler(String domain, Class<?> exceptionClass, boolean exceptionClassRequired) {
        // assume we're ok, check for error
        StringBuffer errorMsg = new StringBuffer();
        // A null domain is the only domain value rejected; the message text ends in "null".
        if (domain == null) {
            errorMsg.append("Invalid domain specified " + domain);
        }
        // Skipped for getInstance(domain), so such a handler needs an exception class on each
        // call.
        if (exceptionClassRequired) {
            checkExceptionClass(exceptionClass, errorMsg);
        }

        // finalise any errors
        instanceFailureMessage = errorMsg.length() == 0 ? null : errorMsg
                .toString();
        // True exactly when at least one problem was appended above.
        instanceFailure = errorMsg.length() > 0;
        this.domain = domain;

        // if we've no errors then store the exception class for later - this
        // saves doing checks each time
        cachedExceptionClass = instanceFailure ? null : exceptionClass;

        // if we've an error, log it, so that we won't get failure catches but
        // still
        // record the problem
        if (instanceFailure) {
            // Logged once here; callers only see it later as a thrown LocalisationException.
            log.error("Failed to instantiate ExceptionHandler: cause: "
                    + errorMsg);
        }
    }

    /**
     * Ensures that the exception class specified is valid
     * 
     * @param exceptionClass
     * @param errorMsg
     */
    protected void checkExceptionClass(Class<?> exceptionClass, StringBuffer errorMsg) {
        // Returns early so isAssignableFrom is never called with null.
        if (exceptionClass == null) {
            errorMsg
                    .append("\nYou must specify a CoreException class for nesting exceptions in");
            return;
        }
        // CoreException itself and any subclass pass the check.
        if (!CoreException.class.isAssignableFrom(exceptionClass)) {
            errorMsg.append("\n" + exceptionClass
                    + " is not a valid JalreMex CoreException class");
        }
    }

    /**
     * Get a new exception handler for the domain and class specified
     * 
     * @param domain
     * @param exceptionClass
     * @return
     */
    public static ExceptionHandler getInstance(String domain, Class<?> exceptionClass) {
        return new ExceptionHandler(domain, exceptionClass, true);
    }

    /**
     * Get a new exception handler for the domain specified - here we don't
     * verify the exception class
     * 
     * @param domain
     * @return
     */
    public static ExceptionHandler getInstance(String domain) {
        // Creates a handler with no cached class; only the overloads taking a Class can succeed on
        // it.
        return new ExceptionHandler(domain, null, false);
    }

    /*
     * return a hashcode for this implementing class used to correctly filter
     * back the stack trace so that we can drop all frames relating to this
     * handler
     */
    @Override
    int getFilterHashCode() {
        return FILTER_HASH;
    }

    /*** Access methods ***/
    public CoreException getException(Throwable cause, int messageNumber,
                                      Object[] params) {
        // Overloads without a class argument fall back to the class cached at construction.
        return createLocalisedException(null, cause,messageNumber, params);
    }

    public CoreException getException(int messageNumber, Object[] params) {
        return createLocalisedException(null, null, messageNumber, params);
    }

    public CoreException getException(Throwable cause, int messageNumber,
                                      String param) {
        // A single param is wrapped in a one-element array, so a null param still counts as one
        // parameter.
        return createLocalisedException(null, cause, messageNumber,
                new Serializable[] { param });
    }

    public CoreException getException(Throwable cause, int messageNumber) {
        // A null params array is passed on unchanged to normaliseParams.
        return createLocalisedException(null, cause, messageNumber, null);
    }

    /*** Access methods ***/
    public CoreException getException(Class<?> exceptionClass, Throwable cause,
                                      int messageNumber, Object[] params) {
        return createLocalisedException(exceptionClass, cause, messageNumber, params);
    }

    public CoreException getException(Class<?> exceptionClass, int messageNumber, Object[] params) {
        return createLocalisedException(exceptionClass, null, messageNumber, params);
    }

    public CoreException getException(Class<?> exceptionClass, Throwable cause,
                                      int messageNumber, String param) {
        return createLocalisedException(exceptionClass, cause, messageNumber,
                new Serializable[] { param });
    }

    public CoreException getException(Class<?> exceptionClass, Throwable cause, int messageNumber) {
        return createLocalisedException(exceptionClass, cause, messageNumber,
                null);
    }

    /**
     * Constructs a new CoreException from the information contained within this
     * ExceptionHandler and the supplied information
     * 
     * @param exceptionClass
     *            a class extending CoreException that will be used to create
     *            the delegate exception for nesting
     * @param cause
     * @param messageNumber
     * @param params
     * @return
     */
    private CoreException createLocalisedException(Class<?> exceptionClass,
                                                   Throwable cause,
                                                   int messageNumber,
                                                   Object[] params) {
        // if we've already got a problem then the localiser exception will
        // actually
        // yield another instance which will be thrown

        if (instanceFailure) {
            // The construction failure is checked first, so even a valid per-call class cannot get
            // past it.
            throw handleLocalisationFailure(domain, messageNumber, params,
                    cause, instanceFailureMessage, null);
        }

        /*
         * we know know that everything is ok, we're safe to localise. if the
         * user has supplied a different exception class to the one we cahced,
         * then make sure that the user's instance is ok, this means that we can
         * override the class to be instantaited on this instance if required
         */
        Class<?> exClass;
        // A per-call class overrides the cached one and is validated on every call.
        if (exceptionClass != null) {
            StringBuffer errorMsg = new StringBuffer();
            checkExceptionClass(exceptionClass, errorMsg);

            // if the user specified a bad category
            if (errorMsg.length() > 0) {
                throw handleLocalisationFailure(domain, messageNumber, params,
                        cause, errorMsg.toString(), null);
            } else {
                exClass = exceptionClass;
            }
        } else {
            // check that we've got a valid exception
            if (exceptionClass == null && cachedExceptionClass == null) {
                // Reached when no class was supplied at construction and none is supplied now.
                String errorMsg = "You must specify a CoreException - this handler has not been instantiated "
                        + "with an exception class. ";

                throw handleLocalisationFailure(domain, messageNumber, params,
                        cause, errorMsg, null);
            } else {
                exClass = cachedExceptionClass;
            }
        }

        // The cast holds when exClass is a checked CoreException class, because the result is
        // either a new exClass instance or a cause of exactly that class.
        return (CoreException) localiseException(exClass, cause, domain,
                messageNumber, params);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.jalremex.bph.exceptionhandler.BaseExceptionHandler#getExceptionConstructor(java.lang.Class)
     */
    @Override
    Constructor<?> getExceptionConstructor(Class<?> exceptionClass) throws Exception {
        // getConstructor only finds public constructors. A missing one throws
        // NoSuchMethodException, which localiseException turns into a LocalisationException.
        return exceptionClass.getConstructor(CoreException.CONSTRUCTOR_ARGUMENTS);
    }
}
