/*
 * Holds an entity key and custom properties split across two maps: a persistent map that is
 * serialized and a transient map that serialization drops. Writes choose the map by a flag, and
 * reads check the persistent map first, then the transient one. The hash uses only the runtime
 * class and the key.
 */
package com.jalremex.bph.transferobject;

import com.jalremex.bph.domain.Mappable;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import za.co.sb.core.to.TransferObject;

public class MapDTO implements Mappable, Serializable, TransferObject {

	private static final long serialVersionUID = 1L;
	protected Serializable entityKey;
	private Map<String, Object> customEntityProperties = new HashMap<String, Object>();

	/**
	 * Field initializers do not run on deserialization, so this map is null afterwards; every
	 * method that uses it checks for null, and the three-argument setter recreates it.
	 */
	private transient Map<String, Object> transientCustomEntityProperties = new HashMap<String, Object>();

	public MapDTO() {
		super();
	}

	public Map<String, Object> getCustomEntityProperties() {
		return customEntityProperties;
	}

	public void setCustomEntityProperties(Map<String, Object> map) {
		this.customEntityProperties = map;
	}

	public Serializable getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Serializable serializable) {
		this.entityKey = serializable;
	}

	/**
	 * Returns the same instance as getCustomEntityProperties; transient properties are not
	 * included.
	 */
	public Map<String, Object> getPropertiesMap() {
		return customEntityProperties;
	}

	protected void resetCustomEntityProperties() {
		customEntityProperties.clear();
		if (transientCustomEntityProperties != null) {
			transientCustomEntityProperties.clear();
		}
	}

	@Override
	public boolean isCustomEntityPropertySet(String propertyName) {
		boolean exists = customEntityProperties.containsKey(propertyName);
		if (!exists && transientCustomEntityProperties != null) {
			return transientCustomEntityProperties.containsKey(propertyName);
		}
		return exists;
	}

	@Override
	public Object getCustomEntityProperty(String propertyName) {
		Object object = customEntityProperties.get(propertyName);
		// A null here is read as absent because the setter never stores null values, so the
		// transient map is checked next.
		if (object == null && transientCustomEntityProperties != null) {
			object = transientCustomEntityProperties.get(propertyName);
		}
		return object;
	}

	@Override
	public void setCustomEntityProperty(String propertyName, Object propertyValue) {
		setCustomEntityProperty(propertyName, propertyValue, false);
	}

	@Override
	@JsonIgnore
	public void setCustomEntityProperty(String propertyName,
			Object propertyValue, boolean isTransient) {
		if (isTransient == false) {
			// Null values are ignored in both branches, so setting null neither stores a value nor
			// clears an existing entry.
			if (propertyValue != null) {
				this.customEntityProperties.put(propertyName, propertyValue);
			}
		} else {
			if (transientCustomEntityProperties == null) {
				transientCustomEntityProperties = new HashMap<String, Object>();
			}
			if (propertyValue != null) {
				this.transientCustomEntityProperties.put(propertyName,
						propertyValue);
			}
		}
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public int hashCode() {
		// Custom properties do not affect the hash; two instances of one class with equal keys
		// hash alike.
		return new HashCodeBuilder().append(getClass())
				.append(getEntityKey()).toHashCode();
	}
}
