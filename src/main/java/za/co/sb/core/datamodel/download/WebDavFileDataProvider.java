/*
 * Describes a file reached over WebDAV by its path. Its stream and size both come from the access
 * provider's WebDAV methods, with the path passed unchanged, so the provider itself holds no
 * connection state.
 */
package za.co.sb.core.datamodel.download;

import java.io.InputStream;

public class WebDavFileDataProvider implements DataProvider
{
    private static final long serialVersionUID = -8477849332853540195L;
    private String filePath;

    public WebDavFileDataProvider(String filePath)
    {
        this.filePath = filePath;
    }

    public long getDataSize(DataAccessProvider accessProvider) throws DataAccessException
    {
        return accessProvider.getWebDavFileSize(this.filePath);
    }

    public InputStream getInputStream(DataAccessProvider accessProvider) throws DataAccessException
    {
        return accessProvider.getWebDavFileStream(filePath);
    }
}
