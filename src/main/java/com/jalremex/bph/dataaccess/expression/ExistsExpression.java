/*
 * Wraps a select expression in an SQL-style "exists (...)" clause, or "not exists (...)" through
 * not(). Construction switches the select's criteria into exists mode and sets the value it
 * returns, so the wrapper adds only the surrounding keyword and brackets. Query parameters come
 * entirely from the wrapped select.
 */
package com.jalremex.bph.dataaccess.expression;

import java.util.List;

/**
 * Expression wrapping a sub select in an "exists" clause.
 */
public class ExistsExpression extends ExpressionAdapter implements Notable {

	/** Version ID. */
	private static final long serialVersionUID = 7792471008944487939L;

	protected static final String CLOSE_BRACKET = ") ";
	
	protected final String returnAttributeName;

	protected SelectExpression selectExpression;
	
	
	
	protected ExistsExpression(String returnAttributeName, SelectExpression selectExpression) {
		this.selectExpression = selectExpression;
		this.returnAttributeName = returnAttributeName;
		// This changes the criteria of the passed select itself, so any other holder of the same
		// SelectExpression sees exists mode too.
		selectExpression.getCriteria().setUseQueryForExists(true);
		if (returnAttributeName != null) {
			selectExpression.getCriteria().setQueryExistsParameter(returnAttributeName);
		} else {
			// With no return attribute name, the quoted literal '1' is set as the exists parameter
			// instead.
			selectExpression.getCriteria().setQueryExistsParameter("'1'");
		}
	}
	
	protected ExistsExpression(SelectExpression selectExpression) {
		this(null, selectExpression);
	}

	public static ExistsExpression create(String returnAttributeName, SelectExpression selectExpression) {
		return new ExistsExpression(returnAttributeName, selectExpression);
	}
	
	public static ExistsExpression create(SelectExpression selectExpression) {
		return new ExistsExpression(selectExpression);
	}

	public String getReturnAttributeName() {
		return returnAttributeName;
	}

	/**
	 * Not supported for exist expressions; always throws {@link UnsupportedOperationException}.
	 */
	@Override
	@Deprecated
	public void setCaseSensitive(boolean caseSensitive) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported for exist expressions; always throws {@link UnsupportedOperationException}.
	 */
	@Override
	@Deprecated
	public boolean isCaseSensitive() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public String toExpression(String prefix) {
		StringBuilder query = new StringBuilder();
		query.append(" exists (");	
		// The same prefix is handed on to the inner select unchanged.
		query.append(this.selectExpression.toExpression(prefix));	
		query.append(CLOSE_BRACKET);	
		
		return query.toString();
	}

	@Override
	public String not(String prefix) {
		StringBuilder query = new StringBuilder();
		// Unlike the composite expressions, negation is written as "not exists" directly rather
		// than by wrapping toExpression in " not (".
		query.append(" not exists (");	
		query.append(this.selectExpression.toExpression(prefix));	 
		query.append(CLOSE_BRACKET);	
		
		return query.toString();
	}

	
	@Override
	public List<Object> toQueryParameters() {
		return selectExpression.toQueryParameters();
	}
}
