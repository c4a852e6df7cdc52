package com.jalremex.bph.dataaccess.search;

import com.jalremex.bph.dataaccess.expression.Expression;
import com.jalremex.bph.dataaccess.expression.JoinExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries a target-entity filter for a Criteria. The plain expression slot from Filter is not
 * stored.
 */
public class BasicFilter implements Filter {

	private static final long serialVersionUID = -2885413834841000485L;
	
	private Criteria criteria;
	private JoinExpression joinExpression;
	
	private Expression targetEntityExpression;
	
	/**
	 * Starts empty. The setter replaces it by reference, and passing null makes
	 * addTargetEntityFilterParameter throw NullPointerException.
	 */
	private List<FilterParameter> targetEntityFilterParameters = new ArrayList<FilterParameter>();
	private boolean targetEntityDistinct = false;

	protected Expression expression;
	
	/**
	 * @return the targetEntityFilterParameters
	 */
	public List<FilterParameter> getTargetEntityFilterParameters() {
		return targetEntityFilterParameters;
	}
	
	/**
	 * @param filterParameters the targetEntityFilterParameters to set
	 */
	public void setTargetEntityFilterParameters (List<FilterParameter> filterParameters) {
		// The caller's list is kept, not copied, so later adds also appear in the caller's list.
		this.targetEntityFilterParameters = filterParameters;
	}
	
	
	public void addTargetEntityFilterParameter (FilterParameter filterParameter) {
		this.targetEntityFilterParameters.add(filterParameter);
	}
	
	/**
	 * @return the targetEntityDistinct
	 */
	public boolean isTargetEntityDistinct() {
		return targetEntityDistinct;
	}
	
	/**
	 * @param targetEntityDistinct the targetEntityDistinct to set
	 */
	public void setTargetEntityDistinct (boolean targetEntityDistinct) {
		this.targetEntityDistinct = targetEntityDistinct;
	}
	
	/**
	 * @return the targetEntityExpression
	 */
	public Expression getTargetEntityExpression() {
		return targetEntityExpression;
	}
	
	/**
	 * @param targetEntityExpression the targetEntityExpression to set
	 */
	public void setTargetEntityExpression (Expression targetEntityExpression) {
		this.targetEntityExpression = targetEntityExpression;
	}
	
	/**
	 * @return the criteria
	 */
	public Criteria getCriteria() {
		return criteria;
	}
	
	/**
	 * @param criteria the criteria to set
	 */
	public void setCriteria (Criteria criteria) {
		this.criteria = criteria;
	}
	
	/**
	 * @return the joinExpression
	 */
	public JoinExpression getJoinExpression() {
		return joinExpression;
	}
	
	/**
	 * @param joinExpression the joinExpression to set
	 */
	public void setJoinExpression (JoinExpression joinExpression) {
		this.joinExpression = joinExpression;
	}

	/**
	 * Always returns null, whatever was passed to setExpression. The protected expression field is
	 * never read here.
	 */
	public Expression getExpression() {
		return null;
	}
	

	/**
	 * Discards the argument.
	 */
	public void setExpression(Expression expression) {
		return ;
		
	}


}
