/*
 * Checks SearchContext paging arithmetic in three modes: counted, forward-only without a record
 * count, and full-list. It also checks the constructor's argument rules.
 */
package com.jalremex.bph.dataaccess.search;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SearchContextTest {

    private static final Criteria CRITERIA = new Criteria("query");

    @Test
    void countedPagingMovesBetweenPages() {
        SearchContext context = new SearchContext(CRITERIA, 10);
        context.setRecordCount(25);
        assertTrue(context.hasNext());
        assertFalse(context.hasPrevious());
        // With page size 10 and 25 records, the pages start at 0, 10 and 20, so the page at 20 is
        // the last and a further next gives null.
        assertEquals(10, context.next().getPosition());
        assertEquals(20, context.next().getPosition());
        assertTrue(context.isLastPage());
        assertNull(context.next());
        assertEquals(10, context.previous().getPosition());
        assertEquals(20, context.last().getPosition());
        assertEquals(0, context.first().getPosition());
        context.setRecordCount(30);
        // last starts at the highest multiple of 10 below the record count, so 25 and 30 both give
        // 20.
        assertEquals(20, context.last().getPosition());
    }

    @Test
    void uncountedForwardPagingFollowsTheResultSetSize() {
        SearchContext context = new SearchContext(CRITERIA, 10, SearchContext.SCROLL_FORWARD);
        // A result set one row larger than the page, 11 rows for a page of 10, shows that another
        // page exists.
        context.setResultSetSize(11);
        assertFalse(context.isLastPage());
        assertEquals(10, context.next().getPosition());
        // Forward-only scrolling cannot move back, so previous and first give null.
        assertNull(context.previous());
        assertNull(context.first());
        context.setResultSetSize(4);
        assertTrue(context.isLastPage());
        assertFalse(context.hasNext());
        assertTrue(context.last().isFetchLastPage());
        context.setRecordCount(14);
        // Without a count, last only flags that the last page must be fetched; once a count is
        // set, the flag is cleared.
        assertFalse(context.isFetchLastPage());
    }

    @Test
    void fullListIsASinglePage() {
        // Page size -1 means the whole list as one page.
        SearchContext context = new SearchContext(CRITERIA, -1);
        assertTrue(context.isFirstPage() && context.isLastPage());
        assertNull(context.next());
        assertNull(context.previous());
    }

    @Test
    void constructorRejectsBadPositionAndScrollMode() {
        assertEquals(30, new SearchContext(CRITERIA, 10, 30, SearchContext.SCROLL_FORWARD).getPosition());
        assertThrows(IllegalArgumentException.class, () -> new SearchContext(CRITERIA, 10, -1, SearchContext.SCROLL_FORWARD));
        assertThrows(IllegalArgumentException.class, () -> new SearchContext(CRITERIA, 10, 0, 3));
        // The three-argument constructor also rejects scroll mode 3.
        assertThrows(IllegalArgumentException.class, () -> new SearchContext(CRITERIA, 10, 3));
    }
}
