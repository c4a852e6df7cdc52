package com.jalremex.bph.merger;

/**
 * Constants of the resource merger module: the module name and its error
 * codes.
 * 
 * @see com.jalremex.bph.merger.ResourceMerger
 * 
 */
public interface ResourceMergerConstants {

    /**
     * The name of this module.
     */
    public static final String MODULE_NAME = "ResourceMerger";

    /**
     * Error code for error constants.
     */
    public static final int APPLICATION_ERROR = 11000;

    /**
     * Error code for error constants.
     */
    public static final int ROOT_ELEMENT_DIFFERENT = 11001;

    /**
     * Error code for error constants.
     */
    public static final int SAX_ERROR = 11002;

    /**
     * Error code. IO error occurs.
     */
    public static final int IO_ERROR = 11003;
}
