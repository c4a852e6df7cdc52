/*
 * Describes one export function as a type string, a list of FileMapperExportFieldGroupTO groups
 * and a set of integer example indexes, and converts them to and from Data. Groups are written as
 * children "Groups.<index>", and each example index is wrapped in an IntegerTO and written as a
 * child "ExampleIndexes.setitem=<n>". returnInstanceFromData checks the class name, then scans the
 * child keys twice, once per prefix. It rebuilds the groups by index and collects the example
 * indexes into a HashSet.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import za.co.sb.core.common.to.IntegerTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class FileMapperExportFunctionTO implements TransferObject {

	private static final long serialVersionUID = -4748098105107656142L;
	private String type;
	private List<FileMapperExportFieldGroupTO> groups;
	private Set<Integer> exampleIndexes;

	public Data returnAsData() {
		final Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";

		if (getType() != null) {
			data.addValue("Type", getType().toString());
		} else {
			data.addValue("Type", null);
		}

		if (getGroups() != null) {
			for (int i = 0; i < getGroups().size(); i++) {
				try {
					// A group whose conversion raises NullValueException is printed and skipped,
					// leaving its index unused.
					data.addChild("Groups." + i, TransferObjectUtil.returnAsData(getGroups().get(i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		if (getExampleIndexes() != null) {
			// Wrapping each Integer in an IntegerTO lets it pass through TransferObjectUtil like
			// any other child. n is only the position in the set's iteration order, and the reader
			// never uses it.
			final TransferObject[] toExampleIndexesSetArray = getExampleIndexes().stream().map(IntegerTO::new).toArray(TransferObject[]::new);
			for (int i = 0; i < toExampleIndexesSetArray.length; i++) {
				try {
					data.addChild("ExampleIndexes.setitem=" + i, TransferObjectUtil.returnAsData(toExampleIndexesSetArray[i]));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		return data;
	}

	public TransferObject returnInstanceFromData(final Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			final FileMapperExportFunctionTO instance = new FileMapperExportFunctionTO();
			try {
				if (data.getValue("Type") != null) {
					instance.setType(new String(data.getValue("Type")));
				}
			} catch (KeyNotFoundException e) {
			}
			// If a lookup here raises KeyNotFoundException, groups stays null, but the example
			// indexes are still read in the separate block below.
			try {
				final List GroupsKeys = data.getChildrenKeyList();
				final List GroupsList = new ArrayList();
				Class groupsClass = null;
				TransferObject groupsTO = null;
				for (int i = 0; i < GroupsKeys.size(); i++) {
					// Keeps only keys starting with "Groups", so the ExampleIndexes children are
					// left to the second scan.
					if ((((String) GroupsKeys.get(i)).indexOf("Groups") > -1) && (((String) GroupsKeys.get(i)).indexOf("Groups") < 1)) {
						try {
							// Groups.1 read first into an empty list goes to min(1, 0) = 0, and a
							// later Groups.0 goes to position 0 ahead of it, which restores the
							// order.
							groupsClass = Class.forName(data.getChild((String) GroupsKeys.get(i)).getDTOClassName(), false, FileMapperExportFunctionTO.class.getClassLoader());
							groupsTO = (TransferObject) groupsClass.asSubclass(TransferObject.class).newInstance();
							// The suffix after the dot is the position. An index past the end, left
							// where the writer skipped an element, appends.
							GroupsList.add(Math.min(Integer.parseInt(((String) GroupsKeys.get(i)).split("\\.")[1]), GroupsList.size()), TransferObjectUtil.returnInstanceFromData(groupsTO, data.getChild((String) GroupsKeys.get(i))));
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
				instance.setGroups(GroupsList);
			} catch (KeyNotFoundException e) {
			}
			try {
				final List ExampleIndexesKeys = data.getChildrenKeyList();
				final Set ExampleIndexesSet = new HashSet();
				Class exampleIndexesClass = null;
				TransferObject exampleIndexesTO = null;
				for (int i = 0; i < ExampleIndexesKeys.size(); i++) {
					// The suffix after the prefix is never parsed here, since a set has no
					// positions; each matching child only has to hold an IntegerTO.
					if ((((String) ExampleIndexesKeys.get(i)).indexOf("ExampleIndexes") > -1) && (((String) ExampleIndexesKeys.get(i)).indexOf("ExampleIndexes") < 1)) {
						try {
							exampleIndexesClass = Class.forName(data.getChild((String) ExampleIndexesKeys.get(i)).getDTOClassName(), false, FileMapperExportFunctionTO.class.getClassLoader());
							exampleIndexesTO = (TransferObject) exampleIndexesClass.asSubclass(TransferObject.class).newInstance();
							// getValue unwraps the plain Integer before it goes into the set, so
							// equal values from different children collapse into one entry.
							ExampleIndexesSet.add(((IntegerTO) TransferObjectUtil.returnInstanceFromData(exampleIndexesTO, data.getChild((String) ExampleIndexesKeys.get(i)))).getValue());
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
							// Any other failure in an element, including a ClassCastException when
							// the child is not an IntegerTO, is printed with its stack trace and
							// rethrown as RuntimeException, which ends the whole read.
							t.printStackTrace();
							throw new RuntimeException(t);
						}
					}
				}
				// Whenever this is reached the set is a new HashSet, empty when no keys match, so
				// the Set type given on write is not kept.
				instance.setExampleIndexes(ExampleIndexesSet);
			} catch (KeyNotFoundException e) {
			}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}

	/**
	 * Method returns the value of type.
	 * 
	 * @return String the value of type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * Method returns the value of groups.
	 * 
	 * @return List<FileMapperExportFieldGroupTO> the value of groups.
	 */
	public List<FileMapperExportFieldGroupTO> getGroups() {
		return groups;
	}

	/**
	 * Method sets the value of type.
	 * 
	 * @param type the type to set.
	 */
	public void setType(final String type) {
		this.type = type;
	}

	/**
	 * Method sets the value of groups.
	 * 
	 * @param groups the groups to set.
	 */
	public void setGroups(final List<FileMapperExportFieldGroupTO> groups) {
		this.groups = groups;
	}

	/**
	 * Method returns the value of exampleIndexes.
	 * 
	 * @return Set<Integer> the value of exampleIndexes.
	 */
	public Set<Integer> getExampleIndexes() {
		return exampleIndexes;
	}

	/**
	 * Method sets the value of exampleIndexes.
	 * 
	 * @param exampleIndexes the exampleIndexes to set.
	 */
	public void setExampleIndexes(final Set<Integer> exampleIndexes) {
		this.exampleIndexes = exampleIndexes;
	}

}
