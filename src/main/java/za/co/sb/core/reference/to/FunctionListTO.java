/*
 * Converts a raw list of transfer objects to and from a Data tree, with element i becoming child
 * "Functions.i". returnAsData converts each element through TransferObjectUtil.
 * returnInstanceFromData checks the Data's class name, then rebuilds every child whose key starts
 * with "Functions" into a new instance, using the class named inside each child. Elements are only
 * required to be TransferObjects, and each is rebuilt as the class recorded for it.
 */
package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;

public class FunctionListTO implements TransferObject{

	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";

		// Functions : functions is List
		if (getFunctions() != null) {
			// An element that is not a TransferObject throws ClassCastException; one whose
			// conversion throws NullValueException is only reported, and its index is left out.
			for (int i = 0; i < getFunctions().size(); i++) {
				try {
					data.addChild("Functions." + i,za.co.sb.core.to.TransferObjectUtil
							.returnAsData((TransferObject) getFunctions().get(
									i)));
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}

		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		if (!this.getClass().getName().equals(data.getDTOClassName()))
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		FunctionListTO instance = new FunctionListTO();

		// Functions as List
		try {
			List FunctionsKeys = data.getChildrenKeyList();
			ArrayList FunctionsList = new ArrayList();
			Class functionsClass = null;
			TransferObject functionsTO = null;

			for (int i = 0; i < FunctionsKeys.size(); i++) {
				// indexOf greater than -1 and less than 1 means exactly 0, so only keys beginning
				// with "Functions" are read.
				if (((String) FunctionsKeys.get(i)).indexOf("Functions") > -1
						&& ((String) FunctionsKeys.get(i)).indexOf("Functions") < 1) {
					try {
						// Loads the element class named in the child with this class's loader,
						// skipping static initialisation; a missing class or a failed construction
						// is printed and rethrown as a RuntimeException.
						functionsClass = Class
								.forName(data.getChild(
										(String) FunctionsKeys.get(i))
										.getDTOClassName(), false, FunctionListTO.class.getClassLoader());

						functionsTO = (TransferObject) functionsClass.asSubclass(TransferObject.class)
								.newInstance();
						// The suffix after the dot is the list position, so "Functions.1" is
						// inserted at index 1; an index past the end, left where the writer
						// skipped an element, appends.
						FunctionsList
								.add(Math.min(Integer
										.parseInt(((String) FunctionsKeys
												.get(i)).split("\\.")[1]), FunctionsList.size()),za.co.sb.core.to.TransferObjectUtil
										.returnInstanceFromData(functionsTO,
												(data
														.getChild((String) FunctionsKeys
																.get(i)))));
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
			// When no key matched, the list is empty; after a KeyNotFoundException the list stays
			// null.
			instance.setFunctions(FunctionsList);
		} catch (KeyNotFoundException e) {
		}

		return instance;
	}

	private List functions = null;

	public FunctionListTO() {
	}

	/**
	 * Keeps the caller's list itself, so later changes to it show in this object and in
	 * returnAsData.
	 */
	public FunctionListTO(List functions) {
		this.functions = functions;
	}

	/**
	 * @return Returns the functions.
	 */
	public List getFunctions() {
		return functions;
	}

	/**
	 * @param functions
	 *            The functions to set.
	 */
	public void setFunctions(List functions) {
		this.functions = functions;
	}

}
