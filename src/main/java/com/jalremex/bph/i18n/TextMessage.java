package com.jalremex.bph.i18n;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * A TextMessage is composed of an identifier and a set of 
 * parameters which will fill any placeholders in the 
 * underlying message pattern.
 * </p>
 */
public final class TextMessage implements Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 4871473930967880399L;

    /** The message identifier. */
    private TextIdentifier identifier;

    /** Will be mapped to the objects in the message. */
    private Serializable[] parameters;

    /**
     * Defaults constructor.
     */
	public TextMessage() {
    }

	
	/**
     * 
     * @param identifier The text identifier.
     * @param parameters The parameters.
     * @deprecated
     */
    @Deprecated
    public TextMessage(final TextIdentifier identifier, final Object[] parameters) {
        // Normalises the array: null becomes an empty array, and non-Serializable values become
        // their String form.
        this.identifier = identifier; 
        this.parameters = normaliseParams(parameters);
    }
    
    /**
     * 
     * @param identifier The text identifier.
     * @param parameters The parameters.
     */
    public TextMessage(final TextIdentifier identifier, final Serializable[] parameters) {
        this.identifier = identifier; 
        // Stores the caller's array as it is. Null stays null, and later changes to that array
        // show in this message, unlike with setParameters.
        this.parameters = parameters;
    }

    /**
     * <p>Gets the Text identifier.</p>
     * @return The text identifier.
     */
    public TextIdentifier getIdentifier() {
        return identifier;
    }

    /**
     * <p>Gets the Parameters.</p>
     * @return The parameters.
     */
    public Serializable[] getParameters() {
        // Returns the internal array, not a copy.
        return parameters;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public String toString() {
        final ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        builder.append("identifier", identifier);
        builder.append("parameters", parameters);
        return builder.toString();
    }

	/**
	 * <p>Sets the parameters.</p>
	 * <p>Will normalise the parameter objects.</p>
	 * @param parameters The parameters.
	 */
	public void setParameters(final Serializable[] parameters) {
    	// Always stores a new array, even though the input is already Serializable. Null or empty
    	// input becomes a length-0 array.
    	this.parameters = normaliseParams(parameters);
	}

	/**
	 * <p>Sets the identifier.</p>
	 * @param identifier
	 */
	public void setIdentifier(final TextIdentifier identifier) {
		this.identifier = identifier;
	}
	
	
	/** 
	 * Makes every parameter Serializable. A parameter that is not
	 * Serializable is replaced by its String form.
	 * @param params The raw parameter values.
	 * @return The normalised parameter values.
	 */
    
    public static Serializable[] normaliseParams(final Object[] params) {
    	
    	// Never returns null, so callers can read the length without a null check.
    	if (params == null || params.length == 0) {
    		return new Serializable[0];
    	}
    	
    	Serializable[] safeParams = new Serializable[params.length];
    	for (int i = 0; i < params.length; i++) {
			// Serializable values keep the same reference; no element object is copied.
			safeParams[i] = defensiveCopy(params[i]);
		}
    	
    	return safeParams;
    }
    
    /**
     * Helper to ensure non-Serializables are not embedded in an
     * object.
     * @param param The parameter value.
     * @return The parameter, or its String form if it is not Serializable.
     */
    static Serializable defensiveCopy(final Object param) {
    	
    	if (param == null) {
    		return null;
    	}
    	
		if (!(param instanceof Serializable)) {
    		// param is non-null here, so this equals its toString().
    		return String.valueOf(param);
    	} 
    	else {
    		return (Serializable) param;
    	}
    }
}
