package com.jalremex.bph.domain.status.mapping;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.domain.status.StatusMapper;
import com.jalremex.bph.domain.status.StatusSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * This default status mapper constructs a list of mappings for each defined
 * status. For example, the following configuration :
 * <h3>Mapping from configuration file</h3> <code><pre>
 * &lt;statusMapper name="OrthogonalSet"&gt;
 *   &lt;status name="locked"&gt;
 *     &lt;from set="A"&gt;pending delete&lt;/from&gt;
 *   &lt;/status&gt;
 * &lt;/statusMapper&gt;
 * </pre></code>
 * <p/>
 * will be mapped as follow : A.pending delete -> OrthogonalSet.locked. The
 * status value is extracted from the lowest set in a dynamic model to the
 * highest set.
 * 
 */
public class StatusMapperImpl implements StatusMapper {
    public StatusMapperImpl() {
    }

    /** @see StatusMapper#getSet() */
    public StatusSet getSet() {
        return set;
    }

    /** @see StatusMapper#getStatus(java.lang.String, java.lang.String, java.lang.String) */
    public String getStatus(String targetStatus, String set, String status) {
        // The key must match the format built in configure(), e.g. "locked.A.pending delete". The
        // stored value is the target status itself, so this returns targetStatus when the mapping
        // was configured and null otherwise.
        String key = targetStatus + "." + set + "." + status;
        return mappings.get(key);
    }

    /** @see StatusMapper#getReverseMappings(java.lang.String) */
    public StatusSet[] getReverseMappings(String status) {
        // First, find out all the mappings corresponding to the given status,
        // and store it in a status set map (with the set name as a key), the
        // order should be preserved so a list will be used as well.
        Map<String, StatusSet> sets = new HashMap<String, StatusSet>();
        // The list keeps sets in the order they are first met. HashMap iteration order is
        // unspecified, so this is not the configuration order.
        List<StatusSet> list = new ArrayList<StatusSet>();
        Iterator<?> itr = mappings.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) itr.next();
            if (entry.getValue().equals(status)) {
                String key = (String) entry.getKey();
                // extract the last set from the key as well as the status, the
                // format for the key is defined in configure() method.
                int index = key.lastIndexOf('.');
                // The set name is taken between the first and the last dot, so a set name may
                // contain dots but the target and source statuses must not. For example,
                // "locked.A.pending delete" gives set "A" and status "pending delete".
                String setName = key.substring(key.indexOf(".") + 1, index);
                String statusName = key.substring(index + 1, key.length());

                // Retrieve the corresponding set from the map or create a new
                // one if it's the first time the set is encountered.
                StatusSet set = sets.get(setName);
                if (set == null) {
                    set = new StatusSet(setName);
                    sets.put(setName, set);
                    list.add(set);
                }
                set.getStatuses().add(statusName);
            }
        }
        return list.toArray(new StatusSet[0]);
    }

    /** @see Configurable#configure(Configuration) */
    public void configure(Configuration configuration) {
        Configuration cfg = configuration;
        // Calling this again replaces the set but adds to the existing mappings without clearing
        // them.
        set = new StatusSet(cfg.getString("name"));
        List<?> statuses = cfg.getList("status.name");
        for (int i = 0; i < statuses.size(); i++) {
            String status = (String) statuses.get(i);
            // This relies on position i in the "status.name" list matching the i-th status
            // element.
            Configuration statusconfig = cfg.subset("status(" + i + ")");
            List<?> fromList = statusconfig.getList("from.set");
            for (int j = 0; j < fromList.size(); j++) {
                String fromSet = (String) fromList.get(j);
                List<?> fromStatuses = statusconfig
                        .getList("from(" + j + ").status");
                for (int k = 0; k < fromStatuses.size(); k++) {
                    String fromStatus = (String) fromStatuses.get(k);
                    String fromKey = status + "." + fromSet + "." + fromStatus;
                    // A duplicate key overwrites the earlier entry, but with the same value, since
                    // the target status is part of the key.
                    mappings.put(fromKey, status);
                }
            }
            // Target statuses are added to the set even when they have no from entries.
            set.getStatuses().add(status);
        }
    }

    /** the set represented by this mapper */
    protected StatusSet set;

    /** an internal map that will be used to map a source status to a target */
    protected Map<String, String> mappings = new HashMap<String, String>();
}
