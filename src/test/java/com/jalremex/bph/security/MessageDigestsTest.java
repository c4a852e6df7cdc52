/*
 * Checks password digests from MessageDigests. It covers PBKDF2 as the default algorithm with its
 * salt and iteration count stored in the digest, the seeded MD5 form, the {TXT} and bare
 * plain-text forms, and a JNDI entry that turns PBKDF2 off.
 */
package com.jalremex.bph.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

class MessageDigestsTest {

    @Test
    void pbkdf2DigestIsTheDefaultAndChecksThePassword() throws Exception {
        // Seed 0 with no algorithm named gives a digest tagged {PBKDF2}.
        String digest = MessageDigests.createDigest(0, "secret");
        assertTrue(digest.startsWith("{PBKDF2}"));
        assertTrue(MessageDigests.checkPBKDF2(digest, "secret"));
        assertFalse(MessageDigests.checkPBKDF2(digest, "Secret"));

        byte[] salt = {1, 2, 3, 4};
        // The encoded string carries the salt and the iteration count, so checkPBKDF2 needs only
        // the password.
        String encoded = MessageDigests.encodePasswordWithMetadata((byte) 0, salt.length, salt, 1000,
                MessageDigests.hashPasswordPBKDF2("pw", salt, 1000, 32));
        assertTrue(MessageDigests.checkPBKDF2(encoded, "pw"));
    }

    @Test
    void pbkdf2DigestValidatesThroughItsOwnSaltAndIterationsInBothForms() throws Exception {
        assertTrue(MessageDigests.validateDigest(MessageDigests.createDigest(0, "S3cret!"), 0, "S3cret!"));
        assertFalse(MessageDigests.validateDigest(MessageDigests.createDigest(0, "S3cret!"), 0, "s3cret!"));
        byte[] salt = {1, 2, 3, 4};
        // 32767 is the largest short value and 40000 is beyond it, so both forms named in the test
        // are exercised.
        for (int iterations : new int[] {32767, 40000}) {
            String encoded = MessageDigests.encodePasswordWithMetadata((byte) 0, salt.length, salt, iterations,
                    MessageDigests.hashPasswordPBKDF2("pw", salt, iterations, 32));
            assertTrue(MessageDigests.checkPBKDF2(encoded, "pw"));
            assertFalse(MessageDigests.checkPBKDF2(encoded, "Pw"));
        }
    }

    @Test
    void md5DigestIsSeededAndValidated() throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // Seed 0x01020304 goes in as the bytes 04 03 02 01, least significant first, ahead of the
        // UTF-8 password bytes.
        md5.update(new byte[] {0x04, 0x03, 0x02, 0x01});
        String expected = "{MD5}" + Base64.getEncoder().encodeToString(
                md5.digest("secret".getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, MessageDigests.createDigest(0x01020304, "secret", "MD5"));
        assertTrue(MessageDigests.validateDigest(expected, 0x01020304, "secret"));
        // A different seed gives a different MD5, so validation fails.
        assertFalse(MessageDigests.validateDigest(expected, 5, "secret"));
        // {TXT} holds the Base64 of the plain password, and an untagged digest is compared with
        // the password as it stands.
        assertTrue(MessageDigests.validateDigest("{TXT}" + Base64.getEncoder().encodeToString("pw".getBytes()), 0, "pw"));
        assertTrue(MessageDigests.validateDigest("pw", 0, "pw"));
        assertFalse(MessageDigests.validateDigest("pw", 0, "pw2"));
    }

    @Test
    void pbkdf2CanBeSwitchedOffInJndi() throws Exception {
        assertTrue(MessageDigests.isPBKDF2AlgorithmEnabled());
        InitialContext context = new InitialContext();
        // The flag is read from JNDI under this name, and unbinding it in finally restores the
        // default for other tests.
        context.rebind("isPBKDF2enabled", "false");
        try {
            assertFalse(MessageDigests.isPBKDF2AlgorithmEnabled());
        } finally {
            context.unbind("isPBKDF2enabled");
        }
    }
}
