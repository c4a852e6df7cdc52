/*
 * Abstract base for roles scoped to a bank group, holding a name, a description, a
 * self-administration flag and a collection of BaseFap entries. This class only stores state and
 * reports the role name as the entity display name. The faps collection starts empty. setFaps
 * keeps the caller's collection by reference, so later changes to it show through getFaps, and it
 * also accepts null.
 */
package za.co.sb.channel.domain;

import com.jalremex.bph.domain.DomainEntity;
import com.jalremex.bph.domain.DomainEntityAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 *
 * This class contains the user role mapped with FAPs,
 */
public abstract class Role extends DomainEntityAdapter implements DomainEntity {

    private static final long serialVersionUID = 2638393309204461107L;

    /**
     * Role name
     */
    protected String roleName;

    /**
     * Bank group id
     */
    protected String bankGroupId;

    /**
     * Role description
     */
    protected String description;

    /**
     * Self administration status for the role
     */
    protected char selfAdmin;

    /**
     * Collection of master FAPs
     */
    protected Collection<BaseFap> faps = new ArrayList<>();

    /**
     * Public constructor
     */
    public Role() {
        super();
    }

    /**
     * bankGroupId comes first in the argument list. description stays null, selfAdmin keeps the
     * char zero value and faps stays the empty list.
     */
    public Role(String bankGroupId, String roleName) {
        super();
        this.roleName = roleName;
        this.bankGroupId = bankGroupId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String entity) {
        description = entity;
    }

    public String getBankGroupId() {
        return bankGroupId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setBankGroupId(String bankGroupId) {
        this.bankGroupId = bankGroupId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    @Override
    public Serializable getEntityDisplayName() {
        return getRoleName();
    }

    public char getSelfAdmin() {
        return selfAdmin;
    }

    public void setSelfAdmin(char selfAdmin) {
        this.selfAdmin = selfAdmin;
    }

    public Collection<BaseFap> getFaps() {
        return faps;
    }

    public void setFaps(Collection<BaseFap> collection) {
        faps = collection;
    }
}
