package za.co.sb.channel.domain;

import com.jalremex.bph.domain.EntityComponentAdapter;

/**
 * In all business protocols a set of elements provides information for an
 * address. Typically, such an address is a postal address. The following
 * address types may be used: - Addr This is the most simple possible address,
 * which just contains a set of 6 address lines. - PstlAdr Address is based on
 * a fixed set of address elements. - StrdAdr Address is based on a flexible set
 * of address elements.
 * 
 */
public class Address extends EntityComponentAdapter
{

	/**
	 * Java serialization checks this id. Changing it makes instances serialized before the change
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -3117528308932656823L;

	// ------------------------------------------------------------------------
	// Members
	// ------------------------------------------------------------------------

	/**
	 * The address lines for the representation of an address.
	 */
	protected String	addressLine1 ;
	/**
	 * These five free-form lines sit beside the structured fields. Nothing in this class keeps the
	 * two sets consistent.
	 */
	protected String	addressLine2 ;
	protected String	addressLine3 ;
	protected String	addressLine4 ; 
	protected String	addressLine5 ;
    protected String	streetName ;
    protected String	buildingNumber ;
    protected String	postalCode;
    protected String	townName ;
    protected String	countrySubDivision;
    protected String	countryCode ;
    
    /**
     * region and subUrb have plain accessors at the end of the class. The property name is
     * "subUrb" with that exact capitalisation, as the bean accessors derive it.
     */
    protected	String	region;
    
     protected	String	subUrb;

	// ------------------------------------------------------------------------
	// Methods
	// ------------------------------------------------------------------------
	
		/**
		 * Getter for addressLine1.
		 * 
		 * @return addressLine1
		 */
	    public String getAddressLine1()
	    {
			// All fields start as null, and each getter returns its field exactly as stored.
			return	addressLine1;
		}
		
	    /**
		 * Getter for addressLine2.
		 * 
		 * @return addressLine2
		 */
		public String getAddressLine2()
		{
			return	addressLine2;
		}
		
		/**
		 * Getter for addressLine3.
		 * 
		 * @return addressLine3
		 */
		public String getAddressLine3()
		{
			return	addressLine3;
		}
		
		/**
		 * Getter for addressLine4.
		 * 
		 * @return addressLine4
		 */
		public String getAddressLine4()
		{
			return	addressLine4;
		}
		
		/**
		 * Getter for addressLine5.
		 * 
		 * @return addressLine5
		 */
		public String getAddressLine5()
		{
			return	addressLine5;
		}
	    
		/**
		 * Getter for buildingNumber.
		 * 
		 * @return buildingNumber
		 */
		public String getBuildingNumber()
		{
			return	buildingNumber;
		}
	    
	    /**
		 * Getter for countryCode.
		 * 
		 * @return countryCode
		 */
		public String getCountryCode()
		{
			return	countryCode;
		}
		
		/**
		 * Getter for countrySubDivision.
		 * 
		 * @return countrySubDivision
		 */
		public String getCountrySubDivision()
		{
			return	countrySubDivision;
		}
	    
	    /**
		 * Getter for postalCode.
		 * 
		 * @return postalCode
		 */
		public String getPostalCode()
		{
			return	postalCode;
		}
		
		/**
		 * Getter for streetName.
		 * 
		 * @return streetName
		 */
		public String getStreetName()
		{
			return	streetName;
		}
		
		/**
		 * Getter for townName.
		 * 
		 * @return townName
		 */
		public String getTownName()
		{
			return	townName;
		}
	    
		/**
		 * Set addressLine1.
		 * 
		 * @param	value
		 * 			addressLine1 value
		 */
		public void setAddressLine1(final String value)
		{
			// Setters store values as given, with no trimming, length check or null check. Because
			// the fields are protected, subclasses can also bypass the setters entirely.
			this.addressLine1 = value;
		}
		
		/**
		 * Set addressLine2.
		 * 
		 * @param	value
		 * 			addressLine2 value
		 */
		public void setAddressLine2(final String value)
		{
			this.addressLine2 = value;
		}
		
		/**
		 * Set addressLine3.
		 * 
		 * @param	value
		 * 			addressLine3 value
		 */
		public void setAddressLine3(final String value)
		{
			this.addressLine3 = value;
		}
		
		/**
		 * Set addressLine4.
		 * 
		 * @param	value
		 * 			addressLine4 value
		 */
		public void setAddressLine4(final String value)
		{
			this.addressLine4 = value;
		}
		
		/**
		 * Set addressLine5.
		 * 
		 * @param	value
		 * 			addressLine5 value
		 */
		public void setAddressLine5(final String value)
		{
			this.addressLine5 = value;
		}
		
		/**
		 * Set buildingNumber.
		 * 
		 * @param	value
		 * 			buildingNumber value
		 */
		public void setBuildingNumber(final String value)
		{
			this.buildingNumber = value;
		}
	    
		/**
		 * Set countryCode.
		 * 
		 * @param	value
		 * 			countryCode value
		 */
		public void setCountryCode(final String value)
		{
			this.countryCode = value;
		}
		
		/**
		 * Set countrySubDivision.
		 * 
		 * @param	value
		 * 			countrySubDivision value
		 */
		public void setCountrySubDivision(final String value)
		{
			this.countrySubDivision = value;
		}
		
		/**
		 * Set postalCode.
		 * 
		 * @param	value
		 * 			postalCode value
		 */
		public void setPostalCode(final String value)
		{
			this.postalCode = value;
		}
		
		/**
		 * Set streetName.
		 * 
		 * @param	value
		 * 			streetName value
		 */
		public void setStreetName(final String value)
		{
			this.streetName = value;
		}
		
		/**
		 * Set townName.
		 * 
		 * @param	value
		 * 			townName value
		 */
		public void setTownName(final String value)
		{
			this.townName = value;
		}

		public String getRegion() {
			return region;
		}

		public void setRegion(String region) {
			this.region = region;
		}

		public String getSubUrb() {
			return subUrb;
		}

		public void setSubUrb(String subUrb) {
			this.subUrb = subUrb;
		}
		
    }
