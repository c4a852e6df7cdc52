/*
 * Entity holding one customer's credential record: a one-letter state code from CredentialState,
 * the owning person key, the credential name, the bank group, the last two login times and the
 * strong-auth flags. Apart from the state default and the identifier list built by
 * getUniqueIdentifier, every member is a plain field accessor, so any rule about how these values
 * change lives in the callers. Subclasses such as PasswordCredential set the credential name in
 * each of their constructors.
 */
package za.co.sb.channel.domain;

import com.jalremex.bph.domain.DomainEntityAdapter;
import com.jalremex.bph.domain.common.EntityParameter;
import com.jalremex.tanzanite.domain.interfaces.EntityNotStoredIn1StLevelCache;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * This holds the current <code>State</code> of all <code>Credentials<code> that are used by a <code>Customer</code>.
 * <code>Credentials</code> might be a <code>Password</code> and <code>PinCode</code>
 */
public class Credential extends DomainEntityAdapter implements EntityNotStoredIn1StLevelCache {
    private static final long serialVersionUID = -2474866018165010308L;

    /**
     * Starts as FIRST_ACCESS ("F") unless a state-taking constructor replaces it; CredentialStatus
     * starts as TOBE instead.
     */
    private String state = CredentialState.FIRST_ACCESS;
    private Serializable personKey;

    private String credentialName;


    private String bankGroupId;

    private Timestamp lastLoginTime;

    private Timestamp prevLoginTime;
    /**
     * Plain int with no range check here; CredentialState passes the same three values (strong
     * auth, device registered, login only) to StrongAuthState.
     */
    private int strongAuth;
    private boolean deviceRegistered;
    private boolean loginOnly;

    public Credential() {
    }

    public Credential(Serializable credentialKey, String state) {
        super();
        // entityKey is the inherited key field, written directly because no setter on this class
        // takes it.
        this.entityKey = credentialKey;
        this.state = state;
    }


    public Credential(String state) {
        super();
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    /**
     * Is no longer used
     * 
     * @param state
     */
    @Deprecated
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Builds a fresh two-entry list on each call, entityKey then personKey, so a record is
     * identified by both keys together; either value is null if it has not been set yet.
     */
    public List<EntityParameter> getUniqueIdentifier() {
        List<EntityParameter> list = new ArrayList<EntityParameter>();
        list.add(new EntityParameter("entityKey", getEntityKey()));
        list.add(new EntityParameter("personKey", getPersonKey()));

        return list;
    }

    public String getBankGroupId() {
        return bankGroupId;
    }

    public void setBankGroupId(String bankGroupId) {
        this.bankGroupId = bankGroupId;
    }

    public Timestamp getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Timestamp lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Timestamp getPrevLoginTime() {
        return prevLoginTime;
    }

    public void setPrevLoginTime(Timestamp prevLoginTime) {
        this.prevLoginTime = prevLoginTime;
    }

    public Serializable getPersonKey() {
        return personKey;
    }

    public void setPersonKey(Serializable personKey) {
        this.personKey = personKey;
    }

    public String getCredentialName() {
        return credentialName;
    }

    public void setCredentialName(String credentialName) {
        this.credentialName = credentialName;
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

}
