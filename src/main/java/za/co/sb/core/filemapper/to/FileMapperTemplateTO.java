/*
 * Holds the descriptive and state fields shared by the file mapper templates, on top of the action
 * and version number inherited from AbstractCRUDTO. Every accessor reads or writes its field
 * directly, with no validation, defaults or conversion, so any combination of status, type and
 * flags can be set.
 */
package za.co.sb.core.filemapper.to;

import java.util.Date;

import za.co.sb.core.to.AbstractCRUDTO;

/**
 * The fields common to the import and the export templates of the file mapper.
 */
public abstract class FileMapperTemplateTO extends AbstractCRUDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than long, so it stays null until set instead of starting at 0; the same holds
     * for customerKey and, as an Integer, for typeVersion.
     */
    private Long fileTemplateMapperKey;
    private Long customerKey;
    private String name;
    private String type;
    private String subType;
    private String subFormats;
    private String status;
    /**
     * Kept apart from status; nothing in this class ties the two values together.
     */
    private String authoriseStatus;
    /**
     * The setters store the given Date reference and the getters return it without copying, so
     * changing that Date later changes this object too.
     */
    private Date whenModified;
    private Date whenLastUsed;
    private String bankGroupId;
    /**
     * The boolean flags start as false and are stored as given; no rule here links canAuthorise to
     * authoriseStatus.
     */
    private boolean canAuthorise;
    private boolean hasAuditDAPPermission;
    private boolean initiator;
    /**
     * A free String; this class gives it no fixed set of values.
     */
    private String requestResult;
    private Integer typeVersion;
    /**
     * Only carried here; any effect on length checks lies with the code that reads it.
     */
    private boolean suppressLengthCheck;

    public Long getFileTemplateMapperKey() {
        return fileTemplateMapperKey;
    }

    public void setFileTemplateMapperKey(Long fileTemplateMapperKey) {
        this.fileTemplateMapperKey = fileTemplateMapperKey;
    }

    public Long getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(Long customerKey) {
        this.customerKey = customerKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubFormats() {
        return subFormats;
    }

    public void setSubFormats(String subFormats) {
        this.subFormats = subFormats;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthoriseStatus() {
        return authoriseStatus;
    }

    public void setAuthoriseStatus(String authoriseStatus) {
        this.authoriseStatus = authoriseStatus;
    }

    public Date getWhenModified() {
        return whenModified;
    }

    public void setWhenModified(Date whenModified) {
        this.whenModified = whenModified;
    }

    public Date getWhenLastUsed() {
        return whenLastUsed;
    }

    public void setWhenLastUsed(Date whenLastUsed) {
        this.whenLastUsed = whenLastUsed;
    }

    public String getBankGroupId() {
        return bankGroupId;
    }

    public void setBankGroupId(String bankGroupId) {
        this.bankGroupId = bankGroupId;
    }

    public boolean isCanAuthorise() {
        return canAuthorise;
    }

    public void setCanAuthorise(boolean canAuthorise) {
        this.canAuthorise = canAuthorise;
    }

    public boolean isHasAuditDAPPermission() {
        return hasAuditDAPPermission;
    }

    public void setHasAuditDAPPermission(boolean hasAuditDAPPermission) {
        this.hasAuditDAPPermission = hasAuditDAPPermission;
    }

    public boolean isInitiator() {
        return initiator;
    }

    public void setInitiator(boolean initiator) {
        this.initiator = initiator;
    }

    public String getRequestResult() {
        return requestResult;
    }

    public void setRequestResult(String requestResult) {
        this.requestResult = requestResult;
    }

    public Integer getTypeVersion() {
        return typeVersion;
    }

    public void setTypeVersion(Integer typeVersion) {
        this.typeVersion = typeVersion;
    }

    public boolean isSuppressLengthCheck() {
        return suppressLengthCheck;
    }

    public void setSuppressLengthCheck(boolean suppressLengthCheck) {
        this.suppressLengthCheck = suppressLengthCheck;
    }
}
