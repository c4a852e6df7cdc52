package com.jalremex.bph.dataaccess.search;

import com.jalremex.bph.dataaccess.expression.CaseSensitiveAware;

import java.io.Serializable;

/**
 * A return parameter represents a column to be returned in a select query, such as:
 * "select e.id, e.name ...." where e.id and e.name are both return parameters. The ReturnParameter
 * currently supports case sensitive and collection joins as well (meaning the target of a join is a
 * collection).
 */
public class ReturnParameter implements CaseSensitiveAware, Serializable {

	/**
	 * Builds the select-column text for one alias and property pair. Case handling always wraps
	 * the collection wrapper, never the reverse.
	 */
	private static final long serialVersionUID = -8236538136312015335L;
	/** String prefix for case-insensitive comparisons. */
    private static final String UPPER_PREFIX = "UPPER(";

    /** String suffix for case-insensitive comparisons. */
    private static final String UPPER_SUFFIX = ")";

    /** String prefix indicating an alias/property is to be treated as a collection. */
    private static final String COLLECTION_PREFIX = "elements(";

    /** String suffix indicating an alias/property is to be treated as a collection. */
    private static final String COLLECTION_SUFFIX = ")";

    /** Alias prepended to the property name, if not null. */
    private String alias;

    /** Name of the target attribute. The proper case must be specified. */
    private String propertyName;

    /** Indicates whether or not the attribute will be compared by case sensitive. */
    private boolean caseSensitive = true;

    /** Indicates whether or not the attribute represents a collection. */
    private boolean collection = false;

    /**
     * Instantiates a new return parameter.
     * 
     * @param alias the alias
     * @param propertyName the property name
     */
    protected ReturnParameter(String alias, String propertyName) {
        // Alias may be null. propertyName is used exactly as given, so its case must match the
        // target attribute.
        this.alias = alias;
        this.propertyName = propertyName;
    }

    /**
     * Creates a new return parameter to be used to construct select query.
     * 
     * @param alias the alias
     * @param propertyName the property name
     * 
     * @return the return parameter
     */
    public static ReturnParameter create(String alias, String propertyName) {
        return new ReturnParameter(alias, propertyName);
    }

    /**
     * Gets the alias.
     * 
     * @return the alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Gets the property name.
     * 
     * @return the property name
     */
    public String getPropertyName() {
        return propertyName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.jalremex.bph.dataaccess.expression.CaseSensitiveAware#setCaseSensitive(boolean)
     */
    @Override
    public void setCaseSensitive(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.jalremex.bph.dataaccess.expression.CaseSensitiveAware#isCaseSensitive()
     */
    @Override
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    /**
     * Checks if is collection.
     * 
     * @return true, if checks if is collection
     */
    public boolean isCollection() {
        return collection;
    }

    /**
     * Sets the collection.
     * 
     * @param collection the new collection
     */
    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    /**
     * Constructs the query string.
     * 
     * @return the string
     */
    public String construct() {
        StringBuilder query = new StringBuilder();
        // Order matters: UPPER( opens first so that it encloses elements(...), and the suffixes
        // close in reverse. Example: alias "e", property "tags", a collection and case-insensitive
        // gives "UPPER(elements(e.tags))".
        if (!isCaseSensitive()) {
            query.append(UPPER_PREFIX);
        }
        if (isCollection()) {
            query.append(COLLECTION_PREFIX);
        }
        // A null alias leaves the property unqualified, e.g. "name".
        if (alias != null) {
            query.append(alias + ".");
        }
        query.append(propertyName);
        if (isCollection()) {
            query.append(COLLECTION_SUFFIX);
        }
        if (!isCaseSensitive()) {
            query.append(UPPER_SUFFIX);
        }
        return query.toString();
    }

}
