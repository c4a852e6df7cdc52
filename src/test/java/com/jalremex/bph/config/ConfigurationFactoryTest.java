/*
 * Exercises the configuration factory against the named XML files. It covers typed lookups, dotted
 * keys into nested elements, subsets selected by prefix or by a ValueIndex, composite and merged
 * files, objects built from a class named in the file, and the message numbers raised for
 * failures.
 */
package com.jalremex.bph.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalremex.bph.exception.SystemException;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class ConfigurationFactoryTest {

    /**
     * One shared factory instance serves every test.
     */
    private final ConfigurationFactory factory = ConfigurationFactory.getInstance();

    /** Created by name from the configuration. */
    public static class Greeter implements Configurable {
        public String text;

        /**
         * Receives the subset under the prefix given to createConfigurable, so "text" here reads
         * greeter's text child.
         */
        public void configure(Configuration config) {
            text = config.getString("text");
        }
    }

    @Test
    void readsTypedValuesListsAndSubsetsOfAnXmlFile() {
        Configuration config = factory.getConfiguration("config/bphcoreconfig.xml");
        assertEquals("core", config.getString("name"));
        assertEquals(30, config.getInt("timeout"));
        assertTrue(config.getBoolean("enabled"));
        // A dotted key collects the values of every matching nested element, in document order.
        assertEquals(Arrays.asList("ZAR", "USD"), config.getList("currencies.currency.code"));
        assertEquals("hello", config.subset("greeter").getString("text"));
        ValueIndex[] codes = config.getValueIndexList("currencies.currency.code");
        assertEquals("USD", codes[1].getValue());
        // codes[1] marks the second currency element, so the subset covers that element's children
        // and name reads Dollar.
        assertEquals("Dollar", config.subset("currencies.currency", codes[1]).getString("name"));
    }

    @Test
    void prefixesWithoutOwnValueStillGiveSubsetsTagsAndDefaults() {
        Configuration config = factory.getConfiguration("config/bphcoreconfig.xml");
        // greeter holds only child elements, so its own value is null while its subset still
        // works.
        assertNull(config.getString("greeter"));
        assertEquals("hello", config.subset("greeter").getString("text"));
        assertArrayEquals(new String[] {"currency"}, config.getEntityTags("currencies"));
        ValueIndex[] defaults = {new ValueIndex(0, "X", "none", 0, false)};
        // When no element matches the key, the default array itself is returned.
        assertSame(defaults, config.getValueIndexList("none", defaults));
    }

    @Test
    void compositeFileLetsOverrideValuesWinAndIndexesEachChild() {
        Configuration config = factory.getConfiguration("config/bphcore-composite.xml");
        assertEquals(30, config.getInt("timeout"));
        assertEquals(3, config.getInt("retries"));
        ValueIndex[] items = config.getValueIndexList("item[@id]");
        assertEquals(Arrays.asList("A", "B", "C"), values(items));
        // items[0] picks the first item, whose name is the overriding value; items[2] reaches the
        // third child by its index.
        assertEquals("alpha-override", config.subset("item", items[0]).getString("name"));
        assertEquals("gamma", config.subset("item", items[2]).getString("name"));
    }

    @Test
    void resourceListIsMergedIntoOneConfiguration() {
        Configuration config = factory.getConfiguration("config/bphcore-merged.xml");
        // Here timeout is 60, unlike in the composite file, and item(0) selects the first item
        // directly inside the key.
        assertEquals(60, config.getInt("timeout"));
        assertEquals(3, config.getInt("retries"));
        assertEquals(Arrays.asList("A", "B", "C"), config.getList("item[@id]"));
        assertEquals("alpha", config.getString("item(0).name"));
    }

    @Test
    void missingFileGivesConfigurationSystemException() {
        SystemException e = assertThrows(SystemException.class,
                () -> factory.getConfiguration("config/bphcore-missing.xml"));
        assertEquals("Configuration", e.getDomain());
        assertEquals(10003, e.getMessageNumber());
    }

    @Test
    void createsAndConfiguresTheClassNamedUnderThePrefix() {
        Greeter greeter = (Greeter) factory.createConfigurable("config/bphcoreconfig.xml", "greeter");
        assertEquals("hello", greeter.text);
    }

    @Test
    void configurableErrorsAreReportedByNumber() {
        Configuration config = factory.getConfiguration("config/bphcoreconfig.xml");
        SystemException notConfigurable = assertThrows(SystemException.class,
                () -> factory.createConfigurable(config, "plain"));
        assertEquals(10004, notConfigurable.getMessageNumber());
        SystemException missing = assertThrows(SystemException.class,
                () -> factory.createConfigurable(config, "nothing"));
        assertEquals(10000, missing.getMessageNumber());
    }

    private static List<Object> values(ValueIndex[] indexes) {
        // toArray gives Object[], so the list is List<Object> and compares equal to a list of
        // Strings element by element.
        return Arrays.asList(Arrays.stream(indexes).map(ValueIndex::getValue).toArray());
    }
}
