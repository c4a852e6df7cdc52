package za.co.sb.platform.common.constants;

import java.awt.Dimension;

/**
 * Interface to keep the File Mapper Template constants for Create/Edit/Statement Template pages.
 */
public interface FileMapperTemplateConstants {

    /**
     * 'E' stands for export type file Mapper Template
     */
    public static final String EXPORT = "E";

    /**
     * 'I' stands for import type file Mapper Template
     */
    public static final String IMPORT = "I";

    /**
     * Transaction import tab
     */
    public static final String IMPORT_TRANSACTIONS_TYPE = "IT";

    /**
     * Counterparties import tab
     */
    public static final String IMPORT_COUNTERPARTIES_TYPE = "IC";

    /**
     * File Upload tab
     */
    public static final String FILE_UPLOAD_TYPE = "FU";

    /**
     * VETS tab
     */
    public static final String VETS_TYPE = "VE";

    /**
     * unpaids tab
     */
    public static final String UNPAIDS_TYPE = "UN";

    /**
     * interim audit tab
     */
    public static final String INTERIM_AUDIT_TYPE = "IA";

    /**
     * final audit tab
     */
    public static final String FINAL_AUDIT_TYPE = "FA";

    /**
     * Beneficiaries tab
     */
    public static final String BENEFICIARIES_TYPE = "BE";

    /**
     * Debtors tab
     */
    public static final String DEBTORS_TYPE = "DE";

    /**
     * Statements tab
     */
    public static final String STATEMENTS_TYPE = "ST";

    /**
     * 'PT' stands for Payments phase sub type
     */
    public static final String PAYMENT_SUB_TYPE = "PT";

    /**
     * 'CN' stands for Collection phase sub type
     */
    public static final String COLLECTION_SUB_TYPE = "CN";

    /**
     * 'BF' stands for Bene phase sub type
     */
    public static final String BENEFICIARY_SUB_TYPE = "BF";

    /**
     * 'DB' stands for Debtor phase sub type
     */
    public static final String DEBTOR_SUB_TYPE = "DB";

    /**
     * 'DT' stands for No instruction status, i.e. draft
     */
    public static final String DRAFT_STATUS = "DT";

    /**
     * 'PA' stands for No instruction status, i.e. pending acceptance
     */
    public static final String PENDING_ACCEPTANCE_STATUS = "PA";

    /**
     * 'AE' stands for No instruction status, i.e. active
     */
    public static final String ACTIVE_STATUS = "AE";

    /**
     * 'HR' stands for Data Header Level
     */
    public static final String DATA_HEADER_TYPE = "HR";

    /**
     * 'TR' stands for Data Trailer Level
     */
    public static final String DATA_TRAILER_TYPE = "TR";

    /**
     * 'RD' stands for Data Record Level
     */
    public static final String DATA_RECORD_TYPE = "RD";

    /**
     * 'HC' stands for Module Header type - Common
     */
    public static final String MODULE_HEADER_COMMON = "HC";

    /**
     * 'HB' stands for Module Header type - Batch
     */
    public static final String MODULE_HEADER_BATCH = "HB";

    /**
     * 'RC' stands for Module Record type
     */    
    public static final String MODULE_RECORD = "RC";

    /**
     * 'RI' stands for Module Record Instruction type
     */
    public static final String MODULE_RECORD_INSTRUCTION = "RI";
     
    

    /**
     * 'RT' stands for Module Record Transaction type
     */
    public static final String MODULE_RECORD_TRANSACTION = "RT";

    /**
     * 'FT' stands for Module Footer type
     */
    public static final String MODULE_FOOTER = "FT";

    /**
     * 'L' stands fot LEFT cut
     */
    public static final char CUT_LEFT_TYPE = 'L';

    /**
     * 'R' stands fot RIGHT cut
     */
    public static final char CUT_RIGHT_TYPE = 'R';

    /**
     * 'N' stands fot NONE cut
     */
    public static final char CUT_NONE_TYPE = 'N';

    /**
     * 'L' stands fot LEADING padding
     */
    public static final char PADDING_LEADING_TYPE = 'L';

    /**
     * 'T' stands fot TRAILING padding
     */
    public static final char PADDING_TRAILING_TYPE = 'T';

    /**
     * 'N' stands fot NONE padding
     */
    public static final char PADDING_NONE_TYPE = 'N';

    /**
     * 'C' stands fot CUSTOM
     */
    public static final char CUSTOM_VALUE = 'C';

    /**
     * 'S' stands fot Spaces padding/concat value
     */
    public static final char PADDING_SPACES_VALUE = 'S';

    /**
     * 'Z' stands fot ZEROES padding value
     */
    public static final char PADDING_ZEROES_VALUE = 'Z';

    /**
     * 'C' stands fot CUSTOM padding value
     */
    public static final char PADDING_CUSTOM_VALUE = 'C';

    /**
     * 'N' stands fot NONE padding value
     */
    public static final char PADDING_NONE_VALUE = 'N';

    /**
     * 'S' stands for SPACES concat type
     */
    public static final char CONCAT_SPACES_VALUE = 'S';

    /**
     * 'C' stands for CUSTOM concat type
     */
    public static final char CONCAT_CUSTOM_VALUE = 'C';

    /**
     * 'N' stands for NONE concat type
     */
    public static final char CONCAT_NONE_VALUE = 'N';

    /**
     * 'R' stands for ROWS lteration type
     */
    public static final char ITERATING_ROWS_TYPE = 'R';

    /**
     * 'C' stands for COLUMNS lteration type
     */
    public static final char ITERATING_COLUMNS_TYPE = 'C';

    /**
     * 'N' stands for NONE lteration type
     */
    public static final char ITERATING_NONE_TYPE = 'N';

    /**
     * Initial details array size
     */
    public static final int INITIAL_DETAILS_LENGTH = 20;

    /**
     * Default tag name
     */
    public static final String DEFAULT_TAG_NAME = "tag";

    /**
     * Default attribute name
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "attribute";

    /**
     * Field data types
     */
    public static final char ALFANUMERIC_TYPE = 'A';
    /**
     * Field data type codes. ALFABETIC uses B because A is taken by ALFANUMERIC. N here also
     * matches the NONE codes of cut, padding and concat, so the field a value is read from decides
     * what it means.
     */
    public static final char NUMERIC_TYPE = 'N';
    public static final char DATE_TYPE = 'D';
    public static final char ALFABETIC_TYPE = 'B';

    /**
     * Group type constants
     */
    public static final String HEADER_GROUP_TYPE = "HR";
    /**
     * HEADER_GROUP_TYPE above is HR, the same string as DATA_HEADER_TYPE, so a header group and a
     * header data level cannot be told apart by value alone.
     */
    public static final String BATCH_GROUP_TYPE = "BH";
    public static final String INSTRUCTION_GROUP_TYPE = "IN";
    public static final String TRANSACTION_GROUP_TYPE = "TN";
    
    public static final String BENEFICIARY_GROUP_TYPE = "BY";
    public static final String DEBTOR_GROUP_TYPE = "DR";
    public static final String STATEMENT_HEADER_GROUP_TYPE = "SH";
    public static final String STATEMENT_RECORD_GROUP_TYPE = "SR";

    /**
     * statuses
     */
    public static final int STATUS_DRAFT = 0;
    /**
     * Numeric status codes, separate from the DT, PA and AE string statuses above. Each value from
     * 0 to 12 is used once.
     */
    public static final int STATUS_AWAITING_AUDIT = 1;
    public static final int STATUS_AWAITING_AUTHORISATION = 2;
    public static final int STATUS_ACTIVE = 3;
    public static final int STATUS_PENDING_ACCEPTANCE = 4;
    public static final int STATUS_AWAITING_CUSTOMER_REPAIR = 5;
    /**
     * Evaluates to 6, the slot between customer repair (5) and customer audit (7). A new status
     * must not take 6 or it would collide with ALL.
     */
    public static final int STATUS_ALL = 5 + 1;
    public static final int STATUS_AWAITING_CUSTOMER_AUDIT = 7;
    public static final int STATUS_AWAITING_CUSTOMER_AUTHORISATION = 8;
    public static final int STATUS_AWAITING_BANK_AUDIT = 9;
    public static final int STATUS_AWAITING_BANK_AUTHORISATION = 10;
    /**
     * PARTIALLY_AUTHORISED has no bank or customer variant here, unlike the string codes in
     * AuthoriseStatusConstants.
     */
    public static final int STATUS_PARTIALLY_AUTHORISED = 11;
    public static final int STATUS_AWAITING_BANK_REPAIR = 12;

    /**
     * EXTENSION CSV
     */
    public static final String EXTENSION_CSV = "csv";

    /**
     * EXTENSION TXT
     */
    public static final String EXTENSION_TXT = "txt";

    /**
     * Import File Mapper Common Constants
     */
    public static final String INI_FIELD = "INI_field";
    public static final String INI_GROUP = "INI_groupLabel";
    /**
     * Message-format patterns where {0} is the format and {1} the field, so format 3 and field 7
     * give INI_format_3_field_7.
     */
    public static final String INI_FIELD_FORMAT = "INI_format_{0}_field_{1}";
    public static final String INI_FIELD_VALUE_PROPERTY_KEY_FORMAT = "INI_field_{0}_value_{1}";
    /**
     * The condition and description keys extend the same format and field key, so both indexes
     * must match the ones used for the field itself.
     */
    public static final String INI_FIELD_CONDITIONAL_MESSAGE = "INI_format_{0}_field_{1}_condition";
    public static final String INI_FIELD_DESCRIPTION_MESSAGE = "INI_format_{0}_field_{1}_description";
    public static final String INI_SUBTYPES_COMMENT_FORMAT = "INI_format_{0}_subtypesComment";

    /**
     * File Mapper Screen Copy Generics
     */
    public static final String INI_FILEMAPPER_CBX_PREFIX = "INI_fileMapperCbx";
    public static final String INI_WARNING = "INIwarning";

    /**
     * Import/Export File Generics
     */
    public static final String EXPORT_FIELD_GROUP = "INI_fileMapperExportFieldGroup{0}";
    /**
     * Takes the same {0} as EXPORT_FIELD_GROUP, so group 2 yields INI_fileMapperExportFieldGroup2
     * and INI_fileMapperExportFieldGroup4IterateOver2.
     */
    public static final String EXPORT_FIELD_GROUP_ITERATE_OVER = "INI_fileMapperExportFieldGroup4IterateOver{0}";

    public static final String SLASH = "/";
    public static final String ATTR_PREF = "@";
    public static final String SLASHAT = "/@";
    public static final String TEXT = "text()";
    /** Return action from view */
    public static final String REPAIR_FILE_MAPPER_ACTION = "RepairFileMapperAction";
    public static final String UPDATE_FILE_MAPPER_ACTION = "UpdateFileMapperAction";
    public static final String DELETE_FILE_MAPPER_ACTION = "DeleteFileMapperAction";
    public static final String UPDATE_ACTION = "Update";
    
    public static final String SAVE_ACTION = "Save";
    public static final String CLOSE_ACTION = "Close";
    public static final String FILE_MAPPER_REPORT_POP_UP_ACTION = "FileMapperReportPopUp";
    public static final String ACCEPT_DECLINE_ACTION = "AcceptDeclineAction";
    public static final String PROCEED_ACTION = "Proceed";
    public static final String CANCEL_ACTION = "Cancel";
    /**
     * Unlike the other short action values, this one is lower case.
     */
    public static final String BACK_ACTION = "back";
    public static final String EXPORT_ACTION = "Export";
    public static final String EMPTY_ACTION = "";
    /** Return label constants from view */
    public static final String STATUS = "Status";
    public static final String ACTION = "Action";
    public static final String KEY = "Key";
    /** FAP payload constants */
    public static final String INPUT_FILE_FORMAT = "InputFileFormat";
    public static final String TEMPLATE_FUNCTION = "TemplateFunction";
    public static final String TEMPLATE_NAME = "TemplateName";
    /** General message */
    public static final String FILE_STRUCTURE_ERROR_ERR = "File structure error ''{0}''";
    /** Template tab indexes */
    public static final int DEFINE_TEMPLATE_TAB_INDEX = 0;
    public static final int MAP_FIELDS_TAB_INDEX = 1;
    public static final int TEST_TAB_INDEX = 2;
    /** Misc */
    public static final int NAME_MAX_LENGTH = 35;
    /**
     * java.awt.Dimension is mutable and these are shared static instances. Treat them as
     * read-only, since changing one changes it for every user.
     */
    public static final Dimension DIMENSION_150_22 = new Dimension(150, 22);
    public static final Dimension DIMENSION_250_22 = new Dimension(250, 22);
    /**
     * Carries spaces around the plus, unlike INITIAL_CUSTOM_CONCAT_VALUE, which is the bare sign.
     */
    public static final String CONCAT_VIEW_VALUE = " + ";
    public static final Integer TREE_PANEL_OFFSET_HORISONTAL_LEFT = 20;
    public static final Integer TREE_PANEL_OFFSET_VERTICAL = 10;
    public static final String BOL_FIELDS = "BOLfields";
    public static final String VALUE = "Value";
    public static final String TRANSACTION = "Transaction";
    /**
     * SimpleDateFormat-style patterns. The export default is day first with a two-digit year,
     * while the system form puts a four-digit year first.
     */
    public static final String EXPORT_DEFAULT_DATE_FORMAT = "dd/MM/yy";
    /**
     * DecimalFormat-style pattern that always shows two decimals, so 1234.5 formats as 1234.50 and
     * 7 as 7.00.
     */
    public static final String EXPORT_DEFAULT_NUMBER_FORMAT = "0.00";
    public static final String SYSTEM_DATE_FORMAT = "yyyy-MM-dd";
    
    public static final String INITIAL_CUSTOM_PADDING_VALUE = "#";
    public static final String INITIAL_CUSTOM_CONCAT_VALUE = "+";
    public static final int SEPARATE_ORDER_TYPE_VERSION = 2;
    /**
     * String codes C and D, not chars. They share letters with the char statement codes in
     * NotificationsConstants but never compare equal to them.
     */
    public static final String CREDIT_TRANSACTION_TYPE = "C";
    public static final String DEBIT_TRANSACTION_TYPE = "D";
	public static final String TRANSACTION_TYPE = "TransactionType";
}
