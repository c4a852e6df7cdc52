/*
 * Tests the singleton that translates core exceptions into business exceptions. The translation
 * keeps the number, parameters and localised text, and sets the source as the cause.
 */
package com.jalremex.bph.exceptionmapper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.jalremex.bph.business.AuditException;
import com.jalremex.bph.business.common.audit.AuditCoreException;
import com.jalremex.bph.exception.BusinessException;
import com.jalremex.bph.exception.SystemException;

import java.io.Serializable;

import org.junit.jupiter.api.Test;

class ExceptionMapperTest {

    private final ExceptionMapper mapper = ExceptionMapper.getInstance();

    @Test
    void translatesMappedCoreExceptionIntoItsBusinessException() {
        // AuditCoreException is mapped to AuditException in the map that the one-argument
        // translate uses.
        AuditCoreException source = new AuditCoreException("BphCore", 1, new Serializable[] {"500"}, null, null);
        BusinessException target = mapper.translate(source);
        assertEquals(AuditException.class, target.getClass());
        assertEquals(1, target.getMessageNumber());
        assertArrayEquals(new Serializable[] {"500"}, target.getParams());
        assertSame(source, target.getCause());
        assertEquals("BphCore:1 Amount 500 is too high", target.getLocalizedMessage());
    }

    @Test
    void unmappedExceptionOrUnknownMapGivesNull() {
        // With no mapping for the exception's class, or a map name that is not configured,
        // translate returns null instead of throwing.
        assertNull(mapper.translate(new SystemException("BphCore", 1, null, null)));
        assertNull(mapper.translate(new AuditCoreException("BphCore", 1, null, null, null), "Other"));
    }
}
