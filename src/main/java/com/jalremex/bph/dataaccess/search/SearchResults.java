package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The holder class for searching results. It holds the resulting rows
 * and the {@link SearchContext} object.
 * 
 */
public class SearchResults implements Serializable{
    /** version. */
    private static final long serialVersionUID = -5219112130250972921L;

    /** the current page context. */
    private SearchContext pageContext;
    /** the result row list. */
    private List result;
    /**
     * Get the result list.
     * @return the result list.
     */
    public List getResult() {
        // May be null until setResult is called. It holds the rows that go with the page context.
        return result;
    }
    /**
     * Set the result list.
     * @param list the result list.
     */
    public void setResult(List list) {
        this.result = list;
    }
    /**
     * Get the search page context.
     * @return the search page context.
     */
    public SearchContext getPageContext() {
        return pageContext;
    }
    /**
     * Set the search page context.
     * @param pageContext the search page context.
     */
    public void setPageContext(SearchContext pageContext) {
        this.pageContext = pageContext;
    }
    
    /**
     * This method returns string containing details about SearchResults with each class member value in separate line.
     * 
     * @return the string
     */
    @Override
    public String toString() {
    	
    	// Reflection output includes every row of the result list, so its length grows with the
    	// page size.
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);

    }
}
