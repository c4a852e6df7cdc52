package za.co.sb.core.callback.to;

import java.io.Serializable;

import za.co.sb.core.to.TransferObject;

/**
 * Holds the parameters passed to a callback.
 */

public class CallbackParameterTO implements TransferObject {

    /**
     * The array is stored and returned as given, so the caller and this object share it.
     */
    public Serializable[] getParameters() {
        return parameters;
    }
     

    public void setParameters(Serializable[] parameters) {
        this.parameters = parameters;
    } 
     

    /**
     * A generated serialVersionUID for this class
     */
    private static final long serialVersionUID = -5199877855694030906L;
    
    private Serializable[] parameters;
     
 
}
