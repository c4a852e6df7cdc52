package za.co.sb.core.datamodel;

import java.io.InputStream;

/**
 * Extension of the data model for downloading large amounts of data.
 */
public interface DownloadingData {

	/**
	 * Return the size of the data.
	 * @return	the size
	 */
	public long getSize();

	/**
	 * Return a stream of data.  The size of the data is the same as the value returned by getSize.
	 * @return	the data stream
	 */
	public InputStream getDataStream();
}
