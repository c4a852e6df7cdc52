/*
 * Carries one problem report (message, code, domain, parameters, constraint, type and two
 * references) and converts it to and from the generic Data tree. returnAsData writes each text
 * field as a named value and writes null explicitly for unset fields. The parameter array is
 * written as a length entry plus one entry per index. returnInstanceFromData reads each field in
 * its own try block, so a missing key only leaves that field null. isWarning and isError classify
 * the issue by exact match on the issue type.
 */
package za.co.sb.core.common.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A TO encapsulating the issues that happen during operations.
 * 
 * 
 */
public class IssueTO implements TransferObject {

    /**
     * Only the parameter array is left out when null; every other field always gets a key, with a
     * null value when unset.
     */
    public Data returnAsData() {
        Data data;
        data = new DataImpl();
        String currentKey = "";
        
        // The class name recorded here is what returnInstanceFromData checks before reading any
        // value.
        data.setDTOClassName(this.getClass().getName());
        if (getMessage() != null) {
            data.addValue("Message", getMessage().toString());
        } else {
            data.addValue("Message", null);
        }
        if (getMessageCode() != null) {
            data.addValue("MessageCode", getMessageCode().toString());
        } else {
            data.addValue("MessageCode", null);
        }
        if (getDomain() != null) {
            data.addValue("Domain", getDomain().toString());
        } else {
            data.addValue("Domain", null);
        }
        /* Begin of String[] messageParams */
        if (getMessageParams() != null) {
            // For params {"a", "b"} this writes MessageParams._ARRAY_LENGTH = "2", MessageParams.0
            // = "a" and MessageParams.1 = "b". A null element is written as a null value at its
            // index.
            data.addValue("MessageParams" + "." + "_ARRAY_LENGTH", Integer.toString(getMessageParams().length));
            for (int i = 0; i < getMessageParams().length; i++) {
                data.addValue("MessageParams" + "." + i, getMessageParams()[i]);
            }
        }
        /* End of String[] messageParams */
        if (getConstraint() != null) {
            data.addValue("Constraint", getConstraint().toString());
        } else {
            data.addValue("Constraint", null);
        }
        if (getIssueType() != null) {
            data.addValue("IssueType", getIssueType().toString());
        } else {
            data.addValue("IssueType", null);
        }
        if (getIssueReference() != null) {
            data.addValue("IssueReference", getIssueReference().toString());
        } else {
            data.addValue("IssueReference", null);
        }
        if (getAdditionalReference() != null) {
            data.addValue("AdditionalReference", getAdditionalReference().toString());
        } else {
            data.addValue("AdditionalReference", null);
        }
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Rejects Data recorded for any other class name, and builds a fresh instance rather than
        // changing this one.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            IssueTO instance = new IssueTO();
            try {
                // A key that is present with a null value and a key that raises
                // KeyNotFoundException both leave the field null, so unset fields round-trip as
                // null.
                if (data.getValue("Message") != null) {
                    instance.setMessage(new String(data.getValue("Message")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("MessageCode") != null) {
                    instance.setMessageCode(new String(data.getValue("MessageCode")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("Domain") != null) {
                    instance.setDomain(new String(data.getValue("Domain")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            
            try {
                // When returnAsData saw a null array it wrote no length key. The
                // KeyNotFoundException catch below then leaves the parameters null.
                int MessageParamsLength = Integer.parseInt(data.getValue("MessageParams" + "." + "_ARRAY_LENGTH"));
                // A length of -1 is treated as no array, and a length of 0 gives an empty array.
                // Any other length reads exactly that many entries, so length 2 reads
                // MessageParams.0 and MessageParams.1 into a two-element array.
                if (MessageParamsLength != -1) {
                    List<String> MessageParamsList = new ArrayList<>();
                    for (int i = 0; i < MessageParamsLength; i++) {
                        // If an indexed entry raises KeyNotFoundException, control leaves the loop
                        // before setMessageParams runs, so no partial array is stored and the
                        // field stays null.
                        MessageParamsList.add(data.getValue("MessageParams" + "." + i));
                    }
                    instance.setMessageParams(MessageParamsList.toArray(new String[0]));
                }
            } catch (KeyNotFoundException e) {
                
            }
            
            
            try {
                if (data.getValue("Constraint") != null) {
                    instance.setConstraint(new String(data.getValue("Constraint")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("IssueType") != null) {
                    instance.setIssueType(new String(data.getValue("IssueType")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("IssueReference") != null) {
                    instance.setIssueReference(new String(data.getValue("IssueReference")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("AdditionalReference") != null) {
                    instance.setAdditionalReference(new String(data.getValue("AdditionalReference")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /* Attributes */
    private String message = null;
    private String messageCode = null;
    private String domain = null;
    /**
     * Null means no parameters and is stored by writing no MessageParams keys at all. An empty
     * array differs: it is stored with length 0.
     */
    private String[] messageParams = null;
    private String constraint = null;
    private String issueType = null;
    private String issueReference = null;
    private String additionalReference = null;

    public String getIssueReference() {
        return issueReference;
    }

    public void setIssueReference(String issueReference) {
        this.issueReference = issueReference;
    }

    
    
    /**
     * @return the constraint
     */
    public String getConstraint() {
        return constraint;
    }

    /**
     * @param constraint the constraint to set
     */
    public void setConstraint(String constraint) {
        this.constraint = constraint;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the MessageCode
     */
    public String getMessageCode() {
        return messageCode;
    }

    /**
     * @param messageCode the MessageCode to set
     */
    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * @return the Domain
     */
    public String getDomain() {
        return domain;
    }

    /**
     * @param domain the Domain to set
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * @return the MessageParams
     */
    public String[] getMessageParams() {
        return messageParams;
    }

    /**
     * @param messageParams the MessageParams to set
     */
    public void setMessageParams(String[] messageParams) {
        this.messageParams = messageParams;
    }

    /**
     * @return the IssueType
     */
    public String getIssueType() {
        return issueType;
    }

    /**
     * @param issueType the IssueType to set
     */
    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    /**
     * Case-sensitive comparison with the literal on the left, so a null or lower-case type gives
     * false. A type that is neither WARNING nor ERROR makes both isWarning and isError false.
     */
    @JsonIgnore
    public boolean isWarning() {
        return "WARNING".equals(issueType);
    }

    @JsonIgnore
    public boolean isError() {
        return "ERROR".equals(issueType);
    }

    /**
     * @return the additionalReference
     */
    public String getAdditionalReference() {
        return additionalReference;
    }

    /**
     * @param additionalReference the additionalReference to set
     */
    public void setAdditionalReference(String additionalReference) {
        this.additionalReference = additionalReference;
    }

}
