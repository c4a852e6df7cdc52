package za.co.sb.core.filemapper.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Top Level of the TO Hierarchy for export Maps
 * 
 * 
 */
public abstract class FileMapperExportTemplateTO extends FileMapperTemplateTO{

	private static final long serialVersionUID = 2898198831363969077L;
	
	
	/**
	 * Returns the root node for the TO Hierarchy of the Nodes in a Map
	 * 
	 * 
	 * 
	 * @return the root Java Bean
	 */
	@JsonIgnore
	public abstract FileMapperExportTreeNode getRootNode();
	
	/**
	 * Returns the Root node as a {@link FileMapperExportVisualTreeNode} for the TO ierarchy of the Nodes in a Map
	 * 
	 * @return the root node as a {@link FileMapperExportVisualTreeNode}
	 */
	@JsonIgnore
	public FileMapperExportVisualTreeNode getVisualRootNode(){
		// Throws ClassCastException unless the root node also implements
		// FileMapperExportVisualTreeNode. FileMapperExportXMLTagTO implements both.
		return (FileMapperExportVisualTreeNode) getRootNode();
	}
}
