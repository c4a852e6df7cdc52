/*
 * Keeps a name and an ordered list of status strings and answers membership tests against that
 * list, matching either exactly or without regard to case.
 */
package com.jalremex.bph.domain.status;

import java.util.ArrayList;
import java.util.List;

/**
 * A named set of statuses. The status list is live, so mappers fill it through getStatuses().
 */
public class StatusSet {

    /** the set name */
    protected String name;

    /** the statuses of this set, in the order they were added */
    protected List<String> statuses = new ArrayList<String>();

    public StatusSet(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getStatuses() {
        return statuses;
    }

    /**
     * Tells whether the status belongs to this set. A null status never does.
     * 
     * @param status the status to look for, may be null.
     * @param ignoreCase true to compare without regard to case.
     * @return true if the set holds the status.
     */
    public boolean inSet(String status, boolean ignoreCase) {
        // Checking null in the loop condition ends the loop before any comparison, so a null
        // status, like an empty list, returns false. Null entries in the list never match, since
        // equals and equalsIgnoreCase return false for null. With statuses [OPEN], "open" gives
        // true when ignoreCase is true and false otherwise.
        for (int i = 0; status != null && i < statuses.size(); i++) {
            String setStatus = statuses.get(i);
            if (ignoreCase ? status.equalsIgnoreCase(setStatus) : status.equals(setStatus)) {
                return true;
            }
        }
        return false;
    }
}
