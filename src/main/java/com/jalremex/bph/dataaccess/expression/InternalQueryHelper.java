/*
 * Builds an HQL query string from a Criteria. constructHQLQuery calls three private builders in
 * fixed order: the SELECT part, the FROM part (which lists joined and filter entities), then the
 * WHERE clause, and finally appends any ORDER BY. Every builder only reads the Criteria. Each
 * expression is rendered with the alias of the criteria it belongs to, except filter-level
 * expressions, which use the main criteria's alias.
 */
package com.jalremex.bph.dataaccess.expression;

import com.jalremex.bph.dataaccess.search.Criteria;
import com.jalremex.bph.dataaccess.search.Filter;
import com.jalremex.bph.dataaccess.search.OrderBy;
import com.jalremex.bph.dataaccess.search.ReturnParameter;

import java.util.List;

/**
 * The Class InternalQueryHelper.
 */
class InternalQueryHelper {
	
	/** The Constant AND. */
	public static final String AND = " AND ";
	
	/** The Constant WHERE. */
	public static final String WHERE = " WHERE ";
	
	/** The Constant FROM. */
	public static final String FROM = " FROM ";
	
	/** The Constant COUNT_QUERY_EXPRESSION. */
	public static final String COUNT_QUERY_EXPRESSION = "SELECT COUNT(*) AS TOTAL ";
	
	/** The Constant COUNT_QUERY_EXPRESSION_PREFIX. */
	public static final String COUNT_QUERY_EXPRESSION_PREFIX = "SELECT COUNT(*) AS TOTAL FROM (";
	
	/** The Constant COUNT_QUERY_EXPRESSION_SUFFIX. */
	public static final String COUNT_QUERY_EXPRESSION_SUFFIX = ")";

	/**
	 * Instantiates a new internal query helper.
	 */
	private InternalQueryHelper() {
	
	}

	/**
	 * Construct hql query.
	 *
	 * @param criteria the criteria
	 * @return the string
	 */
	static String constructHQLQuery(Criteria criteria) {

		StringBuilder hqlQuery = new StringBuilder();

		String select = createHQLSelect(criteria);
		// A null select means no projection, alias or exists parameter was given, so the query
		// starts directly at FROM.
		if (select != null) {
			hqlQuery.append(select);
		}
		String from = createHQLFrom(criteria);
		hqlQuery.append(from);

		String expString = createHQLWhereClause(criteria);

		if (expString != null) {
			hqlQuery.append(expString);
		}

		OrderBy orderby = criteria.getOrderBy();
		if (orderby != null) {
			// Ordering is rendered last, after the WHERE clause, and uses the main criteria's
			// alias as its prefix.
			hqlQuery.append(orderby.toExpression(criteria.getAlias()));
		}
		return hqlQuery.toString();
	}
	
	/**
	 * Creates the hql select.
	 *
	 * @param criteria the criteria
	 * @return the string
	 */
	private static String createHQLSelect(Criteria criteria) {
		
		// Distinct applies when either the criteria itself or its filter's target entity asks for
		// it.
		boolean distinct = criteria.isDistinct() || (criteria.getFilter() != null
				&& criteria.getFilter().isTargetEntityDistinct());

		String returnType = null;
		// In the exists form the supplied parameter is used verbatim and distinct is never added.
		if (criteria.isUseQueryForExists()) {
			returnType = criteria.getQueryExistsParameter();
		} else if (criteria.getReturnParameters() != null && criteria.getReturnParameters().size() > 0) {

			List<ReturnParameter> parameters = criteria.getReturnParameters();
			returnType = "";
			for (int i = 0; i < parameters.size(); i++) {
				if (i != 0) {
					returnType = returnType + ",";
				}
				ReturnParameter temp = parameters.get(i);
				// If construct() yields "a.x" and then "a.y", returnType becomes "a.x,a.y".
				returnType = returnType + temp.construct();
			}
			if (criteria.getReturnClass() != null) {
				// With a return class the projection is wrapped as a constructor call, e.g. " new
				// com.Foo(a.x,a.y)"; distinct, if set, is prepended afterwards, giving "distinct
				// new com.Foo(a.x,a.y)".
				returnType = " new " + criteria.getReturnClass().getName() + "(" + returnType + ")";
			}
			if (distinct) {
				returnType = "distinct " + returnType;
			}
		} else if (criteria.getAlias() != null) {
			// Without return parameters, selecting the alias returns whole entities of the main
			// type.
			returnType = criteria.getAlias();
			if (distinct) {
				returnType = "distinct " + returnType;
			}
		}

		if (returnType != null) {
			return "SELECT " + returnType;
		}
		return null;
	
	}
	
	/**
	 * Creates the hql from.
	 *
	 * @param criteria the criteria
	 * @return the string
	 */
	private static String createHQLFrom(Criteria criteria) {
		StringBuilder hqlQuery = new StringBuilder(FROM);
		if (criteria.getEntityName() != null) {
			// An explicit entity name takes precedence over the entity class name.
			hqlQuery.append(criteria.getEntityName());
		} else {
			hqlQuery.append(criteria.getEntityType().getName());
		}
		String prefix = criteria.getAlias();
		if (prefix != null) {
			hqlQuery.append(" " + prefix);
		}
		// Joined and filter entities are appended as comma-separated entries in FROM; the
		// conditions linking them come only from the WHERE clause.
		String joinCriteria = createHQLJoinCriteria(criteria.getJoinCriteriaList(), criteria.getFilter());
		if (joinCriteria != null) {
			hqlQuery.append(joinCriteria);
		}

		return hqlQuery.toString();
	}

	/**
	 * Creates the hql join criteria.
	 *
	 * @param list the list
	 * @param filter the filter
	 * @return the string
	 */
	private static String createHQLJoinCriteria(List<Criteria> list, Filter filter) {
		StringBuilder sbjoinCriteria = new StringBuilder(" ");

		// getJoinCriteriaList() must be non-null, because size() is called on it here and again in
		// the WHERE builder.
		for (int i = 0; i < list.size(); i++) {
			Criteria criteria = list.get(i);
			sbjoinCriteria.append(", ");
			sbjoinCriteria.append(" ");
			if (criteria.getEntityName() != null) {
				sbjoinCriteria.append(criteria.getEntityName());
			} else {
				sbjoinCriteria.append(criteria.getEntityType().getName());
			}
			sbjoinCriteria.append(" ");
			// Each joined criteria contributes ", Name alias", so its alias must be set for its
			// own expressions to resolve.
			sbjoinCriteria.append(criteria.getAlias());
		}

		// The filter's criteria entity is always listed after all joined criteria.
		if (filter != null && filter.getCriteria() != null) {
			Criteria criteria = filter.getCriteria();
			sbjoinCriteria.append(", ");
			if (criteria.getEntityName() != null) {
				sbjoinCriteria.append(criteria.getEntityName());
			} else {
				sbjoinCriteria.append(criteria.getEntityType().getName());
			}
			sbjoinCriteria.append(" ");
			sbjoinCriteria.append(criteria.getAlias());
		}
		return sbjoinCriteria.toString();
	}

	/**
	 * Creates the hql where clause.
	 *
	 * @param criteria the criteria
	 * @return the string
	 */
	private static String createHQLWhereClause(Criteria criteria) {
		String whereClause = WHERE;

		boolean requireAnd = false;
		List<Criteria> list = criteria.getJoinCriteriaList();
		boolean hasOtherCriteriaJoinExpression = false;
		// This pre-scan only sets a flag; the later loop re-checks every entry, so the flag only
		// decides whether that loop runs.
		for (int i = 0; i < list.size(); i++) {
			Criteria temp = list.get(i);
			if (temp.getJoinExpression() != null) {
				hasOtherCriteriaJoinExpression = true;
				break;
			}
		}
		Filter filter = criteria.getFilter();
		// Join conditions are written before plain conditions; requireAnd inserts " AND " between
		// any two parts that were written.
		if (criteria.getJoinExpression() != null) {
			whereClause += criteria.getJoinExpression().toExpression(criteria.getAlias());
			requireAnd = true;
		}
		if (filter != null && filter.getJoinExpression() != null) {
			if (requireAnd) {
				whereClause += AND;
			}
			// The filter's join expression is rendered with the main criteria's alias, not with
			// the filter criteria's alias.
			whereClause += filter.getJoinExpression().toExpression(criteria.getAlias());
			requireAnd = true;
		}
		if (hasOtherCriteriaJoinExpression) {
			for (int i = 0; i < list.size(); i++) {
				Criteria temp = list.get(i);
				if (temp.getJoinExpression() != null) {
					if (requireAnd) {
						whereClause += AND;
					}
					// Each joined criteria's join expression uses that criteria's own alias.
					whereClause += temp.getJoinExpression().toExpression(temp.getAlias());
					requireAnd = true;
				}
			}
		}

		if (criteria.getExpression() != null) {
			if (requireAnd) {
				whereClause += AND;
			}
			whereClause += criteria.getExpression().toExpression(criteria.getAlias());
			requireAnd = true;
		}
		if (filter != null && filter.getTargetEntityExpression() != null) {
			if (requireAnd) {
				whereClause += AND;
			}
			// The filter's target entity expression also uses the main alias, as it constrains the
			// main entity.
			whereClause += filter.getTargetEntityExpression().toExpression(criteria.getAlias());
			requireAnd = true;
		}
		for (int i = 0; i < list.size(); i++) {
			Criteria temp = list.get(i);
			if (temp.getExpression() != null) {
				if (requireAnd) {
					whereClause += AND;
				}
				whereClause += temp.getExpression().toExpression(temp.getAlias());
				requireAnd = true;
			}
		}
		if (filter != null && filter.getCriteria() != null && filter.getCriteria().getExpression() != null) {
			if (requireAnd) {
				whereClause += AND;
			}
			// The filter criteria's own expression comes last and uses the filter criteria's
			// alias.
			whereClause += filter.getCriteria().getExpression().toExpression(filter.getCriteria().getAlias());
			requireAnd = true;
		}

		// With no condition written there is no WHERE clause at all.
		return requireAnd ? whereClause : null;
	}

}
