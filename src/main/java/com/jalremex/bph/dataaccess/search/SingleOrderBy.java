package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;

/**
 * Capable of containing a single OrderBy condition.
 */
class SingleOrderBy implements Serializable {

	/**
	 * One sort key. It defaults to ascending, case-sensitive and alias aware.
	 */
	private static final long serialVersionUID = -8106955179864780339L;

    /** The Constant ASCENDING. */
    private static final String ASCENDING = " asc";

    /** The Constant DESCENDING. */
    private static final String DESCENDING = " desc";

    /** True if ascending. */
    protected boolean ascending = true;

    /** The attribute. */
    protected String attribute;

    /** Case sensitive attribute. */
    private boolean caseSensitive = true;

    /** Use of current alias. */
    private boolean aliasAware = true;

    /**
     * Instantiates a new single order by.
     */
    protected SingleOrderBy() {

    }

    /**
     * Instantiates a new single order by.
     * 
     * @param attribute the attribute.
     * @param isAsc the is asc.
     */
    protected SingleOrderBy(String attribute, boolean isAsc) {
        this.attribute = attribute;
        this.ascending = isAsc;
    }

    /**
     * Sets the case sensitive.
     * 
     * @param caseSensitive the new case sensitive
     */
    public void setCaseSensitive(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    /**
     * Checks if is case sensitive.
     * 
     * @return the boolean
     */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    /**
     * Converts the Orderby object to an order by term.
     * 
     * @param prefix the using alias if used from outside, null otherwise
     *            
     * @return the string, [prefix.attribute asc/desc] or [UPPER(prefix.attribute) asc/desc]
     */
    public String toExpression(String prefix) {
        StringBuilder strbuffer = new StringBuilder();
        // Example: attribute "name", prefix "e", case-insensitive and descending gives
        // "UPPER(e.name) desc". The prefix stays inside UPPER(.
        if (isCaseSensitive() == false) {
            strbuffer.append("UPPER(");
        }
        // The prefix is dropped when it is null or alias awareness is off, giving e.g. "name asc".
        if (prefix != null && isAliasAware()) {
            strbuffer.append(prefix + ".");
        }
        strbuffer.append(attribute);
        if (isCaseSensitive() == false) {
            strbuffer.append(")");
        }
        // The direction strings carry their own leading space, so no separator is added before
        // them.
        strbuffer.append(ascending ? ASCENDING : DESCENDING);
        return strbuffer.toString();
    }

    /**
     * Checks if is asc.
     * 
     * @return the boolean
     */
    public boolean isAsc() {
        return ascending;
    }

    /**
     * Checks if is desc.
     * 
     * @return the boolean
     */
    public boolean isDesc() {
        return !ascending;
    }

    /**
     * Desc.
     */
    public void desc() {
        this.ascending = false;
    }

    /**
     * Asc.
     */
    public void asc() {
        this.ascending = true;
    }

    /**
     * Gets the attribute.
     * 
     * @return the attribute
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * Sets the alias aware.
     * 
     * @param aliasAware the new alias aware
     */
    public void setAliasAware(boolean aliasAware) {
        this.aliasAware = aliasAware;
    }

    /**
     * Checks if is alias aware.
     * 
     * @return the boolean
     */
    public boolean isAliasAware() {
        return aliasAware;
    }
}
