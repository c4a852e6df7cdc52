package com.ibm.websphere.security.auth;

import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

/**
 * Stand-in for the WebSphere server runtime's WSSubject, which no package on Maven Central
 * serves: it runs the action as the given subject through the JDK's own Subject.doAs.
 */
public final class WSSubject {

	private WSSubject() {
	}

	/**
	 * Unlike WebSphere's WSSubject, this sets no RunAs subject for the server runtime.
	 */
	public static Object doAs(Subject subject, PrivilegedAction action) {
		return Subject.doAs(subject, action);
	}

	public static Object doAs(Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException {
		return Subject.doAs(subject, action);
	}
}
