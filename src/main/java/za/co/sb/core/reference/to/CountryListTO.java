/*
 * Carries a list of country transfer objects and turns it into a Data tree and back. On writing,
 * each element becomes a child under "Countries.<position>", built by TransferObjectUtil. On
 * reading, the stored class name must match this class. Each child whose key starts with the
 * prefix is then instantiated from the class name it records, filled by TransferObjectUtil, and
 * placed at the position its key gives. The prefix and the class-name check are all that link the
 * writer to the reader.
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

public class CountryListTO implements TransferObject
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		// returnInstanceFromData refuses any Data whose stored name is not exactly this class's
		// name.
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// With a null list nothing is added and the Data holds only the class name.
		if(this.getCountries() != null)
			for(int CountriesIndex = 0; CountriesIndex < this.getCountries().size(); CountriesIndex++)
				try
				{
					// Elements that are not TransferObjects fail the cast with ClassCastException
					// before anything is added for them.
					data.addChild("Countries."+CountriesIndex, TransferObjectUtil.returnAsData((TransferObject)this.getCountries().get(CountriesIndex)));
				}
				catch(NullValueException ex)
				{
					// A NullValueException drops just this element; later elements keep their own
					// indices, so "Countries.1" can be missing between .0 and .2.
					System.err.println(ex.getMessage());
				}
		return data;
	}
	public TransferObject returnInstanceFromData(Data data)
	{
		if(this.getClass().getName().equals(data.getDTOClassName()))
		{
			// A fresh instance is filled and returned; the receiver serves only as the source of
			// the expected class name.
			CountryListTO instance = new CountryListTO();
			try
			{
				List CountriesKeys = data.getChildrenKeyList();
				ArrayList CountriesList = new ArrayList();
				Class countriesClass = null;
				TransferObject countriesTO = null;
				for(int CountriesIndex = 0; CountriesIndex < CountriesKeys.size(); CountriesIndex++)
					// only child keys starting with "Countries" (stored as "Countries.<index>")
					if(((String)CountriesKeys.get(CountriesIndex)).indexOf("Countries") > -1 && ((String)CountriesKeys.get(CountriesIndex)).indexOf("Countries") < 1)
						try
						{
							// The element class comes from the child's own stored name, loaded
							// through this class's loader without initialisation; it must be a
							// TransferObject with a public no-argument constructor for the next
							// line to succeed.
							countriesClass = Class.forName(data.getChild((String)CountriesKeys.get(CountriesIndex)).getDTOClassName(), false, CountryListTO.class.getClassLoader());
							// For the insert below, key "Countries.5" read while the list holds 3
							// items lands at min(5,3)=3, the end. A key lacking ".<number>" makes
							// the split or the parse throw, and that exception escapes the method.
							countriesTO = (TransferObject)countriesClass.asSubclass(TransferObject.class).newInstance();
							// An index past the end, left where the writer skipped an element,
							// appends.
							CountriesList.add(Math.min(Integer.parseInt(((String)CountriesKeys.get(CountriesIndex)).split("\\.")[1]), CountriesList.size()), TransferObjectUtil.returnInstanceFromData(countriesTO,data.getChild((String)CountriesKeys.get(CountriesIndex))));
						}
						catch(ClassNotFoundException ex)
						{
							// Class-loading and construction errors are printed and then rethrown
							// as RuntimeException, ending the read.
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
				// If a KeyNotFoundException breaks out of the loop, this line is skipped and the
				// result carries a null list, not the partial one.
				instance.setCountries(CountriesList);
			}
			catch(KeyNotFoundException e){}
			return instance;
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
	}

	/**
	 * Starts null; the constructor and setter keep the caller's List itself rather than a copy.
	 */
	private List countries = null;
	public CountryListTO()
	{
		
	}
	public CountryListTO(List countries)
	{
		this.countries = countries;
	}
	public List getCountries()
	{
		return this.countries;
	}
	public void setCountries(List countries)
	{
		this.countries = countries;
	}

}
