/*
 * Single-letter string codes, one per action kind, each distinct; ACTIVATE is "A" while ACTIVE is
 * "N", so a code's letter need not match its name's first letter.
 */
package za.co.sb.platform.common.constants;

public interface ActionConstants {
    public static final String CREATE = "C";
    public static final String UPDATE = "U";
    public static final String DELETE = "D";
    public static final String SUSPEND = "S";
    public static final String ACTIVATE = "A";
    public static final String REPAIR = "R";
    public static final String ACTIVE = "N";
    public static final String ENABLE = "E";
    public static final String DECLINE = "X";
    public static final String CANCEL = "Y";
    public static final String ADD = "T";
    public static final String AVSROA = "V";
}
