/*
 * Holds a set of reference lists (currencies, BIC codes, countries, country codes, indicative
 * currencies and feature toggles) plus a server time, and converts them to and from the generic
 * Data tree. returnAsData writes each non-null list as a named child and writes the time as a
 * string value. returnInstanceFromData reads the same keys back, creates each child's DTO class by
 * reflection and hands the child to TransferObjectUtil to rebuild. The key strings in the two
 * methods must stay identical for a round trip to restore a field. An absent child leaves its
 * field null, and an absent time leaves it at zero.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Reference data, such as currency and country lists.
 * This provides a container for these lists.
 */
public class ReferenceDataTO implements TransferObject {

	/**
	 * Fixed serialization id; changing it makes Java serialization reject streams that were
	 * written with the old value.
	 */
	private static final long serialVersionUID = 7420303178481782970L;

	/**
     * Converts the DTO to Data type.
     * @return data - Containing the data that the DTO represents.
     */	
    public Data returnAsData() {
        Data data = new DataImpl();
        // Tags the tree with this class's runtime name, which returnInstanceFromData later
        // compares exactly before it rebuilds anything.
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";
        
        //START OF INCLUDE LIST
        if(getCurrencyList() != null) {
            // A null list is skipped, so no CurrencyList child exists and the reader leaves the
            // field null. If TransferObjectUtil throws NullValueException, the message goes to
            // standard error and only this child is lost; the later lists are still written.
            try {
                data.addChild("CurrencyList",TransferObjectUtil.returnAsData(
                            getCurrencyList()));
            }
            catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        // The key is BICodeList while the field type is BICCodeListTO; the reader looks up this
        // same key, so both spellings must be kept together.
        if(getBICodeList() != null) {
            try {
                data.addChild("BICodeList",TransferObjectUtil.returnAsData(
                            getBICodeList()));
            }
            catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        if(getCountryList() != null) {
            try {
                data.addChild("CountryList",TransferObjectUtil.returnAsData(
                            getCountryList()));
            }
            catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        if(getCountryCodeList() != null) {
            try {
                data.addChild("CountryCodeList",TransferObjectUtil.returnAsData(
                            getCountryCodeList()));
            }
            catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        // Indicative currencies get their own key so they don't collide with CurrencyList, even
        // though both fields hold a CurrencyListTO.
        if(getIndicativeCurrencyList() != null) {
            try {
                data.addChild("IndicativeCurrencyList",TransferObjectUtil.returnAsData(
                            getIndicativeCurrencyList()));
            }
            catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        if(getFeatureToggleListEnhancedTO() != null) {
            try {
                data.addChild("FeatureToggleListEnhancedTO",TransferObjectUtil.returnAsData(
                            getFeatureToggleListEnhancedTO()));
            }
            catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        // Written on every call because a long can't be null, so a time that was never set goes
        // out as the string 0.
        data.addValue("CurrentServerTime", Long.toString(getCurrentServerTime()));
        //END OF INCLUDE LIST

        return data;
    }
    
    /**
     * Converts the Data to a  DTO type. 

     * @param data - Containing the data that the DTO represents.
     * @return TransferObject - Containing the data that the DTO represents.
     */ 
    public TransferObject returnInstanceFromData(Data data) {

        // Exact name match: a Data tagged by any other class, including a subclass of this one,
        // falls through to the RuntimeException at the end.
        if(this.getClass().getName().equals(data.getDTOClassName())) {
            // A new object is filled and returned; the receiver only acts as a template, and its
            // own fields are neither read nor changed.
            ReferenceDataTO instance = new ReferenceDataTO();
            
            try {
                // The concrete class comes from the child's own tag, so a recorded subclass is
                // rebuilt as that subclass. asSubclass throws ClassCastException if the named
                // class doesn't implement TransferObject, and newInstance needs an accessible
                // no-argument constructor.
                Class currencyListClass = Class.forName(data.getChild("CurrencyList").getDTOClassName(), false, ReferenceDataTO.class.getClassLoader());
                TransferObject currencyListTO = (TransferObject)currencyListClass.asSubclass(TransferObject.class).newInstance();
                // The cast requires the rebuilt child to be a CurrencyListTO; any other restored
                // type raises ClassCastException at this point.
                instance.setCurrencyList((CurrencyListTO)TransferObjectUtil.returnInstanceFromData(
                            currencyListTO,
                            data.getChild("CurrencyList")));
            }
            catch (ClassNotFoundException ex) {
                // Reflection failures are printed and rethrown unchecked, which abandons the whole
                // rebuild instead of skipping one list.
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            // Same pattern as the currency list: a missing BICodeList child makes getChild throw
            // KeyNotFoundException, which leaves the field null while the remaining lists are
            // still read.
            try {
                Class BICodeListClass = Class.forName(data.getChild("BICodeList").getDTOClassName(), false, ReferenceDataTO.class.getClassLoader());
                TransferObject BICodeListTO = (TransferObject)BICodeListClass.asSubclass(TransferObject.class).newInstance();
                instance.setBICodeList((BICCodeListTO)TransferObjectUtil.returnInstanceFromData(
                            BICodeListTO,
                            data.getChild("BICodeList")));
            }
            catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            try {
                Class countryListClass = Class.forName(data.getChild("CountryList").getDTOClassName(), false, ReferenceDataTO.class.getClassLoader());
                TransferObject countryListTO = (TransferObject)countryListClass.asSubclass(TransferObject.class).newInstance();
                instance.setCountryList((CountryListTO)TransferObjectUtil.returnInstanceFromData(
                            countryListTO,
                            data.getChild("CountryList")));
            }
            catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            try {
                Class countryCodeListClass = Class.forName(data.getChild("CountryCodeList").getDTOClassName(), false, ReferenceDataTO.class.getClassLoader());
                TransferObject countryCodeListTO = (TransferObject)countryCodeListClass.asSubclass(TransferObject.class).newInstance();
                instance.setCountryCodeList((CountryCodeListTO)TransferObjectUtil.returnInstanceFromData(
                            countryCodeListTO,
                            data.getChild("CountryCodeList")));
            }
            catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            // Read into the indicative field with CurrencyListTO as the cast target, matching how
            // returnAsData wrote it under its separate key.
            try {
                Class indicativeCurrencyListClass = Class.forName(data.getChild("IndicativeCurrencyList").getDTOClassName(), false, ReferenceDataTO.class.getClassLoader());
                TransferObject indicativeCurrencyListTO = (TransferObject)indicativeCurrencyListClass.asSubclass(TransferObject.class).newInstance();
                instance.setIndicativeCurrencyList((CurrencyListTO)TransferObjectUtil.returnInstanceFromData(
                            indicativeCurrencyListTO,
                            data.getChild("IndicativeCurrencyList")));
            }
            catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            try {
                // The key is FeatureToggleListEnhancedTO, as written by returnAsData, while the
                // cast target is FeatureToggleEnhancedListTO; both must stay in step with the
                // writer.
                Class featureToggleListEnhancedTOClass = Class.forName(data.getChild("FeatureToggleListEnhancedTO").getDTOClassName(), false, ReferenceDataTO.class.getClassLoader());
                TransferObject featureToggleListEnhancedTOTO = (TransferObject)featureToggleListEnhancedTOClass.asSubclass(TransferObject.class).newInstance();
                instance.setFeatureToggleListEnhancedTO((FeatureToggleEnhancedListTO)TransferObjectUtil.returnInstanceFromData(
                            featureToggleListEnhancedTOTO,
                            data.getChild("FeatureToggleListEnhancedTO")));
            }
            catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            }
            catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            try {
                // A missing CurrentServerTime key leaves the time at its default of zero; a
                // present value is parsed as a decimal long, so the string 1500 becomes 1500L.
                instance.setCurrentServerTime(Long.parseLong(data.getValue("CurrentServerTime")));
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            return instance;
        } else {
            // The message names the class that was expected, not the class name found in the Data.
            throw new RuntimeException("DTO Name does not match the current class - " +  this.getClass().getName());
        }
    }
    
	/**
     * List of currencies.
     */
    CurrencyListTO currencyList = null; 
    /**
     * List of BICCode.
     */
    BICCodeListTO BICodeList = null; 
    /**
     * List of Country.
     */
    CountryListTO countryList = null; 
    /**
     * List of CountryCode.
     */
    CountryCodeListTO countryCodeList = null; 
    /**
     * List of Indicative Currency.
     */
    CurrencyListTO indicativeCurrencyList = null; 
    /**
     * Feature Toggle List
     */
    FeatureToggleEnhancedListTO featureToggleListEnhancedTO;
    /**
     * Server time
     */
    long currentServerTime;
    /**
     * Constructor.
     */

    public ReferenceDataTO() {
    }
    
    /**
     * Constructor.
     * @param currencyList
     * 		List of currencies.
     * @param countryCodeList
     * 		List of country codes.
     * @param codeList
     * 		List of BIC codes.
     * @param countryList
     * 		List of countries.
     * @param featureToggleListEnhancedTO
     * 		List of feature toggles.
     */
    public ReferenceDataTO(CurrencyListTO currencyList, 
    		               CountryCodeListTO countryCodeList,
    		               BICCodeListTO codeList,
    		               CountryListTO countryList,
    		               FeatureToggleEnhancedListTO featureToggleListEnhancedTO) {
       // Sets five of the lists; indicativeCurrencyList stays null and currentServerTime stays
       // zero until their setters run.
       super();
       this.currencyList = currencyList;
       // The third argument is the BIC code list. Argument order differs from field order, so
       // callers pass country codes second and BIC codes third.
       BICodeList = codeList;
       this.countryList = countryList;
       this.countryCodeList = countryCodeList;
       this.featureToggleListEnhancedTO = featureToggleListEnhancedTO;
    }

	/**
	 * @return the bICodeList
	 */
	public BICCodeListTO getBICodeList() {
		return BICodeList;
	}

	/**
	 * @param codeList the bICodeList to set
	 */
	public void setBICodeList(BICCodeListTO codeList) {
		BICodeList = codeList;
	}
	
	/**
	 * @return the countryList
	 */
	public CountryListTO getCountryList() {
		return countryList;
	}

	/**
	 * @param countryList the countrylist to set
	 */
	public void setCountryList(CountryListTO countryList) {
		this.countryList = countryList;
	}

	/**
	 * @return the countryCodeList
	 */
	public CountryCodeListTO getCountryCodeList() {
		return countryCodeList;
	}

	/**
	 * @param countryCodeList the countryCodeList to set
	 */
	public void setCountryCodeList(CountryCodeListTO countryCodeList) {
		this.countryCodeList = countryCodeList;
	}

	/**
	 * @return the currencyList
	 */
	public CurrencyListTO getCurrencyList() {
		return currencyList;
	}

	/**
	 * @param currencyList the currencyList to set
	 */
	public void setCurrencyList(CurrencyListTO currencyList) {
		this.currencyList = currencyList;
	}

	/**
	 * @return the indicativeCurrencyList
	 */
	public CurrencyListTO getIndicativeCurrencyList() {
		return indicativeCurrencyList;
	}

	/**
	 * @param indicativeCurrencyList the indicativeCurrencyList to set
	 */
	public void setIndicativeCurrencyList(CurrencyListTO indicativeCurrencyList) {
		this.indicativeCurrencyList = indicativeCurrencyList;
	}

	/**
	 * Carried as a raw long with no unit conversion here; because returnAsData always emits it, a
	 * reader sees 0 when it was never set.
	 */
	public long getCurrentServerTime() {
		return currentServerTime;
	}
	
	public void setCurrentServerTime(long currentServerTime) {
		this.currentServerTime = currentServerTime;
	}

	/**
	 * A null feature toggle list is left out of the Data and comes back as null after a round
	 * trip.
	 */
	public FeatureToggleEnhancedListTO getFeatureToggleListEnhancedTO() {
		return featureToggleListEnhancedTO;
	}
	
	public void setFeatureToggleListEnhancedTO(FeatureToggleEnhancedListTO featureToggleListEnhancedTO) {
		this.featureToggleListEnhancedTO = featureToggleListEnhancedTO;
	}

	
}
