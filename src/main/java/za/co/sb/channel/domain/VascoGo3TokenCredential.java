/*
 * Credential subclass for a VASCOGO3 token. Every constructor stamps the credential name VASCOGO3,
 * the key Person uses in PASSWORD_RESET_STATES and in getCredential, while
 * Person.findVascoGo3TokenCredential finds it by exact class. It holds counters for errors,
 * resyncs and backup use and extension, a backup expiry time, an optional reason code, token data,
 * a serial number and a device id. The counters, expiry, token data and serial number have
 * deprecated setters. reasonCode and deviceId have plain setters and are set by no constructor.
 */
package za.co.sb.channel.domain;

import java.sql.Timestamp;

/**
 * Description: It contains all vasco credential, constructor and their getter setter.
 */
public class VascoGo3TokenCredential extends Credential {

    /**
     * Every constructor stores this as the credential name. Person's reset table uses the same
     * constant as its key, so changing it moves both sides together.
     */
    public static final String CREDENTIAL_TYPE = "VASCOGO3";

    private static final long serialVersionUID = 7332187411765184117L;

    private long errorCounter;
    private long resyncCounter;
    private long backupUseCounter;
    private Timestamp backupExpiryDate;
    private long backupExtensionCounter;
    /**
     * A boxed Long, so unlike the counters it stays null until set.
     */
    private Long reasonCode;
    private String tokenData;
    private String serialNumber;
    private String deviceId;

    /**
     * Leaves every counter at 0 and reasonCode, tokenData, serialNumber, deviceId and
     * backupExpiryDate null.
     */
    public VascoGo3TokenCredential() {
        super();
        setCredentialName(CREDENTIAL_TYPE);
    }

    public VascoGo3TokenCredential(String state,
                                   long errorCounter, long resyncCounter,
                                   long backupUseCounter, long backupExtensionCounter,
                                   Timestamp backupExpiryDate) {
        // state is handed to the Credential constructor. setCredentialName runs afterwards, so the
        // name is VASCOGO3 whatever that constructor sets.
        super(state);
        this.errorCounter = errorCounter;
        this.resyncCounter = resyncCounter;
        this.backupUseCounter = backupUseCounter;
        this.backupExtensionCounter = backupExtensionCounter;
        this.backupExpiryDate = backupExpiryDate;
        setCredentialName(CREDENTIAL_TYPE);
    }

    /**
     * Same as the six-argument constructor plus the serial number; tokenData, deviceId and
     * reasonCode are still left null.
     */
    public VascoGo3TokenCredential(String state,
                                   long errorCounter, long resyncCounter,
                                   long backupUseCounter, long backupExtensionCounter,
                                   Timestamp backupExpiryDate, String serialNumber) {
        super(state);
        this.errorCounter = errorCounter;
        this.resyncCounter = resyncCounter;
        this.backupUseCounter = backupUseCounter;
        this.backupExtensionCounter = backupExtensionCounter;
        this.backupExpiryDate = backupExpiryDate;
        setCredentialName(CREDENTIAL_TYPE);
        this.serialNumber = serialNumber;
    }

    public Timestamp getBackupExpiryDate() {
        return backupExpiryDate;
    }

    @Deprecated
    public void setBackupExpiryDate(Timestamp backupExpiryTimestamp) {
        this.backupExpiryDate = backupExpiryTimestamp;
    }

    public long getBackupExtensionCounter() {
        return backupExtensionCounter;
    }

    @Deprecated
    public void setBackupExtensionCounter(long backupExtensionCounter) {
        this.backupExtensionCounter = backupExtensionCounter;
    }

    public long getBackupUseCounter() {
        return backupUseCounter;
    }

    @Deprecated
    public void setBackupUseCounter(long backupUseCounter) {
        this.backupUseCounter = backupUseCounter;
    }

    public long getErrorCounter() {
        return errorCounter;
    }

    @Deprecated
    public void setErrorCounter(long errorCounter) {
        this.errorCounter = errorCounter;
    }

    public Long getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(Long reasonCode) {
        this.reasonCode = reasonCode;
    }

    public long getResyncCounter() {
        return resyncCounter;
    }

    @Deprecated
    public void setResyncCounter(long resyncCounter) {
        this.resyncCounter = resyncCounter;
    }

    public String getTokenData() {
        return tokenData;
    }

    @Deprecated
    public void setTokenData(String tokenData) {
        this.tokenData = tokenData;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Deprecated
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
