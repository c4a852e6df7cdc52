package za.co.sb.channel.domain;

import com.jalremex.bph.domain.common.EntityParameter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class defines Role, which customers can assign to other Customers to
 * enables them, to act on their behalf, within the scope, that they define once
 * they assign a Role to another Customer.
 */
public class CustomerRole extends Role implements Serializable {

	private static final long serialVersionUID = -1374765130918438781L;


    public CustomerRole() {
        super();
    }


    /**
     * selfAdmin keeps whatever value Role gives it.
     */
    public CustomerRole(String bankGroupId, Serializable customerKey, String roleName) {
        super(bankGroupId, roleName);
        this.customerKey = customerKey;
    }
	
	
	/**
	 * The char is stored in selfAdmin exactly as passed, with no inversion.
	 */
	public CustomerRole(String bankGroupId, Serializable customerKey, String roleName, char selfAdmin) {
		super(bankGroupId, roleName);
		this.customerKey = customerKey;
		this.selfAdmin = selfAdmin;
	}


	/**
	 * The identity is these four values in this order. Two roles differing only in selfAdmin are
	 * distinct.
	 */
	public List<EntityParameter> getUniqueIdentifier() {
        List<EntityParameter> list = new ArrayList<EntityParameter>();
        list.add(new EntityParameter("bankGroupId", getBankGroupId()));
        list.add(new EntityParameter("roleName", getRoleName()));
        list.add(new EntityParameter("customerKey", getCustomerKey()));
        list.add(new EntityParameter("selfAdmin", getSelfAdmin()));
        
        return list;
    }

}
