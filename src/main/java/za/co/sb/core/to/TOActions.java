/*
 * Collects action names as lowercase string constants, which as interface fields are implicitly
 * public, static and final. Most are single verbs, while PAYMENTS, OWN_TRANSFERS and
 * CAG_AGREEMENTS name areas rather than operations.
 */
package za.co.sb.core.to;

public interface TOActions {
	
	String    CREATE   = "create";
    String    CREATEUPDATE   = "createupdate";
    String    DELETE   = "delete";
    String    UPDATE   = "update";
    String    READ     = "read";
    String    ENDORSE = "endorse";
    String    DECLINE = "decline";
    String    APPROVE = "approve";
    String    AUTHORISE = "authorise";
    String    CANCEL = "cancel";
    String    STOP = "stop";
    String    RESUBMIT = "resubmit";
    String	  PAYMENTS="payments";
    String	  OWN_TRANSFERS="owntransfers";
    String	  CAG_AGREEMENTS="customeraccountgroup_agreements";
    String	  UPLOAD = "upload";
    String	  REPAIR = "repair";

}
