/*
 * Supplies a lookup from small numeric keys to larger error message ids. Each pair is a public int
 * constant, and getErrorMessageMap puts all eleven pairs into a new HashMap on every call.
 */
package za.co.sb.channel.business.rule.validation;

import java.util.HashMap;
import java.util.Map;

/**
 * This class contains the error message id mapping for the extra validation business rules related to the channel module
 */
public class ExtraBusinessRulesValidationConfigChannel {
    /**
     * Each KEY constant is paired with the VALUE constant on the line below it. Adding a pair
     * needs both fields and a matching put in getErrorMessageMap, because the map is not built
     * from the fields automatically.
     */
    public static final int ERRORMESSAGEMAP_KEY_1001 = 1001;
    public final static int ERRORMESSAGEMAP_VALUE_140511 = 140511;

    public static final int ERRORMESSAGEMAP_KEY_1002 = 1002;
    public final static int ERRORMESSAGEMAP_VALUE_140512 = 140512;

    public static final int ERRORMESSAGEMAP_KEY_1003 = 1003;
    public final static int ERRORMESSAGEMAP_VALUE_140513 = 140513;

    public static final int ERRORMESSAGEMAP_KEY_1004 = 1004;
    public final static int ERRORMESSAGEMAP_VALUE_140514 = 140514;

    public static final int ERRORMESSAGEMAP_KEY_1005 = 1005;
    public final static int ERRORMESSAGEMAP_VALUE_140515 = 140515;

    public static final int ERRORMESSAGEMAP_KEY_2001 = 2001;
    public final static int ERRORMESSAGEMAP_VALUE_140521 = 140521;

    public static final int ERRORMESSAGEMAP_KEY_2002 = 2002;
    public final static int ERRORMESSAGEMAP_VALUE_140522 = 140522;

    public static final int ERRORMESSAGEMAP_KEY_2003 = 2003;
    public final static int ERRORMESSAGEMAP_VALUE_140523 = 140523;

    public static final int ERRORMESSAGEMAP_KEY_3001 = 3001;
    public final static int ERRORMESSAGEMAP_VALUE_140531 = 140531;
    public static final int ERRORMESSAGEMAP_KEY_4001 = 4001;
    public final static int ERRORMESSAGEMAP_VALUE_140541 = 140541;
    public static final int ERRORMESSAGEMAP_KEY_4002 = 4002;
    public final static int ERRORMESSAGEMAP_VALUE_140542 = 140542;

    /**
     * Returns a new mutable map on each call, so a caller may change its copy without affecting
     * other callers, but every call rebuilds it. All keys are distinct, so no put overwrites
     * another. Example: get(2002) returns 140522, and get(1006) returns null because that key is
     * never put.
     */
    public static Map<Integer,Integer> getErrorMessageMap() {

        HashMap<Integer,Integer> errorMessageIdMap = new HashMap<>();

        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_1001, ERRORMESSAGEMAP_VALUE_140511);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_1002, ERRORMESSAGEMAP_VALUE_140512);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_1003, ERRORMESSAGEMAP_VALUE_140513);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_1004, ERRORMESSAGEMAP_VALUE_140514);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_1005, ERRORMESSAGEMAP_VALUE_140515);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_2001, ERRORMESSAGEMAP_VALUE_140521);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_2002, ERRORMESSAGEMAP_VALUE_140522);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_2003, ERRORMESSAGEMAP_VALUE_140523);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_3001, ERRORMESSAGEMAP_VALUE_140531);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_4001, ERRORMESSAGEMAP_VALUE_140541);
        errorMessageIdMap.put(ERRORMESSAGEMAP_KEY_4002, ERRORMESSAGEMAP_VALUE_140542);

        return errorMessageIdMap;
    }
}
