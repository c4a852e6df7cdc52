/*
 * Carries a page of FileMapperExportFunctionTO entries plus the paging counters inherited from
 * ListTransferObject, and converts both to and from Data. Entries go out as children
 * "List.<index>" and counters as plain values. Reading checks the class name, rebuilds entries
 * reflectively, then restores each counter in its own try. incrementList joins pages into one
 * list, and getFunctionTypes lists each entry's type.
 */
package za.co.sb.core.filemapper.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class FileMapperExportFunctionListTO extends ListTransferObject<FileMapperExportFunctionTO> {

	private static final long serialVersionUID = 9206720366075926982L;
	private List<FileMapperExportFunctionTO> list;

	public Data returnAsData() {
		final Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";

		if (getList() != null) {
			for (int i = 0; i < getList().size(); i++) {
				try {
					// An entry whose conversion raises NullValueException is printed and skipped,
					// so its index is left out of the keys.
					data.addChild("List." + i, TransferObjectUtil.returnAsData(getList().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		data.addValue("LastPage", Boolean.toString(getLastPage()));

		data.addValue("PageCount", Integer.toString(getPageCount()));

		// The key is spelled "Postition" on both write and read; renaming only one side stops this
		// value round-tripping.
		data.addValue("Postition", Integer.toString(getPostition()));

		data.addValue("PageSize", Integer.toString(getPageSize()));

		data.addValue("RowCount", Integer.toString(getRowCount()));

		return data;
	}

	public TransferObject returnInstanceFromData(final Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			final FileMapperExportFunctionListTO instance = new FileMapperExportFunctionListTO();
			try {
				final List ListKeys = data.getChildrenKeyList();
				final List ListList = new ArrayList();
				Class listClass = null;
				TransferObject listTO = null;
				for (int i = 0; i < ListKeys.size(); i++) {
					// Keeps only child keys starting with "List". The counters are values, not
					// children, so they never reach this loop.
					if ((((String) ListKeys.get(i)).indexOf("List") > -1) && (((String) ListKeys.get(i)).indexOf("List") < 1)) {
						try {
							listClass = Class.forName(data.getChild((String) ListKeys.get(i)).getDTOClassName(), false, FileMapperExportFunctionListTO.class.getClassLoader());
							listTO = (TransferObject) listClass.asSubclass(TransferObject.class).newInstance();
							// The position comes from the suffix after the dot.
							// An index past the end, left where the writer skipped an element, appends.
							ListList.add(Math.min(Integer.parseInt(((String) ListKeys.get(i)).split("\\.")[1]), ListList.size()), TransferObjectUtil.returnInstanceFromData(listTO, data.getChild((String) ListKeys.get(i))));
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
				// A KeyNotFoundException in this block skips setList and leaves the list null,
				// while the counters below are still read.
				instance.setList(ListList);
			} catch (KeyNotFoundException e) {
			}
			try {
				// new Boolean(String) gives true only for "true" in any letter case, so any other
				// stored text reads back as false.
				instance.setLastPage(new Boolean(data.getValue("LastPage")));
			} catch (KeyNotFoundException e) {
			}
			try {
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			} catch (KeyNotFoundException e) {
			}
			try {
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			} catch (KeyNotFoundException e) {
			}
			try {
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			} catch (KeyNotFoundException e) {
			}
			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			} catch (KeyNotFoundException e) {
			}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}

	/**
	 * (non-JavaDoc)
	 * 
	 * @see za.co.sb.core.to.ListTransferObject#incrementList(java.util.List)
	 */
	@Override
	public void incrementList(final List<FileMapperExportFunctionTO> subList) {
		if (list == null) {
			// The first sublist becomes the backing list itself, not a copy, so later calls append
			// into that caller's list: pages [a, b] then [c] leave [a, b, c].
			list = subList;
		} else {
			list.addAll(subList);
		}
	}

	@Override
	@JsonIgnore(false)
	public List<FileMapperExportFunctionTO> getList() {

		return list;
	}

	@Override
	@JsonIgnore(false)
	public void setList(final List<FileMapperExportFunctionTO> list) {
		this.list = list;
	}

	/**
	 * Gives one type per entry in list order, keeping duplicate and null types. A null list yields
	 * an immutable empty list, and JsonIgnore keeps this derived value out of Jackson output.
	 */
	@JsonIgnore
	public List<String> getFunctionTypes() {
		if (null == list) {
			return Collections.emptyList();
		}

		final List<String> result = new ArrayList<>(list.size());
		for (final FileMapperExportFunctionTO function : list) {
			result.add(function.getType());
		}

		return result;
	}

}
