/*
 * Holds a name and a list of FileMapperExportFieldTO entries and converts them to and from the
 * generic Data tree. returnAsData stores the name as a value and each field as a child keyed
 * "Fields.<index>". returnInstanceFromData checks the stored class name, restores the name, then
 * rebuilds each field reflectively from the class name its child carries.
 * FileMapperExportFunctionTO nests these groups under its own "Groups.<index>" keys.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class FileMapperExportFieldGroupTO implements TransferObject {

	private static final long serialVersionUID = 6706091053662661589L;
	private String name;
	private List<FileMapperExportFieldTO> fields;

	public Data returnAsData() {
		final Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";

		if (getName() != null) {
			data.addValue("Name", getName().toString());
		} else {
			data.addValue("Name", null);
		}

		if (getFields() != null) {
			for (int i = 0; i < getFields().size(); i++) {
				try {
					// A field whose conversion raises NullValueException is printed and skipped,
					// so its index goes unused: with three fields and the middle one failing, only
					// Fields.0 and Fields.2 are written.
					data.addChild("Fields." + i, TransferObjectUtil.returnAsData(getFields().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		return data;
	}

	public TransferObject returnInstanceFromData(final Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			final FileMapperExportFieldGroupTO instance = new FileMapperExportFieldGroupTO();
			try {
				if (data.getValue("Name") != null) {
					instance.setName(new String(data.getValue("Name")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				final List FieldsKeys = data.getChildrenKeyList();
				final List FieldsList = new ArrayList();
				Class fieldsClass = null;
				TransferObject fieldsTO = null;
				for (int i = 0; i < FieldsKeys.size(); i++) {
					// The two bounds together keep only child keys that start with "Fields".
					if ((((String) FieldsKeys.get(i)).indexOf("Fields") > -1) && (((String) FieldsKeys.get(i)).indexOf("Fields") < 1)) {
						// Read as Fields.0 then Fields.2, the second element lands at min(2, 1) =
						// 1, which closes the gap left on write.
						try {
							// The class is loaded without static initialisation through this
							// class's loader, and newInstance needs a public no-argument
							// constructor. Each reflective failure is printed and rethrown, which
							// ends the whole read.
							fieldsClass = Class.forName(data.getChild((String) FieldsKeys.get(i)).getDTOClassName(), false, FileMapperExportFieldGroupTO.class.getClassLoader());
							fieldsTO = (TransferObject) fieldsClass.asSubclass(TransferObject.class).newInstance();
							// The suffix after the dot gives the position. An index past the end,
							// left where the writer skipped an element, appends.
							FieldsList.add(Math.min(Integer.parseInt(((String) FieldsKeys.get(i)).split("\\.")[1]), FieldsList.size()), TransferObjectUtil.returnInstanceFromData(fieldsTO, data.getChild((String) FieldsKeys.get(i))));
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
				// With no matching keys this sets an empty list, so fields that were null on write
				// come back empty. A KeyNotFoundException in this block skips the call and leaves
				// fields null.
				instance.setFields(FieldsList);
			} catch (KeyNotFoundException e) {
			}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}

	/**
	 * FileMapperExportFunctionTO rebuilds groups through newInstance, which uses this constructor.
	 */
	public FileMapperExportFieldGroupTO() {
	}

	public FileMapperExportFieldGroupTO(final String name, final List<FileMapperExportFieldTO> fields) {
		this.name = name;
		this.fields = fields;
	}

	/**
	 * Method returns the value of name.
	 * 
	 * @return String the value of name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Method returns the value of fields.
	 * 
	 * @return List<FileMapperExportFieldTO> the value of fields.
	 */
	public List<FileMapperExportFieldTO> getFields() {
		return fields;
	}

	/**
	 * Method sets the value of name.
	 * 
	 * @param name the name to set.
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Method sets the value of fields.
	 * 
	 * @param fields the fields to set.
	 */
	public void setFields(final List<FileMapperExportFieldTO> fields) {
		this.fields = fields;
	}

}
