/*
 * Fixed-capacity FIFO ring: put writes at putIndex and take reads at getIndex, both wrapping
 * modulo the capacity. Only count tells empty from full, since the indices are equal in both
 * cases.
 */
package za.co.sb.collection;

import java.util.Arrays;

public class CircleBuffer<T> {
	private Object[] array;
	private int putIndex = 0;
	private int getIndex = 0;
	private int count = 0;

	public CircleBuffer(int maxObjectCount) {
		array = new Object[maxObjectCount];
	}

	public T take() {
		if(count == 0) {			
			return null;
		}
		
		count--;
		
		@SuppressWarnings("unchecked")
		T obj = (T) array[getIndex];
		array[getIndex] = null;
		getIndex = (getIndex + 1) % array.length;
		
		return obj;
	}
	
	/**
	 * Refusing null means take returns null only when the buffer is empty.
	 */
	public boolean put(T obj) {
		if(obj == null || count == array.length) {
			return false;
		}
				
		count++;
		array[putIndex] = obj;	
		putIndex = (putIndex + 1) % array.length;
		
		return true;
	}
	
	public void clear() {
		if (count > 0) {
			// stored elements may wrap around the end, so clear every slot
			Arrays.fill(array, null);
		}
		putIndex = 0;
		getIndex = 0;
		count = 0;
	}
	
	public int size() {
		return count;
	}
}
