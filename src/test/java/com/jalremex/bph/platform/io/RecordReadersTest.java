/*
 * Checks the buffered record readers and the JMS byte stream. The fixed-length, separator and
 * token readers are driven through readLine and must return exactly the expected records, then
 * null. The JMS stream reads from a proxied BytesMessage and must return bytes as unsigned values
 * and -1 at the end.
 */
package com.jalremex.bph.platform.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Proxy;

import javax.jms.BytesMessage;
import javax.jms.MessageEOFException;

import org.junit.jupiter.api.Test;

class RecordReadersTest {

    /**
     * Three records split by CRLF; the last one is shorter and has no terminator.
     */
    private static final String RECORDS = "abcde\r\nfghij\r\nklm";

    @Test
    void fixedLengthReaderDropsLineEndsAndEndsOnAShortRecord() throws IOException {
        assertLines(new BufferedLineReader(new StringReader(RECORDS), 64, 5), "abcde", "fghij", "klm");
        // The line end inside the data is dropped, so a record runs across it: "ab" plus "cde"
        // forms the first 5-character record and "fg" is the short last one.
        assertLines(new BufferedLineReader(new StringReader("ab\ncdefg"), 64, 5), "abcde", "fg");
        // Blank lines give no empty records, so only "ab" comes back.
        assertLines(new BufferedLineReader(new StringReader("\n\nab\n\n"), 64, 2), "ab");
    }

    @Test
    void separatorReaderSkipsSeparatorsBetweenRecords() throws IOException {
        assertLines(new BufferedLineReader(new StringReader(RECORDS), 5, "\r\n".toCharArray()), "abcde", "fghij", "klm");
    }

    @Test
    void tokenReaderJoinsLinesUpToTheNextTokenLine() throws IOException {
        assertLines(new BufferedTokenDelimitedLineReader(
                new StringReader("-foo\nbar\n\n#note\n-baz\nqux\n"), 64, '-', "#"), "-foobar", "-bazqux");
        // With the one-argument constructor, all lines join into a single record.
        assertLines(new BufferedTokenDelimitedLineReader(new StringReader("a\nb\n")), "ab");
    }

    @Test
    void jmsStreamReadsUnsignedBytesUntilTheMessageEnds() throws IOException {
        JMSMessageInputStream in = new JMSMessageInputStream(message(0x41, 0xFF, 0x80));
        assertEquals(0x41, in.read());
        // 0xFF comes back as 255, not -1, so a real byte stays distinct from the end of the
        // message.
        assertEquals(0xFF, in.read());
        assertEquals(0x80, in.read());
        assertEquals(-1, in.read());
        assertEquals("xyz", new String(new JMSMessageInputStream(message('x', 'y', 'z')).readAllBytes()));
    }

    private static void assertLines(BufferedReader reader, String... lines) throws IOException {
        for (String line : lines) {
            assertEquals(line, reader.readLine());
        }
        assertNull(reader.readLine());
    }

    /** A BytesMessage whose body holds the given bytes. */
    private static BytesMessage message(int... body) {
        byte[] bytes = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            bytes[i] = (byte) body[i];
        }
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        return (BytesMessage) Proxy.newProxyInstance(BytesMessage.class.getClassLoader(),
                new Class<?>[] {BytesMessage.class}, (proxy, method, args) -> {
                    if (method.getName().equals("readBytes")) {
                        // ByteArrayInputStream returns the count of bytes read, or -1 once it is
                        // empty.
                        return in.read((byte[]) args[0]);
                    }
                    int b = in.read();
                    if (b < 0) {
                        throw new MessageEOFException("end of message");
                    }
                    // Both branches are cast to Object so readByte gets a Byte and the other
                    // methods an Integer; without the casts the conditional would promote both to
                    // int.
                    return method.getName().equals("readByte") ? (Object) (byte) b : (Object) b;
                });
    }
}
