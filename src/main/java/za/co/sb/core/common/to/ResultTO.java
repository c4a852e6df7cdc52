/*
 * Bundles an operation's numeric status code with an optional issue log and an optional result
 * transfer object, and converts them to and from the generic Data tree. The status code is a plain
 * value, while the log and the result are nested children rebuilt from the class names recorded in
 * their nodes. addIssue and hasIssues delegate to the issue log, and addIssue creates the log on
 * first use.
 */
package za.co.sb.core.common.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * The result of an operation: a status code, an optional result
 * {@link TransferObject} and an optional {@link IssueLogTO} holding
 * the problems that occurred during the operation.
 * 
 */
public class ResultTO implements TransferObject, Serializable {

    @Override
    public Data returnAsData() {
        Data data;
        data = new DataImpl();
        String currentKey = "";

        data.setDTOClassName(this.getClass().getName());
        // The status code is a primitive, so it is always written (200 becomes "200"). On reading,
        // it stays 0 when the key raises KeyNotFoundException.
        data.addValue("StatusCode", Long.toString(getStatusCode()));
        if (getIssueLog() != null) {
            try {
                // The log and result children are written only when set. A NullValueException from
                // conversion is printed and that child is left out.
                data.addChild("IssueLog", TransferObjectUtil.returnAsData((TransferObject)getIssueLog()));
            } catch (za.co.sb.core.datamodel.NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        if (getTransferObject() != null) {
            try {
                data.addChild("TransferObject", TransferObjectUtil.returnAsData(getTransferObject()));
            } catch (za.co.sb.core.datamodel.NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Rejects Data recorded for another class and fills a fresh instance. When lookup raises
        // KeyNotFoundException, the IssueLog or TransferObject field stays null.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            ResultTO instance = new ResultTO();
            try {
                // A null or non-numeric value propagates out of this method as
                // NumberFormatException.
                instance.setStatusCode(Long.parseLong(data.getValue("StatusCode")));
            } catch (KeyNotFoundException e) {
                
            }
            try {
                Class issueLogClass = Class.forName(data.getChild("IssueLog").getDTOClassName(), false, ResultTO.class.getClassLoader());
                // The log child must name IssueLogTO or a subclass. Any other class fails the
                // assignability check and aborts the read with a RuntimeException.
                TransferObject issueLogTO = newTransferObject(issueLogClass, IssueLogTO.class);
                instance.setIssueLog((IssueLogTO) TransferObjectUtil.returnInstanceFromData(issueLogTO, data.getChild("IssueLog")));
            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                
            }
            try {
                Class transferObjectClass = Class.forName(data.getChild("TransferObject").getDTOClassName(), false, ResultTO.class.getClassLoader());
                // Unlike the log, the result child may name any TransferObject implementation.
                TransferObject transferObjectTO = newTransferObject(transferObjectClass, TransferObject.class);
                instance.setTransferObject(TransferObjectUtil.returnInstanceFromData(transferObjectTO, data.getChild("TransferObject")));
            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Checks that cls is assignable to type before constructing it reflectively through its
     * no-argument constructor.
     */
    private static TransferObject newTransferObject(Class<?> cls, Class<?> type) throws InstantiationException, IllegalAccessException {
        if (!type.isAssignableFrom(cls)) {
            throw new InstantiationException(cls.getName() + " is not a " + type.getName());
        }
        return (TransferObject) cls.newInstance();
    }

    /* Attributes */
    private long statusCode;
    private IssueLogTO issueLog = null;
    private TransferObject transferObject = null;

    /**
     * @return status code of the outcome the requested operation.
     */
    public long getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode status code updated during the operation.
     */
    public void setStatusCode(long statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return the IssueLog
     */
    public IssueLogTO getIssueLog() {
        return issueLog;
    }

    /**
     * @param issueLog the IssueLog to set
     */
    public void setIssueLog(IssueLogTO issueLog) {
        this.issueLog = issueLog;
    }

    /**
     * @return the TransferObject
     */
    public TransferObject getTransferObject() {
        return transferObject;
    }

    /**
     * @param transferObject the TransferObject to set
     */
    public void setTransferObject(TransferObject transferObject) {
        this.transferObject = transferObject;
    }

    /**
     * Creates the issue log on first use, then appends to the log's list, which the log also
     * creates on first use.
     */
    @JsonIgnore
    public void addIssue(IssueTO issue) {
        if (issueLog == null) {
            issueLog = new IssueLogTO();
        }
        issueLog.addIssue(issue);
    }

    /**
     * False when there is no log, or when the log's list is null or empty.
     */
    @JsonIgnore
    public boolean hasIssues() {
        if (issueLog != null && issueLog.hasIssues()) {
            return true;
        } else {
            return false;
        }
    }

}
