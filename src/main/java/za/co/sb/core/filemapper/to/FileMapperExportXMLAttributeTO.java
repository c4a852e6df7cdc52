/*
 * Models an XML attribute in the visual map tree: a leaf element with a name, mapping details, a
 * synthetic flag and validation messages. returnAsData flattens these into a Data object under the
 * keys EntityKey, Name, Details, Synthetic and ValidationMessages.<index>. returnInstanceFromData
 * reads the same keys back into a new instance, so the two methods must change together when a
 * property is added.
 */
package za.co.sb.core.filemapper.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Represents the XML Attribute Nodes
 *
 */
public class FileMapperExportXMLAttributeTO extends FileMapperExportXMLElementTO {
	
	private static final long serialVersionUID = -8458889407655295792L;
	
	/**
	 * Always returns null, Attributes have no children.
	 * 
	 * @return always null, attributes cannot have children
	 */
	@Override
	@JsonIgnore
	public List<FileMapperExportVisualTreeNode> getVisualChilds() {
		// Callers walking the visual tree get null here, not an empty list, so they must check
		// before iterating.
		return null;
	}

	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";
		// A null value is still written under its key, and the reader skips the setter on its null
		// check.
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
		// Always written as "true" or "false"; the reader parses it with new Boolean, which gives
		// true only for "true" in any letter case.
		data.addValue("Synthetic", Boolean.toString(isSynthetic()));
		if(getValidationMessages() != null){
			// Each message becomes its own child keyed by its list index, so the third message
			// goes under "ValidationMessages.2". A message whose conversion throws
			// NullValueException is printed and skipped, leaving a gap in the indices.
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
		// The stored DTO class name must equal this exact runtime class, so Data written by the
		// tag class or any other is rejected with a RuntimeException.
		if(getClass().getName().equals(data.getDTOClassName())){
			FileMapperExportXMLAttributeTO instance = new FileMapperExportXMLAttributeTO();
			List ValidationMessagesKeys;
			ArrayList ValidationMessagesList;
			Class validationMessagesClass;
			TransferObject validationMessagesTO;
			try{
				// A non-numeric stored key makes new Long throw NumberFormatException, which
				// propagates to the caller.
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
				// Details are rebuilt from the class named inside the "Details" child, so a
				// subclass of the details type comes back as itself. A class that cannot be loaded
				// or instantiated is printed and rethrown as a RuntimeException, while a
				// KeyNotFoundException leaves details null.
				Class detailsClass = Class.forName(data.getChild("Details").getDTOClassName(), false, FileMapperExportXMLAttributeTO.class.getClassLoader());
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
				instance.setSynthetic(new Boolean(data.getValue("Synthetic")));
			} catch(KeyNotFoundException e){
			};
			try{
				ValidationMessagesKeys = data.getChildrenKeyList();
				ValidationMessagesList = new ArrayList();
				validationMessagesClass = null;
				validationMessagesTO = null;
				for(int i = 0; i < ValidationMessagesKeys.size(); i++){
					// The two indexOf tests together require indexOf to be exactly 0, so only keys
					// that begin with "ValidationMessages" are read.
					if(((String)ValidationMessagesKeys.get(i)).indexOf("ValidationMessages") > -1 && ((String)ValidationMessagesKeys.get(i)).indexOf("ValidationMessages") < 1){
						try{
							validationMessagesClass = Class.forName(data.getChild((String)ValidationMessagesKeys.get(i)).getDTOClassName(), false, FileMapperExportXMLAttributeTO.class.getClassLoader());
							validationMessagesTO = (TransferObject) validationMessagesClass.asSubclass(TransferObject.class).newInstance();
							// An index past the end of the list, left where the writer skipped an
							// element, appends.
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
				// The list is set even when no key matched, so an attribute read back has an empty
				// message list rather than null.
				instance.setValidationMessages(ValidationMessagesList);
			} catch(KeyNotFoundException e){
			}
			return instance;
		} else {
			throw new RuntimeException(
					"DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	
}
