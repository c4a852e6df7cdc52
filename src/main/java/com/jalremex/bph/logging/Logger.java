package com.jalremex.bph.logging;

import com.jalremex.bph.exception.CoreException;
import com.jalremex.bph.i18n.TextIdentifier;
import com.jalremex.bph.i18n.TextMessage;

import org.apache.commons.logging.Log;

/**
 * Interface for logging. Logs will be levelled
 * according to the services configured via the
 * <code>I18NService</code>.
 */
public interface Logger extends Log {
	
	/**
	 * Checks whether messages with a <code>LogLevel</code>
	 * matching the one associated with the textual message
	 * given by the <code>identifier</code> would actually be
	 * logged.
	 *@param identifier to map the textual message to a severity level.
	 * @return <code>true</code> - if a message with the <code>LogLevel</code>
	 * associated to the message given by the <code>identifier</code>.
	 */
	public boolean isLogEnabled(TextIdentifier identifier);
	
	
	/**
	 * Checks whether messages with a <code>LogLevel</code>
	 * matching the one associated with the textual message
	 * given by the <code>identifier</code> would actually be
	 * logged.
	 *@param domain the textual message domain.
	 *@param messageNumber the textual message number.
	 * @return <code>true</code> - if a message with the <code>LogLevel</code>
	 * associated to the message given by <code>domain</code> and <code>messageNumber</code>.
	 */
	public boolean isLogEnabled(String domain, int messageNumber);
	
	
	/**
	 * Logs a message. The severity level of this request
	 * is mapped from the message identifier through the
	 * <code>I18NService</code>.
	 *@param message the textual message, along with identifier and 
	 *parameters.
	 */
	public void log(TextMessage message);
	
	/**
	 * Logs a message. The severity level of this request
	 * is mapped from the message identifier through the
	 * <code>I18NService</code>.
	 *@param message the textual message, along with identifier and 
	 *parameters.
	 *@param tExcep the exception to be logged as well.
	 */
	public void log(TextMessage message, Throwable tExcep);
	
	/**
	 * @param tExcep an error or exception to be logged at the
	 * <code>ERROR</code> logging level.
	 */
	public void log(Throwable tExcep);
	
	/**
	 *<p>> Logs a <code>CoreException</code> if its mapped through
	 * the <code>I18NService</code> for that exception domain and
	 * message number. If not, for example if the properties entry
	 * <code>[domain].[messageNumber].severity</code> is not found
	 * then falls back to a default <code>LogLevel</code> of 
	 * <code>ERROR</code>.
	 *
	 *@param exception the exception to log.
	 */
	public void log(CoreException exception);

	/**
	 * Same as <code>log(TextMessage)</code> except that <code>identifier</code>
	 * is used as the <code>message</code> and <code>params</code> as the
	 * message parameters.
	 *
	 */
	public void log(TextIdentifier identifier, Object[] params);

	/**
	 * Same as <code>log(TextMessage)</code> except that <code>domain</code> and 
	 * <code>messageNumber</code> are used as the <code>message</code> and <code>params</code> as the
	 * message parameters.
	 */
	public void log(String domain, int messageNumber, Object[] params);

	/**
	 * Same as <code>log(TextMessage)</code> except that <code>identifier</code>
	 * is used as the <code>message</code> and <code>param</code> as a
	 * single message parameter.
	 */
	public void log(TextIdentifier identifier, Object param);

	/**
	 * Same as <code>log(TextMessage)</code> except that <code>domain</code> and 
	 * <code>messageNumber</code> are used as the <code>message</code> and <code>param</code> as a
	 * single message parameter.
	 */
	public void log(String domain, int messageNumber, Object param);
}
