/*
 * Checks that TestModule.main logs the module type and then "ABI" at debug level. A handler added
 * for the test catches each record's raw message in a list, and the finally block removes it so
 * later logging does not feed this list.
 */
package za.co.sb.channel.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class TestModuleTest {

    @Test
    void mainLogsModuleAndAuthoriseStatusTypesAtDebug() {
        final List<String> lines = new ArrayList<String>();
        final Logger logger = Logger.getLogger(TestModule.class.getName());
        final Handler handler = new Handler() {
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }
            public void flush() {
            }
            public void close() {
            }
        };
        // Without FINE, debug records would be filtered out before they reached the handler.
        logger.setLevel(Level.FINE);
        logger.addHandler(handler);
        try {
            TestModule.main(new String[0]);
        } finally {
            logger.removeHandler(handler);
        }
        // The messages are compared as getMessage returns them, unformatted and in the order they
        // were logged.
        assertEquals(List.of(Module.BANK.getType(), "ABI"), lines);
    }
}
