/*
 * Locates EJB services from configuration. Both createService variants resolve a home class, build
 * a JNDI lookup name from the inherited prefix, choose remote or local from the interface's class
 * name, and pass the result to createBean. They differ only in whether settings come from a
 * Configuration or from a plain map.
 */
package com.jalremex.tanzanite.locator;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.locator.EJBFactoryImpl;
import com.jalremex.bph.locator.LocatorConsts;

import java.util.Map;

import javax.ejb.EJBObject;

public class EnhancedEJBFactoryImpl extends EJBFactoryImpl {


	/* (non-Javadoc)
     * @see com.jalremex.bph.locator.EJBFactoryImpl#createService(java.lang.Class, com.jalremex.bph.config.Configuration)
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object createService(Class<? extends EJBObject> clazz,
            Configuration serviceConfig) {
        try {
        
            String homeClazzName = serviceConfig.getString("home");
            // A missing or empty home setting falls back to the interface name plus Home, e.g.
            // a.b.AccountService gives a.b.AccountServiceHome.
            if (homeClazzName == null || homeClazzName.length() ==0 ) {
                homeClazzName = clazz.getName() + "Home";
            }
            Class<?> homeClazz = Class.forName(homeClazzName);
            
            String jndi = serviceConfig.getString("jndiname");
            // If jndiname is absent, string concatenation appends the text null to the prefix.
            String lookup = prefix + jndi;
            // Any class name containing Local anywhere, package included, selects a local bean.
            boolean remote = (clazz.getName().indexOf("Local") < 0);

            return createBean(homeClazz,clazz,lookup,remote);
        } catch(Exception e) {
            throw errorHandler.getException(e,LocatorConsts.ERROR_LOCATING_SERVICE,new Object[]{clazz,serviceConfig});
        }
    }

    /* (non-Javadoc)
     * @see com.jalremex.bph.locator.EJBFactoryImpl#createService(java.lang.Class, java.util.Map)
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object createService(Class clazz, Map<String, String> serviceLocatorConfig) {
        try {
        
            // Same steps as the Configuration variant, with the settings read from the map keys
            // home and jndiname.
            String homeClazzName = serviceLocatorConfig.get("home");
            if (homeClazzName == null || homeClazzName.length() ==0 ) {
                homeClazzName = clazz.getName() + "Home";
            }
            Class<?> homeClazz = Class.forName(homeClazzName);
            
            String jndi = serviceLocatorConfig.get("jndiname");
            String lookup = prefix + jndi;
            boolean remote = (clazz.getName().indexOf("Local") < 0);

            return createBean(homeClazz,clazz,lookup,remote);
        } catch(Exception e) {
            throw errorHandler.getException(e,LocatorConsts.ERROR_LOCATING_SERVICE,new Object[]{clazz,serviceLocatorConfig});
        }
    }


}
