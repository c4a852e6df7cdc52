package com.jalremex.bph.dataaccess.search;

import com.jalremex.bph.dataaccess.expression.Expression;
import com.jalremex.bph.dataaccess.expression.JoinExpression;

import java.io.Serializable;

/**
 * A filter to be applied on a Criteria for its results
 */
public interface Filter extends Serializable {
    
	/**
	 * Will the target entity be distinct
	 * @return the targetEntityDistinct
	 */
	boolean isTargetEntityDistinct();
	
	/**
	 * Set the target entity distinct
	 * @param targetEntityDistinct the targetEntityDistinct to set
	 */
	void setTargetEntityDistinct (boolean targetEntityDistinct);
	
	/**
	 * Get the target entity expression
	 * @return the targetEntityExpression
	 */
	Expression getTargetEntityExpression();
	
	/**
	 * Set the target entity expression
	 * @param targetEntityExpression the targetEntityExpression to set
	 */
	void setTargetEntityExpression (Expression targetEntityExpression);
	
	/**
	 * Get the criteria the filter will be applied on
	 * @return the criteria
	 */
	Criteria getCriteria();
	
	/**
	 * Set the criteria the filter will be applied on
	 * @param criteria the criteria to set
	 */
	void setCriteria(Criteria criteria);
	
	/**
	 * Get the join expression
	 * @return the joinExpression
	 */
	JoinExpression getJoinExpression();
	
	/**
	 * Set the join expression
	 * @param joinExpression the joinExpression to set
	 */
	void setJoinExpression(JoinExpression joinExpression);

    /**
	 * 
	 * @return The search expression.
	 */
    public Expression getExpression();
    
	/**
	 * Implementations are not required to keep this expression. BasicFilter ignores the argument
	 * and always returns null from getExpression, so filter conditions there go through the
	 * target-entity expression and parameters.
	 */
	public void setExpression(Expression expression);

}
