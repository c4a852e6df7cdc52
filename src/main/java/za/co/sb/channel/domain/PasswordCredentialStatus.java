/*
 * Password-specific status entity that adds a password sequence number, a retry count, the last
 * change date, a linked customer key and charge-exemption details to CredentialStatus. It declares
 * no constructor, so every instance comes from the no-argument CredentialStatus constructor. Each
 * one therefore starts with state TOBE and null keys until setters fill them.
 */
package za.co.sb.channel.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * This class encapsulated all data about a credential Type that is called PASSWORD
 */
public class PasswordCredentialStatus extends CredentialStatus {
	private static final long serialVersionUID = -5323921754635786099L;

	private long passwordNumber;
	private long numberOfRetries;
	private Date lastPasswordChangeDate;
	private Serializable entityLinkedCustomerKey;
	/**
	 * Boxed Boolean, so it can be null as well as true or false; callers must handle the unset
	 * case before unboxing.
	 */
	private Boolean exemptFromCharges;
	private String reasonForExemption;

	public Boolean getExemptFromCharges() {
		return exemptFromCharges;
	}

	public void setExemptFromCharges(Boolean exemptFromCharges) {
		this.exemptFromCharges = exemptFromCharges;
	}

	public String getReasonForExemption() {
		return reasonForExemption;
	}

	public void setReasonForExemption(String reasonForExemption) {
		this.reasonForExemption = reasonForExemption;
	}

	public long getNumberOfRetries() {
		return this.numberOfRetries;
	}

	public void setNumberOfRetries(long numberOfRetries) {
		this.numberOfRetries = numberOfRetries;
	}

	public long getPasswordNumber() {
		return this.passwordNumber;
	}

	public void setPasswordNumber(long passwordNumber) {
		this.passwordNumber = passwordNumber;
	}

	public Date getLastPasswordChangeDate() {
		return lastPasswordChangeDate;
	}

	public void setLastPasswordChangeDate(Date lastPasswordChangeDate) {
		this.lastPasswordChangeDate = lastPasswordChangeDate;
	}

	public Serializable getEntityLinkedCustomerKey() {
		return entityLinkedCustomerKey;
	}

	public void setEntityLinkedCustomerKey(Serializable entityLinkedCustomerKey) {
		this.entityLinkedCustomerKey = entityLinkedCustomerKey;
	}

	@Override
	public String toString() {
		// Combines this class's password fields with fields inherited from the entity base
		// classes; exemptFromCharges, reasonForExemption, state and personKey are not in the text.
		return "PasswordCredentialStatus [passwordNumber=" + passwordNumber + ", numberOfRetries=" + numberOfRetries + ", lastPasswordChangeDate="
				+ lastPasswordChangeDate + ", version=" + version + ", customerKey=" + customerKey + ", bankDepartmentKey=" + bankDepartmentKey
				+ ", whenModified=" + whenModified + ", attributes=" + attributes + ", authoriseStatus=" + authoriseStatus + ", action=" + action
				+ ", entityKey=" + entityKey + ", EntityLinkedCustomerKey=" + entityLinkedCustomerKey + "]";
	}
	
	
}
