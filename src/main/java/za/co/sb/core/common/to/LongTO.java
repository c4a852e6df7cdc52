/*
 * Wraps one nullable Long and converts it to and from the generic Data tree under the key Value.
 * It also offers helpers that copy between collections of Long and collections of LongTO.
 */
package za.co.sb.core.common.to;

import java.util.Collection;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * This transfer object wraps a single Long value.
 * 
 * 
 */
public class LongTO implements TransferObject {
    private Long value;

    @Override
    public Data returnAsData() {
        Data data;
        data = new DataImpl();
        String currentKey = "";
        
        data.setDTOClassName(this.getClass().getName());
        if (getValue() != null) {
            data.addValue("Value", getValue().toString());
        } else {
            data.addValue("Value", null);
        }
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            LongTO instance = new LongTO();
            try {
                if (data.getValue("Value") != null) {
                    // A null or missing Value leaves the new instance's value null; "7" parses to
                    // 7L.
                    instance.setValue(new Long(data.getValue("Value")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    public LongTO() {
    }
    
    public LongTO(Long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    /**
     * Appends one wrapper per source element to target, keeping what target already held, and
     * returns that same target. fillTO([5, null], new ArrayList<>()) yields wrappers holding 5 and
     * null. A null source throws NullPointerException from the loop.
     */
    public static <C extends Collection<LongTO>> C fillTO(Collection<Long> source, C target) {
        for (Long element : source) {
            target.add(new LongTO(element));
        }
        return target;
    }

    /**
     * Unlike fillTO, a null source returns null instead of target. Otherwise each wrapper's value
     * is appended, and a null wrapper element throws NullPointerException.
     */
    public static <C extends Collection<Long>> C fill(Collection<LongTO> source, C target) {
        if (source == null) {
            return null;
        }
        for (LongTO element : source) {
            target.add(element.getValue());
        }
        return target;
    }
}
