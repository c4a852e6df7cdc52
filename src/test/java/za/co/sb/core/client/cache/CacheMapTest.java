/*
 * Checks CacheMap, a singleton that files results under a key built from the query's cache code
 * and the message's function, module and method. A query that is a TransferObject gets a
 * CacheMapTOItem holding the query and its result. A null query files a Data result in a
 * CacheMapDataItem under the key without the cache-code prefix. Both tests work on the same
 * instance.
 */
package za.co.sb.core.client.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import za.co.sb.core.client.messages.AbstractMessage;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.to.TransferObject;

class CacheMapTest {

    /**
     * The fixed cache code "Q" becomes the leading part of the key.
     */
    static class Query implements TransferObject, CacheCode {
        public String returnCacheCode() {
            return "Q";
        }
    }

    @Test
    void cachedResultsAreFoundUnderTheQueryAndMessageKey() {
        AbstractMessage message = new AbstractMessage("Mod", "Fun", "get", 60, true, false) {
        };
        CacheMap cache = CacheMap.getInstance();
        Query query = new Query();
        TransferObject first = new Query();
        TransferObject second = new Query();
        cache.putCachedItem(message, query, first);
        String key = CacheMap.getCacheMapKey(query, message);
        // Q, then the function "Fun", the module "Mod" and the method "get", concatenated with no
        // separator.
        assertEquals("QFunModget", key);
        CacheMapTOItem item = (CacheMapTOItem) cache.getCacheItem(key);
        assertSame(first, item.getCachedResult());
        assertSame(query, item.getQueryParameters());
        assertFalse(item.mustRefreshNow());
        cache.putCachedItem(message, query, second);
        // Storing again under the same key updates the existing item in place: the item object is
        // the same, but it now holds the second result.
        assertSame(item, cache.getCacheItem(key));
        assertSame(second, item.getCachedResult());
        DataImpl data = new DataImpl();
        // With a null query the key drops its prefix, giving "FunModget".
        cache.putCachedItem(message, null, data);
        assertSame(data, ((CacheMapDataItem) cache.getCacheItem("FunModget")).getCachedResult());
        cache.removeCacheItem(key);
        assertNull(cache.getCacheItem(key));
    }

    @Test
    void clearingEmptiesTheMapThatCallersHold() {
        AbstractMessage message = new AbstractMessage("Mod", "Fun", "get", 60, true, false) {
        };
        CacheMap cache = CacheMap.getInstance();
        cache.putCachedItem(message, null, new DataImpl());
        cache.clearCache();
        assertNull(cache.getCacheItem("FunModget"));
        cache.putCachedItem(message, null, new DataImpl());
        // Clearing empties the entries but keeps the same instance, which stays usable for new
        // entries.
        assertSame(cache, CacheMap.getInstance());
    }
}
