/*
 * Value object describing one credential's name, its one-letter state code and a StrongAuthState,
 * with the state codes defined as string constants. Equality, hashing and the text form all use
 * those same three fields, so two instances match as map keys or set members when all three
 * compare equal. Changing a field through a setter after insertion alters the hash. The constants
 * are also the codes held in the state fields of Credential and CredentialStatus.
 */
package za.co.sb.channel.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class CredentialState implements Serializable {

    private static final long serialVersionUID = 2L;
    /**
     * Default state given to a Credential when no state is passed in.
     */
    public static final String FIRST_ACCESS = "F";
    public static final String PRE_ACTIVATION = "P";

    public static final String ACTIVE = "A";

    /*
     * Either a password or Pin Code was used a number of times that is equal to what was configured for X-Number of tries
     */
    public static final String LOCKED = "L";

    /*
     * When a credential is set here, the credential will become active the next time the customer uses the credential. This is relevant for scheduled reset of
     * credentials i.e. resetting the password
     */
    public static final String TOBE = "T";

    public static final String TOKEN_BACKUP_RE_ISSUE = "B";

    public static final String TOKEN_RESYNC = "R";

    public static final String TOKEN_BACKUP_TEMP = "M";

    private String credentialName;
    private String credentialStateValue;
    private StrongAuthState strongAuthState;

    public CredentialState() {

    }

    /**
     * Unlike the no-argument constructor, which leaves strongAuthState null, every constructor
     * with arguments builds a StrongAuthState, so equals and toString then compare and print a
     * real object.
     */
    public CredentialState(String credentialType, String credentialState) {
        this.credentialName = credentialType;
        this.credentialStateValue = credentialState;
        // Defaults strong auth to off, device not registered and not login-only.
        this.strongAuthState = new StrongAuthState(StrongAuthState.STRONG_AUTH_OFF, false, false);
    }


    public CredentialState(String credentialName, String credentialStateValue, int strongAuth, boolean deviceRegistered) {
        this.credentialName = credentialName;
        this.credentialStateValue = credentialStateValue;
        this.strongAuthState = new StrongAuthState(strongAuth, deviceRegistered);
    }

    public CredentialState(String credentialName, String credentialStateValue, int strongAuth, boolean deviceRegistered, boolean loginOnly) {
        this.credentialName = credentialName;
        this.credentialStateValue = credentialStateValue;
        this.strongAuthState = new StrongAuthState(strongAuth, deviceRegistered, loginOnly);
    }

    public String getCredentialName() {
        return credentialName;
    }

    public void setCredentialName(String credentialType) {
        this.credentialName = credentialType;
    }

    public String getCredentialState() {
        return credentialStateValue;
    }

    public void setCredentialState(String credentialState) {
        this.credentialStateValue = credentialState;
    }

    public StrongAuthState getStrongAuthState() {
        return strongAuthState;
    }

    public void setStrongAuthState(StrongAuthState strongAuthState) {
        this.strongAuthState = strongAuthState;
    }


    /**
     * Hashes the same three fields that equals compares, in the same order, so equal objects get
     * equal hashes; HashCodeBuilder accepts null fields.
     */
    @Override
    public int hashCode() {

        HashCodeBuilder hcb = new HashCodeBuilder();

        hcb.append(credentialName);
        hcb.append(credentialStateValue);
        hcb.append(strongAuthState);

        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {

        // Because of instanceof, a subclass instance can compare equal to a plain CredentialState
        // that carries the same three values.
        if (obj == null || !(obj instanceof CredentialState)) {
            return false;
        }

        CredentialState testObj = (CredentialState) obj;
        EqualsBuilder eqb = new EqualsBuilder();

        eqb.append(credentialName, testObj.getCredentialName());
        eqb.append(credentialStateValue, testObj.getCredentialState());
        eqb.append(strongAuthState, testObj.getStrongAuthState());

        return eqb.isEquals();
    }

    @Override
    public String toString() {
        // A null name or state prints as "NULL", while a null strongAuthState prints as "null"
        // through string concatenation. For name "PASSWORD" and state "A" the text is
        // "PASSWORD:A:" followed by the StrongAuthState's own toString.
        return (credentialName == null ? "NULL" : credentialName) +
                ":" + (credentialStateValue == null ? "NULL" : credentialStateValue) +
                ":" + strongAuthState;
    }
}
