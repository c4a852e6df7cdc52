/*
 * Wraps a DOM attribute together with its owning XMLElement, and reads and writes the name and
 * value directly on the live DOM node.
 */
package com.jalremex.bph.xml;

import java.io.Serializable;

import org.w3c.dom.Attr;

public class XMLAttribute implements Serializable {

	private static final long serialVersionUID = -543697070224921740L;
	private XMLElement parent;
	private Attr attribute;

	XMLAttribute(XMLElement parent, Attr attribute) {
		this.parent = parent;
		this.attribute = attribute;
	}

	public String getName() {
		return attribute.getNodeName();
	}

	Attr getAttribute() {
		return attribute;
	}

	public XMLElement getParent() {
		return parent;
	}

	public String getText() {
		return attribute.getNodeValue();
	}

	public XMLAttribute setText(String text) {
		attribute.setNodeValue(text);
		// Returns this so calls can be chained.
		return this;
	}

}
