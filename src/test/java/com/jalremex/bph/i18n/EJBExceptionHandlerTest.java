/*
 * Checks that EJBExceptionHandler turns a cause and a message number into a localised business
 * exception, and that it always asks the EJB context to roll back. The context is a dynamic proxy
 * that only records the names of the methods called on it. This lets each test assert that
 * setRollbackOnly was the only call, even when building the exception fails.
 */
package com.jalremex.bph.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalremex.bph.business.AuditException;
import com.jalremex.bph.exception.BusinessException;
import com.jalremex.bph.exception.SystemException;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBContext;

import org.junit.jupiter.api.Test;

class EJBExceptionHandlerTest {

    /**
     * This list starts empty for each test because JUnit builds a new test instance per method, so
     * the assertions see only that test's calls.
     */
    private final List<String> calls = new ArrayList<String>();
    private final EJBContext context = (EJBContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {EJBContext.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            });

    @Test
    void buildsLocalisedBusinessExceptionAndMarksRollback() {
        IllegalStateException cause = new IllegalStateException();
        BusinessException e = EJBExceptionHandler.getEJBInstance("BphCore", context, AuditException.class)
                .getBusinessException(cause, 1, new Object[] {"500"});
        assertEquals(AuditException.class, e.getClass());
        assertSame(cause, e.getCause());
        // Message 1 is "Amount {0} is too high", so the expected text is the domain, a colon and
        // the number, followed by the template with 500 in place of {0}.
        assertEquals("BphCore:1 Amount 500 is too high", e.getLocalizedMessage());
        assertEquals(List.of("setRollbackOnly"), calls);
    }

    @Test
    void nonBusinessClassGivesLocalisationExceptionAndStillMarksRollback() {
        EJBExceptionHandler handler = EJBExceptionHandler.getEJBInstance("BphCore", context);
        assertThrows(LocalisationException.class,
                () -> handler.getBusinessException(SystemException.class, null, 1));
        // The rollback is recorded even though no business exception could be built.
        assertEquals(List.of("setRollbackOnly"), calls);
    }
}
