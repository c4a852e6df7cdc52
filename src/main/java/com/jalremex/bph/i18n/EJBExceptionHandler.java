package com.jalremex.bph.i18n;

import com.jalremex.bph.exception.BusinessException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;
import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;

import java.io.Serializable;
import java.lang.reflect.Constructor;

import javax.ejb.EJBContext;

/**
 * 
 * A concrete implementation of ExceptionHandler to deal with localised exceptions
 * in EJBs.
 * <p> 
 * EJBExceptionHandler works in a similar way to ExceptionHandler but adds code to
 * mark the EJB for roll-back so that data is correctly
 * rolled back. It also provides a factory like setup to create instances.
 * Specific to EJBs, there are different factory methods to handle Exceptions 
 * for which the BusinessException class is known up front and those for
 * which it is not. 
 * <p>
 */
public final class EJBExceptionHandler extends ExceptionHandler {

	/**
	 * Shared by all instances; used to report a handler that could not be set up.
	 */
	private static Logger log = 
		LogFactory.getInstance(EJBExceptionHandler.class);
	/**
	 * Computed once from the class name, so every instance returns the same value from
	 * getFilterHashCode.
	 */
	private static final int FILTER_HASH = 
		EJBExceptionHandler.class.getName().hashCode();
	
	private final EJBContext ejbContext;
	//A record of any problem which occured in instantiating this class
	private final boolean instanceFailure;
	private final String instanceFailureMessage;
	
	/**
	 * Only a null domain counts as an instance failure here. Checks on the exception class run
	 * later, at each localisation, through checkExceptionClass.
	 */
	private EJBExceptionHandler(String domain, EJBContext context, 
			Class exceptionClass, boolean setupWithClass) {
		//The super class sets up the main type specific exception class variables
		super(domain, exceptionClass, setupWithClass);
		StringBuffer errorMsg = new StringBuffer();
		if (domain == null) {
			errorMsg.append("Domain is mandatory for EJB exception handler: " + domain);
		}
		//A failed instance keeps no EJBContext and reports the failure on every localisation
		this.instanceFailureMessage = (errorMsg.length() == 0) ? null : errorMsg.toString();
		this.instanceFailure = errorMsg.length() > 0;
		this.ejbContext = (this.instanceFailure) ? null : context;
		
		if (this.instanceFailure) {
			log.error("Failed to instantiate ExceptionHandler in EJBExceptionHandler.EJBExceptionHandler() " + errorMsg);
		}
	}

	/**
	 * Verifies that the specified exceptionClass is not null and is assignable 
	 * to BusinessException.
	 * 
	 * @param exceptionClass
	 * @param errorMsg Buffer to record the mismatch description in.
	 */
	@Override
	protected void checkExceptionClass(Class exceptionClass, StringBuffer errorMsg) {
		// Any text appended here makes localiseBusinessException return a LocalisationException
		// instead of the requested class.
		if (exceptionClass == null) {
			errorMsg.append(" \nYou must specify a BusinessException class for nesting exceptions in");
		} else if (!BusinessException.class.isAssignableFrom(exceptionClass)) {
			errorMsg.append("\n" + exceptionClass 
					+ " is not a valid Examplesoft BusinessException class");
		}
	}

	/**
	 * Factory to Construct an instance of EJBExceptionHandler for a particular 
	 * BusinessException class, the domain to localise against and 
	 * an EJBContext to mark for roll-back.
	 * <p> It is the responsibility of the caller of this method to ensure
	 * that the specified class is a BusinessException class, as it is
	 * passed as a raw Class.
	 * </p>
	 *
	 * @param domain
	 * @param context
	 * @param coreExceptionClass A BusinessException class which 
	 * this handler should be specifically geared to matching.
	 * @return
	 */
	public static EJBExceptionHandler getEJBInstance(String domain, EJBContext context, 
			Class coreExceptionClass) {
		return new EJBExceptionHandler(domain, context, coreExceptionClass, true);
	}

	/**
	 * Factory to construct an instance of EJBExceptionHandler without a
	 * BusinessException class, for the domain to localise against and 
	 * an EJBContext to mark for roll-back.
	 * <p> Warning: <b>Any</b> single message localised against an instance of
	 * ExceptionHandler created by this method should obtain its
	 * BusinessException via a getBusinessException method that takes the
	 * exception class, such as {@link #getBusinessException(Class, int, Object[])}.
	 * </p>
	 *
	 * @param domain
	 * @param context
	 * @return
	 */
	public static EJBExceptionHandler getEJBInstance(String domain, EJBContext context) {
		// Builds the handler with no exception class, so every localisation must name the class
		// explicitly.
		return new EJBExceptionHandler(domain, context, null, false);
	}

	int getFilterHashCode() {
		return FILTER_HASH;
	}
	
	/**
	 * Localises a BusinessException of the specified class without a cause.
	 * <p> Warning: this method like other methods which receive Exception types should <b>not</b> 
	 * be invoked direct and the result thrown. Instead one should follow the pattern:
	 * <br>
	 * <code>throwException(getBusinessException(exceptionClass_OBJECT, cause_OBJECT, messageNumber, messageParameters))</code>
	 * <br>
	 *
	 * @param exceptionClass
	 * @param messageNumber
	 * @param messageParameters
	 * @return
	 */
	public BusinessException getBusinessException(Class exceptionClass, int messageNumber, Object[] messageParameters) {
		return this.localiseBusinessException(exceptionClass, null, 
				messageNumber, messageParameters);
	}
	           
	/**
	 * @param cause
	 * @param exceptionClass
	 * @param messageNumber
	 * @param param1
	 * @return
	 */
	public BusinessException getBusinessException(Class exceptionClass, Throwable cause, 
			int messageNumber, String param1) {
		// Wraps the single parameter in a one-element array. A null param still gives a length-one
		// array holding null.
		return this.localiseBusinessException(exceptionClass, cause, messageNumber, new Serializable[] {param1});
	}

	/**
	 * @param cause
	 * @param exceptionClass
	 * @param messageNumber
	 * @return
	 */
	public BusinessException getBusinessException(Class exceptionClass, Throwable cause, int messageNumber) {
		// Passes no parameter array at all, rather than an empty one.
		return this.localiseBusinessException(exceptionClass, cause, messageNumber, null);
	}

	/**
	 * Returns the BusinessException subclass as specified by the exceptionClass
	 * parameter. If the generation of the localised Exception fails, 
	 * a LocalisationException is thrown instead of the requested exceptionClass.
	 * The returned Exception is not thrown itself
	 * (i.e. throwException(getBusinessException(...)) is correct usage).
	 *
	 * @param cause
	 * @param exceptionClass
	 * @param messageNumber
	 * @param parameters
	 * @return BusinessException
	 * @throws LocalisationException
	 */
	public BusinessException getBusinessException(Class exceptionClass, Throwable cause, int messageNumber, Object[] parameters) {
		return this.localiseBusinessException(exceptionClass, cause, messageNumber, parameters);
	}

	/**
	 * The transaction is marked rollback-only on every path, whether localisation succeeds or
	 * fails. The exception is returned, not thrown, so the caller decides when to throw it. If
	 * marking rollback fails, a LocalisationException replaces both the result and the original
	 * failure.
	 */
	private BusinessException localiseBusinessException(Class exceptionClass, 
			Throwable cause, int messageNumber, Object[] parameters) {

		//Do not do any real work before the try-catch block
		//in order to avoid the possibility of exceptions before 
		//the EJBContext usage is declared
		Throwable exceptionToReturn = null;
		BusinessException result;
		try {
			try {
				if (this.instanceFailure) {
					throw handleLocalisationFailure(domain, messageNumber,
							parameters, cause, instanceFailureMessage, null);
				}
				//If the exception class is unusable, throw a LocalisationException instead
				StringBuffer errorMsg = new StringBuffer();
				this.checkExceptionClass(exceptionClass, errorMsg);
				if (errorMsg.length() > 0) {
					throw handleLocalisationFailure(domain, messageNumber,
						parameters, cause, errorMsg.toString(), null);
				}
				exceptionToReturn = localiseException(exceptionClass, cause, domain, messageNumber, parameters);
				// A result that is not a BusinessException fails this cast, and the outer catch
				// still marks the rollback.
				result = (BusinessException)exceptionToReturn;
			} catch (LocalisationException localisationFailure) {
				// Recorded so that, if setRollbackOnly then fails, the new LocalisationException
				// can carry this one as its original exception.
				exceptionToReturn = localisationFailure;
				throw localisationFailure;
			}
		} catch (Throwable failure) {
			try {
				// The rollback is marked before the original failure propagates, so failed
				// localisations still roll back the transaction.
				modifyEJBContext(ejbContext);
			} catch (Exception contextState) {
				throw handleLocalisationFailure(domain, messageNumber, parameters, 
						exceptionToReturn, "Failed to setRollBackOnly()", contextState);
			}
			// Rethrows the original failure unchanged once rollback is marked.
			throw failure;
		} 
		
		try {
			// The success path also marks rollback, because the returned exception is meant to be
			// thrown by the caller.
			modifyEJBContext(ejbContext);
			return result;
		} catch (Exception contextState) {
			throw handleLocalisationFailure(domain, messageNumber, parameters, 
					exceptionToReturn, "Failed to setRollBackOnly()", contextState);
		} 
	}


	private void modifyEJBContext(EJBContext context) {
		// The context is null for a failed instance or when none was passed; no rollback is marked
		// then.
		if (context != null) {
			context.setRollbackOnly();
		}
	}

	Constructor getExceptionConstructor(Class cls) throws Exception {
		// Only a public constructor with exactly the BusinessException.CONSTRUCTOR_ARGUMENTS
		// signature is found; any other shape throws.
		return cls.getConstructor(BusinessException.CONSTRUCTOR_ARGUMENTS);
	}  
	
	/**
	 * Localises a BusinessException of the class this handler was created for.
	 * @param cause
	 * @param messageNumber
	 * @param messageParameters
	 * @return
	 */
	public BusinessException getBusinessException(Throwable cause, int messageNumber, Object[] messageParameters) {
		// Uses the class cached by the superclass when this handler was built.
		return this.localiseBusinessException(cachedExceptionClass, cause, 
				messageNumber, messageParameters);
	}
}
