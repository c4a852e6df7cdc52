package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * TransferObject that stores a value and its corresponding
 * display text.
 */
public class ValueDisplayTextTO implements TransferObject {

    private String value;

    private String displayText;

    /**
     * Gets the displayText attribute of the ValueDisplayTextTO object.
     *
     * @return The displayText value.
     */
    public String getDisplayText() {
        return displayText;
    }

    /**
     * Sets the displayText attribute of the ValueDisplayTextTO object.
     *
     * @param displayText The new displayText value.
     */
    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    /**
     * Gets the value attribute of the ValueDisplayTextTO object.
     *
     * @return The value value.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value attribute of the ValueDisplayTextTO object.
     *
     * @param value The new value value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Returns the display text, which is null until it has been set.
        return displayText;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Only value contributes to the hash, which matches equals. With result starting at 0, the
        // hash is 1000003 * 0 + value.hashCode(), i.e. just value.hashCode().
        final int HASH_PRIME = 1000003;

        int result = 0;
        // A null value contributes 0.
        result = HASH_PRIME * result + (value == null ? 0 : value.hashCode());

        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object rhs) {

        if (this == rhs) {
            return true;
        }

        // An exact class match is required, so a subclass instance is never equal to this class.
        if (rhs == null || rhs.getClass() != this.getClass()) {
            return false;
        }

        ValueDisplayTextTO other = (ValueDisplayTextTO) rhs;

        // displayText is ignored, so two objects with the same value but different display text
        // are equal. Two null values are equal.
        if (value == null ? other.value != null : !value.equals(other.value)) {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        
        String currentKey = "";
        
        if (this.getValue() != null) {
            data.addValue("Value", this
                    .getValue().toString());
        } else {
            data.addValue("Value", null);
        }
        
        if (this.getDisplayText() != null) {
            data.addValue("DisplayText", this
                    .getDisplayText().toString());
        } else {
            data.addValue("DisplayText", null);
        }
        return data;
    }

    /* (non-Javadoc)
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(Data data) {
        
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            ValueDisplayTextTO instance = new ValueDisplayTextTO();
            
            try {
                // Missing or null entries leave the fields null.
                if (data.getValue("Value") != null) {
                    instance.setValue(
                    new String(data.getValue("Value")));
                }
            } catch (KeyNotFoundException e){}
            
            try {
                if (data.getValue("DisplayText") != null) {
                    instance.setDisplayText(
                    new String(data.getValue("DisplayText")));
                }
            } catch (KeyNotFoundException e){}
            
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
}
