/*
 * Holds one page of file mapper template requests together with its paging figures, and converts
 * it to and from Data. returnAsData stores each element as a child keyed by
 * FileTemplateMapperRequestTOList plus a dot and the element's index, and stores the paging
 * figures as string values. returnInstanceFromData rebuilds the list from every child key that
 * starts with that prefix, then parses the figures back. The getList and incrementList overrides
 * work on the same list field as the named getter and setter.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class FileMapperTemplateRequestListTO extends ListTransferObject<FileMapperTemplateRequestTO> {	
	
	private static final long serialVersionUID = 6027943467038767830L;


	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";		
		if (getFileTemplateMapperRequestTOList() != null) {
			for(int i = 0; i < getFileTemplateMapperRequestTOList().size(); i++){
				try {			
					// An element whose conversion throws NullValueException is printed and
					// skipped, so its index is absent from the child keys.
					data.addChild("FileTemplateMapperRequestTOList." + i, TransferObjectUtil.returnAsData(getFileTemplateMapperRequestTOList().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		} 
		// LastPage is written as true or false and read back with new Boolean; the key Postition
		// must be spelled the same way in both methods.
		data.addValue("LastPage", Boolean.toString(getLastPage()));
		data.addValue("PageCount", Integer.toString(getPageCount()));		
		data.addValue("Postition", Integer.toString(getPostition()));		
		data.addValue("PageSize", Integer.toString(getPageSize()));		
		data.addValue("RowCount", Integer.toString(getRowCount()));	
		return data;
	}
	
	
	
	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			FileMapperTemplateRequestListTO instance = new FileMapperTemplateRequestListTO();
			try {				
				List FileTemplateMapperRequestTOListKeys = data.getChildrenKeyList();
				ArrayList FileTemplateMapperRequestTOListList = new ArrayList();
				Class fileTemplateMapperRequestTOListClass = null;
				TransferObject fileTemplateMapperRequestTOListTO = null;
				for(int i = 0; i < FileTemplateMapperRequestTOListKeys.size(); i++){
					// The two indexOf tests together accept only keys with the prefix at position
					// 0, that is, keys starting with it. Example: if the child keys come as index
					// 1 then index 0, the first element goes to min(1, 0) = 0, and the second goes
					// to min(0, 1) = 0, pushing the first to 1, which restores the written order.
					if(((String) FileTemplateMapperRequestTOListKeys.get(i)).indexOf("FileTemplateMapperRequestTOList") > -1 && ((String) FileTemplateMapperRequestTOListKeys.get(i)).indexOf("FileTemplateMapperRequestTOList") < 1){
						try {
							// Each element's class comes from its own stored class name. The class
							// is loaded without initialisation through this class's loader and
							// built with its no-argument constructor.
							fileTemplateMapperRequestTOListClass = Class.forName(data.getChild((String) FileTemplateMapperRequestTOListKeys.get(i)).getDTOClassName(), false, FileMapperTemplateRequestListTO.class.getClassLoader());
							fileTemplateMapperRequestTOListTO = (TransferObject) fileTemplateMapperRequestTOListClass.asSubclass(TransferObject.class).newInstance();
							// Inserts at the number after the dot. An index past the end, left where
							// the writer skipped an element, appends.
							FileTemplateMapperRequestTOListList.add(Math.min(Integer.parseInt(((String) FileTemplateMapperRequestTOListKeys.get(i)).split("\\.")[1]), FileTemplateMapperRequestTOListList.size()), TransferObjectUtil.returnInstanceFromData(fileTemplateMapperRequestTOListTO, data.getChild((String) FileTemplateMapperRequestTOListKeys.get(i))));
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
				// If a KeyNotFoundException escapes the loop, this setter is skipped and the list
				// stays null; when no key matches, an empty list is set.
				instance.setFileTemplateMapperRequestTOList(FileTemplateMapperRequestTOListList);
			} catch (KeyNotFoundException e) {
			}
			try {				
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			} catch (KeyNotFoundException e) {
			}
			try {				
				// A missing paging key leaves that figure as the new instance had it, and reading
				// carries on with the next key.
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			} catch (KeyNotFoundException e) {
			}				
			try {				
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			} catch (KeyNotFoundException e) {
			}				
			try {				
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (KeyNotFoundException e) {
			}			
			try {				
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (KeyNotFoundException e) {
			}
			
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
	
	private List<FileMapperTemplateRequestTO> fileTemplateMapperRequestTOList = null;



	@Override
	public void incrementList(List<FileMapperTemplateRequestTO> subList) {
		// The list must have been set first, because the field starts null; the sub-list's
		// elements are appended in their order.
		fileTemplateMapperRequestTOList.addAll(subList);	
	}



	@Override
	public List<FileMapperTemplateRequestTO> getList() {
		return fileTemplateMapperRequestTOList;
	}



	public List<FileMapperTemplateRequestTO> getFileTemplateMapperRequestTOList() {
		return fileTemplateMapperRequestTOList;
	}



	public void setFileTemplateMapperRequestTOList(
			List<FileMapperTemplateRequestTO> fileTemplateMapperRequestTOList) {
		this.fileTemplateMapperRequestTOList = fileTemplateMapperRequestTOList;
	}
}
