/*
 * Contract for reading an entity's overall status and its status within a named set, and for
 * testing either against an expected value. It is also Serializable and Configurable.
 */
package com.jalremex.bph.domain.status;

import com.jalremex.bph.config.Configurable;

import java.io.Serializable;
import java.util.List;

public interface ObjectStatusMapper extends Serializable, Configurable {

    public List<String> getStatuses();

    public StatusMapper getMapper();

    public String getStatus(Object entity);

    public String getSetStatus(String set, Object entity);
    
    public boolean isInStatus(String status, Object entity);
    
    public boolean isInSetStatus(String set, String status, Object entity);
}
