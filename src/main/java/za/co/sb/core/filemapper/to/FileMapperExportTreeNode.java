package za.co.sb.core.filemapper.to;

import java.util.List;

/**
 * This interface represents behavior common to all nodes in the Tree Hierachy of Selected and Mapped Data 
 * that might require presentation in the front-end
 * 
 * 
 */
public interface FileMapperExportTreeNode{
	//the three cases if the FileMapperNodes are Iterating
	public static final char ITERATING_COLUMN = 'C';
	/**
	 * getIterating returns one of these three chars. FileMapperExportXMLTagTO always returns
	 * ITERATING_NONE.
	 */
	public static final char ITERATING_ROW = 'R';
	public static final char ITERATING_NONE = 'N';
	
	/**
	 * Call to get a list of this node's children
	 * 
	 * @return a list of this node's children
	 */
	public List<? extends FileMapperExportTreeNode> getChilds();
	
	
	/**
	 * Returns how this node is iterating in the grid
	 * 
	 * @return {@link #ITERATING_COLUMN}, {@link #ITERATING_ROW} or {@link #ITERATING_NONE} as a <code>char</code> indicating the iterating status
	 */
	public char getIterating();
	
	/**
	 * Returns if this node/branch is allowed to recur (to be added multiple times in a map) 
	 * 
	 * @return true if this node/branch is allowed to recur (to be added multiple time in a map), otherwise false
	 */
	public boolean isRecurring();
	
	/**
	 * Returns if this node is to be added as a header column in the grid itself
	 * 
	 * @return true if this node is to be added as a header column, else false
	 */
	public boolean isAddHeaderColumn();
	
	/**
	 * Gets a list of all the fields mapped inside that belong to this field and all its children
	 * 
	 * @return a list of all the fields mapped
	 */
	public List<FileMapperExportFieldTO> getMappedFields();
	
	/**
	 * If this instance is also an Entity in the Database, returns the ID that uniquely identifies this node in the Database
	 * 
	 * If it is NOT an entity in the database, this will return <code>null</code>
	 * 
	 * @return a {@link Long} that is this node's ID that uniquely identifies it in the Database
	 */
	public Long getEntityKey();
	
}
