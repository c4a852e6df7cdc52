/*
 * Counterpart of the Data cache item for TransferObject results, keeping the same message, query,
 * timestamp, key and staleness rules.
 */
package za.co.sb.core.client.cache;

import za.co.sb.core.client.messages.AbstractMessage;
import za.co.sb.core.to.TransferObject;

/**
 * <b>&lt;Represents a TransferObject cache item.&gt;</b>
 */

public class CacheMapTOItem implements CacheMapItem {

	private AbstractMessage message;

	private TransferObject queryParameters;

	private TransferObject cachedResult;

	private long lastUpdatedTime;

	public void refreshData() {
	}

	public TransferObject getCachedResult() {
		return cachedResult;
	}

	public void setCachedResult(TransferObject cachedResult) {
		this.cachedResult = cachedResult;
	}

	public long getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(long lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public TransferObject getQueryParameters() {
		return queryParameters;
	}

	public void setQueryParameters(TransferObject queryParameters) {
		this.queryParameters = queryParameters;
	}

	public void setMessage(AbstractMessage message) {
		this.message = message;
	}

	public AbstractMessage getMessage() {
		return message;
	}

	/**
	 * The key is prefixed with the query's cache code only when the parameters implement
	 * CacheCode. A null message makes this throw, so set it before asking for the key.
	 */
	public String getCacheMapKey() {
		String key = "";
		if ((queryParameters != null)
				&& (queryParameters instanceof CacheCode)) {
			key += ((CacheCode) queryParameters).returnCacheCode();
		}

		key += message.getModuleData().getFunction()
				+ message.getModuleData().getModule();
		return key;
	}

	/**
	 * The item is stale only when the gap in whole seconds strictly exceeds the message's refresh
	 * rate, so a gap equal to the rate still counts as fresh.
	 */
	public boolean mustRefreshNow() {
		if ((System.currentTimeMillis() / 1000) - (lastUpdatedTime / 1000) > message
				.getRefreshRate()) {
			return true;
		}
		return false;
	}

}
