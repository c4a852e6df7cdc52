/*
 * Holds string constants for screens: action names, labels whose values start with INI and
 * messages whose values start with MSG. Each value mostly repeats its constant name in mixed case,
 * and the class has no methods.
 */
package za.co.sb.cashmanutils.common_utils;

/**
 * Implements common screen items
 */
public final class CommonScreenConstants {

      /**
       * This value, CLOSE and INFORMATION carry no INI or MSG prefix.
       */
      public static final String DOUBLE_CLICK_ACTION = "DoubleClickAction";

      public static final String CLOSE = "Close";

      public static final String INI_FEWER_SEARCH_OPTIONS = "INIfewerSearchOptions";

      public static final String INI_MORE_SEARCH_OPTIONS = "INImoreSearchOptions";

      public static final String INI_BACK_TO_LIST = "INIbackToList";

      public static final String INI_CREDIT = "INIcredit";

      public static final String INI_DEBIT = "INIdebit";

      public static final String MSG_NO_DATA = "MSGnoData";

      /**
       * The value begins with "gMSG", so it is not simply the DEFAULT key below with its suffix
       * removed.
       */
      public static final String MSG_NO_MATCHING_RESULTS = "gMSGnoMatchingResults";

      public static final String MSG_NO_MATCHING_RESULTS_DEFAULT = "MSGnoMatchingResultsDefault";

      public static final String MSG_ADVANCED_SEARCH = "MSGadvancedSearch";

      public static final String INFORMATION = "Information";

      public static final String INI_WARNING = "INIwarning";

      public static final String INI_SEARCH = "INIsearch";

      public static final String INI_RESET = "INIreset";

      public static final String INI_ALL = "INIall";

      public static final String INI_OTHER = "INIother";

      public static final String INI_BOTH = "INIboth";

      public static final String INI_YES = "INIyes";

      public static final String INI_NO = "INIno";

      public static final String INI_VALUE_DATE = "INIvalueDate";
      
      public static final String INI_BOOK_DATE = "INIbookDate";

      public static final String INI_AMOUNT = "INIamount";

      /**
       * Last key; its value follows the same INI-prefix pattern as the labels above.
       */
      public static final String INI_SELECT= "INIselect";

}
