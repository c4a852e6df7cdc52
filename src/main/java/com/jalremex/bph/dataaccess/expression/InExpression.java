package com.jalremex.bph.dataaccess.expression;

import com.jalremex.bph.domain.keys.CompositeKey;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

/**
 * Builds an IN or NOT IN condition against bound values, composite keys or a subquery. Exactly one
 * of attributeName and attributeNames is set, and selectExpression is set only together with
 * attributeNames.
 */
public class InExpression extends ExpressionAdapter implements Notable {

	private static final long serialVersionUID = 1L;
	
	protected static final String OPEN_BRACKET = "(";
	
	protected static final String CLOSE_BRACKET = ") ";

	protected final String[] attributeNames; // In case of IN with a subquery, there can be more than one attribute name

	protected final String attributeName;
	
	protected List<Object> values;
	
	protected SelectExpression selectExpression;
	
	private boolean caseSensitive = true;
	
	private boolean aliasAware = true;
	
	private boolean composite = false;
	
	protected InExpression(String attributeName, SelectExpression selectExpression) {
		this.selectExpression = selectExpression;
		this.attributeNames = new String[1];
		this.attributeNames[0] = attributeName;
		values = new ArrayList<Object>();
		this.attributeName = null;
	}
	
	protected InExpression(String[] attributeNames, SelectExpression selectExpression) {
		this.selectExpression = selectExpression;
		this.attributeNames = attributeNames;
		values = new ArrayList<Object>();
		attributeName = null;
	}

	protected InExpression(String attributeName) {
		this.attributeName = attributeName;
		values = new ArrayList<Object>();
		attributeNames = null;
	}

	protected InExpression(String attributeName, Object[] params) {
		this.attributeName = attributeName;
		values = new ArrayList<Object>();
		for (int i = 0; i < params.length; i++) {
			values.add(params[i]);
		}
		attributeNames = null;
	}

	protected InExpression(String attributeName, List<Object> values) {
		this.attributeName = attributeName;
		this.values = values;
		attributeNames = null;
	}
	
	/**
	 * Creates an "IN (x,y,z..)" expression from the given property name and select expression ex: "IN (Select id from AccountEntity where type= 'nnn')".
	 * 
	 * @param attributeName The mapped name of the entity property
	 * @param selectExpression {@link SelectExpression}
	 * @return {@link InExpression}
	 */
	public static InExpression in(String attributeName, SelectExpression selectExpression) {
		return new InExpression(attributeName, selectExpression);
	}
	
	/**
	 * Creates an "IN (x,y,z..)" expression from the given property names and select expression ex: 
	 * "IN(SELECT (tme.BIC,tme.Currency) FROM Table_momentlimit tme)"
	 * 
	 * @param attributeNames The mapped names of the entity properties
	 * @param selectExpression {@link SelectExpression}
	 * @return {@link InExpression}
	 */
	public static InExpression in(String[] attributeNames, SelectExpression selectExpression) {
		return new InExpression(attributeNames, selectExpression);
	}

	/**
	 * Apply an "in" constraint (parameter required in) to the named property.
	 * 
	 * @param attributeName
	 *            The mapped name of the entity property
	 * @return Expression The expression
	 */
	public static InExpression in(String attributeName) {
		return new InExpression(attributeName);
	}

	/**
	 * Apply an "in" constraint to the named property.
	 * 
	 * @param attributeName
	 *            The mapped name of the entity property
	 * @param values
	 *            The values of the constraint.
	 */
	public static InExpression in(String attributeName, Object[] values) {
		return new InExpression(attributeName, values);
	}

	/**
	 * Apply an "in" constraint, with a parameter count, to the named property.
	 * 
	 * @param attributeName
	 *            The mapped name of the entity property
	 * @param numberOfParameter
	 *            Number of parameters.
	 */
	public static InExpression in(String attributeName, int numberOfParameter) {
		// Each value is the string "?", so only the count shows in the text, e.g. 3 gives
		// "IN(?,?,?) ". toQueryParameters returns those strings.
		Object[] params = new Object[numberOfParameter];
		for (int i = 0; i < params.length; i++) {
			params[i] = "?";
		}
		return InExpression.in(attributeName, params);
	}

	/**
	 * Apply an "in" constraint to the named property.
	 * 
	 * @param attributeName
	 *            The mapped name of the entity property
	 * @param values
	 *            The values of the constraint.
	 */
	public static InExpression in(String attributeName, List<? extends Object> values) {
		// The list is held by reference, not copied, so addValue and removeValue also change the
		// caller's list.
		return new InExpression(attributeName, (List<Object>)values);
	}
	
	/**
	 * Apply an "in" constraint on composite keys.
	 * 
	 * @param values List of composite keys (parseable strings of "key=value" pairs separated by ";")
	 */
	public static InExpression compositeIn(List<Object> values) {
		// Composite expressions have no attributeName. Values must be CompositeKey instances, or
		// rendering and parameter building throw ClassCastException.
		InExpression exp = new InExpression(null, values);
		exp.composite = true;
		return exp;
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
	
	@Override
	public void setAliasAware(boolean aliasAware) {
		this.aliasAware = aliasAware;
	}
	
	@Override
	public boolean isAliasAware() {
		return aliasAware;
	}
	
	public String  getAttributeName() {
		return attributeName;
	}

	public List<Object> getValues() {
		return values;
	}
	
	public void addValue(Object value) {
		this.values.add(value);
	}
	
	public void removeValue(Object value) {
		this.values.remove(value);
	}
	
	public boolean isComposite() {
		return this.composite;
	}

	@Override
	public String toExpression(String prefix) {
		StringBuffer query = new StringBuffer();
		// One "?" is written per value whatever the value is, so values are never inlined. Prefix
		// "e", attribute "id" and two values give "e.id IN(?,?) ", inside whatever case wrapping
		// ExpressionUtil adds.
		if(selectExpression == null){
		
		query.append(ExpressionUtil.getCaseSensitivePrefix(isCaseSensitive(), values));
		if(!composite) {
			if (prefix != null && isAliasAware()) {
				query.append(prefix).append(".");
			}
			query.append(attributeName);
		} else {
			query.append(toCompositeCondition(prefix));
		}
		query.append(ExpressionUtil.getCaseSensitiveSuffix(isCaseSensitive(), values));
		
		query.append(" IN")
				.append(OPEN_BRACKET);
		if(!composite) {
			for (int i = 0; i < values.size(); i++) {
				query.append("?");
				if (i < values.size() - 1) {
					query.append(",");
				}
			}
		} else {
			query.append(toCompositeInQuery());
		}
		query.append(CLOSE_BRACKET);
		}else{
			// In the subquery form the subquery is rendered with the same prefix, and several
			// columns become a tuple, e.g. " ( e.a,e.b )  in(...) ". Case-insensitive mode wraps
			// each outer column in UPPER().
			if(attributeNames.length == 1) {
				if(!isCaseSensitive())
					query.append("UPPER(");
				if (prefix != null && isAliasAware()) {
					query.append(prefix).append(".");
				}
				query.append(attributeNames[0]);
				if(!isCaseSensitive())
					query.append(")");
			} else {
				query.append(" ").append("(").append(" ");
				for (int i = 0; i < attributeNames.length; i++) {
					if (i != 0)
						query.append(",");
					if(!isCaseSensitive())
						query.append("UPPER(");
					if (prefix != null && isAliasAware()) {
						query.append(prefix).append(".");
					}
					query.append(attributeNames[i]);
					if(!isCaseSensitive())
						query.append(")");
				}
				query.append(" ").append(")").append(" ");
			}
			query.append(" in").append(OPEN_BRACKET).append(selectExpression.toExpression(prefix)).append(CLOSE_BRACKET);
		}
		return query.toString();

	}
	
	/**
	 * Mirrors toExpression but writes NOT IN. Both methods must keep the same placeholders,
	 * because toQueryParameters serves both.
	 */
	@Override
	public String not(String prefix) {
		StringBuffer query = new StringBuffer();
		if(selectExpression == null){
		query.append(ExpressionUtil.getCaseSensitivePrefix(isCaseSensitive(), values));
		if(!composite) {
			if (prefix != null && isAliasAware()) {
				query.append(prefix).append(".");
			}
			query.append(attributeName);
			query.append(ExpressionUtil.getCaseSensitiveSuffix(isCaseSensitive(), values));
			query.append(" NOT IN")
					.append(OPEN_BRACKET);
			for (int i = 0; i < values.size(); i++) {
				query.append("?");
				if (i < values.size() - 1) {
					query.append(",");
				}
			}
		} else {
			query.append(toCompositeCondition(prefix));
			query.append(ExpressionUtil.getCaseSensitiveSuffix(isCaseSensitive(), values));
			query.append(" NOT IN")
					.append(OPEN_BRACKET);
			query.append(toCompositeInQuery());
		}
		query.append(CLOSE_BRACKET);
		}else{
			if(attributeNames.length == 1) {
				if(!isCaseSensitive())
					query.append("UPPER(");
				if (prefix != null && isAliasAware()) {
					query.append(prefix).append(".");
				}
				query.append(attributeNames[0]);
				if(!isCaseSensitive())
					query.append(")");
			} else {
				query.append(" ").append("(").append(" ");
				for (int i = 0; i < attributeNames.length; i++) {
					if (i != 0)
						query.append(",");
					if(!isCaseSensitive())
						query.append("UPPER(");
					if (prefix != null && isAliasAware()) {
						query.append(prefix).append(".");
					}
					query.append(attributeNames[i]);
					if(!isCaseSensitive())
						query.append(")");
				}
				query.append(" ").append(")").append(" ");
			}
			query.append(" NOT IN").append(OPEN_BRACKET).append(selectExpression.toExpression(prefix)).append(CLOSE_BRACKET);
		}
		return query.toString();
	}

	/**
	 * Returns the values for the In.
	 *
	 * @return list of values
	 */
	@Override
	public List<Object> toQueryParameters() {
		// With a subquery, that subquery's parameters replace values. Case-sensitive plain lists
		// return the live values list itself; any other case builds a new list, upper-cased or
		// split from the composite keys.
		List<Object> newValues = new ArrayList<Object>(values.size());
		if(selectExpression != null){
			return selectExpression.toQueryParameters();
		} else {
			if(!composite) {
				if(this.isCaseSensitive())
					return values;
				else {
					for (int i = 0; i < values.size(); i++) {
						newValues.add(ExpressionUtil.getUpperCaseValue(values.get(i)));
					}
				}
			} else {
				for (int i = 0; i < values.size(); i++) {
					CompositeKey key = (CompositeKey)values.get(i);
					String parseableString = key.getParseableString();
					// Each key adds one parameter per "key=value" token: the text after the first
					// "=", in that key's own token order. For example "a=1;b=2" gives "1","2".
					// Every key must list the same fields in the same order as the first key,
					// because column names are read only from the first key.
					StringTokenizer strTokenizer = new StringTokenizer(parseableString, ";");
					while (strTokenizer.hasMoreTokens()) {
						String keyvalue = strTokenizer.nextToken();
						if (keyvalue != null) {
							newValues.add(keyvalue.substring((keyvalue.indexOf("=") + 1), keyvalue.length()));
						}
					}
				}
			}
		}
		return newValues;
	}
	
	private String toCompositeInQuery() {
		StringBuffer query = new StringBuffer(" ");
		for (int i = 0; i < values.size(); i++) {
			CompositeKey keyvalue = (CompositeKey)values.get(i);
			// The number of placeholders for a key is the count of "=" in its string. Each token
			// must hold exactly one "=" so that placeholders and parameters match, e.g. two keys
			// of two fields give " (?,?) ,(?,?) ".
			int eqtoken = StringUtils.countMatches(keyvalue.getParseableString(), "=");
			query.append("(");
			for (int j = 0; j < eqtoken; j++) {
				query.append("?");
				if (j < eqtoken - 1) {
					query.append(",");
				}
			}
			query.append(CLOSE_BRACKET);
			if (i < values.size() - 1) {
				query.append(",");
			}
		}
		return query.toString();
	}
	
	/**
	 * Renders the tuple of column names from the first key only. With prefix "e" and "a=1;b=2"
	 * this gives " (e.a,e.b)  ".
	 */
	private String toCompositeCondition(String prefix) {
		StringBuffer query = new StringBuffer();
		query.append(" ").append("(");
		if(values != null && !values.isEmpty()) {
			CompositeKey key = (CompositeKey)values.get(0);
			String parseableString = key.getParseableString();
			StringTokenizer tokens = new StringTokenizer(parseableString, ";");
			int indx = 0;
			int eqtoken = StringUtils.countMatches(parseableString, "=");
			while (tokens.hasMoreTokens()) {
				String keyvalue = tokens.nextToken();
				if (keyvalue != null) {
					if (prefix != null && isAliasAware()) {
						query.append(prefix).append(".");
					}
					query.append(keyvalue.substring(0, (keyvalue.indexOf("="))));
					if (indx < eqtoken - 1) {
						query.append(",");
					}
					indx++;
				}
			}
		}
		query.append(") ").append(" ");
		return query.toString();
	}
}
