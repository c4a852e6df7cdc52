/*
 * Converts a raw list of identification type transfer objects to and from a Data tree, with
 * element i becoming child "IdentificationTypeList.i". returnAsData converts each element through
 * TransferObjectUtil. returnInstanceFromData checks that the Data names this class, then rebuilds
 * each child whose key starts with "IdentificationTypeList" as the class named in that child. It
 * sets the result on a new object and leaves the receiver's list untouched.
 */
package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;

public class IdentificationTypeListTO implements TransferObject{
    public Data returnAsData() { 
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey ="";
        // IdentificationTypeList : identificationTypeList
         if (getIdentificationTypeList() != null) {
            // Each element must implement TransferObject or the cast throws ClassCastException; a
            // null list writes no children.
            for (int i = 0; i < getIdentificationTypeList().size(); i++)
            {
                try {
                    // A NullValueException for one element is only reported and leaves a gap in
                    // the indices. For example, with keys 0 and 2 read in that order, key 2 goes
                    // in at min(2, 1) = 1, giving a two-element list.
                    data.addChild("IdentificationTypeList."+i, za.co.sb.core.to.TransferObjectUtil.returnAsData((TransferObject)getIdentificationTypeList().get(i)));
                } catch (NullValueException ex) { System.err.println(ex.getMessage()); }
            }
        }
	        
        return data;
    } 

    public TransferObject returnInstanceFromData(Data data) { 
        if (!this.getClass().getName().equals(data.getDTOClassName())) throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        IdentificationTypeListTO instance = new IdentificationTypeListTO();
        // IdentificationTypeList as List
        try {
            List IdentificationTypeListKeys = data.getChildrenKeyList();
            ArrayList IdentificationTypeListList = new ArrayList();
            Class identificationTypeListClass = null;
            TransferObject identificationTypeListTO = null;
           
            for (int i = 0; i < IdentificationTypeListKeys.size(); i++)
            {
                // Together the two indexOf tests mean indexOf == 0: "IdentificationTypeList.3"
                // passes, while a key holding the name later, or not at all, is skipped.
                if (((String)IdentificationTypeListKeys.get(i)).indexOf("IdentificationTypeList") > -1 && ((String)IdentificationTypeListKeys.get(i)).indexOf("IdentificationTypeList") < 1)
                {
                    try {
                        // The class is resolved from the name stored in the child, using this
                        // class's loader and no static initialisation; reflection failures are
                        // printed, then rethrown unchecked.
                        identificationTypeListClass = Class.forName(data.getChild((String)IdentificationTypeListKeys.get(i)).getDTOClassName(), false, IdentificationTypeListTO.class.getClassLoader());
                        identificationTypeListTO = (TransferObject)identificationTypeListClass.asSubclass(TransferObject.class).newInstance();
                        // "IdentificationTypeList.2" is inserted at index 2. An index past the end,
                        // left where the writer skipped an element, appends.
                        IdentificationTypeListList.add(Math.min(Integer.parseInt(((String)IdentificationTypeListKeys.get(i)).split("\\.")[1]), IdentificationTypeListList.size()), za.co.sb.core.to.TransferObjectUtil.returnInstanceFromData(identificationTypeListTO, data.getChild((String)IdentificationTypeListKeys.get(i))));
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
            // The list is set even when empty; a KeyNotFoundException skips this line and leaves
            // the list null.
            instance.setIdentificationTypeList(IdentificationTypeListList);
        } catch (KeyNotFoundException e) {}
	        
        return instance;
    } 
    
    private List identificationTypeList  = null;
    
	public IdentificationTypeListTO() {
		super();
	}
	
	/**
	 * Stores the given list itself rather than a copy, so the caller's later changes are visible
	 * here.
	 */
	public IdentificationTypeListTO(List identificationTypeList) {
		super();
		this.identificationTypeList = identificationTypeList;
	}

	public List getIdentificationTypeList() {
		return identificationTypeList;
	}

	public void setIdentificationTypeList(List identificationTypeList) {
		this.identificationTypeList = identificationTypeList;
	}
}
