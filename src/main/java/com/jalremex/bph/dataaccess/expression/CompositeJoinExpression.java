package com.jalremex.bph.dataaccess.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a composite multi join expression. This can be used to construct a series of join operations into
 * one composite join expression.
 *
 * <code>
 * 		CompositeJoinExpression composed = CompositeJoinExpression.compose(ManyToOneExpression.closematch("currency"));
 * 		composed.and(ManyToOneExpression.closematch("parent"));
 * 		composed.and(ManyToOneExpression.closematch("SeniorParty", "ParentParty"));
 * 		Instructionl.findSome(new ListSearch(composed));
 * </code>
 *
 */
public class CompositeJoinExpression extends JoinExpression implements Notable {
	
	private static final long serialVersionUID = 2498030627243299272L;

	protected static final String OPEN_BRACKET = " (";

	protected static final String CLOSE_BRACKET = ") ";

	protected static final String NOT_OPEN_BRACKET = " not (";

	/**
	 * The first entry is the bare first expression. Every later entry is a JoinElement that
	 * carries its "and" or "or" operator.
	 */
	protected List<Expression> expressions = new ArrayList<Expression>();

	protected CompositeJoinExpression() {
	}

	protected CompositeJoinExpression(Expression first) {
		this();
		expressions.add(first);
	}

	public static CompositeJoinExpression compose(Expression first) {
		return new CompositeJoinExpression(first);
	}

	/**
	 * The list starts empty here. The first expression added through and/or becomes the bare first
	 * expression, and toExpression throws IndexOutOfBoundsException while the list is
	 * empty.
	 */
	public static CompositeJoinExpression compose() {
		return new CompositeJoinExpression();
	}

	/**
	 * Returns void, so these calls cannot be chained, unlike CompositeLogicalExpression.
	 */
	public void and(Expression expression) {
		expressions.add(expressions.isEmpty() ? expression
				: new CompositeJoinExpression.JoinElement("and", expression));
	}

	public void or(Expression expression) {
		expressions.add(expressions.isEmpty() ? expression
				: new CompositeJoinExpression.JoinElement("or", expression));
	}

	public List<Expression> getExpressions() {
		return expressions;
	}

	/**
	 * Not supported for composite join expressions; always throws {@link UnsupportedOperationException}.
	 */
	@Override
	@Deprecated
	public void setCaseSensitive(boolean caseSensitive) {
		// A composite has no single case setting; set it on each member expression instead.
		throw new UnsupportedOperationException();
	}

	/**
	 * Not supported for composite join expressions; always throws {@link UnsupportedOperationException}.
	 */
	@Override
	@Deprecated
	public boolean isCaseSensitive() {
		throw new UnsupportedOperationException();
	}

	class JoinElement extends JoinExpression {
		private static final long serialVersionUID = -9135980759663374967L;
		
		private String operator;
		private Expression rhs;
		
		public JoinElement(String operator, Expression rhs) {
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
			StringBuilder query = new StringBuilder(" ");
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
			// Wraps the element's own " op (...)" text, giving " not ( and (x) ) ".
			notquery.append(toExpression(prefix));
			notquery.append(CLOSE_BRACKET);
			return notquery.toString();
		}
	}

	@Override
	public String toExpression(String prefix) {
		StringBuilder query = new StringBuilder(" ");
		// Example with members x and y: "  ( (x)  and (y) ) ". The first member gets its own
		// bracket, and each later element supplies its operator and brackets.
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
		// Parameters are concatenated in list order, matching the order of placeholders produced
		// by toExpression.
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < expressions.size(); i++) {
			Expression exp = expressions.get(i);
			list.addAll(exp.toQueryParameters());
		}
		return list;
	}
}
