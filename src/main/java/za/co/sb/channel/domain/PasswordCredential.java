package za.co.sb.channel.domain;

import java.util.Date;

/**
 * This class encapsulated all data about a credential Type that is called PASSWORD
 */
public class PasswordCredential extends Credential {

	/**
	 * Every constructor stores this as the credential name.
	 */
	public static final String CREDENTIAL_TYPE = "PASSWORD";

	/**
	 * Changing this breaks reading instances serialized under the current value.
	 */
	private static final long serialVersionUID = -5323921754635786099L;

	private long passwordNumber;
	private long numberOfRetries;
	private boolean mustResetPassword;

	/**
	 * A Long, so null means no period has been set, unlike the primitive counters that default to
	 * 0.
	 */
	private Long passwordExpirationPeriod; 

	private Date lastPasswordChangeDate;

	/**
	 * State stays at the inherited FIRST_ACCESS, and the retry count and password number start at
	 * 0.
	 */
	public PasswordCredential() {
		setCredentialName(PasswordCredential.CREDENTIAL_TYPE);
	}

	/**
	 * State stays FIRST_ACCESS, retries start at 0 and the last change date stays null.
	 */
	public PasswordCredential(long passwordNumber, boolean mustResetPassword) {
		this.passwordNumber = passwordNumber;
		this.mustResetPassword = mustResetPassword;
		setCredentialName(PasswordCredential.CREDENTIAL_TYPE);
	}

	/**
	 * The last password change date is set to now.
	 * 
	 * @param state
	 *            A Credential has always a certain <code>state</code>, this could e.g. be <code>Active, ToBeActive, FirstAccess</code>
	 *            and so on
	 * @param passwordNumber
	 *            Defines all passwords, that have been used up to now
	 * @param numberOfRetries
	 *            The number of retries when a customer enters his password.
	 */
	public PasswordCredential(String state, long passwordNumber, long numberOfRetries) {
		super(state);
		this.passwordNumber = passwordNumber;
		this.numberOfRetries = numberOfRetries;
		// The change date is taken from the clock when the object is built, not when the password
		// is stored.
		this.lastPasswordChangeDate = new Date();
		setCredentialName(PasswordCredential.CREDENTIAL_TYPE);
	}
	
	/**
	 * @param state
	 *            A Credential has always a certain <code>state</code>, this
	 *            could e.g. be <code>Active, ToBeActive, FirstAccess</code> and
	 *            so on
	 * @param passwordNumber
	 *            Defines all passwords, that have been used up to now
	 * @param numberOfRetries
	 *            The number of retries when a customer enters his password.
	 * @param lastPasswordChangeDate
	 */
	public PasswordCredential(String state, long passwordNumber, long numberOfRetries, Date lastPasswordChangeDate) {
		super(state);
		this.passwordNumber = passwordNumber;
		this.numberOfRetries = numberOfRetries;
		// The date is stored as given, and a null stays null.
		this.lastPasswordChangeDate = lastPasswordChangeDate;
		setCredentialName(PasswordCredential.CREDENTIAL_TYPE);
	}
		
	public Date getLastPasswordChangeDate() {
		return this.lastPasswordChangeDate;
	}

	@Deprecated
	public void setLastPasswordChangeDate(Date lastPasswordChangeDate) {
		this.lastPasswordChangeDate = lastPasswordChangeDate;
	}

	public boolean isMustResetPassword() {
		return mustResetPassword;
	}

	public void setMustResetPassword(boolean mustResetPassword) {
		this.mustResetPassword = mustResetPassword;
	}

	public long getNumberOfRetries() {
		return this.numberOfRetries;
	}

	@Deprecated
	public void setNumberOfRetries(long numberOfRetries) {
		this.numberOfRetries = numberOfRetries;
	}
	
	
    public Long getPasswordExpirationPeriod() {
        return passwordExpirationPeriod;
    }


    public void setPasswordExpirationPeriod(Long passwordExpirationPeriod) {
        this.passwordExpirationPeriod = passwordExpirationPeriod;
    }


	public long getPasswordNumber() {
		return this.passwordNumber;
	}

	@Deprecated
	public void setPasswordNumber(long passwordNumber) {
		this.passwordNumber = passwordNumber;
	}

}
