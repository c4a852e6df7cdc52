package za.co.sb.statements.interfaces;

/**
 * Data interface containing account billing attribution data.
 *
 */
public interface AccountBillingInterface {

    String getAccountType();

    String getAction();

    String getInitiateType();

    /**
     * Boxed Long can be null, and unboxing a null throws NullPointerException.
     */
    Long getCustomerKey();

}
