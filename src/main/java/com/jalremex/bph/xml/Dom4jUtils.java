package com.jalremex.bph.xml;

import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.DOMReader;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class Dom4jUtils {

	/**
	 * The class holds no state, so this one instance serves every caller.
	 */
	public static Dom4jUtils inst = new Dom4jUtils();

	private Dom4jUtils() {
	}
	
	/**
	 * Converts an XML String to a DOM4j Document.
	 * 
	 * @param xml
	 * @return
	 */
	public Document toDom4jDocument(String xml) throws DocumentException {
		SAXReader reader = new SAXReader();
		try {
			// External general and parameter entities are switched off so parsing never loads
			// them. A reader that rejects either feature causes a DocumentException.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException se) {
			throw new DocumentException(se.getMessage(), se);
		}
		// Any entity or DTD the parser still requests resolves to empty input instead of being
		// fetched.
		reader.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		return reader.read(new InputSource(new StringReader(xml)));
	}

	/**
	 * Converts a <code>org.w3c.Document</code> to a DOM4j Document
	 * 
	 * @param domDocument
	 * @return
	 */
	public Document toDom4jDocument(org.w3c.dom.Document domDocument) {
		DOMReader xmlReader = new DOMReader();
		return xmlReader.read(domDocument);
	}

	/**
	 * Converts a <code>org.w3c.Document</code> to an XML String
	 * 
	 * @param domDocument
	 * @return
	 */
	public String toXML(org.w3c.dom.Document domDocument) {
		Document doc = toDom4jDocument(domDocument);
		if (doc != null) {
			return doc.asXML();
		} else {
			return null;
		}
	}	
}
