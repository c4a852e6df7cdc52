/*
 * Value object describing a strong-authentication setting: a mode number, whether a device is
 * registered, and whether strong authentication is limited to login and logout. The three int
 * constants name the expected modes, but the constructors and setter accept any int. equals
 * compares all three fields, while hashCode mixes only the mode and the device flag, which still
 * gives equal objects equal hash codes.
 */
package za.co.sb.channel.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class StrongAuthState implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Mode values for strongAuth: off, on with the VASCOGO3 token, and fully on. The default
     * constructor leaves strongAuth at 0, which is STRONG_AUTH_OFF.
     */
    public static final int STRONG_AUTH_OFF = 0;
    public static final int STRONG_AUTH_VASCOGO3_ON = 1;
    public static final int STRONG_AUTH_ON = 2;

    /** strong authentication mode */
    private int strongAuth;

    /** device registration state */
    private boolean deviceRegistered;

    /**
     * Should strong authentication be used for anything but login/logout purposes
     */
    private boolean loginOnly;

    /**
     * public default constructor
     */
    public StrongAuthState() {
    }

    /**
     * loginOnly stays false with this constructor.
     */
    public StrongAuthState(int strongAuth, boolean deviceRegistered) {
        this.strongAuth = strongAuth;
        this.deviceRegistered = deviceRegistered;
    }

    public StrongAuthState(int strongAuth, boolean deviceRegistered, boolean loginOnly) {
        this.strongAuth = strongAuth;
        this.deviceRegistered = deviceRegistered;
        this.loginOnly = loginOnly;
    }

    public int getStrongAuth() {
        return strongAuth;
    }

    public void setStrongAuth(int strongAuth) {
        this.strongAuth = strongAuth;
    }

    public boolean isDeviceRegistered() {
        return deviceRegistered;
    }

    public void setDeviceRegistered(boolean deviceRegistered) {
        this.deviceRegistered = deviceRegistered;
    }

    public boolean isLoginOnly() {
        return loginOnly;
    }

    public void setLoginOnly(boolean loginOnly) {
        this.loginOnly = loginOnly;
    }

    /*
    * @see java.lang.Object#hashCode()
    */
    @Override
    public int hashCode() {
        // loginOnly is left out, so (2, true, false) and (2, true, true) get the same hash yet are
        // not equal. That is allowed, because only equal objects must share a hash.
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(this.strongAuth);
        builder.append(this.deviceRegistered);

        return builder.toHashCode();
    }

    /**
     * @param other object to compare with
     * @return <code>true</code> if objects are equal, otherwise <code>false</code>
     */
    @Override
    public boolean equals(Object other) {
        // Any subclass instance passes this check, and its fields are compared just like those of
        // a plain instance.
        if ((other == null) || !(other instanceof StrongAuthState)) {
            return false;
        }

        // not null and instance of
        StrongAuthState obj = (StrongAuthState) other;

        EqualsBuilder builder = new EqualsBuilder();

        builder.append(this.strongAuth, obj.strongAuth);
        builder.append(this.deviceRegistered, obj.deviceRegistered);
        builder.append(this.loginOnly, obj.loginOnly);

        return builder.isEquals();
    }

    /**
     * @return the java object like a string.
     */
    @Override
    public String toString() {
        return "StrongAuthState [strongAuth=" + strongAuth + ", deviceRegistered=" + deviceRegistered + ", loginOnly=" + loginOnly + "]";
    }
}
