/*
 * Describes data stored as a file at a path, opening and sizing it through the access provider's
 * file methods; the path is passed unchanged.
 */
package za.co.sb.core.datamodel.download;

import java.io.InputStream;

public class FileStorageDataProvider implements DataProvider
{
    private static final long serialVersionUID = 1633688885041438746L;
    private String filePath;

    public FileStorageDataProvider(String filePath)
    {
        this.filePath = filePath;
    }

    public InputStream getInputStream(DataAccessProvider accessProvider) throws DataAccessException
    {
        return accessProvider.getFileStream(this.filePath);
    }

    public long getDataSize(DataAccessProvider accessProvider) throws DataAccessException
    {
        return accessProvider.getFileSize(this.filePath);
    }

    @Override
    public String toString()
    {
        // The text shows the path in brackets, e.g. File [reports/out.csv].
        return "File [" + filePath + "]";
    }

}
