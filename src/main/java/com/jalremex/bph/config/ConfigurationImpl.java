/*
 * Wraps an Apache Commons Configuration and answers Boolean, Integer, String, String[], List and
 * subset reads from its own per-key caches, while the other getters pass straight to the wrapped
 * object. Each key in cache maps either to the NOT_CONTAINS marker or to a set holding one value
 * per requested type. containsKeyCache records presence per key, and isEmptyConfig lets a
 * known-empty configuration return defaults at once. The four mutators (addProperty, setProperty,
 * clearProperty, clear) each clear both caches and reset isEmptyConfig; entityTags is kept apart
 * and none of them reset it.
 */
package com.jalremex.bph.config;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class ConfigurationImpl implements Configuration, Serializable {

	private static final long serialVersionUID = -3967385186155625340L;

	/**
	 * Caps cache growth: updateCache stops storing once cache holds more than 100 keys (so it can
	 * reach 101), and getEntityTags stops storing once 100 entity keys are held.
	 */
	private static final int MAX_ENTRIES = 100;

	/**
	 * Wrapped configuration; equals, hashCode and toString also delegate to it.
	 */
	final org.apache.commons.configuration.Configuration config;

  /**
   * Memoizes getEntityTags results per entity key.
   */
  private final Map<String, String[]> entityTags;

	public ConfigurationImpl(final org.apache.commons.configuration.Configuration config) {
		this.config = config;
        entityTags = new HashMap<String, String[]>();
	}

	/**
	 * Maps a key to NOT_CONTAINS or to a Set of values of different types, e.g. a Boolean and a
	 * String read from the same key.
	 */
	private Map<String, Object> cache = new HashMap<String, Object>();
	private Map<String, Object> containsKeyCache = new HashMap<String, Object>();

	/**
	 * Identity markers compared with ==; NOT_CONTAINS is used in both cache and containsKeyCache.
	 */
	private static final Object CONTAINS = new Object();
	private static final Object NOT_CONTAINS = new Object();

	/**
	 * Null means unknown; TRUE is set only by clear(), FALSE by addProperty, setProperty or a
	 * found key, and lazyIsEmpty fills an unknown value from config.
	 */
	private Boolean isEmptyConfig = null;

	@Override
	public void addProperty(final String key, final Object value) {
	    config.addProperty(key, value);
		clearCaches();
		// After an add the configuration surely holds a key, so emptiness is known without asking
		// config.
		isEmptyConfig = Boolean.FALSE;
	}

	private void clearCaches() {
    	// invalidate cache
		synchronized (cache) {
	    	cache.clear();
		}
		synchronized (containsKeyCache) {
	    	containsKeyCache.clear();
		}
	}
	
	/**
	 * Returns the NOT_CONTAINS marker, the first cached value that is an instance of type, or
	 * null. A key cached only as a String still misses for Integer, and the Integer read then adds
	 * its value to the same set.
	 */
	private Object retrieveFromCache(final String key, final Class<?> type) {
		final Object cachedValues = cache.get(key);
		if (cachedValues == NOT_CONTAINS) {
			return NOT_CONTAINS;
		}
		if (cachedValues == null) {
			return null;
		}
		// Locks the set because updateCache adds to existing sets under this same lock.
		synchronized (cachedValues) {
			@SuppressWarnings("unchecked")
			final Iterator<Object> values = ((Set) cachedValues).iterator();
			while (values.hasNext()) {
				final Object obj = values.next();
				if (type.isInstance(obj)) {
					return obj;
				}
			}
		}
		return null;
	}

	private void updateCache(final String key, final Object value) {
		// The limit counts keys, so once passed, even values for already cached keys are no longer
		// added.
		if (cache.size() > MAX_ENTRIES) {
			return;
		}
		// Every cache write also records presence, so a later containsKey skips config.
		updateContainsKeyCache(key, value != NOT_CONTAINS);
		// A NOT_CONTAINS marker replaces any set stored under the key.
		if (value == NOT_CONTAINS) {
			synchronized (cache) {
				cache.put(key, NOT_CONTAINS);
			}
		}
		else {
			@SuppressWarnings("unchecked")
			Set<Object> cachedValues = (Set) cache.get(key);
			if (cachedValues == null) {
				// no set exists yet
				cachedValues = new HashSet<Object>();
				cachedValues.add(value);
				synchronized (cache) {
					cache.put(key, cachedValues);
				}
			}
			else {
				// set already exists, add value
				synchronized (cachedValues) {
					cachedValues.add(value);
				}
			}
		}
	}
	
	/**
	 * Asks config only while the flag is null; the answer is reused until a mutator changes the
	 * flag.
	 */
	private boolean lazyIsEmpty() {
		if (isEmptyConfig  == null) {
			isEmptyConfig = config.isEmpty();
		}
		return isEmptyConfig;
	}

	@Override
	public void clear() {
	    config.clear();
		clearCaches();
		// TRUE makes the cached getters and containsKey return their defaults without any lookup.
		isEmptyConfig = Boolean.TRUE;
	}

	@Override
	public void clearProperty(final String key) {
	    config.clearProperty(key);
		clearCaches();
		// Removing one key may or may not empty the configuration, so the next isEmpty asks config
		// again.
		isEmptyConfig = null;
	}

	@Override
	public boolean containsKey(final String key) {
		// Only a known-empty configuration short-circuits; an unknown (null) flag falls through to
		// the cache and config.
		if (isEmptyConfig != null && isEmptyConfig) {
			return false;
		}
		Object value = containsKeyCache.get(key);
		if (value == null) {
			final boolean containsKey = config.containsKey(key);
			// Caches the answer; a found key also sets isEmptyConfig to FALSE.
			value = updateContainsKeyCache(key, containsKey);
		}
		return value == CONTAINS;
	}

	private Object updateContainsKeyCache(final String key, final boolean containsKey) {
		Object value;
		if (containsKey) {
			synchronized (containsKeyCache) {
				value = CONTAINS;
				containsKeyCache.put(key, value);
			}
			// A present key proves the configuration is not empty.
			isEmptyConfig = Boolean.FALSE;
		}
		else {
			synchronized (containsKeyCache) {
				value = NOT_CONTAINS;
				containsKeyCache.put(key, value);
			}
		}
		return value;
	}

	@Override
	public boolean equals(final Object obj) {
		return config.equals(obj);
	}

	@Override
	public BigDecimal getBigDecimal(final String key) {
	    return config.getBigDecimal(key);
	}

	@Override
	public BigDecimal getBigDecimal(final String key,
			final BigDecimal defaultValue) {
	    return config.getBigDecimal(key, defaultValue);
	}

	@Override
	public BigInteger getBigInteger(final String key) {
	    return config.getBigInteger(key);
	}

	@Override
	public BigInteger getBigInteger(final String key,
			final BigInteger defaultValue) {
	    return config.getBigInteger(key, defaultValue);
	}

	@Override
	public boolean getBoolean(final String key) {
		// Missing keys read as FALSE through the Boolean overload.
		return getBoolean(key, Boolean.FALSE);
	}

	@Override
	public boolean getBoolean(final String key, final boolean defaultValue) {
		return getBoolean(key, Boolean.valueOf(defaultValue));
	}

	@Override
	public Boolean getBoolean(final String key, final Boolean defaultValue) {
		if (isEmptyConfig != null && isEmptyConfig) {
			return defaultValue;
		}
		// Cache hit returns the stored Boolean; a cached absence returns this call's default.
		Object cachedValue = retrieveFromCache(key, Boolean.class);
		if (cachedValue == NOT_CONTAINS) {
			return defaultValue;
		}
		if (cachedValue != null) {
			return (Boolean) cachedValue;
		}
		final boolean containedKey = containsKey(key);
		// The false placeholder is never returned, since an absent key returns defaultValue.
		final boolean value = containedKey ? config.getBoolean(key) : false;
		// Defaults are not cached: with key k missing, getBoolean(k, TRUE) returns TRUE, then
		// getBoolean(k, FALSE) hits NOT_CONTAINS and returns FALSE.
		cachedValue = containedKey ? value : NOT_CONTAINS;
		updateCache(key, cachedValue);
		return containedKey ? Boolean.valueOf(value) : defaultValue;
	}

	@Override
	public byte getByte(final String key) {
	    return config.getByte(key);
	}

	@Override
	public byte getByte(final String key, final byte defaultValue) {
	    return config.getByte(key, defaultValue);
	}

	@Override
	public Byte getByte(final String key, final Byte defaultValue) {
	    return config.getByte(key, defaultValue);
	}

	@Override
	public double getDouble(final String key) {
	    return config.getDouble(key);
	}

	@Override
	public double getDouble(final String key, final double defaultValue) {
	    return config.getDouble(key, defaultValue);
	}

	@Override
	public Double getDouble(final String key, final Double defaultValue) {
	    return config.getDouble(key, defaultValue);
	}

	@Override
	public float getFloat(final String key) {
	    return config.getFloat(key);
	}

	@Override
	public float getFloat(final String key, final float defaultValue) {
		return config.getFloat(key, defaultValue);
	}

	@Override
	public Float getFloat(final String key, final Float defaultValue) {
	    return config.getFloat(key, defaultValue);
	}

	@Override
	public int getInt(final String key) {
		// Missing keys read as 0 through getInteger.
		return getInt(key, 0);
	}

	@Override
	public int getInt(final String key, final int defaultValue) {
		return getInteger(key, defaultValue);
	}

	@Override
	public Integer getInteger(final String key, final Integer defaultValue) {
		if (isEmptyConfig != null && isEmptyConfig) {
			return defaultValue;
		}
		Object cachedValue = retrieveFromCache(key, Integer.class);
		if (cachedValue == NOT_CONTAINS) {
			return defaultValue;
		}
		if (cachedValue != null) {
			return (Integer) cachedValue;
		}
		final boolean containedKey = containsKey(key);
		// Same pattern as getBoolean: presence comes from containsKey, the value is boxed to
		// Integer and cached, absence is cached as NOT_CONTAINS.
		final int value = containedKey ? config.getInt(key) : 0;
		cachedValue = containedKey ? value : NOT_CONTAINS;
		updateCache(key, cachedValue);
		return containedKey ? Integer.valueOf(value) : defaultValue;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Iterator<String> getKeys() {
	    return config.getKeys();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Iterator<String> getKeys(final String key) {
	    return config.getKeys(key);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getList(final String key) {
		// Each empty result is a new ArrayList, never a shared instance.
		if (isEmptyConfig != null && isEmptyConfig) {
			return new ArrayList<String>();
		}
		Object cachedValue = retrieveFromCache(key, List.class);
		if (cachedValue == NOT_CONTAINS) {
			return new ArrayList<String>();
		}
		if (cachedValue != null) {
			// Returns the list instance held in the cache, so every hit gets the same object and
			// changes to it show up in later hits.
			return (List<String>) cachedValue;
		}
		final List<String> value = config.getList(key);
		// A null or empty list is cached as NOT_CONTAINS, which through updateCache also marks the
		// key absent in containsKeyCache.
		cachedValue = CollectionUtils.isEmpty(value) ? NOT_CONTAINS : value;
		updateCache(key, cachedValue);
		return value;
	}

	@Override
	public List<String> getList(final String key, final List<String> defaultValue) {
	    // This overload bypasses the caches entirely.
	    return config.getList(key, defaultValue);
	}

	@Override
	public long getLong(final String key) {
	    return config.getLong(key);
	}

	@Override
	public Long getLong(final String key, final Long defaultValue) {
	    return config.getLong(key, defaultValue);
	}

	@Override
	public long getLong(final String key, final long defaultValue) {
        return config.getLong(key, defaultValue);
	}

	@Override
	public Properties getProperties(final String key) {
	    return config.getProperties(key);
	}

	@Override
	public Object getProperty(final String key) {
	    return config.getProperty(key);
	}

	@Override
	public int getShort(final String key) {
	    return config.getShort(key);
	}

	@Override
	public Short getShort(final String key, final Short defaultValue) {
	    return config.getShort(key, defaultValue);
	}

	@Override
	public int getShort(final String key, final short defaultValue) {
	    return config.getShort(key, defaultValue);
	}

	@Override
	public String getString(final String key) {
		// Missing keys read as null.
		return getString(key, null);
	}

	@Override
	public String getString(final String key, final String defaultValue) {
		if (isEmptyConfig != null && isEmptyConfig) {
			return defaultValue;
		}
		Object cachedValue = retrieveFromCache(key, String.class);
		if (cachedValue == NOT_CONTAINS) {
			return defaultValue;
		}
		if (cachedValue != null) {
			return (String) cachedValue;
		}
		final String value = config.getString(key);
		// Presence is judged by a null value rather than by containsKey.
		cachedValue = value == null ? NOT_CONTAINS : value;
		updateCache(key, cachedValue);
		return value == null ? defaultValue : value;
	}

	@Override
	public String[] getStringArray(final String key) {
		if (isEmptyConfig != null && isEmptyConfig) {
			return new String[0];
		}
		// new String[0].getClass() serves as the String[] type token for the lookup.
		Object cachedValue = retrieveFromCache(key, new String[0].getClass());
		if (cachedValue == NOT_CONTAINS) {
			return new String[0];
		}
		if (cachedValue != null) {
			return (String[]) cachedValue;
		}
		final String[] value = config.getStringArray(key);
		// A null array is recorded as NOT_CONTAINS; an empty array is cached as a real value.
		cachedValue = value == null ? NOT_CONTAINS : value;
		updateCache(key, cachedValue);
		return value;
	}

	@Override
	public int hashCode() {
		return config.hashCode();
	}

	@Override
	public boolean isEmpty() {
		return lazyIsEmpty();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setProperty(final String key, final Object value) {
		// Caches are cleared before the write, and emptiness is set to FALSE because the key now
		// holds a value.
		clearCaches();
		isEmptyConfig = Boolean.FALSE;
	    config.setProperty(key, value);
	}

	@SuppressWarnings("unchecked")
	private Configuration getSubset(final String key) {
		// Subsets share the key's value set under the Configuration type, each wrapped in its own
		// ConfigurationImpl with separate caches.
		Object cachedValue = retrieveFromCache(key, Configuration.class);
		if (cachedValue == NOT_CONTAINS) {
			// A prefix that holds only sub-keys may be cached as absent by a plain value read.
			final Object subset = config.subset(key);
			// This path stores nothing, so each call builds a fresh wrapper.
			return subset == null ? null
					: new ConfigurationImpl((org.apache.commons.configuration.Configuration) subset);
		}
		if (cachedValue != null) {
			return (Configuration) cachedValue;
		}
		final Object subset = config.subset(key);
		Configuration value;
		if (subset == null) {
			// A null subset is cached as absent and null is returned.
			cachedValue = NOT_CONTAINS;
			value = null;
		} else {
			cachedValue = new ConfigurationImpl(
					(org.apache.commons.configuration.Configuration) subset);
			value = (Configuration) cachedValue;
		}
		updateCache(key, cachedValue);
		return value;
	}

	@Override
	public Configuration subset(final String key) {
		// Same lookup as uniqueSubset.
		return getSubset(key);
	}

	@Override
	public String toString() {
	    return config.toString();
	}

	public org.apache.commons.configuration.Configuration getApacheConfig() {
		return config;
	}

  @SuppressWarnings("unchecked")
  @Override
  public String[] getEntityTags(final String entityKey) {
    // A hit returns the stored array instance itself.
    if (entityTags.containsKey(entityKey)) {
      return entityTags.get(entityKey);
    }
    final Iterator<String> keys = config.getKeys();
    final Set<String> tags = new HashSet<String>();
    // Each tag is the segment between "entityKey." and the next dot. For example, with entityKey
    // "party" and key "party.debtor.name", firstDot = 6, secondDot = 12, and the tag is "debtor".
    // All keys are scanned. Keys outside "entityKey." or with no dot at or after firstDot are
    // skipped.
    int firstDot = entityKey.length() + 1;
    while (keys.hasNext()) {
      final String key = keys.next();
      if (!key.startsWith(entityKey + ".")) {
        continue;
      }
      final int secondDot = key.indexOf('.', firstDot);
      if (secondDot < 0) {
        continue;
      }
      final String tag = key.substring(firstDot, secondDot);
      tags.add(tag);
    }
    // Tag order comes from a HashSet and is not fixed.
    final String[] uniqueTags = tags.toArray(new String[tags.size()]);
    // Beyond 100 entity keys, results are computed each call but not stored.
    if (entityTags.size() < MAX_ENTRIES) {
      synchronized (entityTags) {
        entityTags.put(entityKey, uniqueTags);
      }
    }
    return uniqueTags;
  }

	@SuppressWarnings( { "unchecked", "deprecation" })
	@Override
	public ValueIndex[] getValueIndexList(final String key, final ValueIndex[] defaultValue) {
		// A composite configuration supplies its own index list; otherwise one is built from
		// getList.
		if (config instanceof BPHCompositeConfiguration) {
			return ((BPHCompositeConfiguration) config).getValueIndexList(key, defaultValue);
		}

		// we're working with a configuration with only one key, then we can
		// assume
		// the list returned has no overrides, and we can create them here
		final List<String> values = getList(key);
		// With no values the caller's default is returned, or an empty array when that default is
		// null.
		if (values == null || values.isEmpty()) {
			if (defaultValue == null) {
				return new ValueIndex[0];
			}
			return defaultValue;
		}
		// keyIndex numbers values by position: for list ["a","b"] the result is
		// ValueIndex(0,"a",key,0,false) then ValueIndex(0,"b",key,1,false).
		int keyIndex = 0;
		final Iterator<String> iterValues = values.iterator();
		final List<ValueIndex> newValues = new ArrayList<ValueIndex>();
		while (iterValues.hasNext()) {
			// configIndex is 0 because we are not repeating entries.
			// however, here we have our scaval index.
			newValues.add(new ValueIndex(0, iterValues.next(), key, keyIndex++, false));
		}
		return newValues.toArray(new ValueIndex[newValues.size()]);
	}

	@Override
	public Configuration subset(final String prefix, final ValueIndex key) {
		if (config instanceof BPHCompositeConfiguration) {
			// The composite result is wrapped fresh and not cached.
			return new ConfigurationImpl(((BPHCompositeConfiguration) config).subset(prefix, key));
		}
		// Builds an indexed key, e.g. prefix "item" with keyIndex 2 gives "item(2)", then reads it
		// through the subset cache.
		return getSubset(prefix + "(" + key.getKeyIndex() + ")");
	}

	@Override
	public ValueIndex[] getValueIndexList(final String key) {
		// The cast selects the array-default overload.
		return getValueIndexList(key, (ValueIndex[]) null);
	}

	@Override
	public Configuration uniqueSubset(final String prefix) {
		return getSubset(prefix);
	}

	@Override
	public ValueIndex[] getValueIndexList(final String key, final String uniqueKey,
			final ValueIndex[] defaultValue) {
		if (config instanceof BPHCompositeConfiguration) {
			return ((BPHCompositeConfiguration) config).getValueIndexList(key, uniqueKey, defaultValue);
		}
		// Outside a composite configuration uniqueKey is ignored.
		return getValueIndexList(key, defaultValue);
	}

	@Override
	public ValueIndex[] getValueIndexList(final String key, final String uniqueKey) {
		// The cast selects the three-argument overload with a null default.
		return getValueIndexList(key, uniqueKey, (ValueIndex[]) null);
	}

}
