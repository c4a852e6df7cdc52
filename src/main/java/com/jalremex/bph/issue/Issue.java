package com.jalremex.bph.issue;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Represents an issue associated with a transaction.
 * 
 */
public class Issue extends GenericIssue {

    private static final long serialVersionUID = 1L;

    /**
     * Null when built through the constructor that takes no transaction id.
     */
    private Long transactionID;

    /**
     * Full argument constructor for an Issue.
     * 
     * @param domain
     *            The domain of this message.
     * @param messageNumber
     *            The message number of this issue.
     * @param params
     *            The set of parameters that define variable components of this
     *            message.
     * @param transactionId
     *            The id of the transaction associated with this issue
     * @param category
     *            The category of the issue.
     */
    protected Issue(String domain, int messageNumber, Object[] params, Long transactionId, String category) {
        // The only constructor that sets the category; clone relies on it.
        super(domain, messageNumber, params, category);
        this.transactionID = transactionId;
    }

    public Issue(String domain, int messageNumber, Object[] params, Long transactionId) {
       super(domain, messageNumber, params);
       this.transactionID = transactionId;
    }
    
    public Issue(String domain, int messageNumber, Serializable[] params, Long transactionId) {
        // Params are stored as given, without normalising, and may be null.
        super(domain, messageNumber, params);
        this.transactionID = transactionId;
     }
    
    public Issue(String domain, int messageNumber, Object[] params) {
        super(domain, messageNumber, params);            
     }

    /** Returns a useful string representation of this object */
    public String toString() {
        StringBuffer buff = new StringBuffer();
        // Does not reuse the superclass text: the transaction id always comes first.
        buff.append("TransactionId " + transactionID);
        if (getCategory()!=null) {
            buff.append(", Category " + getCategory());
        }
        buff.append(", Domain " + getDomain());
        buff.append(", MessageNumber " + getMessageNumber());
        buff.append(", Params: [" + Arrays.asList(getParams() == null ? EMPTY_PARAMS : getParams()) + "]");

        return buff.toString();
    }

    /** Returns the transaction Id. */
    public Long getTransactionID() {
        return transactionID;
    }

    /** Sets the transaction Id for this Issue */
    public void setTransactionID(Long transactionId) {
        this.transactionID = transactionId;
    }

    /** Creates an identical copy of this issue */
    public Object clone() throws CloneNotSupportedException {
        // The params pass through normalisation, so the copy holds a new array and a null array
        // becomes EMPTY_PARAMS. Category and transaction id are kept.
        return new Issue(getDomain(), getMessageNumber(), getParams(), transactionID, getCategory());
    }

    /** Tests if this Issue equals another Issue. Returns true if the two are the same. */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so a GenericIssue or a further subclass never equals an Issue.
        if (obj.getClass() != Issue.class) {
            return false;
        }
        Issue target = (Issue) obj;
        
        // == only shortcuts identical Long references; equal values are matched by equals.
        boolean equal = (transactionID == target.transactionID) || (transactionID != null && transactionID.equals(target.transactionID));
        equal &= (getCategory()==target.getCategory()) || (getCategory()!=null && getCategory().equals(target.getCategory()));
        
        //parameters can be null when passed directly as a Serializable array
        if (getParams() != target.getParams() && (getParams()==null || target.getParams()==null)){
            return false;
        }

        //compare the parameter sets element by element
        if (getParams()!=null && target.getParams()!=null && target.getParams() != getParams()) { 
            if (getParams().length != target.getParams().length) {
                return false;
            }
            for (int i=0;i<getParams().length;i++) {
                if (getParams()[i]!=target.getParams()[i] && (getParams()[i]==null || !getParams()[i].equals(target.getParams()[i]))) 
                    return false;
            }
        }
        
        // Same fields as GenericIssue.equals, plus the transaction id above.
        equal &=  (getDomain()==target.getDomain()) || (getDomain()!=null && getDomain().equals(target.getDomain()));
        equal &= (getMessageNumber()==target.getMessageNumber());
        
        return equal; 
    }

    /** Returns the hash code of this object */
    public int hashCode() {
        // Adds 7 times the transaction id hash to the superclass hash, with null counting as 1.
        return super.hashCode() + 7 * (transactionID == null ? 1 : transactionID.hashCode());
    }

}
