/*
 * Converts a list of feature toggle transfer objects to and from the generic Data tree, storing
 * element i as child "FeatureToggle.i", with each element built by
 * TransferObjectUtil.returnAsData. returnInstanceFromData does not read the receiver's list. It
 * checks the class name carried by the Data, then rebuilds each matching child into a new instance
 * that it returns, so the receiver itself is never changed.
 */
package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;

public class FeatureToggleEnhancedListTO implements TransferObject{

	private static final long serialVersionUID = 1L;

	    public Data returnAsData() { 
	        Data data = new DataImpl();
	        data.setDTOClassName(this.getClass().getName());
	        String currentKey ="";
	        // FeatureToggle : featureToggle
	         if (getFeatureToggle()!= null) {
	            // Each element must be a FeatureToggleEnhancedTO or the cast throws
	            // ClassCastException; a null list writes no children at all.
	            for (int i = 0; i < getFeatureToggle().size(); i++)
	            {
	                try {
	                    // An element whose conversion throws NullValueException is only reported
	                    // on standard error, so its index is absent from the keys.
	                    data.addChild("FeatureToggle."+i, za.co.sb.core.to.TransferObjectUtil.returnAsData((TransferObject)((FeatureToggleEnhancedTO)getFeatureToggle().get(i))));
	                } catch (NullValueException ex) { System.err.println(ex.getMessage()); }
	            }
	        }
		        
	        return data;
	    } 

	    public TransferObject returnInstanceFromData(Data data) { 
	        // Data written for any other class is rejected before anything is read.
	        if (!this.getClass().getName().equals(data.getDTOClassName())) throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	        FeatureToggleEnhancedListTO instance = new FeatureToggleEnhancedListTO();
	        // FeatureToggle as List
	        try {
	            List FeatureToggleKeys = data.getChildrenKeyList();
	            ArrayList FeatureToggleList = new ArrayList();
	            Class featureToggleClass = null;
	            TransferObject featureToggleTO = null;
	           
	            // Keys may come in any order: with "FeatureToggle.1" before "FeatureToggle.0", the
	            // first goes in at min(1, 0) = 0 and the second at 0, which leaves the elements in
	            // index order.
	            for (int i = 0; i < FeatureToggleKeys.size(); i++)
	            {
	                // Together the two indexOf tests require the key to start with
	                // "FeatureToggle"; keys that hold it later, or not at all, are skipped.
	                if (((String)FeatureToggleKeys.get(i)).indexOf("FeatureToggle") > -1 && ((String)FeatureToggleKeys.get(i)).indexOf("FeatureToggle") < 1)
	                {
	                    try {
	                        featureToggleClass = Class.forName(data.getChild((String)FeatureToggleKeys.get(i)).getDTOClassName(), false, FeatureToggleEnhancedListTO.class.getClassLoader());
	                        featureToggleTO = (TransferObject)featureToggleClass.asSubclass(TransferObject.class).newInstance();
	                        // The number after the first dot is the insert position, so
	                        // "FeatureToggle.2" goes to index 2. An index past the end, left where
	                        // the writer skipped an element, appends, and a key with no dot fails in
	                        // split.
	                        FeatureToggleList.add(Math.min(Integer.parseInt(((String)FeatureToggleKeys.get(i)).split("\\.")[1]), FeatureToggleList.size()), za.co.sb.core.to.TransferObjectUtil.returnInstanceFromData(featureToggleTO, data.getChild((String)FeatureToggleKeys.get(i))));
	                    } catch (ClassNotFoundException ex) {
	                        System.err.println(ex.getMessage());
	                        throw new RuntimeException(ex);
	                    } catch (InstantiationException ex) {
	                        System.err.println(ex.getMessage());
	                        throw new RuntimeException(ex);
	                    } catch (IllegalAccessException ex) {
	                        System.err.println(ex.getMessage());
	                        throw new RuntimeException(ex);
	                    }
	                }
	            }
	            // When no key matched, this sets an empty list; a KeyNotFoundException caught
	            // below skips this line and leaves the new instance's list null.
	            instance.setFeatureToggle(FeatureToggleList);
	        } catch (KeyNotFoundException e) {}
		        
	        return instance;
	    } 

	    private List<FeatureToggleEnhancedTO> featureToggle  = null;

		/**
		 * @return the featureToggle
		 */
		public List<FeatureToggleEnhancedTO> getFeatureToggle() {
		    return featureToggle;
		}

		/**
		 * @param featureToggle  the featureToggle to set
		 */
		public void setFeatureToggle(List<FeatureToggleEnhancedTO> featureToggle) {
		    this.featureToggle = featureToggle;
		}

}
