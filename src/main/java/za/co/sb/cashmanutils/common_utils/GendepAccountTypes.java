package za.co.sb.cashmanutils.common_utils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Utility class which provides methods,
 * which takes inputs as String !
 */
public enum GendepAccountTypes
{
	FIXEDDEPOSIT("FIXEDDEPOSIT"),NOTICEDEPOSIT("NOTICEDEPOSIT"),CALLDEPOSIT("CALLDEPOSIT"),
	BUSINESSCREDITCARD("BUSINESSCREDITCARD");
	protected final String accounttype; 
	/**
	 * Holds only the three deposit types; BUSINESSCREDITCARD is in the second set.
	 */
	private static final HashSet<GendepAccountTypes> ACCOUNT_TYPES =new HashSet<GendepAccountTypes>();
	static{
		 ACCOUNT_TYPES.addAll(Arrays.asList(GendepAccountTypes.FIXEDDEPOSIT,GendepAccountTypes.NOTICEDEPOSIT,GendepAccountTypes.CALLDEPOSIT));
	}
	
	private static final HashSet<GendepAccountTypes> ACCOUNT_TYPESINCLUDESBUSINESSCREDITCARD =new HashSet<GendepAccountTypes>();
	static {
		ACCOUNT_TYPESINCLUDESBUSINESSCREDITCARD.addAll(Arrays.asList(GendepAccountTypes.FIXEDDEPOSIT,
				GendepAccountTypes.NOTICEDEPOSIT, GendepAccountTypes.CALLDEPOSIT,
				GendepAccountTypes.BUSINESSCREDITCARD));
	}
 
	
	public static boolean isGendepAccount(String gendepAccntTypes) {
		boolean found = false;
	
		// Compares against the name of each type in the set. Only an exact name
		// counts, so "CALL" returns false, and a null argument throws NullPointerException. HashSet
		// order varies but does not change the result.
		for (GendepAccountTypes type : ACCOUNT_TYPES) if (gendepAccntTypes.equals(type.accounttype)) {
			found = true;
		}
	
		return found;
	}

	/*
	* Same check as isGendepAccount, but BUSINESSCREDITCARD is accepted as well.
	*/
	public static boolean isGendepAccountsAndBusinessAccount(String gendepAccntTypes) {
		boolean found = false;
	
		// Same exact-name test as isGendepAccount, over all four names.
		for (GendepAccountTypes type : ACCOUNT_TYPESINCLUDESBUSINESSCREDITCARD) if (gendepAccntTypes.equals(type.accounttype)) {
			found = true;
		}
	
		return found;
	} 
	
	GendepAccountTypes(String accounttype) {
		this.accounttype = accounttype;
	}
}
