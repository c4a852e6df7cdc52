package com.jalremex.bph.dataaccess.expression;

import com.jalremex.bph.dataaccess.search.Criteria;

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
	 * Parameters come from the root expression first, then from each join criteria in list order.
	 * A null criteria throws NullPointerException here.
	 */
	public List<Object> toQueryParameters() {
		ArrayList<Object> retList = new ArrayList<Object>();

		if (criteria.getExpression() != null) {
			retList.addAll(criteria.getExpression().toQueryParameters());
		}

		List<Criteria> list = criteria.getJoinCriteriaList();
		for (int i = 0; i < list.size(); i++) {
			Criteria temp = list.get(i);
			if (temp.getExpression() != null) {
				retList.addAll(temp.getExpression().toQueryParameters());
			}
		}

		return retList;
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
