/*
 * Tests ServiceLocatorImpl against the in-memory JNDI tree. EJB 2 homes bound by name are looked
 * up and turned into beans, and EJB 3 beans are found under the ejblocal: prefix. The homes are
 * made by the home helper of ServiceLocatorTest.
 */
package za.co.sb.framework.servicelocator;

import static com.jalremex.bph.locator.ServiceLocatorTest.home;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalremex.bph.locator.ServiceLocatorTest.Calculator;
import com.jalremex.bph.locator.ServiceLocatorTest.CalculatorHome;
import com.jalremex.bph.locator.ServiceLocatorTest.CalculatorLocal;
import com.jalremex.bph.locator.ServiceLocatorTest.CalculatorLocalHome;

import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

class ServiceLocatorImplTest {

    private final ServiceLocatorImpl locator = new ServiceLocatorImpl();

    @Test
    void looksUpEjb2HomesAndEjb3Beans() throws Exception {
        InitialContext context = new InitialContext();
        context.rebind("sb/Calculator", home(CalculatorHome.class, Calculator.class));
        context.rebind("sb/CalculatorLocal", home(CalculatorLocalHome.class, CalculatorLocal.class));
        Object bean = new Object();
        context.rebind("ejblocal:sb/Bean", bean);
        // The sums show that the locator returns a working bean obtained from the bound home, not
        // the home itself.
        assertEquals(5, ((Calculator) locator.getRemoteService("sb/Calculator", CalculatorHome.class)).add(2, 3));
        assertEquals(7, ((CalculatorLocal) locator.getLocalService("sb/CalculatorLocal")).add(3, 4));
        // getLocalEJB3 adds the ejblocal: prefix itself, while getRemoteEJB3 uses the name as
        // given, so both reach the same binding.
        assertSame(bean, locator.getLocalEJB3("sb/Bean"));
        assertSame(bean, locator.getRemoteEJB3("ejblocal:sb/Bean"));
        // A plain object is not a home, so this lookup fails, and failures reach the caller as
        // RuntimeException, as does a missing name below.
        assertThrows(RuntimeException.class, () -> locator.getLocalService("ejblocal:sb/Bean"));
        assertThrows(RuntimeException.class, () -> locator.getRemoteEJB3("sb/Missing"));
    }
}
