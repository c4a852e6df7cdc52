package com.jalremex.bph.dataaccess.search;

import com.jalremex.bph.dataaccess.expression.Expression;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter tied to one entity. The alias is derived from the entity name, and the parameter lists
 * start empty. All of them may be replaced afterwards.
 */
public class SecurityFilter extends BasicFilter {
    private static final long serialVersionUID = 9058329407841206499L;
    private String            entityName;
    private Class             entityClass;
    private List<FilterParameter> filterParameters;
    private List<FilterJoinParameter> filterJoinParameters;
    private String preferredAlias;

    /**
     * Instantiates a new security filter.
     * 
     * @param entityClass the entity class.
     * @param entityName the entity static entityName, this is not alias, is the class with 
     * full dotted package description.
     */
    public SecurityFilter(Class entityClass, String entityName) {
        super();
        this.entityClass = entityClass;
        this.entityName = entityName;
        this.filterParameters = new ArrayList<FilterParameter>();
        this.filterJoinParameters = new ArrayList<FilterJoinParameter>();
        // entityName must not be null, since the alias is derived from it. A later setEntityName
        // does not recompute the preferred alias.
        setPreferredAlias(createAlias(entityName));
        //by default the target entity must be distinct
        this.setTargetEntityDistinct(true);
    }


    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Class getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(Class entityClass) {
        this.entityClass = entityClass;
    }

    /**
     * @return the filterParameters
     */
    public List<FilterParameter> getFilterParameters() {
        return filterParameters;
    }

    /**
     * @param filterParameters the filterParameters to set
     */
    public void setFilterParameters(List<FilterParameter> filterParameters) {
        // Replaces the list itself. If a null list is set, addFilterParameter throws
        // NullPointerException.
        this.filterParameters = filterParameters;
    }
    
    public void addFilterParameter(FilterParameter filterParameter) {
        this.filterParameters.add(filterParameter);
    }

    /**
     * @return the filterJoinParameters
     */
    public List<FilterJoinParameter> getFilterJoinParameters() {
        return filterJoinParameters;
    }

    /**
     * @param filterJoinParameters the filterJoinParameters to set
     */
    public void setFilterJoinParameters(List<FilterJoinParameter> filterJoinParameters) {
        this.filterJoinParameters = filterJoinParameters;
    }
    
    public void addFilterJoinParameter(FilterJoinParameter filterJoinParameter) {
        this.filterJoinParameters.add(filterJoinParameter);
    }
    
    @Override
    public Expression getExpression() {
        return expression;
    }

    @Override
    public void setExpression(Expression expression) {
        // Unlike getExpression, this setter refuses null. Once an expression is set, it can be
        // replaced but never cleared.
        if(expression==null) {
            throw new IllegalArgumentException("expression is null");
        }
        this.expression = expression;
    }

    public String getPreferredAlias() {
        return preferredAlias;
    }

    public void setPreferredAlias(String preferredAlias) {
        this.preferredAlias = preferredAlias;
    }
    
    /** Builds the alias from the simple entity name followed by an underscore. */
    private static String createAlias(String name){
        // Example: "a.b.Payment" becomes "Payment_". A name with no dot, or whose last dot is at
        // index 0, is kept whole with "_" appended.
        int dot = name.lastIndexOf(".");
        if(dot>0){
            return name.substring(dot+1)+"_";
        }else{
            return name+"_";
        }
    }

}
