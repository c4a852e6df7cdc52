package com.jalremex.tanzanite.entityvalidation;

import com.jalremex.bph.domain.Entity;
import com.jalremex.bph.exception.CoreException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;
import com.jalremex.bph.issue.GenericIssue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;

/**
 * Validators report their issues under the domain field, which is the framework domain until
 * setDomain replaces it.
 */
public abstract class AbstractEntityValidator implements EntityValidator {

	protected String domain = EntityValidationConstants.DOMAIN_NAME;

	/**
	 * Returns a mutable one-element list whose single issue carries the current domain.
	 */
	protected List<GenericIssue> getList(int messNumber, Object[] params) {
		List<GenericIssue> list = new ArrayList<GenericIssue>(1);
		GenericIssue issue = new GenericIssue(domain, messNumber, params);
		list.add(issue);
		return list;
	}

	protected List<GenericIssue> getEmpty() {
		return new ArrayList<GenericIssue>(0);
	}

	public abstract List<GenericIssue> validate(Entity entity);

	public void setDomain(String domain) {
		this.domain = domain;		
	}

	/**
	 * Validates the entity against regular expressions. 
	 * The value to be validated is fetched from the supplied field. The regular expression is supplied as parameter.
	 */
	protected boolean checkRegExp(Entity entity, String fieldName, String regExpression) {
		// A non-String value, including null, never matches, and Pattern.matches needs the whole
		// string to match, not just a part.
		JXPathContext context = JXPathContext.newContext(entity);
		Object entityValueObject = context.getValue(fieldName);
		if (entityValueObject instanceof String) {			
			return Pattern.matches(regExpression, (String) entityValueObject);
		} 
		return false;
	}

	/**
	 * @return the value of <code>entityField</code> contained in <code>entity</code>
	 */
	protected Object getValueFromEntity(String entityField, Entity entity) {

		Object value = null;
		try{
			JXPathContext context = JXPathContext.newContext(entity);
			// Each path level is checked in turn. For "a/b/c", "a" and then "a/b" are checked, and
			// a null at "a/b" leaves iValue at 2, below 3, so null is returned.
			if(entityField.contains("/")){
				String[] fields = entityField.split("/");
				String tempField = fields[0];
				int iValue = 1;
				while(iValue<fields.length && context.getValue(tempField)!=null){
					tempField += "/" + fields[iValue];
					iValue++;
				}				
				if(iValue == fields.length){
					//only if entity has all non-null values on all levels, return the value specified by entityField
					value = context.getValue(entityField);
				}
			}
			else{
				value = context.getValue(entityField);
			}
		}	
		catch(JXPathException e){
			// Path errors are always reported under the fixed framework domain, whatever setDomain
			// was given.
			throw ExceptionHandler.getInstance(EntityValidationConstants.DOMAIN_NAME, CoreException.class).getException(CoreException.class, e, EntityValidationConstants.CONSTRAINT_CHECK_EVALUATION_FAILED);
		}
		return value;
	}
}
