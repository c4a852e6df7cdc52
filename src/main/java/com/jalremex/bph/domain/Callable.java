package com.jalremex.bph.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A key plus a list of properties whose element type is left open.
 */
public interface Callable {

    /**
     * Obtains the callable key.
     * 
     * @return Callable key.
     */
    Serializable getCallableKey();

    /**
     * Obtains a list of properties.
     * 
     * @return List of properties.
     */
    List<?> getProperties();

}
