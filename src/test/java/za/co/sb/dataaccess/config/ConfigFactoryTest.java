/*
 * Tests where ConfigFactory finds a config and how a cached Config keeps its value. A config
 * source is a JSON array of entries with an id and a config object, and PARSER turns the chosen
 * config object into its "v" string. The last test checks that ConfigFactory can be initialised in
 * a fresh class loader before CacheFactory.
 */
package za.co.sb.dataaccess.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

import za.co.sb.dataaccess.cache.CacheFactory;
import za.co.sb.dataaccess.cache.TestJndi;

class ConfigFactoryTest {

    private static final String FILE = "config/config-factory-test.cfg";
    private static final ConfigParser<String> PARSER = json -> json.getString("v");

    @Test
    void configComesFromJndiThenTheFileThenTheDefaultEntry() throws Exception {
        TestJndi.bind("configFactoryTest", "[{\"id\":\"both\",\"config\":{\"v\":\"jndi\"}}]");
        // "both" is in the JNDI entry, so its value wins. "fromFile" is not in JNDI, so its value
        // comes from the file. "other" is in neither, so it takes the file's default entry.
        assertEquals("jndi", ConfigFactory.getOnceOffConfig("both", FILE, "configFactoryTest", PARSER));
        assertEquals("file", ConfigFactory.getOnceOffConfig("fromFile", FILE, "configFactoryTest", PARSER));
        assertEquals("file-default", ConfigFactory.getOnceOffConfig("other", FILE, "configFactoryTest", PARSER));
        // When neither the file nor the JNDI name yields a config, getOnceOffConfig throws
        // IllegalStateException instead of returning null.
        assertThrows(IllegalStateException.class, () -> ConfigFactory.getOnceOffConfig("other", "config/none.cfg", "none", PARSER));
    }

    @Test
    void cachedConfigKeepsItsValueUntilRefreshed() throws Exception {
        TestJndi.bind("configFactoryRefresh", "[{\"id\":\"refreshed\",\"config\":{\"v\":\"one\"}}]");
        Config<String> config = ConfigFactory.getConfig("refreshed", CacheFactory.<String, String> getCache(), "test", FILE, "configFactoryRefresh", PARSER);
        assertEquals("one", config.get());
        // Rebinding changes the source, but get keeps the value it cached. Only refresh reads the
        // source again, and after that get returns the new value.
        TestJndi.bind("configFactoryRefresh", "[{\"id\":\"refreshed\",\"config\":{\"v\":\"two\"}}]");
        assertEquals("one", config.get());
        assertEquals("two", config.refresh());
        assertEquals("two", config.get());
    }

    /** A fresh copy of the data access classes, so ConfigFactory can be the first one set up. */
    @Test
    void configFactoryMayBeSetUpBeforeCacheFactory() throws Exception {
        // A child-first loader for the project's own packages: it defines their classes again from
        // the parent's bytes, so their static state starts empty, and it delegates all other
        // classes as usual. The lock and the findLoadedClass check stop a class from being defined
        // twice, which defineClass would reject with a LinkageError.
        ClassLoader fresh = new ClassLoader(getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("za.co.sb.dataaccess.")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                        byte[] bytes = in.readAllBytes();
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        // ConfigFactory is initialised first in the fresh loader. The test passes only if this
        // works while CacheFactory is not yet set up, and CacheFactory still hands out a cache
        // afterwards.
        Class.forName(ConfigFactory.class.getName(), true, fresh);
        Object cache = fresh.loadClass(CacheFactory.class.getName()).getMethod("getCache", String.class).invoke(null, "default");
        assertEquals("za.co.sb.dataaccess.cache.DynamicConfigurableCache", cache.getClass().getName());
        // Shows that the cache comes from the fresh copy, not from the parent's classes, which are
        // already initialised.
        assertEquals(fresh, cache.getClass().getClassLoader());
    }
}
