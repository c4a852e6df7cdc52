/*
 * Fixed set of six endorse states, each pairing a one-character code with a readable name.
 * Instances come only from the constants because the constructor is private. toString returns the
 * code, not the name.
 */
package com.jalremex.bph.domain;

import java.io.Serializable;

/**
 * Endorse status class.
 */
public final class EndorseStatus implements Serializable {

    private static final long serialVersionUID = -6905108310980283434L;

    public static final EndorseStatus ENDORSE_NOT_PENDING = new EndorseStatus('N', "notPending");
    public static final EndorseStatus ENDORSE_CREATE = new EndorseStatus('C', "create");
    public static final EndorseStatus ENDORSE_UPDATE = new EndorseStatus('U', "update");
    public static final EndorseStatus ENDORSE_DELETE = new EndorseStatus('D', "delete");
    public static final EndorseStatus ENDORSE_SUSPEND = new EndorseStatus('S', "suspend");
    public static final EndorseStatus ENDORSE_ACTIVATE = new EndorseStatus('A', "activate");

    private final char status;

    private final String name;

    /**
     * Private, so the six constants above are the only instances this class creates itself.
     */
    private EndorseStatus(char status, String name) {
        this.status = status;
        this.name = name;
    }

    public char getStatus() {
        return status;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gives the one-character code, so ENDORSE_UPDATE prints as "U"; getName returns "update".
     */
    @Override
    public String toString() {
        return String.valueOf(status);
    }
}
