package za.co.sb.dataaccess.utils;

/**
 * Represents object type in a pool.
 * <code>HEAVYWEIGHT</code> means that objects will be alocated once the pool and kept there.
 * <code>LIGHTWEIGHT</code> means that objects will be allocated in memory as needed and will be lost if garbage collected. Default is <code>LIGHTWEIGHT</code>
 *
 */
public enum ObjectType {

    /**
     * Pools use LIGHTWEIGHT when constructed with only maxCount.
     */
    LIGHTWEIGHT, HEAVYWEIGHT;

}
