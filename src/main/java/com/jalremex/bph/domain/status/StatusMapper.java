/*
 * Configurable status set with reverse mappings from a status to the sets it depends on.
 */
package com.jalremex.bph.domain.status;

import com.jalremex.bph.config.Configurable;

public interface StatusMapper extends Configurable {

    public StatusSet getSet();
    
    public String getStatus(String key, String status, String defaultStatus);
    
    public StatusSet[] getReverseMappings(String key);
}
