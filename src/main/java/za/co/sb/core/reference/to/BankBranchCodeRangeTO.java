/*
 * Describes a bank's branch code range: its country, bank name, start and end codes, a preferred
 * branch code, a BIC, a modification timestamp and an optional nested BICCodeTO for the preferred
 * branch. It converts all of this to and from a generic Data map. returnAsData writes plain
 * properties as text, encodes the timestamp as one string of milliseconds and nanoseconds, and
 * stores the nested BICCodeTO as a child Data. returnInstanceFromData checks the class name, reads
 * the values back, parses the timestamp again and rebuilds the child by loading its recorded class
 * reflectively.
 */
package za.co.sb.core.reference.to;

import java.io.Serializable;
import java.sql.Timestamp;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * BankBranchCodeRangeTO contains the whole branch code range for the bank.
 */
public class BankBranchCodeRangeTO implements TransferObject{

    private static final long serialVersionUID = -7381211592856966284L;

    /**
     * The key is written with toString but always read back as a Long, so after a round trip it is
     * a Long whatever type it had before.
     */
    private Serializable entityKey;
    private String countryCode;
    private String bankName;
    private String branchRangeStart;
    private String branchRangeEnd;
    private String preferredBranchCode;
    private String bic;
    /**
     * Unlike the other fields this one is protected. It is carried with nanosecond precision
     * through the T= and N= encoding used by both converters.
     */
    protected Timestamp whenModified;
    /**
     * This is sent as a nested child Data, not as a flat value. When it is null no child is
     * written, and when the child is missing on reading this stays null.
     */
    private BICCodeTO preferredBranchTO;

    /**
     * Return this transfer object as a Data object.
     */
    public Data returnAsData(){
        Data data = new DataImpl();
        //Set the DTO class name so that client side converstion back to DTO works
        data.setDTOClassName(getClass().getName());
        String currentKey = "";

        //Field = entityKey
        if (this.getEntityKey() != null) {
            data.addValue("EntityKey", getEntityKey().toString());
        } else {
            data.addValue("EntityKey", null);
        };
        //Field = countryCode
        if (this.getCountryCode() != null) {
            data.addValue("CountryCode", getCountryCode().toString());
        } else {
            data.addValue("CountryCode", null);
        };
        //Field = bankName
        if (this.getBankName() != null) {
            data.addValue("BankName", getBankName().toString());
        } else {
            data.addValue("BankName", null);
        };
        //Field = branchRangeStart
        if (this.getBranchRangeStart() != null) {
            data.addValue("BranchRangeStart", getBranchRangeStart().toString());
        } else {
            data.addValue("BranchRangeStart", null);
        };
        //Field = branchRangeEnd
        if (this.getBranchRangeEnd() != null) {
            data.addValue("BranchRangeEnd", getBranchRangeEnd().toString());
        } else {
            data.addValue("BranchRangeEnd", null);
        };
        //Field = preferredBranchCode
        if (this.getPreferredBranchCode() != null) {
            data.addValue("PreferredBranchCode", getPreferredBranchCode().toString());
        } else {
            data.addValue("PreferredBranchCode", null);
        };
        //Field = bic
        if (this.getBic() != null) {
            data.addValue("Bic", getBic().toString());
        } else {
            data.addValue("Bic", null);
        };
        // Field = whenModified
        if (getWhenModified()!=null){
            // The timestamp is encoded as T=, the milliseconds, N= and the nanoseconds, with no
            // separator. For example, getTime 1500 and getNanos 500000123 give T=1500N=500000123.
            // The reader looks for both markers, so this format has to stay exactly as it is.
            data.addValue("WhenModified","T=" + getWhenModified().getTime() +
                    "N="+ getWhenModified().getNanos());
        } else {
            data.addValue("WhenModified",null);
        }

        //Field = preferredBranchTO
        if ( this.getPreferredBranchTO() != null) {
            try {
                // The nested object is converted through TransferObjectUtil and stored as a child,
                // so its own DTO class name travels with it for the reflective rebuild.
                data.addChild("PreferredBranchTO", TransferObjectUtil.returnAsData(getPreferredBranchTO()));
            } catch (NullValueException ex) {
                // If conversion raises NullValueException, the message is printed and the child is
                // left out, so the rebuilt object gets no preferred branch.
                System.err.println(ex.getMessage());
             }
        }

        return data;
    }

    /**
     * Reverse engineer a Data object to a BankBranchCodeRangeTO DTO.
     */
    public TransferObject returnInstanceFromData(Data data){
        //Check that the DTO matches the data object (i.e. name)
        if(this.getClass().getName().equals(data.getDTOClassName())){
           //Get data object properties and construct DTO properties and fields
            //Create a new BankBranchCodeRangeTO
            BankBranchCodeRangeTO instance = new BankBranchCodeRangeTO();
            //entityKey has key of Long
            try {
                // A null value or a missing key leaves the field at its null default, so for each
                // property here null comes back as null.
                if (data.getValue("EntityKey")!=null){
                    // The stored text is parsed with new Long, so only a key whose toString is a
                    // decimal long can be read back.
                    instance.setEntityKey(new Long((String)data.getValue("EntityKey")));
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
            //bankName has key of String
            try {
                if (data.getValue("BankName")!=null){
                    instance.setBankName(new String((String)data.getValue("BankName")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //branchRangeStart has key of String
            try {
                 if (data.getValue("BranchRangeStart")!=null){
                    instance.setBranchRangeStart(new String((String)data.getValue("BranchRangeStart")));
                 }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //branchRangeEnd has key of String
            try {
                if (data.getValue("BranchRangeEnd")!=null){
                    instance.setBranchRangeEnd(new String((String)data.getValue("BranchRangeEnd")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //preferredBranchCode has key of String
            try {
                if (data.getValue("PreferredBranchCode")!=null){
                    instance.setPreferredBranchCode(new String((String)data.getValue("PreferredBranchCode")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //bic has key of String
            try {
                if (data.getValue("Bic")!=null){
                    instance.setBic(new String((String)data.getValue("Bic")));
                }
            } catch (KeyNotFoundException keyNotFoundException) {
            }

            //whenModified has key of Timestamp
            String WhenModifiedTS = (String)data.getValue("WhenModified");
            // A null or blank string means no timestamp. Otherwise the text must contain T=
            // followed later by N=.
            if (WhenModifiedTS!=null && !WhenModifiedTS.trim().equals("")){
                // The milliseconds are the digits between T= and N=; for T=1500N=500000123 this
                // gives 1500.
                long WhenModifiedTime = Long.parseLong(WhenModifiedTS.substring(WhenModifiedTS.indexOf("T=")+2,
                    WhenModifiedTS.indexOf("N=")));
                // The nanoseconds are everything after N=, here 500000123.
                int WhenModifiedNano = Integer.parseInt(WhenModifiedTS.substring(WhenModifiedTS.indexOf("N=")+2));
                Timestamp WhenModifiedTStmp = new Timestamp (WhenModifiedTime);
                // new Timestamp(1500) sets nanos to 500000000 from the millisecond part, and
                // setNanos then replaces that with the full 500000123. This call must therefore
                // come after construction to keep sub-millisecond precision.
                WhenModifiedTStmp.setNanos(WhenModifiedNano);
                instance.setWhenModified(WhenModifiedTStmp);
            } else {
                instance.setWhenModified(null);
            }
            //Not a primitive proper object a TransferObject
            //Convert the sub Data object back to a DTO
            try {
                //Get the default constructor and instantiate the object
                Class preferredBranchTOClass = Class.forName(data.getChild("PreferredBranchTO").getDTOClassName(), false, BankBranchCodeRangeTO.class.getClassLoader());
                // The class is taken from the child's own DTO name and loaded through this class's
                // loader without static initialisation. It must have an accessible no-argument
                // constructor, and the rebuilt result must be a BICCodeTO for the cast on the next
                // line to succeed.
                TransferObject preferredBranchTOTO = (TransferObject) preferredBranchTOClass.asSubclass(TransferObject.class).newInstance();
                instance.setPreferredBranchTO((za.co.sb.core.reference.to.BICCodeTO)
                                       TransferObjectUtil.returnInstanceFromData(preferredBranchTOTO, data.getChild("PreferredBranchTO")));
            } catch (ClassNotFoundException ex) {
                // Reflection failures are printed and rethrown unchecked, which ends the whole
                // conversion. A missing child key, by contrast, only leaves preferredBranchTO
                // null.
                System.err.println(ex.getMessage());
             throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException keyNotFoundException) {
                //If an exception is called because the Key is not found, catch it
            }
            return instance;
        }//End if
        else {
            // Data for any other class name is rejected with an unchecked exception, and no
            // instance is returned.
            throw new RuntimeException("DTO Name does not match the current class - " +
                getClass().getName());
        }
    }

    public String getCountryCode() {
        return countryCode;
    }
    
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getBankName() {
        return bankName;
    }
    
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchRangeStart() {
        return branchRangeStart;
    }
    
    public void setBranchRangeStart(String branchRangeStart) {
        this.branchRangeStart = branchRangeStart;
    }

    public String getBranchRangeEnd() {
        return branchRangeEnd;
    }
    
    public void setBranchRangeEnd(String branchRangeEnd) {
        this.branchRangeEnd = branchRangeEnd;
    }

    public String getPreferredBranchCode() {
        return preferredBranchCode;
    }

    public void setPreferredBranchCode(String preferredBranchCode) {
        this.preferredBranchCode = preferredBranchCode;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public Serializable getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(Serializable entityKey) {
        this.entityKey = entityKey;
    }

    public Timestamp getWhenModified() {
        return whenModified;
    }

    public void setWhenModified(Timestamp whenModified) {
        this.whenModified = whenModified;
    }

    public BICCodeTO getPreferredBranchTO() {
        return preferredBranchTO;
    }

    public void setPreferredBranchTO(BICCodeTO preferredBranchTO) {
        this.preferredBranchTO = preferredBranchTO;
    }

}/* End of class */
