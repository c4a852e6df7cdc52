/*
 * Checks that the factory builds an attribute mapper for either a DOM document or a plain bean. It
 * also checks that getAttributes and setAttributes convert in both directions between the mapped
 * object and a flat map keyed by lower-case names.
 */
package com.jalremex.bph.attributemapper;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import com.jalremex.bph.xml.BphDocumentFactory;
import com.jalremex.bph.xml.XMLUtils;

class AttributeMapperFactoryTest {

    /**
     * Bean target for the second test; setAttributes fills it through these setters.
     */
    public static class Txn {
        private String ref;
        private BigDecimal amount;
        private Date due;
        private String note;

        public String getRef() {
            return ref;
        }

        public void setRef(String ref) {
            this.ref = ref;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public Date getDue() {
            return due;
        }

        public void setDue(Date due) {
            this.due = due;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }

    @Test
    void mapsXmlDocumentToAttributesAndBack() throws Exception {
        Document doc = BphDocumentFactory.createDocument("<Txn ver=\"2\"><Ref>R1</Ref><Ref>R2</Ref><Other/></Txn>");
        AttributeMapper mapper = AttributeMapperFactory.getInstance().createAttributeMapper(doc, AttributeMapper.MAPPED_OBJECT_TYPE_TRANSACTION);
        // Repeated Ref elements come back as one list, and the unmapped Other element and the ver
        // attribute are left out. Amount appears as "0" even though the document has no Amount
        // element.
        assertEquals(Map.of("ref", List.of("R1", "R2"), "amount", "0"), mapper.getAttributes());

        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("ref", "R9");
        attributes.put("due", "2024-01-31");
        mapper.setAttributes(attributes);
        // After setAttributes the document keeps its ver attribute, drops Other, and holds Ref,
        // Amount, Due and an empty Note in that order. The regex strips the XML declaration and
        // the whitespace before tags, so only the structure is compared.
        assertEquals("<Txn ver=\"2\"><Ref>R9</Ref><Amount>0</Amount><Due>2024-01-31</Due><Note/></Txn>",
                XMLUtils.toXML((Document) mapper.getMappedObject(), false, false).replaceAll("<\\?.*?\\?>|\\s+(?=<)", ""));
    }

    @Test
    void mapsBeanToAttributesAndBack() throws Exception {
        Txn txn = new Txn();
        txn.setRef("R1");
        AttributeMapper mapper = AttributeMapperFactory.getInstance().createAttributeMapper(txn, AttributeMapper.MAPPED_OBJECT_TYPE_TRANSACTION);
        assertEquals(Map.of("ref", "R1", "amount", "0"), mapper.getAttributes());

        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("amount", "12.50");
        attributes.put("due", "2024-01-31");
        attributes.put("note", "");
        // String values are converted to the setter types, BigDecimal and a Date in yyyy-MM-dd
        // form. The empty note stays null, and ref, absent from the map, keeps R1.
        mapper.setAttributes(attributes);
        assertSame(txn, mapper.getMappedObject());
        assertEquals(new BigDecimal("12.50"), txn.getAmount());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-01-31"), txn.getDue());
        assertEquals("R1", txn.getRef());
        assertNull(txn.getNote());
    }
}
