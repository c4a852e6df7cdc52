package com.jalremex.bph.merger;

/**
 * This class is used to obtain instances of <code>ResourceMerger</code> This
 * class makes objects thread safe.
 * 
 * @see com.jalremex.bph.merger.ResourceMerger
 * 
 */
public final class ResourceMergerFactory {

    /**
     * A ResourceMergerFactory instance.
     */
    private static final ResourceMergerFactory INSTANCE = new ResourceMergerFactory();

    /**
     * Default constructor is modified to private, in order to keep users from
     * instantiating this class.
     * 
     */
    private ResourceMergerFactory() {
        super();
    }

    /**
     * This method returns a static ResourceMergerFactory implementation
     * instance.
     * 
     * @return <code>ResourceMergerFactory</code> instance.
     */
    public static ResourceMergerFactory getInstance() {
        // One shared instance is created when the class loads, and the factory itself holds no
        // state.
        return INSTANCE;
    }

    /**
     * This method creates a new resource merger for merging belly configuration
     * files.
     * 
     * @return <code>ResourceMerger</code> implementation for predefined xml files.
     */
    public XMLResourceMerger createConfigDocumentMerger() {
        // Each call returns a fresh merger with identifier "id" and no document, so callers never
        // share merged state.
        return new ConfigDocumentMerger();
    }
}
