/*
 * Holds one page of BIC code entries together with the overall match count, and converts them to
 * and from a Data tree. Each entry is written as a child keyed BiCodes.<index>, rebuilt from the
 * class named in that child and inserted at its index. The count and the inherited paging values
 * travel as text values. incrementList appends further entries to the same list and raises the
 * count by their number.
 */
package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BICCodeListTO extends ListTransferObject
{
	public Data returnAsData()
	{
		Data data = new DataImpl();
		
		data.setDTOClassName(getClass().getName());
		String currentKey = "";

		if (getBiCodes() != null)
		{
			for (int i = 0; i < getBiCodes().size(); i++)
			{
				try
				{
					data.addChild("BiCodes." + i,
						TransferObjectUtil.returnAsData((TransferObject) getBiCodes().get(i)));
				}
				catch (NullValueException ex)
				{
					System.err.println(ex.getMessage());
				}
			}
		}

		// A null count is written as a null value; the reader sets the count only from a non-null
		// value, so it otherwise stays 0, the field's initial value.
		if (getBicCodeCount() != null)
			data.addValue("BicCodeCount", getBicCodeCount().toString());
		else
			data.addValue("BicCodeCount", null);

		// The reader looks these keys up by the same names, Postition included, so renaming one
		// side loses that value.
		data.addValue("LastPage", Boolean.toString(getLastPage()));
		data.addValue("PageCount", Integer.toString(getPageCount()));
		data.addValue("Postition", Integer.toString(getPostition()));
		data.addValue("PageSize", Integer.toString(getPageSize()));
		data.addValue("RowCount", Integer.toString(getRowCount()));

		return data;	
	}
		
	public TransferObject returnInstanceFromData(Data data)
	{
		if (getClass().getName().equals(data.getDTOClassName()))
		{
			BICCodeListTO instance = new BICCodeListTO();
			
			try
			{
				List BiCodesKeys = data.getChildrenKeyList();
				ArrayList BiCodesList = new ArrayList();
				
				Class biCodesClass = null;
				TransferObject biCodesTO = null;

				// Only keys starting with BiCodes are read; indexOf is case-sensitive, so
				// BicCodeCount does not match.
				for (int i = 0; i < BiCodesKeys.size(); i++)
					if (((String) BiCodesKeys.get(i)).indexOf("BiCodes") > -1
						&& ((String) BiCodesKeys.get(i)).indexOf("BiCodes") < 1)
					{
						try
						{
							// Each entry is built the same way as in AvailableLanguageListTO: the
							// class is loaded by name without initialisation, created through its
							// no-argument constructor and filled by TransferObjectUtil.
							biCodesClass =
								Class.forName(data.getChild((String) BiCodesKeys.get(i)).getDTOClassName(), false, BICCodeListTO.class.getClassLoader());
							biCodesTO = (TransferObject) biCodesClass.asSubclass(TransferObject.class).newInstance();
							// The index is parsed from the key; an index past the end, left where
							// the writer skipped an element, appends.
							BiCodesList.add(
								Math.min(Integer.parseInt(((String) BiCodesKeys.get(i)).split("\\.")[1]), BiCodesList.size()),
								TransferObjectUtil.returnInstanceFromData(
									biCodesTO,
									data.getChild((String) BiCodesKeys.get(i))));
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

				// Reached only if no KeyNotFoundException occurred above; otherwise the instance's
				// list stays null.
				instance.setBiCodes(BiCodesList);
			}
			catch (KeyNotFoundException e)
			{
			}

			try
			{
				if (data.getValue("BicCodeCount") != null)
					instance.setBicCodeCount(new Long (data.getValue("BicCodeCount")));
			}
			catch (KeyNotFoundException e)
			{
			}

			try
			{
				// new Boolean gives true only for the text true, ignoring case; null or other text
				// gives false.
				instance.setLastPage(new Boolean (data.getValue("LastPage")).booleanValue());
			}
			catch (KeyNotFoundException e)
			{
			}

			try
			{
				// Each value has its own try, so a missing key leaves just that field unset; null
				// or non-numeric text throws NumberFormatException, which is not caught.
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			}
			catch (KeyNotFoundException e)
			{
			}

			try
			{
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			}
			catch (KeyNotFoundException e)
			{
			}

			try
			{
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			}
			catch (KeyNotFoundException e)
			{
			}

			try
			{
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			}
			catch (KeyNotFoundException e)
			{
			}

			return instance;
			
		}
		else
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
	}	

	/**
	 * Null until set by the constructor or setter; incrementList calls addAll on it, so it must be
	 * set first.
	 */
	private List biCodes = null;
	
	/**
	 * The number of BIC codes which match the query criterions
	 * This is the overall count, not the count for "this page"
	 */
	private Long bicCodeCount = 0l;


    /**
	 * @return a list containing entries of type BICCodeTO
	 */
    public List getBiCodes() {
		return biCodes;
	}
	
	/**
	 * @param biCodes list containing entries of type BICCodeTO
	 */
	public void setBiCodes(List biCodes) {
		this.biCodes = biCodes;
	}
	
	/**
     * Required by ListTransferObject.
     */
    @Override
    public List getList() 
    {
            // Returns the same list object as getBiCodes, so changes through either are shared.
            return biCodes;
    }
	
    /**
     * Required by ListTransferObject. Adds elements
     * to the current list rather than setting a new value.
     * @param subList
     * A list of elements to be stored in the list
     */
    @Override
    public void incrementList(List subList) 
    {
    	// For example, a count of 40 and a sub-list of 10 give 50; the list itself is not checked
    	// for duplicates.
    	bicCodeCount = (long) (bicCodeCount.intValue() + subList.size());
            biCodes.addAll(subList);
    }
    

	public Long getBicCodeCount() {
		return bicCodeCount;
	}

	public void setBicCodeCount(Long bicCodeCount) {
		this.bicCodeCount = bicCodeCount;
	}

	public BICCodeListTO() {
	}
	
	/**
	 * @param biCodes the initial list of BIC codes
	 */
	public BICCodeListTO(List biCodes) {
		// Keeps the caller's list itself; the count stays 0 until it is set or raised by
		// incrementList.
		this.biCodes = biCodes;
	}


}
