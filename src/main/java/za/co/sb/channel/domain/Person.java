/*
 * Models a person in the channel domain: identity, contact and address details, communication
 * preferences, compliance and KYC fields, and a collection of Credential objects. Most members are
 * plain accessors. The logic sits in the credential finders and in isPasswordResetPermitted, which
 * combines the passwordResetAllowed flag, the inherited authoriseStatus with the suspended flag,
 * the contact details and the credential states. The static PASSWORD_RESET_STATES table is built
 * once in the static initialiser. It fixes which credential names a reset needs and which states
 * each may be in, and its size becomes MIN_CREDENTIALS_SIZE.
 */
package za.co.sb.channel.domain;

import com.jalremex.bph.domain.DomainEntity;
import com.jalremex.bph.domain.DomainEntityAdapter;
import com.jalremex.bph.domain.Suspendable;
import com.jalremex.bph.domain.common.EntityParameter;
import com.jalremex.tanzanite.domain.interfaces.EntityNotStoredIn1StLevelCache;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import za.co.sb.dataaccess.ParameterUtils;

public class Person extends DomainEntityAdapter implements DomainEntity, Suspendable, EntityNotStoredIn1StLevelCache {

    /**
     * Maps a credential name to the states that let it count towards a password reset. Only
     * isPasswordResetCredentials reads it, and both the map and its sets are unmodifiable once the
     * static block has run.
     */
    private static final Map<String, Set<String>> PASSWORD_RESET_STATES;
    /**
     * MessageFormat pattern whose doubled apostrophes print as single quotes, so type PASSWORD
     * gives: Credential with type 'PASSWORD' is not found.
     */
    private static final String CREDENTIAL_TYPE_ERR = "Credential with type ''{0}'' is not found.";

    private static final long serialVersionUID = 6931883862373248746L;

    /**
     * Equals the number of entries in PASSWORD_RESET_STATES, which is two. It serves both as the
     * minimum credential count and as the number of distinct names that must pass.
     */
    private static final int MIN_CREDENTIALS_SIZE;

    private String bankGroupId;
    private String personId;
    private String personName;
    private ContactDetails contact;
    private String externalId;
    /**
     * A char kept apart from the suspended flag and the inherited authoriseStatus; isActiveStatus
     * does not read it.
     */
    private char status;
    private Address address;
    private Locale locale;
    private String gender;
    private Timestamp birthDate;
    private boolean emailNotification;
    private boolean suspended;
    /**
     * Starts as an empty list so the finders have something to iterate. setCredentials can still
     * replace it with null, and every method here that reads it checks for null first.
     */
    private Collection<Credential> credentials = new ArrayList<>();
    private boolean smsNotification;
    private boolean telephoneUseForCommunication;
    private boolean faxUseForCommunication;
    private boolean emailUseForCommunication;
    private boolean mobileUseForCommunication;
    private boolean kycFlag;
    private String kycDoneUserID;
    private Timestamp kycDateAndTime;
    private String alternatePhoneNumber;
    private Serializable identificationTypeKey;
    private PostalAddress postalAddress;
    private boolean complianceIndicator;
    private Timestamp complianceDate;
    private boolean passwordResetAllowed;
    private boolean boltStyle;
    private boolean pureHost;
    private String otpToken;
    private String entryUUId;

    static {
        Map<String, Set<String>> mapping = new HashMap<>();
        // The token key reuses VascoGo3TokenCredential.CREDENTIAL_TYPE, which every constructor of
        // that class sets as the credential name, so lookups by getCredentialName match it.
        mapping.put(VascoGo3TokenCredential.CREDENTIAL_TYPE, Collections.unmodifiableSet(new HashSet<>(Arrays.asList("A"))));
        mapping.put("PASSWORD", Collections.unmodifiableSet(new HashSet<>(Arrays.asList("A", "L"))));
        PASSWORD_RESET_STATES = Collections.unmodifiableMap(mapping);
        // Must run after the map is filled; with the two entries above the value is 2.
        MIN_CREDENTIALS_SIZE = PASSWORD_RESET_STATES.size();
    }

    /*
     * method: Person()
     *
     * return type:
     * args: None
     * prop: constructs an empty object.
     *
     */
    public Person() {
    }

    /**
     * Leaves credentials as the empty list and every boolean flag false. status is stored as given
     * but plays no part in isActiveStatus.
     */
    public Person(String bankGroupId, String personId, String name, char status) {
        this.bankGroupId = bankGroupId;
        this.personId = personId;
        this.personName = name;
        this.status = status;
    }

    public ContactDetails getContact() {
        return contact;
    }

    public void setContact(ContactDetails contact) {
        this.contact = contact;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        this.status = status;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getBankGroupId() {
        return bankGroupId;
    }

    public void setBankGroupId(String bankGroupId) {
        this.bankGroupId = bankGroupId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * @return Returns the entryUUId.
     */
    public String getEntryUUId() {
        return entryUUId;
    }

    /**
     * @param entryUUId The entryUUId to set.
     */
    public void setEntryUUId(String entryUUId) {
        this.entryUUId = entryUUId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String name) {
        personName = name;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean isSuspended() {
        return suspended;
    }

    @Override
    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public Serializable getEntityDisplayName() {
        return this.getPersonName();
    }

    @Override
    public List<EntityParameter> getUniqueIdentifier() {
        // Identifies the person by personId alone under the key entityKey; bankGroupId is not part
        // of it.
        List<EntityParameter> list = new ArrayList<EntityParameter>();
        list.add(new EntityParameter("entityKey", getPersonId()));
        return list;
    }

    /**
     * @return Returns the birthDate.
     */
    public Timestamp getBirthDate() {
        return birthDate;
    }

    /**
     * @param birthDate The birthDate to set.
     */
    public void setBirthDate(Timestamp birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * @return Returns the emailNotification.
     */
    public boolean isEmailNotification() {
        return emailNotification;
    }

    /**
     * @param emailnotification The emailNotification to set.
     */
    public void setEmailNotification(boolean emailnotification) {
        emailNotification = emailnotification;
    }

    /**
     * @return Returns the gender.
     */
    public String getGender() {
        return gender;
    }

    /**
     * @param gender The gender to set.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the live collection, so changes the caller makes are seen by the finders and the
     * reset checks.
     */
    public Collection<Credential> getCredentials() {
        return credentials;
    }

    public void setCredentials(Collection<Credential> credentials) {
        this.credentials = credentials;
    }

    /**
     * Returns the first credential whose runtime class is exactly PasswordCredential, because
     * getClass is compared rather than instanceof, so a subclass instance would not match. Returns
     * null when credentials is null or holds no such object.
     */
    public PasswordCredential findPasswordCredential() {
        if (credentials != null) {
            for (Credential credential : credentials) {
                if (credential.getClass().equals(PasswordCredential.class)) {
                    // found!
                    return ((PasswordCredential) credential);
                }
            }
        }

        // nada!
        return null;
    }

    /**
     * Same exact-class search as findPasswordCredential, for the token credential; returns null
     * when credentials is null or holds none.
     */
    public VascoGo3TokenCredential findVascoGo3TokenCredential() {
        if (credentials != null) {
            for (Credential credential : credentials) {
                if (credential.getClass().equals(VascoGo3TokenCredential.class)) {
                    // found!
                    return ((VascoGo3TokenCredential) credential);
                }
            }
        }

        // nada!
        return null;
    }

    /**
     * @return Returns the alternatePhoneNumber.
     */
    public String getAlternatePhoneNumber() {
        return alternatePhoneNumber;
    }

    /**
     * @param alternatePhoneNumber The alternatePhoneNumber to set.
     */
    public void setAlternatePhoneNumber(String alternatePhoneNumber) {
        this.alternatePhoneNumber = alternatePhoneNumber;
    }

    public boolean isEmailUseForCommunication() {
        return emailUseForCommunication;
    }

    public void setEmailUseForCommunication(boolean emailUseForCommunication) {
        this.emailUseForCommunication = emailUseForCommunication;
    }

    public boolean isFaxUseForCommunication() {
        return faxUseForCommunication;
    }

    public void setFaxUseForCommunication(boolean faxUseForCommunication) {
        this.faxUseForCommunication = faxUseForCommunication;
    }

    /**
     * @return Returns the identificationTypeKey.
     */
    public Serializable getIdentificationTypeKey() {
        return identificationTypeKey;
    }

    /**
     * @param identificationTypeKey The identificationTypeKey to set.
     */
    public void setIdentificationTypeKey(Serializable identificationTypeKey) {
        this.identificationTypeKey = identificationTypeKey;
    }

    /**
     * @return Returns the kycDateAndTime.
     */
    public Timestamp getKycDateAndTime() {
        return kycDateAndTime;
    }

    /**
     * @param kycDateAndTime The kycDateAndTime to set.
     */
    public void setKycDateAndTime(Timestamp kycDateAndTime) {
        this.kycDateAndTime = kycDateAndTime;
    }

    /**
     * @return Returns the kycDoneUserID.
     */
    public String getKycDoneUserID() {
        return kycDoneUserID;
    }

    /**
     * @param kycDoneUserID The kycDoneUserID to set.
     */
    public void setKycDoneUserID(String kycDoneUserID) {
        this.kycDoneUserID = kycDoneUserID;
    }

    /**
     * @return Returns the kycFlag.
     */
    public boolean isKycFlag() {
        return kycFlag;
    }

    /**
     * @param kycFlag The kycFlag to set.
     */
    public void setKycFlag(boolean kycFlag) {
        this.kycFlag = kycFlag;
    }

    public boolean isMobileUseForCommunication() {
        return mobileUseForCommunication;
    }

    public void setMobileUseForCommunication(boolean mobileUseForCommunication) {
        this.mobileUseForCommunication = mobileUseForCommunication;
    }

    public boolean isSmsNotification() {
        return smsNotification;
    }

    public void setSmsNotification(boolean smsNotification) {
        this.smsNotification = smsNotification;
    }

    public boolean isTelephoneUseForCommunication() {
        return telephoneUseForCommunication;
    }

    public void setTelephoneUseForCommunication(boolean telephoneUseForCommunication) {
        this.telephoneUseForCommunication = telephoneUseForCommunication;
    }

    public PostalAddress getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(PostalAddress postalAddress) {
        this.postalAddress = postalAddress;
    }

    public void setComplianceDate(Timestamp complianceDate) {
        this.complianceDate = complianceDate;
    }

    public Timestamp getComplianceDate() {
        return complianceDate;
    }

    public void setComplianceIndicator(boolean complianceIndicator) {
        this.complianceIndicator = complianceIndicator;
    }

    public boolean isComplianceIndicator() {
        return complianceIndicator;
    }

    /**
     * @return Returns the passwordResetAllowed.
     */
    public boolean isPasswordResetAllowed() {
        return passwordResetAllowed;
    }

    /**
     * @param passwordResetAllowed The passwordResetAllowed to set.
     */
    public void setPasswordResetAllowed(boolean passwordResetAllowed) {
        this.passwordResetAllowed = passwordResetAllowed;
    }

    public boolean isBoltStyle() {
        return boltStyle;
    }

    public void setBoltStyle(boolean boltStyle) {
        this.boltStyle = boltStyle;
    }

    /**
     * Main logic for password reset - is reset allowed, e.g. is person active, has contact details, has credentials to
     * reset.
     */
    public boolean isPasswordResetPermitted() {
        // All four conditions must hold. They are checked left to right with short-circuit, so a
        // false passwordResetAllowed skips the rest. Example: allowed flag true, authoriseStatus
        // ACT, not suspended, a mobile number set, a VASCOGO3 credential in state A and a PASSWORD
        // credential in state L gives true.
        return passwordResetAllowed && isActiveStatus() && isPasswordResetContactDetails() && isPasswordResetCredentials();
    }

    /**
     * Matches on the credential name, not the class, and returns the first hit. Unlike the find
     * methods it never returns null: it throws IllegalArgumentException when no credential carries
     * that name, and also when credentials is null.
     */
    public Credential getCredential(String type) {
        // type must be non-null in any case, because the loop calls type.equals on it.
        ParameterUtils.checkNotNull(type);

        Credential result = null;

        if (credentials != null) {
            for (Credential credential : credentials) {
                if (type.equals(credential.getCredentialName())) {
                    result = credential;
                    break;
                }
            }
        }

        if (result == null) {
            throw new IllegalArgumentException(MessageFormat.format(CREDENTIAL_TYPE_ERR, type));
        }

        return result;
    }

    protected boolean isActiveStatus() {
        // authoriseStatus is inherited, not declared here. The person counts as active only when
        // it equals ACT and suspended is false.
        return "ACT".equals(authoriseStatus) && !suspended;
    }

    protected boolean isPasswordResetCredentials() {
        boolean result = false;

        // A null collection, or fewer than MIN_CREDENTIALS_SIZE credentials, fails at once without
        // scanning.
        if (this.credentials != null && this.credentials.size() >= MIN_CREDENTIALS_SIZE) {
            Set<String> passed = new HashSet<>();
            String type;
            Set<String> states;
            for (Credential credential : this.credentials) {
                type = credential.getCredentialName();
                // A name missing from the table yields null, which the isNotEmpty check below
                // skips.
                states = PASSWORD_RESET_STATES.get(type);
                if (CollectionUtils.isNotEmpty(states)) {
                    if (states.contains(credential.getState())) {
                        // Because passed is a Set, two passing credentials with the same name
                        // count once.
                        passed.add(type);
                    }
                }
            }

            // Every name in the table must have passed. Example: VASCOGO3 in A and PASSWORD in L
            // give a set of size 2 and true. If the PASSWORD credential is in any state other than
            // A or L, the set has size 1 and the result is false.
            result = passed.size() == MIN_CREDENTIALS_SIZE;
        }

        return result;
    }

    /**
     * Needs a contact object with a non-empty email address or a non-empty mobile number. Under
     * StringUtils.isNotEmpty, a string of spaces still counts as non-empty.
     */
    protected boolean isPasswordResetContactDetails() {
        if (contact == null) {
            return false;
        }

        for (String value : new String[]{contact.getEmailAddress(), contact.getMobileNumber()}) {
            if (StringUtils.isNotEmpty(value)) {
                return true;
            }
        }

        return false;
    }

    public boolean isPureHost() {
        return pureHost;
    }

    public void setPureHost(boolean pureHost) {
        this.pureHost = pureHost;
    }

    /**
     * @return the otpToken
     */
    public String getOtpToken() {
        return otpToken;
    }

    /**
     * @param otpToken the otpToken to set
     */
    public void setOtpToken(String otpToken) {
        this.otpToken = otpToken;
    }

    @Override
    public boolean equals(Object object) {
        // Both equality and hash code are delegated unchanged to DomainEntityAdapter.
        return super.equals(object);

    }

    @Override
    public int hashCode() {

        return super.hashCode();
    }

}
