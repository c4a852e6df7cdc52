/*
 * Tests the @Email check through ValidationSingleton by counting the failures for one Contact
 * getter. A null address passes, and so does an address with dots, an apostrophe and a plus. Each
 * bad string must give exactly one failure.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import za.co.sb.framework.validation.annotationframework.annotation.Email;
import za.co.sb.framework.validation.annotationframework.framework.ValidationSingleton;

class EmailProcessorTest {

    public static class Contact {
        private final String email;

        Contact(String email) {
            this.email = email;
        }

        @Email(msgKey = "email.invalid")
        public String getEmail() {
            return email;
        }
    }

    private static int invalid(String email) {
        return ValidationSingleton.getInstance().validateObject(new Contact(email)).size();
    }

    @Test
    void onlyAWholeAddressOrNothingPasses() {
        assertEquals(0, invalid(null));
        assertEquals(0, invalid("john.o'neil+news@mail.example.co.za"));
        // These lack the at sign, the local part or a dot in the domain, or contain a space or
        // trailing text. The last one shows the whole string must match, not just a leading
        // address.
        for (String bad : new String[] {"john", "@example.com", "john@example", "john doe@example.com",
                "john@example.com trailing"}) {
            assertEquals(1, invalid(bad), bad);
        }
    }
}
