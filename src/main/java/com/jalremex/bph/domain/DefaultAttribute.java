/*
 * Holds one attribute value as text, tied to the definition that describes it, the entity that
 * owns it and a bank group id. Its identity is the bank group id, definition and owner together,
 * and its display name is the value itself. Version, authorisation status and timestamps come from
 * DomainEntityAdapter.
 */
package com.jalremex.bph.domain;

import com.jalremex.bph.domain.common.EntityParameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefaultAttribute extends DomainEntityAdapter implements Attribute 
{

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 7404778801606859162L;
    
    /**
     * Set only through setOwner; neither the definition nor the value links back to it, so callers
     * must set it for the identifier to include an owner.
     */
    private Entity owner;

    private String bankGroupId;
    
    private String value;

    private AttributeDefinition attributeDefinition;
    

    public String getBankGroupId() {
        return bankGroupId;
    }

    public Entity getOwner() {
        return owner;
    }

    /**
     * @see com.jalremex.bph.domain.Attribute#getValue()
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the bank group id.
     * 
     * @param aBankGroupId Bank group id.
     */
    public void setBankGroupId(String aBankGroupId) {
        this.bankGroupId = aBankGroupId;
    }

    /**
     * Sets the owner.
     * 
     * @param owner Owning entity.
     */
    public void setOwner(Entity owner) {
        this.owner = owner;
    }   
    
    /**
     * Sets the value of the attribute.
     * 
     * @param value Attribute value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @see com.jalremex.bph.domain.Attribute#getAttributeDefinition()
     */
    public AttributeDefinition getAttributeDefinition() {
        return attributeDefinition;
    }

    /**
     * @see com.jalremex.bph.domain.Attribute#setAttributeDefinition(com.jalremex.bph.domain.AttributeDefinition)
     */
    public void setAttributeDefinition(AttributeDefinition attributeDefinition) {
        this.attributeDefinition = attributeDefinition;
    }

    /**
     * Carries the definition and owner objects themselves rather than their keys, in the fixed
     * order bankGroupId, attributeDefinition, owner; the value is not part of the identity.
     */
    public List<EntityParameter> getUniqueIdentifier() {
        List<EntityParameter> result = new ArrayList<EntityParameter>();
        result.add(new EntityParameter("bankGroupId", getBankGroupId()));
        result.add(new EntityParameter("attributeDefinition", getAttributeDefinition()));
        result.add(new EntityParameter("owner", getOwner()));
        return result;
    }

    /**
     * Returns the raw value, so it stays null until setValue is called.
     */
    public Serializable getEntityDisplayName() {
        return getValue();
    }

}
