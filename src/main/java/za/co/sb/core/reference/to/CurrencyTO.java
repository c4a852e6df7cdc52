/*
 * Holds one currency (key, currency code, country code, name and number of fractional digits) and
 * converts it to and from a flat Data of strings. The four text fields are written as strings or
 * explicit nulls and restored only when non-null. The digit count is written as a decimal string
 * and parsed back. toString shows the currency code.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class CurrencyTO implements TransferObject
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// Null text fields are stored as null values under their keys, so the reader finds the key
		// and keeps the field's empty-string default.
		if(this.getEntityKey() != null)
			data.addValue("EntityKey", this.getEntityKey().toString());
		else
			data.addValue("EntityKey", null);
		if(this.getCurrencyCode() != null)
			data.addValue("CurrencyCode", this.getCurrencyCode().toString());
		else
			data.addValue("CurrencyCode", null);
		if(this.getCountryCode() != null)
			data.addValue("CountryCode", this.getCountryCode().toString());
		else
			data.addValue("CountryCode", null);
		if(this.getCurrencyName() != null)
			data.addValue("CurrencyName", this.getCurrencyName().toString());
		else
			data.addValue("CurrencyName", null);
		// Always written, since an int cannot be null; 2 becomes "2".
		data.addValue("FractionalDigit", Integer.toString(this.getFractionalDigit()));
		return data;
	}
	public TransferObject returnInstanceFromData(Data data)
	{
		if(this.getClass().getName().equals(data.getDTOClassName()))
		{
			// Each key is read in its own try block, so one missing key does not stop the others.
			CurrencyTO instance = new CurrencyTO();
			try
			{
				// Only non-null values are copied; null leaves the field as "".
				if(data.getValue("EntityKey") != null)
					instance.setEntityKey(new String(data.getValue("EntityKey")));
			}
			catch(KeyNotFoundException e){}
			try
			{
				if(data.getValue("CurrencyCode") != null)
					instance.setCurrencyCode(new String(data.getValue("CurrencyCode")));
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
				if(data.getValue("CurrencyName") != null)
					instance.setCurrencyName(new String(data.getValue("CurrencyName")));
			}
			catch(KeyNotFoundException e){}
			try
			{
				// Unlike the text fields there is no null check: a null or non-numeric value makes
				// parseInt throw NumberFormatException, which is not caught and ends the method,
				// while a missing key leaves the digit count at 0.
				instance.setFractionalDigit(Integer.parseInt(data.getValue("FractionalDigit")));
			}
			catch(KeyNotFoundException e){}
			return instance;
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
	}

	private String entityKey = "";
	private String currencyCode = "";
	private String countryCode = "";
	private String currencyName = "";
	/**
	 * Starts at 0 and is carried as a plain int, not as an object.
	 */
	private int fractionalDigit = 0;
	public int getFractionalDigit()
	{
		return this.fractionalDigit;
	}
	public void setFractionalDigit(int fractionalDigit)
	{
		this.fractionalDigit = fractionalDigit;
	}
	public CurrencyTO()
	{
		
	}
	/**
	 * The arguments are taken in the order currency code, country code, name, key; the digit count
	 * stays 0.
	 */
	public CurrencyTO(String currencyCode, String countryCode, String currencyName, String entityKey)
	{
		this.currencyCode = currencyCode;
		this.countryCode = countryCode;
		this.currencyName = currencyName;
		this.entityKey = entityKey;
	}
	public String getCountryCode()
	{
		return this.countryCode;
	}
	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}
	public String getCurrencyCode()
	{
		return this.currencyCode;
	}
	public void setCurrencyCode(String currencyCode)
	{
		this.currencyCode = currencyCode;
	}
	public String getCurrencyName()
	{
		return this.currencyName;
	}
	public void setCurrencyName(String currencyName)
	{
		this.currencyName = currencyName;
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
	 * Returns the currency code alone, which may be null.
	 */
	public String toString()
	{
		return this.getCurrencyCode();
	}

}
