package com.jalremex.bph.config;

/**
 * This interface must be implemented by each of
 * those services, which needs to be configured by the
 * ConfigurationFactory.
 */
public interface Configurable {

    /**
     * Configures the object.
     * @param config the {@link Configuration} object
     */
    void configure(Configuration config);

}
