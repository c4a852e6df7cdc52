package za.co.sb.channel.dbconstraints.validation.statements;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class DBConstraintsStatementConfiguration.
 * 
 */
public class DBConstraintsStatementConfiguration implements DBConstraintsConstantsForStatementEntity, DBConstraintsConstantsForStatementMethod, RuleValidationService {

	/**
	 * Gets the entity configuration.
	 * @param entityClass	the entityClass
	 * @param method		the method
	 * @return the entity configuration
	 */
	@Override
	public Map<String, Object> getEntityConfiguration(String entityClass, String method) {
		// A null or unrecognised entity class gives an empty map, not null.
		Map<String,Object> entityMap = new HashMap<>();
		DBConstraintsStatementMethodConfiguration methodList = new DBConstraintsStatementMethodConfiguration();
		// The match is by suffix, so any name ending in the full class name is accepted. The
		// result is keyed by the constant, not by the name passed in.
		if(entityClass != null && entityClass.endsWith(CUSTOMER_ACCOUNT_GROUP)){
		entityMap.put(CUSTOMER_ACCOUNT_GROUP, methodList.methodListForCustomerAccountGroup(method));
		}	
		else if(entityClass != null && entityClass.endsWith(USER_ACCOUNT_GROUP)){
			entityMap.put(USER_ACCOUNT_GROUP, methodList.methodListForUserAccountGroup(method));
		}
		return entityMap;
	}

	/**
	 * Gets validation entity list.
	 * @return the validation entity list
	 */
	@Override
	public List<String> getValidationEntityList() {
		 // The list always holds the customer entity first and the user entity second.
		 List<String> entityClassList = new ArrayList<>();
		 entityClassList.add(CUSTOMER_ACCOUNT_GROUP);
		 entityClassList.add(USER_ACCOUNT_GROUP);
		 return entityClassList;
	}

	/**
	 * Gets validation method list.
	 * @param entityClassname the entityClassname
	 * @return the validation method list
	 */
	@Override
	public List<String> getValidationMethodList(String entityClassname) {
		List<String> methodList=new ArrayList<>();
		// A null name throws NullPointerException here, and only an exact match is accepted. User
		// account groups get no delete validation, so an unknown entity gives an empty list.
		if(entityClassname.equals(CUSTOMER_ACCOUNT_GROUP)){
		methodList.add(CREATE);
		methodList.add(UPDATE);
		methodList.add(DELETE);
		}
		else if(entityClassname.equals(USER_ACCOUNT_GROUP)){
			methodList.add(CREATE);
			methodList.add(UPDATE);
		}
		return methodList;
	}
			
		
	

}
