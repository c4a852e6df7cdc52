package com.jalremex.bph.transferobject;

/**
 * Maps property names used in named queries.
 */
public interface NamedQueryMapper {
	/**
	 * Returns the name to use in a named query for the given property.
	 */
	public abstract String mapNamedProperty(final String property);
}
