/*
 * Describes a single file mapper template request as a set of string, Long and Boolean fields, and
 * converts it to and from Data. returnAsData writes every field under a fixed key, with null
 * fields stored as null values. returnInstanceFromData reads the same keys into a new instance,
 * leaving a field null when its value is null or its key is missing. Instances sort by template
 * name through toString and compareTo.
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class FileMapperTemplateRequestTO implements TransferObject, Comparable<FileMapperTemplateRequestTO> {

	private static final long serialVersionUID = 1218763151530945269L;

	public Data returnAsData() {
		Data data = new DataImpl();
		// The stored class name is what returnInstanceFromData checks before it reads any value.
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";				
		if (getTemplateName() != null) {
			data.addValue("TemplateName", getTemplateName().toString());
		} else {
			data.addValue("TemplateName", null);					
		}
		
		if (getInputFileFormat() != null) {
			data.addValue("InputFileFormat", getInputFileFormat().toString());
		} else {
			data.addValue("InputFileFormat", null);					
		}
		
		if (getTemplateFunction() != null) {
			data.addValue("TemplateFunction", getTemplateFunction().toString());
		} else {
			data.addValue("TemplateFunction", null);					
		}
		
		if (getStatus() != null) {
			data.addValue("Status", getStatus().toString());
		} else {
			data.addValue("Status", null);					
		}		
		if (getAction() != null) {
			data.addValue("Action", getAction().toString());
		} else {
			data.addValue("Action", null);					
		}	
		if (getAuthoriseStatus() != null) {
			data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
		} else {
			data.addValue("AuthoriseStatus", null);					
		}	
		if (getEntityKey() != null) {
			data.addValue("EntityKey", getEntityKey().toString());
		} else {
			data.addValue("EntityKey", null);					
		}	
		if (getVersionNumber() != null) {
			data.addValue("VersionNumber", getVersionNumber().toString());
		} else {
			data.addValue("VersionNumber", null);					
		}
		// ForCreate is written as the text true or false; reading it back with new Boolean gives
		// true only for true in any letter case.
		if (getForCreate() != null) {
			data.addValue("ForCreate", getForCreate().toString());
		} else {
			data.addValue("ForCreate", null);				
		}
		return data;
	}
	
	
	public TransferObject returnInstanceFromData(Data data) {
		// Data stored under any other class name throws RuntimeException instead of being read.
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			FileMapperTemplateRequestTO instance = new FileMapperTemplateRequestTO();
			// Each key has its own try, so a missing key affects only its own field.
			try {				
				if (data.getValue("TemplateName") != null) {
					instance.setTemplateName(new String(data.getValue("TemplateName")));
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
				if (data.getValue("TemplateFunction") != null) {
					instance.setTemplateFunction(new String(data.getValue("TemplateFunction")));
				}
			} catch (KeyNotFoundException e) {
			}
			
			try {				
				if (data.getValue("Status") != null) {
					instance.setStatus(new String(data.getValue("Status")));
				}
			} catch (KeyNotFoundException e) {
			}
			
			try {				
				if (data.getValue("Action") != null) {
					instance.setAction(new String(data.getValue("Action")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("AuthoriseStatus") != null) {
					instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("EntityKey") != null) {
					// EntityKey and VersionNumber are parsed as Long; non-numeric text throws
					// NumberFormatException, which is not caught here.
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("VersionNumber") != null) {
					instance.setVersionNumber(new Long(data.getValue("VersionNumber")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {				
				if (data.getValue("ForCreate") != null) {
					instance.setForCreate(new Boolean(data.getValue("ForCreate")));
				}
			} catch (KeyNotFoundException e) {
			}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
	
	private String templateName;
	private String inputFileFormat;
	private String templateFunction;
	private String status;
	private String action;
	private String authoriseStatus;
	private Long entityKey;
	private Long versionNumber;
	
	private Boolean forCreate;
	
	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getInputFileFormat() {
		return inputFileFormat;
	}

	public void setInputFileFormat(String inputFileFormat) {
		this.inputFileFormat = inputFileFormat;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getAuthoriseStatus() {
		return authoriseStatus;
	}

	public void setAuthoriseStatus(String authoriseStatus) {
		this.authoriseStatus = authoriseStatus;
	}

	public Long getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(Long versionNumber) {
		this.versionNumber = versionNumber;
	}
	
	/**
	 * Returns the template name, or null when it is unset; compareTo orders instances by this
	 * value.
	 */
	public String toString(){
		return getTemplateName();
	}

	/**
	 * Orders by template name using case-sensitive String.compareTo, so Zeta sorts before alpha
	 * because Z (90) is below a (97). Both names must be non-null: a null name makes toString
	 * return null, and the call then throws NullPointerException.
	 */
	public int compareTo(FileMapperTemplateRequestTO anotherTemplate) {
		//first ensure that we do actually have another filemappertemplate to compare to...
		if(!(anotherTemplate instanceof FileMapperTemplateRequestTO)){
		 // With the typed parameter, this check fails only for a null argument, which then gets a
		 // ClassCastException.
		 throw new ClassCastException("[FileMapperTemplateTO - compareTo] - a FileMapperTemplateTO object expected.");
		}
		
	
		return this.toString().compareTo(anotherTemplate.toString());
	}


	public String getTemplateFunction() {
		return templateFunction;
	}


	public void setTemplateFunction(String templateFunction) {
		this.templateFunction = templateFunction;
	}


	public Boolean getForCreate() {
		return forCreate;
	}


	public void setForCreate(Boolean forCreate) {
		this.forCreate = forCreate;
	}
	
	/**
	 * True unless forCreate is Boolean.TRUE, so an unset flag counts as a normal search.
	 */
	public boolean isNormalSearch(){
		return !Boolean.TRUE.equals(forCreate);
	}
}
