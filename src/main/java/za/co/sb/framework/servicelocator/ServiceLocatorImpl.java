/*
 * Resolves EJB references through JNDI. For EJB 2.x, local and remote homes are looked up,
 * type-checked, and have their no-argument create method invoked by reflection. EJB3 lookups
 * return the bound object directly, and local ones add an "ejblocal:" prefix to the name. All four
 * public methods share one InitialContext, created lazily by getContext. Naming, reflection and
 * create failures are rethrown wrapped in a RuntimeException, so callers see only unchecked
 * exceptions.
 */
package za.co.sb.framework.servicelocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class ServiceLocatorImpl implements ServiceLocator {

    /**
     * Created on first use by getContext and reused by every later lookup through this instance.
     */
    private Context context;

    /**
     * @see za.co.sb.framework.servicelocator.ServiceLocator#getLocalService(java.lang.String)
     * @param jndiName
     * @return
     * @throws RuntimeException if the specified jndiName does not resolve to an instance of EJBLocalHome
     * @throws RuntimeException if there is an issue performing the JNDI hierarchy lookup
     */
    @Override
    public EJBLocalObject getLocalService(String jndiName) {
        Object localHome = null;

        try {
            localHome = getContext().lookup(jndiName);
        } catch (NamingException e) {
           throw new RuntimeException(e);
        }

        // instanceof is false for null, so a name bound to null also fails here.
        if (!(localHome instanceof EJBLocalHome)) {
            throw new RuntimeException("The jndiName [" + jndiName + "] is not bound to an instance of EJBLocalHome");
        }

        Method localHomeCreateMethod = null;
        EJBLocalObject localObject = null;
        try {
            // getDeclaredMethod finds only a create method declared on the home's own runtime
            // class, not one it inherits; if none is found, the NoSuchMethodException is wrapped
            // below.
            localHomeCreateMethod = localHome.getClass().getDeclaredMethod("create", (Class[]) null);

            try {
                // Invoked with no arguments; the InvocationTargetException caught below wraps
                // whatever exception create itself threw.
                localObject = (EJBLocalObject) localHomeCreateMethod.invoke(localHome, (Object[]) null);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }

        return localObject;
    }

    /**
     * @see za.co.sb.framework.servicelocator.ServiceLocator#getRemoteService(java.lang.String, Class)
     * @param jndiName
     * @param remoteHomeClass
     * @return
     */
    @Override
    public EJBObject getRemoteService(String jndiName, Class remoteHomeClass) {
        Object remoteHome = null;
        Method remoteHomeCreateMethod = null;
        EJBHome ejbHome = null;
        EJBObject remoteObject = null;

        try {
            remoteHome = getContext().lookup(jndiName);
        } catch (NamingException e) {
           throw new RuntimeException(e);
        }

        // The remote home is narrowed to the given home interface before the type check; narrow
        // throws ClassCastException if the object cannot be narrowed to that type.
        Object narrowedHome = PortableRemoteObject.narrow(remoteHome, remoteHomeClass);

        if (!(narrowedHome instanceof EJBHome)) {
            throw new RuntimeException("The jndiName [" + jndiName + "] is not bound to an instance of EJBHome");
        }

        ejbHome = (EJBHome) narrowedHome;

        try {
            remoteHomeCreateMethod = ejbHome.getClass().getDeclaredMethod("create", (Class[]) null);

            try {
                remoteObject = (EJBObject) remoteHomeCreateMethod.invoke(ejbHome, (Object[]) null);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }

        return remoteObject;
    }

    private Context getContext() throws NamingException {
        // The first lookup pays for building the InitialContext; a NamingException from it
        // propagates to the caller's handler.
        if (context == null) {
            context = new InitialContext();
        }

        return context;
    }

    @SuppressWarnings("unchecked")
	@Override
    public <T> T getLocalEJB3(String jndiName) {
        try {
            // Example: jndiName "ejb/Foo" is looked up as "ejblocal:ejb/Foo"; because the cast is
            // unchecked, a wrong T fails only when the caller assigns the result.
            return (T) getContext().lookup("ejblocal:" + jndiName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
	@Override
    public <T> T getRemoteEJB3(String jndiName) {
        try {
            // Unlike getLocalEJB3, the name is used as given, with no prefix and no narrowing.
            return (T) getContext().lookup(jndiName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
}
