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
 * Export settings for one output value: format, length, cut and padding rules, and the parts
 * joined to make it. Converts to and from the generic Data tree under the keys used below.
 */
public class FileMapperExportDetailsTO implements TransferObject {

	private static final long serialVersionUID = 9001414564770063038L;
	private String format;
	private Integer length;
	private char cutType;
	private char paddingType;
	private Character paddingValue;
	private Character concatValue;
	private List<FileMapperExportValuePartTO> value;

	/**
	 * Scalars are stored as strings. A null one is still added under its key, so the key exists
	 * with a null value. Each value part becomes a child named "Value.<i>", e.g. "Value.0",
	 * "Value.1".
	 */
	public Data returnAsData() {
		final Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";

		if (getFormat() != null) {
			data.addValue("Format", getFormat().toString());
		} else {
			data.addValue("Format", null);
		}

		if (getLength() != null) {
			data.addValue("Length", getLength().toString());
		} else {
			data.addValue("Length", null);
		}

		data.addValue("CutType", Character.toString(getCutType()));

		data.addValue("PaddingType", Character.toString(getPaddingType()));

		if (getPaddingValue() != null) {
			data.addValue("PaddingValue", getPaddingValue().toString());
		} else {
			data.addValue("PaddingValue", null);
		}

		if (getConcatValue() != null) {
			data.addValue("ConcatValue", getConcatValue().toString());
		} else {
			data.addValue("ConcatValue", null);
		}

		if (getValue() != null) {
			for (int i = 0; i < getValue().size(); i++) {
				try {
					// A part that cannot be converted is logged and skipped, which leaves a gap in
					// the index sequence.
					data.addChild("Value." + i, TransferObjectUtil.returnAsData(getValue().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		return data;
	}

	public TransferObject returnInstanceFromData(final Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			final FileMapperExportDetailsTO instance = new FileMapperExportDetailsTO();
			try {
				if (data.getValue("Format") != null) {
					instance.setFormat(new String(data.getValue("Format")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				if (data.getValue("Length") != null) {
					instance.setLength(new Integer(data.getValue("Length")));
				}
			} catch (KeyNotFoundException e) {
			}
			try {
				// Only the first character is kept. An empty string throws
				// IndexOutOfBoundsException, which is swallowed, so the field stays unset.
				instance.setCutType(data.getValue("CutType").charAt(0));
			} catch (KeyNotFoundException | IndexOutOfBoundsException e) {
			}
			try {
				instance.setPaddingType(data.getValue("PaddingType").charAt(0));
			} catch (KeyNotFoundException | IndexOutOfBoundsException e) {
			}
			try {
				if (data.getValue("PaddingValue") != null) {
					instance.setPaddingValue(new Character(data.getValue("PaddingValue").charAt(0)));
				}
			} catch (KeyNotFoundException | IndexOutOfBoundsException e) {
			}
			try {
				if (data.getValue("ConcatValue") != null) {
					instance.setConcatValue(new Character(data.getValue("ConcatValue").charAt(0)));
				}
			} catch (KeyNotFoundException | IndexOutOfBoundsException e) {
			}
			try {
				final List ValueKeys = data.getChildrenKeyList();
				final List ValueList = new ArrayList();
				Class valueClass = null;
				TransferObject valueTO = null;
				for (int i = 0; i < ValueKeys.size(); i++) {
					// Same as startsWith("Value"), since indexOf must be exactly 0.
					if ((((String) ValueKeys.get(i)).indexOf("Value") > -1) && (((String) ValueKeys.get(i)).indexOf("Value") < 1)) {
						try {
							valueClass = Class.forName(data.getChild((String) ValueKeys.get(i)).getDTOClassName(), false, FileMapperExportDetailsTO.class.getClassLoader());
							valueTO = (TransferObject) valueClass.asSubclass(TransferObject.class).newInstance();
							// The number after the dot is the list position. An index past the end,
							// left where the writer skipped an element, appends.
							ValueList.add(Math.min(Integer.parseInt(((String) ValueKeys.get(i)).split("\\.")[1]), ValueList.size()), TransferObjectUtil.returnInstanceFromData(valueTO, data.getChild((String) ValueKeys.get(i))));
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
				// With no matching children this sets an empty list, so a null value list comes
				// back as empty.
				instance.setValue(ValueList);
			} catch (KeyNotFoundException e) {
			}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}

	/**
	 * Method returns the value of format.
	 * 
	 * @return String the value of format.
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * Method returns the value of length.
	 * 
	 * @return Integer the value of length.
	 */
	public Integer getLength() {
		return length;
	}

	/**
	 * Method returns the value of cutType.
	 * 
	 * @return char the value of cutType.
	 */
	public char getCutType() {
		return cutType;
	}

	/**
	 * Method returns the value of paddingType.
	 * 
	 * @return char the value of paddingType.
	 */
	public char getPaddingType() {
		return paddingType;
	}

	/**
	 * Method returns the value of paddingValue.
	 * 
	 * @return Character the value of paddingValue.
	 */
	public Character getPaddingValue() {
		return paddingValue;
	}

	/**
	 * Method returns the value of concatValue.
	 * 
	 * @return Character the value of concatValue.
	 */
	public Character getConcatValue() {
		return concatValue;
	}

	/**
	 * Method returns the value of value.
	 * 
	 * @return List<FileMapperExportValuePartTO> the value of value.
	 */
	public List<FileMapperExportValuePartTO> getValue() {
		return value;
	}

	/**
	 * Method sets the value of format.
	 * 
	 * @param format the format to set.
	 */
	public void setFormat(final String format) {
		this.format = format;
	}

	/**
	 * Method sets the value of length.
	 * 
	 * @param length the length to set.
	 */
	public void setLength(final Integer length) {
		this.length = length;
	}

	/**
	 * Method sets the value of cutType.
	 * 
	 * @param cutType the cutType to set.
	 */
	public void setCutType(final char cutType) {
		this.cutType = cutType;
	}

	/**
	 * Method sets the value of paddingType.
	 * 
	 * @param paddingType the paddingType to set.
	 */
	public void setPaddingType(final char paddingType) {
		this.paddingType = paddingType;
	}

	/**
	 * Method sets the value of paddingValue.
	 * 
	 * @param paddingValue the paddingValue to set.
	 */
	public void setPaddingValue(final Character paddingValue) {
		this.paddingValue = paddingValue;
	}

	/**
	 * Method sets the value of concatValue.
	 * 
	 * @param concatValue the concatValue to set.
	 */
	public void setConcatValue(final Character concatValue) {
		this.concatValue = concatValue;
	}

	/**
	 * Method sets the value of value.
	 * 
	 * @param value the value to set.
	 */
	public void setValue(final List<FileMapperExportValuePartTO> value) {
		this.value = value;
	}

	/**
	 * Kept out of JSON. Returns each non-null field once, in first-seen order.
	 * FileMapperExportFieldTO does not override equals, so repeats are found by identity only. The
	 * result is empty when value is null.
	 */
	@JsonIgnore
	public List<FileMapperExportFieldTO> getMappedFields() {
		final List<FileMapperExportFieldTO> fieldsList = new ArrayList<>();
		if (value != null) {
			for (final FileMapperExportValuePartTO valuePart : value) {
				final FileMapperExportFieldTO field = valuePart.getField();
				if (null != field && !fieldsList.contains(field)) {
					fieldsList.add(field);
				}

			}
		}

		return fieldsList;
	}

}
