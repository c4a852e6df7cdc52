package com.jalremex.bph.merger;

import java.io.OutputStream;
import java.io.Reader;

/**
 * This interface is used for merging resources from different sources. All
 * methods are thread save.
 * <p />
 * Implementations of this interface should be thread save.
 * <p />
 * Implementations of this interfaces raise only Runtime Exceptions from
 * ResourceMergerFactory wrapping errors occurs at runtime
 * 
 * @see com.jalremex.bph.merger.ResourceMergerFactory
 * 
 */
public interface ResourceMerger extends ResourceMergerConstants {

    /**
     * Method adds a configuration to core object.
     * 
     * @param fileName
     *            the file to load configurations.
     */
    public void addResource(String fileName);

    /**
     * Method writes merged object representation to given outputstream.
     * 
     * @param outputStream
     *            to write merged properties object.
     */
    public void serialize(OutputStream outputStream);

    /**
     * Method gets the merged object.
     * 
     * @return the merged object.
     */
    public Object getMergedResource();

    /**
     * Method gets a string representation of the merged object into a reader.
     * if this representation exist.
     * 
     * @return a resource representation for the merged object.
     */
    public Reader getReader();

}
