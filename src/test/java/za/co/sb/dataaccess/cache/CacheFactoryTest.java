/*
 * Checks caches built by CacheFactory: time to live read by id from the cache configuration,
 * expiry, custom properties, read-through loading with renewal, and following refreshes of the
 * cache configuration. One test interleaves an overwrite with a read to check that ConfiguredCache
 * returns the newer value. The last test checks that StreamUtils.move reports an IOException from
 * the final flush.
 */
package za.co.sb.dataaccess.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

import za.co.sb.dataaccess.config.Config;
import za.co.sb.dataaccess.config.ConfigFactory;

class CacheFactoryTest {

    @Test
    void cachesByIdTakeTheirTimeToLiveFromCacheCfg() {
        // All three cache kinds for the same id share the 600000 ms time to live and store values
        // normally.
        for (ExtendedCache<String, String> cache : List.of(CacheFactory.<String, String> getCache("by-id"),
                CacheFactory.<String, String> getSoftCache("by-id"), CacheFactory.<String, String> getSoftValueCache("by-id"))) {
            assertEquals(600000, ((ConfigurableCache<?, ?>) cache).getConfig().getTimeToLive());
            cache.put("k", "v");
            assertEquals("v", cache.get("k"));
        }
    }

    @Test
    void configuredCachesExpireEntriesAndKeepTheirProperties() throws Exception {
        // A 50 ms time to live; sleeping 80 ms passes it, and the expired entry also leaves the
        // size count.
        ExtendedCache<String, String> cache = CacheFactory.getSoftValueCache(new CacheConfig(50, Map.<String, Object> of("owner", "me")));
        cache.put("k", "v");
        assertEquals("v", cache.get("k"));
        assertEquals("me", cache.getCustomProperty("owner"));
        Thread.sleep(80);
        assertNull(cache.get("k"));
        assertEquals(0, cache.size());
    }

    @Test
    void readsThatOverlapAnOverwriteGiveTheNewValue() {
        // A holder is needed because the anonymous BasicCache must call the ConfiguredCache that
        // is built only after it.
        AtomicReference<ExtendedCache<String, String>> adapter = new AtomicReference<>();
        // Names the wrapped method that should trigger one overwrite; compareAndSet clears it, so
        // the nested put does not overwrite again.
        AtomicReference<String> overwriteIn = new AtomicReference<>();
        BasicCache<String, Object> wrapped = new BasicCache<String, Object>() {
            @Override
            public Object get(String key) {
                // The wrapped read finishes before the overwrite, so returning "new" requires
                // ConfiguredCache not to hand back that earlier read.
                return overwriteOnce("get", key, super.get(key));
            }

            @Override
            public Object putIfAbsent(String key, Object value) {
                return overwriteOnce("putIfAbsent", key, super.putIfAbsent(key, value));
            }

            private Object overwriteOnce(String method, String key, Object holder) {
                if (overwriteIn.compareAndSet(method, null)) {
                    adapter.get().put(key, "new");
                }
                return holder;
            }
        };
        adapter.set(new ConfiguredCache<String, String>(wrapped, new CacheConfig(60000, Map.<String, Object> of())));
        adapter.get().put("k", "old");
        overwriteIn.set("get");
        assertEquals("new", adapter.get().get("k"));
        adapter.get().put("p", "old");
        overwriteIn.set("putIfAbsent");
        // putIfAbsent on a present key returns the existing value, here the overwritten "new".
        assertEquals("new", adapter.get().putIfAbsent("p", "mine"));
    }

    @Test
    void loadableCacheReadsThroughOnceAndRenewsOnDemand() {
        AtomicInteger loads = new AtomicInteger();
        // The backing cache carries custom property a=1; the loader counts calls and returns the
        // key length, or null for "none".
        LoadableCache<String, Integer> cache = new LoadableCache<String, Integer>(CacheFactory.<String, Integer> getCache(Map.<String, Object> of("a", 1))) {
            @Override
            protected Integer loadValueFor(String key) {
                loads.incrementAndGet();
                return key.equals("none") ? null : key.length();
            }
        };
        assertEquals(3, cache.get("abc"));
        assertEquals(3, cache.get("abc"));
        assertNull(cache.get("none"));
        assertNull(cache.get("none"));
        assertTrue(cache.contains("none"));
        // "abc" and "none" each load once, the null result being cached since contains is true, so
        // there are two loads.
        assertEquals(2, loads.get());
        // renew forces a fresh load even though the value is cached, raising the count to 3.
        assertEquals(3, cache.renew("abc"));
        assertEquals(3, loads.get());
        // Direct puts are refused because values come only from the loader.
        assertThrows(UnsupportedOperationException.class, () -> cache.put("x", 1));
        assertEquals(1, cache.getCustomProperty("a", 0));
    }

    @Test
    void configCacheFollowsRefreshesOfItsOwnConfig() throws Exception {
        // TestJndi binds the cache configuration: "follow" starts with a 1000 ms time to live.
        TestJndi.bind("cache.cfg", "[{\"id\":\"cache/config\",\"config\":{\"timeToLive\":600000}},{\"id\":\"follow\",\"config\":{\"timeToLive\":1000}}]");
        ConfigurableCache<?, ?> cache = (ConfigurableCache<?, ?>) CacheFactory.getCache("follow");
        // Reads id "cache/config" from the same source and parses only timeToLive from each entry.
        Config<CacheConfig> cacheConfig = ConfigFactory.getConfig("cache/config", CacheFactory.<String, CacheConfig> getCache(), "cache",
                "config/cache.cfg", "cache.cfg", json -> new CacheConfig(json.getInt("timeToLive"), Map.<String, Object> of()));
        try {
            cacheConfig.refresh();
            assertEquals(1000, cache.getConfig().getTimeToLive());
            TestJndi.bind("cache.cfg", "[{\"id\":\"cache/config\",\"config\":{\"timeToLive\":0}},{\"id\":\"follow\",\"config\":{\"timeToLive\":2000}}]");
            // Rebinding alone leaves the cache unchanged until the configuration is refreshed.
            assertEquals(1000, cache.getConfig().getTimeToLive());
            cacheConfig.refresh();
            // The short sleep lets the refreshed value reach the cache before it is checked.
            Thread.sleep(5);
            assertEquals(2000, cache.getConfig().getTimeToLive());
        } finally {
            // Unbinding and refreshing restores the configuration so later tests do not see these
            // values.
            TestJndi.unbind("cache.cfg");
            cacheConfig.refresh();
        }
    }

    @Test
    void removingAKeyLoadedAsNullGivesNull() {
        LoadableCache<String, Integer> cache = new LoadableCache<String, Integer>(CacheFactory.<String, Integer> getCache()) {
            @Override
            protected Integer loadValueFor(String key) {
                return null;
            }
        };
        assertNull(cache.get("none"));
        // Removing a key whose load gave null returns null.
        Integer removed = cache.remove("none");
        assertNull(removed);
    }

    @Test
    void moveReportsAFailedFinalFlush() {
        // Every write fails; the buffered wrapper holds the 10 bytes, so the failure appears only
        // when they are flushed.
        OutputStream failing = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        };
        // Both the two-stream and the three-stream forms of move must let that flush failure
        // surface as an IOException.
        assertThrows(IOException.class, () -> StreamUtils.move(new ByteArrayInputStream(new byte[10]), new BufferedOutputStream(failing)));
        assertThrows(IOException.class, () -> StreamUtils.move(new ByteArrayInputStream(new byte[10]),
                new BufferedOutputStream(failing), new ByteArrayOutputStream()));
    }
}
