package za.co.sb.channel.domain;

import com.jalremex.bph.domain.common.EntityParameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * It defines bank assigned role for {@link BankUser}.
 * 
 * <p>
 * The role of internal bank user defines what system operations he can perform
 * in channel. Channel does not define any default roles and leaves it to the
 * bank implementation. In order for the user to be able to login in channel at
 * least one role is assigned to him. Channel does not contain any predefined
 * roles and leaves the definition of the roles to the bank implementation.
 * 
 * 
 */
public class BankRole extends Role
{

	/** Serial version UID. */
	private static final long	serialVersionUID	= -8414556988730670826L;

	/**
	 * All fields stay unset, including the bank group, role name and department key.
	 */
	public BankRole()
	{
		super();
	}

	/**
	 * Creates new bank role specific for the given bank group, bank department and
	 * role name.
	 * 
	 * @param bankGroupId
	 *                                 identifier of bank group for which the new role
	 *                                 must be defined
	 * @param bankDepartmentKey
	 *                                 identifier of bank department for which the
	 *                                 new role must be defined
	 * @param roleName
	 *                                 name of the role which is being defined
	 */
	public BankRole(final String bankGroupId, final Serializable bankDepartmentKey, final String roleName)
	{
		super(bankGroupId, roleName);
		// bankDepartmentKey is not declared in this class. It is assigned after super because the
		// parent constructor takes only the group and the role name.
		this.bankDepartmentKey = bankDepartmentKey;

	}

	@Override
	public List<EntityParameter> getUniqueIdentifier() {
		// Identity is the triple of bank group, role name and department, so one role name can
		// exist in several departments of the same group. Each call builds a new list.
		List<EntityParameter> list = new ArrayList<>();
		list.add(new EntityParameter("bankGroupId", getBankGroupId()));
		list.add(new EntityParameter("roleName", getRoleName()));
		list.add(new EntityParameter("bankDepartmentKey", getBankDepartmentKey()));
		
		return list;
	}
}
