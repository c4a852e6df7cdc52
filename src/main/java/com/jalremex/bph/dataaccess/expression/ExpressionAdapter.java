package com.jalremex.bph.dataaccess.expression;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The abstract class to provide base implementation for interface {@link Expression}. This class supports crucial
 * shared functionality between all implementation classes of the interface.
 * 
 */
public abstract class ExpressionAdapter implements Expression, Serializable {

	/**
	 * Package-visible, so subclasses in this package can build UPPER( ) wrapping themselves.
	 */
	static final String UPPER_PREFIX = "UPPER(";

	static final String UPPER_SUFFIX = ")";

	protected static final String SPACE = " ";

	/**
	 * Both settings default to true, so expressions are case sensitive and alias aware unless
	 * changed.
	 */
	private boolean caseSensitive = true;

	private boolean aliasAware = true;

	/**
	 * Changes the behaviour of the expression. Depending on the underlying support in the ORM and underlying datastore.
	 * If <code>true</code> value to strings will be match case, else not. Note by default the setting is
	 * <code>true</code>.
	 * 
	 * @param caseSensitive
	 *            set states, default value is <code>true</code>
	 */
	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	/**
	 * Get case sensitivity of the expression. If <code>true</code> value to strings will be match case, else not. Note
	 * by default the setting is <code>true</code>.
	 * 
	 * @return <code>true</code> if expression is case sensitive
	 */
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	/**
	 * Changes the behaviour of the expression. If value set to <code>true</code>, then when the query is formed, the
	 * provided alias will be used preceded to the attribute. This is true unless the provided alias is
	 * <code>null</code>, in that the table name is used instead. Therefore the following query will be formed on the
	 * "Instruction" entity.
	 * 
	 * <pre>
	 * .g. consider an order by expression:
	 * 		Order.by(&quot;b.state&quot;);
	 * where
	 * 		b is a reference to Instructional.java
	 * 
	 * results in
	 * 		... order by b.state ??? 
	 * using
	 * 		b = Instruction
	 * results in  (ORM will replace b with table name 		INSTRUCTIONAL)
	 * 		... order by INSTRUCTIONAL.state ASC ???
	 * </pre>
	 * 
	 * @param aliasAware
	 *            set state, default value is <code>true</code>
	 */
	public void setAliasAware(boolean aliasAware) {
		// Only stored here. It takes effect only in subclasses whose toExpression checks
		// isAliasAware.
		this.aliasAware = aliasAware;

	}

	/**
	 * Get alias awareness of the expression. If <code>true</code> then when the query is formed, the provided alias will
	 * be used preceded to the attribute. This is true unless the provided alias is <code>null</code>, in that the table
	 * name is used instead. Therefore the following query will be formed on the "Instruction" entity.
	 * 
	 * <pre>
	 * .g. consider an order by expression:
	 * 		Order.by(&quot;b.state&quot;);
	 * where
	 * 		b is a reference to Instructional.java
	 * 
	 * results in
	 * 		... order by b.state ??? 
	 * using
	 * 		b = Instruction
	 * results in  (ORM will replace b with table name 		INSTRUCTIONAL where state is an attribute of table).
	 * 		... order by INSTRUCTIONAL.state ASC ???
	 * </pre>
	 * 
	 * @return <code>true</code> if expression is alias aware
	 */
	public boolean isAliasAware() {
		return aliasAware;
	}

	@Override
	public List<Object> toQueryParameters() {
		// Returns a new empty list on each call. Subclasses that bind no values need not override
		// this, and callers may add to the result.
		return new ArrayList<Object>();
	}

}
