package za.co.sb.core.contact.to;

import java.util.Locale;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Container of client contact details.  Inclusive of address and contact person informations.
 */
public class ContactDetailTO implements TransferObject {
	/**
	 * Field containing name of contactPerson.
	 */
	private String contactPerson;

	/**
	 * Field containing phone number of contactPerson.
	 */
	private String phone;

	/**
	 * Field containing fax number of contactPerson.
	 */
	private String fax;

	/**
	 * Field containing email address of contactPerson.
	 */
	private String email;

	/**
	 * Field containing tax details of client company according to the location.
	 */
	private String companyTaxNumber;

	/**
	 * Field containing VAT number of client company according to the location.
	 */
	private String companyVATNumber;

	/**
	 * Field containing value of reference currency value.
	 */
	private String referenceCurrency;

	/**
	 * Field containing value of system language.
	 * Reference: java.util.Locale
	 */
    private Locale language;

	/**
	 * Field containing address of client. May refer to AddressTO.
	 */
	private AddressTO contactAddress;

	/**
	 * Default method for creating a data object containing state of class.
	 */
	public Data returnAsData() {
		// The class name is stored so returnInstanceFromData can refuse data written by a
		// different class.
		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		String currentKey = "";

		// A null field is still written as a key holding null, so the reader finds the key and
		// leaves that field null.
		if (this.getContactPerson() != null) {
			data.addValue("ContactPerson", this.getContactPerson().toString());
		} else {
			data.addValue("ContactPerson", null);
		}
		if (this.getPhone() != null) {
			data.addValue("Phone", this.getPhone().toString());
		} else {
			data.addValue("Phone", null);
		}
		if (this.getFax() != null) {
			data.addValue("Fax", this.getFax().toString());
		} else {
			data.addValue("Fax", null);
		}
		if (this.getEmail() != null) {
			data.addValue("Email", this.getEmail().toString());
		} else {
			data.addValue("Email", null);
		}
		if (this.getCompanyTaxNumber() != null) {
			data.addValue("CompanyTaxNumber", this.getCompanyTaxNumber().toString());
		} else {
			data.addValue("CompanyTaxNumber", null);
		}
		if (this.getCompanyVATNumber() != null) {
			data.addValue("CompanyVATNumber", this.getCompanyVATNumber().toString());
		} else {
			data.addValue("CompanyVATNumber", null);
		}
		if (this.getReferenceCurrency() != null) {
			data.addValue("ReferenceCurrency", this.getReferenceCurrency().toString());
		} else {
			data.addValue("ReferenceCurrency", null);
		}
		if (this.getLanguage() != null) {
			// The locale is flattened to language, underscore and country. For example,
			// Locale("en", "ZA") becomes "en_ZA".
			data.addValue("Language", this.getLanguage().getLanguage()+"_"+this.getLanguage().getCountry());
		} else {
			data.addValue("Language", null);
		}
		// An absent address adds no child. On reading, the missing "ContactAddress" key leaves the
		// address null.
		if (this.getContactAddress() != null) {
			try {
				data.addChild("ContactAddress", TransferObjectUtil.returnAsData(this.getContactAddress()));
			} catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}
		return data;
	}

	/**
	 * Default method for creating a instance of class from a data object containing the state for the class.
	 * @param data - data object containing state values for the class
     * @throws RuntimeException - thrown if the the class name returned by data is not the class being called
	 * @return instance of class
	 */
	public TransferObject returnInstanceFromData(Data data) {
		// This is an exact name match, so data written by a subclass is rejected with a
		// RuntimeException.
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			ContactDetailTO instance = new ContactDetailTO();
			try {
				// A missing key throws KeyNotFoundException, which is swallowed. A missing key and
				// a stored null both leave the field unset.
				if (data.getValue("ContactPerson") != null) {
					instance.setContactPerson(new String(data.getValue("ContactPerson")));
				}
			} catch (KeyNotFoundException e) {}
			try {
				if (data.getValue("Phone") != null) {
					instance.setPhone(new String(data.getValue("Phone")));
				}
			} catch (KeyNotFoundException e) {}
			try {
				if (data.getValue("Fax") != null) {
					instance.setFax(new String(data.getValue("Fax")));
				}
			} catch (KeyNotFoundException e) {}
			try {
				if (data.getValue("Email") != null) {
					instance.setEmail(new String(data.getValue("Email")));
				}
			} catch (KeyNotFoundException e) {}
			try {
				if (data.getValue("CompanyTaxNumber") != null) {
					instance.setCompanyTaxNumber(new String(data.getValue("CompanyTaxNumber")));
				}
			} catch (KeyNotFoundException e) {}
			try {
				if (data.getValue("CompanyVATNumber") != null) {
					instance.setCompanyVATNumber(new String(data.getValue("CompanyVATNumber")));
				}
			} catch (KeyNotFoundException e) {}
			try {
				if (data.getValue("ReferenceCurrency") != null) {
					instance.setReferenceCurrency(new String(data.getValue("ReferenceCurrency")));
				}
			} catch (KeyNotFoundException e) {}
			try {
				if (data.getValue("Language") != null) {
					// The language and country are split at the underscore written by returnAsData,
					// so codes of any length and an empty country are read back. For example,
					// "en_" becomes a locale with no country.
					String languageValue = data.getValue("Language");
					int separator = languageValue.indexOf('_');
					instance.setLanguage(new Locale(languageValue.substring(0, separator), languageValue.substring(separator + 1)));
				}
			} catch (KeyNotFoundException | IndexOutOfBoundsException e) {}
			try {
				// The class is loaded without running its static initialisers, and only becomes an
				// instance after it is shown to be an AddressTO. The named class needs an
				// accessible no-argument constructor.
				Class contactAddressClass = Class.forName(data.getChild("ContactAddress").getDTOClassName(), false, ContactDetailTO.class.getClassLoader());
				if (!AddressTO.class.isAssignableFrom(contactAddressClass)) {
					throw new RuntimeException("DTO Name is not an address class - "+contactAddressClass.getName());
				}
				TransferObject contactAddressTO = (TransferObject)contactAddressClass.newInstance();
				instance.setContactAddress((AddressTO)TransferObjectUtil.returnInstanceFromData(contactAddressTO, data.getChild("ContactAddress")));
			} catch (ClassNotFoundException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (InstantiationException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (IllegalAccessException ex) {
				System.err.println(ex.getMessage());
				throw new RuntimeException(ex);
			} catch (KeyNotFoundException e) {}
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
		}
	}

	public String getCompanyTaxNumber() {
		return companyTaxNumber;
	}

	public void setCompanyTaxNumber(String companyTaxNumber) {
		this.companyTaxNumber = companyTaxNumber;
	}

    public String getCompanyVATNumber() {
		return companyVATNumber;
	}

    public void setCompanyVATNumber(String companyVATNumber) {
		this.companyVATNumber = companyVATNumber;
	}

    public AddressTO getContactAddress() {
		return contactAddress;
	}

    public void setContactAddress(AddressTO contactAddress) {
		this.contactAddress = contactAddress;
	}

    public String getContactPerson() {
		return contactPerson;
	}

    public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

    public String getEmail() {
		return email;
	}

    public void setEmail(String email) {
		this.email = email;
	}

    public String getFax() {
		return fax;
	}

    public void setFax(String fax) {
		this.fax = fax;
	}

    public Locale getLanguage() {
		return language;
	}

    public void setLanguage(Locale language) {
		this.language = language;
	}

    public String getPhone() {
		return phone;
	}

    public void setPhone(String phone) {
		this.phone = phone;
	}

    public String getReferenceCurrency() {
		return referenceCurrency;
	}

    public void setReferenceCurrency(String referenceCurrency) {
		this.referenceCurrency = referenceCurrency;
	}

}
