package za.co.sb.channel.domain;

import java.io.Serializable;

/**
 * Indicates if the event should be audited.
 * 
 *
 */

public enum Audit implements Serializable
{

	/** True indicate  if this event should be audited */
	YES("T"), 

	/** false indicate  if this event should not be audited */
	NO("F");

	/** The type of Audit . */
	private final String type;

	/**
	 * Instantiates a new audit .
	 * 
	 * @param type the type
	 */
	private Audit(final String type)
	{
		// The stored codes are "T" and "F". This enum provides no lookup from a code back to its
		// constant.
		this.type = type;
	}

	/**
	 * Gets the type.
	 * 
	 * @return the type
	 */
	public String getType()
	{
		return type;
	}
	
}
