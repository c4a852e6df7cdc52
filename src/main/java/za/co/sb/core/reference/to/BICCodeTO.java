/*
 * Carries one bank branch's BIC reference details as fifteen string properties and converts them
 * to and from a generic Data map. returnAsData writes each property under its capitalised name,
 * storing null for unset ones. returnInstanceFromData first checks that the Data carries this
 * class's name, then reads the same keys back into a fresh instance. The BIC getter builds a code
 * from the bank, country, location and branch sort codes when no explicit one is set. The writer
 * calls that getter, so the built code is what gets stored.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Both converters rely on the same fifteen key names, so a new property has to be added to
 * returnAsData, returnInstanceFromData and the field list with identical key spelling.
 */
public class BICCodeTO implements TransferObject{

    /**
     * Return this transfer object as a Data object.
     */
    public Data returnAsData(){
        // A new DataImpl is made on each call, so repeated calls return independent Data objects
        // built from the field values at that moment.
        Data data = new DataImpl();
        //Set the DTO class name so that client side converstion back to DTO works
        data.setDTOClassName(getClass().getName());
        String currentKey = "";

        //Field = bankCode
        if (this.getBankCode() != null) {
            // Values are read through the getters rather than the fields. Each key here must match
            // the one returnInstanceFromData reads, character for character, because a key the
            // reader cannot find is silently skipped and the property keeps its default.
            data.addValue("BankCode", getBankCode().toString());
        } else {
            // An explicit null entry is written rather than leaving the key out. On reading, a
            // null value is skipped, so the rebuilt object keeps its default, which for this
            // property is the empty string, not null.
            data.addValue("BankCode", null);
        };
        //Field = branchSortCode
        if (this.getBranchSortCode() != null) {
            data.addValue("BranchSortCode", getBranchSortCode().toString());
        } else {
            data.addValue("BranchSortCode", null);
        };
        //Field = bicCode
        if (this.getBicCode() != null) {
            // getBicCode returns a built code when the field is null or empty, so the built text
            // is what gets stored. For example, bank ABCD, country ZA, location JJ and branch XXX
            // store ABCDZAJJXXX. After a round trip that text is an explicit BIC, so it no longer
            // follows later changes to the four parts.
            data.addValue("BicCode", getBicCode().toString());
        } else {
            data.addValue("BicCode", null);
        };
        //Field = bicBranchCode
        if (this.getBicBranchCode() != null) {
            data.addValue("BicBranchCode", getBicBranchCode().toString());
        } else {
            data.addValue("BicBranchCode", null);
        };
        //Field = institutionName
        if (this.getInstitutionName() != null) {
            data.addValue("InstitutionName", getInstitutionName().toString());
        } else {
            data.addValue("InstitutionName", null);
        };
        //Field = addressLine1
        if (this.getAddressLine1() != null) {
            data.addValue("AddressLine1", getAddressLine1().toString());
        } else {
            data.addValue("AddressLine1", null);
        };
        //Field = addressLine2
        if (this.getAddressLine2() != null) {
            data.addValue("AddressLine2", getAddressLine2().toString());
        } else {
            data.addValue("AddressLine2", null);
        };
        //Field = branchName
        if (this.getBranchName() != null) {
            data.addValue("BranchName", getBranchName().toString());
        } else {
            data.addValue("BranchName", null);
        };
        //Field = cityName
        if (this.getCityName() != null) {
            data.addValue("CityName", getCityName().toString());
        } else {
            data.addValue("CityName", null);
        };
        //Field = countryCode
        if (this.getCountryCode() != null) {
            data.addValue("CountryCode", getCountryCode().toString());
        } else {
            data.addValue("CountryCode", null);
        };
        //Field = countryName
        if (this.getCountryName() != null) {
            data.addValue("CountryName", getCountryName().toString());
        } else {
            data.addValue("CountryName", null);
        };
        //Field = locationCode
        if (this.getLocationCode() != null) {
            data.addValue("LocationCode", getLocationCode().toString());
        } else {
            data.addValue("LocationCode", null);
        };
        //Field = provinceState
        if (this.getProvinceState() != null) {
            data.addValue("ProvinceState", getProvinceState().toString());
        } else {
            data.addValue("ProvinceState", null);
        };
        //Field = preferredBranchName
        if (this.getPreferredBranchName() != null) {
            // The two preferred properties default to null, so unless they are set they are
            // written as null and come back as null.
            data.addValue("PreferredBranchName", getPreferredBranchName().toString());
        } else {
            data.addValue("PreferredBranchName", null);
        };
        //Field = preferredSortCode
        if (this.getPreferredSortCode() != null) {
            data.addValue("PreferredSortCode", getPreferredSortCode().toString());
        } else {
            data.addValue("PreferredSortCode", null);
        };
        // The returned Data holds only text or null values, which is why the reader casts every
        // value to String.
        return data;
    }

    /**
     * Reverse engineer a Data object to a BICCodeTO DTO.
     */
    public TransferObject returnInstanceFromData(Data data){
        //Check that the DTO matches the data object (i.e. name)
        if(this.getClass().getName().equals(data.getDTOClassName())){
           //Get data object properties and construct DTO properties and fields
            //Create a new BICCodeTO
            BICCodeTO instance = new BICCodeTO();
            //bankCode has key of String
            try {
                // Each property has its own try block, so a key absent from the Data leaves only
                // that property at its default while the remaining keys are still read. The value
                // is cast to String, so the Data must hold text under this key.
                if (data.getValue("BankCode")!=null){
                    // new String gives the instance its own String object rather than the one held
                    // inside the Data.
                    instance.setBankCode(new String((String)data.getValue("BankCode")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //branchSortCode has key of String
            try {
                if (data.getValue("BranchSortCode")!=null){
                    instance.setBranchSortCode(new String((String)data.getValue("BranchSortCode")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //bicCode has key of String
            try {
                if (data.getValue("BicCode")!=null){
                    // A non-empty BIC read here is stored as an explicit value, so getBicCode on
                    // the rebuilt object returns it directly instead of building one from the
                    // parts.
                    instance.setBicCode(new String((String)data.getValue("BicCode")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //bicBranchCode has key of String
            try {
                if (data.getValue("BicBranchCode")!=null){
                    instance.setBicBranchCode(new String((String)data.getValue("BicBranchCode")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //institutionName has key of String
            try {
                if (data.getValue("InstitutionName")!=null){
                    instance.setInstitutionName(new String((String)data.getValue("InstitutionName")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //addressLine1 has key of String
            try {
                if (data.getValue("AddressLine1")!=null){
                    instance.setAddressLine1(new String((String)data.getValue("AddressLine1")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //addressLine2 has key of String
            try {
                if (data.getValue("AddressLine2")!=null){
                    instance.setAddressLine2(new String((String)data.getValue("AddressLine2")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //branchName has key of String
            try {
                if (data.getValue("BranchName")!=null){
                    instance.setBranchName(new String((String)data.getValue("BranchName")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //cityName has key of String
            try {
                if (data.getValue("CityName")!=null){
                    instance.setCityName(new String((String)data.getValue("CityName")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //countryCode has key of String
            try {
                if (data.getValue("CountryCode")!=null){
                    instance.setCountryCode(new String((String)data.getValue("CountryCode")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //countryName has key of String
            try {
                if (data.getValue("CountryName")!=null){
                    instance.setCountryName(new String((String)data.getValue("CountryName")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //locationCode has key of String
            try {
                if (data.getValue("LocationCode")!=null){
                    instance.setLocationCode(new String((String)data.getValue("LocationCode")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //provinceState has key of String
            try {
                if (data.getValue("ProvinceState")!=null){
                    instance.setProvinceState(new String((String)data.getValue("ProvinceState")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //preferredBranchName has key of String
            try {
                if (data.getValue("PreferredBranchName")!=null){
                    // The preferred properties start as null, so a null or missing value leaves
                    // them null, matching what returnAsData wrote for an unset value.
                    instance.setPreferredBranchName(new String((String)data.getValue("PreferredBranchName")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //preferredSortCode has key of String
            try {
                if (data.getValue("PreferredSortCode")!=null){
                    instance.setPreferredSortCode(new String((String)data.getValue("PreferredSortCode")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            // Returns the new instance. The object this method is called on is not changed; it
            // only supplies the expected class name.
            return instance;
        }//End if
        else {
            // The name check is exact, so Data whose DTO class name differs in any way from the
            // runtime class of this object is rejected with an unchecked exception.
            throw new RuntimeException("DTO Name does not match the current class - " +
                getClass().getName());
        }
    }

    /**
     * Thirteen properties default to the empty string. An object made with the no-argument
     * constructor, or rebuilt from Data without these keys, therefore exposes empty text rather
     * than null for them.
     */
    private String bankCode = "";
    private String branchSortCode = "";
    private String bicCode = "";
    private String bicBranchCode = "";
    private String institutionName = "";
    private String addressLine1 = "";
    private String addressLine2 = "";
    private String branchName = "";
    private String cityName = "";
    private String countryCode = "";
    private String countryName = "";
    private String locationCode = "";
    private String provinceState = "";
    /**
     * The preferred branch name and sort code default to null instead, and the twelve-argument
     * constructor never sets them.
     */
    private String preferredBranchName = null;
    private String preferredSortCode = null;

    /**
     * returnInstanceFromData uses this constructor and then fills properties through the setters.
     */
    public BICCodeTO() {
    }

    /**
     * Takes twelve values. bicBranchCode, preferredBranchName and preferredSortCode are not
     * parameters, so they keep their defaults: empty, null and null. A null argument replaces the
     * empty-string default for its property.
     */
    public BICCodeTO(String bankCode, String branchSortCode, String bicCode, String institutionName, String addressLine1, String addressLine2, String branchName, String cityName, String countryCode, String countryName, String locationCode, String provinceState) {
        this.bankCode = bankCode;
        this.branchSortCode = branchSortCode;
        this.bicCode = bicCode;
        this.institutionName = institutionName;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.branchName = branchName;
        this.cityName = cityName;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.locationCode = locationCode;
        this.provinceState = provinceState;
    }

    public String getBankCode() {
        return bankCode;
    }
    
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getCityName() {
        return cityName;
    }
    
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }
    
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getInstitutionName() {
        return institutionName;
    }
    
    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getLocationCode() {
        return locationCode;
    }
    
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getBicCode() {
        // Without an explicit BIC, build it from bank, country, location and branch codes
        if (bicCode == null || bicCode.equals("")) {
            // The parts are joined in the order bank, country, location, then branch sort code,
            // with no separators.
            StringBuffer strBuffer = new StringBuffer();
            strBuffer.append(getBankCode());
            strBuffer.append(getCountryCode());
            strBuffer.append(getLocationCode());
            strBuffer.append(getBranchSortCode());
            return strBuffer.toString();
        }
        return bicCode;
    }
    
    /**
     * Setting null or an empty string makes the next getBicCode call build the code from the parts
     * again.
     */
    public void setBicCode(String bicCode) {
        this.bicCode = bicCode;
    }

     public String getBranchSortCode() {
        return branchSortCode;
    }
    
    public void setBranchSortCode(String branchSortCode) {
        // This value also feeds the built BIC and getDisplayBranchSortCode.
        this.branchSortCode = branchSortCode;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceState() {
        return provinceState;
    }

    public void setProvinceState(String provinceState) {
        this.provinceState = provinceState;
    }

    /**
     * Returns the branch sort code, or null when it is "XXX".
     */
    public String getDisplayBranchSortCode() {
        // The comparison ignores case, so xxx and Xxx also give null. The branch sort code must
        // not be null, because equalsIgnoreCase is called on it.
        if(getBranchSortCode().equalsIgnoreCase("XXX")) {
            return null;
        } else {
            return getBranchSortCode();
        }
    }

    /**
     * Does nothing; the display value is derived from the branch sort code.
     */
    public void setDisplayBranchSortCode(String displayBranchSortCode) {
    }

    public String getPreferredBranchName() {
        return preferredBranchName;
    }

    public void setPreferredBranchName(String preferredBranchName) {
        this.preferredBranchName = preferredBranchName;
    }

    public String getPreferredSortCode() {
        return preferredSortCode;
    }

    public void setPreferredSortCode(String preferredSortCode) {
        this.preferredSortCode = preferredSortCode;
    }

    public String getBicBranchCode() {
        return bicBranchCode;
    }

    public void setBicBranchCode(String bicBranchCode) {
        this.bicBranchCode = bicBranchCode;
    }
}
