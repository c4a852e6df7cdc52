/*
 * Carries a list of country-code transfer objects and converts it to and from a Data tree.
 * returnAsData writes each element as a child keyed "CountryCodes.<position>" and lets
 * TransferObjectUtil build each child. returnInstanceFromData first checks the class name stored
 * in the Data. For each matching child it then loads the class named inside that child, creates an
 * empty instance, has TransferObjectUtil fill it, and inserts it at the position taken from the
 * key. The two methods are tied only by the key prefix and the stored class name, so changing
 * either on one side breaks the round trip.
 */
package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class CountryCodeListTO implements TransferObject
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		// The class name stored here is what returnInstanceFromData compares against, so a Data
		// built by any other class is rejected there.
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// A null list produces a Data holding only the class name and no children.
		if(this.getCountryCodes() != null)
			for(int CountryCodesIndex = 0; CountryCodesIndex < this.getCountryCodes().size(); CountryCodesIndex++)
				try
				{
					// Each element must be a TransferObject or the cast throws ClassCastException;
					// positions in the key start at 0 and follow the list order.
					data.addChild("CountryCodes."+CountryCodesIndex, TransferObjectUtil.returnAsData((TransferObject)this.getCountryCodes().get(CountryCodesIndex)));
				}
				catch(NullValueException ex)
				{
					// The failing element is skipped and the loop carries on, leaving a gap in the
					// keys (for example .0 and .2 with no .1); the reader's clamp on the insert
					// position closes such gaps.
					System.err.println(ex.getMessage());
				}
		return data;
	}
	public TransferObject returnInstanceFromData(Data data)
	{
		// The result is always a new instance; this object only supplies the class name to compare
		// and is never changed.
		if(this.getClass().getName().equals(data.getDTOClassName()))
		{
			CountryCodeListTO instance = new CountryCodeListTO();
			try
			{
				List CountryCodesKeys = data.getChildrenKeyList();
				ArrayList CountryCodesList = new ArrayList();
				Class countryCodesClass = null;
				TransferObject countryCodesTO = null;
				for(int CountryCodesIndex = 0; CountryCodesIndex < CountryCodesKeys.size(); CountryCodesIndex++)
					// only child keys starting with "CountryCodes" (stored as "CountryCodes.<index>")
					if(((String)CountryCodesKeys.get(CountryCodesIndex)).indexOf("CountryCodes") > -1 && ((String)CountryCodesKeys.get(CountryCodesIndex)).indexOf("CountryCodes") < 1)
						try
						{
							// Each child names its own class, so elements may be of any
							// TransferObject type; the class is loaded without running its static
							// initialisation, and the newInstance call below needs an accessible
							// no-argument constructor.
							countryCodesClass = Class.forName(data.getChild((String)CountryCodesKeys.get(CountryCodesIndex)).getDTOClassName(), false, CountryCodeListTO.class.getClassLoader());
							// Worked example for the insert below: keys read in the order .2, .0,
							// .1 go to positions min(2,0)=0, then 0, then min(1,2)=1, so the list
							// ends up .0, .1, .2. A key with no dot or with a non-numeric index
							// throws from the split or the parse, and that is not caught here.
							countryCodesTO = (TransferObject)countryCodesClass.asSubclass(TransferObject.class).newInstance();
							// The number after the dot is the position. An index past the end, left
							// where the writer skipped an element, appends.
							CountryCodesList.add(Math.min(Integer.parseInt(((String)CountryCodesKeys.get(CountryCodesIndex)).split("\\.")[1]), CountryCodesList.size()), TransferObjectUtil.returnInstanceFromData(countryCodesTO,data.getChild((String)CountryCodesKeys.get(CountryCodesIndex))));
						}
						catch(ClassNotFoundException ex)
						{
							// A load or instantiation failure prints the message and then aborts
							// the whole read by rethrowing unchecked.
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch(InstantiationException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
						catch(IllegalAccessException ex)
						{
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
				// Reached only if every key lookup succeeded; a KeyNotFoundException from
				// getChildrenKeyList or getChild skips this call, and the returned instance keeps
				// a null list.
				instance.setCountryCodes(CountryCodesList);
			}
			catch(KeyNotFoundException e){}
			return instance;
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
	}

	/**
	 * Null until set; the List passed in is stored as given, so the caller and this object share
	 * it.
	 */
	private List countryCodes = null;
	public CountryCodeListTO()
	{
		
	}
	public CountryCodeListTO(List countryCodes)
	{
		this.countryCodes = countryCodes;
	}
	public List getCountryCodes()
	{
		return this.countryCodes;
	}
	public void setCountryCodes(List countryCodes)
	{
		this.countryCodes = countryCodes;
	}

}
