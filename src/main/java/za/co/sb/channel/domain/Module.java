/*
 * Enumerates modules, each constant holding a fixed type code that the private constructor sets
 * and getType reads back; only the bank module exists.
 */
package za.co.sb.channel.domain;

import java.io.Serializable;

/**
 * Enum Class Module.
 * 
 */
public enum Module implements Serializable
{

	/** The bank module. */
	BANK("BNK");

	/**
	 * Instantiates a new module.
	 *
	 * @param type the type
	 */
	private Module(final String type)
	{
		this.type = type;
	}

	/** Internal representation of the module. */
	private final String type;

	/**
	 * Gives the module type e.g. BNK.
	 *
	 * @return the module type.
	 */
	public String getType()
	{
		return type;
	}
}
