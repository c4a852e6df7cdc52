/*
 * Carries a class-name string and a list of transfer objects, and converts them to and from the
 * generic Data model. returnAsData stores the name as a plain value and turns each list element
 * into a child Data through TransferObjectUtil, keyed "SortableItems.<index>".
 * returnInstanceFromData first requires the Data's recorded class name to equal this class. It
 * then rebuilds each child by loading the class that the child itself names, instantiating it and
 * filling it through TransferObjectUtil. The class-name field is only copied across; item classes
 * always come from each child's own recorded name.
 */
package za.co.sb.core.common.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * A Transfer Object that enables the sorting of a list of sortable items
 */
public class SortItemListTO implements TransferObject, Sortable {

    /**
     * Written and read back under the key "SortableTransferObjectClassName"; no code here resolves
     * it to a class.
     */
    private String sortableTransferObjectClassName = null;
    /**
     * Raw list that stays null until set or until the first addSortableItem. returnAsData casts
     * every element to TransferObject, so any other element type fails there with a
     * ClassCastException.
     */
    private List sortableItems = null;

    public String getSortableTransferObjectClassName() {
        return sortableTransferObjectClassName;
    }

    public void setSortableTransferObjectClassName(
            String sortableTransferObjectName) {
        this.sortableTransferObjectClassName = sortableTransferObjectName;
    }

    public List getSortableItems() {
        return this.sortableItems;
    }

    public void setSortableItems(List sortableItems) {
        this.sortableItems = sortableItems;
    }

    @JsonIgnore
    public void addSortableItem(SortItemTO sortItemTO) {

        // Creating the list lazily means a new object with no items serialises with no children at
        // all.
        if (sortableItems == null) {
            sortableItems = new ArrayList();
        }

        sortableItems.add(sortItemTO);
    }

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        
        Data data = new DataImpl();
        // Recorded so that returnInstanceFromData can reject Data written for another class.
        data.setDTOClassName(this.getClass().getName());
        
        String currentKey = "";
        
        if (this.getSortableTransferObjectClassName() != null) {
            data.addValue("SortableTransferObjectClassName", this
                    .getSortableTransferObjectClassName().toString());
        } else {
            // The key is written even when the name is null; the reader treats a null value like a
            // missing one and leaves the field null.
            data.addValue("SortableTransferObjectClassName", null);
        }
        
        if (this.getSortableItems() != null) {
            for (int i = 0; i < this.getSortableItems().size(); i++) {
            	try {
	                // The child key carries the list position, e.g. the third element becomes
	                // "SortableItems.2"; the reader parses this suffix back into an insertion
	                // index.
	                data.addChild("SortableItems." + i, 
	                		TransferObjectUtil.returnAsData(
	                		    (TransferObject) this.getSortableItems().get(i)));
            	} catch (NullValueException ex) {
            		// A failing element is logged and skipped, so serialisation continues, but its
            		// index is missing from the keys (e.g. 0, 2).
            		System.err.println(ex.getMessage());
            	}
            }
        }
 
        return data;
    }

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(Data data) {
        
        // An exact name comparison, so Data written by a subclass is rejected here.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            SortItemListTO instance = new SortItemListTO();
            
            try {
                if (data.getValue("SortableTransferObjectClassName") != null) {
                    instance.setSortableTransferObjectClassName(
                    new String(data.getValue("SortableTransferObjectClassName")));
                }
            } catch (KeyNotFoundException e){}
            
            try {
                // Every child key is scanned; only those with the item prefix are used.
                List SortableItemsKeys = data.getChildrenKeyList();
                ArrayList SortableItemsList = new ArrayList();
                Class sortableItemsClass = null;
                TransferObject sortableItemsTO = null;

                // Keys may arrive in any order; insertion at min(index, size) reorders them, e.g.
                // keys 1 then 0 give add(0, item1) then add(0, item0), leaving [item0, item1].
                for (int i = 0; i < SortableItemsKeys.size(); i++) {
                    // Together the two tests mean the prefix sits at position 0: "SortableItems.3"
                    // passes, while "XSortableItems.0" (found at 1) does not.
                    if (((String)SortableItemsKeys.get(i)).indexOf("SortableItems") > -1 &&
                        ((String)SortableItemsKeys.get(i)).indexOf("SortableItems") < 1) {
                        try {
                        String sortableItemsClassName = data.getChild((String)SortableItemsKeys.get(i)).getDTOClassName();
                        // The class is loaded without initialising it; initialisation waits until
                        // newInstance.
                        sortableItemsClass = Class.forName(sortableItemsClassName, false,
                                SortItemListTO.class.getClassLoader());
                        // Checked before instantiation, so a class named in the data that is not a
                        // TransferObject is never constructed.
                        if (!TransferObject.class.isAssignableFrom(sortableItemsClass)) {
                            throw new RuntimeException("DTO Name is not a TransferObject - " + sortableItemsClassName);
                        }
                        // Needs an accessible no-argument constructor; otherwise the exception
                        // below is logged and rethrown.
                        sortableItemsTO = (TransferObject) sortableItemsClass.newInstance();
                        
                        // The item is inserted at the index taken from the key.
                        // An index past the end, left where the writer skipped an element, appends.
                        // For example, keys 0, 2 fill positions 0, 1.
                        SortableItemsList.add(Math.min(Integer.parseInt(((String)SortableItemsKeys.get(i)).split("\\.")[1]), SortableItemsList.size()),
                        TransferObjectUtil.returnInstanceFromData(sortableItemsTO,
                                data.getChild((String)SortableItemsKeys.get(i))));
                        
                        } catch (ClassNotFoundException ex) {
                    		// Each reflective failure is logged and rethrown unchecked, aborting
                    		// the whole rebuild rather than skipping one item.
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
                
                // Set even when no keys match, so a rebuilt object holds an empty list where a new
                // one would hold null.
                instance.setSortableItems(SortableItemsList);
            } catch (KeyNotFoundException e){}
            
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
}
