package za.co.sb.channel.domain;

import com.jalremex.bph.domain.DomainEntityAdapter;

/**
 * A class representing a Fap rule
 * 
 * 
 * 
 */
public class BaseFap extends DomainEntityAdapter {

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = -2630924265345398111L;

	/**
	 * Flag indicating whether the transaction is denied or allowed
	 */
	private char denyFlag;

	/**
	 * Constructor for Fap.
	 * 
	 * @param denyFlag Flag indicating whether the transaction is denied or allowed
	 */
	public BaseFap(char denyFlag) {

		this.denyFlag = denyFlag;
	}

	/**
	 * Default constructor.
	 */
	public BaseFap() {
	}

	public char getDenyFlag() {

		return denyFlag;
	}

	/**
	 * Setter for {@link #denyFlag}.
	 * 
	 * @param value value to be set
	 */
	public void setDenyFlag(final char value) {

		this.denyFlag = value;
	}

}
