/*
 * Holds a set of module name constants and two static searches over a raw List of IssueTO objects.
 * hasIssue and findIssue walk the list with the same test, matching message code and domain
 * without regard to case. hasIssue reports whether any element matches, while findIssue returns
 * the first match or null. No state is kept between calls, so the methods can be called in any
 * order.
 */
package za.co.sb.core.common.to;

import java.util.Iterator;
import java.util.List;

public class IssueFinder {
    
    /**
     * None of these constants is read inside this class; they are ordinary strings, so passing one
     * as the domain argument below is matched case-insensitively like any other string.
     */
    public final static String ACTIVITY_EVENT_PUBLISHER = "ActivityEventPublisher";
    public final static String APPLICATION_SECURITY = "ApplicationSecurity";
    public final static String APPROVAL_SERVICE = "ApprovalService";        
    public final static String ATTRIBUTE_STATUS_MAPPER = "AttributeStatusMapper";
    public final static String AUDIT = "Audit";
    public final static String AUDIT_ADMIN = "AuditAdmin";
    public final static String AUDIT_MESSAGE_HANDLER = "AuditMessageHandler";
    public final static String AUDIT_ORM = "AuditOrm";
    public final static String AUTHORISATION_SERVICE = "AuthorisationService";    
    public final static String BALANCE_UPDATE_SERVICE = "BalanceUpdateService";
    public final static String BPEL_INVOKER = "BPELInvoker";
    public final static String CONFIGURATION = "Configuration";
    public final static String CONSTRAINTS = "Constraints";
		public final static String DATA_ACCESS_SERVICE = "DataAccessService";
    public final static String DATA_MANAGEMENT = "DataManagement";
    public final static String DISPOSITION_SERVICE = "DispositionService";
    public final static String DOMAIN = "Domain";
    public final static String ENDORSEMENT_EXCEPTION = "EndorsementException";
    public final static String ENDORSEMENTS_BSA_CUSTOM = "EndorsementCustom";
    public final static String ENHANCED_FX_SERVICE = "enhancedfxservice";
    public final static String ENTITY_AUDIT_EVENT_GENERATOR = "EntityAuditEventGenerator";
    public final static String ENTITY_DELTA_GENERATOR = "EntityDeltaGenerator";    
    public final static String ENTITY_LOOKUP = "EntityLookup";
    public final static String EXCEPTION_MAPPER = "ExceptionMapper";    
    public final static String FX_CHECK_SERVICE = "FxCheckService";
		public final static String FX_SERVICE = "FXService";
    public final static String HISTORY_ORM = "HistoryOrm";    
    public final static String INSTRUCTION_AGGREGATE_CREATE_TEMPLATE = "InstructionAggregateCreateTemplate";    
    public final static String INSTRUCTION_ROUTING = "InstructionRouting";	
    public final static String INSTRUCTION_SERVICE = "InstructionService";    
    public final static String INSTRUMENT_SELECTION = "InstrumentSelection";
    public final static String INTERCHANGE_LOADER = "InterchangeLoader";
    public final static String ISO20022_PARSER = "ISO20022Parser";
    public final static String ISSUE_PROCESSOR = "IssueProcessor";
    public final static String LIMIT_CHECK_SERVICE = "LimitCheckService";
    public final static String LOCATOR = "Locator";
    public final static String MATCHER = "Matcher";    
    public final static String MESSAGE_SERVICE = "MessageService";    
    public final static String MT9NN_HOUSEKEEPING_SERVICE = "Mt9nnHouseKeepingService";
    public final static String MT9NN_PARSER = "Mt9nnParser";
    public final static String MT9NN_PREPROCESSOR_SERVICE = "Mt9nnPreProcessorService";    
    public final static String NOTIFICATION_SERVICE = "NotificationService";
    public final static String PARSING_SERVICE = "ParsingService";
    public final static String PRINT_AND_EXPORT = "PrintAndExport";    
    public final static String PROCESS_INSTANCE_HANDLER = "ProcessInstanceHandler";
    public final static String RELEASE_DATE_MODULE = "ReleaseDateModule";
    public final static String REPAIR_SERVICE_ADDITIONAL = "RepairServiceAdditional";
    public final static String REPAIR_SERVICE = "RepairService";
    public final static String REPORT_ENGINE = "ReportEngine";
    public final static String RESOURCE_MERGER = "ResourceMerger";
    public final static String RULE_TABLE = "RuleTable";		
	public final static String STATEMENT_HOUSEKEEPING_SERVICE = "StatementHouseKeepingService";
	public final static String STATEMENT_PARSING_SERVICE = "StatementParsingService";
	public final static String STATEMENT_RECONCILIATION_SERVICE = "StatementReconciliationService";
	public final static String STATEMENT_VALIDATION_SERVICE = "StatementValidationService";
	
    public final static String SUBMISSION_SERVICE = "SubmissionService";
    public final static String SYSTEM_ADMIN_SERVICE = "SystemAdminService";
    public final static String SYSTEM_AUDIT_SERVICE = "SystemAuditService";
    public final static String SYSTEM_SECURITY = "SystemSecurity";
    public final static String UTILITY = "Utility";
    public final static String VALIDATION_ERROR = "ValidationError";
    public final static String VALIDATION_SERVICE = "ValidationService";
    public final static String VALIDATION_WARNING = "ValidationWarning";
    public final static String VISIBILITY = "Visibility";
    public final static String VISIBILITY_BUSINESS_SERVICES = "VisibilityBusinessServices";
    public final static String WAREHOUSING = "Warehousing";
    public final static String ENTITY_VALIDATION = "EntityValidation";
    public final static String VALIDATION_ERROR_ADMIN = "ValidationErrorAdmin";
    public final static String VALIDATION_ERROR_BAS = "ValidationErrorBas";
    public final static String VALIDATION_ERROR_ORM = "ValidationErrorOrm";
    
    /**
     * Both methods are static, so an instance is never needed to use them; this public constructor
     * only allows one to be created.
     */
    public IssueFinder() {
        
    }
    
    /**
     * Returns true at the first element whose message code and domain both equal the arguments
     * ignoring case, and false when none does or the list is empty. For example, domain "audit"
     * and code "e01" match an issue with domain "Audit" and code "E01". The list must be non-null
     * and hold only IssueTO objects, or the iterator call or the cast throws.
     */
    public static boolean hasIssue(String domain, String messageCode, List issues) {
        Iterator iter = issues.iterator();
        IssueTO issueTO = null;
        
        while(iter.hasNext()) {
            issueTO = (IssueTO)iter.next();
            // The comparison is called on the element's values, so a null argument only fails the
            // match, while a null message code on an element throws NullPointerException. Because
            // && short-circuits, an element's domain is read only after its code matches, so a
            // null domain throws only then.
            if(issueTO.getMessageCode().equalsIgnoreCase(messageCode) && issueTO.getDomain().equalsIgnoreCase(domain)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Uses the same loop and test as hasIssue but hands back the matching IssueTO itself. With
     * several matches, only the first in iteration order is returned. The same null, cast and
     * empty-list rules apply, and callers must check the result for null.
     */
    public static IssueTO findIssue(String domain, String messageCode, List issues) {
        Iterator iter = issues.iterator();
        IssueTO issueTO = null;
        
        while(iter.hasNext()) {
            issueTO = (IssueTO)iter.next();
            if(issueTO.getMessageCode().equalsIgnoreCase(messageCode) && issueTO.getDomain().equalsIgnoreCase(domain)) {
                return issueTO;
            }
        }
        
        // Reached when no element matches, including when the list is empty.
        return null;
    }    
}
