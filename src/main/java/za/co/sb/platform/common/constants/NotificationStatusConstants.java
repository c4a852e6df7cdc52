package za.co.sb.platform.common.constants;

/**
 * Shares the ACT, ABI, ABA, ACI and ACA strings with AuthoriseStatusConstants, so those values
 * compare equal across both. PRC exists only here.
 */
public interface NotificationStatusConstants {
	
	/**
     * Active Status
     */
    public static final String ACTIVE_STATUS = "ACT";
    
    /**
     * Processing Status
     */
    public static final String PROCESSING_STATUS = "PRC";
    
    /**
     * Awaiting BANK Audit
     */
    public static final String AWAITING_BANK_AUDIT = "ABI";
    
    /**
     * Awaiting BANK Authorisation
     */
    public static final String AWAITING_BANK_AUTHORISATION = "ABA";
    
    /**
     * Awaiting CUSTOMER Audit
     */
    public static final String AWAITING_CUSTOMER_AUDIT = "ACI";
    
    /**
     * Awaiting CUSTOMER Authorisation
     */
    public static final String AWAITING_CUSTOMER_AUTHORISATION = "ACA";

}
