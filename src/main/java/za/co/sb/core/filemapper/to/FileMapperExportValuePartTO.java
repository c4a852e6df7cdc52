/*
 * Converts one part of a concatenated value, holding a static string, a mapped field or both, to
 * and from the generic Data form. returnAsData writes a "StaticValue" value and, when a field is
 * set, a "Field" child that carries its own DTO class name. returnInstanceFromData checks the
 * class name, reads those keys back and rebuilds the field from the class named in its child.
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Represents part of a concatenated value: either a static String or a mapped field
 * 
 *
 */
public class FileMapperExportValuePartTO implements TransferObject{
	private static final long serialVersionUID = 377247911897136500L;
	/**
	 * Null when the part is a mapped field; isStatic tests only this value.
	 */
	private String staticValue;
	private FileMapperExportFieldTO field;
	
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";
		if(getStaticValue() != null){
			data.addValue("StaticValue", getStaticValue().toString());
		} else {
			data.addValue("StaticValue", null);
		}
		// A null field writes no "Field" child, and a NullValueException while converting it is
		// printed and the child is left out.
		if(getField() != null){
			try {
				data.addChild("Field", TransferObjectUtil.returnAsData(getField()));
			} catch(NullValueException ex){
				System.err.println(ex.getMessage());
			}
		}
		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		// Only Data written for exactly this runtime class is accepted; any other DTO class name
		// raises a RuntimeException.
		if(getClass().getName().equals(data.getDTOClassName())){
			FileMapperExportValuePartTO instance = new FileMapperExportValuePartTO();
			try{
				if (data.getValue("StaticValue") != null)
					instance.setStaticValue(new String(data.getValue("StaticValue")));
			} catch(KeyNotFoundException e){
			};
			try{
				// The field's concrete class comes from the child's own DTO class name, loaded
				// without initialisation through this class's loader. Its no-arg instance is the
				// prototype TransferObjectUtil fills. A KeyNotFoundException in this block leaves
				// field null.
				Class fieldClass = Class.forName(data.getChild("Field").getDTOClassName(), false, FileMapperExportValuePartTO.class.getClassLoader());
				TransferObject fieldTO = (TransferObject) fieldClass.asSubclass(TransferObject.class).newInstance();
				instance.setField((FileMapperExportFieldTO) TransferObjectUtil.returnInstanceFromData(fieldTO, data.getChild("Field")));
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
			return instance;
		} else {
			throw new RuntimeException(
					"DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	public String getStaticValue() {
		return staticValue;
	}

	public FileMapperExportFieldTO getField() {
		return field;
	}

	public void setStaticValue(String staticValue) {
		this.staticValue = staticValue;
	}

	public void setField(FileMapperExportFieldTO field) {
		this.field = field;
	}
	
	/**
	 * Indicates if this instance is static, i.e a static value
	 * 
	 * @return true if this is a static value, false if not
	 */
	public boolean isStatic(){
		// A part with both a static value and a field still counts as static.
		return this.staticValue != null; 
	}

	
}
