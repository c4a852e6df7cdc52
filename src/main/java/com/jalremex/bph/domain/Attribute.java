package com.jalremex.bph.domain;

import java.io.Serializable;

/**
 * A single string value paired with the AttributeDefinition that describes it. Implementations
 * must be serializable, since this interface extends Serializable.
 */
public interface Attribute extends Serializable {
    
    /**
     * Returns the attribute value.
     * 
     * @return Attribute value.
     */
    String getValue();

    /**
     * Sets the attribute value.
     * 
     * @param value Value to assign.
     */
    void setValue(String value);

    /**
     * Obtain the Attribute Definition information associated with the attribute
     * instance.
     * 
     * @return Attribute definition for which this attribute applies.
     */
    AttributeDefinition getAttributeDefinition();

    /**
     * Sets the attribute definition for which this attribute instance applies.
     * 
     * @param attributeDefinition Attribute definition.
     */
    void setAttributeDefinition(AttributeDefinition attributeDefinition);

}
