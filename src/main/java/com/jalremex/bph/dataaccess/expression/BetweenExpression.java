package com.jalremex.bph.dataaccess.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders "attribute between ? and ?". lhs is the lower bound and rhs the upper one, bound in that
 * order.
 */
public class BetweenExpression extends ExpressionAdapter implements Notable {

	
	private static final long serialVersionUID = 5208358979315954717L;
	
	protected String attributeName;
	protected Object lhs;
	protected Object rhs;

	/**
	 * These fields mirror the defaults in ExpressionAdapter. This class's own accessors and
	 * renderers read these copies.
	 */
	private boolean caseSensitive = true;
	private boolean aliasAware = true;
	
	
	protected BetweenExpression(String attributeName, Object lhs, Object rhs) {
		this.attributeName = attributeName;
		this.lhs = lhs;
		this.rhs = rhs;
	}

	
	/**
	 * Factory method to create an instance from the passed parameters.
	 * 
	 * @param attributeName
	 *            the name of the attribute to test
	 * @param lhs
	 *            the left hand side to test on
	 * @param rhs
	 *            the right hand side to test on
	 * @return expression with the result
	 */
	public static BetweenExpression between(String attributeName, Object lhs, Object rhs) {
		return new BetweenExpression(attributeName, lhs, rhs);
	}

	/**
	 * Factory method to create an instance using substitution parameters for both bounds.
	 * 
	 * @param attributeName
	 *            the name of the attribute to test
	 * @return expression with the result
	 */
	public static BetweenExpression between(String attributeName) {
		// Both bounds are the string "?", so toQueryParameters returns "?" twice. Because lhs is a
		// String, UPPER( ) wrapping applies when case sensitivity is off.
		return between(attributeName, SUBSTITUTION_PARAMETER, SUBSTITUTION_PARAMETER);
	}
	
	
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
	 * 
	 * using
	 * 		b = Instruction
	 * results in (ORM will replace b with table name 		INSTRUCTIONAL)
	 * 		... order by INSTRUCTIONAL.state ASC ???
	 * </pre>
	 * 
	 * @param aliasAware
	 *            set state, default value is <code>true</code>
	 */
	public void setAliasAware(boolean aliasAware) {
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
	 * 
	 * using
	 * 		b = Instruction
	 * results in (ORM will replace b with table name 		INSTRUCTIONAL where state is an attribute of table).
	 * 		... order by INSTRUCTIONAL.state ASC ???
	 * </pre>
	 * 
	 * @return <code>true</code> if expression is alias aware
	 */
	public boolean isAliasAware() {
		return aliasAware;
	}

	
	public Object getLhs() {
		return lhs;
	}

	public Object getRhs() {
		return rhs;
	}
	
	public String getAttributeName() {
		return attributeName;
	}
	
	
	@Override
	public String toExpression(String prefix) {
		StringBuilder query = new StringBuilder();
		// Only lhs decides whether the column is wrapped in UPPER( ). A non-string lhs, such as a
		// number, leaves the column bare even when case-insensitive. Example: lhs "a", prefix "b",
		// case-insensitive gives "UPPER(b.name) between ? and ? ".
		query.append(ExpressionUtil.getCaseSensitivePrefix(isCaseSensitive(), lhs));
		// The alias is prepended only when a prefix is given and alias awareness is on. Otherwise
		// the bare attribute name is used.
		if ((prefix != null) && isAliasAware()) {
			query.append(prefix + ".");
		}
		query.append(attributeName);
		query.append(ExpressionUtil.getCaseSensitiveSuffix(isCaseSensitive(), lhs));
		// The two placeholders are matched by position with the two values from toQueryParameters.
		// The trailing space lets the next fragment be appended directly.
		query.append(" between ? and ? ");
		return query.toString();
	}

	@Override
	public String not(String prefix) {

		StringBuilder query = new StringBuilder();
		query.append(ExpressionUtil.getCaseSensitivePrefix(isCaseSensitive(), lhs));
		if ((prefix != null) && isAliasAware()) {
			query.append(prefix + ".");
		}
		query.append(attributeName);
		query.append(ExpressionUtil.getCaseSensitiveSuffix(isCaseSensitive(), lhs));
		query.append(" not between ? and ? ");
		return query.toString();

	}

	@Override
	public List<Object> toQueryParameters() {

		List<Object> list = new ArrayList<Object>();
		// Both bounds are upper-cased to compare against the UPPER( ) column. Non-string values
		// pass through unchanged.
		if (!isCaseSensitive()) {
				list.add(ExpressionUtil.getUpperCaseValue(lhs));
				list.add(ExpressionUtil.getUpperCaseValue(rhs));
		} else {
			list.add(lhs);
			list.add(rhs);
		}
		return list;
	}


}
