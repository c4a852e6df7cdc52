/*
 * Describes data held in a database as two SQL statements that share one parameter list. The first
 * statement yields the content stream and the second its size, and both run through the supplied
 * DataAccessProvider.
 */
package za.co.sb.core.datamodel.download;

import java.io.InputStream;
import java.util.List;

public class DatabaseDataProvider implements DataProvider
{
    private static final long serialVersionUID = -6439042585678202777L;
    private String streamSQL;
    private String sizeSQL;
    private List<Object> params;

    public DatabaseDataProvider(String streamSQL, String sizeSQL, List<Object> params)
    {
        this.streamSQL = streamSQL;
        this.sizeSQL = sizeSQL;
        this.params = params;
    }

    public InputStream getInputStream(DataAccessProvider accessProvider) throws DataAccessException
    {
        return accessProvider.getDBStream(streamSQL, params);
    }

    public long getDataSize(DataAccessProvider accessProvider) throws DataAccessException
    {
        return accessProvider.getDBDataSize(this.sizeSQL, this.params);
    }

    @Override
    public String toString()
    {
        // Only the stream SQL is shown; the parameters and size SQL are left out of the text.
        return "Data [" + streamSQL + "]";
    }

}
