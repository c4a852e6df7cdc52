/*
 * Checks that AuthenticatedBlock logs a user in through JAAS and runs an action, or a method named
 * by string, as that user. It also checks how failures come out. The JAAS configuration is set
 * once for the JVM from stubs/wslogin.jaas, and the helper methods read the current principal so
 * each test sees whose identity the code ran under.
 */
package com.jalremex.bph.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jalremex.bph.exception.Exceptions.PromotedUncheckedException;

import java.io.IOException;
import java.nio.file.Paths;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.URIParameter;

import javax.security.auth.Subject;
import javax.security.auth.login.Configuration;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class AuthenticatedBlockTest {

    @BeforeAll
    static void useTheWSLoginStandIn() throws Exception {
        // Configuration.setConfiguration is global, so every login in this JVM uses this file from
        // here on.
        Configuration.setConfiguration(Configuration.getInstance("JavaLoginConfig",
                new URIParameter(Paths.get("stubs/wslogin.jaas").toUri())));
    }

    public static String currentUser() {
        // Reads the first principal of the Subject bound to the current access-control context.
        // With no Subject bound, getSubject gives null and this call fails.
        return Subject.getSubject(AccessController.getContext()).getPrincipals().iterator().next().getName();
    }

    /**
     * Because this is an instance method, running it by name covers the non-static path as well.
     */
    public String instanceUser() {
        return currentUser();
    }

    public static String failing() throws IOException {
        throw new IOException("disk");
    }

    @Test
    void runsActionsAndMethodsAsTheLoggedInUser() throws Exception {
        assertEquals("alice", AuthenticatedBlock.run("alice", "pw", (PrivilegedAction<String>) AuthenticatedBlockTest::currentUser));
        // A null password still logs in under this configuration.
        assertEquals("bob", AuthenticatedBlock.run("bob", null, (PrivilegedExceptionAction<String>) AuthenticatedBlockTest::currentUser));
        assertEquals("carol", AuthenticatedBlock.run("carol", "pw", AuthenticatedBlockTest.class, "currentUser"));
        assertEquals("dave", AuthenticatedBlock.run("dave", "pw", AuthenticatedBlockTest.class, "instanceUser"));
    }

    @Test
    void failingOrMissingMethodIsRethrownUnchecked() {
        PromotedUncheckedException failed = assertThrows(PromotedUncheckedException.class,
                () -> AuthenticatedBlock.run("alice", "pw", AuthenticatedBlockTest.class, "failing"));
        // The checked IOException thrown by the method arrives as the cause of the unchecked
        // wrapper.
        assertEquals(IOException.class, failed.getCause().getClass());
        PromotedUncheckedException missing = assertThrows(PromotedUncheckedException.class,
                () -> AuthenticatedBlock.run("alice", "pw", AuthenticatedBlockTest.class, "missing"));
        assertEquals(NoSuchMethodException.class, missing.getCause().getClass());
    }
}
