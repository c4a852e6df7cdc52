/*
 * Merges several child configurations, each added with a flag marking it as an override. List
 * lookups concatenate values from every child that has the key. Indexed lookups return ValueIndex
 * entries that record which child a value came from and its position there. getKeys and subset
 * then use that child index and position to address the entry inside that one child.
 */
package com.jalremex.bph.config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.configuration.CompositeConfiguration;
import org.apache.commons.configuration.SubsetConfiguration;

public class BPHCompositeConfiguration extends CompositeConfiguration {

    /**
     * Override flags, one per child added through the two-argument addConfiguration, read by child
     * position i in getValueIndexList.
     */
    private final List<Boolean> override = new ArrayList<Boolean>();

    /**
     * Adds a child configuration together with its override flag, keeping the two aligned.
     */
    public void addConfiguration(org.apache.commons.configuration.Configuration config, boolean isOverride) {
        addConfiguration(config);
        // The flag is appended after the child, so flag i belongs to the i-th added child.
        override.add(Boolean.valueOf(isOverride));
    }
    
    @Override
    public List<?> getList(String key, @SuppressWarnings("rawtypes") List defaultValue) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < this.getNumberOfConfigurations(); i++) {
            org.apache.commons.configuration.Configuration config = this.getConfiguration(i);
            // The in-memory configuration is skipped here so that its values are appended once,
            // after every other child.
            if (config != this.getInMemoryConfiguration() && config.containsKey(key)) {
                    list.addAll(config.getList(key));
            }
        }
        list.addAll(this.getInMemoryConfiguration().getList(key));
        if (list.isEmpty()) {
            return defaultValue;
        } else {
            return list;
        }
    }
    
    public ValueIndex[] getValueIndexList(String key, ValueIndex[] defaultValue) {
        return this.getValueIndexList(key, key, defaultValue);
    }
    
    public ValueIndex[] getValueIndexList(String key, String uniqueKey) {
        return this.getValueIndexList(key, uniqueKey, (ValueIndex[]) null);
    }

    /**
     * Walks the children in order, pairing each value of key with the value at the same position
     * under uniqueKey; pairing stops at the shorter of the two lists.
     */
    public ValueIndex[] getValueIndexList(String key, String uniqueKey, ValueIndex[] defaultValue) {
        List<ValueIndex> list = new ArrayList<ValueIndex>();
        Set<Object> overridenValues = new HashSet<Object>(); 
        for (int i = 0; i < this.getNumberOfConfigurations(); i++) {
            org.apache.commons.configuration.Configuration config = this.getConfiguration(i);
            if (config != this.getInMemoryConfiguration() && config.containsKey(key)) {
                Iterator<?> values = config.getList(key).iterator();
                Iterator<?> uniqueValues = config.getList(uniqueKey).iterator();
                // Once an override child has used a unique value, that value is skipped in later
                // children. Example: override child 0 has unique values [a,b] and plain child 1
                // has [b,c]; the result is a(0,0), b(0,1), c(1,1).
                boolean isOverride = override.get(i).booleanValue();
                int keyIndex = 0;
                while (uniqueValues.hasNext() && values.hasNext()) {
                    Object value = values.next();
                    Object uniqueValue = uniqueValues.next();
                    if (!overridenValues.contains(uniqueValue)) {
                        list.add(new ValueIndex(i, value, key, keyIndex, isOverride));
                    }
                    // keyIndex grows even for skipped values, so it stays the value's real
                    // position in its own child, as getKeys and subset need.
                    keyIndex++;
                    if (isOverride){
                        overridenValues.add(uniqueValue);
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return (defaultValue == null ? new ValueIndex[0] : defaultValue);
        } else {
            return list.toArray(new ValueIndex[list.size()]);
        }
    }

    
    public Iterator<String> getKeys(ValueIndex key, String index) {
        List<String> keys = new ArrayList<String>();
        org.apache.commons.configuration.Configuration config = this.getConfiguration(key.getConfigIndex());
        // Keys are gathered only from the child the ValueIndex came from, under "index(n)";
        // repeated keys are dropped and first-seen order is kept.
        Iterator<?> value = config.getKeys(index + "(" + key.getKeyIndex() + ")");
        while (value.hasNext()) {
            String newKey = (String) value.next();
            if (!keys.contains(newKey)) {
                keys.add(newKey);
            }
        }
        return keys.iterator();
    }

    public org.apache.commons.configuration.Configuration subset(String prefix, ValueIndex key) {
        String prefixKey = prefix + "(" + key.getKeyIndex() + ")";
        org.apache.commons.configuration.Configuration config = this.getConfiguration(key.getConfigIndex());
        // The subset reads from one child alone, not the merged view, with "." between prefix and
        // key.
        return new SubsetConfiguration(config, prefixKey, ".");
    }
}
