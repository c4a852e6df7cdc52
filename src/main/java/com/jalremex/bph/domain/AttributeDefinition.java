/*
 * Describes one kind of attribute for a bank group, holding its name, category, optional
 * sub-category, description, metadata text and a self-admin setting. It is identified by bank
 * group id, name and category together, and displayed by its name. Version, authorisation status,
 * modification time and attached attributes come from DomainEntityAdapter.
 */
package com.jalremex.bph.domain;

import com.jalremex.bph.domain.common.EntityParameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeDefinition extends DomainEntityAdapter 
{
    
    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = -7406795654777967569L;
    
    private String bankGroupId;
    
    private String name;

    private String description;

    private String category;

    /**
     * Attribute meta-data.
     */
    private String metadata;

    /**
     * Kept as free text with no parsing or validation here, so whatever string a caller sets is
     * returned unchanged, including null.
     */
    private String selfAdminEnabled;

    
    public String getSelfAdminEnabled() {
      return selfAdminEnabled;
    }


    public void setSelfAdminEnabled(String selfAdminEnabled) {
      this.selfAdminEnabled = selfAdminEnabled;
    }


    public AttributeDefinition() {
    }
    
    /**
     * Sets only the bank group id, so name and category stay null until their setters run, and the
     * unique identifier then carries nulls for both.
     */
    public AttributeDefinition(String bankGroupId) {
        this.bankGroupId = bankGroupId;
    }
    
    public AttributeDefinition(String aBankGroupId, String anAttributeName, String aDescription, String aCategory) {
        this.bankGroupId = aBankGroupId;
        this.name = anAttributeName;
        this.description = aDescription;
        this.category = aCategory;
    }
    
    public String getBankGroupId() {
        return bankGroupId;
    }
    
    public void setBankGroupId(String aBankGroupId) {
        this.bankGroupId = aBankGroupId;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String aName) {
        this.name = aName;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String aDescription) {
        this.description = aDescription;
    }

    public String getCategory() {
        return category;
    }
    
    public void setCategory(String aCategory) {
        this.category = aCategory;
    }
    
    public String getMetadata() {
        return this.metadata;
    }
    
    public void setMetadata(String someMetadata) {
        this.metadata = someMetadata;
    }
    
    /**
     * Builds a fresh list on each call, always in the order bankGroupId, name, category.
     * Description, metadata, sub-category and the self-admin setting are left out, so changing
     * them does not change the definition's identity.
     */
    public List<EntityParameter> getUniqueIdentifier() {
        List<EntityParameter> result = new ArrayList<EntityParameter>();
        result.add(new EntityParameter("bankGroupId", getBankGroupId()));
        result.add(new EntityParameter("name", getName()));
        result.add(new EntityParameter("category", getCategory()));
        return result;
    }
    
    /**
     * Uses the plain name, which is null for an instance built by the no-argument or
     * bank-group-only constructor.
     */
    public Serializable getEntityDisplayName() {
        return getName();
    }

    private String subCategory;


	public String getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public String getSubCategoryDescritpion() {
		return subCategoryDescritpion;
	}

	public void setSubCategoryDescritpion(String subCategoryDescritpion) {
		this.subCategoryDescritpion = subCategoryDescritpion;
	}

    private String subCategoryDescritpion;


}
