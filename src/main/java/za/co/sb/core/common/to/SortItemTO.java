/*
 * Holds one sort criterion, a sort-item string and an integer order, and converts it to and from
 * the Data model. The order is stored as its decimal text and parsed back on rebuild.
 */
package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A Transfer Object that represents a single sort item.
 */
public class SortItemTO implements TransferObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to the empty string, not null.
	 */
	private String sortItem = "";
	/**
	 * ASC and DEC are only defaults and labels; setSortOrder accepts any int and any int
	 * round-trips.
	 */
	public static final int ASC = 0;
	public static final int DEC = 1;
	private int sortOrder = ASC;
	
	public SortItemTO(){
	}

	public SortItemTO(String sortItem, int sortOrder) {		
		this.sortItem = sortItem;
		this.sortOrder = sortOrder;
	}

	public String getSortItem() {
		return sortItem;
	}

	public void setSortItem(String sortItem) {
		this.sortItem = sortItem;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
  
    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        
        String currentKey = "";
        
        if (this.getSortItem() != null) {
            data.addValue("SortItem", this
                    .getSortItem().toString());
        } else {
            // Writing a null value means a null sort item comes back as "", because the reader
            // then keeps the default.
            data.addValue("SortItem", null);
        }
        
        // For example DEC is written as "1".
        data.addValue("SortOrder", Integer.toString(this.getSortOrder()));
 
        return data;
    }

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(Data data) {
        
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            SortItemTO instance = new SortItemTO();
            
            try {
                // A missing or null entry leaves the default "".
                if (data.getValue("SortItem") != null) {
                    instance.setSortItem(
                    new String(data.getValue("SortItem")));
                }
            } catch (KeyNotFoundException e){}
            
            try {
                // A missing key keeps ASC; a null or non-numeric value makes parseInt throw
                // NumberFormatException, which is not caught.
                instance.setSortOrder(Integer.parseInt(
                		data.getValue("SortOrder")));
            } catch (KeyNotFoundException e){}
            
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
}
