/*
 * Tells whether a string is one of four fixed DTFM account type names, which are set once in a
 * static block.
 */
package za.co.sb.cashmanutils.common_utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class which provides methods,
 * which takes inputs as String !
 */
public class DTFMAccountTypes {
	private static final List<String> ACCOUNT_TYPES = new ArrayList<String>();
	static {
		ACCOUNT_TYPES.add("DTFM-Call Loan");
		ACCOUNT_TYPES.add("DTFM-Term Loan");
		ACCOUNT_TYPES.add("DTFM-Call Deposit");
		ACCOUNT_TYPES.add("DTFM-Term Deposit");
	}

	public static boolean isDtfmAccount(String dtfmAccntTypes) {
		// Exact, case-sensitive match; a null argument returns false.
		return ACCOUNT_TYPES.contains(dtfmAccntTypes);
	}

}
