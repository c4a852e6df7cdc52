/*
 * Checks that MapDTO keeps transient properties readable in memory but drops them on Java
 * serialisation, and that a null value leaves a property unset.
 */
package com.jalremex.bph.transferobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MapDTOTest {

    @Test
    void transientPropertiesAreReadButNotSerialised() throws Exception {
        MapDTO dto = new MapDTO();
        dto.setCustomEntityProperty("kept", 1);
        dto.setCustomEntityProperty("temp", 2, true);
        dto.setCustomEntityProperty("none", null);
        // Only the property that is neither transient nor null appears in the map.
        assertEquals(Map.of("kept", 1), dto.getPropertiesMap());
        assertEquals(2, dto.getCustomEntityProperty("temp"));
        assertFalse(dto.isCustomEntityPropertySet("none"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(dto);
        // This is a round trip through Java serialisation to a byte array and back.
        MapDTO copy = (MapDTO) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(copy.isCustomEntityPropertySet("kept"));
        // The transient property does not survive the round trip, so it reads as null.
        assertNull(copy.getCustomEntityProperty("temp"));
    }
}
