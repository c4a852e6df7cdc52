/*
 * Models an XML tag in the visual map tree, holding child attributes, child tags, mapping details
 * and an iteration field group on top of the common element properties. As a mapping tree node its
 * children are only the child tags; as a visual node its children are the attributes followed by
 * the tags. returnAsData and returnInstanceFromData convert a tag and, through TransferObjectUtil,
 * its subtree to and from Data, using indexed child keys such as "Attrs.0" and "Tags.1", and the
 * two methods must be kept in step. removeElement, getMappedFields and getVisualChilds iterate the
 * attrs and tags lists directly and need them non-null.
 */
package za.co.sb.core.filemapper.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.filemapper.util.FileMapperToUtils;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * This is the model representation of an XML tag in the visual map tree
 * 
 * 
 */
public class FileMapperExportXMLTagTO extends FileMapperExportXMLElementTO implements FileMapperExportTreeNode{
	private static final long serialVersionUID = -4317604815921301605L;
	
	/**
	 * Attributes of this tag; these count as visual children but not as tree-node children.
	 */
	private List<FileMapperExportXMLAttributeTO> attrs;
	/**
	 * Nested child tags: the only children getChilds reports and the lists removeElement recurses
	 * into.
	 */
	private List<FileMapperExportXMLTagTO> tags;
	/**
	 * Written and read back as a plain string value; nothing in this class interprets it.
	 */
	private String iterationFieldGroup;
	
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";
		// Each attribute goes under "Attrs.<i>" and each tag under "Tags.<i>", followed by the
		// scalar values, details and messages. The reader finds everything by key, so this write
		// order carries no meaning. A child whose conversion throws NullValueException is printed
		// and left out.
		if(getAttrs() != null){
			for(int i = 0; i < getAttrs().size(); i++){
				try {
					data.addChild("Attrs." + i, TransferObjectUtil.returnAsData((TransferObject) getAttrs().get(i)));
				} catch(NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		if(getTags() != null){
			for(int i = 0; i < getTags().size(); i++){
				try {
					data.addChild("Tags." + i, TransferObjectUtil.returnAsData((TransferObject) getTags().get(i)));
				} catch(NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		if(getIterationFieldGroup() != null){
			data.addValue("IterationFieldGroup", getIterationFieldGroup().toString());
		} else {
			data.addValue("IterationFieldGroup", null);
		}
		if(getEntityKey() != null){
			data.addValue("EntityKey", getEntityKey().toString());
		} else {
			data.addValue("EntityKey", null);
		}
		if(getName() != null){
			data.addValue("Name", getName().toString());
		} else {
			data.addValue("Name", null);
		}
		if(getDetails() != null){
			try {
				data.addChild("Details", TransferObjectUtil.returnAsData(getDetails()));
			} catch(NullValueException ex){
				System.err.println(ex.getMessage());
			}
		}
		// Written unconditionally as "true" or "false", so the reader always finds the key.
		data.addValue("Synthetic", Boolean.toString(isSynthetic()));
		if(getValidationMessages() != null){
			for(int i = 0; i < getValidationMessages().size(); i++){
				try {
					data.addChild("ValidationMessages." + i, TransferObjectUtil.returnAsData((TransferObject) getValidationMessages().get(i)));
				} catch(NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		}
		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		// Accepts only Data written for exactly this runtime class, so passing an attribute's Data
		// here raises a RuntimeException.
		if(getClass().getName().equals(data.getDTOClassName())){
			FileMapperExportXMLTagTO instance = new FileMapperExportXMLTagTO();
			List AttrsKeys;
			ArrayList AttrsList;
			Class attrsClass;
			TransferObject attrsTO;
			List TagsKeys;
			ArrayList TagsList;
			Class tagsClass;
			TransferObject tagsTO;
			List ValidationMessagesKeys;
			ArrayList ValidationMessagesList;
			Class validationMessagesClass;
			TransferObject validationMessagesTO;
			try{
				// The full children key list is scanned once per list property. Each scan keeps
				// only keys starting with its own prefix, so "Tags.0" is ignored by both the
				// attribute scan and the message scan.
				AttrsKeys = data.getChildrenKeyList();
				AttrsList = new ArrayList();
				attrsClass = null;
				attrsTO = null;
				for(int i = 0; i < AttrsKeys.size(); i++){
					if(((String)AttrsKeys.get(i)).indexOf("Attrs") > -1 && ((String)AttrsKeys.get(i)).indexOf("Attrs") < 1){
						try{
							// Each child's class comes from the DTO class name stored in its own
							// Data. It is loaded without initialisation through this class's
							// loader, and its no-arg instance is the prototype that
							// TransferObjectUtil fills.
							attrsClass = Class.forName(data.getChild((String)AttrsKeys.get(i)).getDTOClassName(), false, FileMapperExportXMLTagTO.class.getClassLoader());
							attrsTO = (TransferObject) attrsClass.asSubclass(TransferObject.class).newInstance();
							// split("\\.")[1] takes the number after the first dot, so "Attrs.3"
							// gives 3. An index past the end, left where the writer skipped an
							// element, appends.
							AttrsList.add(Math.min(Integer.parseInt(((String)AttrsKeys.get(i)).split("\\.")[1]), AttrsList.size()), TransferObjectUtil.returnInstanceFromData(attrsTO, data.getChild((String)AttrsKeys.get(i))));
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
				// Set even when no key matched, so a tag read back normally has empty rather than
				// null lists.
				instance.setAttrs(AttrsList);
			} catch(KeyNotFoundException e){
			}
			try{
				TagsKeys = data.getChildrenKeyList();
				TagsList = new ArrayList();
				tagsClass = null;
				tagsTO = null;
				for(int i = 0; i < TagsKeys.size(); i++){
					if(((String)TagsKeys.get(i)).indexOf("Tags") > -1 && ((String)TagsKeys.get(i)).indexOf("Tags") < 1){
						try{
							tagsClass = Class.forName(data.getChild((String)TagsKeys.get(i)).getDTOClassName(), false, FileMapperExportXMLTagTO.class.getClassLoader());
							tagsTO = (TransferObject) tagsClass.asSubclass(TransferObject.class).newInstance();
							// The clamped insert position lets keys arrive in any order. For
							// example, keys "Tags.2", "Tags.0", "Tags.1" insert at min(2,0)=0,
							// then min(0,1)=0, then min(1,2)=1, giving tags 0, 1, 2.
							TagsList.add(Math.min(Integer.parseInt(((String)TagsKeys.get(i)).split("\\.")[1]), TagsList.size()), TransferObjectUtil.returnInstanceFromData(tagsTO, data.getChild((String)TagsKeys.get(i))));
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
				instance.setTags(TagsList);
			} catch(KeyNotFoundException e){
			}
			try{
				// A stored null leaves iterationFieldGroup null, and a KeyNotFoundException has
				// the same effect.
				if (data.getValue("IterationFieldGroup") != null)
					instance.setIterationFieldGroup(new String(data.getValue("IterationFieldGroup")));
			} catch(KeyNotFoundException e){
			};
			try{
				if (data.getValue("EntityKey") != null)
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
			} catch(KeyNotFoundException e){
			};
			try{
				if (data.getValue("Name") != null)
					instance.setName(new String(data.getValue("Name")));
			} catch(KeyNotFoundException e){
			};
			try{
				// Details are rebuilt from the class named in the "Details" child, and a
				// KeyNotFoundException from the lookup leaves details null. Load or instantiation
				// failures are printed and rethrown as a RuntimeException.
				Class detailsClass = Class.forName(data.getChild("Details").getDTOClassName(), false, FileMapperExportXMLTagTO.class.getClassLoader());
				TransferObject detailsTO = (TransferObject) detailsClass.asSubclass(TransferObject.class).newInstance();
				instance.setDetails((FileMapperExportDetailsTO) TransferObjectUtil.returnInstanceFromData(detailsTO, data.getChild("Details")));
			} catch (ClassNotFoundException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (InstantiationException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (IllegalAccessException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch(KeyNotFoundException e){
			};
			try{
				// new Boolean yields true only for "true" in any letter case, so null or any other
				// stored text gives false.
				instance.setSynthetic(new Boolean(data.getValue("Synthetic")));
			} catch(KeyNotFoundException e){
			};
			try{
				ValidationMessagesKeys = data.getChildrenKeyList();
				ValidationMessagesList = new ArrayList();
				validationMessagesClass = null;
				validationMessagesTO = null;
				for(int i = 0; i < ValidationMessagesKeys.size(); i++){
					// As in the Attrs and Tags scans, indexOf must be exactly 0, so only keys
					// beginning with "ValidationMessages" are read.
					if(((String)ValidationMessagesKeys.get(i)).indexOf("ValidationMessages") > -1 && ((String)ValidationMessagesKeys.get(i)).indexOf("ValidationMessages") < 1){
						try{
							validationMessagesClass = Class.forName(data.getChild((String)ValidationMessagesKeys.get(i)).getDTOClassName(), false, FileMapperExportXMLTagTO.class.getClassLoader());
							validationMessagesTO = (TransferObject) validationMessagesClass.asSubclass(TransferObject.class).newInstance();
							ValidationMessagesList.add(Math.min(Integer.parseInt(((String)ValidationMessagesKeys.get(i)).split("\\.")[1]), ValidationMessagesList.size()), TransferObjectUtil.returnInstanceFromData(validationMessagesTO, data.getChild((String)ValidationMessagesKeys.get(i))));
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
				instance.setValidationMessages(ValidationMessagesList);
			} catch(KeyNotFoundException e){
			}
			return instance;
		} else {
			throw new RuntimeException(
					"DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	public String getIterationFieldGroup() {
		return iterationFieldGroup;
	}

	public void setIterationFieldGroup(String iterationFieldGroup) {
		this.iterationFieldGroup = iterationFieldGroup;
	}

	public List<FileMapperExportXMLAttributeTO> getAttrs() {
		return attrs;
	}

	public List<FileMapperExportXMLTagTO> getTags() {
		return tags;
	}

	public void setAttrs(List<FileMapperExportXMLAttributeTO> attrs) {
		this.attrs = attrs;
	}

	public void setTags(List<FileMapperExportXMLTagTO> tags) {
		this.tags = tags;
	}

	@Override
	@JsonIgnore
	public List<? extends FileMapperExportTreeNode> getChilds() {
		// Attributes are excluded, so code walking tree-node children sees only nested tags. This
		// returns the stored list itself, which is null while tags is unset.
		return getTags();
	}

	@Override
	public char getIterating() {
		// Tags never iterate over a grid row or column.
		return FileMapperExportTreeNode.ITERATING_NONE;
	}

	@Override
	public boolean isRecurring() {
		// Every tag may be added more than once in a map.
		return true;
	}

	@Override
	public boolean isAddHeaderColumn() {
		// Tags never become header columns in the grid.
		return false;
	}

	@Override
	@JsonIgnore
	public List<FileMapperExportFieldTO> getMappedFields() {
		// Collects attribute details first, then this tag's own details, passing each list to
		// FileMapperToUtils.mergeUnique with the growing result; child tags are not visited. An
		// attribute with no details is skipped.
		List<FileMapperExportFieldTO> fieldsList = new ArrayList<>();
		for(FileMapperExportXMLAttributeTO attr : attrs){
			FileMapperExportDetailsTO details = attr.getDetails();
			if(details != null){
				FileMapperToUtils.mergeUnique(fieldsList, details.getMappedFields());
			}
		}
		if(getDetails() != null){
			FileMapperToUtils.mergeUnique(fieldsList, getDetails().getMappedFields());
		}
		
		return fieldsList;
	}
	
	/**
	 * Removes a specific Attribute Or Tag from the hierarchy
	 *  
	 * @param element the attribute or tag being removed
	 * @return true if we removed anything, else false
	 */
	public boolean removeElement(FileMapperExportXMLElementTO element){
		// Searches direct child tags, then direct attributes, then each child tag depth-first in
		// list order, and stops at the first removal. Matching uses List.remove(Object), which
		// calls equals; these element classes do not override equals, so only the same instance is
		// removed.
		List<FileMapperExportXMLTagTO> childTags = getTags();
		List<FileMapperExportXMLAttributeTO> childAttributes = getAttrs();
		if(childTags.remove(element)){
			return true;
		}
		if(childAttributes.remove(element)){
			return true;
		}
		// Only tags are recursed into, because attributes have no children.
		for(FileMapperExportXMLTagTO childTag : childTags){
			if(childTag.removeElement(element)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * Returns this tag's attributes followed by its child tags
	 * 
	 * 
	 */
	@Override
	@JsonIgnore
	public List<FileMapperExportVisualTreeNode> getVisualChilds(){
		List<FileMapperExportVisualTreeNode> visualChildren = new ArrayList<FileMapperExportVisualTreeNode>();
		// Attributes come before tags, so a front-end lists a tag's attributes first.
		visualChildren.addAll(getAttrs());
		visualChildren.addAll(getTags());
		return visualChildren;
	}

	
}
