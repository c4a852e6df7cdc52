/*
 * Turns DOM documents into UTF-8 XML text and back, and renames child elements in place. Output
 * always goes through the Xerces XMLSerializer with the XML declaration kept. toBytes wraps a byte
 * buffer in a UTF-8 writer and hands it to the stream overload, which passes it on to the writer
 * overload; toXML(Document) points that same writer overload at a StringWriter. The writer
 * overload always flushes and closes the writer it is given, so every stream passed in is finished
 * once the call returns. Parsing is passed to BphDocumentFactory, and renameChild relies on
 * getChild to find the element it replaces.
 */
package com.jalremex.bph.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Utility functions for DOM objects.
 */
public final class XMLUtils {
    /** Encoding used when serializing documents. */
    public static final String DEFAULT_ENCODING = "UTF-8";

    /** Hidden constructor. */
    private XMLUtils() {
        super();
    }

    /**
     * Serialize the specified XML document to the specified output stream.
     * 
     * @param ouputStream The stream to which the document is to be serialized.
     * @param document The XML document to be serialized.
     * @throws IOException If an I/O error occurs while serializing
     */
    public static void serialize(OutputStream ouputStream, Document document) throws IOException {

        // The writer encodes in the same charset the serializer names in the XML header, so the
        // bytes match the declaration; closing this writer in the writer overload also closes the
        // caller's stream.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(ouputStream, DEFAULT_ENCODING);
        serialize(outputStreamWriter, document);
    }

    /**
     * Serialize the specified XML document. The writer is closed afterwards.
     * 
     * @param writer The stream to which the document is to be serialized.
     * @param document the document
     * @throws IOException If an I/O error occurs while serializing
     */
    public static void serialize(Writer writer, Document document) throws IOException {

        XMLSerializer xmlSerializer = new XMLSerializer();

        try {
            // Each call builds its own format and serializer, so nothing is shared between
            // threads; the declaration and indenting are forced on whatever the caller wants.
            OutputFormat outputFormat = new OutputFormat(document);
            outputFormat.setOmitXMLDeclaration(false);
            outputFormat.setEncoding(DEFAULT_ENCODING);
            outputFormat.setIndenting(true);

            xmlSerializer.setOutputCharStream(writer);
            xmlSerializer.setOutputFormat(outputFormat);

            xmlSerializer.serialize(document);

        } finally {
            // Runs even when serialization throws, so the writer is closed either way and the
            // caller must not write to it afterwards.
            if (writer != null) {
                writer.flush();
                writer.close();
            }
        }
    }

    /**
     * Formats an XML Document, declaring the UTF-8 encoding.
     * 
     * @param document the document
     * @param useIndents <code>true</code> to use ident characters.
     * @param spacePreserving <code>true</code> to preserve whitespace
     * @return A formatted java string
     * @throws IOException if an <code>IOException</code> occurs
     */
    public static String toXML(Document document, boolean useIndents, boolean spacePreserving) throws IOException {
        // Unlike the serialize overloads, the caller chooses indenting and whitespace preservation
        // here; the text collects in this local writer.
        StringWriter writer = new StringWriter();
        try {

            OutputFormat outputFormat = new OutputFormat(document);
            outputFormat.setOmitXMLDeclaration(false);
            outputFormat.setEncoding(DEFAULT_ENCODING);
            outputFormat.setIndenting(useIndents);
            outputFormat.setPreserveSpace(spacePreserving);

            XMLSerializer xmlSerializer = new XMLSerializer();
            xmlSerializer.setOutputCharStream(writer);
            xmlSerializer.setOutputFormat(outputFormat);

            xmlSerializer.serialize(document);

        } finally {
            if (writer != null) {
                writer.flush();
                writer.close();
            }
        }

        // Closing a StringWriter does not discard its buffer, so the text is still readable after
        // the finally block.
        return writer.toString();
    }

    /**
     * Formats an XML document.
     * 
     * @param document the Xml Document
     * @return XML-formatted string, or null if the document is null
     * @throws IOException On error.
     */
    public static String toXML(Document document) throws IOException {

        // A null document gives null here instead of reaching the serializer.
        if (document == null) {
            return null;
        }

        StringWriter stringWriter = new StringWriter();

        serialize(stringWriter, document);

        return stringWriter.toString();
    }

    /**
     * Converts an XML Document to bytes, using the UTF-8 character set.
     * 
     * @param document the XML Document
     * @return byt[] UTF-8 byte array.
     * @throws IOException if an IOException occurs.
     */
    public static byte[] toBytes(Document document) throws IOException {

        // The buffer holds the complete UTF-8 bytes once serialize has flushed and closed the
        // wrapping writer.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        serialize(bos, document);

        return bos.toByteArray();
    }

    /**
     * Converts an xml string back to a Document.
     * 
     * @param xmlString the xml string in question
     * @return Doc
     * @throws IOException On io exception
     * @throws SAXException if an error occurs on parsing
     */
    public static Document toDocument(String xmlString) throws IOException, SAXException {

        return BphDocumentFactory.createDocument(xmlString);
    }

    /**
     * Renames an element and replaces it under it's parent.
     * 
     * @param parent The parent Node.
     * @param from the element to rename
     * @param toValue the name to give the element
     * @return Node the renamed child
     */
    public static Node renameChild(Node parent, String from, String toValue) {

        // New nodes are created by the parent's owning document so they can be inserted under the
        // parent.
        Document doc = parent.getOwnerDocument();

        // Only the first child whose node name equals from is renamed; if none matches, the tree
        // is left untouched and null is returned.
        Node element = getChild(parent, from);

        if (element == null) {
            return null;
        }

        // createElement makes a plain element with no namespace URI, whatever namespace the old
        // element had.
        Node newElement = doc.createElement(toValue);

        // Attributes are copied one by one, so renaming a to b on an element a with attribute x=1
        // and text t yields b with the same attribute and text.
        NamedNodeMap attrs = element.getAttributes();
        if (attrs != null) {
            for (int a = 0; a < attrs.getLength(); a++) {
                newElement.getAttributes().setNamedItem(doc.importNode(attrs.item(a), true));
            }
        }

        NodeList list = element.getChildNodes();

        // Children are copied deeply rather than moved, since moving them out of the live child
        // list would shift the indices this loop walks.
        for (int intval = 0; intval < list.getLength(); intval++) {

            Node value = list.item(intval);

            Node nclone = value.cloneNode(true);

            newElement.appendChild(doc.importNode(nclone, true));
        }

        // The copy takes the old element's place, so sibling order is kept.
        parent.replaceChild(newElement, element);

        return newElement;
    }

    /**
     * Returns the first child with the specified name.
     * 
     * @param parent the parent object
     * @param name the element in question
     * @return Node.
     */
    public static Node getChild(Node parent, String name) {

        // Only direct children are scanned; getNodeName gives the qualified name for elements,
        // prefix included, and a fixed name such as #text for text nodes.
        NodeList list = parent.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i).getNodeName().equals(name)) {
                return list.item(i);
            }
        }
        return null;
    }
}
