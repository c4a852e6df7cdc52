/*
 * Stands in for data that could not be obtained. It keeps the causing exception for callers to
 * inspect, yet reads as empty: size -1 and a zero-length stream, without touching the access
 * provider.
 */
package za.co.sb.core.datamodel.download;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class FailedDataProvider implements DataProvider
{
    private static final long serialVersionUID = 1L;

    private Exception exception;

    public FailedDataProvider(Exception exception)
    {
        this.exception = exception;
    }

    @Override
    public long getDataSize(DataAccessProvider dataAccessProvider) throws DataAccessException
    {
        return -1;
    }

    @Override
    public InputStream getInputStream(DataAccessProvider dataAccessProvider) throws DataAccessException
    {
        // Each call returns a fresh empty stream, so any read ends at once.
        return new ByteArrayInputStream(new byte[0]);
    }

    public Exception getException()
    {
        return exception;
    }

    @Override
    public String toString()
    {
        return "Failed data";
    }

}
