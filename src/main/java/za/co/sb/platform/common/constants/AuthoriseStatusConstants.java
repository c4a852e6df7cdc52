package za.co.sb.platform.common.constants;

/**
 * Status Constants for Authorise pattern
 */
public interface AuthoriseStatusConstants {

    /**
     * Active Status
     */
    public static final String ACTIVE = "ACT";


    /**
     * Awaiting BANK Audit
     */
    public static final String AWAITING_BANK_AUDIT = "ABI";

    /**
     * Awaiting CUSTOMER Audit
     */
    public static final String AWAITING_CUSTOMER_AUDIT = "ACI";

    /**
     * Awaiting BANK Authorisation
     */
    public static final String AWAITING_BANK_AUTHORISATION = "ABA";

    /**
     * Awaiting CUSTOMER Authorisation
     */
    public static final String AWAITING_CUSTOMER_AUTHORISATION = "ACA";

    /**
     * Partially BANK Authorised
     */
    public static final String PARTIALLY_BANK_AUTHORISED = "PBA";

    /**
     * Partially CUSTOMER Authorised
     */
    public static final String PARTIALLY_CUSTOMER_AUTHORISED = "PCA";

    /**
     * Awaiting BANK Repair status
     */
    public static final String AWAITING_BANK_REPAIR = "ABR";

    /**
     * Awaiting CUSTOMER Repair status
     */
    public static final String AWAITING_CUSTOMER_REPAIR = "ACR";
    
    
	/**
	 * Awaiting BANK Approve status
	 */
    public static final String AWAITING_BANK_APPROVE = "ABP";
}
