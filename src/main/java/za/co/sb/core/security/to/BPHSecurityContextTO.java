/*
 * Carries one user's security context: identity keys and names, the user unit, session id, remote
 * host, last password change, and grace-period and expiry flags. returnAsData writes each field as
 * a string under a key named after it, using null for unset object fields, epoch milliseconds for
 * the date, and literal text for the long and boolean fields. returnInstanceFromData accepts only
 * a record stamped with this class's name and reads each key back into a new instance. A missing
 * key is ignored for every field except the password change date. The key strings in the two
 * methods must stay identical.
 */
package za.co.sb.core.security.to;

import java.util.Date;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class BPHSecurityContextTO implements TransferObject {

    private static final long serialVersionUID = 6906092115864522900L;

// To Data
    
	/**
     * {@inheritDoc}
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";
        // Object-typed fields are written even when null, so the record has a key per field and
        // the reader's null checks, not KeyNotFoundException, decide whether the field is set.
        if (this.getAuthorisationClassKey() != null) {
            data.addValue("AuthorisationClassKey", this.getAuthorisationClassKey().toString());
        } else {
            data.addValue("AuthorisationClassKey", null);
        }
        if (this.getBankGroupId() != null) {
            data.addValue("BankGroupId", this.getBankGroupId().toString());
        } else {
            data.addValue("BankGroupId", null);
        }
        if (this.getLastPasswordChangeDate() != null) {
            // The date is stored as its getTime() milliseconds, so a Date one second after the
            // epoch is written as "1000" and later parsed back with Long.parseLong.
            data.addValue("LastPasswordChangeDate", Long.toString(this.getLastPasswordChangeDate().getTime()));
        } else {
            data.addValue("LastPasswordChangeDate", null);
        }
        if (this.getPersonId() != null) {
            data.addValue("PersonId", this.getPersonId().toString());
        } else {
            data.addValue("PersonId", null);
        }
        if (this.getPersonName() != null) {
            data.addValue("PersonName", this.getPersonName().toString());
        } else {
            data.addValue("PersonName", null);
        }
        // Being a primitive long, this value is always written, as "0" when never set.
        data.addValue("RemainingGraceDays", Long.toString(this.getRemainingGraceDays()));
        if (this.getRemoteHost() != null) {
            data.addValue("RemoteHost", this.getRemoteHost().toString());
        } else {
            data.addValue("RemoteHost", null);
        }
        if (this.getSecuritySessionId() != null) {
            data.addValue("SecuritySessionId", this.getSecuritySessionId().toString());
        } else {
            data.addValue("SecuritySessionId", null);
        }
        if (this.getUserKey() != null) {
            data.addValue("UserKey", this.getUserKey().toString());
        } else {
            data.addValue("UserKey", null);
        }
        if (this.getUserName() != null) {
            data.addValue("UserName", this.getUserName().toString());
        } else {
            data.addValue("UserName", null);
        }
        if (this.getUserUnitKey() != null) {
            data.addValue("UserUnitKey", this.getUserUnitKey().toString());
        } else {
            data.addValue("UserUnitKey", null);
        }
        if (this.getUserUnitName() != null) {
            data.addValue("UserUnitName", this.getUserUnitName().toString());
        } else {
            data.addValue("UserUnitName", null);
        }
        // The four boolean flags are always written as "true" or "false", since primitives cannot
        // be null.
        data.addValue("BankUser", Boolean.toString(this.isBankUser()));
        data.addValue("CustomerUser", Boolean.toString(this.isCustomerUser()));
        data.addValue("InGracePeriod", Boolean.toString(this.isInGracePeriod()));
        data.addValue("PasswordExpired", Boolean.toString(this.isPasswordExpired()));
        return data;
    }

// From Data

	/**
     * {@inheritDoc}
     */    
    public TransferObject returnInstanceFromData(Data data) {
        // A record stamped with any other class name falls through to the RuntimeException at the
        // end of the method.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            BPHSecurityContextTO instance = new BPHSecurityContextTO();
            try { 
                if (data.getValue("AuthorisationClassKey") != null) {
                    // new Long(String) throws NumberFormatException for non-numeric text. Only
                    // KeyNotFoundException is caught, so that error leaves the method; the same
                    // holds for UserKey and UserUnitKey.
                    instance.setAuthorisationClassKey(new Long(data.getValue("AuthorisationClassKey")));
                }
            } catch (KeyNotFoundException e) { }
            try { 
                if (data.getValue("BankGroupId") != null) {
                    instance.setBankGroupId(new String(data.getValue("BankGroupId")));
                }
            } catch (KeyNotFoundException e) { }
            
            // Unlike the other fields, this read has no try around it, so a KeyNotFoundException
            // for a missing "LastPasswordChangeDate" key propagates to the caller instead of being
            // ignored.
            String LastPasswordChangeDateTm = data.getValue("LastPasswordChangeDate");
            // A null, empty or whitespace-only value explicitly sets the date to null. Otherwise
            // the text is taken as epoch milliseconds, so "1000" becomes a Date one second after
            // the epoch.
            if (LastPasswordChangeDateTm != null && !LastPasswordChangeDateTm.trim().equals("")) {
                Date LastPasswordChangeDateTime = new Date(Long.parseLong(LastPasswordChangeDateTm));
                instance.setLastPasswordChangeDate(LastPasswordChangeDateTime);
            } else {
                instance.setLastPasswordChangeDate(null);
            }
            try { 
                if (data.getValue("PersonId") != null) {
                    instance.setPersonId(new String(data.getValue("PersonId")));
                }
            } catch (KeyNotFoundException e) { }
            try { 
                if (data.getValue("PersonName") != null) {
                    instance.setPersonName(new String(data.getValue("PersonName")));
                }
            } catch (KeyNotFoundException e) { }
            try {               
                // returnAsData always writes this key, so a round trip succeeds. A stored null or
                // non-numeric value would make parseLong throw NumberFormatException, which is not
                // caught.
                instance.setRemainingGraceDays(Long.parseLong(data.getValue("RemainingGraceDays")));
            } catch (KeyNotFoundException e) {
            }
            try { 
                if (data.getValue("RemoteHost") != null) {
                    instance.setRemoteHost(new String(data.getValue("RemoteHost")));
                }
            } catch (KeyNotFoundException e) { }
            try { 
                if (data.getValue("SecuritySessionId") != null) {
                    instance.setSecuritySessionId(new String(data.getValue("SecuritySessionId")));
                }
            } catch (KeyNotFoundException e) { }
            try { 
                if (data.getValue("UserKey") != null) {
                    instance.setUserKey(new Long(data.getValue("UserKey")));
                }
            } catch (KeyNotFoundException e) { }
            try { 
                if (data.getValue("UserName") != null) {
                    instance.setUserName(new String(data.getValue("UserName")));
                }
            } catch (KeyNotFoundException e) { }
            try { 
                if (data.getValue("UserUnitKey") != null) {
                    instance.setUserUnitKey(new Long(data.getValue("UserUnitKey")));
                }
            } catch (KeyNotFoundException e) { }
            try { 
                if (data.getValue("UserUnitName") != null) {
                    instance.setUserUnitName(new String(data.getValue("UserUnitName")));
                }
            } catch (KeyNotFoundException e) { }
            
            try { 
                // Boolean.parseBoolean returns true only for "true" in any letter case, so a null
                // or unexpected value becomes false without an error; the three flags below behave
                // the same.
                instance.setBankUser(Boolean.parseBoolean(data.getValue("BankUser")));
            } catch (KeyNotFoundException e) {
            }

            try {
                instance.setCustomerUser(Boolean.parseBoolean(data.getValue("CustomerUser")));
            } catch (KeyNotFoundException e) {
            }
            
            try {
                instance.setInGracePeriod(Boolean.parseBoolean(data.getValue("InGracePeriod")));
            } catch (KeyNotFoundException e) {
            }

            try {
                instance.setPasswordExpired(Boolean.parseBoolean(data.getValue("PasswordExpired")));
            } catch (KeyNotFoundException e) {
            }

            return instance;
        }
        throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
    
	/**
	 * Boxed and String fields can be null and round-trip as null. The primitive fields below
	 * always hold a value.
	 */
	private Long authorisationClassKey;
	private String bankGroupId;
	/**
	 * These flags default to false, so an instance rebuilt from a record lacking their keys
	 * reports false for each.
	 */
	private boolean bankUser;
	private boolean customerUser;
	private boolean inGracePeriod;
	private Date lastPasswordChangeDate;
	private boolean passwordExpired;
	private String personId;
	private String personName;
	/**
	 * Defaults to 0 when never set or when its key is missing from the record.
	 */
	private long remainingGraceDays;
	private String remoteHost;
	private String securitySessionId;
	private Long userKey;
	private String userName;
	private Long userUnitKey;
	private String userUnitName;
	/**
	 * @return the authorisationClassKey
	 */
	public Long getAuthorisationClassKey() {
		return authorisationClassKey;
	}
	/**
	 * @param authorisationClassKey the authorisationClassKey to set
	 */
	public void setAuthorisationClassKey(Long authorisationClassKey) {
		this.authorisationClassKey = authorisationClassKey;
	}
	/**
	 * @return the bankGroupId
	 */
	public String getBankGroupId() {
		return bankGroupId;
	}
	/**
	 * @param bankGroupId the bankGroupId to set
	 */
	public void setBankGroupId(String bankGroupId) {
		this.bankGroupId = bankGroupId;
	}
	/**
	 * @return the bankUser
	 */
	public boolean isBankUser() {
		return bankUser;
	}
	/**
	 * @param bankUser the bankUser to set
	 */
	public void setBankUser(boolean bankUser) {
		this.bankUser = bankUser;
	}
	/**
	 * @return the customerUser
	 */
	public boolean isCustomerUser() {
		return customerUser;
	}
	/**
	 * @param customerUser the customerUser to set
	 */
	public void setCustomerUser(boolean customerUser) {
		this.customerUser = customerUser;
	}
	/**
	 * @return the inGracePeriod
	 */
	public boolean isInGracePeriod() {
		return inGracePeriod;
	}
	/**
	 * @param inGracePeriod the inGracePeriod to set
	 */
	public void setInGracePeriod(boolean inGracePeriod) {
		this.inGracePeriod = inGracePeriod;
	}
	/**
	 * @return the lastPasswordChangeDate
	 */
	public Date getLastPasswordChangeDate() {
		// Returns the stored Date object itself, so a caller changing it with setTime alters this
		// context too.
		return lastPasswordChangeDate;
	}
	/**
	 * @param lastPasswordChangeDate the lastPasswordChangeDate to set
	 */
	public void setLastPasswordChangeDate(Date lastPasswordChangeDate) {
		this.lastPasswordChangeDate = lastPasswordChangeDate;
	}
	/**
	 * @return the passwordExpired
	 */
	public boolean isPasswordExpired() {
		return passwordExpired;
	}
	/**
	 * @param passwordExpired the passwordExpired to set
	 */
	public void setPasswordExpired(boolean passwordExpired) {
		this.passwordExpired = passwordExpired;
	}
	/**
	 * @return the personId
	 */
	public String getPersonId() {
		return personId;
	}
	/**
	 * @param personId the personId to set
	 */
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	/**
	 * @return the personName
	 */
	public String getPersonName() {
		return personName;
	}
	/**
	 * @param personName the personName to set
	 */
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	/**
	 * @return the remainingGraceDays
	 */
	public long getRemainingGraceDays() {
		return remainingGraceDays;
	}
	/**
	 * @param remainingGraceDays the remainingGraceDays to set
	 */
	public void setRemainingGraceDays(long remainingGraceDays) {
		this.remainingGraceDays = remainingGraceDays;
	}
	/**
	 * @return the remoteHost
	 */
	public String getRemoteHost() {
		return remoteHost;
	}
	/**
	 * @param remoteHost the remoteHost to set
	 */
	public void setRemoteHost(String remoteHost) {
		this.remoteHost = remoteHost;
	}
	/**
	 * @return the securitySessionId
	 */
	public String getSecuritySessionId() {
		return securitySessionId;
	}
	/**
	 * @param securitySessionId the securitySessionId to set
	 */
	public void setSecuritySessionId(String securitySessionId) {
		this.securitySessionId = securitySessionId;
	}
	/**
	 * @return the userKey
	 */
	public Long getUserKey() {
		return userKey;
	}
	/**
	 * @param userKey the userKey to set
	 */
	public void setUserKey(Long userKey) {
		this.userKey = userKey;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the userUnitKey
	 */
	public Long getUserUnitKey() {
		return userUnitKey;
	}
	/**
	 * @param userUnitKey the userUnitKey to set
	 */
	public void setUserUnitKey(Long userUnitKey) {
		this.userUnitKey = userUnitKey;
	}
	/**
	 * @return the userUnitName
	 */
	public String getUserUnitName() {
		return userUnitName;
	}
	/**
	 * @param userUnitName the userUnitName to set
	 */
	public void setUserUnitName(String userUnitName) {
		this.userUnitName = userUnitName;
	}
}
