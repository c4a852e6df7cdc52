/*
 * Tests an ExceptionHandler bound to one domain and one exception class, which builds localised
 * exceptions from a message number and parameters.
 */
package com.jalremex.bph.exceptionhandler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalremex.bph.exception.CoreException;
import com.jalremex.bph.exception.InvalidDataCoreException;
import com.jalremex.bph.exception.SystemException;
import com.jalremex.bph.i18n.LocalisationException;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ExceptionHandlerTest {

    private final ExceptionHandler handler = ExceptionHandler.getInstance("BphCore", SystemException.class);

    @Test
    void buildsLocalisedExceptionOfTheHandlersClass() {
        IOException cause = new IOException("disk");
        // The parameter 500 fills the localised text of message 1.
        CoreException e = handler.getException(cause, 1, new Object[] {"500"});
        assertEquals(SystemException.class, e.getClass());
        assertEquals("BphCore", e.getDomain());
        assertEquals(1, e.getMessageNumber());
        assertArrayEquals(new Object[] {"500"}, e.getParams());
        assertSame(cause, e.getCause());
        assertEquals("BphCore:1 Amount 500 is too high", e.getLocalizedMessage());
        // Passing an exception class overrides the handler's own class.
        assertEquals(InvalidDataCoreException.class,
                handler.getException(InvalidDataCoreException.class, 1, null).getClass());
        // An existing CoreException is returned unchanged, without the new number and parameters.
        assertSame(e, handler.getException(e, 2, new Object[0]));
    }

    @Test
    void badExceptionClassOrTooManyParamsGiveLocalisationException() {
        assertThrows(LocalisationException.class,
                () -> ExceptionHandler.getInstance("BphCore", String.class).getException(1, null));
        // A class that is not an exception, or an array of eleven parameters, fails with
        // LocalisationException.
        assertThrows(LocalisationException.class, () -> handler.getException(1, new Object[11]));
    }
}
