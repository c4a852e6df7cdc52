/*
 * Checks that ServiceLocator, configured from config/bphcore-locator.xml, finds remote and local
 * EJB homes in JNDI, creates the bean and returns it. It also checks how the locator reports ids
 * it cannot serve. Homes and beans are dynamic proxies bound once before all tests, so a lookup is
 * verified by calling add and checking the sum.
 */
package com.jalremex.bph.locator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalremex.bph.exception.SystemException;

import java.lang.reflect.Proxy;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class ServiceLocatorTest {

    /**
     * The four interfaces follow the EJB 2 pairing of a remote home with a remote component and a
     * local home with a local component.
     */
    public interface Calculator extends EJBObject {
        int add(int a, int b);
    }

    public interface CalculatorHome extends EJBHome {
        Calculator create();
    }

    public interface CalculatorLocal extends EJBLocalObject {
        int add(int a, int b);
    }

    public interface CalculatorLocalHome extends EJBLocalHome {
        CalculatorLocal create();
    }

    /** A home whose create() gives a bean that adds its two arguments. */
    public static Object home(Class<?> homeType, Class<?> beanType) {
        // Every method of the bean adds its first two Integer arguments, so add(2, 3) returns 5.
        Object bean = proxy(beanType, (p, m, a) -> (Integer) a[0] + (Integer) a[1]);
        // Every method of the home, create included, returns this one bean.
        return proxy(homeType, (p, m, a) -> bean);
    }

    private static Object proxy(Class<?> type, java.lang.reflect.InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @BeforeAll
    static void bindHomes() throws Exception {
        InitialContext context = new InitialContext();
        // rebind replaces an existing binding, so running the setup again does not fail on names
        // that are already bound.
        context.rebind("bph/Calculator", home(CalculatorHome.class, Calculator.class));
        context.rebind("bph/CalculatorLocal", home(CalculatorLocalHome.class, CalculatorLocal.class));
        context.rebind("tnz/Calculator", home(CalculatorHome.class, Calculator.class));
    }

    @Test
    void locatesRemoteAndLocalEjbsThroughTheConfiguredFactories() {
        ServiceLocator locator = ServiceLocator.getInstance("config/bphcore-locator.xml");
        assertEquals(5, ((Calculator) locator.locateService(Calculator.class)).add(2, 3));
        assertEquals(7, ((CalculatorLocal) locator.locateService(CalculatorLocal.class)).add(3, 4));
        // Here the service is chosen by the id rather than by type alone, and the sum 9 shows a
        // bean was created through one of the bound homes.
        assertEquals(9, ((Calculator) locator.locateService(Calculator.class, "calculator-tnz")).add(4, 5));
    }

    @Test
    void undeclaredServiceGivesNullAndFailuresGiveLocatorErrors() {
        ServiceLocator locator = ServiceLocator.getInstance("config/bphcore-locator.xml");
        // An id with no declaration yields null rather than an exception, while the next two ids
        // fail with SystemException.
        assertNull(locator.locateService(Calculator.class, "undeclared"));
        SystemException unbound = assertThrows(SystemException.class,
                () -> locator.locateService(Calculator.class, "unbound"));
        assertEquals(LocatorConsts.DOMAIN_NAME, unbound.getDomain());
        assertEquals(LocatorConsts.ERROR_LOCATING_SERVICE, unbound.getMessageNumber());
        assertThrows(SystemException.class, () -> locator.locateService(Calculator.class, "no-factory"));
    }
}
