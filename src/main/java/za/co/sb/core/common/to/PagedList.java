/*
 * Pairs an ArrayList of items with paging and sorting fields set by the caller; nothing here
 * compares those fields with the list's own contents, so totalCount and pageSize may differ from
 * size().
 */
package za.co.sb.core.common.to;

import java.util.ArrayList;

/**
 * A list of one page of results, with the paging and sorting settings that selected it.
 * 
 * @param <E> the type of the items
 */
public class PagedList<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1;

    /* Attributes */
    private boolean asc;
    private int pageSize;
    /**
     * A plain int that starts at 0, like pageSize and totalCount; no setter rejects negative
     * values.
     */
    private int position;
    private String sortBy;
    private int totalCount;

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
