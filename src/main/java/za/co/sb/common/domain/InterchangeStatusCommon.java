/*
 * Wraps one status character, exposed as a char and through toString as a one-character string;
 * e.g. 'R' becomes "R".
 */
package za.co.sb.common.domain;

public class InterchangeStatusCommon {
    public final static InterchangeStatusCommon RECEIVED = new InterchangeStatusCommon('R');
    private final char status;

    protected InterchangeStatusCommon(char status) {
        this.status = status;
    }

    public char asChar() {
        return status;
    }

    public String toString() {
        return String.valueOf(status);
    }
}
