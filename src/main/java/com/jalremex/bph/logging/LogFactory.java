package com.jalremex.bph.logging;

import org.apache.commons.logging.Log;

/**
 * Returns an instance of the <code>Logger</code> interface.
 *
 */
public abstract class LogFactory {
	
	
	//do not allow instantiation of this class
	private LogFactory() {
		
	}
	
	/**
	 * Each call wraps a new LoggerImpl around the commons-logging Log, named by the fully
	 * qualified class name.
	 */
	public static final Logger getInstance(final Class<?> klass) {
		final Log log = org.apache.commons.logging.LogFactory.getLog(klass);
		return new LoggerImpl(log, klass.getName());
	}
	
	public static final Logger getInstance(final String name) {
		final Log log = org.apache.commons.logging.LogFactory.getLog(name);
		return new LoggerImpl(log, name);
	}
}
