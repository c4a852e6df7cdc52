/*
 * Checks when Person permits a password reset and how its credential lookups behave, then checks
 * code-to-constant lookups on several channel domain enums. The person helper builds a person who
 * allows reset, has a mobile number and holds a mutable credential list, so each case changes one
 * condition and reads isPasswordResetPermitted again.
 */
package za.co.sb.channel.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PersonTest {

    private static Person person(Credential... credentials) {
        // The starting state is reset allowed plus a mobile contact, the baseline the first
        // assertion expects to be permitted.
        Person person = new Person("G1", "P1", "Ann", 'A');
        person.setPasswordResetAllowed(true);
        ContactDetails contact = new ContactDetails();
        contact.setMobileNumber("0820000000");
        person.setContact(contact);
        // The credentials are copied into an ArrayList so that the person holds a list that can
        // still be changed.
        person.setCredentials(new ArrayList<>(List.of(credentials)));
        return person;
    }

    private static VascoGo3TokenCredential token(String state) {
        VascoGo3TokenCredential token = new VascoGo3TokenCredential();
        token.setState(state);
        return token;
    }

    @Test
    void passwordResetNeedsFlagActivityContactAndBothCredentialsInResetStates() {
        // A locked password together with an active token is a combination that permits reset.
        PasswordCredential password = new PasswordCredential(CredentialState.LOCKED, 1, 3);
        Person person = person(password, token(CredentialState.ACTIVE));
        assertTrue(person.isPasswordResetPermitted());
        assertSame(password, person.findPasswordCredential());
        assertSame(password, person.getCredential(PasswordCredential.CREDENTIAL_TYPE));

        // A locked token refuses reset, and so does a second password in place of a token.
        assertFalse(person(password, token(CredentialState.LOCKED)).isPasswordResetPermitted());
        assertFalse(person(password, new PasswordCredential(CredentialState.ACTIVE, 2, 0)).isPasswordResetPermitted());
        PasswordCredential stored = new PasswordCredential(CredentialState.ACTIVE, 2, 0, null);
        // The four-argument constructor still gives a credential that getCredential returns as the
        // same instance.
        assertSame(stored, person(stored, token(CredentialState.ACTIVE)).getCredential(PasswordCredential.CREDENTIAL_TYPE));
        // With the mobile number emptied reset is refused, and adding an email address permits it
        // again, so either contact detail is enough.
        person.getContact().setMobileNumber("");
        assertFalse(person.isPasswordResetPermitted());
        person.getContact().setEmailAddress("ann@example.org");
        assertTrue(person.isPasswordResetPermitted());
        // Suspension, and a status awaiting bank authorisation, each refuse reset while every
        // other condition holds.
        person.setSuspended(true);
        assertFalse(person.isPasswordResetPermitted());
        person.setSuspended(false);
        person.setAuthoriseStatus(AuthoriseStatus.AWAITING_BANK_AUTHORISATION.getType());
        assertFalse(person.isPasswordResetPermitted());
    }

    @Test
    void credentialLookupsMissAndFailAsDocumented() {
        Person person = person(token(CredentialState.ACTIVE));
        // A missing password is reported by findPasswordCredential as null, but by getCredential
        // as an IllegalArgumentException.
        assertNull(person.findPasswordCredential());
        assertThrows(IllegalArgumentException.class, () -> person.getCredential(PasswordCredential.CREDENTIAL_TYPE));
        // With no credential list at all, the lookup and the permission check return null and
        // false instead of throwing.
        person.setCredentials(null);
        assertNull(person.findPasswordCredential());
        assertFalse(person.isPasswordResetPermitted());
    }

    @Test
    void codesResolveToTheirConstants() {
        assertEquals(Action.CREATE, Action.getAction("c"));
        assertEquals(Action.ACTIVE, Action.getAction("N"));
        assertEquals(Action.AVSROA, Action.getAction(Action.AVSROA.getAction()));
        // Action lookups return null for an unknown code and for null rather than throwing.
        assertNull(Action.getAction("Z"));
        assertNull(Action.getAction(null));
        assertEquals("ACT", AuthoriseStatus.ACTIVE.getType());
        assertEquals("T", Audit.YES.getType());
        assertEquals(ContactDetails.State.UPDATED, ContactDetails.State.getState('U'));
        // ContactDetails.State lookup throws on an unknown character, unlike Action.
        assertThrows(IllegalArgumentException.class, () -> ContactDetails.State.getState('X'));
        assertEquals(ContactDetails.State.NOT_DEFINED, ContactDetails.State.resolve(false, false));
        assertEquals(ContactDetails.State.CONFIRMED, ContactDetails.State.resolve(true, false));
        // resolve refuses both flags being true with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ContactDetails.State.resolve(true, true));
    }
}
