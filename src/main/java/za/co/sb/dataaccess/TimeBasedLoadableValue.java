package za.co.sb.dataaccess;

import za.co.sb.dataaccess.config.Config;

/**
 * This class does not remove the prior job, but would actually check whether the sync time
 * has passed, if passed would clear the reference. Otherwise would return the data stored in the reference. If
 * within the system clock is changed then you may have issues - the time of clock changed within the TTL time
 * Use this for value which changes every N seconds. The value will be updated every TTL milliseconds.
 *
 * @param <T> The type of the object
 */
public abstract class TimeBasedLoadableValue<T> extends AbstractLoadableValue<T>
{
    private final Config<Long> ttlConfig;
    /**
     * The default is zero, but it is only read for a stored non-null value, and storing one sets
     * it first.
     */
    private long lastLoadTime;

    public TimeBasedLoadableValue(Config<Long> ttlConfig)
    {
        this.ttlConfig = ttlConfig;
    }

    /**
     * The ttl is in milliseconds, because it is compared with System.currentTimeMillis().
     */
    public TimeBasedLoadableValue(final long ttl)
    {
        this.ttlConfig = new Config<Long>()
        {
            @Override
            public Long get()
            {
                return ttl;
            }

            @Override
            public Long refresh()
            {
                return ttl;
            }
        };
    }

    @Override
    protected T objectToValue(Object value)
    {
        // The check is strict. With a ttl of 60000 and a load at 1000, the value is still returned
        // at 61000 and reloaded from 61001. A loaded null is held as a marker that never reaches
        // this check, so it does not expire.
        if (System.currentTimeMillis() - lastLoadTime > ttlConfig.get())
        {
            return null;
        }

        return super.objectToValue(value);
    }

    @Override
    protected Object valueToObject(T value)
    {
        // Only called for non-null values, from the load's postConstruct while the lock is held.
        lastLoadTime = System.currentTimeMillis();
        return super.valueToObject(value);
    }


}
