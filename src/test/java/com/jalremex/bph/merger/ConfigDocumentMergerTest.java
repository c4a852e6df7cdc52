/*
 * Checks the config document merger: documents are added in order and later ones override earlier
 * ones. Elements are matched by their id attribute or, when they have none, by name. An override
 * keeps children the later document leaves out, replaces the children and attributes it repeats,
 * deletes an element given only by its id, and adds new elements.
 */
package com.jalremex.bph.merger;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import com.jalremex.bph.xml.BphDocumentFactory;
import com.jalremex.bph.xml.XPathObject;

class ConfigDocumentMergerTest {

    /**
     * Each string becomes a DOM document added in turn, and the merged result is wrapped for XPath
     * queries.
     */
    private static XPathObject merge(String... xml) throws Exception {
        XMLResourceMerger merger = ResourceMergerFactory.getInstance().createConfigDocumentMerger();
        for (String s : xml) {
            merger.addDocument(BphDocumentFactory.createDocument(s));
        }
        return new XPathObject((Document) merger.getMergedResource());
    }

    @Test
    void mergesByIdDeletesOverridesAndAdds() throws Exception {
        XPathObject x = merge("<config><service id=\"a\" mode=\"x\"><classname>x.A</classname><timeout>10</timeout></service>"
                + "<service id=\"b\"><classname>x.B</classname></service><service id=\"c\"><classname>x.C</classname></service></config>",
                "<config><service id=\"a\" mode=\"y\"><timeout>20</timeout></service><service id=\"b\"/>"
                + "<service id=\"c\"><timeout>5</timeout></service><service id=\"d\"><classname>x.D</classname></service></config>");
        // Trace: service a keeps classname x.A from the first document and takes timeout 20 and
        // mode y from the second.
        assertEquals("x.A", x.getNodeValue("/config/service[@id='a']/classname"));
        assertEquals("20", x.getNodeValue("/config/service[@id='a']/timeout"));
        assertEquals("y", x.getNodeValue("/config/service[@id='a']/@mode"));
        // Service b appears in the second document as an empty element carrying only its id, which
        // removes it.
        assertNull(x.getNode("/config/service[@id='b']"));
        assertEquals("x.C", x.getNodeValue("/config/service[@id='c']/classname"));
        assertEquals("5", x.getNodeValue("/config/service[@id='c']/timeout"));
        assertEquals("x.D", x.getNodeValue("/config/service[@id='d']/classname"));
    }

    @Test
    void compactSiblingsAreAllMerged() throws Exception {
        // Siblings with no whitespace between them must all be merged, both when keyed by id and
        // when matched by name alone.
        XPathObject x = merge("<config><entry id=\"a\">1</entry><entry id=\"b\">2</entry></config>",
                "<config><entry id=\"a\">3</entry><entry id=\"b\">4</entry></config>");
        assertEquals("3", x.getNodeValue("/config/entry[@id='a']"));
        assertEquals("4", x.getNodeValue("/config/entry[@id='b']"));
        x = merge("<config><a>1</a><b>2</b></config>", "<config><a>3</a><b>4</b></config>");
        assertEquals("3", x.getNodeValue("/config/a"));
        assertEquals("4", x.getNodeValue("/config/b"));
    }
}
