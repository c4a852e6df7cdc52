/*
 * Holds one country-code entry (key, ISD code and name) and converts it to and from a flat Data of
 * string values under the keys EntityKey, CountryISDCode and CountryName. returnInstanceFromData
 * reads back exactly the keys returnAsData writes, and compareTo orders entries by ISD code.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class CountryCodeTO implements TransferObject, Comparable
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// A null field is written as an explicit null value under its key rather than left out, so
		// each of the three keys is present in the output.
		if(this.getEntityKey() != null)
			data.addValue("EntityKey", this.getEntityKey().toString());
		else
			data.addValue("EntityKey", null);
		if(this.getCountryISDCode() != null)
			data.addValue("CountryISDCode", this.getCountryISDCode().toString());
		else
			data.addValue("CountryISDCode", null);
		if(this.getCountryName() != null)
			data.addValue("CountryName", this.getCountryName().toString());
		else
			data.addValue("CountryName", null);
		return data;
	}
	public TransferObject returnInstanceFromData(Data data)
	{
		if(this.getClass().getName().equals(data.getDTOClassName()))
		{
			// Each field has its own try block, so a missing key leaves only that field at its
			// default and the other fields are still read.
			CountryCodeTO instance = new CountryCodeTO();
			try
			{
				// A stored null is skipped and the field keeps its default empty string, so an
				// entry written with a null key reads back with "" instead of null.
				if(data.getValue("EntityKey") != null)
					instance.setEntityKey(new String(data.getValue("EntityKey")));
			}
			catch(KeyNotFoundException e){}
			try
			{
				if(data.getValue("CountryISDCode") != null)
					instance.setCountryISDCode(new String(data.getValue("CountryISDCode")));
			}
			catch(KeyNotFoundException e){}
			try
			{
				if(data.getValue("CountryName") != null)
					instance.setCountryName(new String(data.getValue("CountryName")));
			}
			catch(KeyNotFoundException e){}
			return instance;
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
	}

	/**
	 * The empty-string defaults are what the reader falls back to for absent or null values.
	 */
	private String entityKey = "";
	private String countryISDCode = "";
	private String countryName = "";
	public CountryCodeTO()
	{
		
	}
	/**
	 * The argument order is ISD code, name, key, which differs from the order in which the fields
	 * are declared and written.
	 */
	public CountryCodeTO(String countryISDCode, String countryName, String entityKey)
	{
		this.countryISDCode = countryISDCode;
		this.countryName = countryName;
		this.entityKey = entityKey;
	}
	public String getEntityKey()
	{
		return this.entityKey;
	}
	public void setEntityKey(String entityKey)
	{
		this.entityKey = entityKey;
	}
	public String getCountryISDCode()
	{
		return this.countryISDCode;
	}
	public void setCountryISDCode(String countryISDCode)
	{
		this.countryISDCode = countryISDCode;
	}
	public String getCountryName()
	{
		return this.countryName;
	}
	public void setCountryName(String countryName)
	{
		this.countryName = countryName;
	}
	public int compareTo(Object anotherCountryCodeTO)
	{ 
		// Anything that is not a CountryCodeTO, null included, gets ClassCastException.
		if (!(anotherCountryCodeTO instanceof CountryCodeTO))
			throw new ClassCastException("[CountryCodeTO - compareTo] - a CountryCodeTO object expected.");
		// This is plain String comparison, so codes sort character by character rather than
		// numerically: "263" comes before "27" because '6' < '7'. A null ISD code on either side
		// throws NullPointerException.
		return this.getCountryISDCode().compareTo(((CountryCodeTO)anotherCountryCodeTO).getCountryISDCode());         
	}

}
