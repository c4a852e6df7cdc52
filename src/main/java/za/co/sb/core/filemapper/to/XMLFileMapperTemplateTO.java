/*
 * Converts an XML import template, with its set of modules, its property map and its scalar
 * fields, to and from the generic Data tree. returnAsData turns modules into indexed children,
 * properties into keyed children and every scalar into a string value. Dates become millisecond
 * counts and booleans become "true" or "false". returnInstanceFromData checks the recorded class
 * name, rebuilds each nested object by loading the class named in its child, and restores each
 * scalar by parsing its string. Both methods must use the same key names.
 */
package za.co.sb.core.filemapper.to;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Binds the base template to the XML module and rule types; every field it converts is inherited,
 * so it declares only the two conversion methods.
 */
public class XMLFileMapperTemplateTO
    extends FileMapperImportTemplateTO<XMLFileMapperTemplateModuleTO,XMLFileMapperTemplateRuleTO> {

	private static final long serialVersionUID = 8587539758007532032L;
	 

	
	/**
	 * Builds the Data form; every key written here must match the key that returnInstanceFromData
	 * reads below.
	 */
	public Data returnAsData() {
		
		Data                  data                         = new DataImpl();
		String                currentKey                   = "";
		Iterator              mapFieldNames                = null;
		
		data.setDTOClassName(getClass().getName());
		
		if(getModules() != null) {
			// Modules are numbered by their position in this array, e.g. three modules become
			// "Modules.setitem=0" to "Modules.setitem=2". The order follows the set's iterator,
			// and reading ignores the number.
			TransferObject   toModulesSetArray[] = getModules().toArray(new TransferObject[0]);
			for(int i = 0; i < toModulesSetArray.length; i++) {
				try {
					data.addChild("Modules.setitem=" + i, TransferObjectUtil.returnAsData(toModulesSetArray[i]));
				} catch(NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		} 
		currentKey = "";
		
		if(null != getProperties()) {
			mapFieldNames      = getProperties().keySet().iterator();
			
			while(mapFieldNames.hasNext()) {
				currentKey = (String)mapFieldNames.next();
				try {
					// Properties use the same "key=" child naming as rule key values; a value that
					// fails with NullValueException is printed to standard error and left out.
					data.addChild("Properties.key=" + currentKey, TransferObjectUtil.returnAsData((TransferObject)getProperties().get(currentKey)));
				} catch(NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		// Null scalars are still written, as null values, so the key is present on reading and the
		// null check there decides whether the setter runs.
		if(getFileTemplateMapperKey() != null) {
			data.addValue("FileTemplateMapperKey", getFileTemplateMapperKey().toString());
		} else {
			data.addValue("FileTemplateMapperKey", null);
		}
		if(getCustomerKey() != null) {
			data.addValue("CustomerKey", getCustomerKey().toString());
		} else {
			data.addValue("CustomerKey", null);
		}
		if(getName() != null) {
			data.addValue("Name", getName().toString());
		} else {
			data.addValue("Name", null);
		}
		if(getType() != null) {
			data.addValue("Type", getType().toString());
		} else {
			data.addValue("Type", null);
		}
		if(getSubType() != null) {
			data.addValue("SubType", getSubType().toString());
		} else {
			data.addValue("SubType", null);
		}
		if(getSubFormats() != null) {
			data.addValue("SubFormats", getSubFormats().toString());
		} else {
			data.addValue("SubFormats", null);
		}
		if(getStatus() != null) {
			data.addValue("Status", getStatus().toString());
		} else {
			data.addValue("Status", null);
		}
		if(getAuthoriseStatus() != null) {
			data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
		} else {
			data.addValue("AuthoriseStatus", null);
		}
		// Dates are stored as epoch milliseconds in decimal, the form that Long.parseLong reads
		// back below.
		if(getWhenModified() != null) {
			data.addValue("WhenModified", Long.toString(getWhenModified().getTime()));
		} else {
			data.addValue("WhenModified", null);
		}
		if(getWhenLastUsed() != null) {
			data.addValue("WhenLastUsed", Long.toString(getWhenLastUsed().getTime()));
		} else {
			data.addValue("WhenLastUsed", null);
		}
		if(getBankGroupId() != null) {
			data.addValue("BankGroupId", getBankGroupId().toString());
		} else {
			data.addValue("BankGroupId", null);
		}
		// These primitive flags and the version number below are written on every call and are
		// never null.
		data.addValue("CanAuthorise", Boolean.toString(isCanAuthorise()));
		data.addValue("HasAuditDAPPermission", Boolean.toString(isHasAuditDAPPermission()));
		data.addValue("Initiator", Boolean.toString(isInitiator()));
		if(getRequestResult() != null) {
			data.addValue("RequestResult", getRequestResult().toString());
		} else {
			data.addValue("RequestResult", null);
		}
		if(getTypeVersion() != null) {
			data.addValue("TypeVersion", getTypeVersion().toString());
		} else {
			data.addValue("TypeVersion", null);
		}
		data.addValue("SuppressLengthCheck", Boolean.toString(isSuppressLengthCheck()));
		if(getAction() != null) {
			data.addValue("Action", getAction().toString());
		} else {
			data.addValue("Action", null);
		}
		data.addValue("VersionNumber", Long.toString(getVersionNumber()));
		return data;
		
	}
	/* 
	 * (non-Javadoc)
	 * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
	 */
	public TransferObject returnInstanceFromData(Data data) {
		
		XMLFileMapperTemplateTO instance = null;
		
		// The names must match exactly; Data of any other class is rejected before any field is
		// read.
		if(getClass().getName().equals(data.getDTOClassName())) {
			instance = new XMLFileMapperTemplateTO();
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
		
		try {
			List     ModulesKeys   = data.getChildrenKeyList();
			Set      ModulesSet    = new HashSet();
			Class    modulesClass  = null;
			
			TransferObject    modulesTO = null;
			
			// Only keys beginning with "Modules" are taken and the ".setitem=" index is not
			// parsed. Because the result is a HashSet, modules that are equal collapse into one
			// and the written order is lost.
			for(int i = 0; i < ModulesKeys.size(); i++) {
				// only child keys that start with "Modules"
				if(((String)ModulesKeys.get(i)).indexOf("Modules") > -1 && 
				   ((String)ModulesKeys.get(i)).indexOf("Modules") < 1) {
						// Besides the three reflection failures, the final Throwable handler wraps
						// any other error in a RuntimeException, including a failure inside the
						// nested conversion, so one bad module aborts the whole read.
						try {
							modulesClass = Class.forName(data.getChild((String)ModulesKeys.get(i)).getDTOClassName(), false, XMLFileMapperTemplateTO.class.getClassLoader());
							modulesTO = (TransferObject)modulesClass.asSubclass(TransferObject.class).newInstance();
							ModulesSet.add(TransferObjectUtil.returnInstanceFromData(modulesTO,data.getChild((String)ModulesKeys.get(i))));
						} catch(ClassNotFoundException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch(InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch(IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch(Throwable t) {
							t.printStackTrace();
							throw new RuntimeException(t);							
						}
				}
			}
			// An empty set is stored when there are no module children, so a null module set comes
			// back empty.
			instance.setModules(ModulesSet);
		} catch(KeyNotFoundException ex) {
		
		}
		
		try {
			List     PropertiesKeys   = data.getChildrenKeyList();
			HashMap  PropertiesMap    = new HashMap();
			Class    propertiesClass  = null;
			
			TransferObject    propertiesTO = null;
			
			for(int i = 0; i < PropertiesKeys.size(); i++) {
				// only child keys that start with "Properties"
				if(((String)PropertiesKeys.get(i)).indexOf("Properties") > -1 && 
				   ((String)PropertiesKeys.get(i)).indexOf("Properties") < 1) {
					try {
						propertiesClass = Class.forName(data.getChild((String)PropertiesKeys.get(i)).getDTOClassName(), false, XMLFileMapperTemplateTO.class.getClassLoader());
						propertiesTO = (TransferObject)propertiesClass.asSubclass(TransferObject.class).newInstance();
						// For a child "Properties.key=encoding" the map key is "encoding".
						// Reflection failures abort the read here, whereas returnAsData only skips
						// values that fail.
						PropertiesMap.put(((String)PropertiesKeys.get(i)).split("\\.key=")[1], TransferObjectUtil.returnInstanceFromData(propertiesTO,data.getChild((String)PropertiesKeys.get(i))));
					} catch(ClassNotFoundException ex) {
						System.err.println(ex.getMessage());
						throw new RuntimeException(ex);
					} catch(InstantiationException ex) {
						System.err.println(ex.getMessage());
						throw new RuntimeException(ex);
					} catch(IllegalAccessException ex) {
						System.err.println(ex.getMessage());
						throw new RuntimeException(ex);
					}
				}
			}
			
			instance.setProperties(PropertiesMap);
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("FileTemplateMapperKey") != null) {
				// The string is parsed into a boxed Long only when the value is present;
				// non-numeric text throws NumberFormatException, which this handler does not
				// catch.
				instance.setFileTemplateMapperKey(new Long(data.getValue("FileTemplateMapperKey")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("CustomerKey") != null) {
				instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("Name") != null) {
				instance.setName(new String(data.getValue("Name")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("Type") != null) {
				instance.setType(new String(data.getValue("Type")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("SubType") != null) {
				instance.setSubType(new String(data.getValue("SubType")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("SubFormats") != null) {
				instance.setSubFormats(new String(data.getValue("SubFormats")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("Status") != null) {
				instance.setStatus(new String(data.getValue("Status")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("AuthoriseStatus") != null) {
				instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
			}
		} catch(KeyNotFoundException ex) {
		}
		

		// Unlike the neighbouring fields, these two reads sit outside any KeyNotFoundException
		// handler, so a missing key is not skipped here. A null or blank value explicitly clears
		// the date.
		String    WhenModifiedTm   = data.getValue("WhenModified");
		if(WhenModifiedTm != null && !WhenModifiedTm.trim().equals("")) {
			// For example, "0" gives the Date at epoch millisecond 0.
			Date      WhenModifiedTime = new Date(Long.parseLong(WhenModifiedTm));
			instance.setWhenModified(WhenModifiedTime);
		} else {
			instance.setWhenModified(null);
		}
		
		String    WhenLastUsedTm   = data.getValue("WhenLastUsed");
		if(WhenLastUsedTm != null && !WhenLastUsedTm.trim().equals("")) {
			Date      WhenLastUsedTime = new Date(Long.parseLong(WhenLastUsedTm));
			instance.setWhenLastUsed(WhenLastUsedTime);
		} else {
			instance.setWhenLastUsed(null);
		}
		
		try {
			if(data.getValue("BankGroupId") != null) {
				instance.setBankGroupId(new String(data.getValue("BankGroupId")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			// new Boolean(String) is true only for "true" in any letter case, so "TRUE" gives
			// true, while null or "yes" gives false.
			instance.setCanAuthorise(new Boolean(data.getValue("CanAuthorise")));
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			instance.setHasAuditDAPPermission(new Boolean(data.getValue("HasAuditDAPPermission")));
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			instance.setInitiator(new Boolean(data.getValue("Initiator")));
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("RequestResult") != null) {
				instance.setRequestResult(new String(data.getValue("RequestResult")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("TypeVersion") != null) {
				// TypeVersion is parsed into a boxed Integer and set only when a value is present.
				instance.setTypeVersion(new Integer(data.getValue("TypeVersion")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			instance.setSuppressLengthCheck(new Boolean(data.getValue("SuppressLengthCheck")));
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			if(data.getValue("Action") != null) {
				instance.setAction(new String(data.getValue("Action")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			// VersionNumber has no null check, unlike the boxed fields, because returnAsData
			// writes it on every call.
			instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
		} catch(KeyNotFoundException ex) {
		}
		
		return instance;
	}
	
}
