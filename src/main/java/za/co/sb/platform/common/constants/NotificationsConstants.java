/*
 * Codes for notification rules: char rule types and statement codes, string delivery methods, an
 * amount boundary and a disabled flag.
 */
package za.co.sb.platform.common.constants;

import java.math.BigDecimal;

public interface NotificationsConstants {

    public static final char NOTIFICATION_RULE_TYPE_VALUE = 'V';
    public static final char NOTIFICATION_RULE_TYPE_NON_VALUE = 'N';

    public static final char NOTIFICATION_RULE_STATEMENT_CODE_CREDITS = 'C';
    public static final char NOTIFICATION_RULE_STATEMENT_CODE_DEBITS = 'D';
    public static final char NOTIFICATION_RULE_STATEMENT_CODE_ALL = 'A';

    public static final String DELIVERY_METHOD_SMS = "SMS";
    public static final String DELIVERY_METHOD_EMAIL = "E-Mail";

    public static final String DELIVERY_METHOD_H2H = "H2H";

    /**
     * Equals -1; BigDecimal.equals also compares scale, so compare against it with compareTo.
     */
    public static final BigDecimal AMOUNT_BORDER = BigDecimal.ONE.negate();

    public static final boolean DISABLED = true;
}
