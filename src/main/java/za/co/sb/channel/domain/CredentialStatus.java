/*
 * Entity recording the current status of a person's credential: a state code, bank group, person
 * key, credential name and the same strong-auth, device and login-only flags as Credential. It
 * mirrors Credential but has no login timestamps and a different starting state. Identity is again
 * the entity key paired with the person key.
 */
package za.co.sb.channel.domain;

import com.jalremex.bph.domain.DomainEntityAdapter;
import com.jalremex.bph.domain.common.EntityParameter;
import com.jalremex.tanzanite.domain.interfaces.EntityNotStoredIn1StLevelCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This holds the current <code>State</code> of all <code>Credentials<code> that are used by a <code>Customer</code>.
 * <code>Credentials</code> might be a <code>Password</code> and <code>PinCode</code>
 */
public class CredentialStatus extends DomainEntityAdapter implements EntityNotStoredIn1StLevelCache {
	private static final long serialVersionUID = -2474866018165010308L;

	/**
	 * New instances start as TOBE ("T") rather than Credential's FIRST_ACCESS, including through
	 * the key-only constructor; only the two-argument constructor or setState overrides it.
	 */
	private String state = CredentialState.TOBE;
	private String bankGroupId;
	private Serializable personKey;
    private String credentialName;
	private int strongAuth;
    private boolean deviceRegistered;
    private boolean loginOnly;
	
	public CredentialStatus() {
	}

	public CredentialStatus(Serializable credentialKey) {
		super();
		this.entityKey = credentialKey;
	}
	
	public CredentialStatus(Serializable credentialKey, String state) {
		super();
		this.entityKey = credentialKey;
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Returns a new list on each call holding entityKey then personKey; personKey stays null until
	 * setPersonKey runs, because no constructor sets it.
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

	public Serializable getPersonKey() {
		return personKey;
	}

	public String getCredentialName() {
		return credentialName;
	}

	@Deprecated
	public void setCredentialName(String credentialName) {
		this.credentialName = credentialName;
	}

	@Deprecated
	public void setPersonKey(Serializable personKey) {
		this.personKey = personKey;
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
