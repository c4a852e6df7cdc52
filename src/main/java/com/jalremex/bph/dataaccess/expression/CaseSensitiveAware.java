package com.jalremex.bph.dataaccess.expression;

import java.io.Serializable;

/**
 * A marker interface to allow the ORM to look in to expression and identify strings that may be case sensitive.
 */
public interface CaseSensitiveAware extends Serializable{

	/**
	 * Changes the behaviour of the expression. Depending on the underlying support in the ORM and underlying datastore.
	 * If <code>true</code> value to strings will be match case, else not. Note by default the setting is
	 * <code>true</code>.
	 * 
	 * @param caseSensitive
	 *            set states, default value is <code>true</code>
	 */
	void setCaseSensitive(boolean caseSensitive);

	/**
	 * Get case sensitivity of the expression. If <code>true</code> value to strings will be match case, else not. Note
	 * by default the setting is <code>true</code>.
	 * 
	 * @return <code>true</code> if expression is case sensitive
	 */
	boolean isCaseSensitive();
}
