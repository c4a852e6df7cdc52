package com.jalremex.bph.dataaccess.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * The class represents the Not expression of the underlying expression
 */
public class NotExpression extends ExpressionAdapter {

	private static final long serialVersionUID = 5145831722410086809L;
	
	protected Expression expression;
	
	/**
	 * Constructor of the object
	 * @param expression {@link Expression}
	 */
	private NotExpression (Expression expression) {
		this.expression = expression;
	}
	
	/** 
	 * Factory method to create the Not expression apt for the underlying expression
	 * @param expression {@link Expression}
	 * @return {@link NotExpression}
	 */
	public static NotExpression not(Expression expression) {
		return new NotExpression(expression);
	}
	
	@Override
	@Deprecated
	public void setCaseSensitive(boolean caseSensitive) {
		// Delegates to the wrapped expression, so this throws when that expression is a
		// LogicalExpression.
		expression.setCaseSensitive(caseSensitive);
		
	}

	@Override
	@Deprecated
	public boolean isCaseSensitive() {
		return expression.isCaseSensitive();
	}

	@Override
	public String toExpression(String prefix) {
		// Notable expressions render their own negated form, such as NOT IN or not like; any other
		// expression is just prefixed with " not ".
		if (expression instanceof Notable) {
			return ((Notable) expression).not(prefix);
		} else {
			return " not " + expression.toExpression(prefix);
		}

	}
	
	@Override
	public List<Object> toQueryParameters() {
		// Negation adds no parameters. The result is a new list, so changes to it do not reach the
		// inner expression's list.
		return new ArrayList<Object>(expression.toQueryParameters());
	}
}
