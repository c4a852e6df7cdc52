package za.co.sb.core.client.cache;

import java.util.HashMap;

import za.co.sb.core.client.messages.AbstractMessage;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.TransferObject;

/**
 * <b>&lt;Maintains an in memory cache of message service call results.&gt;</b> <br>
 * <br>
 * <b>This class defines the</b> methods available to interact with the in
 * memory cache.<br>
 */

public class CacheMap extends HashMap {

    /**
     * Every instance method works on this static field rather than on this.
     */
    private static CacheMap instance;

    private CacheMap() {
    }

    /**
     * Removes the CacheMapItem based on the CacheMapKey
     */
    public void removeCacheItem(String cacheCode) {
        instance.remove(cacheCode);
    }

    /**
     * Returns the CacheMapItem based on the CacheMapKey
     */
    public CacheMapItem getCacheItem(String cacheCode) {
        return (CacheMapItem)instance.get(cacheCode);
    }

    /**
     * Adds a cacheMapTOItem based on the message and query parameters or
     * update an existing cache item.
     */
    public void putCachedItem(AbstractMessage message, TransferObject queryParams, TransferObject results) {
        // An existing entry under the same key is updated in place. The cast assumes that entry
        // was stored as a TransferObject item.
        CacheMapItem item = getCacheItem(getCacheMapKey(queryParams, message));
        if (item == null) {
            item = CacheMapItemFactory.getCacheMapTOItem();
        }
        ((CacheMapTOItem)item).setCachedResult(results);
        putCachedItem(message, queryParams, item);
    }

    /**
     * Adds a cacheMapDataItem based on the message and query parameters or
     * update an existing cache item.
     */
    public void putCachedItem(AbstractMessage message, TransferObject queryParams, Data results) {
        CacheMapItem item = getCacheItem(getCacheMapKey(queryParams, message));
        if (item == null) {
            item = CacheMapItemFactory.getCacheMapDataItem();
        }
        ((CacheMapDataItem)item).setCachedResult(results);
        putCachedItem(message, queryParams, item);
    }

    /**
     * The key is built from the same query and message as the lookup, so a later get with equal
     * inputs finds this item.
     */
    private void putCachedItem(AbstractMessage message, TransferObject queryParams, CacheMapItem item) {
        item.setMessage(message);
        item.setQueryParameters(queryParams);
        item.setLastUpdatedTime(System.currentTimeMillis());
        instance.put(getCacheMapKey(queryParams, message), item);
    }

    public void clearCache() {
        // Empties the shared map in place, so references already held by callers stay usable.
        instance.clear();
    }

    public void refreshCache() {
    }

    /**
     * The key is the cache code (only when queryTO implements CacheCode), then function, then
     * module, then method if it is not blank. For code "X", function "F", module "M" and method
     * "get", the key is "XFMget".
     */
    public static String getCacheMapKey(TransferObject queryTO, AbstractMessage message) {
        String key = "";

        if ((queryTO != null) && (queryTO instanceof CacheCode)) {
            key += ((CacheCode)queryTO).returnCacheCode();
        }

        key += message.getModuleData().getFunction() + message.getModuleData().getModule();
        if ((message.getModuleData().getMethod() != null) && (!message.getModuleData().getMethod().trim().equals(""))) {
            key += message.getModuleData().getMethod();
        }
        return key;
    }

    public static CacheMap getInstance() {
        if (instance == null) {
            instance = new CacheMap();
        }
        return instance;
    }

}
