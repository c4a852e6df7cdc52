/*
 * Wraps a commons-logging Log and adds logging by message identifier. Each domain and message
 * number gets its level from the I18NService in the default locale, the text is localised by that
 * service, and logAtLevel routes it to the matching Log method. Unmapped messages go to error with
 * their raw identifier and parameters instead. The plain Log methods delegate unchanged.
 * Serialization stores only the logger name, and reading rebuilds both the Log and the I18NService
 * from it.
 */
package com.jalremex.bph.logging;

import com.jalremex.bph.exception.CoreException;
import com.jalremex.bph.i18n.I18NFactory;
import com.jalremex.bph.i18n.I18NService;
import com.jalremex.bph.i18n.LogLevel;
import com.jalremex.bph.i18n.TextIdentifier;
import com.jalremex.bph.i18n.TextMessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.logging.Log;

/**
 * Implementation for the <code>Logger</code> interface.
 *
 */
public class LoggerImpl implements Logger, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Not serialized; readObject restores it from name.
	 */
	private Log logger;
	 
	private I18NService service;
	private String name;
	
	
	public LoggerImpl() {
		
	}
	/**
	 * The I18NService is fetched once here and reused for every level lookup and localisation.
	 */
	public LoggerImpl(Log logger, String loggerName) {
		this.logger = logger;
		this.name = loggerName;
		this.service = I18NFactory.getInstance();
	}
	
	/**
	 * Levels are tested from FATAL downwards with compareTo, and the first threshold the level
	 * reaches decides which Log enabled check answers; a null level, or one below TRACE, gives
	 * false.
	 */
	public final boolean isLogEnabled(String domain, int messageNumber) {

		boolean result = false;
		final LogLevel level = service.getLogLevel(domain, String.valueOf(messageNumber),
				Locale.getDefault());
		
		if( level != null ) {
			
			if( level.compareTo(LogLevel.FATAL) >= 0 ) {
				result =  logger.isFatalEnabled();
				
			}
			else {
				
				if( level.compareTo(LogLevel.ERROR) >= 0 ) {
					result =  logger.isErrorEnabled();
					
				}
				else {
					
					if( level.compareTo(LogLevel.WARN) >= 0 ) {
						result =  logger.isWarnEnabled();
						
					}
					else {
						
						if( level.compareTo(LogLevel.INFO) >= 0 ) {
							result =  logger.isInfoEnabled();
							
						}
						else {
							
							if( level.compareTo(LogLevel.DEBUG) >= 0 ) {
								result =  logger.isDebugEnabled();
								
							}
							else {
								
								if( level.compareTo(LogLevel.TRACE) >= 0 ) {
									result =  logger.isTraceEnabled();
								}
								else {
									result =  false;
								}
								
							}
							
						}
						
					}
					
				}
			}
		}
		
		return result;
		
	}
	
	public final boolean isLogEnabled(TextIdentifier identifier) {
		return isLogEnabled(identifier.getDomain(), 
				identifier.getMessageNumber());
	}
	
	public final void log(String domain, int messageNumber, Object[] params) {
		// Takes the same path as log(TextIdentifier, Object[]), so level mapping and localisation
		// match those for a TextMessage.
		final TextIdentifier identifier = new TextIdentifier(domain, messageNumber);
		log(identifier, params);
	}
	
	public final void log(String domain, int messageNumber, Object message) {
		// The single value is wrapped in a one-element array, so a null message becomes [null],
		// not an empty parameter list.
		log(domain, messageNumber, new Object[] {message});
	} 

	private void writeLog(
			LogLevel logLevel, TextIdentifier identifier,
			Object[] params, Throwable tExcep, Locale locale) {		
		//if logLevel==null then write out the logIdentifier
		if (logLevel == null) {
			//adjust what is put in the msg param
			StringBuilder msg = new StringBuilder();
			msg.append(identifier.toString());
			// With no parameters only the identifier text is logged. Otherwise each parameter is
			// appended followed by a comma, and the last comma is replaced by a bracket, e.g.
			// parameters a and 5 give Params: [a,5].
			if((params!=null) && (params.length > 0)) {
				
				msg.append(" Params: [");
				for(int i=0;i<params.length;i++){
					msg.append(String.valueOf(params[i]));
					msg.append(",");
				}
				int lastCharIdx = msg.length();
				msg.replace(lastCharIdx - 1, lastCharIdx, "]");
			}
			// Unmapped messages always go out at error level, with the throwable if one was given.
			logger.error(msg, tExcep);
		} else {			
			String localisedMsg = service.localiseMessage(identifier.getDomain(), 
					identifier.getMessageNumber(), 
					(Serializable [])params, locale);
							
			logAtLevel(logLevel, localisedMsg, tExcep);
		}
	}
	
	private void logAtLevel(final LogLevel logLevel, 
			final String msg, final Throwable tExcep) {
		// A level equal to none of the six constants logs nothing. From ERROR to TRACE a null
		// message becomes a single space and a null throwable selects the one-argument Log call;
		// FATAL passes both through unchanged.
		if (logLevel.equals(LogLevel.FATAL)) {
			logger.fatal(msg, tExcep);
		} else if (logLevel.equals(LogLevel.ERROR)) {
			if (msg == null) {
				logger.error(" ", tExcep);
			}
			else {
				if (tExcep == null)
					logger.error(msg);
				else
					logger.error(msg, tExcep);
			}
		} else if (logLevel.equals(LogLevel.WARN)) {			
			if (msg == null) {
				logger.warn(" ", tExcep);
			}
			else {
				if (tExcep == null)
					logger.warn(msg);
				else
					logger.warn(msg, tExcep);
			}
		} else if (logLevel.equals(LogLevel.INFO)) {			
			if (msg == null) {
				logger.info(" ", tExcep);
			}
			else {
				if (tExcep == null)
					logger.info(msg);
				else
					logger.info(msg, tExcep);
			}
		} else if (logLevel.equals(LogLevel.DEBUG)) {			
			if (msg == null) {
				logger.debug(" ", tExcep);
			}
			else {
				if (tExcep == null)
					logger.debug(msg);
				else
					logger.debug(msg, tExcep);
			} 
		} else if (logLevel.equals(LogLevel.TRACE)) {			
			if (msg == null) {
				logger.trace(" ", tExcep);
			}
			else {
				if (tExcep == null)
					logger.trace(msg);
				else
					logger.trace(msg, tExcep);
			} 
		}		
	}

	public final void log(TextMessage message) {
		log(message, null);
	}
	
	public final void log(TextIdentifier identifier, Object[] params) {
		final TextMessage message = new TextMessage(identifier, params);
		log(message);
	}
	
	public final void log(TextMessage message, Throwable tExcep) {
		
		final TextIdentifier identifier = message.getIdentifier();
		final LogLevel logLevel = service.getLogLevel(identifier.getDomain(), 
				String.valueOf(identifier.getMessageNumber()), Locale.getDefault());
		// Level lookup and localisation both use the JVM default locale at the time of the call.
		writeLog(logLevel, identifier, message.getParameters(), tExcep, Locale.getDefault());
	}
	

	public final void log(Throwable tExcep) {
		// The throwable itself is the message object, logged at error without any I18NService
		// mapping.
		logger.error(tExcep);
	}
	
	public final void log(CoreException exception) {
		LogLevel logLevel = service.getLogLevel(exception.getDomain(), 
				String.valueOf(exception.getMessageNumber()), Locale.getDefault());
		//log as an exception by default.
		if( logLevel == null ) {
			logger.error(null, exception);
		} else {
			logAtLevel(logLevel, null, exception);
		}
	}
	
	public final void log(TextIdentifier identifier, Object parameter) {
		log(identifier, new Object[] {parameter});
	}
	
	public final boolean isErrorEnabled() {
		return logger.isErrorEnabled();
	}

	public final boolean isFatalEnabled() {
		return logger.isFatalEnabled();
	}

	public final boolean isInfoEnabled() {
		return logger.isInfoEnabled();
	}

	public final boolean isTraceEnabled() {
		return logger.isTraceEnabled();
	}

	public final boolean isWarnEnabled() {
		return logger.isWarnEnabled();
	}

	public final void trace(Object message) {
		logger.trace(message);
	}

	public final void trace(Object message, Throwable tExcep) {
		logger.trace(message,tExcep);
	}

	public final void debug(Object message) {
		logger.debug(message);
	}
	
	public final void debug(Object message, Throwable tExcep) {
		logger.debug(message, tExcep);
	}
	
	public final void info(Object message) {
		logger.info(message);
		
	}

	public final void info(Object message, Throwable tExcep) {
	  logger.info(message, tExcep);
	  
	}

	public final void warn(Object message) {
	  logger.warn(message);
	  
	}

	public final void warn(Object message, Throwable tExcep) {
	  logger.warn(message, tExcep);
	  
	}

	public final void error(Object message) {
	  logger.error(message);
	  
	}
	public final void error(Object message, Throwable tExcep) {
	  logger.error(message, tExcep);
	  
	}

	public final void fatal(Object message) {
	  logger.fatal(message);
	  
	}

	public final void fatal(Object message, Throwable tExcep) {
	  logger.fatal(message, tExcep);
	  
	}
	public final boolean isDebugEnabled() {
		return logger.isDebugEnabled();
	}
	
	public final String getName() {
		return name;
	}
	
	private void writeObject(final ObjectOutputStream oos) throws IOException {
		// Only the name is written, and readObject reads back exactly this one object.
		oos.writeObject(name);
	}
	
	private void readObject(final ObjectInputStream ois) 
	throws ClassNotFoundException, IOException {
		name = (String)ois.readObject();
		// The Log is fetched again by name, so it is whatever commons-logging returns for that
		// name in the reading JVM.
		logger = org.apache.commons.logging.LogFactory.getLog(name);
		service = I18NFactory.getInstance();
	}
		
	
}
