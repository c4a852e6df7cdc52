/*
 * Reads raw data from three kinds of source: local files, SQL queries with bound parameters, and
 * WebDAV files. Each source has a stream method and a matching size method, and the data providers
 * in this package delegate to them.
 */
package za.co.sb.core.datamodel.download;

import java.io.InputStream;
import java.util.List;

public interface DataAccessProvider
{
    public InputStream getFileStream(String filePath) throws DataAccessException;

    public InputStream getDBStream(String sql, List<Object> parameters) throws DataAccessException;

    public InputStream getWebDavFileStream(String filePath) throws DataAccessException;
    
    public long getFileSize(String filePath) throws DataAccessException;
    
    public long getDBDataSize(String sql, List<Object> parameters) throws DataAccessException;
    
    public long getWebDavFileSize(String filePath) throws DataAccessException;
}
