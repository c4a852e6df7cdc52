package za.co.sb.dataaccess.cache;

import com.jalremex.bph.logging.Logger;

/**
 * lazy log functions without the need to check if we can log or not
 */
public class LogUtils {

	/**
	 * Log as 'info' if it is possible
	 */
	public static void logInfo(final Logger inLogger, final Object ... inValues){
		// The level is checked first so the values are only concatenated when the message will
		// actually be written. Callers can pass objects with expensive toString results without
		// paying for them when the level is off.
		if( !inLogger.isInfoEnabled() )
			return;
		
		inLogger.info(toString(inValues));
	}
	
	/**
	 * Log as 'info' if it is possible
	 */
	public static void logInfo(final Logger inLogger, final Throwable ex, final Object ... inValues){
		if( !inLogger.isInfoEnabled() )
			return;
		
		inLogger.info(toString(inValues), ex);
	}
	
	/**
	 * Log as 'debug' if it is possible
	 */
	public static void logDebug(final Logger inLogger, final Object ... inValues){
		if( !inLogger.isDebugEnabled() )
			return;
		
		inLogger.debug(toString(inValues));
	}
	
	/**
	 * Log as 'debug' if it is possible
	 */
	public static void logDebug(final Logger inLogger, final Throwable ex, final Object ... inValues){
		if( !inLogger.isDebugEnabled() )
			return;
		
		inLogger.debug(toString(inValues), ex);
	}

	/**
	 * Log as 'warning' if it is possible
	 */
	public static void logWarning(final Logger inLogger, final Object ... inValues){
		if( !inLogger.isWarnEnabled() )
			return;
		
		inLogger.warn(toString(inValues));
	}

	/**
	 * Log as 'warning' if it is possible
	 */
	public static void logWarning(final Logger inLogger, final Throwable ex, final Object ... inValues){
		if( !inLogger.isWarnEnabled() )
			return;
		
		inLogger.warn(toString(inValues), ex);
	}
	
	/**
	 * Log as 'error' if it is possible
	 */
	public static void logError(final Logger inLogger, final Object ... inValues){
		if( !inLogger.isErrorEnabled() )
			return;
		
		inLogger.error(toString(inValues));
	}

	/**
	 * Log as 'error' if it is possible
	 */
	public static void logError(final Logger inLogger, final Throwable exception, final Object ... inValues){
		if( !inLogger.isErrorEnabled() )
			return;
		
		inLogger.error(toString(inValues), exception);
	}
	
	/**
	 * Concatenate all the input objects toString results into one string
	 */
	public static String toString(final Object ... inValues){
		
		StringBuilder builder = new StringBuilder();
		
		// append(Object) writes a null element as "null" and adds no separator, so ("id=", 5)
		// gives "id=5".
		for( Object o : inValues )
			builder.append(o);
		
		return builder.toString();
	}
}
