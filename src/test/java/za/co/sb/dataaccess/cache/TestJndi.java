package za.co.sb.dataaccess.cache;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

/**
 * Binds objects in simple-jndi's shared in-memory tree, as the server binds its resources.
 */
public final class TestJndi {

    static {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
        System.setProperty("org.osjava.sj.jndi.shared", "true");
        System.setProperty("org.osjava.sj.delimiter", "/");
    }

    private TestJndi() {
    }

    public static void bind(String name, Object value) throws NamingException {
        InitialContext context = new InitialContext();
        int slash = name.lastIndexOf('/');
        if (slash > 0) {
            try {
                context.createSubcontext(name.substring(0, slash));
            } catch (NameAlreadyBoundException e) {
                // made by an earlier bind
            }
        }
        context.rebind(name, value);
    }

    public static void unbind(String name) throws NamingException {
        new InitialContext().unbind(name);
    }
}
