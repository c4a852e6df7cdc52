/*
 * Checks that throwUnchecked unwraps a RemoteException. An unchecked cause is rethrown as it is,
 * and a checked one is wrapped in PromotedUncheckedException.
 */
package com.jalremex.bph.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.rmi.RemoteException;

import org.junit.jupiter.api.Test;

class ExceptionsTest {

    @Test
    void unwrapsRemoteExceptionsAndPromotesCheckedOnes() {
        IllegalStateException runtime = new IllegalStateException("x");
        assertSame(runtime, assertThrows(IllegalStateException.class,
                () -> Exceptions.throwUnchecked(new RemoteException("remote", runtime))));

        IllegalArgumentException root = new IllegalArgumentException("root");
        Exceptions.PromotedUncheckedException promoted = assertThrows(Exceptions.PromotedUncheckedException.class,
                () -> Exceptions.throwUnchecked(new RemoteException("remote", new IOException("disk", root))));
        assertSame(root, promoted.getCause());
        // The promoted exception takes the checked exception's own cause as its cause. Its message
        // joins that cause's message with the checked exception's class and message.
        assertEquals("root. [PromotedUncheckedException(java.io.IOException): disk]", promoted.getMessage());
    }
}
