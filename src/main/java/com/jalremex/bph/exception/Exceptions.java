package com.jalremex.bph.exception;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.logging.Logger;

/**
 * 
 * Utility class to promote checked exceptions into unchecked ones.
 *
 */
public abstract class Exceptions {

	
	  
    /**
     * Promotes a (checked Exception) exception into an unchecked
     * {@link RuntimeException} exception. <code>exception</code> is
     * rethrown directly if it already is a {@link RuntimeException}.
     * 
     * @param exception
     *            the exception to rethrow as an unchecked exception.
     * @throws RuntimeException,
     *             the rethrown exception.
     */
    public static void throwUnchecked(final Throwable exception) {
    	
        // The loop below strips remote wrappers while they have a cause, keeping the innermost
        // one. A null argument gets past it and throws NullPointerException at getMessage().
        Throwable cause = exception;
        // unwrap remote exceptions, keeping the last one if it has no cause
        for (; (cause instanceof ServerException || cause instanceof RemoteException) && cause.getCause() != null; cause = cause.getCause())
		;
        
        // Runtime exceptions, including those found inside remote wrappers, are rethrown
        // unchanged.
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }

        String rootMessage = cause.getMessage();
        String rootClassName = cause.getClass().getName();

        // If the checked exception has its own cause, that cause becomes the delegate, and the
        // checked exception's class name and message are kept for getMessage(). Otherwise the
        // checked exception itself is the delegate.
        final Throwable rootCause = cause.getCause();
        if ( rootCause != null ) 
      	  throw new PromotedUncheckedException(rootCause, rootClassName, rootMessage);
        else
            throw new PromotedUncheckedException(cause);
        

    }

    /**
     * A simple {@link RuntimeException} implementation that delegates to an
     * underlying throwable for message and stack trace.
     */
    public static class PromotedUncheckedException extends RuntimeException {

        /**
         * @see java.io.Serializable
         */
        private static final long serialVersionUID = -6450563800129405628L;

        /**
         * The Throwable methods below all forward to this delegate. The stack trace, cause and
         * toString therefore describe the delegate, not where this wrapper was thrown.
         */
        private Throwable delegate;
        
        /** display class name for exception which was promoted  **/
        private String rootClassName;

        /** display message for exception which was promoted  **/
        private String rootMessage;

        private static final Logger LOG = Logger
				.getLogger(Exceptions.class.getName());

        /**
         * @param delegate
         *            the cause associated with this exception.
         */
        PromotedUncheckedException(final Throwable delegate) {
            super(delegate);
            this.delegate = delegate;
        }

      
        
    	/**
         * @param delegate,
         *            the cause associated with this exception
         * @param rootClassName,
         *            class name of the original exception which was promoted
         * @param rootMessage,
         *            message of the original exception which was promoted
         */
         PromotedUncheckedException(final Throwable delegate, final String rootClassName, final String rootMessage) {
             super(delegate);
             this.delegate = delegate;
             this.rootClassName = rootClassName;
             this.rootMessage = rootMessage;
         }
         
        
        
        /**
         * @see java.lang.Throwable#getCause()
         */
        public Throwable getCause() {
            return delegate;
        }

        /**
         * @see java.lang.Throwable#getLocalizedMessage()
         */
        public String getLocalizedMessage() {
            return delegate.getLocalizedMessage();
        }

        /**
         * @see java.lang.Throwable#getMessage()
         */
        public String getMessage() {
        	final StringBuilder buf = new StringBuilder();
        	final String delegateMessage = delegate.getMessage();
        	
        	// When the delegate message is null, the result is an empty string and the root class
        	// name and message are dropped too.
        	if (delegateMessage != null) { // know the message can be null
        		
        		buf.append(delegateMessage);
        		// An empty message counts as ending with '.'. For example, "Bad input" becomes
        		// "Bad input. [PromotedUncheckedException(java.io.IOException): disk]", while
        		// "Done." gets only a space added.
        		final char lastChar = buf.length() > 0 ? buf.charAt(buf.length() - 1) : '.';
        		
                if (lastChar == '.')
                	buf.append(" ");
                else
                	buf.append(". ");
                
                buf.append("[");
	    		buf.append("PromotedUncheckedException(");
	    		if (rootClassName != null ) buf.append(rootClassName);  
	    		buf.append(")");
	    		if (rootMessage != null ) {
	    			buf.append(": ");
	    			buf.append(rootMessage);
	    		}
	    		buf.append("]");
        	}
        	
        	return buf.toString();
        	
        }

        /**
         * @see java.lang.Throwable#getStackTrace()
         */
        public StackTraceElement[] getStackTrace() {
            return delegate.getStackTrace();
        }

        /**
         * @see java.lang.Throwable#initCause(java.lang.Throwable)
         */
        public synchronized Throwable initCause(final Throwable cause) {
            // Throwable.initCause on the delegate throws IllegalStateException if the delegate's
            // cause was already set.
            return delegate.initCause(cause);
        }

        /**
         * @see java.lang.Throwable#printStackTrace()
         */
        public void printStackTrace() {
            // The no-argument form only logs the delegate message through java.util.logging at
            // warning level and prints no stack trace.
            LOG.warning("Exception occured" + delegate.getMessage());
        }

        /**
         * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
         */
        public void printStackTrace(final PrintStream stream) {
            delegate.printStackTrace(stream);
        }

        /**
         * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
         */
        public void printStackTrace(final PrintWriter stream) {
            delegate.printStackTrace(stream);
        }

        /**
         * @see java.lang.Throwable#setStackTrace(java.lang.StackTraceElement[])
         */
        public void setStackTrace(final StackTraceElement[] stackTrace) {
            delegate.setStackTrace(stackTrace);
        }

        /**
         * @see java.lang.Throwable#toString()
         */
        public String toString() {
        	 return delegate.toString();
        }
    }
    
}
