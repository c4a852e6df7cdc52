/*
 * Moves an address between its five String fields and the generic Data form. returnAsData records
 * the class name and writes each field under a fixed key; returnInstanceFromData checks that name,
 * then reads the same keys into a new instance. The key strings in the two methods must stay
 * identical for values to survive a round trip. The object the methods are called on only supplies
 * its class name and is never changed.
 */
package za.co.sb.core.contact.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Address of a client, as held by {@link ContactDetailTO}: two address lines, the city, the postal
 * code and the country code.
 */
public class AddressTO implements TransferObject {

	private static final long serialVersionUID = 1L;

	private String addressLine1;
	private String addressLine2;
	private String city;
	private String postalCode;
	private String countryCode;

	/**
	 * Every field is written, a null one as a key holding null.
	 */
	public Data returnAsData() {
		Data data = new DataImpl();
		// Recorded so that the reading side can refuse Data written by a different class.
		data.setDTOClassName(this.getClass().getName());
		data.addValue("AddressLine1", getAddressLine1());
		data.addValue("AddressLine2", getAddressLine2());
		data.addValue("City", getCity());
		data.addValue("PostalCode", getPostalCode());
		data.addValue("CountryCode", getCountryCode());
		return data;
	}

	/**
	 * A missing key leaves its field null.
	 */
	public TransferObject returnInstanceFromData(Data data) {
		// A null data fails here with NullPointerException; a different class name fails with
		// RuntimeException before any field is read.
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			AddressTO instance = new AddressTO();
			instance.setAddressLine1(valueOf(data, "AddressLine1"));
			instance.setAddressLine2(valueOf(data, "AddressLine2"));
			instance.setCity(valueOf(data, "City"));
			instance.setPostalCode(valueOf(data, "PostalCode"));
			instance.setCountryCode(valueOf(data, "CountryCode"));
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
		}
	}

	/**
	 * Turns the checked KeyNotFoundException into null so one absent key does not stop the rest:
	 * Data lacking PostalCode still gives an address with the other four fields set.
	 */
	private static String valueOf(Data data, String key) {
		try {
			return data.getValue(key);
		} catch (KeyNotFoundException e) {
			return null;
		}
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

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
}
