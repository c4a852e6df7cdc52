/*
 * Holds a class name, a Configuration and a prefix, each set once by the constructor and only read
 * back through getters.
 */
package com.jalremex.bph.config;

public class ConfigurationInit {

	private final String className;
	private final Configuration config;
	private final String prefix;

	public ConfigurationInit(final String className, final Configuration config, final String prefix) {
		this.className = className;
		this.config = config;
		this.prefix = prefix;
	}
	public String getClassName() {
		return className;
	}

	public Configuration getConfig() {
		return config;
	}

	public String getPrefix() {
		return prefix;
	}
}
