package com.jalremex.bph.exception;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Base class for all the application exception. An application exception
 * contains information related to a user feedback. It also implements the
 * marshalling of the exception's arguments to be usable in all EJB contexts.
 */
public class CoreException extends RuntimeException {
    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = -702798897094780624L;

    /**
     * The list of argument types for subclasses to this class when
     * instantiating using reflection
     */
    public static final Class[] CONSTRUCTOR_ARGUMENTS = new Class[] {
            String.class, Integer.TYPE, new Serializable[0].getClass(),
            Throwable.class, String.class };

    /**
     * a name key that refer to the module that instantiates the exception.
     */
    private final String domain;

    /** the index of the message to provide as a feedback. */
    private final int messageNumber;

    /**
     * a list of parameters used to replace placeholders in the xml resource
     * files.
     */
    private final java.io.Serializable[] params;

    /** a message in the current locale */
    private final String localisedMessage;

    /**
     * @param domain
     *            see javadoc for {@link #domain}
     * @param messageNumber
     *            see javadoc for {@link #messageNumber}
     * @param params
     *            see javadoc for {@link #params}
     * @param cause
     * @param localisedMessage
     *            see javadoc for {@link #localisedMessage}
     */
    public CoreException(final String domain, final int messageNumber,
            final Serializable[] params, final Throwable cause,
            final String localisedMessage) {
        // The parameter order matches CONSTRUCTOR_ARGUMENTS (String, int, Serializable[],
        // Throwable, String), so subclasses created by reflection must keep a constructor with
        // this signature.
        super(cause);

        this.domain = domain;
        this.messageNumber = messageNumber;
        this.params = params;
        this.localisedMessage = localisedMessage;
    }

    /**
     * there is no default constructor as params and messageNumber are !null
     * 
     * @param domain
     *            see javadoc for {@link #domain}
     * @param messageNumber
     *            see javadoc for {@link #messageNumber}
     * @param params
     *            see javadoc for {@link #params}
     * @param localisedMessage
     *            see javadoc for {@link #localisedMessage}
     */
    public CoreException(final String domain, final int messageNumber,
            final Serializable[] params, final String localisedMessage) {
        // No cause is set here, so getCause() returns null until initCause is called.
        super();

        this.domain = domain;
        this.messageNumber = messageNumber;
        this.params = params;
        this.localisedMessage = localisedMessage;
    }

    /**
     * @return Returns the domain.
     */
    public final String getDomain() {
        return domain;
    }

    /**
     * @return Returns the messageNumber.
     */
    public final int getMessageNumber() {
        return messageNumber;
    }

    /**
     * @return Returns the params.
     */
    public final Serializable[] getParams() {
        // The array passed to the constructor is returned as is, not a copy.
        return params;
    }

    /**
     * @return Returns the localisedMessage.
     */
    public String getLocalizedMessage() {
        // This returns only the stored message, which may be null. ApplicationException and
        // SystemException make this final.
        return localisedMessage;
    }

    /**
     * Deprecated method.
     * 
     * @return Returns the localisedMessage.
     * @deprecated
     */
    public String getLocalisedMessage() {
        return this.localisedMessage;
    }

    /**
     * @see java.lang.Throwable#getMessage()
     */
    public String getMessage() {
        // Null params print as " none "; otherwise they print as a list, e.g. "Domain: X, Message
        // number: 3, Parameters: [a, 1], Localised message: null".
        String textParams = " none ";
        if (params != null) {
            textParams = Arrays.asList(params).toString();
        }
        return "Domain: " + domain + ", Message number: " + messageNumber
                + ", Parameters: " + textParams + ", Localised message: "
                + localisedMessage;
    }
}
