/*
 * Holds a list of country transfer objects and converts it to and from Data, storing each element
 * as a child Data keyed by the list name plus its position. returnAsData hands each element to
 * TransferObjectUtil. returnInstanceFromData reverses this by loading each child's recorded class,
 * creating a blank instance of it as a template and letting TransferObjectUtil fill it.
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

public class LiveBankMasterCountryListTO
  implements TransferObject
{
  /**
   * Children are keyed "LiveBankMasterCountries.<index>", so the third element goes under
   * "LiveBankMasterCountries.2". A null list adds no children, and every element must be a
   * TransferObject or the cast throws ClassCastException.
   */
  public Data returnAsData()
  {
    Data data = new DataImpl();

    data.setDTOClassName(getClass().getName());

    String currentKey = "";


    // Add LiveBankMasterCountries field.
    if(getLiveBankMasterCountries() != null)
    {
      for(int digit_LiveBankMasterCountries = 0; digit_LiveBankMasterCountries < getLiveBankMasterCountries().size(); digit_LiveBankMasterCountries++)
      {
        try
        {
          data.addChild("LiveBankMasterCountries." + digit_LiveBankMasterCountries,
                        TransferObjectUtil.returnAsData((TransferObject) getLiveBankMasterCountries().get(digit_LiveBankMasterCountries)));
        }
        catch(NullValueException ex)
        {
          // An element whose conversion raises NullValueException is reported on standard error
          // and left out, so its index is missing from the keys.
          System.err.println(ex.getMessage());
        }

      }
    }
    
    return data;
  }

  public TransferObject returnInstanceFromData(Data data)
  {
    if(this.getClass().getName().equals(data.getDTOClassName()))
    {
      LiveBankMasterCountryListTO instance = new LiveBankMasterCountryListTO();

      // Parse LiveBankMasterCountries field.
      try
      {
        List LiveBankMasterCountriesKeys = data.getChildrenKeyList();
        ArrayList LiveBankMasterCountriesList = new ArrayList();

        Class liveBankMasterCountriesClass = null;
        TransferObject liveBankMasterCountriesTO = null;

        for(int digit_LiveBankMasterCountries = 0; digit_LiveBankMasterCountries < LiveBankMasterCountriesKeys.size(); digit_LiveBankMasterCountries++)
        {
          // Accepts only keys that begin with the list name, because indexOf below 1 and above -1
          // means position 0.
          if(((String) LiveBankMasterCountriesKeys.get(digit_LiveBankMasterCountries)).indexOf("LiveBankMasterCountries") > -1 && ((String) LiveBankMasterCountriesKeys.get(digit_LiveBankMasterCountries)).indexOf("LiveBankMasterCountries") < 1)
          {
            try
            {
              // Loads the child's class through this class's loader without initializing it, then
              // creates the template through the no-argument constructor. Clamping the index to
              // the current size also rebuilds order when keys arrive out of order: keys 2, 0, 1
              // give [2], then [0, 2], then [0, 1, 2].
              liveBankMasterCountriesClass = Class.forName(data.getChild((String) LiveBankMasterCountriesKeys.get(digit_LiveBankMasterCountries)).getDTOClassName(), false, LiveBankMasterCountryListTO.class.getClassLoader());
              liveBankMasterCountriesTO = (TransferObject) liveBankMasterCountriesClass.asSubclass(TransferObject.class).newInstance();
              // The index comes from the key. An index past the end, left where the writer skipped
              // an element, appends.
              LiveBankMasterCountriesList.add(Math.min(Integer.parseInt(((String) LiveBankMasterCountriesKeys.get(digit_LiveBankMasterCountries)).split("\\.")[1]), LiveBankMasterCountriesList.size()),
                                              TransferObjectUtil.returnInstanceFromData(liveBankMasterCountriesTO, data.getChild((String) LiveBankMasterCountriesKeys.get(digit_LiveBankMasterCountries))));
            }
            catch(ClassNotFoundException ex)
            {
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
          }
        }
        // A KeyNotFoundException from the key listing or a child lookup skips this assignment and
        // leaves the list null.
        instance.setLiveBankMasterCountries(LiveBankMasterCountriesList);
      }
      catch(KeyNotFoundException e)
      {

      }
      return instance;
    }
    else
    {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
  }

  public LiveBankMasterCountryListTO()
  {
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show in this object.
   */
  public LiveBankMasterCountryListTO( List liveBankMasterCountryList )
  {
    liveBankMasterCountries = liveBankMasterCountryList;
  }

  public List getLiveBankMasterCountries()
  {
    return liveBankMasterCountries;
  }

  public void setLiveBankMasterCountries( List liveBankMasterCountries )
  {
    this.liveBankMasterCountries = liveBankMasterCountries;
  }

  private List liveBankMasterCountries = null;
}
