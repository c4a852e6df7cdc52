/*
 * Holds one cell of an export table: its column position (index), its row, optional details and
 * validation messages. It can turn itself into a generic Data tree and build a new cell back from
 * one. returnAsData writes the messages as children keyed ValidationMessages.0,
 * ValidationMessages.1 and so on, the two positions as string values, and the details as a child
 * named Details. returnInstanceFromData reads those same keys back into a new instance. The nested
 * Key pairs column and row so that a table can look cells up by position.
 */
package za.co.sb.core.filemapper.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.filemapper.validation.FileMapperExportValidatedEntity;
import za.co.sb.core.filemapper.validation.FileMapperExportValidationMessage;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Acts as a leaf in the visual tree and as an entity that carries validation messages; it has no
 * equals or hashCode of its own, so two cells at the same position are still distinct objects in a
 * set.
 */
public class FileMapperExportTableCellTO implements FileMapperExportVisualTreeNode, TransferObject,
		FileMapperExportValidatedEntity {

	/**
	 * Null until set; returnInstanceFromData sets a list even when no message key matches, so a
	 * cell read back without messages holds an empty list, not null.
	 */
	private List<FileMapperExportValidationMessage> validationMessages;
	// <editor-fold defaultstate="collapsed" desc="TransferObject code">
	private static final long serialVersionUID = -1608839144707487798L;

	/**
	 * Builds a fresh Data on each call; a message whose conversion raises NullValueException is
	 * printed to standard error and left out, so the written positions can have gaps.
	 */
	public Data returnAsData()
	{
		Data data = new DataImpl();
		// Store the transfer object class name
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// getValidationMessages() is stored as indexed children.
				if (getValidationMessages() != null)   {
					for (int i = 0; i < getValidationMessages().size(); i++) {
						try {
							data.addChild("ValidationMessages." + i, TransferObjectUtil.returnAsData((TransferObject)getValidationMessages().get(i)));
						} catch (NullValueException ex) {
							System.err.println(ex.getMessage());
						}
					}
				}
		// Positions are written as decimal strings, e.g. column 2, row 5 gives Index "2" and Row
		// "5".
		data.addValue("Index", Integer.toString(getIndex()));
		data.addValue("Row", Integer.toString(getRow()));
		if (getDetails()!= null) {
			try {
				data.addChild("Details", TransferObjectUtil.returnAsData(getDetails()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		return data;
	}

	/**
	 * Rebuilds a new cell rather than filling this one; this instance only supplies the class name
	 * to check against, and a mismatch throws RuntimeException.
	 */
	public TransferObject returnInstanceFromData(Data data)
	{
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
		FileMapperExportTableCellTO instance = new FileMapperExportTableCellTO();
				try {
					List <String> ValidationMessagesKeys = data.getChildrenKeyList();
					ArrayList ValidationMessagesList = new ArrayList();
					Class ObjectClass = null;
					TransferObject ObjectTO = null;
					// The list is filled with add(position, element). A position past the end,
					// left where the writer skipped an element, appends.
					for (int i = 0; i < ValidationMessagesKeys.size(); i++) {
						// only keys starting with ValidationMessages belong to this list
						if (ValidationMessagesKeys.get(i).indexOf("ValidationMessages") > -1 && ValidationMessagesKeys.get(i).indexOf("ValidationMessages") < 1) {
							// The child's class is loaded without running its static initialisers
							// and is built with its no-argument constructor; a class that cannot
							// be found or instantiated is printed and rethrown as
							// RuntimeException, which ends the whole read.
							try {
								// Obtain the class name of the child.
								ObjectClass = Class.forName(data.getChild( ValidationMessagesKeys.get(i)).getDTOClassName(), false, FileMapperExportTableCellTO.class.getClassLoader());
								// Create a child instance.
								ObjectTO = (TransferObject)ObjectClass.asSubclass(TransferObject.class).newInstance();
								// The position to where the child TO is to be put.
								// ValidationMessagesKeys.get(i) = ValidationMessages.0 ( -> 0).
								ValidationMessagesList.add(
										Math.min(Integer.parseInt(ValidationMessagesKeys.get(i).split("\\.")[1]), ValidationMessagesList.size()),
										TransferObjectUtil.returnInstanceFromData(ObjectTO, data.getChild(
										ValidationMessagesKeys.get(i))));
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
					// Set the list to the transfer object
					instance.setValidationMessages(ValidationMessagesList);
				}   catch (KeyNotFoundException ex) {
				}
				try {
					// A missing Index leaves the default 0; a value that is not a number throws
					// NumberFormatException, which is not caught here.
					instance.setIndex(Integer.parseInt(data.getValue("Index")));
				} catch (KeyNotFoundException ex) {
				}
				try {
					instance.setRow(Integer.parseInt(data.getValue("Row")));
				} catch (KeyNotFoundException ex) {
				}
				try {
					// A KeyNotFoundException here is swallowed and leaves details null, which
					// mirrors returnAsData writing no Details child for null details.
					Class ObjectClass = Class.forName(data.getChild("Details").getDTOClassName(), false, FileMapperExportTableCellTO.class.getClassLoader());
					TransferObject ObjectTO = (TransferObject)ObjectClass.asSubclass(TransferObject.class).newInstance();
					instance.setDetails((FileMapperExportDetailsTO) TransferObjectUtil.returnInstanceFromData(ObjectTO, data.getChild("Details")));
				} catch (ClassNotFoundException ex) {
					System.err.println(ex.getMessage());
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
		}
		else
		{
		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}
	// </editor-fold>

	@Override
	public List<FileMapperExportValidationMessage> getValidationMessages() {
		return this.validationMessages;
	}

	@Override
	public void setValidationMessages(List<FileMapperExportValidationMessage> validationMessages) {
		this.validationMessages = validationMessages;
	}

	/**
	 * Value key for a cell position, used as the map key in the table's cell mapping; two keys are
	 * equal only when both index and row match.
	 */
	public static class Key {
		private int index;
		private int row;

		public Key(FileMapperExportTableCellTO cellTO) {
			this(cellTO.getIndex(), cellTO.getRow());
		}

		public Key(int index, int row) {
			this.index = index;
			this.row = row;
		}

		@Override
		public boolean equals(Object object) {
			if(!(object instanceof Key)) {
				return false;
			}

			Key key = (Key) object;

			return this.index == key.index && this.row == key.row;
		}

		@Override
		public int hashCode() {
			// Distinct positions can share a hash, e.g. index 1, row 0 and index 0, row 3 both
			// give 3; equals still tells them apart.
			return this.index * 3 + this.row;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();

			builder.append("Key [index=").append(this.index).append(", row=").append(this.row).append("]");

			return builder.toString();
		}
	}

	private int index;

	private int row;

	private FileMapperExportDetailsTO details;

	public FileMapperExportTableCellTO() {
	}

	public int getIndex() {
		return this.index;
	}

	public int getRow() {
		return this.row;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public FileMapperExportDetailsTO getDetails() {
		return this.details;
	}

	public void setDetails(FileMapperExportDetailsTO details) {
		this.details = details;
	}

	/**
	 * Copies the position at call time, so later setIndex or setRow calls do not change a key
	 * already made.
	 */
	public Key newKey() {
		return new Key(this);
	}

	@Override
	@JsonIgnore
	public List<FileMapperExportVisualTreeNode> getVisualChilds() {
		// A cell has no visual children, and callers get null rather than an empty list.
		return null;
	}

	@Override
	public boolean isSynthetic() {
		return false;
	}

}
