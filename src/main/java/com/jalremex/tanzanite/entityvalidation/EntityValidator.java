package com.jalremex.tanzanite.entityvalidation;

import com.jalremex.bph.config.Configurable;
import com.jalremex.bph.domain.Entity;
import com.jalremex.bph.issue.GenericIssue;

import java.util.List;
import java.util.Map;

/**
 * Interface of the Generic Entity Validator. To validate an entity,
 * you will need to instantiate an object of this interface and call
 * the validate() method.
 */
public interface EntityValidator extends Configurable {
	
	/**
	 * Validates an entity object instance.
	 * @param object
	 * 		  Object instance to be validated.
	 * @return
	 * 		  List of GenericIssue instances contained in the collection.
	 */
	public abstract List<GenericIssue> validate (Entity object);

	/**
	 * Setter for the domain attribute. The domain is included in failed messages reported by implementers. The domain should
	 * be set immediately after instantiation of the object.
	 * 
	 * @param domain
	 * 		  string representing the domain
	 */
	public abstract void setDomain (String domain);
	
	/**
	 * Method to set the configuration data before the instance of the entity validator is used.
	 * @param configurationData
	 * 		  map containing named configuration values
	 */
	public abstract void setConfigurationData (Map<String, Object> configurationData);
}
