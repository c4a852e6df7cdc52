/*
 * Builds one comparison condition on a single attribute. toExpression renders it as a query
 * fragment, and toQueryParameters supplies its bound value. The two stay in step: a "?"
 * placeholder is written only when value is non-null, and only then is one parameter returned. The
 * factories turn java.util.Date values into Timestamp before storing them. The caseSensitive flag
 * drives the ExpressionUtil prefix and suffix around the attribute and the upper-casing of the
 * bound value.
 */
package com.jalremex.bph.dataaccess.expression;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Simple expression with operand and attribute value
 */

public class OperatorExpression extends ExpressionAdapter{
	private static final long serialVersionUID = -5000473641723201283L;
	
    protected String attributeName;
    protected Object value;
    
    /**
     * Set to true by the constructor but read only by isIgnoreCase; neither toExpression nor
     * toQueryParameters consults it.
     */
    @Deprecated
    protected boolean ignoreCase;
    
    protected String operator;
	
	/**
	 * Defaults to true, so values are bound unchanged and no case-folding prefix or suffix is
	 * requested unless this is cleared.
	 */
	private boolean caseSensitive=true;

	/**
	 * When false, toExpression leaves out the alias prefix even if a non-null alias is passed.
	 */
	private boolean aliasAware=true;
    
    protected OperatorExpression(String attributeName, Object value, String operator) {
    	this.attributeName =attributeName;
    	this.value=value;
    	this.operator=operator;
    	this.ignoreCase=true;
    }
    
    /**
     * A Timestamp is also a Date, so it is rebuilt from getTime(), keeping only millisecond
     * precision; other value types are stored as given.
     */
    public static OperatorExpression eq(String attributeName, Object value){
        if(value instanceof Date){
            value = new Timestamp(((Date) value).getTime());
        }
        return new OperatorExpression(attributeName, value, "=");
    }

    public static OperatorExpression neq(String attributeName, Object value){
        if(value instanceof Date){
            value = new Timestamp(((Date) value).getTime());
        }
        return new OperatorExpression(attributeName, value, "<>");
    }

    public static OperatorExpression greaterThan(String attributeName, Object value){
        if(value instanceof Date){
            value = new Timestamp(((Date) value).getTime());
        }
        return new OperatorExpression(attributeName, value, ">");
    }

    public static OperatorExpression greaterThanOrEqual(String attributeName, Object value){
        if(value instanceof Date){
            value = new Timestamp(((Date) value).getTime());
        }
        return new OperatorExpression(attributeName, value, ">=");
    }

    public static OperatorExpression lessThan(String attributeName, Object value){
        if(value instanceof Date){
            value = new Timestamp(((Date) value).getTime());
        }
        return new OperatorExpression(attributeName, value, "<");
    }

    public static OperatorExpression lessThanOrEqual(String attributeName, Object value){
        if(value instanceof Date){
            value = new Timestamp(((Date) value).getTime());
        }
        return new OperatorExpression(attributeName, value, "<=");
    }

    /**
     * Stores the literal string "?" as the value, which is non-null, so toExpression writes "= ?"
     * and toQueryParameters returns a list holding that string.
     */
    public static OperatorExpression eq(String attributeName){
        return eq(attributeName, "?");
    }

    public static OperatorExpression neq(String attributeName){
        return neq(attributeName, "?");
    }

    public static OperatorExpression greaterThan(String attributeName){
        return greaterThan(attributeName, "?");
    }

    public static OperatorExpression greaterThanOrEqual(String attributeName){
        return greaterThanOrEqual(attributeName, "?");
    }

    public static OperatorExpression lessThan(String attributeName){
        return lessThan(attributeName, "?");
    }

    public static OperatorExpression lessThanOrEqual(String attributeName){
        return lessThanOrEqual(attributeName, "?");
    }

    /**
     * Null value plus the "is null" operator makes toExpression write the operator text itself and
     * bind no parameter.
     */
    public static OperatorExpression isNull(String attributeName){
        return new OperatorExpression(attributeName, null,"is null");
    }

    public static OperatorExpression isNotNull(String attributeName){
        return new OperatorExpression(attributeName, null,"is not null");
    }
    
	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive=caseSensitive;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

    
    public void setAliasAware(boolean aliasAware) {
		this.aliasAware=aliasAware;
	}

	public boolean isAliasAware() {
		return aliasAware;
	}
    /**
     * @deprecated see {@link #isCaseSensitive()}
     */
    @Deprecated
    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    public String getOp() {
        return operator;
    }
    
    public String getAttributeName() {
        return attributeName;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Set ignore case policy
     * @param bValue boolean value if true, case is ignored
     * @deprecated see {@link #setCaseSensitive(boolean)}
     */
    @Deprecated
    public void setIgnoreCase(boolean bValue) {
        ignoreCase = bValue;
    }

    /**
     * Output starts with a space, then the case prefix, the optional alias and dot, the attribute,
     * the case suffix and a space, then the operator part chosen by whether value is null.
     */
    public String toExpression(String alias){
        String space=" ";
        StringBuilder sb = new StringBuilder(space);
        sb.append(ExpressionUtil.getCaseSensitivePrefix(isCaseSensitive(), this.value));
        if(alias != null && isAliasAware()){
            sb.append(alias+".");
        }
        sb.append(attributeName);
        sb.append(ExpressionUtil.getCaseSensitiveSuffix(isCaseSensitive(), this.value));
        sb.append(space);
        if (this.value !=null) {
            sb.append(operator);
            sb.append(" ? ");
        } else {
            // A null value with any other operator, for example eq("a", null), falls back to " is
            // null " so no placeholder is left without a parameter.
            if("is null".equals(this.operator) || "is not null".equals(this.operator)){
                sb.append(" "+this.operator+" ");
            }
            else{
                sb.append(" is null ");
            }
        }
        return sb.toString();
    }

	 /**
	  * Returns either an empty list or one element, matching the single placeholder toExpression
	  * writes for a non-null value.
	  */
	 public List<Object> toQueryParameters() {
			List<Object> list = new ArrayList<Object>();
			
			if(value!=null){
					if(!isCaseSensitive()){
						list.add(ExpressionUtil.getUpperCaseValue(value));
					}else{
						list.add(value);
					}
			}
			return list;    
		}

	public void setAttributeName(String name) {
		this.attributeName=name;
	}

	/**
	 * Unlike the factories, this stores a Date unconverted; setting null switches toExpression to
	 * a null test.
	 */
	public void setValue(Object val) {
		this.value=val;
	}
	

}
