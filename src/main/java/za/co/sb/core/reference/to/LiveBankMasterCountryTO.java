/*
 * Represents one country entry with a code, a name and a BicForBankMasterCoutry value, and
 * converts it to and from Data with one string value per property. returnInstanceFromData accepts
 * only Data tagged with this class's name and builds a new instance from it.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class LiveBankMasterCountryTO
  implements TransferObject
{
  /**
   * A null property is stored as a null value rather than left out, so the output always holds all
   * three keys.
   */
  public Data returnAsData()
  {
    Data data = new DataImpl();

    data.setDTOClassName(getClass().getName());

    String currentKey = "";


    // Add CountryCode field.
    if(getCountryCode() != null)
    {
     data.addValue("CountryCode", getCountryCode().toString());
    }
    else
    {
      data.addValue("CountryCode", null);
    }

    // Add CountryName field.
    if(getCountryName() != null)
    {
     data.addValue("CountryName", getCountryName().toString());
    }
    else
    {
      data.addValue("CountryName", null);
    }

    // Add BicForBankMasterCoutry field.
    if(getBicForBankMasterCoutry() != null)
    {
     data.addValue("BicForBankMasterCoutry", getBicForBankMasterCoutry().toString());
    }
    else
    {
      data.addValue("BicForBankMasterCoutry", null);
    }
    
    return data;
  }

  /**
   * Each key is read in its own try block, so a missing key leaves that field at its initial value
   * and the other keys are still read; a class name mismatch throws RuntimeException.
   */
  public TransferObject returnInstanceFromData(Data data)
  {
    if(this.getClass().getName().equals(data.getDTOClassName()))
    {
      LiveBankMasterCountryTO instance = new LiveBankMasterCountryTO();

      // Parse CountryCode field.
      try
      {

         // A null value skips the setter, so the field keeps its initial empty string: a property
         // set to null before returnAsData comes back as "" rather than null.
         if(data.getValue("CountryCode") != null)
         {
           instance.setCountryCode(new String(data.getValue("CountryCode")));
         }

      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse CountryName field.
      try
      {

         if(data.getValue("CountryName") != null)
         {
           instance.setCountryName(new String(data.getValue("CountryName")));
         }

      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse BicForBankMasterCoutry field.
      try
      {

         if(data.getValue("BicForBankMasterCoutry") != null)
         {
           instance.setBicForBankMasterCoutry(new String(data.getValue("BicForBankMasterCoutry")));
         }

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

  public String getCountryCode()
  {
    return countryCode;
  }

  public void setCountryCode( String countryCode )
  {
    this.countryCode = countryCode;
  }

  public String getCountryName()
  {
    return countryName;
  }

  public void setCountryName( String countryName )
  {
    this.countryName = countryName;
  }

  public String getBicForBankMasterCoutry()
  {
    return bicForBankMasterCoutry;
  }

  public void setBicForBankMasterCoutry( String bicForBankMasterCoutry )
  {
    this.bicForBankMasterCoutry = bicForBankMasterCoutry;
  }

  /**
   * Starts as an empty string rather than null, so an instance never given values writes empty
   * strings, not nulls.
   */
  private String countryCode = "";
  private String countryName = "";
  private String bicForBankMasterCoutry = "";
}
