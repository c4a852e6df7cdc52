/*
 * Checks the XML helpers: BphDocumentFactory parsing from every kind of source, the XMLDocument
 * and XMLElement editing API, serialisation through XMLUtils and Dom4jUtils, and XPathObject
 * reads, writes and path creation. Output is compared after flat strips declarations and
 * indentation, so only structure and text count.
 */
package com.jalremex.bph.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class XmlDomTest {

    private static final String XML = "<a x=\"1\"><b>t</b></a>";

    private static String flat(String xml) {
        // Removes every <?...?> instruction, the XML declaration included, and any whitespace just
        // before a tag, so "<a>\n  <b/>" becomes "<a><b/>".
        return xml.replaceAll("<\\?.*?\\?>|\\s+(?=<)", "").trim();
    }

    @Test
    void documentsAreParsedFromEverySource(@TempDir File dir) throws Exception {
        File file = new File(dir, "a.xml");
        Files.writeString(file.toPath(), XML);
        List<Document> docs = List.of(BphDocumentFactory.createDocument(XML), BphDocumentFactory.createDocument(XML.getBytes()),
                BphDocumentFactory.createDocument(new ByteArrayInputStream(XML.getBytes())), BphDocumentFactory.createDocument(file),
                new BphDocumentFactory().newDocument(new StringReader(XML)), XMLUtils.toDocument(XML));
        for (Document doc : docs) {
            assertEquals(XML, flat(XMLUtils.toXML(doc)));
        }
        assertEquals("statusconfig", BphDocumentFactory.createDocumentFromResource("/config/statusconfig.xml").getDocumentElement().getNodeName());
        // Empty input and a missing file give null instead of throwing.
        assertNull(BphDocumentFactory.createDocument(""));
        assertNull(BphDocumentFactory.createDocument(new File(dir, "missing.xml")));
        assertTrue(BphDocumentFactory.createDocument(new ByteArrayInputStream(XML.getBytes()), true).getDocumentElement().hasAttribute("x"));
    }

    @Test
    void elementsAndAttributesEditTheDocument() throws Exception {
        XMLDocument xml = new XMLDocument("root");
        XMLElement root = xml.getRootXMLElement();
        XMLElement child = root.addChildElement("child").setText("one");
        root.addChildElement("other");
        child.addAttribute("k", "v");
        // A second attribute with the same name replaces the first, so k reads w.
        child.addAttribute("k", "w");
        assertTrue(root.isRoot());
        assertSame(root, child.getParent());
        assertEquals("w", child.getAttribute("k").getText());
        // Only element children are counted: child and other.
        assertEquals(2, root.getElementChildCount());
        assertEquals("<root><child k=\"w\">one</child><other/></root>", flat(XMLUtils.toXML(xml.getDocument())));

        // Null text empties the element, so child serialises as <child/>.
        child.setText(null);
        child.removeAttribute("k");
        root.removeChildElement(root.getElementChildren().get(1));
        XMLElement copy = new XMLDocument(new ByteArrayInputStream(XML.getBytes())).getRootXMLElement();
        // The element comes from another document, and the result shows it appended under root as
        // <b>t</b>.
        root.appendChildElement(copy.getElementChildren().get(0).getElement(), true);
        assertEquals("<root><child/><b>t</b></root>", flat(XMLUtils.toXML(xml.getDocument(), false, false)));

        Document doc = BphDocumentFactory.createDocument("<a><b x=\"1\"><c/>t</b></a>");
        assertEquals("b2", XMLUtils.renameChild(doc.getDocumentElement(), "b", "b2").getNodeName());
        // When no child has the given name, renameChild gives null.
        assertNull(XMLUtils.renameChild(doc.getDocumentElement(), "none", "z"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLUtils.serialize(out, doc);
        assertEquals("<a><b2 x=\"1\"><c/>t</b2></a>", flat(out.toString("UTF-8")));
        // serialize and toBytes produce the same UTF-8 text.
        assertEquals(out.toString("UTF-8"), new String(XMLUtils.toBytes(doc), "UTF-8"));
        assertEquals("<a><b2 x=\"1\"><c/>t</b2></a>", flat(Dom4jUtils.inst.toXML(doc)));
        // A DOCTYPE naming an external DTD still parses, and the root text can be read.
        assertEquals("t", Dom4jUtils.inst.toDom4jDocument("<!DOCTYPE a SYSTEM \"http://h/a.dtd\"><a>t</a>").getRootElement().getText());
    }

    @Test
    void xpathObjectReadsWritesAndCreatesPaths() {
        XPathObject x = new XPathObject("<r><i>1</i><i>2</i></r>");
        assertArrayEquals(new String[] {"1", "2"}, x.getValueArray("/r/i"));
        // XPath positions start at 1, so i[2] is the second item.
        assertEquals("2", x.getNodeValue("/r/i[2]"));
        x.setNodeValue("/r/i[1]", "9");
        // Setting a value on a missing path creates every step along it, here n, m and the
        // attribute k.
        x.setNodeValue("/r/n/m/@k", "v");
        x.insertNode("/r/j", "3");
        XPathPointer pointer = x.getNodePointer("/r/n");
        // The path "m" is resolved from the pointer's node /r/n.
        x.setNodeValue(pointer, "m", "z");
        assertEquals("z", pointer.getValue("m"));
        x.removeNode("/r/i[2]");
        // Trace: i[1] was set to 9, i[2] was removed, n was built by the paths above and j was
        // appended last.
        assertEquals("<r><i>9</i><n><m k=\"v\">z</m></n><j>3</j></r>", flat(x.toXml()));
        assertEquals("i", x.getNode("/r/i").getNodeName());
    }

    @Test
    void xpathObjectFromBytesIsLenientAndInsertCreatesMissingNodes() {
        // When built from bytes, a missing node reads as null rather than failing.
        assertNull(new XPathObject("<ledger/>".getBytes()).getNodeValue("/ledger/none"));
        XPathObject memo = new XPathObject("<memo/>");
        memo.insertNode("/memo/to", "B");
        assertEquals("<memo><to>B</to></memo>", flat(memo.toXml()));
    }
}
