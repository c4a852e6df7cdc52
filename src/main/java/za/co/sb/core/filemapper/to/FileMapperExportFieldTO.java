package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * One export field: key, name, type character, group and length. It is converted to Data entirely
 * as string values, with no children.
 */
public class FileMapperExportFieldTO implements TransferObject {

	private static final long serialVersionUID = 2349935235409152173L;
	private Long entityKey;
	private String name;
	private char type;
	private String group;
	private int length;

	public Data returnAsData() {
		final Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";

		if (getEntityKey() != null) {
			data.addValue("EntityKey", getEntityKey().toString());
		} else {
			data.addValue("EntityKey", null);
		}

		if (getName() != null) {
			data.addValue("Name", getName().toString());
		} else {
			data.addValue("Name", null);
		}

		data.addValue("Type", Character.toString(getType()));

		if (getGroup() != null) {
			data.addValue("Group", getGroup().toString());
		} else {
			data.addValue("Group", null);
		}

		data.addValue("Length", Integer.toString(getLength()));

		return data;
	}

	public TransferObject returnInstanceFromData(final Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			final FileMapperExportFieldTO instance = new FileMapperExportFieldTO();
			try {
				if (data.getValue("EntityKey") != null) {
					// A non-numeric EntityKey throws NumberFormatException, which is not caught
					// here.
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				if (data.getValue("Name") != null) {
					instance.setName(new String(data.getValue("Name")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				// Only the first character is kept. An empty string leaves type unset.
				instance.setType(data.getValue("Type").charAt(0));
			} catch (KeyNotFoundException | IndexOutOfBoundsException e) {
			}
			try {
				if (data.getValue("Group") != null) {
					instance.setGroup(new String(data.getValue("Group")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				// This value is not null-guarded, so a null or non-numeric Length throws
				// NumberFormatException out of this method. Values written by returnAsData are
				// always numeric.
				instance.setLength(Integer.parseInt(data.getValue("Length")));
			} catch (KeyNotFoundException e) {
			}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}

	/**
	 * Method returns the value of entityKey.
	 * 
	 * @return Long the value of entityKey.
	 */
	public Long getEntityKey() {
		return entityKey;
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
	 * Method returns the value of type.
	 * 
	 * @return char the value of type.
	 */
	public char getType() {
		return type;
	}

	/**
	 * Method returns the value of group.
	 * 
	 * @return String the value of group.
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * Method sets the value of entityKey.
	 * 
	 * @param entityKey the entityKey to set.
	 */
	public void setEntityKey(final Long entityKey) {
		this.entityKey = entityKey;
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
	 * Method sets the value of type.
	 * 
	 * @param type the type to set.
	 */
	public void setType(final char type) {
		this.type = type;
	}

	/**
	 * Method sets the value of group.
	 * 
	 * @param group the group to set.
	 */
	public void setGroup(final String group) {
		this.group = group;
	}

	/**
	 * Method returns the value of length.
	 * 
	 * @return int the value of length.
	 */
	public int getLength() {
		return length;
	}

	/**
	 * Method sets the value of length.
	 * 
	 * @param length the length to set.
	 */
	public void setLength(final int length) {
		this.length = length;
	}

}
