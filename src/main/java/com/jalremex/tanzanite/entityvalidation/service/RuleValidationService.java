/*
 * Declares lookups for the configured validation entities, each entity's methods, and one
 * entity-method configuration map.
 */
package com.jalremex.tanzanite.entityvalidation.service;

import java.util.List;
import java.util.Map;

public interface RuleValidationService {
	
	public List<String> getValidationEntityList();
	public List<String> getValidationMethodList(String entityname);
	public Map<String,Object> getEntityConfiguration(String entityV3Name, String method);

	
}
