/*
 * Wraps a stream the caller already holds, so the access provider is ignored and every call
 * returns the same stream object. The size is found once, at construction.
 */
package za.co.sb.core.datamodel.download;

import java.io.InputStream;
import java.lang.reflect.Method;

public class InputStreamDataProvider implements DataProvider
{
    private static final long serialVersionUID = 8939531617124992948L;
    private InputStream data;
    private long size;

    public InputStreamDataProvider(InputStream data)
    {
        this.data = data;
        try
        {
            // The size is read by reflection from a public no-argument getSize method on the
            // stream's class, which must return long or Long. With no such method the size is -1.
            // Any other failure, such as a ClassCastException or an exception thrown inside
            // getSize, becomes an IllegalArgumentException.
            Method method = data.getClass().getMethod("getSize");
            this.size = (Long) method.invoke(data);
        }
        catch (NoSuchMethodException noSuchMethodEx)
        {
            this.size = -1;
        }
        catch (Exception ex)
        {
            throw new IllegalArgumentException(ex);
        }

    }

    public long getDataSize(DataAccessProvider accessProvider) throws DataAccessException
    {
        return this.size;
    }

    public InputStream getInputStream(DataAccessProvider accessProvider) throws DataAccessException
    {
        return data;
    }
}
