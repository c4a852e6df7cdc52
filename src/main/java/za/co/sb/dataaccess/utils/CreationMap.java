package za.co.sb.dataaccess.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * Thread safe map of instances that ones created are always returned by subsequent calls.
 *
 *
 */
public abstract class CreationMap<K, V> extends SlyCreationMap<K, K, V> {

    public CreationMap() {
        super();
    }

    public CreationMap(Map<K, V> initialMap) {
        super(initialMap);
    }

    public CreationMap(ConcurrentHashMap<K, V> map) {
        super(map);
    }

    /**
     * Keys are already in lookup form, so they pass through unchanged.
     */
    @Override
    protected K convert(K slyKey) {
        return slyKey;
    }

}
