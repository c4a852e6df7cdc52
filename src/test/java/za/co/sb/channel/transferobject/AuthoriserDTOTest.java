/*
 * Checks that AuthoriserDTO and EndorserDTO map the same bean properties to the same
 * alias-prefixed query columns, and that a property with no mapping gives null.
 */
package za.co.sb.channel.transferobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.jalremex.bph.transferobject.NamedQueryMapper;

class AuthoriserDTOTest {

    @Test
    void propertiesMapToTheirQueryAliases() {
        // Both mappers run through one loop, so the two classes must keep identical mappings.
        for (NamedQueryMapper mapper : new NamedQueryMapper[] {new AuthoriserDTO(), new EndorserDTO()}) {
            assertEquals("p.personId", mapper.mapNamedProperty("personId"));
            assertEquals("u.emailAddress", mapper.mapNamedProperty("emailAddress"));
            assertEquals("bd.bankKey", mapper.mapNamedProperty("bankKey"));
            assertEquals("c.customerName", mapper.mapNamedProperty("customerName"));
            // An unmapped property yields null, not an exception.
            assertNull(mapper.mapNamedProperty("userKey"));
        }
    }
}
