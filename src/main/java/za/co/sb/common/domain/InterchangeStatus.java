/*
 * Fixed set of status constants, each wrapping a one-character code held by
 * InterchangeStatusCommon.
 */
package za.co.sb.common.domain;

public class InterchangeStatus extends InterchangeStatusCommon {
    public static final InterchangeStatus PENDING_ROLL_BACK = new InterchangeStatus ('Z');
    public static final InterchangeStatus FAILED = new InterchangeStatus('F');
    public static final InterchangeStatus SUCCESS = new InterchangeStatus('S');
    public static final InterchangeStatus PARTIALLY_PROCESSED = new InterchangeStatus('W');
    public static final InterchangeStatus PROCESSED_WITH_ERRORS = new InterchangeStatus('D');
    public static final InterchangeStatus AFTER_ORM_CHECK = new InterchangeStatus('O');
    
    public static final InterchangeStatus INCOMPLETE = new InterchangeStatus('I');
    /**
     * This is a separate object from InterchangeStatusCommon.RECEIVED even though both use 'R',
     * and neither class overrides equals, so compare the two through asChar rather than == or
     * equals.
     */
    public static final InterchangeStatus RECEIVED = new InterchangeStatus('R');
    public static final InterchangeStatus PARSED = new InterchangeStatus('P');
    public static final InterchangeStatus REJECTED = new InterchangeStatus('E');
    public static final InterchangeStatus DELETED = new InterchangeStatus('Q');
    public static final InterchangeStatus FULLY_PROCESSED = new InterchangeStatus('K');
    public static final InterchangeStatus PROCESSING_FAILED = new InterchangeStatus('N');
    public static final InterchangeStatus PARTIALLY_PROCESSED_B = new InterchangeStatus('B');
	
	/**
	 * Private, so the constants above are the only instances of this class.
	 */
	private InterchangeStatus(char status) {
        super(status);
    }
}
