/*
 * Keeps the paging values of a list result and leaves the list itself to subclasses, which
 * implement getList and incrementList and may override setList. The paging fields are plain values
 * set by callers, with no check that pageCount, rowCount or lastPage agree with the list.
 */
package za.co.sb.core.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

/**
 * A TransferObject holding one page of a list, with the paging values that describe it.
 *
 * @param <T> the type of the list items
 */
public abstract class ListTransferObject<T>
        implements TransferObject
{
    private static final long serialVersionUID = 1L;

    private boolean lastPage;
    private int pageCount;
    /**
     * The field and its accessors share this spelling, so bean-based serializers such as Jackson
     * expose the property as postition.
     */
    private int postition;
    private int pageSize;
    private int rowCount;

    /**
     * Get the held list. Subclasses hold it under their own name, so it is kept out of JSON.
     */
    @JsonIgnore
    public abstract List<T> getList();

    /**
     * Add the elements of subList to the held list.
     */
    public abstract void incrementList(List<T> subList);

    /**
     * Set the held list. Only subclasses that hold it under this name override it; the others
     * throw UnsupportedOperationException.
     */
    @JsonIgnore
    public void setList(List<T> list)
    {
        // The message is the runtime class name, which shows which subclass lacks its own setList.
        throw new UnsupportedOperationException(getClass().getName());
    }

    /**
     * The boolean is read through a get accessor rather than is; Jackson still maps it to the
     * property lastPage.
     */
    public boolean getLastPage()
    {
        return lastPage;
    }

    public void setLastPage(boolean lastPage)
    {
        this.lastPage = lastPage;
    }

    public int getPageCount()
    {
        return pageCount;
    }

    public void setPageCount(int pageCount)
    {
        this.pageCount = pageCount;
    }

    public int getPostition()
    {
        return postition;
    }

    public void setPostition(int postition)
    {
        this.postition = postition;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public int getRowCount()
    {
        return rowCount;
    }

    public void setRowCount(int rowCount)
    {
        this.rowCount = rowCount;
    }
}
