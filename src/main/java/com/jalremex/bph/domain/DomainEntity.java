/*
 * Adds an attribute collection, a version setter and customer and department keys to identity,
 * timestamps and authorisation.
 */
package com.jalremex.bph.domain;

import java.io.Serializable;
import java.util.Collection;

public interface DomainEntity extends Entity, Traceable, Versionable, AuthorisableInterface {

    Collection<Attribute> getAttributes();
    
    void setAttributes(Collection<Attribute> attributes);

    void addAttribute(Attribute attribute);
    
	boolean removeAttribute(Attribute atribute);
	
	void setVersion(long version);

    Serializable getCustomerKey() ;
    
    void setCustomerKey(Serializable customerKey);
    
    Serializable getBankDepartmentKey();
    
    void setBankDepartmentKey(Serializable bankDepartmentKey);
}
