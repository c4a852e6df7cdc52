package com.jalremex.bph.config;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Interface declaration of the configuration subsystem
 * of the framework.
 */
public interface Configuration {


    /**
     * Retrieves the List array entities of a Configuration.
     * @param key - the Configuration key
     * (i.e. resourceList[@type] )
     * @param defaultValue - the default value (if needed)
     * @return an array of ValueIndex objects.
     */
    ValueIndex[] getValueIndexList(String key, ValueIndex[] defaultValue);

	/**
	 * Like the two-argument form, but each value of key is paired with the value at the same
	 * position under uniqueKey. That pairing is what lets entries repeated across configuration
	 * sources be collapsed into one.
	 */
	public ValueIndex[] getValueIndexList(String key, String uniqueKey, ValueIndex[] defaultValue);
    
	/**
	 * Same as the three-argument form without a default value.
	 */
	public ValueIndex[] getValueIndexList(String key, String uniqueKey);
	
	/**
     * Retrieves a subset of the configuration.
     * @param series - the base of the subset
     * @param key - subset key
     * @return a Configuration object (subset)
     */
    Configuration subset(String series, ValueIndex key);

	/**
	 * This method returns a new subset of the same type
	 * with no duplicated elements
	 */
	public Configuration uniqueSubset(String series);
    /**
     * Retrieves the List array entities of a Configuration.
     * @param key - the Configuration key
     * (i.e. resourceList[@type] )
     * @return an array of ValueIndex objects.
     */
    ValueIndex[] getValueIndexList(String key);

    /**
     * The factory uses this to decide whether a subset prefix matched anything.
     */
    boolean isEmpty();
    
    boolean containsKey(String key);
    
    void addProperty(String key, Object value);
    
    void setProperty(String key, Object value);
    
    void clearProperty(String key);
    
    void clear();
    
    Object getProperty(String key);
    
    Iterator<String> getKeys(String prefix);
    
    Iterator<String> getKeys();

    
    Properties getProperties(String key);
    
    /**
     * Retrieves a subset of the configuration.
     * @param series - the base of the subset
     * @return a Configuration object (subset)
     */
    Configuration subset(String series);

  /**
   * The forms that take a default let a caller tell an absent key apart. The factory calls
   * getString(key, null) and treats null as "no class name configured".
   */
  boolean getBoolean(String key);

	boolean getBoolean(String key, boolean defaultValue);

	Boolean getBoolean(String key, Boolean defaultValue) throws NoClassDefFoundError;

	byte getByte(String key);

	byte getByte(String key, byte defaultValue);

	Byte getByte(String key, Byte defaultValue);

	double getDouble(String key);

	double getDouble(String key, double defaultValue);

	Double getDouble(String key, Double defaultValue);

	float getFloat(String key);

	float getFloat(String key, float defaultValue);

	Float getFloat(String key, Float defaultValue);

	int getInt(String key);

	int getInt(String key, int defaultValue);

	Integer getInteger(String key, Integer defaultValue);

	long getLong(String key);

	long getLong(String key, long defaultValue);

	Long getLong(String key, Long defaultValue);

	int getShort(String key);

	int getShort(String key, short defaultValue);

	Short getShort(String key, Short defaultValue);

	BigDecimal getBigDecimal(String key);

	BigDecimal getBigDecimal(String key, BigDecimal defaultValue);

	BigInteger getBigInteger(String key);

	BigInteger getBigInteger(String key, BigInteger defaultValue);

	String getString(String key);

	String getString(String key, String defaultValue);

	String[] getStringArray(String key);

	List<String> getList(String key);

	@SuppressWarnings("rawtypes")
	List getList(String key, List<String> defaultValue);

	/**
	 * Returns a array representing all the entities of a
	 * specified configuration key.
	 */
	public String[] getEntityTags(String key);
}
