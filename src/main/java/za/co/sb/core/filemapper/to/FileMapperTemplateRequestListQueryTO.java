/*
 * Carries the search criteria and paging state for a list query over file mapper template
 * requests, and converts itself to and from the generic Data map. returnAsData writes each
 * criterion as a string value under a fixed key, the four paging ints as decimal strings, and the
 * sort settings as a child named Sortable. returnInstanceFromData reads the same keys back into a
 * fresh instance. Both methods must use the same key names and value formats, because each reader
 * parses the text its writer produced.
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class FileMapperTemplateRequestListQueryTO extends ListQueryTransferObject {
	
	private static final long serialVersionUID = 104186621639073075L;

	/**
	 * Builds the Data form. The class name is stored first so that returnInstanceFromData can
	 * reject data written by any other class.
	 */
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";		
		// A null criterion is still written, with a null value, so the key exists and the reader
		// leaves that field null; non-null values are stored through toString.
		if (getTemplateName() != null) {
			data.addValue("TemplateName", getTemplateName().toString());
		} else {
			data.addValue("TemplateName", null);					
		}
		if (getTemplateFunction() != null) {
			data.addValue("TemplateFunction", getTemplateFunction().toString());
		} else {
			data.addValue("TemplateFunction", null);					
		}
		if (getInputFileFormat() != null) {
			data.addValue("InputFileFormat", getInputFileFormat().toString());
		} else {
			data.addValue("InputFileFormat", null);					
		}
		if (getInterimStatus() != null) {
			data.addValue("InterimStatus", getInterimStatus().toString());
		} else {
			data.addValue("InterimStatus", null);					
		}
		if (getType() != null) {
			data.addValue("Type", getType().toString());
		} else {
			data.addValue("Type", null);					
		}
		if (getFileTemplateMapperKey() != null) {
			data.addValue("FileTemplateMapperKey", getFileTemplateMapperKey().toString());
		} else {
			data.addValue("FileTemplateMapperKey", null);					
		}
		if (getCustomerKey() != null) {
			data.addValue("CustomerKey", getCustomerKey().toString());
		} else {
			data.addValue("CustomerKey", null);					
		}	
		if (getSubType() != null) {
			data.addValue("SubType", getSubType().toString());
		} else {
			data.addValue("SubType", null);					
		}	
		if (getDestination() != null) {
			data.addValue("Destination", getDestination().toString());
		} else {
			data.addValue("Destination", null);					
		}	
		if (getForCreate() != null) {
			data.addValue("ForCreate", getForCreate().toString());
		} else {
			data.addValue("ForCreate", null);					
		}			
		// The paging ints are always written, as decimal strings; a page size of 20 becomes the
		// text 20 and is read back with Integer.parseInt.
		data.addValue("PageSize", Integer.toString(getPageSize()));		
		data.addValue("Position", Integer.toString(getPosition()));		
		data.addValue("RowCount", Integer.toString(getRowCount()));	
		data.addValue("DisplayPageSize", Integer.toString(getDisplayPageSize()));
		// The Sortable child is added only when sort settings exist. If converting them throws
		// NullValueException, the message is printed and the child is left out, so the reader
		// keeps sortable unset.
		if(getSortable()!=null){
			try {
				data.addChild("Sortable", TransferObjectUtil.returnAsData(getSortable()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		return data;
	}
	
	
	
	public TransferObject returnInstanceFromData(Data data) {
		// Only Data whose stored class name equals this class's name is accepted; any other name
		// throws RuntimeException.
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			FileMapperTemplateRequestListQueryTO instance = new FileMapperTemplateRequestListQueryTO();
			// Each key is read in its own try, so a missing key leaves only that one field at its
			// default and the remaining keys are still read.
			try {				
				if (data.getValue("TemplateName") != null) {
					instance.setTemplateName(new String(data.getValue("TemplateName")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("TemplateFunction") != null) {
					instance.setTemplateFunction(new String(data.getValue("TemplateFunction")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("InputFileFormat") != null) {
					instance.setInputFileFormat(new String(data.getValue("InputFileFormat")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("InterimStatus") != null) {
					// Numeric criteria are parsed from their text; a non-numeric value throws
					// NumberFormatException, which none of these catch blocks handle.
					instance.setInterimStatus(new Integer(data.getValue("InterimStatus")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("Type") != null) {
					instance.setType(new String(data.getValue("Type")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("FileTemplateMapperKey") != null) {
					instance.setFileTemplateMapperKey(new Long(data.getValue("FileTemplateMapperKey")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("CustomerKey") != null) {
					instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
				}
			} catch (KeyNotFoundException e) {
			}	
			try {				
				if (data.getValue("SubType") != null) {
					instance.setSubType(new String(data.getValue("SubType")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("Destination") != null) {
					instance.setDestination(new String(data.getValue("Destination")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("ForCreate") != null) {
					// new Boolean gives true only for the text true in any letter case; any other
					// text, such as yes, gives false.
					instance.setForCreate(new Boolean(data.getValue("ForCreate")));
				}
			} catch (KeyNotFoundException e) {
			}			
			try {				
				// The paging keys are read without a null check, since returnAsData always writes
				// them as numbers; a null value here would make parseInt throw
				// NumberFormatException.
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (KeyNotFoundException e) {
			}
			try {				
				instance.setPosition(Integer.parseInt(data.getValue("Position")));
			} catch (KeyNotFoundException e) {
			}
			try {				
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (KeyNotFoundException e) {
			}
			try {				
				instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
			} catch (KeyNotFoundException e) {
			}
			try{				
				// The sort class comes from the child's stored class name and is loaded through
				// this class's loader without running its static initialisers. It is then built
				// with its no-argument constructor and filled by TransferObjectUtil. When there is
				// no Sortable child, KeyNotFoundException leaves sortable unset.
				Class sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName(), false, FileMapperTemplateRequestListQueryTO.class.getClassLoader());
				TransferObject sortableTO = (TransferObject) sortableClass.asSubclass(TransferObject.class).newInstance();
				instance.setSortable((Sortable)TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));
			}catch (ClassNotFoundException ex) {
				System.err.println(ex.getMessage());
				// Load or construction failures are printed and rethrown unchecked, which stops
				// the whole conversion rather than dropping only the sort settings.
				throw new RuntimeException(ex);
			} catch (InstantiationException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (IllegalAccessException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (KeyNotFoundException ex) {					
			}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
	
	private String templateName;
	private String templateFunction;
	private String inputFileFormat;
	private Integer interimStatus;
	private String type;
	private Long fileTemplateMapperKey;
	private Long customerKey;
	private String subType;
	private String destination;
	private Boolean forCreate;
		
	public Long getCustomerKey() {
		return customerKey;
	}
	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}
	public Long getFileTemplateMapperKey() {
		return fileTemplateMapperKey;
	}
	public void setFileTemplateMapperKey(Long fileTemplateMapperKey) {
		this.fileTemplateMapperKey = fileTemplateMapperKey;
	}
	public String getInputFileFormat() {
		return inputFileFormat;
	}
	public void setInputFileFormat(String inputFileFormat) {
		this.inputFileFormat = inputFileFormat;
	}
	public String getTemplateName() {
		return templateName;
	}
	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Integer getInterimStatus() {
		return interimStatus;
	}
	public void setInterimStatus(Integer interimStatus) {
		this.interimStatus = interimStatus;
	}
	public String getSubType() {
		return subType;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
	public String getTemplateFunction() {
		return templateFunction;
	}
	public void setTemplateFunction(String templateFunction) {
		this.templateFunction = templateFunction;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public Boolean getForCreate() {
		return forCreate;
	}

	public void setForCreate(Boolean forCreate) {
		this.forCreate = forCreate;
	}
	
	/**
	 * Returns true unless forCreate is Boolean.TRUE: null gives true, FALSE gives true, TRUE gives
	 * false.
	 */
	public boolean isNormalSearch(){
		return !Boolean.TRUE.equals(forCreate);
	}
}
