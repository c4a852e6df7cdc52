package za.co.sb.channel.domain;

import com.jalremex.bph.domain.EntityComponentAdapter;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * This component can be used for contact data by e.g. either a party or a
 * person. Besides the description further means of business communication are
 * available (e.g. phone number and email address).
 * 
 */
public class ContactDetails extends EntityComponentAdapter {

	private static final long serialVersionUID = -9009049507683529462L;

	protected String description;
	protected String emailAddress;
	/**
	 * Email and mobile number each carry a State that starts as NOT_DEFINED. Their value setters
	 * never change that State; it changes only through its own setter.
	 */
	private   State emailAddressState = State.NOT_DEFINED;
	protected String phoneNumber;
	protected String mobileNumber;
	private   State mobileNumberState = State.NOT_DEFINED;
	protected String faxNumber;

	/**
	 * Getter for description.
	 * 
	 * @return description
	 */
	public String getDescription() {

		return description;
	}

	/**
	 * Getter for emailAddress.
	 * 
	 * @return emailAddress
	 */
	public String getEmailAddress() {

		return emailAddress;
	}

	/**
	 * Getter for phoneNumber.
	 * 
	 * @return phoneNumber
	 */
	public String getPhoneNumber() {

		return phoneNumber;
	}

	/**
	 * Set description.
	 * 
	 * @param value
	 *              description value
	 */
	public void setDescription(final String value) {

		this.description = value;
	}

	/**
	 * Set emailAddress.
	 * 
	 * @param value
	 *              emailAddress value
	 */
	public void setEmailAddress(final String value) {

		this.emailAddress = value;
	}

	/**
	 * Set phoneNumber.
	 * 
	 * @param value
	 *              phoneNumber value
	 */
	public void setPhoneNumber(final String value) {

		this.phoneNumber = value;
	}

	/**
	 * Getter for faxNumber.
	 * 
	 * @return faxNumber
	 */
	public String getFaxNumber() {

		return faxNumber;
	}

	/**
	 * Getter for mobileNumber.
	 * 
	 * @return mobileNumber
	 */
	public String getMobileNumber() {

		return mobileNumber;
	}

	/**
	 * Set faxNumber.
	 * 
	 * @param value
	 *              faxNumber value
	 */
	public void setFaxNumber(final String value) {

		this.faxNumber = value;
	}

	/**
	 * Set mobileNumber.
	 * 
	 * @param value
	 *              mobileNumber value
	 */
	public void setMobileNumber(final String value) {

		this.mobileNumber = value;
	}
	
	/**
	 * @return state of email address of name holder
	 */
	public State getEmailAddressState() {
		return emailAddressState;
	}

	/**
     * @param emailAddressState state of email address of name holder
     */
	public void setEmailAddressState(final State emailAddressState) {
		this.emailAddressState = emailAddressState;
	}
	
	/**
     * @return state of mobile number of name holder
     */
	public State getMobileNumberState() {
		return mobileNumberState;
	}

	/**
	 * @param mobileNumberState state of mobile number of name holder
	 */
	public void setMobileNumberState(final State mobileNumberState) {
		this.mobileNumberState = mobileNumberState;
	}
	public enum State {

		CONFIRMED(	'C'),
		UPDATED(	'U'),
		NOT_DEFINED('N');
		
		/**
		 * Instantiates a new State.
		 *
		 * @param value the value
		 */
		private State(final char value){
			// Each constant's letter must stay distinct, because getState returns the first
			// constant whose value matches.
			this.value = value;
		}
		
	    /** Internal value of State. */
		private char value;

	    /**
	     * Gives the State.
	     *
	     * @return the state value.
	     */
		public char getValue() {
			return value;
		}

		/**
		 * Resolve state.
		 * 
		 * Try to resolve the State with provided parameters
		 * 
		 * @param confirmed
		 *            the confirmed
		 * @param updated
		 *            the updated
		 * @return the State
		 */
		public static State resolve(final boolean confirmed, final boolean updated) {
			// The flags map as follows: (true,false) gives CONFIRMED, (false,true) gives UPDATED,
			// (false,false) gives NOT_DEFINED. Only (true,true) reaches the exception.
			if(confirmed && !updated)
				return CONFIRMED;
			if(!confirmed && updated)
				return UPDATED;
			if(!confirmed && !updated)
				return NOT_DEFINED;
			throw new IllegalStateException("State cannot be confirmed and updated simultaneously!");
			
		}

		/**
		 *  Get the state.
		 *
		 * @param value the state
		 * @return the state
		 */
		public static State getState(final char value) {
			// This is the reverse of getValue: 'C' gives CONFIRMED. A char with no matching
			// constant, such as 'X', throws IllegalArgumentException instead of returning null.
			return Arrays.stream(values())
					.filter(status -> status.getValue() == value)
					.findFirst()
					.orElseThrow(()-> new IllegalArgumentException(MessageFormat.format("Unsupported value \"{0}\".", value)));
		}
	}
}
