/*
 * Exercises the English message catalogue for the BphCore domain and the date helpers on the
 * factory. A lookup by number gives a "domain:number " prefix, a lookup by string key gives the
 * raw template, and an absent key gives a generated text. Dates are written and read in the
 * database form the asserts show.
 */
package com.jalremex.bph.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class I18NFactoryTest {

    private final I18NService service = I18NFactory.getInstance();

    @Test
    void localisesMessagesAndReadsTheirLogLevel() {
        assertEquals("BphCore:1 Amount 500 is too high",
                service.localiseMessage("BphCore", 1, new Serializable[] {"500"}, Locale.ENGLISH));
        // A lookup by string key returns the template unformatted and without the prefix, so {0}
        // stays in the text.
        assertEquals("Disk {0} is full", service.localiseMessage("BphCore", "2", Locale.ENGLISH));
        assertEquals(LogLevel.WARN, service.getLogLevel("BphCore", "2", Locale.ENGLISH));
        // Message 4 has no log level, so null comes back rather than a default level.
        assertNull(service.getLogLevel("BphCore", "4", Locale.ENGLISH));
        // The string value is read as a database date-time and reformatted for display, so the
        // time part is dropped.
        assertEquals("Booked on 05 Mar 2024", service.localiseMessageWithStringValues("BphCore", 3,
                new String[] {"2024-03-05 10:15:00"}, Locale.ENGLISH, false));
        assertEquals("BphCore:99 Message for key [99] does not exist in resource file [messages.Messages-BphCore]",
                service.localiseMessage("BphCore", 99, Locale.ENGLISH));
    }

    @Test
    void placeholdersBeyondTheParametersStayInTheMessage() {
        assertEquals("Amount {0} is too high",
                service.localiseMessageWithStringValues("BphCore", 1, new String[0], Locale.ENGLISH, false));
    }

    @Test
    void formatsAndParsesDatesWithTheConfiguredFormats() throws Exception {
        I18NFactory factory = I18NFactory.getFactoryInstance();
        assertEquals("yyyy/MM/dd", factory.getI18NDateFormat().toPattern());
        assertEquals("2024-03-05 10:15:00", factory.getDBDateTimeString(
                new SimpleDateFormat("yyyyMMddHHmm").parse("202403051015")));
        Calendar day = factory.parseDBDateTimeString("2024-03-05");
        assertEquals(2024, day.get(Calendar.YEAR));
        // Calendar months are zero-based, hence the comparison with the MARCH constant rather than
        // with 3.
        assertEquals(Calendar.MARCH, day.get(Calendar.MONTH));
        assertEquals(5, day.get(Calendar.DAY_OF_MONTH));
        // A date that is not in the database form yields null instead of an exception.
        assertNull(factory.parseDBDateTimeString("05/03/2024"));
    }
}
