package za.co.sb.dataaccess.cache;

/**
 * Conditional operations meant to be atomic. AbstractConfigurableCacheAdapter builds them from a
 * read followed by a conditional call on the wrapped cache. They therefore stay correct only if
 * the wrapped cache's own conditional remove, replace and putIfAbsent are atomic, and only if its
 * holders compare equal by content.
 */
public interface ExtendedSlyCache<S, K, V> extends SlyCache<S, K, V> {
	/**
	 * Removes the mapping for this key from this map if present and value equals to the parameter.
	 * This method will return true, if the mapping has been removed as a result of this call, otherwise false.
	 * 
	 * @param key key whose mapping is to be removed from the map.
	 * @param value value to compare to.
	 * @return true if the mapping for this key has been removed. 
	 */
	boolean remove(K key, V value);
	
	/**
	 * Replaces the entry for a key only if currently mapped to a given value.
	 * This is equivalent to
	 * <pre>
	 *   if (map.containsKey(key) && map.get(key).equals(oldValue)) {
	 *       map.put(key, newValue);
	 *       return true;
	 *   } else return false;</pre>
	 * except that the action is performed atomically.
	 *
	 * @param key key with which the specified value is associated
	 * @param oldValue value expected to be associated with the specified key
	 * @param newValue value to be associated with the specified key
	 * @return <tt>true</tt> if the value was replaced
	 */
	boolean replace(K key, V oldValue, V newValue);
	
	/**
     * Replaces the entry for a key only if currently mapped to some value.
     * This is equivalent to
     * <pre>
     *   if (map.containsKey(key)) {
     *       return map.put(key, value);
     *   } else return null;</pre>
     * except that the action is performed atomically.
     *
     * @param key key with which the specified value is associated
     * @param value value to be associated with the specified key
     * @return the previous value associated with the specified key, or
     *         <tt>null</tt> if there was no mapping for the key.
     */
    V replace(K key, V value);
    
    /**
     * If the specified key is not already associated with a value, associate it with the given value.
     * This is equivalent to
     * <pre>
     *   if (!map.containsKey(key))
     *      return map.put(key, value);
     *   else
     *      return map.get(key);</pre>
     * except that the action is performed atomically.
     *
     * @param key key with which the specified value is to be associated
     * @param value value to be associated with the specified key
     * @return the previous value associated with the specified key, or
     *         <tt>null</tt> if there was no mapping for the key.
     */
    V putIfAbsent(K key, V value);
}
