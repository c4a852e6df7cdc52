package com.jalremex.bph.dataaccess.expression;

import com.jalremex.bph.dataaccess.search.JoinParameter;

/**
 * Compares properties of two criteria. The prefix passed in is ignored: each side takes its alias
 * from its own criteria, and a side with no alias is written bare, e.g. " a.code <op> b.code".
 */
public class JoinExpression extends ExpressionAdapter {
	
	private static final long serialVersionUID = 117858639005158912L;
	
	private JoinParameter lhsJoinParameter;
	
	private JoinParameter rhsJoinParameter;
	
	private Operand operand;
	
	private boolean caseSensitive = true;
	
	/**
	 * Default Constructor
	 */
	protected JoinExpression() {
		
	}
	/**
	 * Join Expression Constructor
	 * Denotes the condition
	 * @param lhsJoinParameter The lhs {@link JoinParameter}
	 * @param rhsJoinParameter The rhs {@link JoinParameter}
	 * @param operand The {@link Operand}
	 * 
	 */
	protected JoinExpression(JoinParameter lhsJoinParameter, JoinParameter rhsJoinParameter, Operand operand) {
		this.lhsJoinParameter = lhsJoinParameter;
		this.rhsJoinParameter = rhsJoinParameter;
		this.operand = operand;
	}
	
	/**
	 * Method to create the {@link JoinExpression}
	 * Denotes the condition
	 * @param lhsJoinParameter The lhs {@link JoinParameter}
	 * @param rhsJoinParameter The rhs {@link JoinParameter}
	 * @param operand The {@link Operand}
	 * @return The {@link JoinExpression}
	 */
	public static JoinExpression create(JoinParameter lhsJoinParameter, JoinParameter rhsJoinParameter, Operand operand) {
		return new JoinExpression(lhsJoinParameter, rhsJoinParameter, operand);
	}
	
	/**
	 * Method to create the {@link JoinExpression}.
	 * Defaulted to {@link Operand} "="
	 * @param lhsJoinParameter The lhs {@link JoinParameter}
	 * @param rhsJoinParameter The rhs {@link JoinParameter}
	 * @return The {@link JoinExpression}
	 */
	public static JoinExpression create(JoinParameter lhsJoinParameter, JoinParameter rhsJoinParameter) {
		// The two-argument form always uses Operand.EQUAL.
		return new JoinExpression(lhsJoinParameter, rhsJoinParameter, Operand.EQUAL);
	}
	
	/**
	 * {@link JoinExpression} option
	 * @return The lhs {@link JoinParameter}
	 */
	public JoinParameter getLhsJoinParameter() {
		return this.lhsJoinParameter;
	}
	
	/**
	 * {@link JoinExpression} option
	 * @return The {@link Operand}
	 */
	public Operand getOperand() {
		return this.operand;
	}
	
	/**
	 * {@link JoinExpression} option
	 * @return The rhs {@link JoinParameter}
	 */
	public JoinParameter getRhsJoinParameter() {
		return this.rhsJoinParameter;
	}

	@Override
	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	/**
	 * 
	 * Getter for caseSensitive Expression.
	 * 
	 * @return caseSensitive
	 */
	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	/**
	 * Alias awareness does not apply, since aliases come from the join parameters. Both accessors
	 * throw, so generic callers must not call them on a join.
	 */
	@Override
	@Deprecated
	public void setAliasAware(boolean aliasAware) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public boolean isAliasAware() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toExpression(String prefix) {
		StringBuilder query = new StringBuilder(" ");
		// Case-insensitive mode wraps both sides in UPPER(), e.g. " UPPER(a.name) <op>
		// UPPER(b.name)".
		if(!isCaseSensitive())
			query.append("UPPER(");
		if(this.lhsJoinParameter.getCriteria().getAlias() != null){
			query.append(this.lhsJoinParameter.getCriteria().getAlias()).append(".");
		}
		
		query.append(this.lhsJoinParameter.getPropertyName());
		if(!isCaseSensitive())
			query.append(")");
		query.append(" " + this.operand.getSymbol() + " ");
		if(!isCaseSensitive())
			query.append("UPPER(");
		if(this.rhsJoinParameter.getCriteria().getAlias() != null){
			query.append(this.rhsJoinParameter.getCriteria().getAlias()).append(".");
		}
		query.append(this.rhsJoinParameter.getPropertyName());
		if(!isCaseSensitive())
			query.append(")");
		return query.toString();
	}
}
