/*
 * Wraps a DOM element with helpers for navigation and editing, and keeps the owning XMLDocument
 * and parent wrapper with it. New children, text nodes and attributes are created from the owning
 * document before they are attached, so all nodes stay in one DOM tree. Wrappers are built fresh
 * on each lookup and not cached, so two lookups of the same child return distinct objects over the
 * same element.
 */
package com.jalremex.bph.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class XMLElement implements Serializable {

	private static final long serialVersionUID = -5210514030973323119L;
	private Element element;
	private XMLDocument xmlDocument;
	private XMLElement parent;

	XMLElement(Element element, XMLDocument xmlDocument, XMLElement parent) {
		this.element = element;
		this.xmlDocument = xmlDocument;
		this.parent = parent;
	}

	Element getElement() {
		return element;
	}

	public String getName() {
		return element.getNodeName();
	}

	public XMLElement getParent() {
		return parent;
	}

	public XMLDocument getXMLDocument() {
		return xmlDocument;
	}

	public boolean isRoot() {
		return parent == null;
	}

	public XMLElement addChildElement(String elementName) {
		Document document = xmlDocument.getDocument();
		// The element must be created from the owning document, because DOM rejects appending a
		// node that belongs to another document.
		return new XMLElement((Element) element.appendChild(document.createElement(elementName)), xmlDocument, this);
	}

	public XMLElement appendChildElement(Element foreignNode, boolean deep) {
		// importNode copies the foreign node into this document, and deep also copies its subtree;
		// the original node stays in its source document.
		Node instrNode = xmlDocument.getDocument().importNode(foreignNode, deep);
		Element child = (Element) element.appendChild(instrNode);
		return new XMLElement(child, xmlDocument, this);
	}

	public XMLElement setText(String text) {
		if (text == null) {
			// Only a leading text node counts as the element's text; for mixed content such as
			// text, element, text, only the first text node is removed or replaced.
			if (element.hasChildNodes() && element.getFirstChild().getNodeType() == Node.TEXT_NODE) {
				element.removeChild(element.getFirstChild());
			}
		} else {
			Text textNode = xmlDocument.getDocument().createTextNode(text);
			if (element.hasChildNodes() && element.getFirstChild().getNodeType() == Node.TEXT_NODE) {
				element.replaceChild(textNode, element.getFirstChild());
			} else {
				// If the first child is not text, the new text goes after the existing children,
				// so getText still returns null when a child element comes first.
				element.appendChild(textNode);
			}
		}
		return this;
	}

	public String getText() {
		if (element.hasChildNodes() && element.getFirstChild().getNodeType() == Node.TEXT_NODE) {
			return element.getFirstChild().getNodeValue();
		} else {
			return null;
		}
	}

	public void removeChildElement(XMLElement childXMLElement) {
		// The argument must wrap a direct child of this element; otherwise DOM throws.
		element.removeChild(childXMLElement.getElement());
	}

	public int getElementChildCount() {
		int count = 0;
		Node node;
		// Counts only element nodes and skips text, comments and other node types.
		for(int j = 0; j < element.getChildNodes().getLength(); j++) {
			node = element.getChildNodes().item(j);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				count++;
			}
		}
		return count;
	}

	public List<XMLElement> getElementChildren() {
		List<XMLElement> elements = new ArrayList<XMLElement>();
		Node node;
		for(int j = 0; j < element.getChildNodes().getLength(); j++) {
			node = element.getChildNodes().item(j);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				XMLElement childElement = new XMLElement((Element) node, xmlDocument, this);
				elements.add(childElement);
			}
		}
		return elements;
	}

	public void removeAttribute(XMLAttribute xmlAttribute) {
		removeAttribute(xmlAttribute.getName());
	}

	public void removeAttribute(String name) {
		XMLAttribute attribute = getAttribute(name);
		if (attribute != null) {
			// attributes are not child nodes, so they must be removed as attribute nodes
			element.removeAttributeNode(attribute.getAttribute());
		}
	}

	public boolean hasAttribute(String name) {
		Attr attribute = element.getAttributeNode(name);
		return attribute != null;
	}

	public int getAttributeCount() {
		NamedNodeMap namedNodeMap = element.getAttributes();
		return namedNodeMap == null ? 0 : namedNodeMap.getLength();
	}

	public XMLAttribute getAttribute(String name) {
		Attr attribute = element.getAttributeNode(name);
		if (attribute == null) {
			return null;
		}
		else {
			return new XMLAttribute(this, attribute);
		}
	}

	public XMLAttribute addAttribute(String name) {
		return addAttribute(name, null);
	}

	public XMLAttribute addAttribute(String name, String value) {
		XMLAttribute xmlAttribute = getAttribute(name);
		if (xmlAttribute != null) {
			xmlAttribute.setText(value);
			return xmlAttribute;
		} 
		else {
			Attr attr = getXMLDocument().getDocument().createAttribute(name);
			if (value != null) {
				attr.setValue(value);
			}
			// setAttributeNode would replace a same-named attribute, but the lookup above means
			// none exists by this point.
			element.setAttributeNode(attr);
			return new XMLAttribute(this, attr);
		}
	}
	
		
}
