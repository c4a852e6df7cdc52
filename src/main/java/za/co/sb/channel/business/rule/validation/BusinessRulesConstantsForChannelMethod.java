/*
 * Lowercase operation names; BusinessRulesChannelConfiguration lists these exact strings as the
 * operations validated for each entity.
 */
package za.co.sb.channel.business.rule.validation;

public interface BusinessRulesConstantsForChannelMethod {

	final static String CREATE = "create";
	final static String UPDATE = "update";
	final static String REPAIR = "repair";
	final static String DELETE = "delete";
	final static String ACTIVATE = "activate";
	final static String SUSPEND = "suspend";

}
