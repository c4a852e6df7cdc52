/*
 * Carries a person's contact details, user and role keys, bank and customer links, locale and time
 * zone, with the same nineteen instance fields and an identical property table as AuthoriserDTO.
 * Its mapNamedProperty turns a property name into an alias-qualified query path. Code written
 * against one class's property names therefore resolves the same way against the other.
 */
package za.co.sb.channel.transferobject;

import com.jalremex.bph.transferobject.NamedQueryMapper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class EndorserDTO implements Serializable, NamedQueryMapper {

	/**
	 * Fixed explicitly so serialized-form compatibility does not depend on the computed default,
	 * which would shift with any member change.
	 */
	private static final long serialVersionUID = 1L;
	private Long personKey;
	private String personId;
	private String personName;
	private String emailAddress;
	private String notificationType;
	private String phoneNumber;
	private String mobileNumber;
	private String bankGroupId;
	private Long userKey;
	private Long userUnitKey;
	private Long roleKey;
	private Long bankDepartmentKey;
	private Long bankKey;
	private String bankName;
	private Long customerKey;
	private String customerName;
	/**
	 * Defaults to false when never set and has no query mapping, so only setBankUser gives it a
	 * value.
	 */
	private boolean bankUser;
	private Locale locale;
	private TimeZone timeZone;

	/**
	 * Static table shared by all instances and filled once in the static block below; fourteen of
	 * the nineteen properties have an entry.
	 */
	static private transient Map<String, String> propertyMap = new HashMap<String, String>();
	static {
		propertyMap.put("personKey", "p.personKey");
		propertyMap.put("personId", "p.personId");
		propertyMap.put("personName", "p.personName");
		// notificationType, emailAddress, locale and timeZone come from the u alias; the other
		// person details come from p.
		propertyMap.put("notificationType", "u.notificationType");
		propertyMap.put("emailAddress", "u.emailAddress");
		propertyMap.put("locale", "u.locale");
		propertyMap.put("timeZone", "u.timeZone");
		propertyMap.put("phoneNumber", "p.phoneNumber");
		propertyMap.put("mobileNumber", "p.mobileNumber");
		propertyMap.put("bankGroupId", "p.bankGroupId");
		propertyMap.put("bankDepartmentKey", "bd.bankDepartmentKey");
		propertyMap.put("bankKey", "bd.bankKey");
		propertyMap.put("bankName", "b.bankName");
		propertyMap.put("customerName", "c.customerName");
	}

	/**
	 * A lookup only: e.g. "personId" returns "p.personId", while an unmapped name such as
	 * "roleKey" returns null, so a caller gets null rather than an exception.
	 */
	public String mapNamedProperty(String prop) {
		return propertyMap.get(prop);
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public Long getPersonKey() {
		return personKey;
	}

	public void setPersonKey(Long personKey) {
		this.personKey = personKey;
	}

	public Long getBankDepartmentKey() {
		return bankDepartmentKey;
	}

	public void setBankDepartmentKey(Long bankDepartmentKey) {
		this.bankDepartmentKey = bankDepartmentKey;
	}

	public Long getBankKey() {
		return bankKey;
	}

	public void setBankKey(Long bankKey) {
		this.bankKey = bankKey;
	}

	public Long getRoleKey() {
		return roleKey;
	}

	public void setRoleKey(Long roleKey) {
		this.roleKey = roleKey;
	}

	public String getBankGroupId() {
		return bankGroupId;
	}

	public void setBankGroupId(String bankGroupId) {
		this.bankGroupId = bankGroupId;
	}

	public Long getUserKey() {
		return userKey;
	}

	public void setUserKey(Long userKey) {
		this.userKey = userKey;
	}

	public Long getUserUnitKey() {
		return userUnitKey;
	}

	public void setUserUnitKey(Long userUnitKey) {
		this.userUnitKey = userUnitKey;
	}

	public boolean isBankUser() {
		return bankUser;
	}

	public void setBankUser(boolean bankUser) {
		this.bankUser = bankUser;
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * Both locale and timeZone are stored as given with no default applied, so their getters
	 * return null until set.
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public Long getCustomerKey() {
		return customerKey;
	}

	/**
	 * customerKey, userKey, userUnitKey and roleKey are plain holders with no mapped query path.
	 */
	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
}
