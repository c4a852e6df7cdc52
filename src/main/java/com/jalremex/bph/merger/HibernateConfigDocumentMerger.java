package com.jalremex.bph.merger;

import java.util.List;

import org.w3c.dom.Document;

/**
 * <code>HibernateConfigDocumentMerger</code> is used for merging <code>DOM</code>-ed
 * representation of Hibernate configurations. The configuration files must be
 * of same structure. Additionally the uniqueness of given identifiers are
 * checked.
 * <p />
 * 
 * The methods of <code>HibernateConfigDocumentMerger</code> makes the object thread
 * safe.
 * 
 * 
 */
class HibernateConfigDocumentMerger extends
        MultipleIdentifierDocumentMerger {

    /**
     * Constructor for <code>HibernateConfigDocumentMerger</code>
     * 
     */
    public HibernateConfigDocumentMerger() {
        super();
        // The order matters: the first listed name found on an element wins, so an element with
        // both attributes is identified by "name".
        addIdentifierName("name");
        addIdentifierName("resource");
    }

    /**
     * Constructor for <code>HibernateConfigDocumentMerger</code>
     * 
     * @param baseDocument
     *            the core <code>DOM</code> document.
     */
    public HibernateConfigDocumentMerger(Document baseDocument) {
        super(baseDocument);
        addIdentifierName("name");
        addIdentifierName("resource");
    }

    /**
     * Constructor for <code>HibernateConfigDocumentMerger</code>
     * 
     * @param identifierNames
     *            the names of identifiers.
     */
    public HibernateConfigDocumentMerger(List identifierNames) {
        // Unlike the other constructors, no default names are added here, and a null list leaves
        // no identifiers at all.
        super(identifierNames);
    }

    /**
     * Constructor for <code>HibernateConfigDocumentMerger</code>
     * 
     * @param identifierNames
     *            the names of identifiers.
     * @param document
     *            the core <code>DOM</code> document.
     */
    public HibernateConfigDocumentMerger(List identifierNames, Document document) {
        // The given list is used as it stands, with no "name" or "resource" added.
        super(identifierNames, document);
    }
}
