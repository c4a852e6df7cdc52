package za.co.sb.core.client.cache;

/**
 * <b>&lt;Provides a cache code for use when caching message responses.&gt;</b>
 */

public interface CacheCode {

	/**
	 * Holds the single character U+00DF.
	 */
	public final String BETA_CONSTANT = "\u00df";
	
	/**
	 * Text that CacheMap.getCacheMapKey puts at the start of the key for query objects
	 * implementing this interface.
	 */
	public String returnCacheCode();

}
