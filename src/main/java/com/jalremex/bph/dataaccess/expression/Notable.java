package com.jalremex.bph.dataaccess.expression;

import java.io.Serializable;

/**
 * The Interface Notable which helps take care of the negation of an expression
 */
public interface Notable extends Serializable {
	
	/**
	 * Negates the underlying expression
	 * @param prefix the alias prefix
	 * @return String
	 */
	public String not(String prefix);
}
