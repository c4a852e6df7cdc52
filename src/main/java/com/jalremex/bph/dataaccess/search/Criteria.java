package com.jalremex.bph.dataaccess.search;

import com.jalremex.bph.dataaccess.expression.Expression;
import com.jalremex.bph.dataaccess.expression.JoinExpression;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Criteria class is used for expressing queries to a datastore.
 * A criteria class has a certain type depending on its constructor.
 * 		<ul>
 *      <li> NAMED_QUERY 
 *      <li> EXPRESSION_NAMED_QUERY 
 *      <li> EXPRESSION_QUERY 
 *      <li> HQL_QUERY
 * 		</ul>
 * 
 */
public class Criteria implements Serializable  {

	private static final long serialVersionUID = -1639827213059901604L;


    private boolean cacheable=false;
	protected CriteriaType type;
	protected Filter filter;
    protected OrderBy orderBy;
	protected Class<?> entityType;
	protected Expression expression;
    protected String  queryName;
    protected  List<Parameter> parameters;
    protected String partitionName;
    protected String alias;
    protected List<Criteria> joinCriteriaList;
    protected JoinExpression joinExpression;
    protected List<ReturnParameter> returnParameters;
    protected Class<?> returnClass;
    protected String entityName;
    protected boolean distinct;
    protected String hqlCountQuery;
    protected String hqlQuery;
    protected List<?> indexParams;
	private boolean useQueryForExists = false;
	private String queryExistsParameter;
	private boolean versioned;
	private LockOptions lockOption;
	/**
	 * Constructor used when creating a named criteria.
	 * @param queryName
	 */
	public Criteria (String queryName)	{
		// Every constructor creates the join and return-parameter lists, so the add methods never
		// see null unless setReturnParameters(null) is called.
		joinCriteriaList=new ArrayList<Criteria>();
		returnParameters=new ArrayList<ReturnParameter>();
		distinct=false;
		this.queryName=queryName;
		// Named-query constructors set no alias. addReturnParameter(String) then passes a null
		// alias.
		this.type=CriteriaType.NAMED_QUERY;	
	}

	/**
	 * Constructor used when creating a named criteria with parameters
	 * @param queryName
	 * @param params
	 */
    public Criteria (String queryName, List<Parameter> params)    {
		joinCriteriaList=new ArrayList<Criteria>();
		returnParameters=new ArrayList<ReturnParameter>();
		distinct=false;
        this.queryName=queryName;
        this.parameters=params;
        this.type=CriteriaType.NAMED_QUERY;
    }

	/**
	 * Constructor used when giving a named query name and an expression.
	 * 
	 * @param queryName	The name of the named query.
	 * @param exp	The search expression
	 */
	public Criteria (String queryName, Expression exp)	{
		joinCriteriaList=new ArrayList<Criteria>();
		returnParameters=new ArrayList<ReturnParameter>();
		distinct=false;
		this.queryName = queryName;
		this.expression=exp;
		// Same query name as NAMED_QUERY, but with an expression. The type distinguishes the two,
		// because their CriteriaType codes are both 0.
		this.type=CriteriaType.EXPRESSION_NAMED_QUERY;
	}

	/**
	 * Constructor used when creating a criteria based on an entity class
	 * 
	 * @param entityType
	 */
	public Criteria (Class<?> entityType)
	{
		joinCriteriaList=new ArrayList<Criteria>();
		returnParameters=new ArrayList<ReturnParameter>();
		distinct=false;
		this.entityType = entityType;
		this.type=CriteriaType.EXPRESSION_QUERY;
		// Every Class-based constructor derives the alias from the class name. A null entityType
		// throws NullPointerException in createAlias.
		setAlias(createAlias(entityType));
	}
	    
	/**
	 * Constructor used when creating a criteria based on an entity class
	 * and an order by criteria
	 * 
	 * @param entityType The entity class to be searched
	 * @param orderby The sort order towards the results.
	 */
	public Criteria (Class<?> entityType, OrderBy orderby)
	{
		joinCriteriaList=new ArrayList<Criteria>();
		returnParameters=new ArrayList<ReturnParameter>();
		distinct=false;
		this.entityType = entityType;
		this.orderBy = orderby;
		this.type=CriteriaType.EXPRESSION_QUERY;
		setAlias(createAlias(entityType));
	}
	/**
	 * Constructor used when creating a criteria based on an entity class
	 * and an expression
	 * 
	 * @param entityType The entity class to be searched
	 * @param expression The expression
	 */
	public Criteria (Class<?> entityType, Expression expression)
	{
		joinCriteriaList=new ArrayList<Criteria>();
		returnParameters=new ArrayList<ReturnParameter>();
		distinct=false;
		this.entityType = entityType;
		this.expression = expression;
		this.type=CriteriaType.EXPRESSION_QUERY;
		setAlias(createAlias(entityType));
	}

	/**
	 * Constructor used when creating a criteria based on an entity class
	 * and an expression and an order by criteria
	 * 
	 * @param entityType The entity class to be searched
	 * @param expression The expression
	 * @param orderby The sort order towards the results.
	 */
	public Criteria (Class<?> entityType, Expression expression, OrderBy orderby)
	{
		joinCriteriaList=new ArrayList<Criteria>();
		returnParameters=new ArrayList<ReturnParameter>();
		distinct=false;
		this.entityType = entityType;
		this.expression = expression;
		this.orderBy = orderby;
		this.type=CriteriaType.EXPRESSION_QUERY;
		setAlias(createAlias(entityType));
	}
    /**
     * Create a Criteria object of type EXPRESSION_QUERY using the entity name as well as the entity class
     */
    public Criteria (Class<?> entityType, String entityName)
    {
        joinCriteriaList=new ArrayList<Criteria>();
        returnParameters=new ArrayList<ReturnParameter>();
        distinct=false;
        this.entityType = entityType;
        this.entityName = entityName;
        this.type=CriteriaType.EXPRESSION_QUERY;
        setAlias(createAlias(entityType));
    }

    /**
	 * Constructor used only for constructing a HQL query criteria.
	 * 
	 * @param   hqlQuery        The actual query,
	 * @param   hqlCountQuery   The count query
	 * @param   namedParams     The named query parameters
	 * @param   indexParams     The index parameters
	 */
    public Criteria (final String hqlQuery, final String hqlCountQuery, final List<Parameter> namedParams, final List<?> indexParams ) {
		// Only this constructor yields HQL_QUERY. Entity type, alias and expression stay null, and
		// either parameter list may be null.
		joinCriteriaList=new ArrayList<Criteria>();
		returnParameters=new ArrayList<ReturnParameter>();
		distinct=false;
		this.hqlQuery = hqlQuery;
		this.hqlCountQuery = hqlCountQuery; 
		this.parameters = namedParams;
		this.indexParams = indexParams;
		this.type=CriteriaType.HQL_QUERY;
    }
    
    public String getHQLQuery() {
    	return this.hqlQuery;
    }
    
    public String getHQLCountQuery() {
    	return this.hqlCountQuery;
    }
	
	public Class getEntityType(){
		return this.entityType;
	}

    public String getEntityName() {
        return this.entityName;
    }
    
	/**
	 * Null parameters give an empty array. Otherwise a new array is returned, so changing it does
	 * not affect the criteria.
	 */
	public Parameter[] getParameters (){
        if(this.parameters==null){
                return new Parameter[0];
        }
        return this.parameters.toArray(new Parameter[this.parameters.size()]);        
	}
	    
    /**
     * Same null handling as getParameters: an empty array, never null.
     */
    public Object[] getIndexParameters () {
        if(this.indexParams==null){
                return new Object[0];
        }
        return this.indexParams.toArray(new Object[this.indexParams.size()]);
    }
	
	public String getQueryName(){
		return this.queryName;
	}
    
    /**
     * Get the filter which will be applied to the result
     */
    public Filter getFilter(){
        return filter;
    }
    
    /**
     * Set the filter which will be applied to the result
     */
    public void setFilter(Filter filter){
        this.filter = filter;
    }
	
	/**
	 * 
	 * @return The search expression.
	 */
	public Expression getExpression()	{
		return this.expression;
	}
      
	public OrderBy getOrderBy(){
		return  this.orderBy;
	}
		
	/**
	 * Reflection-based, so every field, including nested criteria and parameter lists, is written
	 * out.
	 */
	public String toString(){
		return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);	}

	public CriteriaType getType(){
		return this.type;
	}
	
	public void setExpression(Expression exp){
		this.expression = exp;
	}

	public void setOrderBy(OrderBy orderBy){
		this.orderBy = orderBy;
	}
 
	public String getPartitionName() {
		return this.partitionName;
	}
	
	public void setPartitionName(String partitionName){
		this.partitionName = partitionName;
	}

	   public String getAlias (){
		   return this.alias;
	   }
	
    public void setAlias(String newAlias){
    	this.alias = newAlias;
    }
    
    public List<Criteria> getJoinCriteriaList(){
        return this.joinCriteriaList;
    }
    public void addJoinCriteria(Criteria criteria){
        //THE CRITERIA SHOULD HAVE AN ALIAS!
        this.joinCriteriaList.add(criteria);
    }

    public JoinExpression getJoinExpression(){
        return this.joinExpression;
    }
    public void setJoinExpression(JoinExpression joinExpression){
        this.joinExpression=joinExpression;
    }

    public Class<?> getReturnClass() {
        return this.returnClass;
    }
    public void setReturnClass(Class<?> returnClass) {
        this.returnClass=returnClass;
    }
    public List<ReturnParameter> getReturnParameters(){
        return this.returnParameters;
    }
    public void setReturnParameters(List<ReturnParameter> returnParameters){
        this.returnParameters=returnParameters;
    }
    public void addReturnParameter(ReturnParameter returnParameter){
        this.returnParameters.add(returnParameter);
    }
    public void addReturnParameter(String propertyName){
        this.addReturnParameter(ReturnParameter.create(this.getAlias(),propertyName));
    }
    public boolean isDistinct(){
        return distinct;
    }
    public void setDistinct(boolean distinct){
        this.distinct=distinct;
    }
    /**
     * Takes the simple part of the binary name and appends "_". For example, com.x.Payment gives
     * "Payment_", a nested class gives "Outer$Inner_", and a class with no package keeps its full
     * name because lastIndexOf returns -1.
     */
    private static String createAlias(Class<?> clazz){
		String className = clazz.getName();
		int idx = className.lastIndexOf('.');
		return className.substring(idx + 1) + "_";
	}
    public boolean isUseQueryForExists() {
		return useQueryForExists;
	}
	public void setUseQueryForExists(boolean useQueryForExists) {
		this.useQueryForExists = useQueryForExists;
	}
	public String getQueryExistsParameter() {
		return queryExistsParameter;
	}
	public void setQueryExistsParameter(String queryExistsParameter) {
		this.queryExistsParameter = queryExistsParameter;
	}
	
	
	
    /**
     * Precedence is entity type (plus the expression rendered without an alias), then query name,
     * then HQL text. If none is set, the result is an empty string.
     */
    public String getCriteriaDisplayName() {
        String displayName = "";
        if(this.entityType != null) {
            if(this.expression != null) {
                displayName = this.entityType.getName() + " " + this.expression.toExpression(null);
            } else {
                displayName = this.entityType.getName();
            }
        } else if(this.queryName != null) {
            displayName = this.queryName;
        } else if(this.hqlQuery != null) {
            displayName = this.hqlQuery;
        }
        return displayName;
    }

    /**
     * Order is named parameters as strings, then index parameters, then expression parameters.
     * Join criteria parameters are not included.
     */
    public List<Object> getCriteriaDisplayParameters() {
        List<Object> list = new ArrayList<Object>();
		if(this.parameters != null) {
			for(int i = 0; i < this.parameters.size(); i++) {
				Parameter param = this.parameters.get(i);
                list.add(param.toString());
			}
		}
		if(this.indexParams != null) {
            list.addAll(this.indexParams);
		}
		if(this.expression != null) {
            list.addAll(this.expression.toQueryParameters());
		}
		return list;
	}

	public boolean isCacheable() {
		return cacheable;
	}
	public void setCacheable(boolean cacheable) {
		this.cacheable = cacheable;
	}

	public boolean isVersioned() {
		return versioned;
	}
	public void setVersioned(boolean versioned) {
		this.versioned = versioned;
	}
	public void setLockOption(LockOptions lockOption) {
		this.lockOption = lockOption;
	}
	public LockOptions getLockOption() {
		return lockOption;
	}
	
	
}
