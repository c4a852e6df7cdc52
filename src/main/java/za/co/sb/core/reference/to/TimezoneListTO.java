/*
 * Wraps a list of time zone entries and converts it to and from the generic Data tree.
 * returnAsData stores each element as a child keyed Timezones.<index>. returnInstanceFromData
 * scans every child key, rebuilds each matching child through its recorded DTO class and inserts
 * it by that index. addTimezone creates the list on first use, whereas setTimezones can install
 * null.
 */
package za.co.sb.core.reference.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.common.to.ValueDisplayTextTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class TimezoneListTO implements TransferObject {

    /**
     * Only list elements become children, so a null or empty list produces a Data with no
     * Timezones keys at all.
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";
        
        //START OF INCLUDE LIST
        if(getTimezones() != null) {
            for(int i = 0; i < getTimezones().size(); i++) {
                try {
                    // Each element is cast to TransferObject, so a non-TransferObject element
                    // raises ClassCastException. A NullValueException is printed and that index
                    // skipped, which leaves a gap in the key numbering.
                    data.addChild("Timezones."+i,TransferObjectUtil.returnAsData((TransferObject)getTimezones().get(i)));
                }
                catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        //END OF INCLUDE LIST

        return data;
    }
    
    public TransferObject returnInstanceFromData(Data data) {

        if(this.getClass().getName().equals(data.getDTOClassName())) {
            TimezoneListTO instance = new TimezoneListTO();
            
            try {
                List TimezonesKeys = data.getChildrenKeyList();
                ArrayList TimezonesList = new ArrayList();
                
                Class timezonesClass = null;
                TransferObject timezonesTO = null;
                
                for(int i = 0; i < TimezonesKeys.size(); i++) {
                    // Together the two indexOf tests require Timezones at position 0, that is, the
                    // key starts with it; a key such as OtherTimezones.1 is ignored.
                    if(((String)TimezonesKeys.get(i)).indexOf("Timezones") > -1 && 
                        ((String)TimezonesKeys.get(i)).indexOf("Timezones") < 1) {
                        try {
                            // Each child is rebuilt through the class named in its own tag, so
                            // different TransferObject types in one list are each restored as
                            // their written type.
                            timezonesClass = Class.forName(data.getChild((String)TimezonesKeys.get(i)).getDTOClassName(), false, TimezoneListTO.class.getClassLoader());
                            timezonesTO = (TransferObject)timezonesClass.asSubclass(TransferObject.class).newInstance();
                            // The number after the dot is the insert position, capped at the
                            // current size so add never goes out of bounds. Keys read as
                            // Timezones.0 then Timezones.1 land at 0 and 1; if Timezones.2 comes
                            // first into an empty list, min(2, 0) places it at 0.
                            TimezonesList.add(Math.min(Integer.parseInt(((String)TimezonesKeys.get(i)).split("\\.")[1]), TimezonesList.size()),
                                                            TransferObjectUtil.returnInstanceFromData(
                                                                timezonesTO,
                                                                data.getChild((String)TimezonesKeys.get(i))));
                        }
                        catch (ClassNotFoundException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // Set even when no key matched, so a readable key list with no Timezones entries
                // yields an empty list rather than null.
                instance.setTimezones(TimezonesList);
            } catch (KeyNotFoundException e) {
                //Do Nothing.
            }
        
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " +  this.getClass().getName());
        }
    }
    
	
    /**
     * List of time zones.
     */
    private List timezones = null; 
    /**
     * @return the timezones
     */
    public List getTimezones() {
        return timezones;
    }

    /**
     * @param availableTimezones the value to set
     */
    public void setTimezones(List availableTimezones) {
        this.timezones = availableTimezones;
    }
    
    /**
     * Add a time zone to the list.
     * @param timezone
     */
    public void addTimezone(ValueDisplayTextTO timezone) {
        // Lazy creation lets addTimezone work after plain construction or after
        // setTimezones(null).
        if (timezones == null) {
            timezones = new ArrayList();
        }
        timezones.add(timezone);
    }
    
}
