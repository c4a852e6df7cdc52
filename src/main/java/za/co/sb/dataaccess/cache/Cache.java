package za.co.sb.dataaccess.cache;

/**
 * <p>Cache interface can be used to store any object.</p>
 * <p>It is guaranteed that the same key object will be used to access the same cached value.</p>
 * <p>Cache is thred safe. Multiple threads can access it at the same time.</p>
 */
public interface Cache<K, V> extends SlyCache<K, K, V>{}
