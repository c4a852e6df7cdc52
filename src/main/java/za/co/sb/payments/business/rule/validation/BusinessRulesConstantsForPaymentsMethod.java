package za.co.sb.payments.business.rule.validation;

/**
 * This interface has constants that represent Payments method names.
 * 
 */
public interface BusinessRulesConstantsForPaymentsMethod {

	/** A create method name */
	public static final String CREATE = "create";
	
	/** An update method name */
	public static final String UPDATE = "update";
	
	/** A repair method name */
	public static final String REPAIR = "repair";
	
	/** A delete method name */
	public static final String DELETE = "delete";
	
	/** An activate method name */
	public static final String ACTIVATE = "activate";
	
	/** A suspend method name */
	public static final String SUSPEND = "suspend";
}
