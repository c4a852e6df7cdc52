/*
 * Decorator that serves another provider's data starting a given number of bytes in. The size is
 * passed through from the wrapped provider unchanged, not reduced by the offset. Each call to
 * getInputStream opens a new stream from the wrapped provider and discards the first offset bytes
 * before returning it. Null providers and negative offsets are refused at construction.
 */
package za.co.sb.core.datamodel.download;

import java.io.IOException;
import java.io.InputStream;

public class OffsetDataProvider implements DataProvider
{
    private static final long serialVersionUID = 1140049681013810854L;
    private long offset;
    private boolean offsetDone = false;
    private DataProvider dataProvider;

    public OffsetDataProvider(DataProvider dataProvider, long offset)
    {
        if (dataProvider == null)
        {
            throw new IllegalArgumentException("Data provider can't be null");
        }

        if (offset < 0)
        {
            throw new IllegalArgumentException("Offset can't be less than zero");
        }

        this.dataProvider = dataProvider;
        this.offset = offset;

        // With a zero offset the flag starts set, and getInputStream hands back the wrapped stream
        // untouched.
        if (offset == 0)
        {
            this.offsetDone = true;
        }
    }

    public long getDataSize(DataAccessProvider accessProvider) throws DataAccessException
    {
        return this.dataProvider.getDataSize(accessProvider);
    }

    public InputStream getInputStream(DataAccessProvider accessProvider) throws DataAccessException
    {
        InputStream iStream = this.dataProvider.getInputStream(accessProvider);
        if (!this.offsetDone)
        {
            try
            {
                long remaining = this.offset;
                // skip may move fewer bytes than asked, or none, so the loop repeats until the
                // offset is used up. When skip returns 0 or less, one byte is read instead; -1
                // means the end was reached, which ends the loop and returns an exhausted stream
                // rather than failing. Example: offset 10, skip gives 4, then 0 (one byte read, 5
                // left), then 5, reaching 0.
                while (remaining > 0)
                {
                    long skipped = iStream.skip(remaining);
                    if (skipped <= 0)
                    {
                        if (iStream.read() < 0)
                        {
                            break;
                        }
                        skipped = 1;
                    }
                    remaining -= skipped;
                }
            }
            catch (IOException e)
            {
                // I/O failures while skipping are wrapped, so callers only see
                // DataAccessException.
                throw new DataAccessException("Unexpected exception during skipping offset from stream", e);
            }
        }
        return iStream;
    }

    @Override
    public String toString()
    {
        return "Offset [" + offset + "] on [" + dataProvider.toString() + "]";
    }

}
