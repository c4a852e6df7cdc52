/*
 * Holds entries in one JVM's synchronized HashMap and checks an entry's expiry only when a member
 * touches its key.
 */
package com.ibm.websphere.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN for the application server's DistributedMap, which the server creates and binds in
 * JNDI. It is an in-memory map of one JVM with no replication: only the members that
 * DistributedCache calls work (get, the six-argument put with its time to live in seconds,
 * getSharingPolicy, remove, containsKey, clear, size); the others throw
 * UnsupportedOperationException.
 */
@SuppressWarnings({ "rawtypes", "unchecked", "serial" })
public class InMemoryDistributedMap extends HashMap implements DistributedMap {

    /** Expiry time in milliseconds of each entry put with a positive time to live. */
    private final Map<Object, Long> expiries = new HashMap<Object, Long>();
    private int sharingPolicy = EntryInfo.NOT_SHARED;

    @Override
    public synchronized Object get(Object key) {
        return isLive(key) ? super.get(key) : null;
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return isLive(key);
    }

    /**
     * Priority, sharing policy and aliases are ignored; a time to live of zero or less never
     * expires.
     */
    @Override
    public synchronized Object put(Object key, Object value, int priority, int timeToLive, int sharingPolicy, Object[] aliases) {
        Object old = get(key);
        super.put(key, value);
        if (timeToLive > 0) {
            expiries.put(key, System.currentTimeMillis() + timeToLive * 1000L);
        } else {
            expiries.remove(key);
        }
        return old;
    }

    @Override
    public synchronized Object remove(Object key) {
        Object old = get(key);
        super.remove(key);
        expiries.remove(key);
        return old;
    }

    @Override
    public synchronized void clear() {
        super.clear();
        expiries.clear();
    }

    @Override
    public synchronized int size() {
        for (Object key : new ArrayList<Object>(expiries.keySet())) {
            isLive(key);
        }
        return super.size();
    }

    @Override
    public int getSharingPolicy() {
        return sharingPolicy;
    }

    @Override
    public void setSharingPolicy(int sharingPolicy) {
        this.sharingPolicy = sharingPolicy;
    }

    /** Drops the entry if its time to live has passed, then tells whether it is there. */
    private boolean isLive(Object key) {
        Long expiry = expiries.get(key);
        if (expiry != null && expiry <= System.currentTimeMillis()) {
            super.remove(key);
            expiries.remove(key);
        }
        return super.containsKey(key);
    }

    // not called by the project
    @Override
    public void setDRSBootstrap(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDRSBootstrapEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setTimeToLive(int timeToLive) {
        // In the server's DistributedMap this sets the default time to live for later puts; this
        // stub throws instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPriority(int priority) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object put(Object key, Object value, int priority, int timeToLive, int inactivityTime, int sharingPolicy, Object[] aliases) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void invalidate(Object key) {
        // In the server's DistributedMap invalidate removes the key's entry; this stub throws
        // instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public void invalidate(Object key, boolean wait) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean enableListener(boolean enable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addInvalidationListener(InvalidationListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeInvalidationListener(InvalidationListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addChangeListener(ChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeChangeListener(ChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addAlias(Object key, Object[] aliases) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAlias(Object alias) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size(boolean includeDiskCache) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty(boolean includeDiskCache) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(Object key, boolean includeDiskCache) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set keySet(boolean includeDiskCache) {
        throw new UnsupportedOperationException();
    }
}
