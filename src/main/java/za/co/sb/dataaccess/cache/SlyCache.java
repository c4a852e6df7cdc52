package za.co.sb.dataaccess.cache;

import java.util.Map;

/**
 * Lookups use the caller's key type S, while put, contains and remove take the storage key type K
 * directly.
 */
public interface SlyCache<S, K, V> {

	/**
	 * Returns value by key or value by <code>null</code> if non-loaded yet
	 */
	public V get(S key);
	
	/**
	 * Associates the specified value with the specified key in this cache.
	 * 
	 */
	public V put(K key, V value);
	
	public int size();
	
	public void clear();
	
	/**
	 * Property values are fixed by the implementation; the interface declares no way to change
	 * them.
	 */
	public Map<String, Object> getCustomProperties();
	
	public Object getCustomProperty(String name);
	
	/**
	 * Return the property value associated with the given name, or
	 * <code>null</code> if there is no such custom property defined for this cache
	 * instance. If <code>null</code> is not a suitable default for the given
	 * property, the default value can be overridden by passing in the desired
	 * &quot;defaultValue&quot;.
	 * 
	 * @param name
	 *            The name of the custom property that value or default value
	 *            should be retrieved
	 * @param defaultValue
	 *            The value that should be returned in case no such property is
	 *            defined
	 * 
	 * @return The property value associated with the given name, or
	 *         <code>null</code> if defaultValue as returned is <code>null</code> too or a
	 *         valueof null was explicitly assigned to this property definition
	 *         during cache creation
	 */
	public <T> T getCustomProperty(final String name, final T defaultValue);
	
	public boolean contains(K key);
	
	public V remove(K key);
}
