/*
 * Carries the criteria for a BIC code search: bank name, BIC/SWIFT code, branch name, city,
 * country code, account number and a flag for preferred branch codes. It also carries the paging
 * and sort settings inherited from ListQueryTransferObject. returnAsData writes each criterion and
 * paging value as text and the sort settings as a child named Sortable. returnInstanceFromData
 * checks the stored class name, then reads every key in its own try into a fresh instance, so a
 * missing key leaves only that field at its initial value. Both methods must use the same key
 * names.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BICCodeQueryTO extends ListQueryTransferObject {
	
    private static final long serialVersionUID = 4875033352961099946L;

    /**
     * Builds a new Data tree tagged with this class's name, which returnInstanceFromData requires
     * to match.
     */
    public Data returnAsData() {
            Data data = new DataImpl();
            data.setDTOClassName(getClass().getName());

            String currentKey = "";
            
            // Null criteria are written as null values; the reader sets a criterion only from a
            // non-null value, so a null bank name leaves the empty string the field starts with.
            if (getBankName() != null) {
                    data.addValue("BankName", getBankName().toString());
            }
            else {
                    data.addValue("BankName", null);
            }
            
            if (getBicSwift() != null) {
                    data.addValue("BicSwift", getBicSwift().toString());
            }
            else {
                    data.addValue("BicSwift", null);
            }
            
            if (getBranchName() != null) {
                    data.addValue("BranchName", getBranchName().toString());
            }
            else {
                    data.addValue("BranchName", null);
            }
            
            if (getCity() != null) {
                    data.addValue("City", getCity().toString());
            }
            else {
                    data.addValue("City", null);
            }
            
            if (getCountryCode() != null) {
                    data.addValue("CountryCode", getCountryCode().toString());
            }
            else {
                    data.addValue("CountryCode", null);
            }
            
            // Written as true or false; a missing key on reading leaves the flag false.
            data.addValue("ProvidePreferredBranchCodes", Boolean.toString(isProvidePreferredBranchCodes()));
            
           
            // AccountNumber starts null, unlike the other criteria, so a null account number stays
            // null on the rebuilt instance.
            if (getAccountNumber() != null) {
                data.addValue("AccountNumber", getAccountNumber().toString());
            }
            else {
                data.addValue("AccountNumber", null);
            }
            
            //---------------------------------------------------------------------------------------
            //ListQueryTransferObject attributes
            
            data.addValue("PageSize", Integer.toString(getPageSize()));
            // The reader parses these paging keys by the same names, so both sides must change
            // together.
            data.addValue("Position", Integer.toString(getPosition()));
            data.addValue("RowCount", Integer.toString(getRowCount()));
            data.addValue("DisplayPageSize", Integer.toString(getDisplayPageSize()));
            
            // Without sort settings no Sortable child is written; a NullValueException during
            // conversion is logged and the child left out.
            if (getSortable() != null)
            {
                    try
                    {
                            data.addChild("Sortable", 
                                            TransferObjectUtil.returnAsData(getSortable()));
                    }
                    catch (NullValueException ex)
                    {
                            System.err.println(ex.getMessage());
                    }
            }
            
            //---------------------------------------------------------------------------------------
            return data;	
    }
            
    public TransferObject returnInstanceFromData(Data data) {
            // Only an exact class-name match is read; any other name, including a subclass's,
            // throws RuntimeException.
            if (getClass().getName().equals(data.getDTOClassName())) {
                    // Values go into a fresh instance; this object supplies only its class name.
                    BICCodeQueryTO instance = new BICCodeQueryTO();
                    
                    try {
                            // getValue is called once for the null test and again for the value; a
                            // KeyNotFoundException is ignored, leaving the field at its initial
                            // empty string.
                            if (data.getValue("BankName")!= null) {
                                    instance.setBankName(new String (data.getValue("BankName")));
                            }
                    }
                    catch (KeyNotFoundException e) {}
                    
                    try {
                            // Same pattern as BankName: a null or missing BicSwift leaves the
                            // empty string.
                            if (data.getValue("BicSwift")!= null) {
                                    instance.setBicSwift(new String (data.getValue("BicSwift")));
                            }
                    }
                    catch (KeyNotFoundException e) {}
                    
                    try {
                            if (data.getValue("BranchName")!= null) {
                                    instance.setBranchName(new String (data.getValue("BranchName")));
                            }
                    }
                    catch (KeyNotFoundException e) {}
                    
                    try {
                            if (data.getValue("City")!= null) {
                                    instance.setCity(new String (data.getValue("City")));
                            }
                    }
                    catch (KeyNotFoundException e) {}
                    
                    try {
                            if (data.getValue("CountryCode")!= null) {
                                    instance.setCountryCode(new String (data.getValue("CountryCode")));
                            }
                    }
                    catch (KeyNotFoundException e) {}
                    
                    try {
                            // new Boolean gives true only for the text true, ignoring case; null
                            // or any other text gives false.
                            instance.setProvidePreferredBranchCodes(new Boolean (data.getValue("ProvidePreferredBranchCodes")).booleanValue());
                    }
                    catch (KeyNotFoundException e) {}
                    
                    try {
						// Its field starts null, so a missing or null value leaves the account
						// number null.
						if (data.getValue("AccountNumber") != null) {
							instance.setAccountNumber(new String (data.getValue("AccountNumber")));
						}
	                }
                    catch (KeyNotFoundException e) {}
                    
                    //-----------------------------------------------------------------------------
                    //ListQueryTransferObject attributes
                    try
                    {
                            // The writer stores Integer.toString output here; null or non-numeric
                            // text would throw NumberFormatException, which is not caught, while a
                            // missing key leaves the value as the new instance has it.
                            instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
                    }
                    catch (KeyNotFoundException e)
                    {
                    }
                    try
                    {
                            instance.setPosition(Integer.parseInt(data.getValue("Position")));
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
                    try
                    {
                            instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
                    }
                    catch (KeyNotFoundException e)
                    {
                    }

                    // The sort settings are rebuilt from the class named in the Sortable child,
                    // loaded without static initialisation and created through its no-argument
                    // constructor; the result must implement Sortable or the cast fails.
                    try
                    {
                            Class sortableClass = 
                                    Class.forName(data.getChild("Sortable").getDTOClassName(), false, BICCodeQueryTO.class.getClassLoader());
                            TransferObject sortableTO = 
                                    (TransferObject) sortableClass.asSubclass(TransferObject.class).newInstance();
                            
                            instance.setSortable((Sortable) TransferObjectUtil.returnInstanceFromData
                                    (
                                            sortableTO, data.getChild("Sortable")
                                    ));
                    }
                    catch (ClassNotFoundException ex)
                    {
                            // Reflection failures are logged and rethrown unchecked; a
                            // KeyNotFoundException, caught last, leaves the sort settings as the
                            // new instance has them.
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
                    catch (KeyNotFoundException e)
                    {
                    }
                    //-----------------------------------------------------------------------------
                    return instance;	
            }
            else {
                    throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
            }
    }	
    
    /**Name of the bank
    */
   private String bankName = "";
   
   /**BIC/SWIFT code
    */
   private String BicSwift = "";
   
   /**Name of the branch
    */
   private String branchName = "";
   
   /**Name of the city
    */
   private String city = "";
   
   /**Country code
    */
   private String countryCode = "";
   
   /**Indicates if the search result should contain the preferred BIC codes of the relevant bank
    */
   private boolean providePreferredBranchCodes = false;
   
   /**Account number to search for
    */
   private String accountNumber;

   /**Name of the bank
   * @return String
   */
   public String getBankName() {
   	// Returns the empty string if no bank name was ever set, since the field starts empty.
   	return bankName;
   }

   /**Name of the bank
   * @param bankName The bankName to set
   */
   public void setBankName(String bankName) {
   	// Accepts null; returnAsData then writes a null BankName, which the reader leaves as the empty
   	// string.
   	this.bankName = bankName;
   }

   /**BIC/SWIFT code
   * @return String
   */
   public String getBicSwift() {
   	// Returns the empty string until a code is set.
   	return BicSwift;
   }

   /**BIC/SWIFT code
   * @param bicSwift The BicSwift to set
   */
   public void setBicSwift(String bicSwift) {
   	// The field and parameter differ only in case, so this plain assignment writes the field.
   	BicSwift = bicSwift;
   }

   /**Name of the branch
   * @return String
   */
   public String getBranchName() {
   	// Returns the empty string until a branch name is set.
   	return branchName;
   }

   /**Name of the branch
   * @param branchName The branchName to set
   */
   public void setBranchName(String branchName) {
   	this.branchName = branchName;
   }

   /**Name of the city
   * @return String
   */
   public String getCity() {
   	// Returns the empty string until a city is set.
   	return city;
   }

   /**Name of the city
   * @param city The city to set
   */
   public void setCity(String city) {
   	this.city = city;
   }

   /**Country code
   * @return String
   */
   public String getCountryCode() {
   	// Returns the empty string until a country code is set.
   	return countryCode;
   }

   /**Country code
   * @param countryCode The countryCode to set
   */
   public void setCountryCode(String countryCode) {
   	this.countryCode = countryCode;
   }

   /**Indicates if the search result should contain the preferred BIC codes of the relevant bank
   * @return boolean
   */
   public boolean isProvidePreferredBranchCodes() {
   	// False unless set, and false after reading data that lacks the key.
   	return providePreferredBranchCodes;
   }

   /**Indicates if the search result should contain the preferred BIC codes of the relevant bank
   * @param providePreferredBranchCodes The providePreferredBranchCodes to set
   */
   public void setProvidePreferredBranchCodes(boolean providePreferredBranchCodes) {
   	this.providePreferredBranchCodes = providePreferredBranchCodes;
   }

	/**
	 * Null until set; it is the only criterion with no initial value.
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * Stores the value as given, null included; returnAsData then writes a null AccountNumber
	 * value.
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
}
