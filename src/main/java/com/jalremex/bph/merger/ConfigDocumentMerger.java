package com.jalremex.bph.merger;

import org.w3c.dom.Document;

/**
 * <code>ConfigDocumentMerger</code> is used for merging <code>DOM</code>-ed
 * representation of belly configuration files. The configuration files must be
 * of same structure. Additionally the uniqueness of given identifier is
 * checked.
 * <p />
 * 
 * The methods of <code>ConfigDocumentMerger</code> makes the object thread
 * safe.
 * 
 * 
 */
class ConfigDocumentMerger extends
        SingleIdentifierDocumentMerger {

    /**
     * Constructor for <code>ConfigDocumentMerger</code>
     * 
     */
    public ConfigDocumentMerger() {
        // No identifier is passed, so the inherited default "id" is used for matching.
        super();
    }

    /**
     * Constructor for <code>ConfigDocumentMerger</code>
     * 
     * @param baseDocument
     *            the core <code>DOM</code> document.
     */
    public ConfigDocumentMerger(Document baseDocument) {
        // The base document is added under the default identifier "id".
        super(baseDocument);
    }

    /**
     * Constructor for <code>ConfigDocumentMerger</code>
     * 
     * @param identifierName
     *            the name identifier.
     */
    public ConfigDocumentMerger(String identifierName) {
        // A null name falls back to "id" rather than leaving no identifier.
        super(identifierName);
    }

    /**
     * Constructor for <code>ConfigDocumentMerger</code>
     * 
     * @param identifierName
     *            the name identifier.
     * @param document
     *            the core <code>DOM</code> document.
     */
    public ConfigDocumentMerger(String identifierName, Document document) {
        // The identifier is set before the document is added, so this first document is matched by
        // the given name.
        super(identifierName, document);
    }
}
