/*
 * Runs code under a JAAS Subject obtained by logging in with a user name and password.
 * createSubject does a naming lookup, then a login through the WSLogin configuration, using a
 * callback handler that supplies the credentials. Each run overload hands the resulting Subject
 * and an action to WSSubject.doAs. The overload that takes a class and a method name wraps a
 * reflective call in a PrivilegedAction and goes through the PrivilegedAction overload.
 */
package com.jalremex.bph.security;

import com.jalremex.bph.exception.Exceptions;
import com.ibm.websphere.security.auth.WSSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

public abstract class AuthenticatedBlock {

	/*
	 * Create a subject based on the passed in user
	 * and password, if any.
	 */
	private static Subject createSubject(String user, String pwd) throws LoginException {

		/*
		 * Convert the password to a char array.
		 * No password if password is null.
		 */
		char[] cArray = null;
		if (pwd != null) {
			cArray = pwd.toCharArray();
		}

		/*
		 * Do an initial naming lookup before logging in.
		 */
		try {
			Hashtable env = new Hashtable();
			Context ctx = new InitialContext(env);
			ctx.lookup("");
		} catch (Exception ex) {
			// Naming failures are handed to Exceptions.throwUnchecked rather than declared by this
			// method.
			Exceptions.throwUnchecked(ex);
		}

		/*
		 * Create a new login context. The login context
		 * requires a callback handler that can return the
		 * user and password based on the passed in user and
		 * password.
		 */
		LoginContext lc = new LoginContext("WSLogin", new LoginCallBackHandler(user, cArray));

		/*
		 * Login to get the subject.
		 */
		lc.login();

		/*
		 * The subject is used to establish credentials.
		 */
		return lc.getSubject();

	}

	/*
	 * Run the privileged action within the context of the subject
	 * derived from the passed in user and password.
	 */
	public static Object run(String user, String pwd, PrivilegedAction action) throws LoginException {

		// A Subject is created on every call, so each run performs a fresh login, and a
		// LoginException stops it before the action runs.
		return WSSubject.doAs(createSubject(user, pwd), action);

	}
	
	/*
	 * Run the privileged action within the context of the subject
	 * derived from the passed in user and password.
	 */
	public static Object run(String user, String pwd, PrivilegedExceptionAction action) throws Exception {

		// The action may throw checked exceptions, so this overload declares Exception.
		return WSSubject.doAs(createSubject(user, pwd), action);

	}

	/*
	 * Run the specified class method within the context of the subject
	 * derived from the passed in user and password. If the method is static
	 * then no instantiation is needed, otherwise it is necessary.
	 */
	public static Object run(String user, String pwd, final Class clazz, String noArgMethod) throws LoginException {

		/*
		 * Holder so the method can be used from the anonymous action.
		 */
		final Method[] method = new Method[1];
		try {
			// The lookup passes no parameter types, so only a public no-argument method, possibly
			// inherited, is found, and it happens before any login.
			method[0] = clazz.getMethod(noArgMethod);

		} catch (Exception ex) {
			Exceptions.throwUnchecked(ex);
		}

		PrivilegedAction action = new PrivilegedAction() {
			public Object run() {
				Object value = null;

				try {
					try {
						Method mvalue = method[0];
						int modifiers = mvalue.getModifiers();
						if (Modifier.isStatic(modifiers)) {
							value = mvalue.invoke(null);
						} else {
							// An instance method needs an object, so each call builds one with the
							// class's no-argument constructor.
							Object obj = clazz.newInstance();
							value = mvalue.invoke(obj);
						}

					} catch (InvocationTargetException ex1) {
						// Unwraps the exception thrown by the invoked method so the caller sees
						// that exception rather than the reflection wrapper; an Error is rethrown
						// as it is, and anything else reaches the outer catch.
						Throwable targetEx = ex1.getTargetException();
						if (targetEx != null) {
							if (targetEx instanceof Error) {
								throw (Error) targetEx;
							} else {
								throw (Exception) targetEx;
							}
						} else {
							throw ex1;
						}
					}
				} catch (Exception ex) {
					Exceptions.throwUnchecked(ex);
				}

				return value;
			}
		};

		// The action runs as the logged-in user, and its return value is the invoked method's
		// result.
		return run(user, pwd, action);

	}


}
