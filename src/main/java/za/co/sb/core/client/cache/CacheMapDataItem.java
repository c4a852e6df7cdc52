/*
 * Holds one cached Data result together with the message and query parameters that produced it and
 * the time it was last stored. From these, callers can rebuild the entry's key and decide when it
 * has gone stale.
 */
package za.co.sb.core.client.cache;

import za.co.sb.core.client.messages.AbstractMessage;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.TransferObject;

/**
 * <b>&lt;Represents a Data object cache item to be stored in the in memory
 * client cache. &gt;</b>
 */

public class CacheMapDataItem implements CacheMapItem {

    private AbstractMessage message;

    private TransferObject queryParameters;

    private Data cachedResult;

    private long lastUpdatedTime;

    public void refreshData() {
    }

    public Data getCachedResult() {
        return cachedResult;
    }

    public void setCachedResult(Data cachedResult) {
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
     * The key is the query's cache code, when the parameters implement CacheCode, followed by the
     * message's function and module. The message must be set before this is called.
     */
    public String getCacheMapKey() {
        String key = "";
        if ((queryParameters != null) && (queryParameters instanceof CacheCode)) {
            key += ((CacheCode)queryParameters).returnCacheCode();
        }

        key += message.getModuleData().getFunction() + message.getModuleData().getModule();
        return key;
    }

    public boolean mustRefreshNow() {
        // Both times are cut to whole seconds before subtracting. A last update at 10900 ms and a
        // current time of 40100 ms give 40 - 10 = 30, which with a refresh rate of 30 is not yet
        // stale.
        if ((System.currentTimeMillis() / 1000) - (lastUpdatedTime / 1000) > message.getRefreshRate()) {
            return true;
        }
        return false;
    }
}
