/*
 * Checks that the factory base builds its config path as config/<lower-cased domain>config.xml and
 * creates a named configured object from that file.
 */
package com.jalremex.tanzanite.utility.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalremex.bph.config.ConfigurationFactoryTest.Greeter;
import com.jalremex.bph.exception.SystemException;

import org.junit.jupiter.api.Test;

class AbstractFactoryServiceBaseTest {

    @Test
    void createsConfigurableObjectFromTheDomainConfigFile() {
        AbstractFactoryServiceBase base = new AbstractFactoryServiceBase("BphCore", SystemException.class);
        assertEquals("config/bphcoreconfig.xml", base.getConfigFile());
        assertEquals("hello", ((Greeter) base.getConfigurableObject("greeter")).text);
    }
}
