/*
 * Starts every list query with page size -1, which the class comment calls unlimited, after the
 * parent constructor and before any subclass constructor body runs.
 */
package za.co.sb.core.to;

/**
 * A ListQueryTransferObject whose page size is unlimited (-1).
 */
public abstract class ListQueryDefaultTransferObject
        extends ListQueryTransferObject
{
    private static final long serialVersionUID = 1L;

    public ListQueryDefaultTransferObject()
    {
        setPageSize(-1);
    }
}
