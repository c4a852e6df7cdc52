/*
 * There is only one constructor, taking both a message and the underlying cause, so every instance
 * carries the failure it wraps.
 */
package za.co.sb.core.datamodel.download;

/**
 * Checked exception for data that a DataAccessProvider or a DataProvider cannot read or size.
 */
public class DataAccessException extends Exception
{
    private static final long serialVersionUID = 5139465301826071947L;

    public DataAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
