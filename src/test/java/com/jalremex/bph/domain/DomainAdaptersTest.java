/*
 * Tests the domain adapter base classes. It covers key-based equality and display names for
 * entities with simple or composite keys, entity defaults, persistent versus transient custom
 * properties across serialization, and callable properties keyed by name.
 */
package com.jalremex.bph.domain;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.jalremex.bph.domain.common.EntityParameter;
import com.jalremex.bph.domain.keys.CompositeKeyAdapter;

import za.co.sb.channel.domain.Action;

class DomainAdaptersTest {

    /**
     * Sets the protected entityKey directly; equality, hash code and display name all follow from
     * it.
     */
    static class Payment extends MappableAdapter {
        Payment(java.io.Serializable key) {
            entityKey = key;
        }
    }

    static class Key extends CompositeKeyAdapter {
        private Map<String, String> tokens;

        /**
         * extractTokens turns a semicolon-separated name=value string into a map, which the other
         * methods read by name.
         */
        public void readFromString(String parseableString) {
            tokens = extractTokens(parseableString);
        }

        public String getParseableString() {
            return "bank=" + tokens.get("bank") + ";no=" + tokens.get("no");
        }

        public List<EntityParameter> getUniqueIdentifier() {
            return List.of(new EntityParameter("bank", tokens.get("bank")), new EntityParameter("no", tokens.get("no")));
        }

        public java.io.Serializable getEntityDisplayName() {
            return getParseableString();
        }
    }

    static Key key(String s) {
        Key key = new Key();
        key.readFromString(s);
        return key;
    }

    @Test
    void entitiesCompareAndHashByKey() {
        assertEquals(new Payment(5L), new Payment(5L));
        assertEquals(new Payment(5L).hashCode(), new Payment(5L).hashCode());
        assertNotEquals(new Payment(5L), new Payment(6L));
        // Two entities whose keys are null never compare equal.
        assertNotEquals(new Payment(null), new Payment(null));
        // The display name is the class name without its package, then #, then the key.
        assertEquals("DomainAdaptersTest$Payment#5", new Payment(5L).getEntityDisplayName());

        Key k = key("bank=01;x;no=7;y=");
        // The stray tokens x and y= have no effect here, since only bank and no are read back.
        assertEquals("bank=01;no=7", k.getParseableString());
        // Token order does not matter, because the key is rebuilt from lookups by name.
        assertEquals(k, key("no=7;bank=01"));
        assertEquals(k.hashCode(), key("no=7;bank=01").hashCode());
        assertNotEquals(k, key("bank=02;no=7"));
        Payment p = new Payment(k);
        // An entity whose key is a composite key takes its unique identifier and display name from
        // that key.
        assertEquals(k.getUniqueIdentifier().size(), p.getUniqueIdentifier().size());
        assertEquals("bank=01;no=7", p.getEntityDisplayName());
        assertEquals(p, new Payment(key("bank=01;no=7")));
    }

    @Test
    void domainEntityDefaults() {
        Payment p = new Payment(1L);
        assertFalse(p.isAuthorisePending());
        assertEquals(Action.ACTIVE.getAction(), p.getAction());
        p.setAuthoriseStatus("P");
        assertTrue(p.isAuthorisePending());
        // getWhenModified returns the same object on repeated calls.
        assertSame(p.getWhenModified(), p.getWhenModified());
        assertEquals(Payment.class.getName(), p.getAuthoriseEntityType());
        // After setAttributes(null), adding and removing an attribute still works.
        p.setAttributes(null);
        DefaultAttribute attribute = new DefaultAttribute();
        p.addAttribute(attribute);
        assertTrue(p.removeAttribute(attribute));
    }

    @Test
    void persistentCustomPropertiesSurviveSerializationTransientOnesDoNot() throws Exception {
        Payment p = new Payment(1L);
        p.setCustomEntityProperty("kept", "a");
        p.setCustomEntityProperty("lost", "b", true);
        // A persistent value takes precedence over a transient one with the same name, so kept
        // still reads a.
        p.setCustomEntityProperty("kept", "hidden", true);
        assertEquals("a", p.getCustomEntityProperty("kept"));
        assertEquals("b", p.getCustomEntityProperty("lost"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(p);
        }
        Payment copy = (Payment) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Only persistent properties survive serialization, and the copy's transient store accepts
        // values again afterwards.
        assertTrue(copy.isCustomEntityPropertySet("kept"));
        assertEquals("a", copy.getCustomEntityProperty("kept"));
        assertFalse(copy.isCustomEntityPropertySet("lost"));
        assertNull(copy.getCustomEntityProperty("lost"));
        copy.setCustomEntityProperty("lost", "c", true);
        assertEquals("c", copy.getCustomEntityProperty("lost"));
    }

    @Test
    void callablePropertiesAreReplacedByName() {
        CallableAdapter callable = new CallableAdapter() {
            public List<?> getProperties() {
                return null;
            }
        };
        callable.setPropertyValue("a", 1);
        Property first = callable.getProperty("a");
        callable.setPropertyValue("a", 2);
        assertEquals(2, callable.getPropertyValue("a"));
        // Setting a name again replaces its Property with a new one, leaving the value of the
        // earlier object at 1.
        assertEquals(1, first.getValue());
        assertNull(callable.getPropertyValue("b"));
        callable.clearProperties();
        assertNull(callable.getPropertyValue("a"));
    }
}
