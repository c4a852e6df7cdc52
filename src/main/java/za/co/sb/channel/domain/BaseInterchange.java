package za.co.sb.channel.domain;

import com.jalremex.bph.domain.DomainEntity;
import com.jalremex.bph.domain.EntityPropertyAccesibleAdapter;

import java.io.Serializable;
import java.sql.Timestamp;

import org.w3c.dom.Document;

/**
 * Generic interchange document abstraction for transactions processed on
 * channel.
 * 
 */
public class BaseInterchange extends EntityPropertyAccesibleAdapter implements DomainEntity, Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = -1240968107246132877L;

    /**
     * Identifier for bank/market to which customer that initiated interchange
     * belongs.
     */
    protected String	   bankGroupId;

    /**
     * Channel via which interchange transaction originated.
     */
    protected String	   originatingChannel;

    /**
     * Customer identifier provided within the originatingChannel.
     */
    protected String	   originatingChannelCustomerId;

    /**
     * Timestamp when this interchange transaction entered channel.
     */
    protected Timestamp	creationDate;

    /**
     * The identifier of the customer who initiated interchange transaction.
     */
    protected Serializable   customerKey;

    /**
     * Status of the interchange.
     * 
     * @see {@link InterchangeStatus}
     */
    protected char		   status;

    /**
     * Timestamp of the last status change.
     */
    protected Timestamp	whenModified;

    /**
     * Xml payload of this interchange document.
     */
    protected Document	   details;

    /**
     * Returns id of the interchange
     * 
     * @return Long
     */
	public Long getInterchangeId() {
		// The id is the inherited entityKey cast to Long. A null key returns null, and a key of
		// any other type throws ClassCastException.
		return (Long) entityKey;
	}

	/**
     * Getter for property bankGroupId.
     * 
     * @return bankGroupId {@link #bankGroupId}
     */
    public String getBankGroupId() {
	return bankGroupId;
    }
    
    /**
     * Setter for property bankGroupId.
     * 
     * @param bankGroupId {@link #bankGroupId}
     */
    public void setBankGroupId(String bankGroupId) {
	this.bankGroupId = bankGroupId;
    }

	/**
     * Getter for property originatingChannel.
     * 
     * @return originatingChannel {@link #originatingChannel}
     */
    public String getOriginatingChannel() {
	return originatingChannel;
    }

    /**
     * Setter for property originatingChannel.
     * 
     * @param originatingChannel {@link #originatingChannel}
     */
    public void setOriginatingChannel(String originatingChannel) {
	this.originatingChannel = originatingChannel;
    }

    /**
     * Getter for property originatingChannelCustomerId.
     * 
     * @return originatingChannelCustomerId {@link #originatingChannelCustomerId}
     */
    public String getOriginatingChannelCustomerId() {
	return originatingChannelCustomerId;
    }

    /**
     * Setter for property originatingChannelCustomerId.
     * 
     * @param originatingChannelCustomerId {@link #originatingChannelCustomerId}
     */
    public void setOriginatingChannelCustomerId(String originatingChannelCustomerId) {
	this.originatingChannelCustomerId = originatingChannelCustomerId;
    }

    /**
     * Getter for property creationDate.
     * 
     * @return creationDate {@link #creationDate}
     */
    public Timestamp getCreationDate() {
	return creationDate;
    }

    /**
     * Setter for property creationDate.
     * 
     * @param creationDate {@link #creationDate}
     */
    public void setCreationDate(Timestamp creationDate) {
	this.creationDate = creationDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Serializable getCustomerKey() {

	return customerKey;
    }

    /**
     * Setter for {@link #customerKey}.
     * 
     * @param customerKey {@link #customerKey}
     */
    @Override
    public void setCustomerKey(final Serializable customerKey) {

	this.customerKey = customerKey;

    }

    /**
     * Getter for property status.
     * 
     * @return status {@link #status}
     */
    public char getStatus() {
	return status;
    }

    /**
     * Setter for property status.
     * 
     * @param status {@link #status}
     */
    public void setStatus(char status) {
	// Changing status does not update whenModified. That field changes only through
	// setWhenModified.
	this.status = status;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp getWhenModified() {

	return whenModified;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setWhenModified(final Timestamp whenModified) {

	this.whenModified = whenModified;
    }

    /**
     * Getter for property details.
     * 
     * @return details {@link #details}
     */
    public Document getDetails() {
	return details;
    }

    /**
     * Setter for property details.
     * 
     * @param details {@link #details}
     */
    public void setDetails(Document details) {
	// The reset below runs only through this setter. A subclass that assigns the protected field
	// directly skips it.
	this.details = details;

	// Reset custom entity properties for details
	resetCustomEntityProperties();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Document getDocumentByName(String documentName) {
	// Only the exact, case-sensitive name "details" is recognised. A null or any other name
	// returns null.
	if (documentName != null) {
	    if (documentName.equals("details")) {
		return getDetails();
	    }
	}
	return null;
    }
}
