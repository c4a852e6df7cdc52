/*
 * Carries the same counters, backup expiry, token data and serial number as
 * VascoGo3TokenCredential, plus the id of a compromised device, as a CredentialStatus subtype.
 * Unlike the credential class, every field here has a plain, non-deprecated setter. Only the
 * implicit default constructor exists, so all values arrive through setters and start at 0 or
 * null. There is no reasonCode field and nothing here sets a credential name.
 */
package za.co.sb.channel.domain;

import java.sql.Timestamp;

public class VascoGo3TokenCredentialStatus extends CredentialStatus {

    private static final long serialVersionUID = 7332187411765184117L;

    private long errorCounter;
    private long resyncCounter;
    private long backupUseCounter;
    private long backupExtensionCounter;
    private Timestamp backupExpiryDate;
    private String tokenData;
    private String serialNumber;
    /**
     * The credential class has a deviceId field instead, and nothing in this class ties the two
     * together.
     */
    private String compromisedDeviceId;

    public long getBackupExtensionCounter() {
        return backupExtensionCounter;
    }

    public void setBackupExtensionCounter(long backupExtensionCounter) {
        this.backupExtensionCounter = backupExtensionCounter;
    }

    public long getBackupUseCounter() {
        return backupUseCounter;
    }

    public void setBackupUseCounter(long backupUseCounter) {
        this.backupUseCounter = backupUseCounter;
    }

    public long getErrorCounter() {
        return errorCounter;
    }

    public void setErrorCounter(long errorCounter) {
        this.errorCounter = errorCounter;
    }

    public long getResyncCounter() {
        return resyncCounter;
    }

    public void setResyncCounter(long resyncCounter) {
        this.resyncCounter = resyncCounter;
    }

    public Timestamp getBackupExpiryDate() {
        return backupExpiryDate;
    }

    public void setBackupExpiryDate(Timestamp backupExpiryDate) {
        this.backupExpiryDate = backupExpiryDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTokenData() {
        return tokenData;
    }

    public void setTokenData(String tokenData) {
        this.tokenData = tokenData;
    }

    public String getCompromisedDeviceId() {
        return compromisedDeviceId;
    }

    public void setCompromisedDeviceId(String compromisedDeviceId) {
        this.compromisedDeviceId = compromisedDeviceId;
    }

    /*
     * @see java.lang.Object#equals(Object object)
     */
    @Override
    public boolean equals(Object object) {
        // Equality and hash code are handed straight to CredentialStatus; this class adds no
        // comparison of its own fields.
        return super.equals(object);

    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        return super.hashCode();
    }

}
