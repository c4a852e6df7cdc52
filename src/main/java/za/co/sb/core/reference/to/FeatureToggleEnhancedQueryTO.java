/*
 * Carries one feature name and converts it to and from Data under the FeatureName key.
 * returnInstanceFromData always builds this exact class and leaves the name null when the key is
 * absent.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Names the feature toggle that a FeatureToggleEnhancedTO gives the status of. Equality, hash code
 * and text follow the feature name.
 */
public class FeatureToggleEnhancedQueryTO implements TransferObject{

	private static final long serialVersionUID = 1L;

    private String featureName;

    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        data.addValue("FeatureName", getFeatureName());
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // A null data fails with NullPointerException before the class name is compared.
        if (!this.getClass().getName().equals(data.getDTOClassName())) throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        FeatureToggleEnhancedQueryTO instance = new FeatureToggleEnhancedQueryTO();
        try {
            instance.setFeatureName(data.getValue("FeatureName"));
        } catch (KeyNotFoundException e) {}
        return instance;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

	@Override
	public int hashCode() {
		// A null name hashes to 0, matching equals, which counts two null names as equal.
		return (featureName == null) ? 0 : featureName.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// instanceof also rejects null, and lets a subclass instance compare equal when its name
		// matches.
		if (!(obj instanceof FeatureToggleEnhancedQueryTO))
			return false;
		FeatureToggleEnhancedQueryTO other = (FeatureToggleEnhancedQueryTO) obj;
		return (featureName == null) ? other.featureName == null : featureName.equals(other.featureName);
	}

	@Override
	public String toString() {
		return "FeatureToggleEnhancedQueryTO [featureName=" + featureName + "]";
	}
}
