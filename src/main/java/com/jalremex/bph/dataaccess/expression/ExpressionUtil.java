package com.jalremex.bph.dataaccess.expression;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Class to provide classes to aid the use of {@link Expression}.
 * 
 */
public abstract class ExpressionUtil {


	private static final String UPPER_PREFIX = "UPPER(";

	private static final String UPPER_SUFFIX = ")";

	private static final String BLANK = "";
	
	/**
	 * Translate a map of <code>key/value</code> pair in to a logical AND {@link Expression} with
	 * {@link OperatorExpression} equality expressions forming each clause of the {@link Expression} " name1 = xxx and name2 =
	 * yyy..."
	 * 
	 * @param parameters
	 *            a map of <code>key/value</code> pairs
	 * @return a logical AND {@link Expression}, or <code>null</code> if the map is empty
	 */
	static public Expression toExpression(Map<?, ?> parameters) {
		// Stays null for an empty map, so callers must check for null before use.
		CompositeLogicalExpression expression = null;

		Iterator<?> itr = parameters.entrySet().iterator();

		boolean first = true;
		while (itr.hasNext()) {
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) itr.next();
			
			// Each key is cast to String, so a non-string key throws ClassCastException. Clause
			// order follows the map's iteration order.
			OperatorExpression expr = OperatorExpression.eq((String) entry.getKey(), entry.getValue());
			if (first) {
				first = false;
				expression = CompositeLogicalExpression.compose(expr);
			} else {
				expression.and(expr);
			}
		}

		return expression;
	}

	/**
	 * Utility method to translate a given value in to upper case. The value is returned with the same type. It will only
	 * be converted to upper case if the it is <code>String/StringBuffer/Character</code> as all other types will report
	 * unequal comparison even if ToString() are equal.
	 * 
	 * @param value
	 *            the value to be translated
	 * @return the value in the same type but with all string type converted
	 */
	static public Object getUpperCaseValue(Object value) {

		// Null passes through, matching the blank prefix and suffix returned for null values.
		if (value == null)
			return null;

		if (value instanceof String) {
			return ((String) value).toUpperCase();
		} else if (value instanceof Character) {
			// An upper-case character is returned as the same instance; otherwise a new Character
			// is created.
			boolean alreadyUppercase = Character.isUpperCase(((Character) value).charValue());
			if(alreadyUppercase){
				return value;
			}else{
				return new Character(Character.toUpperCase(((Character) value).charValue()));
			}
		} else if (value instanceof StringBuffer) {
			return new StringBuffer(((StringBuffer) value).toString().toUpperCase());
		}
		// Other types, including collections, are returned unchanged; the elements of a collection
		// are not converted.
		return value;
	}

	/**
	 * Utility method to return the start string sub query if to make the subsequent compare case insensitive. This will
	 * be added to the prefix before the field name. 
	 * 
	 * @param caseSensitive
	 *            the case sensitive setting
	 * @param value
	 *            the value to be compared
	 * @return the prefix
	 */
	static public String getCaseSensitivePrefix(boolean caseSensitive, Object value) {
		// Must be called with the same arguments as getCaseSensitiveSuffix so that "UPPER(" and
		// ")" are paired.
		if ((value == null) || caseSensitive) {
			return BLANK;
		} else if (value instanceof String) {
			return UPPER_PREFIX;
		} else if (value instanceof Character) {
			return UPPER_PREFIX;
		} else if (value instanceof StringBuffer) {
			return UPPER_PREFIX;
		} else if (value instanceof Collection) {
			// Only the first element decides for a collection. An empty collection gives a blank
			// prefix.
			Iterator<?> iterator = ((Collection<?>) value).iterator();
			if (iterator.hasNext())
				return getCaseSensitivePrefix(caseSensitive, iterator.next());
		}
		return BLANK;
	}
	

	
	/**
	 * Utility method to return the end string sub query if to make the subsequent compare case insensitive. This will
	 * be added to the end of the expression.
	 * 
	 * @param caseSensitive
	 *            the case sensitive setting
	 * @param value
	 *            the value to be compared
	 * @return the suffix
	 */
	static public String getCaseSensitiveSuffix(boolean caseSensitive, Object value) {
		if ((value == null) || caseSensitive) {
			return BLANK;
		} else if (value instanceof String) {
			return UPPER_SUFFIX;
		} else if (value instanceof Character) {
			return UPPER_SUFFIX;
		} else if (value instanceof StringBuffer) {
			return UPPER_SUFFIX;
		} else if (value instanceof Collection) {
			Iterator<?> iterator = ((Collection<?>) value).iterator();
			// Only the first element decides here too, mirroring the prefix so the brackets stay
			// balanced.
			if (iterator.hasNext())
				return getCaseSensitiveSuffix(caseSensitive, iterator.next());
		}
		return BLANK;
	}

}
