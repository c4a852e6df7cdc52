/*
 * Holds a cache's time to live and its custom properties, and can render both as JSON in the form
 * timeToLive plus a "custom" object, which toString uses.
 */
package za.co.sb.dataaccess.cache;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CacheConfig implements Serializable{
	private static final long serialVersionUID = 3524033000300085521L;
	private int timeToLive;
	private Map<String, Object> customProperties;
	
	public CacheConfig(int timeToLive, Map<String, Object> customProperties) {
		this.timeToLive = timeToLive;
		// The stored map is a read-only view of the caller's map, so later changes the caller
		// makes to that map still show through.
		this.customProperties = Collections.unmodifiableMap(customProperties);
	}

	public int getTimeToLive() {
		return timeToLive;
	}

	public Map<String, Object> getCustomProperties() {
		return customProperties;
	}
	
	@Override
	public String toString() {
		return serialize().toString();
	}
	
	public JSONObject serialize(){
		try{
			Map<String, Object> map = new HashMap<String, Object>(3);			
			map.put("timeToLive", timeToLive);
			JSONObject obj = new JSONObject(map);			
			obj.put("custom", customProperties);
			return obj;
		}catch(Exception e){
			// Any JSON failure is rethrown unchecked, with both fields in the message.
			throw new IllegalStateException("Cannot serialize cache config {" + "timeToLive: "+ timeToLive + ", custom: " + this.customProperties + "} using Json", e);
		}
	}
}
