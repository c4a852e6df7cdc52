package com.jalremex.bph.dataaccess.expression;

import java.io.Serializable;
import java.util.List;

/**
 * An expression interface which encapsulates ORM dependant constructs!! Use this interface to construct expressions
 * that can be used when performing criteria searching of search caches. For example to find instruction with ID between
 * 10 and 100 but not 50. Use following pattern:
 *
 * <code>
 * 		ListSearch ls = new ListSearch();
 *		ls.add(OperatorExpression.between("eid", 10, 100).not());
 *		ls.add(CompositeLogicalExpression.compose(AttributeExpression.eq("eid", 50)).and(ManyToOneExpression.closematch("currency")));
 * 		Instructionl.findSome(ls);
 * </code>
 *
 */
public interface Expression extends CaseSensitiveAware, AliasAware, Serializable {

	/**
	 * The substitution parameter placeholder used in a constructed query.
	 */
	static final String SUBSTITUTION_PARAMETER = "?";

	/**
	 * Converts the expression in to a ORM expression and return the underlying string of the expression.
	 *
	 * @param prefix
	 *            the prefix to be used or query (set to <code>null</code> to reference the attribute name directly
	 * @return the expression as a ORM suitable string
	 */
	String toExpression(String prefix);

	/**
	 * The list of values substituted in to the constructed expression.
	 *
	 * @return list of values to be the substituted into the expression.
	 */
	List<Object> toQueryParameters();
}
