/*
 * Holds a list of language entries and converts it to and from a Data tree. returnAsData writes
 * each entry as a child keyed AvailableLanguages.<index>. returnInstanceFromData checks the stored
 * class name, loads the class named in each matching child, rebuilds the entry through
 * TransferObjectUtil and inserts it at its index. The getter, setter and addLanguage share one
 * list field.
 */
package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.common.to.ValueDisplayTextTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class AvailableLanguageListTO implements TransferObject
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		
		data.setDTOClassName(getClass().getName());
		String currentKey = "";

		// A null list writes no children, so reading back finds no entries.
		if (getAvailableLanguages() != null)
		{
			for (int i = 0; i < getAvailableLanguages().size(); i++)
			{
				try
				{
					// An entry whose conversion throws NullValueException is logged and skipped,
					// leaving its index absent; an entry that is not a TransferObject fails the
					// cast.
					data.addChild("AvailableLanguages." + i,
						TransferObjectUtil.returnAsData((TransferObject) getAvailableLanguages().get(i)));
				}
				catch (NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}
		}

		return data;	
	}
		
	public TransferObject returnInstanceFromData(Data data)
	{
		if (getClass().getName().equals(data.getDTOClassName()))
		{
			AvailableLanguageListTO instance = new AvailableLanguageListTO();
			
			try
			{
				List AvailableLanguagesKeys = data.getChildrenKeyList();
				// Entries go in at min(index, size): keys read as 1, 2, 0 give [e1], then [e1,
				// e2], then [e0, e1, e2].
				ArrayList AvailableLanguagesList = new ArrayList();
				
				Class availableLanguagesClass = null;
				TransferObject availableLanguagesTO = null;

				// Together the two indexOf tests mean position 0, so only keys starting with
				// AvailableLanguages are read; the index after the dot is parsed below.
				for (int i = 0; i < AvailableLanguagesKeys.size(); i++)
					if (((String) AvailableLanguagesKeys.get(i)).indexOf("AvailableLanguages") > -1
						&& ((String) AvailableLanguagesKeys.get(i)).indexOf("AvailableLanguages") < 1)
					{
						try
						{
							// Loaded through this class's loader without static initialisation;
							// the class needs a no-argument constructor, and each reflection
							// failure is logged and rethrown unchecked.
							availableLanguagesClass =
								Class.forName(data.getChild((String) AvailableLanguagesKeys.get(i)).getDTOClassName(), false, AvailableLanguageListTO.class.getClassLoader());
							availableLanguagesTO = (TransferObject) availableLanguagesClass.asSubclass(TransferObject.class).newInstance();
							// An index past the end, left where the writer skipped an element,
							// appends.
							AvailableLanguagesList.add(
								Math.min(Integer.parseInt(((String) AvailableLanguagesKeys.get(i)).split("\\.")[1]), AvailableLanguagesList.size()),
								TransferObjectUtil.returnInstanceFromData(
									availableLanguagesTO,
									data.getChild((String) AvailableLanguagesKeys.get(i))));
						}
						catch (ClassNotFoundException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch (IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}

				// A KeyNotFoundException above skips this, so the returned instance's list stays
				// null.
				instance.setAvailableLanguages(AvailableLanguagesList);
			}
			catch (KeyNotFoundException e)
			{
			}
			
			return instance;
			
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
	}	

	private List availableLanguages = null;
	
    /**
	 * @return a list containing entries of type ValueDisplayTextTO
	 */
    public List getAvailableLanguages() {
		return availableLanguages;
	}
	
	/**
	 * @param availableLanguages list containing entries of type ValueDisplayTextTO
	 */
	public void setAvailableLanguages(List availableLanguages) {
		// Keeps the caller's list itself, so the caller's later changes show here.
		this.availableLanguages = availableLanguages;
	}
	
	/**
	 * Convenience method for adding a language
	 * 
	 * @param language the language to add
	 */
	public void addLanguage(ValueDisplayTextTO language) {
		
		// The list may still be null, so create it on first use.
		if (availableLanguages == null) {
			availableLanguages = new ArrayList();
		}
		
		availableLanguages.add(language);
	}
	
	
}
