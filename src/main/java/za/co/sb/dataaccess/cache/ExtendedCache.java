package za.co.sb.dataaccess.cache;

/**
 * <p>Extended Cache interface can be used to store any object with operations like <code>remove</code>, <code>replace</code> and <code>putIfAbsent</code>.</p>
 * <p>It is guaranteed that the same key object will be used to access the same cached value.</p>
 * <p>Cache is thred safe. Multiple threads can access it at the same time.</p>
 */
public interface ExtendedCache<K, V> extends ExtendedSlyCache<K, K, V>, Cache<K, V>{}
