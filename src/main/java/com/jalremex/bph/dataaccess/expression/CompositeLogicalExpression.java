package com.jalremex.bph.dataaccess.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a composite multi condition expression. This consumes all the relational operators such of "AND"
 * and "OR". A composite expression may be constructed from a series of other expressions and used in a search. For
 * example to find increase ordering value between 10 and 100 but not 50. Use following pattern:
 *
 * <code>
 * 		Orderl orig = // load existing
 * 		String ordering = orig.getField(ManyToOneExpression.closematch("currency"));
 * 		CompositeLogicalExpression composed = CompositeLogicalExpression.compose(AttributeExpression.more("ordering", 10));
 * 		composed.and(AttributeExpression.less("ordering", 100));
 * 		composed.and(AttributeExpression.notEqual("ordering", 50));
 * 		Orderl.findSome(new ListSearch(composed));
 * </code>
 *
 */
public class CompositeLogicalExpression extends ExpressionAdapter implements Notable {

	private static final long serialVersionUID = -3772910300966746798L;

	protected static final String OPEN_BRACKET = " (";

	protected static final String CLOSE_BRACKET = ") ";

	protected static final String SPACE = " ";

	protected static final String NOT_OPEN_BRACKET = " not (";

	protected List<Expression> expressions = new ArrayList<Expression>();

	protected CompositeLogicalExpression() {
	}

	protected CompositeLogicalExpression(Expression first) {
		this();
		expressions.add(first);
	}

	public static CompositeLogicalExpression compose(Expression first) {
		return new CompositeLogicalExpression(first);
	}

	@Deprecated
	public static CompositeLogicalExpression compose() {
		return new CompositeLogicalExpression();
	}

	/**
	 * Returns this so that clauses can be chained, as in compose(a).and(b).or(c).
	 */
	public CompositeLogicalExpression and(Expression expression) {
		expressions.add(expressions.isEmpty() ? expression : new Element("and", expression));
		return this;
	}

	public CompositeLogicalExpression or(Expression expression) {
		expressions.add(expressions.isEmpty() ? expression : new Element("or", expression));
		return this;
	}

	public List<Expression> getExpressions() {
		return expressions;
	}

	/**
	 * Not supported for composite expressions; always throws {@link UnsupportedOperationException}.
	 */
	@Override
	@Deprecated
	public void setCaseSensitive(boolean caseSensitive) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported for composite expressions; always throws {@link UnsupportedOperationException}.
	 */
	@Override
	@Deprecated
	public boolean isCaseSensitive() {
		// A composite has no single case setting; set it on each member expression before
		// composing.
		throw new UnsupportedOperationException();
	}

	class Element extends ExpressionAdapter {

		private static final long serialVersionUID = 1366489217690100175L;

		protected String operator;

		protected Expression rhs;

		public Element(String operator, Expression rhs) {
			super();
			this.operator = operator;
			this.rhs = rhs;
		}

		public String getOp() {
			return operator;
		}

		public Expression getRhs() {
			return rhs;
		}

		public void setRhs(Expression expression) {
			this.rhs = expression;
		}

		@Override
		public String toExpression(String prefix) {
			// Renders " and (x) ". The spaces around the brackets keep adjacent fragments
			// separated when concatenated.
			StringBuilder query = new StringBuilder(SPACE);
			query.append(operator);
			query.append(OPEN_BRACKET);
			query.append(rhs.toExpression(prefix));
			query.append(CLOSE_BRACKET);
			return query.toString();
		}

		/**
		 * Delegates to the right hand side expression.
		 */
		@Override
		@Deprecated
		public void setCaseSensitive(boolean caseSensitive) {
			rhs.setCaseSensitive(caseSensitive);
		}

		/**
		 * Delegates to the right hand side expression.
		 */
		@Override
		@Deprecated
		public boolean isCaseSensitive() {
			return rhs.isCaseSensitive();
		}

		@Override
		public List<Object> toQueryParameters() {
			return rhs.toQueryParameters();
		}

		public String not(String prefix) {
			StringBuilder notquery = new StringBuilder(NOT_OPEN_BRACKET);
			notquery.append(toExpression(prefix));
			notquery.append(CLOSE_BRACKET);
			return notquery.toString();
		}
	}

	@Override
	public String toExpression(String prefix) {
		// Example with members x and y: "  ( (x)  and (y) ) ". The outer bracket keeps and/or
		// precedence inside this composite.
		StringBuilder query = new StringBuilder(SPACE);
		query.append(OPEN_BRACKET);
		query.append(OPEN_BRACKET);
		Expression first = expressions.get(0);
		query.append(first.toExpression(prefix));
		query.append(CLOSE_BRACKET);
		for (int i = 1; i < expressions.size(); i++) {
			Expression exp = expressions.get(i);
			query.append(exp.toExpression(prefix));
		}
		query.append(CLOSE_BRACKET);
		return query.toString();
	}

	@Override
	public String not(String prefix) {
		StringBuilder notquery = new StringBuilder(NOT_OPEN_BRACKET);
		notquery.append(toExpression(prefix));
		notquery.append(CLOSE_BRACKET);
		return notquery.toString();
	}

	@Override
	public List<Object> toQueryParameters() {
		// Each member's parameters are appended in list order, so the values line up with the
		// placeholders in the rendered text.
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < expressions.size(); i++) {
			Expression exp = expressions.get(i);
			list.addAll(exp.toQueryParameters());
		}
		return list;
	}
}
