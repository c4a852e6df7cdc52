/*
 * Carries one audit event and converts it to and from a flat keyed Data record, so it can be
 * passed around as generic data. returnAsData writes each field under a fixed key. A Date is
 * written as epoch milliseconds, the params array as a length entry plus indexed entries, and the
 * security context as a nested child record. returnInstanceFromData reads the same keys back into
 * a new instance, so both methods must keep their key strings in step.
 */
package za.co.sb.core.auditevent.to;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.security.to.BPHSecurityContextTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Plain mutable holder whose setters store references as given, so a params array or Date passed
 * in stays shared with the caller.
 */
public class AuditEventTO implements TransferObject {

    private static final long serialVersionUID = -6017468725470503264L;

    private String action;

    private String service;

    private String entityKey;

    private String entityDisplayName;

    private String msgDomain;

    private long msgCategory;

    private String[] params;

    private String supportText;

    private Date eventDate;

    private BPHSecurityContextTO securityContext;

    /**
     * A null string field is still written, with a null value, so its key exists. Params are
     * written only when non-null, and the security context only when it is non-null and its own
     * conversion succeeds.
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";
        if (getAction() != null) {
            data.addValue("Action", getAction().toString());
        } else {
            data.addValue("Action", null);
        }
        if (getService() != null) {
            data.addValue("Service", getService().toString());
        } else {
            data.addValue("Service", null);
        }
        if (getEntityKey() != null) {
            data.addValue("EntityKey", getEntityKey().toString());
        } else {
            data.addValue("EntityKey", null);
        }
        if (getEntityDisplayName() != null) {
            data.addValue("EntityDisplayName", getEntityDisplayName().toString());
        } else {
            data.addValue("EntityDisplayName", null);
        }
        if (getMsgDomain() != null) {
            data.addValue("MsgDomain", getMsgDomain().toString());
        } else {
            data.addValue("MsgDomain", null);
        }
        // The primitive is always written; for example, 42 becomes "42".
        data.addValue("MsgCategory", Long.toString(getMsgCategory()));
        if (getParams() != null) {
            // A two-element array gives Params._ARRAY_LENGTH = "2" plus Params.0 and Params.1,
            // with elements stored as they are, nulls included.
            data.addValue("Params._ARRAY_LENGTH", Integer.toString(getParams().length));
            for (int i = 0; i < getParams().length; i++) {
                data.addValue("Params." + i, getParams()[i]);
            }
        }
        if (getSupportText() != null) {
            data.addValue("SupportText", getSupportText().toString());
        } else {
            data.addValue("SupportText", null);
        }
        if (getEventDate() != null) {
            // Stored as milliseconds since the epoch, so a Date of 1000 ms becomes "1000" and the
            // reader rebuilds it exactly.
            data.addValue("EventDate", Long.toString(getEventDate().getTime()));
        } else {
            data.addValue("EventDate", null);
        }
        if (getSecurityContext() != null) {
            try {
                // On NullValueException the message goes to stderr and the record is returned
                // without a SecurityContext child.
                data.addChild("SecurityContext", TransferObjectUtil.returnAsData(getSecurityContext()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        return data;
    }

    /**
     * Builds a fresh instance rather than filling this one. The receiver only supplies its class
     * name, which must equal the record's DTO class name or a RuntimeException is thrown.
     */
    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            AuditEventTO instance = new AuditEventTO();
            try {
                // Each field is read in its own try block, so a KeyNotFoundException leaves only
                // that field at its default and the remaining fields are still read.
                if (data.getValue("Action") != null) {
                    instance.setAction(new String(data.getValue("Action")));
                }
            } catch (KeyNotFoundException e) {

            }
            try {
                if (data.getValue("Service") != null) {
                    instance.setService(new String(data.getValue("Service")));
                }
            } catch (KeyNotFoundException e) {

            }
            try {
                if (data.getValue("EntityKey") != null) {
                    instance.setEntityKey(new String(data.getValue("EntityKey")));
                }
            } catch (KeyNotFoundException e) {

            }
            try {
                if (data.getValue("EntityDisplayName") != null) {
                    instance.setEntityDisplayName(new String(data.getValue("EntityDisplayName")));
                }
            } catch (KeyNotFoundException e) {

            }
            try {
                if (data.getValue("MsgDomain") != null) {
                    instance.setMsgDomain(new String(data.getValue("MsgDomain")));
                }
            } catch (KeyNotFoundException e) {

            }
            // If the key lookup throws KeyNotFoundException, msgCategory stays 0.
            try {
                instance.setMsgCategory(Long.parseLong(data.getValue("MsgCategory")));
            } catch (KeyNotFoundException e) {

            }
            try {
                // The stored count decides how many indexed entries are read, so a count of 0
                // yields an empty array. If this lookup throws KeyNotFoundException, params stays
                // null.
                int ParamsLength = Integer.parseInt(data.getValue("Params._ARRAY_LENGTH"));
                if (ParamsLength != -1) {
                    List ParamsList = new ArrayList();
                    for (int i = 0; i < ParamsLength; i++) {
                        ParamsList.add(data.getValue("Params." + i));
                    }
                    instance.setParams((String[]) ParamsList.toArray(new String[0]));
                }
            } catch (KeyNotFoundException e) {

            }
            try {
                if (data.getValue("SupportText") != null) {
                    instance.setSupportText(new String(data.getValue("SupportText")));
                }
            } catch (KeyNotFoundException e) {

            }
            try {
                String EventDateTm = data.getValue("EventDate");
                // Null or blank text sets the date to null; any other text is parsed as epoch
                // milliseconds.
                if (EventDateTm != null && !EventDateTm.trim().equals("")) {
                    Date EventDateTime = new Date(Long.parseLong(EventDateTm));
                    instance.setEventDate(EventDateTime);
                } else {
                    instance.setEventDate(null);
                }
            } catch (KeyNotFoundException e) {

            }

            try {
                // The child's recorded class name is loaded through this class's loader without
                // running static initialisers. It is then created with its no-argument constructor
                // so TransferObjectUtil can fill it from the child record.
                Class securityContextClass = Class.forName(data.getChild("SecurityContext").getDTOClassName(), false, AuditEventTO.class.getClassLoader());
                TransferObject securityContextTO = (TransferObject) securityContextClass.asSubclass(TransferObject.class).newInstance();
                instance.setSecurityContext((BPHSecurityContextTO) TransferObjectUtil.returnInstanceFromData(securityContextTO, data.getChild("SecurityContext")));

            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                // Reflection failures are printed and rethrown unchecked, which aborts the whole
                // conversion. A KeyNotFoundException for the child only leaves the security
                // context null.
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException ex) {
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    public String getAction() {
        return action;
    }

    public String getService() {
        return service;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public String getEntityDisplayName() {
        return entityDisplayName;
    }

    public String getMsgDomain() {
        return msgDomain;
    }

    public long getMsgCategory() {
        return msgCategory;
    }

    public String[] getParams() {
        return params;
    }

    public String getSupportText() {
        return supportText;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public BPHSecurityContextTO getSecurityContext() {
        return securityContext;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public void setEntityDisplayName(String entityDisplayName) {
        this.entityDisplayName = entityDisplayName;
    }

    public void setMsgDomain(String msgDomain) {
        this.msgDomain = msgDomain;
    }

    public void setMsgCategory(long msgCategory) {
        this.msgCategory = msgCategory;
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public void setSecurityContext(BPHSecurityContextTO securityContext) {
        this.securityContext = securityContext;
    }
}
