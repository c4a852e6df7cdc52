/*
 * Holds the array given to init by reference and drains it into caller arrays in chunks. It nulls
 * consumed slots of that array and drops it once fully read, so isEmpty turns true again.
 */
package za.co.sb.collection;

import java.util.Arrays;

public class Buffer<T> {

	private T[] buffer;
	private int readIndex;

	public boolean isEmpty() {
		return buffer == null;
	}

	public void init(T[] data) {
		this.buffer = data;
	}

	/**
	 * Example: with 10 elements, a call with length 4 copies 4 and returns 4; a later call with
	 * length 8 copies the remaining 6, resets and returns 6.
	 */
	public int moveDataTo(T[] array, int startPos, int length) {
		if (buffer == null)
			return 0;
		int bufferLength = buffer.length - readIndex;
		if (bufferLength > length) {
			System.arraycopy(buffer, readIndex, array, startPos, length);
			moveReadIndex(length);
			return length;
		}
		System.arraycopy(buffer, readIndex, array, startPos, bufferLength);
		resetBuffer();
		return bufferLength;
	}

	private void moveReadIndex(int length) {
		int newReadIndex = readIndex + length;
		if (newReadIndex < buffer.length) {
			Arrays.fill(buffer, readIndex, newReadIndex, null);
			readIndex = newReadIndex;
		} else {
			resetBuffer();
		}
	}

	private void resetBuffer() {
		buffer = null;
		readIndex = 0;
	}

}
