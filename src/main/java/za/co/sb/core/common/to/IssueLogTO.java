/*
 * Holds an ordered list of issue transfer objects and converts it to and from the generic Data
 * tree. returnAsData writes each list element as a child keyed "Issues.<index>".
 * returnInstanceFromData walks the child keys, rebuilds each element from the class named in its
 * child node, and puts it back at the position parsed from its key. addIssue and addNewIssue
 * create the list on first use, so getIssues stays null until something is added or set.
 */
package za.co.sb.core.common.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * A list of {@link IssueTO}s.  {@link IssueTO}s provide information about problems occurred during operations and can be
 * warnings or errors.
 * 
 * The {@link IssueLogTO} is a wrapper for the list of {@link IssueTO}s.
 * 
 */
public class IssueLogTO implements TransferObject {

    private static final long serialVersionUID = 2486633696001139033L;

    /**
     * Every element must be a TransferObject or the cast throws ClassCastException. An element
     * that TransferObjectUtil rejects with NullValueException is printed to standard error and
     * gets no child, which leaves a gap in the indexes.
     */
    public Data returnAsData() {
        Data data;
        data = new DataImpl();
        String currentKey = "";
        
        data.setDTOClassName(this.getClass().getName());

        if (getIssues() != null) {
            for (int i = 0; i < getIssues().size(); i++) {
                try {
                    data.addChild("Issues" + "." + i, TransferObjectUtil.returnAsData((TransferObject)getIssues().get(i)));
                } catch (za.co.sb.core.datamodel.NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Accepts only Data whose recorded class name equals this class's name, and builds a fresh
        // instance rather than filling this one.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            IssueLogTO instance = new IssueLogTO();
            try {
                // If the key list lookup raises KeyNotFoundException, the loop is skipped and the
                // instance is returned with issues still null. Data with no Issues children yields
                // an empty list instead.
                List IssuesKeys = data.getChildrenKeyList();
                List IssuesList = new ArrayList<>();
                Class issuesClass = null;
                TransferObject issuesTO = null;

                // Keys may arrive in any order, and insertion restores the written order. For keys
                // "Issues.1" then "Issues.0", the first entry goes to min(1, 0) = 0. The second
                // goes to min(0, 1) = 0, which shifts the first to index 1.
                for (int i = 0; i < IssuesKeys.size(); i++) {
                    // Only keys starting with "Issues" (e.g. "Issues.0") are list entries
                    if (((String) IssuesKeys.get(i)).indexOf("Issues") > -1 && ((String) IssuesKeys.get(i)).indexOf("Issues") < 1) {
                        try {
                            // The element class comes from the class name stored in its own child
                            // node, loaded through this class's loader without initialising it
                            // yet.
                            issuesClass = Class.forName(data.getChild((String) IssuesKeys.get(i)).getDTOClassName(), false, IssueLogTO.class.getClassLoader());
                            issuesTO = newTransferObject(issuesClass, TransferObject.class);
                            // The position comes from the key: "Issues.4" split on "." gives "4".
                            // ArrayList.add throws IndexOutOfBoundsException for an index above
                            // the current size, so such an index is reduced to the number of
                            // entries already added and the entry is appended.
                            IssuesList.add(Math.min(Integer.parseInt(((String) IssuesKeys.get(i)).split("\\.")[1]), IssuesList.size()), TransferObjectUtil.returnInstanceFromData(issuesTO, data.getChild((String) IssuesKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
                            System.err.println(ex.getMessage());
                            // One unresolvable or non-instantiable element aborts the whole
                            // conversion rather than dropping just that element.
                            throw new RuntimeException(ex);
                        } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }

                instance.setIssues(IssuesList);
            } catch (KeyNotFoundException e) {
                
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Rejects a class that is not assignable to type with InstantiationException before
     * constructing it reflectively, which needs an accessible no-argument constructor.
     */
    private static TransferObject newTransferObject(Class<?> cls, Class<?> type) throws InstantiationException, IllegalAccessException {
        if (!type.isAssignableFrom(cls)) {
            throw new InstantiationException(cls.getName() + " is not a " + type.getName());
        }
        return (TransferObject) cls.newInstance();
    }

    /* Attributes */
    private List issues = null;

    /**
     * @return the issues
     */
    public List getIssues() {
        return issues;
    }

    /**
     * @param issues the issues to set
     */
    public void setIssues(List issues) {
        this.issues = issues;
    }

    @JsonIgnore
    public void addIssue(IssueTO issue) {
        if (issues == null) {
            issues = new ArrayList<>();
        }
        issues.add(issue);
    }

    @JsonIgnore
    public boolean hasIssues() {
        if (issues != null && issues.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @JsonIgnore
    public void addNewIssue(String type, String domain, String code, String... params) {
        IssueTO issue = new IssueTO();
        issue.setIssueType(type);
        issue.setDomain(domain);
        issue.setMessageCode(code);
        issue.setMessageParams(params);
        addIssue(issue);

    }

}
