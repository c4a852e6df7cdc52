/*
 * Operation names that key the per-entity method lists and validation maps.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

public interface DBConstraintsConstantsForPaymentMethod {
	public static final String CREATE = "create";
	public static final String UPDATE = "update";
	public static final String DELETE = "delete";
}
