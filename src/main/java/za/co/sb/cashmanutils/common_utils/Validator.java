package za.co.sb.cashmanutils.common_utils;

/**
 * Provide utility methods to help validations
 */
public class Validator {

	/**
	 * Throws a checked Exception, so every caller must catch or declare it.
	 */
	public static void assertNotNull(Object value) throws Exception {
		if (value == null) {
			throw new Exception("Object passed in has a Null Value, please handle");
		}
	}

}
