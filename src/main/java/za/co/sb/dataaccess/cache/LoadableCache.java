package za.co.sb.dataaccess.cache;

/**
 * The lookup key and the stored key are the same type, so convertKey is the identity.
 */
public abstract class LoadableCache<K,V> extends SlyLoadableCache<K, K, V> implements Cache<K, V>{

	public LoadableCache(Cache<? super K, ? super V> cache) {
		super(cache);
	}

	/**
	 * Simply returns parameter which represents a simle mapping.
	 */
	@Override
	protected K convertKey(K key){
		return key;
	}
}
