/*
 * Holds three strings, identificationTypeKey, identificationType and bankGroupId, and converts
 * them to and from flat Data values of matching names. returnAsData writes every field, null
 * included. returnInstanceFromData checks the Data's class name, then copies each non-null value
 * into a new instance.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class IdentificationTypeTO implements TransferObject {
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";
		
		// IdentificationTypeKey: identificationTypeKey
		if (getIdentificationTypeKey() != null) {
		 // toString on a String returns the same text, so a non-null field is written unchanged,
		 // and a null field is written as null.
		 data.addValue("IdentificationTypeKey", getIdentificationTypeKey().toString());
		} else {
		 data.addValue("IdentificationTypeKey", null);
		}
		
		// IdentificationType: identificationType
		if (getIdentificationType() != null) {
		 data.addValue("IdentificationType", getIdentificationType().toString());
		} else {
		 data.addValue("IdentificationType", null);
		}
		
		// BankGroupId: bankGroupId
		if (getBankGroupId() != null) {
		 data.addValue("BankGroupId", getBankGroupId().toString());
		} else {
		 data.addValue("BankGroupId", null);
		}

		return data;
	}

	public TransferObject returnInstanceFromData(Data data) {
		if (!this.getClass().getName().equals(data.getDTOClassName()))
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		IdentificationTypeTO instance = new IdentificationTypeTO();
		
		// IdentificationTypeKey as String
		try {
			// Each field is read in its own try, so a missing key skips only that field.
			if (data.getValue("IdentificationTypeKey") != null)
				instance.setIdentificationTypeKey(new String(data.getValue("IdentificationTypeKey")));
		} catch (KeyNotFoundException e) {
		}
		
		// IdentificationType as String
		try {
			if (data.getValue("IdentificationType") != null)
				instance.setIdentificationType(new String(data.getValue("IdentificationType")));
		} catch (KeyNotFoundException e) {
		}
		
		// BankGroupId as String
		try {
			if (data.getValue("BankGroupId") != null)
				instance.setBankGroupId(new String(data.getValue("BankGroupId")));
		} catch (KeyNotFoundException e) {
		}

		return instance;
	}
	
	/**
	 * Fields start as empty strings rather than null, and a value that is absent or null in the
	 * Data is never copied. A field set to null and written out therefore comes back as an empty
	 * string.
	 */
	private String identificationTypeKey="";
	private String identificationType="";
	private String bankGroupId="";
	
	public IdentificationTypeTO() {
		super();
	}
	
	public String getIdentificationTypeKey() {
		return identificationTypeKey;
	}

	public void setIdentificationTypeKey(String identificationTypeKey) {
		this.identificationTypeKey = identificationTypeKey;
	}

	public String getIdentificationType() {
		return identificationType;
	}

	public void setIdentificationType(String identificationType) {
		this.identificationType = identificationType;
	}

	public String getBankGroupId() {
		return bankGroupId;
	}

	public void setBankGroupId(String bankGroupId) {
		this.bankGroupId = bankGroupId;
	}
	
}
