package za.co.sb.framework.servicelocator;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;

/**
 * Lookups by JNDI name: the first two call create() on an EJB 2 home, the EJB3 ones return the
 * bound object cast to whatever type the caller expects.
 */
public interface ServiceLocator {

    /**
     * 
     * @param jndiName
     * @return the local EJB interface
     */
    public EJBLocalObject getLocalService(String jndiName);

    /**
     * 
     * @param jndiName
     * @param remoteHomeClass
     * @return the remote EJB interface
     */
    public EJBObject getRemoteService(String jndiName, Class remoteHomeClass);
    
    /**
     * Returns the local EJB3 interface
     * The lookup is performed using the given JNDI name prefixed with "ejblocal:"
     * 
     * @param jndiName
     * @return
     */
    public <T> T getLocalEJB3(String jndiName);
    
    /**
     * Returns the remote EJB3 interface
     * 
     * @param jndiName
     * @return
     */
    public <T> T getRemoteEJB3(String jndiName);
}
