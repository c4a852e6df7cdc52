package com.jalremex.bph.merger;

import com.jalremex.bph.merger.internal.AbstractDocumentMerger;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * <code>SingleIdentifierDocumentMerger</code> is used for merging
 * <code>XML</code> documents that contains <code>Java</code> Beans and
 * methods. The methods of <code>SingleIdentifierDocumentMerger</code> makes
 * the object thread safe.
 * 
 * 
 * @see org.w3c.dom.Document
 */
class SingleIdentifierDocumentMerger extends AbstractDocumentMerger {

	/**
	 * Default identifier .
	 */
	private static final String IDENTIFIER_NAME = "id";

	/**
	 * Attribute identifier.
	 */
	private String identifierName = IDENTIFIER_NAME;

	/**
	 * Constructor for <code>SingleIdentifierDocumentMerger</code>
	 * 
	 */
	public SingleIdentifierDocumentMerger() {
		super();
	}

	/**
	 * Constructor for <code>SingleIdentifierDocumentMerger</code>
	 * 
	 * @param baseDocument
	 *            the core <code>DOM</code> document.
	 */
	public SingleIdentifierDocumentMerger(Document baseDocument) {
		super();
		// The default "id" is in effect when the base document is added.
		addDocument(baseDocument);
	}

	/**
	 * Constructor for <code>SingleIdentifierDocumentMerger</code>
	 * 
	 * @param identifierName
	 *            the name identifier.
	 */
	public SingleIdentifierDocumentMerger(String identifierName) {
		super();
		// A null name keeps the default "id".
		setIdentifierName(identifierName);
	}

	/**
	 * Constructor for <code>SingleIdentifierDocumentMerger</code>
	 * 
	 * @param identifierName
	 *            the name identifier.
	 * @param document
	 *            the core <code>DOM</code> document.
	 */
	public SingleIdentifierDocumentMerger(String identifierName,
			Document document) {
		super();
		// The name is set before the document is added, so this first document is matched by it.
		setIdentifierName(identifierName);
		addDocument(document);
	}

	/**
	 * Set identifier name. If <code>null</code> is given as argument then
	 * default is used.
	 * 
	 * @param identifierName
	 *            identifier name to set.
	 */
	public void setIdentifierName(String identifierName) {
		if (identifierName != null) {
			// The name is used for exact, case-sensitive matching against attribute names.
			this.identifierName = identifierName;
		} else {
			// Null restores "id" rather than keeping the previous name.
			this.identifierName = IDENTIFIER_NAME;
		}
	}

	/**
	 * Get identifier name.
	 * 
	 * @return identifier name.
	 */
	public String getIdentifierName() {
		return identifierName;
	}

	/**
	 * Method adds a configuration to core <code>DOM</code> document.
	 * 
	 * @param document
	 *            the core <code>DOM</code> document.
	 * @param identifierName
	 *            the name identifier.
	 */
	public synchronized void addDocument(Document document,
			String identifierName) {
		// The new name stays in effect for every later addition, not just this document.
		setIdentifierName(identifierName);
		super.addDocument(document);
	}

	/**
	 * Method adds a configuration to core <code>DOM</code> document.
	 * 
	 * @param fileName
	 *            the core <code>DOM</code> document file name.
	 * @param identifierName
	 *            the name identifier.
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public synchronized void addResource(String fileName, String identifierName)
			throws IOException {
		// The name stays in effect after this call, as it does in addDocument.
		setIdentifierName(identifierName);
		super.addResource(fileName);
	}

	/**
	 * Method checks if given node is identifier.
	 * 
	 * @param node
	 *            to be checked if identifier node.
	 * @return true if node is a identifier.
	 */
	protected boolean isIdentifierNode(Node node) {
		// Only attribute nodes qualify, so an element whose tag equals the name never matches.
		if ((node.getNodeType() == Node.ATTRIBUTE_NODE)
				&& (node.getNodeName().equals(identifierName))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Method gets the identifier attribute of a node.
	 * 
	 * @param node
	 *            to be checked if has an identifier.
	 * @return the identifier attribute, otherwise <code>null</code>.
	 */
	protected Node getIdentifierNode(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			// getNamedItem returns null when the element lacks the attribute.
			return attributes.getNamedItem(identifierName);
		}
		// Only element nodes have an attribute map, so any other node has no identifier.
		return null;
	}
}
