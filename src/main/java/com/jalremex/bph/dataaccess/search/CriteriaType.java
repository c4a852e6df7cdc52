/*
 * Labels which kind of query a Criteria holds, using four shared constants that each carry a
 * numeric code and a display name. The constructor is private, so no other instances are created
 * here.
 */
package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;

public class CriteriaType implements Serializable {

	private static final long serialVersionUID = 3033095404812955578L;
	/**
	 * NAMED_QUERY and EXPRESSION_NAMED_QUERY both use code 0, so getType cannot tell them apart;
	 * compare the instances or getName instead.
	 */
	public static final CriteriaType NAMED_QUERY=new CriteriaType(0,"NamedCriteria");
	public static final CriteriaType EXPRESSION_NAMED_QUERY=new CriteriaType(0,"ExpressionNamedCriteria");
	public static final CriteriaType EXPRESSION_QUERY=new CriteriaType(1,"ExpressionCriteria");
	public static final CriteriaType HQL_QUERY=new CriteriaType(2,"HQLCriteria");

	protected int type;
	protected String name;
	private CriteriaType(int type, String name){
		this.type=type;
		this.name=name;
	}
	
	public String toString(){
		return "type:"+type+" name:"+this.name;
	}

	public int getType(){
		return type;
	}
	/**
	 * Get the name of the Criteria Type
	 */
	public String getName(){
		return name;
	}
}
