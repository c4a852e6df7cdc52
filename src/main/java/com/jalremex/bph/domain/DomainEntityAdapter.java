package com.jalremex.bph.domain;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import za.co.sb.channel.domain.Action;
import za.co.sb.channel.domain.AuthoriseStatus;

/**
 * New instances start with both status and action set to active, so they are not pending
 * authorisation until another status is set.
 */
public abstract class DomainEntityAdapter extends EntityAdapter implements DomainEntity {

    /**
     * Entity version.
     */
    protected long version;

    /**
     * Client key.
     */
    protected Serializable customerKey;
    
    /**
     * Branch key.
     */
    protected Serializable bankDepartmentKey;

    /**
     * Entity modification timestamp.
     */
    protected Timestamp whenModified;

    /**
     * List of attributes associated with this entity.
     */
    protected Collection<Attribute> attributes = new ArrayList<Attribute>();

    /**
     * The authorisation status of the entity.
     */
    protected String authoriseStatus = AuthoriseStatus.ACTIVE.getType();

    /**
     * Action associated with this entity.
     */
    protected String action = Action.ACTIVE.getAction();

    /**
     * Obtains the authorisation status of the object. The generic status applies to
     * any authorisable object.
     * 
     * @return Authorised status attributed to the object.
     */
    public String getAuthoriseStatus() {
        return authoriseStatus;
    }

    /**
     * Update the authorised status attribute of the object.
     * 
     * @param status Authorisation status.
     */
    public void setAuthoriseStatus(String status) {
        authoriseStatus = status;
    }

    public Timestamp getWhenModified() {
        // An unset timestamp is filled with the current time on first read and kept, so it records
        // the first access rather than the creation.
        if (whenModified == null) {
            whenModified = new Timestamp(System.currentTimeMillis());
        }
        return whenModified;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Sets the when modified of the objects.
     * 
     * @param whenModified Modification timestamp.
     */
    public void setWhenModified(Timestamp whenModified) {
        this.whenModified = whenModified;
    }

    /**
     * Sets the version of the objects.
     * 
     * @param version Version.
     */
    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isAuthorisePending() {
        // Any status other than active, compared without regard to case, counts as pending. A null
        // status throws NullPointerException here.
        return !authoriseStatus.equalsIgnoreCase(AuthoriseStatus.ACTIVE.getType());
    }

    public Collection<Attribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(Collection<Attribute> attributes) {
        // Null is accepted. addAttribute and removeAttribute cope with it, but getAttributes then
        // returns null.
        this.attributes = attributes;
    }

    public void addAttribute(Attribute attribute) {
        if (attributes == null) {
            attributes = new ArrayList<Attribute>();
        }
        attributes.add(attribute);
    }

	/**
	 * Remove the attribute.
	 * 
	 * @param atribute Attribute to remove.
	 * @return true if the entities attributes contained the deleted object.
	 */
	public boolean removeAttribute(Attribute atribute) {
		if(attributes != null) {
			// Removes only the first attribute equal to the given one, as decided by the
			// attribute's equals.
			return attributes.remove(atribute);
		}
		return false;
	}
	
    public Serializable getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(Serializable customerKey) {
        this.customerKey = customerKey;
    }

    public Serializable getBankDepartmentKey() {
        return bankDepartmentKey;
    }

    public void setBankDepartmentKey(Serializable bankDepartmentKey) {
        this.bankDepartmentKey = bankDepartmentKey;
    }

    public String getAction() {
        return action;
    }
    
    public void setAction(String action) {
        this.action = action;
    }

    public String getAuthoriseEntityType() {
        // Gives the fully qualified runtime class name, so each subclass reports its own type.
        return this.getClass().getName();
    }

}
