package com.jalremex.bph.exception;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A class that contains all the required data to transport from the domain
 * layer to the application layer to represent an Business Exception. 
 *
 */
public class BusinessException extends Exception {
    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = -8121872053312907405L;

    /**
     * The list of argument types for this class when instantiating using
     * reflection
     */
    public static final Class[] CONSTRUCTOR_ARGUMENTS = new Class[] {
            java.lang.String.class,
            Integer.TYPE,
            new Serializable[0].getClass(),
            java.lang.Throwable.class,
            java.lang.String.class };

    /** the name of the module */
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
    public BusinessException(final String domain, final int messageNumber,
            final Serializable[] params, final Throwable cause,
            final String localisedMessage) {
        // super(cause) also sets the detail message from the cause, but getMessage() is
        // overridden, so that text is never shown. The parameter order matches
        // CONSTRUCTOR_ARGUMENTS, which reflective creation uses.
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
    public BusinessException(final String domain, final int messageNumber,
            final Serializable[] params, final String localisedMessage) {
        // No cause is set, so initCause may still be called once later.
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
        // The array stored by the constructor is returned as is; changes made by the caller are
        // seen by this exception.
        return params;
    }

    /**
     * @return Returns the localisedMessage.
     */
    public String getLocalizedMessage() {
        // This returns the stored message only, possibly null; it does not fall back to
        // getMessage().
        return localisedMessage;
    }

    /**
     * Deprecated method.
     * 
     * @return Returns the localisedMessage.
     * @deprecated
     */
    public String getLocalisedMessage() {
        // This returns the same value as getLocalizedMessage(); keep the two in step.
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
