/*
 * Carries a feature toggle query object and a status string, converts both to and from a Data
 * tree, and compares instances by value. returnAsData nests the query as child
 * "FeatureToggleQueryTO" and always writes "Status". returnInstanceFromData reverses this into a
 * new instance, rebuilding the query through the class named in its child. equals and hashCode use
 * the same two fields, so equal objects give equal hash codes.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;

public class FeatureToggleEnhancedTO implements TransferObject{


	private static final long serialVersionUID = 1L;

    public Data returnAsData() {        
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey ="";
        // FeatureToggleQueryTO : featureToggleQueryTO
         if (getFeatureToggleQueryTO() != null) {
            // A null query adds no child; a NullValueException while converting it is reported on
            // standard error and the child is likewise left out.
            try {
                data.addChild("FeatureToggleQueryTO", za.co.sb.core.to.TransferObjectUtil.returnAsData(getFeatureToggleQueryTO()));
            } catch (NullValueException ex) { System.err.println(ex.getMessage()); }
        }
        // Status : status
         if (getStatus() != null) {
            data.addValue("Status", getStatus().toString()); 
        } else {
            // Status is written even when null, so its key is present whenever this object is
            // written.
            data.addValue("Status", null);
        }
	        
        return data;
    } 

    public TransferObject returnInstanceFromData(Data data) {        
        if (!this.getClass().getName().equals(data.getDTOClassName())) throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        FeatureToggleEnhancedTO instance = new FeatureToggleEnhancedTO();
        // FeatureToggleQueryTO as Single
        try {
            // The query's class comes from the name stored in its child and is loaded with this
            // class's loader, without static initialisation. The rebuilt object must be a
            // FeatureToggleEnhancedQueryTO or the cast below throws ClassCastException.
            Class featureToggleQueryTOClass = Class.forName(data.getChild("FeatureToggleQueryTO").getDTOClassName(), false, FeatureToggleEnhancedTO.class.getClassLoader());
            TransferObject featureToggleQueryTOTO = (TransferObject)featureToggleQueryTOClass.asSubclass(TransferObject.class).newInstance();
            instance.setFeatureToggleQueryTO((FeatureToggleEnhancedQueryTO)za.co.sb.core.to.TransferObjectUtil.returnInstanceFromData(featureToggleQueryTOTO, data.getChild("FeatureToggleQueryTO")));            
        } catch (ClassNotFoundException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (InstantiationException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (KeyNotFoundException e) {}
        // Status as String
        try {
            // A KeyNotFoundException in either block skips only that field, leaving the query or
            // the status null; a stored null status also stays null.
            if (data.getValue("Status") != null)
                instance.setStatus(new String(data.getValue("Status")));
        } catch (KeyNotFoundException e) {} 
	        
        return instance;
    } 

    private FeatureToggleEnhancedQueryTO featureToggleQueryTO;
    private String status;

    /**
     * @param featureToggleQueryTO  the featureToggleQueryTO to set
     */
    public void setFeatureToggleQueryTO(FeatureToggleEnhancedQueryTO featureToggleQueryTO) { 
        this.featureToggleQueryTO = featureToggleQueryTO;
    } 

    /**
     * @param status  the status to set
     */
    public void setStatus(String status) { 
        this.status = status;
    } 

    /**
     * @return   the featureToggleQueryTO
     */
    public FeatureToggleEnhancedQueryTO getFeatureToggleQueryTO() { 
        return featureToggleQueryTO;
    } 

    /**
     * @return   the status
     */
    public String getStatus() { 
        return status;
    } 

	/**
     * {@inheritDoc}
     */
	@Override
	public int hashCode() {
		// With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((featureToggleQueryTO == null) ? 0 : featureToggleQueryTO
						.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		return result;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof admits subclasses, so a subclass instance with the same two field values
		// compares equal.
		if (!(obj instanceof FeatureToggleEnhancedTO))
			return false;
		FeatureToggleEnhancedTO other = (FeatureToggleEnhancedTO) obj;
		if (featureToggleQueryTO == null) {
			if (other.featureToggleQueryTO != null)
				return false;
		} else if (!featureToggleQueryTO.equals(other.featureToggleQueryTO))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		return true;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public String toString() {
		// String concatenation shows a null field as "null".
		return "FeatureToggleEnhancedTO [featureToggleQueryTO="
				+ featureToggleQueryTO + ", status=" + status + "]";
	}
}
