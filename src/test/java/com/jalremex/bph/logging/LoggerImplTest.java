/*
 * Checks that the logger from LogFactory takes the java.util.logging level from the message
 * catalogue and formats the message through it. A handler on the test class's logger records each
 * record as its level plus its message. That handler is removed after every test, together with
 * any level a test set.
 */
package com.jalremex.bph.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LoggerImplTest {

    private final List<String> lines = new ArrayList<String>();
    private final java.util.logging.Logger julLogger = java.util.logging.Logger.getLogger(LoggerImplTest.class.getName());
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            lines.add(record.getLevel() + " " + record.getMessage());
        }
        public void flush() {
        }
        public void close() {
        }
    };

    /**
     * The handler is added in the constructor because JUnit makes a new instance per test, which
     * matches the removal in removeHandler.
     */
    LoggerImplTest() {
        julLogger.addHandler(handler);
    }

    @AfterEach
    void removeHandler() {
        julLogger.removeHandler(handler);
        // Null makes the logger inherit its parent's level again, so the SEVERE level set in the
        // second test does not leak into others.
        julLogger.setLevel(null);
    }

    @Test
    void logsAtTheLevelTheCatalogueGivesTheMessage() {
        Logger logger = LogFactory.getInstance(LoggerImplTest.class);
        logger.log("BphCore", 2, "C:");
        logger.log("BphCore", 4, new Object[] {"x", 7});
        // Message 2 has level WARN, so it logs as WARNING with its parameter filled in. Message 4
        // has no level, so it logs as SEVERE with its identifier and raw parameters.
        assertEquals(List.of("WARNING BphCore:2 Disk C: is full",
                "SEVERE TextIdentifier[domain=BphCore,messageNumber=4] Params: [x,7]"), lines);
    }

    @Test
    void levelOfTheCatalogueDecidesWhetherLoggingIsEnabled() {
        julLogger.setLevel(Level.SEVERE);
        Logger logger = LogFactory.getInstance(LoggerImplTest.class);
        assertTrue(logger.isLogEnabled("BphCore", 1));
        assertFalse(logger.isLogEnabled("BphCore", 2));
        assertFalse(logger.isLogEnabled("BphCore", 4));
    }
}
