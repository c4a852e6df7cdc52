package com.jalremex.bph.domain;

/**
 * An attribute that also records whether lower levels of the business hierarchy may override it.
 */
public interface ServiceAttribute extends Attribute {
    
    /**
     * Is this attribute can be overridden.
     *  
     * @return return true if this attribute can be overriden for lower level of business hierarchy.
     */
    boolean isCanOverride();

    /**
     * Sets the override flag.
     *  
     * @param canOverride The override to set.
     */
    void setCanOverride(boolean canOverride);
    
}
