package com.jalremex.bph.merger;

import com.jalremex.bph.merger.internal.AbstractDocumentMerger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * <code>MultipleIdentifierDocumentMerger</code> is used for merging
 * <code>XML</code> documents that contains <code>Java</code> Beans and
 * methods. The method of <code>MultipleIdentifierDocumentMerger</code> makes
 * the object thread safe.
 * 
 */
class MultipleIdentifierDocumentMerger extends AbstractDocumentMerger {

    /**
     * Attribute identifier.
     */
    private List<String> identifierNames = new ArrayList<>();

    /**
     * Constructor for <code>MultipleIdentifierDocumentMerger</code>
     * 
     */
    public MultipleIdentifierDocumentMerger() {
        super();
    }

    /**
     * Constructor for <code>MultipleIdentifierDocumentMerger</code>
     * 
     * @param baseDocument
     *            the core <code>DOM</code> document.
     */
    public MultipleIdentifierDocumentMerger(Document baseDocument) {
        super();
        addDocument(baseDocument);
    }

    /**
     * Constructor for <code>MultipleIdentifierDocumentMerger</code>
     * 
     * @param identifierNames
     *            the names of identifiers.
     */
    public MultipleIdentifierDocumentMerger(List<String> identifierNames) {
        super();
        setIdentifierNames(identifierNames);
    }

    /**
     * Constructor for <code>MultipleIdentifierDocumentMerger</code>
     * 
     * @param identifierNames
     *            the names of identifiers.
     * @param document
     *            the core <code>DOM</code> document.
     */
    public MultipleIdentifierDocumentMerger(List<String> identifierNames, Document document) {
        super();
        // The names are set first so that this document is matched against them.
        setIdentifierNames(identifierNames);
        addDocument(document);
    }

    /**
     * Add an identifier name to identifier names list.
     * 
     * @param identifierName
     *            identifier name to add.
     */
    public void addIdentifierName(String identifierName) {
        // A null is ignored, but a duplicate is added again.
        if (identifierName != null) {
            identifierNames.add(identifierName);
        }
    }

    /**
     * Get identifier names.
     * 
     * @return identifier names.
     */
    public List<String> getIdentifierNames() {
        // This returns the live list, so changes made through it affect later matching.
        return identifierNames;
    }

    /**
     * Set identifier names
     * 
     * @param identifierNames
     *            identifier names to set.
     */
    public void setIdentifierNames(List<String> identifierNames) {
        if (identifierNames != null) {
            // The caller's list is kept by reference, so later changes to it change which
            // attributes count as identifiers.
            this.identifierNames = identifierNames;
        } else {
            // With null, the list is empty and no attribute is treated as an identifier.
            this.identifierNames = new ArrayList<>();
        }
    }

    /**
     * Method adds a configuration to core <code>DOM</code> document.
     * 
     * @param document
     *            the core <code>DOM</code> document.
     * @param identifierNames
     *            the names of identifiers.
     */
    public synchronized void addDocument(Document document, List<String> identifierNames) {
        // This replaces the whole list rather than adding to it, and the new list stays in effect
        // for later additions.
        setIdentifierNames(identifierNames);
        super.addDocument(document);
    }

    /**
     * Method adds a configuration to core <code>DOM</code> document.
     * 
     * @param fileName
     *            the core <code>DOM</code> document file name.
     * @param identifierNames
     *            the names of identifiers.
     * @throws IOException
     *             if an I/O error occurs.
     */
    public synchronized void addResource(String fileName, List<String> identifierNames) throws IOException {
        setIdentifierNames(identifierNames);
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
        // Only attribute nodes qualify, so an element named like an identifier never matches.
        if ((node.getNodeType() == Node.ATTRIBUTE_NODE)
                && (identifierNames.contains(node.getNodeName()))) {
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
     * @return the first identifier attribute found, otherwise <code>null</code>.
     */
    protected Node getIdentifierNode(Node node) {
        NamedNodeMap attributes = node.getAttributes();
        if (attributes != null) {
            // The list order sets the priority. With ["name", "resource"], an element carrying
            // both attributes yields its "name" attribute.
            for (int i = 0; i < identifierNames.size(); i++) {
                Node attribute = attributes.getNamedItem(identifierNames.get(i));
                if (attribute != null) {
                    return attribute;
                }
            }
            // The element has attributes, but none of them carries a listed name.
            return null;
        }
        // Only element nodes have an attribute map, so any other node has no identifier.
        return null;
    }
}
