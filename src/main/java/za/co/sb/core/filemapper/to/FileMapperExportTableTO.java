/*
 * Describes one table of a file export layout as a node in a tree of tables. Each table holds its
 * child tables, grid size, sets of static row and column numbers, its cells, a few flags and
 * validation messages. returnAsData flattens it into a Data tree of string values and named
 * children. returnInstanceFromData builds a new table from the same keys, rebuilding child tables,
 * cells and messages through TransferObjectUtil. Lists are written with numeric suffixes that
 * decide their order on reading, while sets use setitem= suffixes whose numbers are ignored on
 * reading. Helpers look cells up by column and row, gather mapped fields from cell details, and
 * remove a table anywhere below this one.
 */
package za.co.sb.core.filemapper.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import za.co.sb.core.common.to.IntegerTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.filemapper.util.FileMapperToUtils;
import za.co.sb.core.filemapper.validation.FileMapperExportValidatedEntity;
import za.co.sb.core.filemapper.validation.FileMapperExportValidationMessage;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Serves as a node in the table tree and the visual tree, and as an entity that carries validation
 * messages.
 */
public class FileMapperExportTableTO implements TransferObject, FileMapperExportTreeNode,
		FileMapperExportVisualTreeNode, FileMapperExportValidatedEntity {
	// <editor-fold defaultstate="collapsed" desc=" Message Formats ">
	private static final String MORE_THAN_ONE_ELEMENT_ERR = "More than one element with {0}.";
	// </editor-fold>
	private List<FileMapperExportValidationMessage> validationMessages;
	// <editor-fold defaultstate="collapsed" desc="TransferObject code">
	private static final long serialVersionUID = -6966195675682898113L;

	/**
	 * Each call builds a fresh Data; children whose conversion raises NullValueException are
	 * printed to standard error and skipped, leaving a gap in the numbered keys that the reader
	 * closes up.
	 */
	public Data returnAsData()
	{
		Data data = new DataImpl();
		// Store the transfer object class name
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		if (getEntityKey() != null) {
			data.addValue("EntityKey", getEntityKey().toString());
		} else {
			// A null key is still written under EntityKey; the reader parses the value only when
			// it is non-null.
			data.addValue("EntityKey", null);
		}
		// getChilds() is stored as indexed children.
				if (getChilds() != null)   {
					for (int i = 0; i < getChilds().size(); i++) {
						try {
							data.addChild("Childs." + i, TransferObjectUtil.returnAsData((TransferObject)getChilds().get(i)));
						} catch (NullValueException ex) {
							System.err.println(ex.getMessage());
						}
					}
				}
		// The char is stored as a one-character string, and reading takes its first character
		// back.
		data.addValue("Iterating", Character.toString(getIterating()));
		data.addValue("Recurring", Boolean.toString(isRecurring()));
		data.addValue("AddHeaderColumn", Boolean.toString(isAddHeaderColumn()));
		// set items are stored as "setitem=" children.
				if (getStaticRows() != null)   {
					// Each Integer is wrapped in an IntegerTO so it can be stored as a
					// transfer-object child; the number after setitem= follows the set's iteration
					// order and only keeps the keys distinct.
					TransferObject[] toStaticRowsSetArray = getStaticRows().stream().map(IntegerTO::new).toArray(TransferObject[]::new);
					for (int i = 0; i < toStaticRowsSetArray.length; i++) {
						try {
							data.addChild("StaticRows." + "setitem=" + i , TransferObjectUtil.returnAsData(toStaticRowsSetArray[i]));
						} catch (NullValueException ex) {
							System.err.println(ex.getMessage());
						}
					}
				}
				if (getStaticColumns() != null)   {
					TransferObject[] toStaticColumnsSetArray = getStaticColumns().stream().map(IntegerTO::new).toArray(TransferObject[]::new);
					for (int i = 0; i < toStaticColumnsSetArray.length; i++) {
						try {
							data.addChild("StaticColumns." + "setitem=" + i , TransferObjectUtil.returnAsData(toStaticColumnsSetArray[i]));
						} catch (NullValueException ex) {
							System.err.println(ex.getMessage());
						}
					}
				}
		data.addValue("RowsQuantity", Integer.toString(getRowsQuantity()));
		data.addValue("ColumnsQuantity", Integer.toString(getColumnsQuantity()));
				if (getCells() != null)   {
					// Cells are written in the set's iteration order, so their setitem= numbers
					// carry no meaning and are not read back.
					TransferObject[] toCellsSetArray = getCells().toArray(new TransferObject[0]);
					for (int i = 0; i < toCellsSetArray.length; i++) {
						try {
							data.addChild("Cells." + "setitem=" + i , TransferObjectUtil.returnAsData(toCellsSetArray[i]));
						} catch (NullValueException ex) {
							System.err.println(ex.getMessage());
						}
					}
				}
		data.addValue("Synthetic", Boolean.toString(isSynthetic()));
				if (getValidationMessages() != null)   {
					for (int i = 0; i < getValidationMessages().size(); i++) {
						try {
							data.addChild("ValidationMessages." + i, TransferObjectUtil.returnAsData((TransferObject)getValidationMessages().get(i)));
						} catch (NullValueException ex) {
							System.err.println(ex.getMessage());
						}
					}
				}
		return data;
	}

	/**
	 * Rebuilds a new table rather than filling this one, and a Data with another class name throws
	 * RuntimeException. Each field is read in its own try, so a missing key leaves that field at
	 * its default while the rest are still read.
	 */
	public TransferObject returnInstanceFromData(Data data)
	{
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
		FileMapperExportTableTO instance = new FileMapperExportTableTO();
				try {
					if (data.getValue("EntityKey") != null) {
						// A value that does not parse as a long throws NumberFormatException,
						// which none of the catches here handle.
						instance.setEntityKey(new Long(data.getValue("EntityKey")));
					}
				} catch (KeyNotFoundException ex) {
				}
				try {
					List <String> ChildsKeys = data.getChildrenKeyList();
					ArrayList ChildsList = new ArrayList();
					Class ObjectClass = null;
					TransferObject ObjectTO = null;
					// Positions come from the key suffix ("Childs.3" gives 3) and are inserted
					// with add(position, element). A position past the end, left where the writer
					// skipped an element, appends.
					for (int i = 0; i < ChildsKeys.size(); i++) {
						// only keys starting with Childs belong to this list
						if (ChildsKeys.get(i).indexOf("Childs") > -1 && ChildsKeys.get(i).indexOf("Childs") < 1) {
							// A child class that cannot be loaded or instantiated is printed and
							// rethrown as RuntimeException, ending the whole read. For example, if
							// the keys arrive as Childs.2 and then Childs.0, the first goes to
							// min(2, 0) = 0 and the second to min(0, 1) = 0, so Childs.0 still
							// ends up first.
							try {
								// Obtain the class name of the child.
								ObjectClass = Class.forName(data.getChild( ChildsKeys.get(i)).getDTOClassName(), false, FileMapperExportTableTO.class.getClassLoader());
								// Create a child instance.
								ObjectTO = (TransferObject)ObjectClass.asSubclass(TransferObject.class).newInstance();
								// The position to where the child TO is to be put.
								// ChildsKeys.get(i) = Childs.0 ( -> 0).
								ChildsList.add(
										Math.min(Integer.parseInt(ChildsKeys.get(i).split("\\.")[1]), ChildsList.size()),
										TransferObjectUtil.returnInstanceFromData(ObjectTO, data.getChild(
										ChildsKeys.get(i))));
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
					instance.setChilds(ChildsList);
				}   catch (KeyNotFoundException ex) {
				}
				try {
					// An empty value makes charAt throw, which is caught like a missing key and
					// leaves iterating at its char zero default.
					instance.setIterating(data.getValue("Iterating").charAt(0));
				} catch (KeyNotFoundException | IndexOutOfBoundsException ex) {
				}
				try {
					// new Boolean(String) gives true only for "true" in any letter case; anything
					// else, null included, gives false.
					instance.setRecurring(new Boolean(data.getValue("Recurring")));
				} catch (KeyNotFoundException ex) {
				}
				try {
					instance.setAddHeaderColumn(new Boolean(data.getValue("AddHeaderColumn")));
				} catch (KeyNotFoundException ex) {
				}
				try {
					List <String> StaticRowsKeys = data.getChildrenKeyList();
					// A HashSet collapses repeated numbers, so the rebuilt set holds each row
					// number once, whatever the setitem= suffixes were.
					Set StaticRowsSet = new HashSet();
					Class ObjectClass = null;
					TransferObject ObjectTO = null;
					for (int i = 0; i < StaticRowsKeys.size(); i++) {
						// only keys starting with StaticRows belong to this set
						if (StaticRowsKeys.get(i).indexOf("StaticRows") > -1 && StaticRowsKeys.get(i).indexOf("StaticRows") < 1) {
							try {
								// Obtain the class name of the child.
								ObjectClass = Class.forName(data.getChild( StaticRowsKeys.get(i)).getDTOClassName(), false, FileMapperExportTableTO.class.getClassLoader());
								// Create a child instance.
								ObjectTO = (TransferObject)ObjectClass.asSubclass(TransferObject.class).newInstance();
								// The child must rebuild as an IntegerTO; any other type fails the
								// cast. That failure, or any other Throwable, is printed with its
								// stack trace and rethrown as RuntimeException.
								StaticRowsSet.add(((IntegerTO) TransferObjectUtil.returnInstanceFromData(ObjectTO,
										data.getChild(StaticRowsKeys.get(i)))).getValue());
							} catch (ClassNotFoundException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (InstantiationException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (IllegalAccessException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (Throwable t) {
								t.printStackTrace();
								throw new RuntimeException(t);
							}
						}
					}
					// Set the set to the transfer object
					instance.setStaticRows(StaticRowsSet);
				}   catch (KeyNotFoundException ex) {
				}
				try {
					List <String> StaticColumnsKeys = data.getChildrenKeyList();
					Set StaticColumnsSet = new HashSet();
					Class ObjectClass = null;
					TransferObject ObjectTO = null;
					for (int i = 0; i < StaticColumnsKeys.size(); i++) {
						// only keys starting with StaticColumns belong to this set
						if (StaticColumnsKeys.get(i).indexOf("StaticColumns") > -1 && StaticColumnsKeys.get(i).indexOf("StaticColumns") < 1) {
							try {
								// Obtain the class name of the child.
								ObjectClass = Class.forName(data.getChild( StaticColumnsKeys.get(i)).getDTOClassName(), false, FileMapperExportTableTO.class.getClassLoader());
								// Create a child instance.
								ObjectTO = (TransferObject)ObjectClass.asSubclass(TransferObject.class).newInstance();
								StaticColumnsSet.add(((IntegerTO) TransferObjectUtil.returnInstanceFromData(ObjectTO,
										data.getChild(StaticColumnsKeys.get(i)))).getValue());
							} catch (ClassNotFoundException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (InstantiationException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (IllegalAccessException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (Throwable t) {
								t.printStackTrace();
								throw new RuntimeException(t);
							}
						}
					}
					// Set the set to the transfer object
					instance.setStaticColumns(StaticColumnsSet);
				}   catch (KeyNotFoundException ex) {
				}
				try {
					// Missing quantities stay 0; a non-numeric value throws NumberFormatException,
					// which is not caught.
					instance.setRowsQuantity(Integer.parseInt(data.getValue("RowsQuantity")));
				} catch (KeyNotFoundException ex) {
				}
				try {
					instance.setColumnsQuantity(Integer.parseInt(data.getValue("ColumnsQuantity")));
				} catch (KeyNotFoundException ex) {
				}
				try {
					List <String> CellsKeys = data.getChildrenKeyList();
					// Cells have no equals or hashCode of their own, so every rebuilt cell is
					// kept, even when two share a column and row; getCellsMapping rejects such a
					// pair later.
					Set CellsSet = new HashSet();
					Class ObjectClass = null;
					TransferObject ObjectTO = null;
					for (int i = 0; i < CellsKeys.size(); i++) {
						// only keys starting with Cells belong to this set
						if (CellsKeys.get(i).indexOf("Cells") > -1 && CellsKeys.get(i).indexOf("Cells") < 1) {
							try {
								// Obtain the class name of the child.
								ObjectClass = Class.forName(data.getChild( CellsKeys.get(i)).getDTOClassName(), false, FileMapperExportTableTO.class.getClassLoader());
								// Create a child instance.
								ObjectTO = (TransferObject)ObjectClass.asSubclass(TransferObject.class).newInstance();
								CellsSet.add(TransferObjectUtil.returnInstanceFromData(ObjectTO, data.getChild(CellsKeys.get(i))));
							} catch (ClassNotFoundException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (InstantiationException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (IllegalAccessException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch (Throwable t) {
								t.printStackTrace();
								throw new RuntimeException(t);
							}
						}
					}
					// Set the set to the transfer object
					instance.setCells(CellsSet);
				}   catch (KeyNotFoundException ex) {
				}
				try {
					// Uses the same rule as Recurring: only "true", in any letter case, gives
					// true.
					instance.setSynthetic(new Boolean(data.getValue("Synthetic")));
				} catch (KeyNotFoundException ex) {
				}
				try {
					List <String> ValidationMessagesKeys = data.getChildrenKeyList();
					ArrayList ValidationMessagesList = new ArrayList();
					Class ObjectClass = null;
					TransferObject ObjectTO = null;
					// Same positional rebuild as Childs, under ValidationMessages keys; the list
					// is set even when no key matches.
					for (int i = 0; i < ValidationMessagesKeys.size(); i++) {
						// only keys starting with ValidationMessages belong to this list
						if (ValidationMessagesKeys.get(i).indexOf("ValidationMessages") > -1 && ValidationMessagesKeys.get(i).indexOf("ValidationMessages") < 1) {
							try {
								// Obtain the class name of the child.
								ObjectClass = Class.forName(data.getChild( ValidationMessagesKeys.get(i)).getDTOClassName(), false, FileMapperExportTableTO.class.getClassLoader());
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

	private Long entityKey;

	/**
	 * Child tables in order; removeTable and getVisualChilds dereference this list, so it must be
	 * set before either is called.
	 */
	private List<FileMapperExportTableTO> childs;

	private char iterating;

	private boolean recurring;

	private boolean addHeaderColumn;

	/**
	 * Row numbers kept apart from the cells; in Data each one is wrapped in an IntegerTO.
	 */
	private Set<Integer> staticRows;

	private Set<Integer> staticColumns;

	private int rowsQuantity;

	private int columnsQuantity;

	/**
	 * Cells are distinguished by object identity; lookups by position go through getCell or
	 * getCellsMapping.
	 */
	private Set<FileMapperExportTableCellTO> cells;
	private boolean synthetic;

	public FileMapperExportTableTO() {
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	@Override
	public List<FileMapperExportTableTO> getChilds() {
		return this.childs;
	}

	@Override
	public char getIterating() {
		return this.iterating;
	}

	@Override
	public boolean isRecurring() {
		return this.recurring;
	}

	@Override
	public boolean isAddHeaderColumn() {
		return this.addHeaderColumn;
	}

	public Set<Integer> getStaticRows() {
		return this.staticRows;
	}

	public Set<Integer> getStaticColumns() {
		return this.staticColumns;
	}

	public Set<FileMapperExportTableCellTO> getCells() {
		return this.cells;
	}

	public void setChilds(List<FileMapperExportTableTO> childTables) {
		this.childs = childTables;
	}

	public void setIterating(char iterating) {
		this.iterating = iterating;
	}

	public void setRecurring(boolean subTables) {
		this.recurring = subTables;
	}

	public void setAddHeaderColumn(boolean headerColumn) {
		this.addHeaderColumn = headerColumn;
	}

	public void setStaticRows(Set<Integer> staticRows) {
		this.staticRows = staticRows;
	}

	public void setStaticColumns(Set<Integer> staticColumns) {
		this.staticColumns = staticColumns;
	}

	public void setCells(Set<FileMapperExportTableCellTO> cells) {
		this.cells = cells;
	}

	public int getRowsQuantity() {
		return this.rowsQuantity;
	}

	public int getColumnsQuantity() {
		return this.columnsQuantity;
	}

	public void setRowsQuantity(int rowsQuantity) {
		this.rowsQuantity = rowsQuantity;
	}

	public void setColumnsQuantity(int columnsQuantity) {
		this.columnsQuantity = columnsQuantity;
	}

        @JsonIgnore
	public Map<FileMapperExportTableCellTO.Key, FileMapperExportTableCellTO> getCellsMapping() {
		// Null and empty cell sets both give the shared immutable empty map, so callers must not
		// add to the result.
		if (this.cells == null || this.cells.isEmpty()) {
			return Collections.emptyMap();
		}

		Map<FileMapperExportTableCellTO.Key, FileMapperExportTableCellTO> result = new HashMap<>(this.cells.size());

		for (FileMapperExportTableCellTO cell : this.cells) {
			FileMapperExportTableCellTO.Key key = cell.newKey();

			// put returns the earlier cell for a repeated position; for example, two cells at
			// column 2, row 1 throw IllegalStateException with "More than one element with Key
			// [index=2, row=1].".
			if (result.put(key, cell) != null) {
				throw new IllegalStateException(MessageFormat.format(MORE_THAN_ONE_ELEMENT_ERR, key));
			}
		}

		return result;
	}

	@Override
	@JsonIgnore
	public List<FileMapperExportFieldTO> getMappedFields() {
		List<FileMapperExportFieldTO> fieldsList = new ArrayList<>();

		// Requires cells to be set; a null set throws NullPointerException. Cells without details
		// add nothing, and each cell's detail fields go to FileMapperToUtils.mergeUnique with the
		// list built so far, in the set's iteration order.
		for (FileMapperExportTableCellTO cell : this.cells) {
			FileMapperExportDetailsTO details = cell.getDetails();

			if (details == null) {
				continue;
			}

			FileMapperToUtils.mergeUnique(fieldsList, details.getMappedFields());
		}

		return fieldsList;
	}

	@Override
	public Long getEntityKey() {
		return this.entityKey;
	}

	/**
	 * Searches depth first: direct children are tried before any grandchild, and only the first
	 * match is removed. List.remove matches by this class's equals, so any child with the same
	 * flags, sizes and iterating char, and the same cells and childs objects, counts as a match.
	 */
	public boolean removeTable(FileMapperExportTableTO table) {
		List<FileMapperExportTableTO> children = this.getChilds();

		if (children.remove(table)) {
			return true;
		}

		for (FileMapperExportTableTO childTable : children) {
			if (childTable.removeTable(table)) {
				return true;
			}
		}

		return false;
	}


	@Override
	@JsonIgnore
	public List<FileMapperExportVisualTreeNode> getVisualChilds() {
		List<FileMapperExportVisualTreeNode> visualChilds = new ArrayList<>();

		// addAll throws NullPointerException if childs is null; because the children are copied,
		// changes to the returned list do not touch childs.
		visualChilds.addAll(this.childs);

		return visualChilds;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FileMapperExportTableTO)) {
			return false;
		}

		FileMapperExportTableTO another = (FileMapperExportTableTO) obj;

		// Compares flags, sizes and the iterating char by value, but cells and childs by
		// reference, so equal tables must share the same set and list objects. entityKey, static
		// rows and columns, synthetic and validation messages are not compared.
		return another.addHeaderColumn == this.addHeaderColumn
			&& another.recurring == this.recurring
			&& another.columnsQuantity == this.columnsQuantity
			&& another.rowsQuantity == this.rowsQuantity
			&& another.iterating == this.iterating
			&& another.cells == this.cells
			&& another.childs == this.childs;
	}

	@Override
	public boolean isSynthetic() {
		return this.synthetic;
	}

	public void setSynthetic(boolean synteticTable) {
		this.synthetic = synteticTable;
	}

	/**
	 * Linear scan that returns the first cell whose index equals column and whose row equals row,
	 * or null when none does; cells must be non-null.
	 */
	@JsonIgnore
	public FileMapperExportTableCellTO getCell(int column, int row) {
		Set<FileMapperExportTableCellTO> cells = this.getCells();
		for (FileMapperExportTableCellTO cell : cells) {
			if (cell.getRow() == row && cell.getIndex() == column) {
				return cell;
			}
		}
		return null;
	}

        
}
