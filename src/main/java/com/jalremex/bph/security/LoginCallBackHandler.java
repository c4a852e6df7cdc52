/*
 * Answers JAAS login callbacks with fixed credentials, walking the array in order: each
 * NameCallback gets the stored user and each PasswordCallback the stored char array.
 */
package com.jalremex.bph.security;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/*
 * Answers the login module's name and password callbacks
 * with the user and password it was created with.
 */
public class LoginCallBackHandler implements CallbackHandler {

	private final String user;
	private final char[] pwd;

	public LoginCallBackHandler(String user, char[] pwd) {
		this.user = user;
		// The array is stored by reference rather than copied, so later changes the caller makes
		// to it show up in what handle supplies.
		this.pwd = pwd;
	}

	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		for (int i = 0; i < callbacks.length; i++) {
			if (callbacks[i] instanceof NameCallback) {
				((NameCallback) callbacks[i]).setName(user);
			} else if (callbacks[i] instanceof PasswordCallback) {
				((PasswordCallback) callbacks[i]).setPassword(pwd);
			} else {
				// Any other callback type aborts the whole call, and callbacks earlier in the
				// array will already have been filled.
				throw new UnsupportedCallbackException(callbacks[i]);
			}
		}
	}
}
