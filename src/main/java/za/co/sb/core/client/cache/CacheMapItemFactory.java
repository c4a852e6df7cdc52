/*
 * Creates empty cache items of either kind. Each static call returns a new, unshared item, and the
 * lazily created singleton is not needed to use them.
 */
package za.co.sb.core.client.cache;

/**
 * <b>&lt;Generates a cacheItem depending on the cache type.&gt;</b>
 */

public class CacheMapItemFactory {
	
	
	private static CacheMapItemFactory instance = null;
	
	
	private CacheMapItemFactory(){
		
	}
	
	public static CacheMapItemFactory getInstance(){
		if(instance == null){
			instance = new CacheMapItemFactory();
		}
		return instance;
	}
	
	public static CacheMapItem getCacheMapDataItem(){
		return new CacheMapDataItem();
	}
	
	public static CacheMapItem getCacheMapTOItem(){
		return new CacheMapTOItem();
	}

}
