/*
 * Binds and unbinds test values by name in the JNDI tree that a plain InitialContext reaches.
 */
package za.co.sb.dataaccess.cache;

import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

/**
 * Binds objects in simple-jndi's shared in-memory tree (see jndi.properties), as the server binds
 * its resources. Its names are split at dots, so a dotted name gets its sub-context first.
 */
public final class TestJndi {

    private TestJndi() {
    }

    public static void bind(String name, Object value) throws NamingException {
        InitialContext context = new InitialContext();
        // For "cache.cfg" the sub-context is "cache". A name with no dot, or with its only dot
        // first, is bound directly.
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            try {
                context.createSubcontext(name.substring(0, dot));
            } catch (NameAlreadyBoundException e) {
                // made by an earlier bind
            }
        }
        // rebind replaces any earlier value, so a test may bind the same name again, as the
        // refresh test does.
        context.rebind(name, value);
    }

    public static void unbind(String name) throws NamingException {
        new InitialContext().unbind(name);
    }
}
