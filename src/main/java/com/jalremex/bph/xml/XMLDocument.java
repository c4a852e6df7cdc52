/*
 * Holds a DOM document and an XMLElement wrapper for its root. The document comes from parsing a
 * stream through BphDocumentFactory, from an empty document given one root element of the named
 * tag, or from an existing document. Each XMLElement built from it refers back here to create
 * nodes in the same document.
 */
package com.jalremex.bph.xml;

import java.io.InputStream;
import java.io.Serializable;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XMLDocument implements Serializable {
	private static final long serialVersionUID = -5601343718193126530L;
	private Document document;
    private XMLElement rootElement;

    public XMLDocument(InputStream inStream) throws SAXException {
        setup(inStream);
    }

    public XMLDocument(InputStream inStream, boolean namespaceAware) throws SAXException {
        setup(inStream, namespaceAware);
    }


    public XMLDocument(String rootTagName) throws SAXException {
        setup(rootTagName);
    }

    public XMLDocument(Document document) throws SAXException {
        this.document = document;
        // The root wrapper gets a null parent, which is what XMLElement.isRoot tests.
        rootElement = new XMLElement(document.getDocumentElement(), this, null);
    }

    private XMLElement setup(InputStream inStream, boolean namespaceAware) throws SAXException {
    	// createDocument returns null for a null stream, so a null stream fails on the next line
    	// with NullPointerException.
    	document = BphDocumentFactory.createDocument(inStream, namespaceAware);
        rootElement = new XMLElement(document.getDocumentElement(), this, null);
        return rootElement;
    }

    private XMLElement setup(InputStream inStream) throws SAXException {
        document = BphDocumentFactory.createDocument(inStream);
        rootElement = new XMLElement(document.getDocumentElement(), this, null);
        return rootElement;
    }

    private XMLElement setup(String rootTagName) throws SAXException {
        document = BphDocumentFactory.createDocument();
        document.appendChild(document.createElement(rootTagName));
        rootElement = new XMLElement(document.getDocumentElement(), this, null);
        return rootElement;
    }

    public XMLElement getRootXMLElement() {
        return rootElement;
    }

    public Document getDocument() {
        return document;
    }
}
