/*
 * Serializable description of where downloadable data lives; it opens the data and reports its
 * size through a given DataAccessProvider.
 */
package za.co.sb.core.datamodel.download;

import java.io.InputStream;
import java.io.Serializable;

public interface DataProvider extends Serializable
{
    public InputStream getInputStream(DataAccessProvider dataAccessProvider) throws DataAccessException;

    public long getDataSize(DataAccessProvider dataAccessProvider) throws DataAccessException;
}
