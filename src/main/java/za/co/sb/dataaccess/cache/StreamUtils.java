package za.co.sb.dataaccess.cache;

import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Use this class for all the I/O operations with streams. <b><u>Please note:</u>
 * the functions to <b>close</b> the streams are not failing with exceptions if
 * any occurs, because it's pure <b>evil</b> to crash the whole brand new
 * operation and lose all the expensive data from {@link OutputStream}s, just
 * because of one bad stream which <b>couldn't be closed properly</b>. <br>
 * 
 * Even more, failing just on attempt to close the {@link InputStream} is also
 * quite aggressive tactics.</b></br>
 */
public class StreamUtils {
	private static final Logger LOG = LogFactory.getInstance(StreamUtils.class);

	/**
	 * 16 * 1024 = 16384 bytes.
	 */
	public static final int DEFAULT_BUFFER_SIZE = 16 * 1024;

	/**
	 * Try to close one single {@link Closeable}. If any occurs, log the error
	 * as error and continue. No other actions shall be performed.
	 */
	public static void close(final Closeable stream) {
		// Closing a null stream is a no-op.
		if (stream == null)
			return;

		closeStream(stream);
	}

	/**
	 * Closes multiple closeable streams at time. Each stream shall be closed,
	 * the errors if any shall be just logged.
	 */
	public static void close(final Closeable... closableStreams) {
		// A null or empty array is a no-op.
		if (closableStreams == null || closableStreams.length == 0)
			return;

		closeStreams(closableStreams);
	}

	/** Try to close one stream */
	private static void closeStream(final Closeable stream) {
		try {
			// Only IOException is caught and logged; runtime exceptions from close still
			// propagate.
			stream.close();
		} catch (IOException e) {
			LogUtils.logError(LOG, e, "Stream was NOT closed properly");
		}
	}

	/** Try to close multiple streams, skipping the null ones */
	private static void closeStreams(final Closeable... closeableStreams) {
		// Each element goes through close(Closeable), so nulls are skipped. Because IOException is
		// caught per stream, one failure does not stop the rest from being closed.
		for (final Closeable stream : closeableStreams)
			close(stream);
	}

	/**
	 * Copies data between 2 streams, using default size of the internal buffer
	 * 
	 * @return number of the bytes copied
	 */
	public static int copy(final InputStream is, final OutputStream os) throws IOException {
		// copy closes neither stream; both stay with the caller.
		checkStreams(is, os);
		return copyData(DEFAULT_BUFFER_SIZE, is, os);
	}

	/**
	 * Copies data between 2 streams, using custom size of the internal buffer
	 * 
	 * @return number of the bytes copied
	 */
	public static int copy(final int bufferSize, final InputStream is, final OutputStream os) throws IOException {
		// The buffer size is validated before the streams, so a bad size is reported even when a
		// stream is null.
		checkBufferSize(bufferSize);
		checkStreams(is, os);
		return copyData(bufferSize, is, os);
	}

	/**
	 * the ultimate data copy function
	 * 
	 * @return number of bytes copied
	 */
	private static int copyData(final int bufferSize, final InputStream is, final OutputStream os) throws IOException {
		byte[] buffer = new byte[bufferSize];
		int byteCount = 0;

		// The loop ends when read returns -1 at end of stream. Each read fills at most bufferSize
		// bytes: 40000 bytes with the default buffer may arrive as 16384 + 16384 + 7232 and return
		// 40000. The count is an int, so totals above 2147483647 bytes wrap negative.
		for (int length = 0; (length = is.read(buffer)) > 0;) {
			os.write(buffer, 0, length);
			byteCount += length;
		}

		return byteCount;
	}

	private static void checkStreams(final InputStream is, final OutputStream os) {
		if (is == null || os == null)
			throw new NullPointerException("Passed streams cannot be null");
	}

	private static void checkBufferSize(final int bufferSize) {
		if (bufferSize < 1)
			throw new IllegalArgumentException("The buffer size cannot be less than 1 byte");
	}

	/**
	 * copies data from the input stream into output stream with subsequent
	 * closure of the input stream. THe default size of the internal buffe is
	 * used.
	 */
	public static int transfer(final InputStream is, final OutputStream os) throws IOException {
		checkStreams(is, os);
		return transferData(DEFAULT_BUFFER_SIZE, is, os);
	}

	/**
	 * copies data from the input stream into output stream with subsequent
	 * closure of the input stream. The custom size of the internal buffe is
	 * used.
	 */
	public static int transfer(final int bufferSize, final InputStream is, final OutputStream os) throws IOException {
		checkBufferSize(bufferSize);
		checkStreams(is, os);
		return transferData(bufferSize, is, os);
	}

	/**
	 * the ultimate data transfer function
	 * 
	 * @return number of bytes copied
	 */
	private static int transferData(final int bufferSize, final InputStream is, final OutputStream os) throws IOException {
		// The input is closed in finally, even when copying fails. The output is left open and is
		// not flushed here.
		try {
			return copyData(bufferSize, is, os);
		} finally {
			closeStream(is);
		}
	}

	/**
	 * copies data from the input stream into output stream with subsequent
	 * closure both the of sreams. THe default size of the internal buffer is
	 * used.This is more simplified version of the
	 * {@link #transfer(InputStream, OutputStream)} with just replacement of
	 * whole input stream with the output one.
	 */
	public static int move(final InputStream is, final OutputStream os) throws IOException {
		checkStreams(is, os);
		return moveData(DEFAULT_BUFFER_SIZE, is, os);
	}

	/**
	 * copies data from the input stream into output stream with subsequent
	 * closure both of sreams. The custom size of the internal buffe is used.
	 * <br>
	 * This is more simplified version of the
	 * {@link #transfer(InputStream, OutputStream)} with just replacement of
	 * whole input stream with the output one.
	 */
	public static int move(final int bufferSize, final InputStream is, final OutputStream os) throws IOException {
		checkBufferSize(bufferSize);
		checkStreams(is, os);
		return moveData(bufferSize, is, os);
	}

	/**
	 * the ultimate data move function
	 * 
	 * @return number of bytes copied
	 */
	private static int moveData(final int bufferSize, final InputStream is, final OutputStream os) throws IOException {
		try {
			final int byteCount = copyData(bufferSize, is, os);
			os.flush();
			return byteCount;
		} finally {
			// The input is closed first, then the output. The output is flushed before closing, so
			// a failed flush is thrown; errors on close itself are only logged.
			closeStreams(is, os);
		}
	}

	/**
	 * Copies data between 1 provider stream into multiple
	 * {@link OutputStream}s The default size of the internal buffe is used.
	 * 
	 * @return number of the bytes copied
	 */
	public static int copy(final InputStream is, final OutputStream... outStreams) throws IOException {
		checkStreams(is, outStreams);
		return copyData(DEFAULT_BUFFER_SIZE, is, outStreams);
	}

	/**
	 * Copies data between 1 provider stream into multiple
	 * {@link OutputStream}s The custom size of the internal buffer is used.
	 * 
	 * @return number of the bytes copied
	 */
	public static int copy(final int bufferSize, final InputStream is, final OutputStream... outStreams) throws IOException {
		checkBufferSize(bufferSize);
		checkStreams(is, outStreams);
		return copyData(bufferSize, is, outStreams);
	}

	/**
	 * the ultimate data copy function
	 * 
	 * @return number of bytes copied
	 */
	private static int copyData(final int bufferSize, final InputStream is, final OutputStream[] outStreams) throws IOException {
		byte[] buffer = new byte[bufferSize];
		int byteCount = 0;

		// Each chunk is written to every output in array order before the next read. If one write
		// throws, the outputs before it already hold that chunk.
		for (int length = 0; (length = is.read(buffer)) > 0;) {
			// TODO strange to throw exceptions here: if you write in many
			// streams and 2nd or next throws
			// the first one will already write the data, so we have
			// inconsistency and no other solution than to
			// fail. Let's put here the question of integrity: shall we use
			// transactional output streams,
			// so that the whole data should be committed properly, or not at
			// at all. May be this is too expensive,
			// we should prefer transactional stream from outside?
			for (final OutputStream os : outStreams)
				os.write(buffer, 0, length);

			byteCount += length;
		}

		return byteCount;
	}

	/**
	 * Copies from one {@link InputStream} into multiple ones. The default size
	 * of the internal buffer is used.
	 * 
	 * @return number of the bytes copied
	 */
	public static int transfer(final InputStream is, final OutputStream... outStreams) throws IOException {
		checkStreams(is, outStreams);
		return transferData(DEFAULT_BUFFER_SIZE, is, outStreams);
	}

	/**
	 * Copies from one {@link InputStream} into multiple ones. The custom size
	 * of the internal buffer is used.
	 * 
	 * @return number of the bytes copied
	 */
	public static int transfer(final int bufferSize, final InputStream is, final OutputStream... outStreams) throws IOException {
		checkBufferSize(bufferSize);
		checkStreams(is, outStreams);
		return transferData(bufferSize, is, outStreams);
	}

	/**
	 * the ultimate data transfer function
	 * 
	 * @return number of bytes copied
	 */
	private static int transferData(final int bufferSize, final InputStream is, final OutputStream[] outStreams) throws IOException {
		try {
			return copyData(bufferSize, is, outStreams);
		} finally {
			closeStream(is);
		}
	}

	/**
	 * Copies from one {@link InputStream} into multiple ones. Closes all the
	 * streams automatically.<br>
	 * The default size of the internal buffer is used.
	 * 
	 * @return number of the bytes copied
	 */
	public static int move(final InputStream is, final OutputStream... outStreams) throws IOException {
		checkStreams(is, outStreams);
		return moveData(DEFAULT_BUFFER_SIZE, is, outStreams);
	}

	/**
	 * Copies from one {@link InputStream} into multiple ones. Closes all the
	 * streams automatically. <br>
	 * The custom size of the internal buffer is used.
	 * 
	 * @return number of the bytes copied
	 */
	public static int move(final int bufferSize, final InputStream is, final OutputStream... outStreams) throws IOException {
		checkBufferSize(bufferSize);
		checkStreams(is, outStreams);
		return moveData(bufferSize, is, outStreams);
	}

	/**
	 * the ultimate data move function
	 * 
	 * @return number of bytes copied
	 */
	private static int moveData(final int bufferSize, final InputStream is, final OutputStream[] outStreams) throws IOException {
		try {
			final int byteCount = copyData(bufferSize, is, outStreams);
			for (final OutputStream os : outStreams)
				os.flush();
			return byteCount;
		} finally {
			// Every output is closed even if closing the input failed, since each close logs its
			// own IOException.
			closeStream(is);
			closeStreams(outStreams);
		}
	}

	/**
	 * All outputs are checked before anything is read, so a null element fails without consuming
	 * input. The message gives its position, e.g. "[index 1/3]" for the second of three.
	 */
	private static void checkStreams(final InputStream is, final OutputStream[] outputStreams) {
		if (is == null || outputStreams == null)
			throw new NullPointerException("Passed streams cannot be null");
		if (outputStreams.length == 0)
			throw new IllegalArgumentException("Should be provided at least one output stream");

		for (int i = 0; i < outputStreams.length; i++)
			if (outputStreams[i] == null)
				throw new NullPointerException("Passed streams cannot be null [index " + i + "/" + outputStreams.length + "]");
	}

	public static InputStream asStream(final byte[] data) {
		// A null array yields a null stream, not an empty one.
		if (data == null)
			return null;

		return new ByteArrayInputStream(data);
	}

	/**
	 * Reads all the data from the input stream and closes it
	 */
	public static byte[] readData(final InputStream is) throws IOException {
		// The buffer starts at 16384 bytes and grows as needed. A null input fails in checkStreams
		// with NullPointerException.
		final ByteArrayOutputStream os = new ByteArrayOutputStream(DEFAULT_BUFFER_SIZE);

		// transfer closes the input; the byte array stream needs no closing.
		transfer(is, os);

		return os.toByteArray();
	}

}
