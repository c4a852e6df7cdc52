/*
 * Creates EJB instances for the service locator. The home interface name comes from the business
 * interface name, the home is looked up in JNDI under a configured prefix and cached per lookup
 * name, and its no-argument create method is invoked by reflection. configure sets the prefix and
 * the InitialContext properties. Failures are rethrown as the locator domain's
 * ERROR_LOCATING_SERVICE exception through the shared ExceptionHandler.
 */
package com.jalremex.bph.locator;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.exception.SystemException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class EJBFactoryImpl implements ServiceFactory {
	protected final ExceptionHandler errorHandler = ExceptionHandler.getInstance(
			LocatorConsts.DOMAIN_NAME, SystemException.class);
	protected InitialContext context = null;
	protected Hashtable<String, String> props = null;
	protected String prefix = "";
	/**
	 * Maps a JNDI lookup name to its home object and is shared by remote and local lookups;
	 * entries are never removed, so JNDI is consulted only on the first request for each name.
	 */
	protected Map<String, Object> homes;

	public EJBFactoryImpl() {
		props = new Hashtable<String, String>();
		homes = new HashMap<String, Object>();
	}

	public Object createService(Class<? extends EJBObject> clazz, Configuration serviceConfig) {
		try {
			// The home class must be the interface name plus Home and be loadable by
			// Class.forName, e.g. com.x.Order needs com.x.OrderHome.
			String homeClazzName = clazz.getName() + "Home";
			Class homeClazz = Class.forName(homeClazzName);
			String jndi = serviceConfig.getString("jndiname");
			// With prefix java:comp/env/ and jndiname ejb/Order the lookup name is
			// java:comp/env/ejb/Order; an unset prefix becomes empty in configure.
			String lookup = prefix + jndi;
			 // Any occurrence of Local in the fully qualified name, package included, selects the
			 // local home path, e.g. com.x.OrderLocal is local and com.x.Order is remote.
			 boolean remote = clazz.getName().indexOf("Local")<0;
			return createBean(homeClazz, clazz, lookup, remote);
		} catch (Exception e) {
			throw errorHandler.getException(e, LocatorConsts.ERROR_LOCATING_SERVICE, 
					new Object[] {clazz, serviceConfig});
		}		
	}

	protected EJBHome locateRemoteHome(String name, Class clazz) {
		try {
			EJBHome home = null;
			if (!homes.containsKey(name)) {				
				Object objref = getContext().lookup(name);
				home =
					(EJBHome)PortableRemoteObject.narrow(objref,
					clazz);
				homes.put(name, home);
			}
			home = (EJBHome)homes.get(name);
			return home;
		} catch (Exception e) {
			throw errorHandler.getException(e, LocatorConsts.ERROR_LOCATING_SERVICE, 
					new Object[] {clazz, name});
		}		
	}
protected EJBLocalHome locateLocaleHome(String name, Class clazz) {
		try {
			EJBLocalHome home = null;
			if (!homes.containsKey(name)) {				
				Object objref = getContext().lookup(name);
				home =
					(EJBLocalHome)PortableRemoteObject.narrow(objref, clazz);
				homes.put(name, home);
			}
			home = (EJBLocalHome)homes.get(name);
			return home;
		} catch (Exception e) {
			throw errorHandler.getException(e, LocatorConsts.ERROR_LOCATING_SERVICE, 
					new Object[] {clazz, name});
		}		
	}
	
	protected Object createBean(Object home, Class<? extends EJBObject> beanClazz) {
		try {
			// getDeclaredMethod finds only a parameterless create declared directly on the home's
			// runtime class, not an inherited one.
			Method method = home.getClass().getDeclaredMethod("create",
					(Class[])null);
			return method.invoke(home, (Object[])null);
		} catch (InvocationTargetException e) {
			throw errorHandler.getException(e.getTargetException(), LocatorConsts.ERROR_LOCATING_SERVICE, 
					new Object[] {beanClazz, home.getClass().getName()});
		} catch (Exception e) {
			throw errorHandler.getException(e, LocatorConsts.ERROR_LOCATING_SERVICE, 
					new Object[] {beanClazz, home.getClass().getName()});
		}
	}

	protected InitialContext getContext() {
		try {
			// The context is created only on first use, so configure must have filled props by
			// then for its parameters to reach the InitialContext constructor.
			if (context==null) {
				context = new InitialContext(props);
			}
			return context;
		} catch (NamingException ne) {
			throw new RuntimeException(ne);
		}
	}

	public void configure(Configuration configuration) {
		Configuration cfg = configuration;
		prefix = cfg.getString("prefix");
		if (prefix == null) {
			prefix = "";
		}
		// Names and values pair by index, so name i reads jndiparam(i).value; a repeated name
		// keeps the last value.
		List params = cfg.getList("jndiparam.name");
		for (int i = 0; i < params.size(); i++) {
			String name = (String)params.get(i);
			String value = cfg.getString("jndiparam("+i+").value");
			props.put(name, value);
		}
	}

	protected Object createBean(Class homeClazz, Class<? extends EJBObject> targetClass, String jndi, boolean remote) {
		Object home = remote? 
				locateRemoteHome(jndi, homeClazz):locateLocaleHome(jndi, homeClazz);
		return createBean(home, targetClass);
	}

	public Object createService(Class clazz, Map<String, String> serviceLocatorConfig) {
		try {
			String homeClazzName = clazz.getName() + "Home";
			Class homeClazz = Class.forName(homeClazzName);
			String jndi = serviceLocatorConfig.get("jndiname");
			String lookup = prefix + jndi;			
			 boolean remote = clazz.getName().indexOf("Local")<0;
			return createBean(homeClazz, clazz, lookup, remote);
		} catch (Exception e) {
			throw errorHandler.getException(e, LocatorConsts.ERROR_LOCATING_SERVICE, 
					new Object[] {clazz, serviceLocatorConfig});
		}		
	}
}
