package com.jalremex.bph.dataaccess.expression;

import com.jalremex.bph.dataaccess.search.Criteria;
import com.jalremex.bph.dataaccess.search.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a whole Criteria as a sub-select. The alias and case flags do not apply and throw if used.
 */
public class SelectExpression extends ExpressionAdapter {

	private static final long serialVersionUID = -7318125414550774560L;
	
	private Criteria criteria;

	protected SelectExpression(Criteria criteria) {
		this.criteria = criteria;
	}
	
	public static SelectExpression create(Criteria criteria) {
		return new SelectExpression(criteria);
	}

	public Criteria getCriteria() {
		return criteria;
	}

	/**
	 * The alias argument is ignored. The text comes from the wrapped criteria alone.
	 */
	public String toExpression(String alias) {
		return InternalQueryHelper.constructHQLQuery(this.getCriteria());
	}

	/**
	 * Parameters come in the order in which the WHERE clause writes its conditions: the join
	 * expressions (root, filter, then each join criteria), the root expression, the filter's target
	 * entity expression, each join criteria's expression, then the filter criteria's expression.
	 * A null criteria throws NullPointerException here.
	 */
	public List<Object> toQueryParameters() {
		ArrayList<Object> retList = new ArrayList<Object>();
		Filter filter = criteria.getFilter();
		List<Criteria> list = criteria.getJoinCriteriaList();

		addParameters(retList, criteria.getJoinExpression());
		if (filter != null) {
			addParameters(retList, filter.getJoinExpression());
		}
		for (int i = 0; i < list.size(); i++) {
			addParameters(retList, list.get(i).getJoinExpression());
		}

		addParameters(retList, criteria.getExpression());
		if (filter != null) {
			addParameters(retList, filter.getTargetEntityExpression());
		}

		for (int i = 0; i < list.size(); i++) {
			addParameters(retList, list.get(i).getExpression());
		}
		if (filter != null && filter.getCriteria() != null) {
			addParameters(retList, filter.getCriteria().getExpression());
		}

		return retList;
	}

	private static void addParameters(List<Object> retList, Expression expression) {
		if (expression != null) {
			retList.addAll(expression.toQueryParameters());
		}
	}

	/**
	 * The method is not supported by this class
	 */
	@Deprecated
	public void setAliasAware(boolean aliasAware) {
		// Always throws, so generic code holding an Expression must not call this on a
		// SelectExpression.
		throw new UnsupportedOperationException();
	}

	/**
	 * The method is not supported by this class
	 */
	@Deprecated
	public boolean isAliasAware() {
		throw new UnsupportedOperationException();
	}


	/**
	 * The method is not supported by this class
	 */
	@Deprecated
	public void setCaseSensitive(boolean caseSensitive) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The method is not supported by this class
	 */
	@Deprecated
	public boolean isCaseSensitive() {
		throw new UnsupportedOperationException();
		
	}

}
