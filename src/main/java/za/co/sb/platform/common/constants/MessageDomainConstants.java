package za.co.sb.platform.common.constants;

/**
 * Interface to keep all the Constants for the Message Domain values
 */

public interface MessageDomainConstants {
    
    /**
     * Values repeat the names in camel case, except CMPAY, which stays upper case.
     */
    public static final String AUDIT_CHANNEL = "AuditChannel";
    public static final String AUDIT_ADMIN = "AuditAdmin";
    public static final String AUDIT_CMPAY = "AuditCMPAY";
}
