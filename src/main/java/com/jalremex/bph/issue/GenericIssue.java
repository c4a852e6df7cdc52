/*
 * Describes one issue by domain, message number, optional category and Serializable parameters.
 * Constructors taking Object[] pass the parameters through normaliseParams, while the
 * Serializable[] constructor stores the array as given, so params may be null. equals and hashCode
 * treat null fields, null params and null elements explicitly. clone rebuilds the issue through
 * the normalising constructor. The Resolvable methods report no resolution.
 */
package com.jalremex.bph.issue;

import com.jalremex.bph.issue.resolution.Resolvable;

import java.io.Serializable;
import java.util.Arrays;

public class GenericIssue implements Serializable, Cloneable, Resolvable {

    private static final long serialVersionUID = 1L;
    
    /** Shared empty parameter array */
    protected static final Serializable[] EMPTY_PARAMS = new Serializable[0];
    
    private String domain;
    private int messageNumber;
    private Serializable[] params;
    private String category;
    
    public GenericIssue(String domain, int messageNumber, Object[] params, String category) {
        this.domain = domain;
        this.messageNumber = messageNumber;
        // Null or empty input becomes the shared EMPTY_PARAMS instance; otherwise a new array is
        // built.
        this.params = normaliseParams(params);
        this.category = category;
    }
    
    public GenericIssue(String domain, int messageNumber, Object[] params) {
        // The normalised array selects the Serializable[] constructor, so category stays null.
        this(domain, messageNumber, normaliseParams(params));
    }
    
    public GenericIssue(String domain, int messageNumber, Serializable[] params) {
        this.domain = domain;
        this.messageNumber = messageNumber;
        // Category is not set here and stays null.
        this.params = params;
    }

    public Serializable[] getParams() {
        return params;
    }
    
    public String getDomain() {
        return domain;
    }
    
    public int getMessageNumber() {
        return messageNumber;
    }
    
    public String getCategory() {
        return category;
    }
    
    public void setCategory(String newCategory) {
        category = newCategory;
    }
    
    public String toString() {
        StringBuffer buff = new StringBuffer();
        if (category!=null) {
            buff.append("Category " + category);
        }
        // With a null category the text starts with ", Domain".
        buff.append(", Domain " + domain);
        buff.append(", MessageNumber " + messageNumber);
        buff.append(", Params: [" + Arrays.asList(params == null ? EMPTY_PARAMS : params) + "]");
        
        return buff.toString();
    }
    
    public Object clone() throws CloneNotSupportedException {
        // Passing params as Object[] normalises them into a new array whose elements are the same
        // references; null params become EMPTY_PARAMS.
        return new GenericIssue(domain, messageNumber, params, category);
    }
    
    public boolean equals(Object obj) { 
        if (this == obj) { 
          return true; 
        } 
        // Exact class match, so a subclass instance never equals a GenericIssue.
        if ((obj == null) || (obj.getClass() != GenericIssue.class)) { 
          return false; 
        }
        GenericIssue target = (GenericIssue)obj;
                
        boolean equal =  true;   
                
        equal &= (category==target.category) || (category!=null && category.equals(target.category));
        
        //params can be null when passed directly as a Serializable array
        if (params != target.params && (params==null || target.params==null)){
            return false;
        }

        //compare the parameter sets element by element
        if (params!=null && target.params!=null && target.params != params) { 
            if (params.length != target.params.length) {
                return false;
            }
            for (int i=0;i<params.length;i++) {
                // Equal when both elements are null or equals() holds, checked position by
                // position.
                if (params[i]!=target.params[i] && (params[i]==null || !params[i].equals(target.params[i]))) 
                    return false;
            }
        }
        
        equal &=  (domain==target.domain) || (domain!=null && domain.equals(target.domain));
        equal &= (messageNumber==target.messageNumber);
        
        return equal; 
      }
    
    public int hashCode() {
        // Nulls and a zero message number count as 1, e.g. domain null, messageNumber 0, category
        // null, params null gives 1 + 7 + 13 = 21.
        int hashCode = (domain==null ? 1:domain.hashCode());
        hashCode = hashCode + (7 * (messageNumber==0?1:messageNumber));
        hashCode = hashCode + (13 * (category==null?1:category.hashCode()));
        if (params==null) return hashCode;    
        
        for (int i=0;i<params.length;i++){
            // Adding each element's term makes the sum independent of parameter order.
            hashCode = hashCode + (17 * (params[i]==null?1:params[i].hashCode()));
        }
        
        return hashCode;
    }
    
    public static Serializable[] normaliseParams(Object[] params) {
        if (params == null || params.length == 0) return EMPTY_PARAMS;
        
        Serializable[] safeParams = new Serializable[params.length];
        for (int i = 0; i < params.length; i++) {
            safeParams[i] = defensiveCopy(params[i]);
        }
        
        return safeParams;
    }
    
    static Serializable defensiveCopy(Object param) {
        if (param == null) return null;
        Serializable paramString = null;
        // Serializable values are kept by reference; anything else is replaced by its
        // String.valueOf text.
        if (param instanceof Serializable) {
            paramString = (Serializable)param;
        } else {
            paramString = String.valueOf(param);
        }
        return paramString;        
    }

    
    public boolean hasResolution() {
        // All three Resolvable methods return false for this class.
        return false;
    }

    
    public boolean resolve() {
        return false;
    }

    
    public boolean isResolved() {
        return false;
    }
}
