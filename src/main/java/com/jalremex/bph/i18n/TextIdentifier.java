package com.jalremex.bph.i18n;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * This class serves to decouple the BL from the underlying messaging resources.
 * A <code>TextIdentifier</code> contains the domain and message number and is used to
 * reference the underlying text.
 * </p>
 */
public final class TextIdentifier implements Serializable {

	/** Serial version UID. */
	private static final long serialVersionUID = 5318694598608486670L;

	/** The domain. */
	private String domain;

	/** The unique message id. */
	private int messageNumber;

	/**
	 * Default constructor.
	 */
    public TextIdentifier() {
		// Leaves domain null and messageNumber 0 until the setters are called.
		super();
	}
    
	/**
	 * Full constructor.
	 * 
	 * @param domain The domain.
	 * @param messageNumber The number.
	 */
    public TextIdentifier(final String domain, final int messageNumber) {
        this.domain = domain;
        this.messageNumber = messageNumber;
    }

    /**
     * <p>Gets the Domain.</p>
     * @return The domain.
     */
    public String getDomain() {
        return domain;
    }
    
    /**
     * <p>Gets the Message Number.</p>
     * @return The number.
     */
    public int getMessageNumber() {
        return messageNumber;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Output looks like "TextIdentifier[domain=core,messageNumber=12]".
        final ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        builder.append("domain", domain);
        builder.append("messageNumber", messageNumber);
        return builder.toString();
    }
    
	/**
	 * <p>Sets the domain.</p>
	 * @param domain
	 */
	public void setDomain(final String domain) {
		// Domain and number both feed equals and hashCode. An instance must not be changed while
		// it is a key in a hash-based collection.
		this.domain = domain;
	}
	
	/**
	 * <p>Sets the messageNumber.</p>
	 * @param messageNumber The number.
	 */
	public void setMessageNumber(final int messageNumber) {
		this.messageNumber = messageNumber;
	}
    
    /**
     * Generated equals method.
     */
    @Override
	public boolean equals(final Object obj) {
        
        // If this object and the object passed in are the same reference.
        if (this == obj) {
            return true;
        }
        
        // If the parameter is null.
        if (obj == null) {
            return false;
        }

        // If the objects are of different classes.
        if (obj.getClass() != TextIdentifier.class) {
            return false;
        }        

        // Member-wise comparison.
        final TextIdentifier target = (TextIdentifier) obj;
        // Two null domains count as equal.
        boolean equal = ((this.domain == target.domain) || ((this.domain != null) && (this.domain.equals(target.domain))));
        return (equal && (this.messageNumber == target.messageNumber));
    }
    
	/**
	 * Generated hashcode method.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		if (this.domain != null) {
			hash = this.domain.hashCode();
		}
		// The number is shifted left by four bits before the domain hash is added, e.g. a null
		// domain with number 3 gives 48. Overflow wraps, which does no harm to a hash. Equal
		// objects share domain and number, so they hash alike.
		return (this.messageNumber << 4) + hash;
	}



}
