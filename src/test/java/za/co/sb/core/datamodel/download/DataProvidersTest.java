/*
 * Checks the DataProvider kinds, each of which reads through the DataAccessProvider handed to it.
 * The file, WebDAV and database providers open their source there, while the offset provider wraps
 * another provider and skips bytes from its stream. The stream provider and the failed provider
 * need no access provider at all.
 */
package za.co.sb.core.datamodel.download;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DataProvidersTest {

    /** Serves every source from memory, under a key naming the source. */
    static class MemoryAccess implements DataAccessProvider {
        final Map<String, String> data = new HashMap<String, String>();

        private InputStream open(String key) {
            return new ByteArrayInputStream(data.get(key).getBytes());
        }

        public InputStream getFileStream(String filePath) {
            return open("file:" + filePath);
        }

        public InputStream getDBStream(String sql, List<Object> parameters) {
            // The key is the SQL followed by the parameter list's toString, e.g. "select data" and
            // [7] give "select data[7]".
            return open(sql + parameters);
        }

        public InputStream getWebDavFileStream(String filePath) {
            return open("dav:" + filePath);
        }

        /**
         * For these ASCII strings the character count equals the byte count.
         */
        public long getFileSize(String filePath) {
            return data.get("file:" + filePath).length();
        }

        public long getDBDataSize(String sql, List<Object> parameters) {
            // The stored text is parsed as the database size, so it must be a number.
            return Long.parseLong(data.get(sql + parameters));
        }

        public long getWebDavFileSize(String filePath) {
            return data.get("dav:" + filePath).length();
        }
    }

    /** A stream that tells its size, as the provider looks for. */
    public static class SizedStream extends ByteArrayInputStream {
        public SizedStream(byte[] data) {
            super(data);
        }

        public Long getSize() {
            // count is the end of the buffer, so this stays the full length however much has been
            // read.
            return (long) count;
        }
    }

    static String read(InputStream in) throws IOException {
        // Bytes are decoded with the platform default charset, which suits the ASCII test data.
        return new String(in.readAllBytes());
    }

    @Test
    void providersReadThroughTheAccessProviderTheyAreHanded() throws Exception {
        MemoryAccess access = new MemoryAccess();
        access.data.put("file:/a.txt", "file");
        access.data.put("dav:/b.txt", "webdav");
        access.data.put("select data[7]", "rows");
        access.data.put("select size[7]", "42");
        DataProvider file = new FileStorageDataProvider("/a.txt");
        assertEquals("file", read(file.getInputStream(access)));
        // "file" is four bytes long.
        assertEquals(4, file.getDataSize(access));
        assertEquals("webdav", read(new WebDavFileDataProvider("/b.txt").getInputStream(access)));
        DataProvider db = new DatabaseDataProvider("select data", "select size", List.<Object> of(7));
        assertEquals("rows", read(db.getInputStream(access)));
        // The size comes from the size query with the same parameters, "select size[7]".
        assertEquals(42, db.getDataSize(access));
        DataProvider offset = new OffsetDataProvider(file, 2);
        // Skipping 2 bytes of "file" leaves "le".
        assertEquals("le", read(offset.getInputStream(access)));
        // A second call gives the same text, so each call opens a fresh stream from the wrapped
        // provider.
        assertEquals("le", read(offset.getInputStream(access)));
        // The size reported is the wrapped provider's 4, not reduced by the offset.
        assertEquals(4, offset.getDataSize(access));
        assertEquals(3, new InputStreamDataProvider(new SizedStream(new byte[3])).getDataSize(access));
        // A stream with no getSize leaves the size unknown, reported as -1.
        assertEquals(-1, new InputStreamDataProvider(new ByteArrayInputStream(new byte[3])).getDataSize(access));
        IllegalStateException cause = new IllegalStateException();
        FailedDataProvider failed = new FailedDataProvider(cause);
        assertEquals(-1, failed.getDataSize(access));
        // A failed provider serves an empty stream and keeps the exception it was given.
        assertEquals("", read(failed.getInputStream(access)));
        assertSame(cause, failed.getException());
    }

    @Test
    void offsetFailsWithDataAccessExceptionWhenTheStreamCannotSkip() {
        // Its read always throws, so a skip that reads through this stream meets the failure.
        DataProvider broken = new InputStreamDataProvider(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        });
        // The IOException comes back wrapped in a DataAccessException. A null access provider is
        // enough here because the stream is held already.
        DataAccessException e = assertThrows(DataAccessException.class, () -> new OffsetDataProvider(broken, 1).getInputStream(null));
        assertInstanceOf(IOException.class, e.getCause());
        // A negative offset is refused when the provider is built.
        assertThrows(IllegalArgumentException.class, () -> new OffsetDataProvider(broken, -1));
    }

    @Test
    void offsetIsSkippedWholeWhenTheStreamSkipsLittleAtATime() throws Exception {
        DataProvider chunked = new InputStreamDataProvider(new ByteArrayInputStream("0123456789".getBytes()) {
            @Override
            public synchronized long skip(long n) {
                // Each skip call moves at most two bytes.
                return super.skip(Math.min(n, 2));
            }
        });

        // An offset of 7 takes skips of 2, 2, 2 and 1, leaving "789", so the provider must keep
        // skipping until the whole offset is passed.
        assertEquals("789", read(new OffsetDataProvider(chunked, 7).getInputStream(null)));
    }
}
