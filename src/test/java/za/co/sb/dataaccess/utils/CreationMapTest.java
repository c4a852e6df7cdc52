/*
 * Tests the lazy-creation helpers in utils. CreationMap builds a missing value through createValue
 * on its first get and keeps it. SlyCreationMap converts each key first. AbstractInstanceFactory
 * keeps one instance per class. ReflectionUtils picks a constructor by the classes of its
 * arguments.
 */
package za.co.sb.dataaccess.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class CreationMapTest {

    @Test
    void creationMapCreatesEachValueOnceAndKeepsCreatedNulls() {
        AtomicInteger creations = new AtomicInteger();
        // The map given to the constructor supplies values up front, so "given" never reaches
        // createValue; the counter counts only the other calls.
        CreationMap<String, String> map = new CreationMap<String, String>(Map.of("given", "G")) {
            @Override
            protected String createValue(String key) {
                creations.incrementAndGet();
                return key.equals("none") ? null : key.toUpperCase();
            }
        };
        assertEquals("G", map.get("given"));
        assertEquals("A", map.get("a"));
        assertEquals("A", map.get("a"));
        assertNull(map.get("none"));
        assertNull(map.get("none"));
        // Only two creations, one for "a" and one for "none", so a null result is remembered
        // rather than created again on every get.
        assertEquals(2, creations.get());
        // The null stored for "none" does not appear in values(), or the HashSet would hold a null
        // and differ from Set.of.
        assertEquals(Set.of("G", "A"), new HashSet<String>(map.values()));
        assertEquals("A", map.remove("a"));
        // remove drops the cached value, so this get calls createValue again, the third creation.
        map.get("a");
        assertEquals(3, creations.get());
    }

    @Test
    void slyCreationMapStoresUnderTheConvertedKeyAndWrapsFailures() {
        AtomicInteger creations = new AtomicInteger();
        SlyCreationMap<String, String, Integer> map = new SlyCreationMap<String, String, Integer>() {
            @Override
            protected Integer createValue(String key) {
                creations.incrementAndGet();
                return Integer.valueOf(key.trim());
            }

            @Override
            protected String convert(String key) {
                return key.trim();
            }
        };
        // " 7" and "7 " both convert to "7", so the second get finds the first value and
        // createValue runs only once.
        assertEquals(7, map.get(" 7"));
        assertEquals(7, map.get("7 "));
        assertEquals(1, creations.get());
        // A failing createValue reaches the caller as IllegalStateException, with the
        // NumberFormatException two causes down, so there is one more wrapper in between.
        assertInstanceOf(NumberFormatException.class, assertThrows(IllegalStateException.class, () -> map.get("x")).getCause().getCause());
    }

    @Test
    void instanceFactoryReturnsGivenInstancesAndBuildsOthersOnce() {
        AbstractInstanceFactory<Object> factory = new AbstractInstanceFactory<Object>() {
            @Override
            protected void initialize(Map<Class<? extends Object>, Object> instanceMap) {
                // Instances put here are returned as given; String is never built by reflection.
                instanceMap.put(String.class, "given");
            }
        };
        assertEquals("given", factory.getInstance(String.class));
        Object list = factory.getInstance(ArrayList.class);
        assertInstanceOf(ArrayList.class, list);
        assertSame(list, factory.getInstance(ArrayList.class));
        // Integer has no no-argument constructor, so building it fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> factory.getInstance(Integer.class));
    }

    @Test
    void reflectionMatchesConstructorsByTheArgumentsRuntimeClasses() {
        assertEquals("abc", ReflectionUtils.reflectInstance(String.class, "abc"));
        // StringBuilder(int) exists, but 5 is boxed to Integer and the match goes by runtime
        // class, so no constructor is found.
        assertThrows(IllegalStateException.class, () -> ReflectionUtils.reflectInstance(StringBuilder.class, 5));
        // outside a container the managed form falls back to the public constructor
        assertInstanceOf(HashMap.class, ReflectionUtils.reflectManagedInstance(HashMap.class));
    }
}
