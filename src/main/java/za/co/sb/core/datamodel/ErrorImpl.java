package za.co.sb.core.datamodel;

import java.util.Random;
import java.util.logging.Logger;

/**
 * Represents an error that occurred, albeit a raised exception.
 */
public class ErrorImpl implements Error {

  private static final Logger LOG
          = Logger.getLogger(ErrorImpl.class.getName());

  /**
   * System property read by every constructor; only the exact lower-case value "true" keeps stack
   * traces, and any other value or an absent property drops them.
   */
  private static final String SERVER_DEBUG_MODE = "tnz.server.debug.mode";

  private int errorCode;

  private String reference;

  private String errorMessage;

  private String userMessage;

  private StackTraceElement[] stackTrace;

  private String exceptionType;

  private String[] parameters = null;

  private String domain = null;

  /**
   * Looks up the stack trace in the passed exception.
   *
   * @param exception
   * @return the stack trace of the exception
   */
  private StackTraceElement[] lookupStackTrace(Exception exception) {
    return exception.getStackTrace();
  }

  /**
   * Looks up the reference that will help trace this error back to the log
   * file, etc.
   *
   * @param exception
   * @return the reference code for the passed exception
   */
  private String lookupReference(Exception exception) {
    // The reference is a random int written in decimal, such as "-1180273456", and does not depend
    // on the exception passed in.
    return Integer.toString(new Random().nextInt());
  }

  /**
   * Looks up the error message, derived from the exception.
   *
   * @param exception
   * @return the error message for the passed exception
   */
  private String lookupErrorMessage(Exception exception) {
    // Null when the exception was created without a message.
    return exception.getMessage();
  }

  /**
   * Looks up the exception type, derived from the exception's class.
   *
   * @param exception
   * @return the exception type of the exception
   */
  private String lookupExceptionType(Exception exception) {
    // Class.toString adds a prefix, so an IllegalStateException gives "class
    // java.lang.IllegalStateException" rather than the bare class name.
    return exception.getClass().toString();
  }

  /**
   * Looks up the error code, derived from the exception.
   *
   * @param exception
   * @return the error code for the passed exception (currently always 0)
   */
  private int lookupErrorCode(Exception exception) {
    // Every error built from an exception therefore has code 0.
    return 0;
  }

  /**
   * Looks up the user message for the given error code.
   *
   * @param numberRef the error code denoting the details of the error
   * @return the user message for the passed error code
   */
  private String lookupUserMessage(int numberRef) {
    return "custom error message based on the exception type";
  }


  /**
   * Creation of an error object based on a non-business exception.
   * @param exceptionMessage A message (error code) for the underlying exception, if any
   * @param thisReference The reference for the underlying exception
   * @param thisErrorMessage The error message for the underlying exception
   * @param thisUserMessage The user message for the underlying exception
   * @param thisStackTrace The stack trace of the underlying exception, kept only in server debug mode
   * @param newExceptionType The type of the underlying exception
   */
  public ErrorImpl(String exceptionMessage, String thisReference,
                   String thisErrorMessage, String thisUserMessage,
                   StackTraceElement[] thisStackTrace,
                   String newExceptionType) {

    // The property is read on each construction, so changing it affects only errors created
    // afterwards.
    boolean serverDebug =
        System.getProperty(SERVER_DEBUG_MODE, "false").equals(Boolean.TRUE.toString());

    LOG.finer(">>>>>> ErrorImpl.ErrorImpl()-->ServerDebug="+serverDebug);

    // exceptionMessage must be a decimal int string such as "1042"; null or any other text throws
    // NumberFormatException before any field is set.
    errorCode = Integer.valueOf(exceptionMessage);
    reference = thisReference;
    errorMessage = thisErrorMessage;
    userMessage = thisUserMessage;
    // Outside debug mode the trace is dropped, so getStackTrace returns null.
    if (serverDebug) {
      stackTrace = thisStackTrace;
    }
    else {
      stackTrace = null;
    }
    exceptionType = newExceptionType;  }

  /**
  * Creation of a business error object based on a business exception.
   * @param exceptionMessage A message (error code) for the underlying exception if any
   * @param exceptionDomain
   * @param exceptionParameters
   * @param thisReference The reference for the underlying exception
   * @param thisErrorMessage The error message for the underlying exception
   * @param thisUserMessage The user message for the underlying exception
   * @param thisStackTrace The stack trace of the underlying exception, kept only in server debug mode
   * @param newExceptionType The type of the underlying exception
   */
  public ErrorImpl(String exceptionMessage, String exceptionDomain,
                   String[] exceptionParameters,
                   String thisReference,
                   String thisErrorMessage, String thisUserMessage,
                   StackTraceElement[] thisStackTrace,
                   String newExceptionType) {

    boolean serverDebug =
        System.getProperty(SERVER_DEBUG_MODE, "false").equals(Boolean.TRUE.toString());

    LOG.finer(">>>>>> ErrorImpl.ErrorImpl()-->ServerDebug="+serverDebug);

    // Same rule as the other constructor: a non-numeric or null exceptionMessage throws
    // NumberFormatException here, before domain and parameters are set.
    errorCode = Integer.valueOf(exceptionMessage);
    domain = exceptionDomain;
    parameters = exceptionParameters;
    reference = thisReference;
    errorMessage = thisErrorMessage;
    userMessage = thisUserMessage;
    if (serverDebug) {
      stackTrace = thisStackTrace;
    }
    else {
      stackTrace = null;
    }
    exceptionType = newExceptionType;  }


  /**
   * Creation of an error object based on an underlying exception.
   * @param atempestException The underlying exception
   */
  public ErrorImpl(Exception atempestException) {

    boolean serverDebug =
        System.getProperty(SERVER_DEBUG_MODE, "false").equals(Boolean.TRUE.toString());

    LOG.finer(">>>>>> ErrorImpl.ErrorImpl()-->ServerDebug="+serverDebug);

    // The code is looked up first because lookupUserMessage takes it; with the code always 0, the
    // user message is always the same fixed text.
    errorCode = lookupErrorCode(atempestException);
    reference = lookupReference(atempestException);
    errorMessage = lookupErrorMessage(atempestException);
    userMessage = lookupUserMessage(errorCode);
    if (serverDebug) {
      stackTrace = lookupStackTrace(atempestException);
    }
    else {
      stackTrace = null;
    }
    exceptionType = lookupExceptionType(atempestException);
  }

  /**
   * Leaves every field at its default: code 0, and strings and arrays null.
   */
  private ErrorImpl() {
  }

  /**
   * Returns the error message, derived from the exception.
   *
   * @return the error message for the exception
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Returns the error code, derived from the exception.
   *
   * @return the error code for the exception
   */
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Returns the reference that will help trace this error back to the log file,
   * etc.
   *
   * @return the reference code for the exception
   */
  public String getReference() {
    return reference;
  }

  /**
   * Returns the stack trace of the exception.
   *
   * @return the stack trace of the exception, null unless in server debug mode
   */
  public StackTraceElement[] getStackTrace() {
    return stackTrace;
  }


  /**
   * Returns a user-friendly message string representation of this error.
   *
   * @return a user-friendly message string
   */
  public String getUserMessage() {
    return userMessage;
  }

  /**
   * Returns the type of exception.
   * @return String type
   */
  public String getExceptionType() {
    return exceptionType;
  }

  /**
   * Returns the parameters of the exception.
   * @return String[] parameters
   */
  public String[] getParameters() {
    // Only the business constructor sets this; it is null otherwise. The array passed in is
    // returned as is, not a copy.
    return parameters;
  }

  /**
   * Returns the domain of the exception.
   * @return String domain
   */
  public String getDomain() {
    // Only the business constructor sets this; it is null otherwise.
    return domain;
  }

}
