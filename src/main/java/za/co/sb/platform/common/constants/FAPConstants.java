package za.co.sb.platform.common.constants;

/**
 * Interface to keep the FAP constants for actions and items.
 */
public interface FAPConstants {

    /**
     * Actions that are done by the system
     */
    public static final String ACTION_SYSTEM = "System";


    /**
     * Login
     */
    public static final String ITEM_LOGIN = "Login";
}
