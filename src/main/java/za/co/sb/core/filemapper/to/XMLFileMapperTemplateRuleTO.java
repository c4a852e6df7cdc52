/*
 * Converts an XML file-mapping rule to and from the generic Data tree. returnAsData writes the
 * XPath, the concat order, each key-value entry and the module under fixed key names.
 * returnInstanceFromData reads those same names back and rebuilds each nested object by loading
 * the class recorded in its child. The two methods must agree on every key string, or a round trip
 * silently drops that field. The module is narrowed to the XML-specific subtype by a cast in
 * getModule.
 */
package za.co.sb.core.filemapper.to;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import za.co.sb.core.common.to.StringTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Adds an XPath and a map of StringTO values keyed by name to the inherited rule; the module and
 * concat order come from the superclass accessors.
 */
public class XMLFileMapperTemplateRuleTO
    extends FileMapperTemplateRuleTO {

	private static final long serialVersionUID = 8327493279559417933L;
	 
	/**
	 * Stored under the Data value key "XPath"; a null XPath is written as a null value rather than
	 * left out.
	 */
	private String xPath; 
	
	/**
	 * Each entry becomes a child named "KeyValues.key=" plus the map key; on reading, only the
	 * text between the first and second ".key=" is kept, so a map key containing ".key=" comes
	 * back shortened.
	 */
	private Map<String, StringTO> keyValues;
	
	/* 
	 * (non-Javadoc)
	 * @see za.co.sb.core.to.TransferObject#returnAsData()
	 */
	public Data returnAsData() {
		
		Data                  data                         = new DataImpl();
		String                currentKey                   = "";
		Iterator              mapFieldNames                = null;
		
		// The runtime class name is recorded so that returnInstanceFromData can refuse Data built
		// for another type.
		data.setDTOClassName(getClass().getName());
		
		if(getXPath() != null) {
			data.addValue("XPath", getXPath().toString());
		} else {
			data.addValue("XPath", null);
		}
		currentKey = "";
		
		if(null != getKeyValues()) {
			mapFieldNames      = getKeyValues().keySet().iterator();
			
			// An entry whose conversion throws NullValueException is printed to standard error and
			// skipped, so the conversion goes on with the remaining entries.
			while(mapFieldNames.hasNext()) {
				currentKey = (String)mapFieldNames.next();
				try {
					data.addChild("KeyValues.key=" + currentKey, TransferObjectUtil.returnAsData((TransferObject)getKeyValues().get(currentKey)));
				} catch(NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		if(getModule() != null)  {
			try {
				data.addChild("Module", TransferObjectUtil.returnAsData(getModule()));
			} catch(NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		// Written on every call as a decimal string, e.g. 3 becomes "3"; reading parses it with
		// Integer.parseInt and no null check.
		data.addValue("ConcatOrder", Integer.toString(getConcatOrder()));
		return data;
		
	}
	/* 
	 * (non-Javadoc)
	 * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
	 */
	public TransferObject returnInstanceFromData(Data data) {
		
		XMLFileMapperTemplateRuleTO instance = null;
		
		// The names must match exactly, so Data produced by a subclass or a parent type is
		// rejected with a RuntimeException.
		if(getClass().getName().equals(data.getDTOClassName())) {
			instance = new XMLFileMapperTemplateRuleTO();
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
		
		// Each field is read inside its own try, so a missing key leaves only that field at its
		// default and the rest still load.
		try {
			if(data.getValue("XPath") != null) {
				instance.setXPath(new String(data.getValue("XPath")));
			}
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			List     KeyValuesKeys   = data.getChildrenKeyList();
			HashMap  KeyValuesMap    = new HashMap();
			Class    keyValuesClass  = null;
			
			TransferObject    keyValuesTO = null;
			
			// The two indexOf tests together accept only keys where "KeyValues" is at position 0;
			// for "KeyValues.key=id" the map key becomes "id", the text after ".key=".
			for(int i = 0; i < KeyValuesKeys.size(); i++) {
				// only child keys that start with "KeyValues"
				if(((String)KeyValuesKeys.get(i)).indexOf("KeyValues") > -1 && 
				   ((String)KeyValuesKeys.get(i)).indexOf("KeyValues") < 1) {
					try {
						// The child's class is loaded by name with this class's loader and without
						// running static initialisers, then created through its no-argument
						// constructor and filled from the child Data.
						keyValuesClass = Class.forName(data.getChild((String)KeyValuesKeys.get(i)).getDTOClassName(), false, XMLFileMapperTemplateRuleTO.class.getClassLoader());
						keyValuesTO = (TransferObject)keyValuesClass.asSubclass(TransferObject.class).newInstance();
						KeyValuesMap.put(((String)KeyValuesKeys.get(i)).split("\\.key=")[1], TransferObjectUtil.returnInstanceFromData(keyValuesTO,data.getChild((String)KeyValuesKeys.get(i))));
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
			
			// When no child matches, an empty map is set, so a null map that was written out comes
			// back as an empty map, not null.
			instance.setKeyValues(KeyValuesMap);
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			// Because of the KeyNotFoundException handler below, Data without a "Module" child
			// leaves the module unset, while reflection failures abort the read.
			Class           moduleClass  = Class.forName(data.getChild("Module").getDTOClassName(), false, XMLFileMapperTemplateRuleTO.class.getClassLoader());
			TransferObject  moduleTO     = (TransferObject)moduleClass.asSubclass(TransferObject.class).newInstance();
			// The argument's static type is FileMapperTemplateModuleTO, so Java cannot pick the
			// setModule declared in this class, which takes only the narrower XML type.
			instance.setModule((FileMapperTemplateModuleTO)TransferObjectUtil.returnInstanceFromData(moduleTO,data.getChild("Module")));
		} catch(ClassNotFoundException ex) {
			System.err.println(ex.getMessage());
			throw new RuntimeException(ex);
		} catch(InstantiationException ex) {
			System.err.println(ex.getMessage());
			throw new RuntimeException(ex);
		} catch(IllegalAccessException ex) {
			System.err.println(ex.getMessage());
			throw new RuntimeException(ex);
		} catch(KeyNotFoundException ex) {
		}
		
		try {
			instance.setConcatOrder(Integer.parseInt(data.getValue("ConcatOrder")));
		} catch(KeyNotFoundException ex) {
		}
		
		return instance;
	}
	
	public String getXPath() {
		return xPath;
	}
	
	public void setXPath(String xPath) {
		this.xPath = xPath;
	}
	
	/**
	 * Narrows the inherited module; if a module of another subtype was stored through the
	 * superclass setter, this cast throws ClassCastException.
	 */
	public XMLFileMapperTemplateModuleTO getModule() {
		return (XMLFileMapperTemplateModuleTO)super.getModule();
	}
	
	public void setModule(XMLFileMapperTemplateModuleTO module) {
		super.setModule(module);
	}
	
	public Map<String, StringTO> getKeyValues() {
		return keyValues;
	}
	
	public void setKeyValues(Map<String, StringTO> keyValues) {
		this.keyValues = keyValues;
	}
	
}
