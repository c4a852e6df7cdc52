/*
 * Works out an entity's overall status from per-set statuses read by extractors, using a status
 * mapper that StatusMapperFactory creates by name. getStatus walks the mapper's statuses in order
 * and, for each one, checks every reverse-mapped set against what that set's extractor reports.
 * The first status whose sets all match is returned. The extractors map is keyed by set name and
 * starts empty.
 */
package com.jalremex.bph.domain.status;

import com.jalremex.bph.config.Configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class EntityStatusAdapter implements ObjectStatusMapper {
    
    protected StatusMapper mapper;
    
    protected Map<String, StatusExtractor> extractors;
    
    public EntityStatusAdapter(String name) {
        // mapper is null when no configured mapping has this name.
        mapper = StatusMapperFactory.getInstance().createMapper(name);
        
        extractors = new HashMap<String, StatusExtractor>();
    }

    public StatusMapper getMapper() {
        return mapper;
    }
    
    public String getStatus(Object entity) {
        List<String> possibleStatuses = mapper.getSet().getStatuses();
        
        for (int i = 0; i < possibleStatuses.size(); i++) {
            String targetStatus = possibleStatuses.get(i);

            StatusSet[] mappings = mapper.getReverseMappings(targetStatus);

            // Stays true when a status has no reverse mappings, so such a status matches any
            // entity.
            boolean isStatus = true;
            for (int j = 0; j < mappings.length; j++) {
                StatusSet set = mappings[j];
                
                StatusExtractor extractor = extractors.get(set.getName());
                // A missing extractor marks this status as not matching. Unlike a mismatch, it
                // does not stop the loop over the remaining sets.
                if (extractor == null) {
                    isStatus = false;
                } else {
                    String entitySetStatus = extractor.getStatus(entity);
                
                    if (!set.inSet(entitySetStatus, true)) {
                        isStatus = false;
                        break;
                    }
                }
            }
            if (isStatus) {
                return targetStatus;
            }
        }
        
        // Reached when no status matched.
        return null;
    }

    public String getSetStatus(String set, Object entity) {
        StatusExtractor extractor = extractors.get(set);
        
        if (extractor == null) {
            return null;
        }
        
        return extractor.getStatus(entity);
    }

    public boolean isInStatus(String status, Object entity) {
        String entityStatus = getStatus(entity);
        
        // Calling equals on the argument means a null status throws, while a null computed status
        // just gives false.
        return status.equals(entityStatus);
    }

    public boolean isInSetStatus(String set, String status, Object entity) {
        StatusExtractor extractor = extractors.get(set);
        
        if (extractor == null) {
            return false;
        }
        
        String entityStatus = extractor.getStatus(entity);
        
        return status.equals(entityStatus);
    }

    public List<String> getStatuses() {
        return mapper.getSet().getStatuses();
    }

    public void configure(Configuration configuration) {
    }
}
