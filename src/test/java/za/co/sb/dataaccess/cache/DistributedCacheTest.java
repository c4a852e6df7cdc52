/*
 * Tests the distributed caches that CacheFactory builds over an InMemoryDistributedMap bound under
 * a JNDI name, by looking straight into that backing map. In many-JVM mode the map holds each
 * value as a byte array under the key's string form, so every read gives an equal but new copy. In
 * one-JVM mode it holds the very object given. The configured-cache tests take the mode from a
 * JSON config bound at "cache.cfg" and unbind it afterwards.
 */
package za.co.sb.dataaccess.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.websphere.cache.InMemoryDistributedMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DistributedCacheTest {

    /**
     * TestJndi.bind uses rebind, so each test gets an empty map even when an earlier test bound
     * the same name.
     */
    private static InMemoryDistributedMap bindMap(String jndiName) throws Exception {
        InMemoryDistributedMap map = new InMemoryDistributedMap();
        TestJndi.bind(jndiName, map);
        return map;
    }

    @Test
    void manyJvmModeStoresValuesSerializedUnderStringKeys() throws Exception {
        InMemoryDistributedMap map = bindMap("cache/many");
        Cache<Integer, ArrayList<String>> cache = CacheFactory.getDistributedCache("cache/many");
        ArrayList<String> value = new ArrayList<String>(List.of("a"));
        assertNull(cache.put(1, value));
        // The integer key 1 is stored under the string "1", and the value as bytes rather than as
        // the list itself.
        assertInstanceOf(byte[].class, map.get("1"));
        assertEquals(value, cache.get(1));
        // Equal but not the same object: each get builds a new copy from the stored bytes, so
        // changing a fetched list does not change the cached one.
        assertNotSame(value, cache.get(1));
        assertTrue(cache.contains(1));
        assertEquals(value, cache.remove(1));
        assertFalse(cache.contains(1));
        assertEquals(0, cache.size());
    }

    @Test
    void oneJvmModeStoresObjectsAsGiven() throws Exception {
        InMemoryDistributedMap map = bindMap("cache/one");
        // With true as the last argument the cache runs in one-JVM mode and stores the object
        // itself, as the assertions below show.
        Cache<String, ArrayList<String>> cache = CacheFactory.getDistributedCache("one", "cache/one", true);
        ArrayList<String> value = new ArrayList<String>();
        cache.put("k", value);
        assertSame(value, map.get("k"));
        assertSame(value, cache.get("k"));
        assertSame(value, cache.remove("k"));
    }

    @Test
    void configuredCacheRunsInOneJvmOnlyWhenConfiguredNotDistributed() throws Exception {
        // Only cache/local has an entry, and it gives distributed as the string "false".
        // cache/shared has no entry, so it keeps the many-JVM form and stores bytes.
        TestJndi.bind("cache.cfg", "[{\"id\":\"cache/local\",\"config\":{\"timeToLive\":60,\"custom\":{\"distributed\":\"false\"}}}]");
        try {
            InMemoryDistributedMap local = bindMap("cache/local");
            InMemoryDistributedMap shared = bindMap("cache/shared");
            ArrayList<String> value = new ArrayList<String>();
            CacheFactory.<String, ArrayList<String>> getDistributedConfiguredCache("cache/local").put("k", value);
            CacheFactory.<String, ArrayList<String>> getDistributedConfiguredCache("cache/shared").put("k", value);
            assertSame(value, local.get("k"));
            assertInstanceOf(byte[].class, shared.get("k"));
        } finally {
            // The config must be unbound even when an assertion fails, or it would reach the other
            // tests that read "cache.cfg".
            TestJndi.unbind("cache.cfg");
        }
    }

    @Test
    void configuredCacheAcceptsABooleanDistributedProperty() throws Exception {
        // Same as the test above, but distributed is a JSON boolean rather than a string; both
        // forms must turn distribution off.
        TestJndi.bind("cache.cfg", "[{\"id\":\"cache/localbool\",\"config\":{\"timeToLive\":60,\"custom\":{\"distributed\":false}}}]");
        try {
            InMemoryDistributedMap local = bindMap("cache/localbool");
            ArrayList<String> value = new ArrayList<String>();
            CacheFactory.<String, ArrayList<String>> getDistributedConfiguredCache("cache/localbool").put("k", value);
            assertSame(value, local.get("k"));
        } finally {
            TestJndi.unbind("cache.cfg");
        }
    }
}
