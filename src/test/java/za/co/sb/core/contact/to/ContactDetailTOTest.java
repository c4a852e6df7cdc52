/*
 * Round-trips ContactDetailTO through Data, with its email, its language locale and a nested
 * AddressTO. It also checks that a contact-address child of the wrong class is refused, and that
 * languages with no country, or with a three-letter language code, come back unchanged.
 */
package za.co.sb.core.contact.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import za.co.sb.core.common.to.LongTO;
import za.co.sb.core.datamodel.Data;

class ContactDetailTOTest {

    @Test
    void contactComesBackWithItsAddressAndRefusesAnotherClassInItsPlace() throws Exception {
        AddressTO address = new AddressTO();
        address.setAddressLine1("1 Main Road");
        address.setCity("Johannesburg");
        ContactDetailTO contact = new ContactDetailTO();
        contact.setEmail("ann@example.org");
        contact.setLanguage(new Locale("en", "ZA"));
        contact.setContactAddress(address);

        // The nested address is rebuilt as part of the same round trip.
        ContactDetailTO back = (ContactDetailTO) contact.returnInstanceFromData(contact.returnAsData());

        assertEquals("ann@example.org", back.getEmail());
        assertEquals(new Locale("en", "ZA"), back.getLanguage());
        assertEquals("1 Main Road", back.getContactAddress().getAddressLine1());
        assertEquals("Johannesburg", back.getContactAddress().getCity());

        Data data = contact.returnAsData();
        // A ContactAddress child holding LongTO data cannot be rebuilt as an address, so reading
        // the contact fails.
        data.addChild("ContactAddress", new LongTO(1L).returnAsData());
        assertThrows(RuntimeException.class, () -> contact.returnInstanceFromData(data));
    }

    @Test
    void aLanguageWithoutCountryOrWithAThreeLetterCodeComesBack() {
        // One locale has only a language, and the other has a three-letter language code with a
        // country. Each must come back equal to the one set.
        for (Locale language : new Locale[] {new Locale("en"), new Locale("fil", "PH")}) {
            ContactDetailTO contact = new ContactDetailTO();
            contact.setLanguage(language);
            assertEquals(language, ((ContactDetailTO) contact.returnInstanceFromData(contact.returnAsData())).getLanguage());
        }
    }
}
