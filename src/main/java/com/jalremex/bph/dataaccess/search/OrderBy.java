package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Capable of containing single or multiple OrderBy conditions.
 * Use of current alias may be enabled or disabled.
 */
public class OrderBy implements Serializable {

	/**
	 * Keys keep insertion order, which is their order in the generated clause, so the first entry
	 * is the primary sort key. Every instance built here starts with exactly one entry.
	 */
	private static final long serialVersionUID = 7313926210494801812L;
	/** 1..n orderbys. */
    protected List<SingleOrderBy> orderbys = new ArrayList<SingleOrderBy>();
    /** The Constant ORDER_BY for one orderby. */
    private static final String ORDER_BY = " ORDER BY ";

    /**
     * Instantiates a new order by.
     * 
     * @param firstOrderBy the first order by
     */
    protected OrderBy(SingleOrderBy firstOrderBy) {
        // The list never starts empty through this constructor, so factory-built instances always
        // emit the ORDER BY keyword in toExpression.
        orderbys.add(firstOrderBy);
    }

    /**
     * Creates the.
     * 
     * @param attributeName the attribute name
     * @param isAsc the is asc
     * @return the order by
     */
    public static OrderBy create(String attributeName, boolean isAsc) {
        // The shortcut overloads default to case-sensitive. Alias awareness keeps the
        // SingleOrderBy default of true.
        return create(attributeName, isAsc, true);
    }

    /**
     * Desc.
     * 
     * @param attributeName the attribute name
     * @return the order by
     */
    public static OrderBy desc(String attributeName) {
        return desc(attributeName, true);
    }

    /**
     * Asc.
     * 
     * @param attributeName the attribute name
     * @return the order by
     */
    public static OrderBy asc(String attributeName) {
        return asc(attributeName, true);
    }

    /**
     * Adds the asc.
     * 
     * @param attributeName the attribute name
     */
    public void addAsc(String attributeName) {
        addAsc(attributeName, true);
    }

    /**
     * Adds the desc.
     * 
     * @param attributeName the attribute name
     */
    public void addDesc(String attributeName) {
        addDesc(attributeName, true);
    }

    /**
     * Adds the order by.
     * 
     * @param inOrderBy the in order by
     */
    public void addOrderBy(OrderBy inOrderBy) {
        // The same SingleOrderBy instances are added, not copies, so a later asc() or desc() on
        // either OrderBy changes both. A null argument throws NullPointerException.
        for (int i = 0; i < inOrderBy.getOrderbys().size(); i++) {
            SingleOrderBy single = inOrderBy.getOrderbys().get(i);
            orderbys.add(single);
        }
    }

    /**
     * Returns the attribute of the orderby at the given index.
     * 
     * @return the attribute
     */
    public String getAttribute(int idx) {
        // idx follows insertion order. An index outside 0..size()-1 throws
        // IndexOutOfBoundsException.
        return orderbys.get(idx).getAttribute();
    }

    /**
     * Checks if is asc.
     * 
     * @return the boolean
     */
    public boolean isAsc(int idx) {
        return orderbys.get(idx).isAsc();
    }

    /**
     * Asc. Sets the orderby at the given index to ascending.
     */
    public void asc(int idx) {
        SingleOrderBy single = orderbys.get(idx);
        single.asc();
    }

    /**
     * Desc. Sets the orderby at the given index to descending.
     */
    public void desc(int idx) {
        SingleOrderBy single = orderbys.get(idx);
        single.desc();
    }

    /**
     * Asc. Sets all orderbys to ascending.
     */
    public void asc() {
        // Flips every key, including any added through addOrderBy and shared with another OrderBy.
        for (int i = 0; i < orderbys.size(); i++) {
            SingleOrderBy single = orderbys.get(i);
            single.asc();
        }
    }

    /**
     * Desc. Sets all orderbys to descending.
     */
    public void desc() {
        for (int i = 0; i < orderbys.size(); i++) {
            SingleOrderBy single = orderbys.get(i);
            single.desc();
        }
    }

    /**
     * Size.
     * 
     * @return the int
     */
    public int size() {
        return orderbys.size();
    }

    /**
     * Creates the.
     * 
     * @param attributeName the attribute name
     * @param isAsc the is asc
     * @param caseSensitive the case sensitive
     * 
     * @return the order by
     */
    public static OrderBy create(String attributeName, boolean isAsc, boolean caseSensitive) {
        SingleOrderBy single = new SingleOrderBy(attributeName, isAsc);
        single.setCaseSensitive(caseSensitive);
        return new OrderBy(single);
    }

    /**
     * Creates the.
     * 
     * @param attributeName the attribute name
     * @param isAsc the is asc
     * @param caseSensitive the case sensitive
     * @param aliasAware the alias aware
     * 
     * @return the order by
     */
    public static OrderBy create(String attributeName, boolean isAsc, boolean caseSensitive,
                                 boolean aliasAware) {
        SingleOrderBy single = new SingleOrderBy(attributeName, isAsc);
        single.setCaseSensitive(caseSensitive);
        single.setAliasAware(aliasAware);
        return new OrderBy(single);
    }

    /**
     * Desc.
     * 
     * @param attributeName the attribute name
     * @param caseSensitive the case sensitive
     * 
     * @return the order by
     */
    public static OrderBy desc(String attributeName, boolean caseSensitive) {
        SingleOrderBy single = new SingleOrderBy(attributeName, false);
        single.setCaseSensitive(caseSensitive);
        return new OrderBy(single);
    }

    /**
     * Desc.
     * 
     * @param attributeName the attribute name
     * @param caseSensitive the case sensitive
     * @param aliasAware the alias aware
     * 
     * @return the order by
     */
    public static OrderBy desc(String attributeName, boolean caseSensitive, boolean aliasAware) {
        SingleOrderBy single = new SingleOrderBy(attributeName, false);
        single.setCaseSensitive(caseSensitive);
        single.setAliasAware(aliasAware);
        return new OrderBy(single);
    }

    /**
     * Asc.
     * 
     * @param attributeName the attribute name
     * @param caseSensitive the case sensitive
     * 
     * @return the order by
     */
    public static OrderBy asc(String attributeName, boolean caseSensitive) {
        SingleOrderBy single = new SingleOrderBy(attributeName, true);
        single.setCaseSensitive(caseSensitive);
        return new OrderBy(single);
    }

    /**
     * Asc.
     * 
     * @param attributeName the attribute name
     * @param caseSensitive the case sensitive
     * @param aliasAware the alias aware
     * 
     * @return the order by
     */
    public static OrderBy asc(String attributeName, boolean caseSensitive, boolean aliasAware) {
        SingleOrderBy single = new SingleOrderBy(attributeName, true);
        single.setCaseSensitive(caseSensitive);
        single.setAliasAware(aliasAware);
        return new OrderBy(single);
    }

    /**
     * Adds the asc.
     * 
     * @param attributeName the attribute name
     * @param caseSensitive the case sensitive
     */
    public void addAsc(String attributeName, boolean caseSensitive) {
        // Keys added here are always alias aware. Only the factory methods take an aliasAware
        // flag.
        SingleOrderBy single = new SingleOrderBy(attributeName, true);
        single.setCaseSensitive(caseSensitive);
        orderbys.add(single);
    }

    /**
     * Adds the desc.
     * 
     * @param attributeName the attribute name
     * @param caseSensitive the case sensitive
     */
    public void addDesc(String attributeName, boolean caseSensitive) {
        SingleOrderBy single = new SingleOrderBy(attributeName, false);
        single.setCaseSensitive(caseSensitive);
        orderbys.add(single);
    }

    /**
     * Checks if is case sensitive.
     * 
     * @param idx the idx
     * 
     * @return true, if checks if is case sensitive
     * 
     */
    public boolean isCaseSensitive(int idx) {
        return orderbys.get(idx).isCaseSensitive();
    }

    /**
     * Converts the Orderby object to a string that can be used in queries.
     * 
     * 
     * @param prefix the prefix that is prepended to the attribute name, if null the attribute name
     *            is not prefixed
     * 
     * @return the string [ ORDER BY prefix.attribute desc] or [ ORDER BY UPPER(prefix.attribute)
     *         desc]
     */
    public String toExpression(String prefix) {
        // Example: asc("name"), then addDesc("id", false), with prefix "e" gives " ORDER BY e.name
        // asc, UPPER(e.id) desc". If the list holds no entries, the result is an empty string.
        StringBuilder strBuffer = new StringBuilder();
        for (int i = 0; i < orderbys.size(); i++) {
            SingleOrderBy orderby = orderbys.get(i);
            // Only the first term gets the keyword. Each later term follows a comma and space.
            if (i != 0) {
                strBuffer.append(", ");
            } else {
                strBuffer.append(ORDER_BY);
            }
            strBuffer.append(orderby.toExpression(prefix));
        }
        return strBuffer.toString();
    }

    /**
     * Gets the orderbys.
     * 
     * @return the orderbys
     */
    List<SingleOrderBy> getOrderbys() {
        // Returns the live list, so changes made through it alter this OrderBy. It is visible only
        // within the package.
        return orderbys;
    }
}
