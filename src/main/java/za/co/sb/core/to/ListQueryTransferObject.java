/*
 * Holds plain query settings for subclasses: four ints that start at 0 and a Sortable that stays
 * null until set. The setters store values as given, and nothing here relates position, pageSize,
 * displayPageSize and rowCount to each other.
 */
package za.co.sb.core.to;

/**
 * A TransferObject carrying the paging and sorting settings of a list query.
 */
public abstract class ListQueryTransferObject
        implements TransferObject
{
    private static final long serialVersionUID = 1L;

    private int pageSize;
    private int position;
    private int rowCount;
    private int displayPageSize;
    /**
     * The Sortable reference itself is kept, not a copy.
     */
    private Sortable sortable;

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public int getRowCount()
    {
        return rowCount;
    }

    public void setRowCount(int rowCount)
    {
        this.rowCount = rowCount;
    }

    public int getDisplayPageSize()
    {
        return displayPageSize;
    }

    public void setDisplayPageSize(int displayPageSize)
    {
        this.displayPageSize = displayPageSize;
    }

    public Sortable getSortable()
    {
        return sortable;
    }

    public void setSortable(Sortable sortable)
    {
        this.sortable = sortable;
    }
}
