package za.co.sb.channel.domain;

import java.io.Serializable;

/**
 * The possible actions that can be done on a {@link DomainEntity} object are the
 * following.
 * 
 *
 */
public enum Action implements Serializable
{

	/**
	 * Representation of "Create" action.
	 */
	CREATE("C"),

	/**
	 * Representation of "Update" action.
	 */
	UPDATE("U"),

	/**
	 * Representation of "Delete" action.
	 */
	DELETE("D"),

	/**
	 * Representation of "Suspend" action.
	 */
	SUSPEND("S"),

	/**
	 * Representation of "Activate" action
	 */
	ACTIVATE("A"),

	/**
	 * Representation of "Repair" action
	 */
	REPAIR("R"),
	
	/**
	 * Representation of "Active" action
	 */
	ACTIVE("N"),
	
	/**
	 * Representation of "Enable" action
	 */
	ENABLE("E"),
	
	/**
	 * Representation of "DECLINE" action
	 */
	DECLINE("X"),
	
	/**
	 * Representation of "CANCEL" action
	 */
	CANCEL("Y"),
	
	/**
	 * Representation of "ADD" action
	 */
	ADD("T"),
	
	/**
	 * Every code is one letter and must stay distinct, because getAction returns the first
	 * constant whose code matches.
	 */
	AVSROA("V");

	/**
	 * Internal representation of {@link Action}.
	 */
	private final String action;


	/**
	 * Constructor
	 * 
	 *
	 */
	private Action(final String action)
	{
		this.action = action;
	}

	/**
	 * Getter for {@link #action}.
	 * 
	 * @return Returns the action.
	 */
	public String getAction()
	{
		return action;
	}

	/**
	 * Resolves string action into proper {@link Action} object.
	 * 
	 * @param action
	 *            string representation to be resolved
	 * @return
	 *         <code>null</code> when specified string action does not have matching
	 *         {@link Action} object.
	 */
	public static Action getAction(final String action)
	{
		// Matching ignores case, so "c" resolves to CREATE. ACTIVE uses "N" because "A" already
		// belongs to ACTIVATE.
		if (CREATE.getAction().equalsIgnoreCase(action))
		{
			return CREATE;
		}
		else if (UPDATE.getAction().equalsIgnoreCase(action))
		{
			return UPDATE;
		}
		else if (DELETE.getAction().equalsIgnoreCase(action))
		{
			return DELETE;
		}
		else if (SUSPEND.getAction().equalsIgnoreCase(action))
		{
			return SUSPEND;
		}
		else if (ACTIVATE.getAction().equalsIgnoreCase(action))
		{
			return ACTIVATE;
		}
		else if (ENABLE.getAction().equalsIgnoreCase(action))
		{
			return ENABLE;
		}
		else if (REPAIR.getAction().equalsIgnoreCase(action))
		{
			return REPAIR;
		}
		else if (ACTIVE.getAction().equalsIgnoreCase(action))
		{
			return ACTIVE;
		}
		else if (DECLINE.getAction().equalsIgnoreCase(action))
		{
			return DECLINE;
		}
		else if (CANCEL.getAction().equalsIgnoreCase(action))
		{
			return CANCEL;
		}
		else if (ADD.getAction().equalsIgnoreCase(action))
		{
			return ADD;
		}
		else if (AVSROA.getAction().equalsIgnoreCase(action))
		{
			return AVSROA;
		}
		
		// A null or unknown code ends here with null rather than an exception. Any new constant
		// must also be added to this chain, or its code resolves to null.
		return null;
	}

}
