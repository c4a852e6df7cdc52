/*
 * Common contract for cache entries, so a cache can hold Data and TransferObject results alike
 * while tracking each entry's source message, query, key and age.
 */
package za.co.sb.core.client.cache;

import za.co.sb.core.client.messages.AbstractMessage;
import za.co.sb.core.to.TransferObject;

/**
 * <b>&lt;Blueprint for a cache item.&gt;</b>
 */

public interface CacheMapItem {
	
	public boolean mustRefreshNow();
	
	public long getLastUpdatedTime();
		
	public void setLastUpdatedTime(long lastUpdatedTime);
	
	public AbstractMessage getMessage();
	
	public void setMessage(AbstractMessage message);
	
	public TransferObject getQueryParameters();
	
	public void setQueryParameters(TransferObject queryParameters);
	
	public String getCacheMapKey();
	
	public void refreshData();

}
