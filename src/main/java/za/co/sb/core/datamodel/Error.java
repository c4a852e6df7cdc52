package za.co.sb.core.datamodel;

import java.io.Serializable;

/**
 *	Interface declaration for the Error Object Class.
 */
public interface Error extends Serializable {
	int getErrorCode();
	String[] getParameters();
	String getDomain();
	String getReference();
	String getErrorMessage();
	String getUserMessage();
	/**
	 * StackTraceElement is serializable, so the trace travels with the error.
	 */
	StackTraceElement[] getStackTrace();
	String getExceptionType();
}
