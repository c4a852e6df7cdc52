package com.jalremex.bph.i18n;

import java.util.HashMap;
import java.util.Map;

/**
 *  This is a Log Level class with a fixed set of static instances.
 *  There are 6 standard log levels.
 *  The log level can be compared using the Comparable interface. Higher 
 *  severity log levels compare greater than lower severity ones.
 */
public final class LogLevel implements Comparable {
  
    /**
     * Must be declared before the constants. Static initialisers run in textual order, and each
     * constructor writes to this map.
     */
    private static final Map<String, LogLevel> CACHED_LEVELS = new HashMap<String, LogLevel>();
    
    public static final LogLevel FATAL = new LogLevel("FATAL", 5);
    public static final LogLevel ERROR = new LogLevel("ERROR", 4);
    public static final LogLevel WARN = new LogLevel("WARN", 3);
    public static final LogLevel INFO = new LogLevel("INFO", 2);
    public static final LogLevel DEBUG = new LogLevel("DEBUG", 1);
    public static final LogLevel TRACE = new LogLevel("TRACE", 0);

    private final String level;
    private final int severity;

    /**
     * @param level
     * @param severity
     */
    private LogLevel(final String level, final int severity) {
        this.level = level;
        this.severity = severity;
        // Keys are lower-cased so that lookups ignore case.
        CACHED_LEVELS.put(level.toLowerCase(), this);
    }
    
    /**
     * Looks up a LogLevel by its name, ignoring case and surrounding whitespace.
     * 
     * @param level
     * @return LogLevel, or null if none matches
     */
    public static LogLevel valueOf(String level) {
    	if (level == null) {
    		return null;
    	}
    	// Input is lower-cased and trimmed, so " Warn " finds WARN. Unknown names give null.
    	return CACHED_LEVELS.get(level.toLowerCase().trim());
    }
    
    /**
     * @return The name of the log level
     */
    @Override
    public String toString() {
        return this.level;
    }
    
    /**
     * Parses the log level from the text before the first comma of the message
     * @param message
     * @return
     */
    public static LogLevel parseLogLevel(final String message) {
    	if (message == null) {
    		return null;
    	}
    	final int comma = message.indexOf(',');
    	// For "ERROR, disk full" the text before the comma, "ERROR", is looked up. A message with
    	// no comma is looked up whole.
    	final String val = (comma < 0) ? message : message.substring(0, comma);
    	return LogLevel.valueOf(val);      
    }

    /**
     * @return The level string of the log level.
     */
    public String getLevel() {
        return this.level;
    }

    /**
     * @return The level of severity of the log level.
     * FATAL=5 and TRACE=0
     */
    public int getSeverity() {
        return this.severity;
    }

    
    /**
     * Compares this object with the specified object for order.
     * Returns a negative integer, zero, or a positive integer 
     * as this object is less than, equal to, or greater than 
     * the specified object.
     * 
     * @param o the object to be compared.
     */
    @Override
    public int compareTo(final Object o) {
        final LogLevel that = (LogLevel) o;
        // Severities range from 0 to 5, so the subtraction cannot overflow. Any argument that is
        // not a LogLevel throws ClassCastException.
        return this.getSeverity() - that.getSeverity();
    }
}
