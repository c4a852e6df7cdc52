package wslogin;

import com.sun.security.auth.UserPrincipal;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Stand-in for the JAAS login module that the WebSphere server provides under the entry
 * "WSLogin" (named so in stubs/wslogin.jaas). It checks no user registry: it takes the name and
 * password from the callbacks and, on commit, puts a principal for the user into the subject.
 */
public class WSLoginModule implements LoginModule {

	private Subject subject;
	private CallbackHandler handler;
	private UserPrincipal principal;

	public void initialize(Subject subject, CallbackHandler handler, Map<String, ?> sharedState,
			Map<String, ?> options) {
		this.subject = subject;
		this.handler = handler;
	}

	public boolean login() throws LoginException {
		NameCallback name = new NameCallback("user");
		PasswordCallback password = new PasswordCallback("password", false);
		try {
			handler.handle(new Callback[] {name, password});
		} catch (Exception e) {
			throw (LoginException) new LoginException(e.getMessage()).initCause(e);
		}
		// Only a name-based UserPrincipal is kept and the password goes unused, while WebSphere's
		// module adds a WSPrincipal and WSCredential to the subject.
		principal = new UserPrincipal(name.getName());
		return true;
	}

	public boolean commit() {
		subject.getPrincipals().add(principal);
		return true;
	}

	public boolean abort() {
		principal = null;
		return true;
	}

	public boolean logout() {
		subject.getPrincipals().remove(principal);
		return true;
	}
}
