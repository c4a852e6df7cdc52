package com.jalremex.bph.merger;

import org.w3c.dom.Document;

/**
 * This interface is used to add a <code>org.w3c.dom.Document</code>
 * implementation representation of resource file
 * <p />
 * Implementations of this interface are thread save with no exceptions.
 * 
 * @see com.jalremex.bph.merger.ResourceMerger
 * @see com.jalremex.bph.merger.ResourceMergerFactory
 * 
 * 
 */
public interface XMLResourceMerger extends ResourceMerger {

    /**
     * Method adds a configuration to core <code>DOM</code> document.
     * 
     * @param document
     *            the core <code>DOM</code> document.
     */
    public void addDocument(Document document);

}
