package com.jalremex.bph.logging;

/**
 * Provides methods to determine the method that has called
 * a current logging method.
 *
 */
public final class MethodDeducer {

	private MethodDeducer() {
		
		
	}
	/**
	 * @param level the level to trace back to in order to 
	 * determine the caller name
	 * @return the caller name traced back by the <code>level</code> number
	 * of steps.
	 */
	public static StackTraceElement getCaller(final int level) {
		// Index 0 is this method and 1 is its caller. There is no bounds check, so an out-of-range
		// level throws ArrayIndexOutOfBoundsException.
		final Throwable tExcep = new Throwable();
		final StackTraceElement[] stack = tExcep.getStackTrace();
		return stack[level];
	}

	/**
	 * @param loggerClass the logger class to find out caller
	 * @return the caller name traced back to the loggerClass
	 */
	public static StackTraceElement getCaller(final Class<LoggerImpl> loggerClass) {
		final Throwable tExcep = new Throwable();
		final StackTraceElement[] stack = tExcep.getStackTrace();
		int value = 0;	
		boolean found = false;
		
		// Returns the first frame after the run of loggerClass frames, which is the code that
		// called the logger. Falls back to stack[0], this method, when no such frame follows.
		for( value = 0; value < stack.length; value++ ) {
			String className = stack[value].getClassName();
			if( className.equals(loggerClass.getName())) {
				found = true;
			} else {
				if( found ) {
					return stack[value];
				}
			}
		}
		
		return stack[0];
	}
	
}
