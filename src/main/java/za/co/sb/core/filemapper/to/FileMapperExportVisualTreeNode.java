package za.co.sb.core.filemapper.to;

import java.util.List;

import za.co.sb.core.filemapper.validation.FileMapperExportValidatedEntity;

/**
 * This interface represents behavior common to all nodes in the Tree Hierachy of Selected and Mapped Data 
 * that will require presentation in the front-end
 * 
 * 
 */
public interface FileMapperExportVisualTreeNode extends FileMapperExportValidatedEntity{
	
	/**
	 * Call to get a list of this node's children for use by the front-end
	 * 
	 * @return a list of this node's children
	 */
	public List<FileMapperExportVisualTreeNode> getVisualChilds();
	
	/**
	 * Indicates if this node was automagically added by synthesizing the hierarchy rather than by an explicit request from the user
	 * 
	 * If true, the user had not clicked the add button to have this node added, but it was probably added on the back-end automatically because it has children which the user had specifically asked for
	 * 
	 * Methods should set this to false if unsure if this node was explicitly asked for by the user or not
	 * 
	 * @return true if this node is there just for "show" or hierarchy, otherwise false
	 */
	public boolean isSynthetic();
	
}
