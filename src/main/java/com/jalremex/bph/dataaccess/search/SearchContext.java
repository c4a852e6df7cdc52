package com.jalremex.bph.dataaccess.search;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Search context is used in search methods and keeps the positioning information between methods
 * calls and criteria.<br>
 * Its attribute scrollMode is used to decide the behaviour of the navigation(next/previous).
 * <p>
 * In case of: 
 * <br> next  <br>
 * with scrollMode = SCROLL_BACKWARD_FORWARD, you can go to any previous or next page.
 * <br> 
 * with scrollMode = SCROLL_FORWARD, you can go to any next page but not to previous page.
 *
 */
public class SearchContext implements Serializable {
    /** Version. */
    private static final long serialVersionUID   = 3784749829236880076L;

    /** Scroll mode which allows next and previous pages navigation. */
    public static final int        SCROLL_BACKWARD_FORWARD  = 1;

    /** Scroll mode which only allows only next page navigation. */
    public static final int        SCROLL_FORWARD           = 2;

    /** the scroll mode used in created SearchContext calls to find() methods. */
    private int                scrollMode               = SCROLL_BACKWARD_FORWARD;

    /** the default pagesize. */
    private static final int       DEFAULT_PAGE_SIZE        = 10;

    /** The position to start retrieving records from (zero based). */
    protected int              position;

    /** The pagesize, the max number of rows to be retrieved. */
    protected int              pageSize;

    /** The search criteria. */
    protected Criteria             criteria;

    /**
     * The number of records matching the criteria. This is used for navigation purposes. A value of
     * -1 means the recordCount is unknown
     */
    int                        recordCount              = -1;

    /**
     * The size of the current result set. This is used for navigation purposes when the total is
     * not counted.
     */
    int                        resultSetSize;

    /**
     * If true, the Search components counts all the records matching the criteria to be able to
     * create paging, otherwise it does not do the count.
     */
    protected boolean              countTotal;

    /** Used for last method. */
    protected boolean              fetchLastPage;

    /** Starting position for counting from. */
    protected int              startPostionForCount     = 0;

    /** Indicates if full-list is requested. */
    private boolean                fullListRequested;

    /**
     * Create a pageContext with given criteria and pagesize and countTotal moded is activated. It
     * will start searching from the given position with the specified scroll mode.
     * 
     * @param criteria the criteria
     * @param pageSize the pageSize
     * @param position the position
     * @param scrollMode the scroll mode
     */
    public SearchContext(Criteria criteria, int pageSize, int position, int scrollMode) {
        this(criteria, pageSize, position, scrollMode, true);
    }

    /**
     * Instantiates a new page context.
     * 
     * @param criteria the criteria
     * @param pageSize the page size
     * @param position the position
     * @param scrollMode the scroll mode
     * @param countTotal the count total
     */
    public SearchContext(Criteria criteria, int pageSize, int position, int scrollMode,
                         boolean countTotal) {
        // Delegates first so that pageSize, countTotal and the full-list flag are set before the
        // position and scroll mode are applied.
        this(criteria, pageSize, countTotal);
        if (position < 0) {
            throw new IllegalArgumentException("Invalid position:" + position);
        }
        if (scrollMode != SCROLL_BACKWARD_FORWARD && scrollMode != SCROLL_FORWARD) {
            throw new IllegalArgumentException("Unknown scroll mode:" + scrollMode);
        }
        this.scrollMode = scrollMode;
        this.position = position;
    }

    /**
     * Create a pageContext with given criteria and pagesize and countTotal moded is activated. It
     * will start searching from position 0 and scrolling up and down is allowed.
     * 
     * @param criteria the criteria
     * @param pageSize the page size
     */
    public SearchContext(Criteria criteria, int pageSize) {
        this(criteria, pageSize, true);
    }

    /**
     * Create a pageContext with given criteria and a default pagesize. It will start searching from
     * the beginning, countTotal is true and scrolling up and down is allowed.
     * 
     * @param criteria the criteria
     */
    public SearchContext(Criteria criteria) {
        this(criteria, DEFAULT_PAGE_SIZE, true);
    }

    /**
     * Create a pageContext with given criteria and a pagesize. Also use this constructor to
     * optimize the number of calls to your datasource. If countTotal is false, PagedQueryHelper
     * will execute a single query to find the list of objects that are in the current page.<br>
     * If countTotal is true,<br>
     * PagedQueryHelper will execute the first query to find the total number of records that
     * matches the criteria and a second query to find the objects in the current page.<br>
     * A pageSize of -1 requests the full list.
     * 
     * @param criteria the search criteria to be used by PagedQueryHelper
     * @param pageSize the number of records per page
     * @param countTotal if the Search should be allowed to calculate the total number of records
     *            matching the criteria. Setting this paramater to false can be quite useful to
     *            increase the performance.
     */
    public SearchContext(Criteria criteria, int pageSize, boolean countTotal) {
        this.criteria = criteria;
        this.pageSize = pageSize;
        this.countTotal = countTotal;
        // A pageSize of -1 is the only value that marks a full-list request. Navigation then
        // treats the list as a single page.
        this.fullListRequested = pageSize == -1;
        this.scrollMode = SCROLL_BACKWARD_FORWARD;
    }

    /**
     * Instantiates a new page context.
     * 
     * @param criteria the search criteria to be used by PagedQueryHelper
     * @param pageSize the number of records per page
     * @param scrollMode the scroll mode whether scrolling only to next page only or backward and
     *            forward
     */
    public SearchContext(Criteria criteria, int pageSize, int scrollMode) {
        // Unlike the other constructors, this one turns counting off, so paging relies on
        // resultSetSize rather than recordCount. An unknown scroll mode throws
        // IllegalArgumentException after the fields are already set.
        this(criteria, pageSize, false);
        this.scrollMode = scrollMode;
        if (this.scrollMode != SCROLL_BACKWARD_FORWARD && this.scrollMode != SCROLL_FORWARD) {
            throw new IllegalArgumentException("Unknown scroll mode:" + scrollMode);
        }
    }

    /**
     * Returns true if the current position references the last page.
     * 
     * @return true, if checks if is last page
     */
    public boolean isLastPage() {
        // A full list is always both the first and the last page.
        if (isFullListRequested()) {
            return true;
        }

        if (countTotal) {
            // Example: position 20, page size 10 and 25 records gives 30 >= 25, so this is the
            // last page. While recordCount is still -1, this holds for any non-negative position.
            return position + pageSize >= recordCount;
        }
        // Without a count, a result set no larger than pageSize means no rows follow. A larger
        // one, such as 11 rows for a page size of 10, signals another page.
        return resultSetSize <= pageSize;
    }

    /**
     * Returns true if the current position references the first page.
     * 
     * @return true, if checks if is first page
     */
    public boolean isFirstPage() {
        if (isFullListRequested()) {
            return true;
        }

        // True for any position below one page size, so an unaligned position such as 5 with page
        // size 10 counts as the first page.
        return pageSize > position;
    }

    /**
     * Moves the search context to the next page.
     * 
     * @return returns the next search context or null if there are no more pages
     */
    public SearchContext next() {
        // Returns null rather than this when there is nowhere to move, so callers must check for
        // null.
        if (isFullListRequested()) {
            return null;
        }

        if (isLastPage()) {
            return null;
        }
        if (countTotal) {
            // Example: position 10, page size 10 and 25 records gives 21 <= 25, so the position
            // moves to 20.
            if (position + pageSize + 1 <= recordCount) {
                position += pageSize;
            } else {
                last();
            }

        } else {
            // Without a count, the position advances only when the last fetch returned more than a
            // page. Otherwise this is returned unchanged.
            if (resultSetSize > pageSize) {
                position += pageSize;

            }
        }
        return this;
    }

    /**
     * Moves the search context to the previous page. If the search context is in the first page it
     * sets the search context to point to first page.
     * 
     * @return returns the previous search context or null if scrolling back is not possible
     */
    public SearchContext previous() {
        if (isFullListRequested()) {
            return null;
        }

        // Forward-only contexts never move back and return null, even on the first page.
        if (scrollMode == SCROLL_FORWARD) {
            return null;
        }
        if (isFirstPage()) {
            position = 0;
        } else {
            // Clamps at zero: position 15 with page size 10 moves to 5, and position 10 moves to
            // 0.
            if (position - pageSize > 0) {
                position -= pageSize;
            } else {
                position = 0;
            }
        }
        return this;
    }

    /**
     * Refresh the search context by the last criteria used.
     * 
     * @return return the refreshed search context
     */
    public SearchContext refresh() {
        // Changes nothing. The same criteria and position are kept.
        return this;
    }

    /**
     * Reset the search context to point to the first page.
     * 
     * @return the first search context
     */
    public SearchContext first() {
        // In forward-only mode, this returns this only when already on the first page, and null
        // otherwise. The position is not reset.
        if (scrollMode == SCROLL_FORWARD) {
            if (isFirstPage()) {
                return this;
            }
            return null;
        }
        this.position = 0;
        return this;
    }

    /**
     * Set the search context to point to the last page.
     * 
     * @return the last search context
     */
    public SearchContext last() {

        if (isFullListRequested()) {
            return this;
        }

        if (countTotal) {
            if (!isLastPage()) {

                // when the record count is an exact multiple of the page size,
                // the last page is a full page
                int numOfPages = recordCount / pageSize;
                // Example: 25 records with page size 10 gives 2 full pages, a last page of 5 and
                // position 20. With 30 records the remainder is 0, so the position is also 20.
                int lastPageSize = recordCount - numOfPages * pageSize;
                if (lastPageSize == 0) {
                    position = recordCount - pageSize;
                } else {
                    position = recordCount - lastPageSize;
                }
            }

        } else {
            //we should count first to know the last page, then we can set position to 
            //the last page
            this.fetchLastPage = true;
            // The position is left unchanged here. isFetchLastPage stays true until setRecordCount
            // stores a value other than -1.
            this.countTotal = true;
        }
        return this;
    }

    /**
     * Gets the search criteria set in the search context.
     * 
     * @return the criteria
     */
    public Criteria getCriteria() {
        return criteria;
    }

    /**
     * Checks if there is a next page.
     * 
     * @return true, if successful
     */
    public boolean hasNext() {
        if (isFullListRequested()) {
            return false;
        }

        return !isLastPage();
    }

    /**
     * Checks if there is a next page.
     * 
     * @see #hasNext()
     * 
     * @return true, if is next
     */
    public boolean isNext() {
        return hasNext();
    }

    /**
     * Checks if there is a previous page.
     * 
     * @return true, if successful
     */
    public boolean hasPrevious() {

        if (isFullListRequested()) {
            return false;
        }

        if (scrollMode == SCROLL_FORWARD) {
            return false;
        }

        // Any position above zero counts, even one inside the first page such as 5.
        return position > 0;
    }

    /**
     * Checks if there is a previous page.
     * 
     * @see #hasPrevious()
     * 
     * @return true, if is previous
     */
    public boolean isPrevious() {
        return hasPrevious();
    }

    /**
     * Gets the number of records matching the given query or -1 if it is unknown.
     * 
     * @return the record count
     */
    public int getRecordCount() {
        return recordCount;
    }

    /**
     * Gets the page size.
     * 
     * @return the pageSize
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Sets the number of records matching the given query or -1 if it is unknown.
     * 
     * @param count the record count
     */
    public void setRecordCount(int count) {
        // -1 means unknown. isLastPage, next, last and isFetchLastPage all read this value.
        this.recordCount = count;
    }

    /**
     * Move the position and point to the record.
     * 
     * @param position the position
     */
    public void setPosition(int position) {
        // No range check is made here. Every navigation method uses the value as given.
        this.position = position;
    }

    /**
     * Position of first record covered by this search context on the search results.
     * 
     * @return the position
     */
    public int getPosition() {
        return position;
    }

    /**
     * This method returns string containing details about SearchContext with each class member value in separate line.
     * 
     * @return the string
     */
    @Override
    public String toString() {
        // Reflection lists every field, including the criteria.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * To know if the total number record should be kept.
     * 
     * @return the true if records are counted
     */
    public boolean isCountTotal() {
        return countTotal;
    }

    /**
     * Gets the size of current result set.
     * 
     * @return the size of current result set
     */
    public int getResultSetSize() {
        return resultSetSize;
    }

    /**
     * Sets the size of current result set.
     * 
     * @param size the new result set size
     */
    public void setResultSetSize(int size) {
        this.resultSetSize = size;
    }

    /**
     * Checks if is fetch last page.
     * 
     * @return true, if is fetch last page
     */
    public boolean isFetchLastPage() {
        // True only while the count is unknown, so it turns false once a real record count is set.
        return (fetchLastPage && (getRecordCount() == -1));
    }

    /**
     * Gets the start postion for count.
     * 
     * @return the start postion for count
     */
    public int getStartPostionForCount() {
        return startPostionForCount;
    }

    /**
     * Does nothing.
     * 
     * @param pos ignored
     * @deprecated should not be used.
     */
    @Deprecated
    public void setStartPostionForCount(int pos) {

    }

    /**
     * Checks if is full list requested.
     * 
     * @return true, if is full list requested
     */
    public boolean isFullListRequested() {
        return fullListRequested;
    }

    /**
     * Gets the scroll mode of the created search context.
     * 
     * @return scroll mode.
     */
    public int getScrollMode() {
        return scrollMode;
    }

    /**
     * Sets the page size.
     * 
     * @param pageSize the pageSize to set
     */
    public void setPageSize(int pageSize) {
        // Changing the size does not update the full-list flag; setFullListRequested does that
        // separately.
        this.pageSize = pageSize;
    }

    public void setFullListRequested(boolean fullListRequested) {
        this.fullListRequested = fullListRequested;
    }


}
