/*
 * Carries one configuration value with its key, its position within that key's list, a
 * configuration index and an override flag, all final and set by the constructor.
 */
package com.jalremex.bph.config;

public class ValueIndex {
	
	private final int configIndex;
	private final Object value;
	private final String key;
	private final int keyIndex;
	private final boolean override;


	/**
	 * The first parameter is stored as configIndex.
	 */
	public ValueIndex(final int index, final Object value, final String key, final int keyIndex, final boolean override) {
		super();
		configIndex = index;
		this.keyIndex = keyIndex;
		this.value = value;
		this.key = key;
		this.override = override;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * These accessors are package-private, so only code in this package, such as
	 * ConfigurationImpl.subset reading keyIndex, can use them.
	 */
	int getConfigIndex() {
		return configIndex;
	}

	int getKeyIndex() {
		return keyIndex;
	}

	String getKey() {
		return key;
	}

	boolean getOverride() {
		return override;
	}

}
