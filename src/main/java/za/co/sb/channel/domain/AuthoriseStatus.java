package za.co.sb.channel.domain;

import java.io.Serializable;

/**
 * Enum Class AuthoriseStatus.
 * 
 */
public enum AuthoriseStatus implements Serializable
{
	
	/**
	 * getType returns these three-letter codes. They must stay unique, and there is no lookup from
	 * a code back to a constant here.
	 */
	ACTIVE("ACT"),
	AWAITING_BANK_AUDIT("ABI"),
	AWAITING_CUSTOMER_AUDIT("ACI"),
	AWAITING_BANK_AUTHORISATION("ABA"),
	AWAITING_CUSTOMER_AUTHORISATION("ACA"),
	PARTIALLY_BANK_AUTHORISED("PBA"),
	PARTIALLY_CUSTOMER_AUTHORISED("PCA"),
	AWAITING_BANK_REPAIR("ABR"),
	AWAITING_CUSTOMER_REPAIR("ACR"),
	AWAITING_BANK_APPROVE("ABP");

	
	/**
	 * Instantiates a new authorisation type.
	 *
	 * @param type the type
	 */
	private AuthoriseStatus(final String type)
	{
		this.type = type;
	}


	/** Internal representation of authorisation status. */
	private final String type;


	/**
	 * Gives the Status e.g. ACT, ABI ...
	 *
	 * @return the status type.
	 */
	public String getType()
	{
		return type;
	}
}
