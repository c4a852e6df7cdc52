/*
 * Carries a list of currency transfer objects and converts it to and from a Data tree.
 * returnAsData adds each element as a child "Currencies.<position>" produced by
 * TransferObjectUtil. returnInstanceFromData checks the stored class name, then rebuilds each
 * child that starts with the prefix: it loads the class the child names, creates a blank instance,
 * fills it through TransferObjectUtil and inserts it at the position read from the key. Both
 * directions depend on the same prefix and on each child recording its own class.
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

public class CurrencyListTO implements TransferObject
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		// This exact name is what the reading side requires; Data carrying any other name makes it
		// throw.
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		// Nothing is written for a null list beyond the class name.
		if(this.getCurrencies() != null)
			for(int CurrenciesIndex = 0; CurrenciesIndex < this.getCurrencies().size(); CurrenciesIndex++)
				try
				{
					// The cast needs every element to be a TransferObject; otherwise
					// ClassCastException escapes the method.
					data.addChild("Currencies."+CurrenciesIndex, TransferObjectUtil.returnAsData((TransferObject)this.getCurrencies().get(CurrenciesIndex)));
				}
				catch(NullValueException ex)
				{
					// Only the offending element is lost; the index still advances, so the
					// surviving keys can skip a number.
					System.err.println(ex.getMessage());
				}
		return data;
	}
	public TransferObject returnInstanceFromData(Data data)
	{
		if(this.getClass().getName().equals(data.getDTOClassName()))
		{
			// The method returns this new object and leaves the receiver untouched.
			CurrencyListTO instance = new CurrencyListTO();
			try
			{
				List CurrenciesKeys = data.getChildrenKeyList();
				ArrayList CurrenciesList = new ArrayList();
				Class currenciesClass = null;
				TransferObject currenciesTO = null;
				for(int CurrenciesIndex = 0; CurrenciesIndex < CurrenciesKeys.size(); CurrenciesIndex++)
					// only child keys starting with "Currencies" (stored as "Currencies.<index>")
					if(((String)CurrenciesKeys.get(CurrenciesIndex)).indexOf("Currencies") > -1 && ((String)CurrenciesKeys.get(CurrenciesIndex)).indexOf("Currencies") < 1)
						try
						{
							// Elements are rebuilt as whatever class each child names, loaded
							// uninitialised via this class's loader; that class must implement
							// TransferObject and allow newInstance.
							currenciesClass = Class.forName(data.getChild((String)CurrenciesKeys.get(CurrenciesIndex)).getDTOClassName(), false, CurrencyListTO.class.getClassLoader());
							// Worked example for the insert below: children .0, .1 and .3 (with .2
							// dropped when writing) are placed at 0, 1 and min(3,2)=2, giving a
							// list of three. A key without a numeric part after the dot throws
							// from split or parseInt, uncaught.
							currenciesTO = (TransferObject)currenciesClass.asSubclass(TransferObject.class).newInstance();
							// The index after the dot feeds ArrayList.add(index, e); an index past
							// the end, left where the writer skipped an element, appends.
							CurrenciesList.add(Math.min(Integer.parseInt(((String)CurrenciesKeys.get(CurrenciesIndex)).split("\\.")[1]), CurrenciesList.size()), TransferObjectUtil.returnInstanceFromData(currenciesTO,data.getChild((String)CurrenciesKeys.get(CurrenciesIndex))));
						}
						catch(ClassNotFoundException ex)
						{
							// Any of these three failures is printed and then turned into a
							// RuntimeException that stops the read.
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
				// Skipped when a KeyNotFoundException leaves the try block, so the instance then
				// returns with currencies still null.
				instance.setCurrencies(CurrenciesList);
			}
			catch(KeyNotFoundException e){}
			return instance;
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
	}

	/**
	 * Null by default; set by reference, with no copy taken.
	 */
	private List currencies = null;
	public CurrencyListTO()
	{
		
	}
	public CurrencyListTO(List currencies)
	{
		this.currencies = currencies;
	}
	public List getCurrencies()
	{
		return this.currencies;
	}
	public void setCurrencies(List currencies)
	{
		this.currencies = currencies;
	}

}
