package com.jalremex.bph.dataaccess.expression;

/**
 * The Class LikeExpression Represents a like between two values
 */
public class LikeExpression extends OperatorExpression implements Notable, CaseSensitiveAware, AliasAware {

	private static final long serialVersionUID = -2786479066180914951L;

	private boolean caseSensitive = true;
	
	private boolean aliasAware = true;

	/**
	 * Constructor of object
	 * 
	 * @param attributeName
	 *            String denoting the LHT of condition
	 * @param value
	 *            Object denoting the RHT of condition
	 * @param operator
	 *            String denoting the like operator
	 */
	protected LikeExpression(String attributeName, Object value, String operator) {
		super(attributeName, value, operator);
	}

	/**
	 * Factory method to create the like expression
	 * 
	 * @param attributeName
	 *            String denoting the LHT of condition
	 * @param value
	 *            Object denoting the RHT of condition
	 * @return {@link LikeExpression}
	 */
	public static LikeExpression like(String attributeName, Object value) {
		// The lowercase operator "like" is also what not() writes after " not ".
		return new LikeExpression(attributeName, value, "like");
	}

	/**
	 * Factory method to create the like expression
	 * 
	 * @param attributeName
	 *            String denoting the LHT of condition
	 * @return {@link LikeExpression}
	 */
	public static LikeExpression like(String attributeName) {
		// The value here is the placeholder string "?" itself.
		return LikeExpression.like(attributeName, "?");
	}
	
	@Override
	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}
	
	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}
	
	@Override
	public void setAliasAware(boolean aliasAware) {
		this.aliasAware = aliasAware;
	}
	
	@Override
	public boolean isAliasAware() {
		return aliasAware;
	}

	@Override
	public String not(String prefix) {
		// Negated form: prefix "e" and attribute "name" give " e.name  not like ? ", inside any
		// case wrapping. Only "?" is written, never the value, and a null value writes no
		// placeholder at all.
		String space = " ";
		StringBuilder query = new StringBuilder(space);
		query.append(ExpressionUtil.getCaseSensitivePrefix(isCaseSensitive(), value));
		if (prefix != null && isAliasAware()) {
			query.append(prefix).append(".");
		}
		query.append(attributeName);
		query.append(ExpressionUtil.getCaseSensitiveSuffix(isCaseSensitive(), value));
		if (value != null) {
			query.append(space).append(" not ").append(operator);
			query.append(" ").append("?").append(" ");
		} else {
			query.append(space).append(" is not null ");
		}
		return query.toString();
	}

}
