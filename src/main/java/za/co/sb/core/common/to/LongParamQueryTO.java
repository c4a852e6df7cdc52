/*
 * Pairs a nullable Long input with a nullable Long output and converts both to and from the
 * generic Data tree, as decimal strings under InputParam and OutputParam.
 */
package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * This transfer object holds a Long input parameter and a Long 
 * output value.
 * 
 * 
 */
public class LongParamQueryTO implements TransferObject {

    /**
     * Both keys are always written; a null Long is written as a null value rather than left out.
     */
    @Override
    public Data returnAsData() {
        Data data;
        data = new DataImpl();
        String currentKey = "";
        
        data.setDTOClassName(this.getClass().getName());
        if (getInputParam() != null) {
            data.addValue("InputParam", getInputParam().toString());
        } else {
            data.addValue("InputParam", null);
        }
        if (getOutputParam() != null) {
            data.addValue("OutputParam", getOutputParam().toString());
        } else {
            data.addValue("OutputParam", null);
        }
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Rejects Data recorded for another class and returns a new instance. A null value or a
        // missing key leaves that Long null.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            LongParamQueryTO instance = new LongParamQueryTO();
            try {
                if (data.getValue("InputParam") != null) {
                    // new Long parses a decimal string, so "42" becomes 42L. Non-numeric text
                    // propagates out of this method as NumberFormatException.
                    instance.setInputParam(new Long(data.getValue("InputParam")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("OutputParam") != null) {
                    instance.setOutputParam(new Long(data.getValue("OutputParam")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /* Attributes */
    private Long inputParam = null;
    /**
     * Both fields start null and round-trip as null through returnAsData and
     * returnInstanceFromData.
     */
    private Long outputParam = null;

    
    /**
     * @return the InputParam
     */
    public Long getInputParam() {
        return inputParam;
    }

    /**
     * @param inputParam the InputParam to set
     */
    public void setInputParam(Long inputParam) {
        this.inputParam = inputParam;
    }

    /**
     * @return the OutputParam
     */
    public Long getOutputParam() {
        return outputParam;
    }

    /**
     * @param outputParam the OutputParam to set
     */
    public void setOutputParam(Long outputParam) {
        this.outputParam = outputParam;
    }

}
