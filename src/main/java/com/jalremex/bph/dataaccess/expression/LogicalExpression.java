package com.jalremex.bph.dataaccess.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines two expressions with "and" or "or". Case sensitivity cannot be set or read on the
 * combination, because both methods throw; set it on each operand instead.
 */
public class LogicalExpression extends ExpressionAdapter implements Notable {

	private static final long serialVersionUID = 7073705363971098172L;
	
	protected static final String OPEN_BRACKET = " (";
	
	protected static final String CLOSE_BRACKET = ") ";

	
	protected final Expression lhs;
	
	protected final Expression rhs;
	
	protected final String operator;

	/**
	 * Constructor of object
	 * 
	 * @param lhs {@link Expression} denoting the LHT of condition
	 * @param rhs {@link Expression} denoting the RHT of condition
	 * @param operator Logical Operator
	 */
	protected LogicalExpression(Expression lhs, Expression rhs, String operator) {
		this.lhs = lhs;
		this.rhs = rhs;
		this.operator= operator;
	}
	
	/**
	 * Factory method to create the And expression
	 * @param lhs {@link Expression} denoting the LHT of condition
	 * @param rhs {@link Expression} denoting the RHT of condition
	 * @return {@link LogicalExpression}
	 */
	public static LogicalExpression and(Expression lhs, Expression rhs) {
		return new LogicalExpression(lhs, rhs, "and");
	}
	
	/**
	 * Factory method to create the Or expression
	 * @param lhs {@link Expression} denoting the LHT of condition
	 * @param rhs {@link Expression} denoting the RHT of condition
	 * @return {@link LogicalExpression}
	 */
	public static LogicalExpression or(Expression lhs, Expression rhs) {
		return new LogicalExpression(lhs, rhs, "or");
	}
	
	public Expression getLhs() {
		return this.lhs;
	}
	
	public String getOp() {
		return this.operator;
	}
	
	public Expression getRhs() {
		return this.rhs;
	}

	@Override
	@Deprecated
	public void setCaseSensitive(boolean caseSensitive) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public boolean isCaseSensitive() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toExpression(String prefix) {
		// Each side is bracketed so that nested operators keep their grouping, e.g. " (x) and (y)
		// ".
		StringBuilder query = new StringBuilder(OPEN_BRACKET);
		query.append(lhs.toExpression(prefix));
		query.append(CLOSE_BRACKET).append(operator).append(OPEN_BRACKET);
		query.append(rhs.toExpression(prefix));
		query.append(CLOSE_BRACKET);
		return query.toString();
	}
	
	@Override
	public String not(String prefix) {
		// Negates the whole bracketed pair, giving " not ( (x) or (y) ) ".
		StringBuilder notquery = new StringBuilder(" not (");
		
		notquery.append(toExpression(prefix)).append(") ");
		return notquery.toString();
	}
	
	@Override
	public List<Object> toQueryParameters() {
		// Parameters follow text order, left side first, to match the placeholders written above.
		List<Object> list = new ArrayList<>(this.lhs.toQueryParameters());
		list.addAll(this.rhs.toQueryParameters());
		return list;
	}
}
