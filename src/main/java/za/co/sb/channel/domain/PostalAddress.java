/*
 * Holds a postal address as six separate strings: two address lines, city, post code, state and
 * country code. Person keeps one in its postalAddress field, apart from its Address. No method
 * validates or normalises a value, so any field may be null or empty and callers must check before
 * use.
 */
package za.co.sb.channel.domain;

import com.jalremex.bph.domain.EntityComponentAdapter;

/**
 * Postal address information.
 */
public class PostalAddress extends EntityComponentAdapter {

    private static final long serialVersionUID = -1667138441842444994L;

    /**
     * There is no constructor that takes values, so a new instance has every field null until its
     * setter is called.
     */
    private String postalAddressLine1;
    private String postalAddressLine2;
    private String postalAddressCity;
    private String postalAddressPostCode;
    private String postalAddressState;
    private String postalAddressCountryCode;

    public String getPostalAddressCity() {
        return postalAddressCity;
    }

    public void setPostalAddressCity(String postalAddressCity) {
        this.postalAddressCity = postalAddressCity;
    }

    public String getPostalAddressCountryCode() {
        return postalAddressCountryCode;
    }

    public void setPostalAddressCountryCode(String postalAddressCountryCode) {
        this.postalAddressCountryCode = postalAddressCountryCode;
    }

    public String getPostalAddressLine1() {
        return postalAddressLine1;
    }

    public void setPostalAddressLine1(String postalAddressLine1) {
        this.postalAddressLine1 = postalAddressLine1;
    }

    public String getPostalAddressLine2() {
        return postalAddressLine2;
    }

    public void setPostalAddressLine2(String postalAddressLine2) {
        this.postalAddressLine2 = postalAddressLine2;
    }

    public String getPostalAddressPostCode() {
        return postalAddressPostCode;
    }

    public void setPostalAddressPostCode(String postalAddressPostCode) {
        this.postalAddressPostCode = postalAddressPostCode;
    }

    public String getPostalAddressState() {
        return postalAddressState;
    }

    public void setPostalAddressState(String postalAddressState) {
        this.postalAddressState = postalAddressState;
    }
}
