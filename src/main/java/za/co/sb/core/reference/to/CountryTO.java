/*
 * Holds one country (key, code, name and a saved flag) and converts it to and from a flat Data of
 * strings under EntityKey, CountryCode, CountryName and Saved. The reader restores each field
 * independently, and the flag travels as the text of a Boolean. compareTo sorts countries by name,
 * and toString shows the name.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class CountryTO implements TransferObject, Comparable
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// A null field is still written, as a null value, so each of the four keys appears in the
		// output.
		if(this.getEntityKey() != null)
			data.addValue("EntityKey", this.getEntityKey().toString());
		else
			data.addValue("EntityKey", null);
		if(this.getCountryCode() != null)
			data.addValue("CountryCode", this.getCountryCode().toString());
		else
			data.addValue("CountryCode", null);
		if(this.getCountryName() != null)
			data.addValue("CountryName", this.getCountryName().toString());
		else
			data.addValue("CountryName", null);
		if(this.getSaved() != null)
			data.addValue("Saved", this.getSaved().toString());
		else
			data.addValue("Saved", null);
		return data;
	}
	public TransferObject returnInstanceFromData(Data data)
	{
		if(this.getClass().getName().equals(data.getDTOClassName()))
		{
			// A new instance is built and filled; one try block per key means a missing key
			// affects only its own field.
			CountryTO instance = new CountryTO();
			try
			{
				// A stored null is skipped and the field keeps its default, so a null key, code or
				// name reads back as the empty string.
				if(data.getValue("EntityKey") != null)
					instance.setEntityKey(new String(data.getValue("EntityKey")));
			}
			catch(KeyNotFoundException e){}
			try
			{
				if(data.getValue("CountryCode") != null)
					instance.setCountryCode(new String(data.getValue("CountryCode")));
			}
			catch(KeyNotFoundException e){}
			try
			{
				if(data.getValue("CountryName") != null)
					instance.setCountryName(new String(data.getValue("CountryName")));
			}
			catch(KeyNotFoundException e){}
			try
			{
				// The flag is written as "true" or "false"; new Boolean(String) yields true only
				// for "true" in any case and false for any other text, so an unexpected value
				// silently becomes false.
				if(data.getValue("Saved") != null)
					instance.setSaved(new Boolean(data.getValue("Saved")));
			}
			catch(KeyNotFoundException e){}
			return instance;
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
	}

	private String entityKey = "";
	private String countryCode = "";
	private String countryName = "";
	/**
	 * Defaults to FALSE; the three-argument constructor does not set it.
	 */
	private Boolean saved = Boolean.FALSE;
	public CountryTO()
	{
		
	}
	/**
	 * The arguments are taken as code, name, key; note that this order differs from
	 * CountryCodeTO's constructor.
	 */
	public CountryTO(String countryCode, String countryName, String entityKey)
	{
		this.entityKey = entityKey;
		this.countryCode = countryCode;
		this.countryName = countryName;
	}
	public String getCountryCode()
	{
		return this.countryCode;
	}
	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}
	public String getCountryName()
	{
		return this.countryName;
	}
	public void setCountryName(String countryName)
	{
		this.countryName = countryName;
	}
	public String getEntityKey()
	{
		return this.entityKey;
	}
	public void setEntityKey(String entityKey)
	{
		this.entityKey = entityKey;
	}
	/**
	 * Returns the name alone, which may be null.
	 */
	public String toString()
	{
		return this.getCountryName();
	}
	public Boolean getSaved()
	{
		return this.saved;
	}
	public void setSaved(Boolean saved)
	{
		this.saved = saved;
	}
	public int compareTo(Object anotherCountryTO)
	{ 
		// Null or any other type is rejected with ClassCastException.
		if (!(anotherCountryTO instanceof CountryTO))
			throw new ClassCastException("[CountryTO - compareTo] - a CountryTO object expected.");
		// Names compare as Strings, case-sensitively, so "Zambia" sorts before "botswana"; a null
		// name on either side throws NullPointerException.
		return this.getCountryName().compareTo(((CountryTO)anotherCountryTO).getCountryName());
	}

}
