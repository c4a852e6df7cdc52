package com.jalremex.bph.domain.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public class EntityUtils implements Serializable {
    
    private static final long serialVersionUID = -3342495067737528148L;

    private EntityUtils() {
    }
    
    /**
     * Compares two entities using the uniqueIdentifier. If these two entities are either not of the same type,
     * or either of them is not of a type <code>Identifiable</code>, the method returns false.
     * For other cases see {@link EntityUtils#isEquals(Identifiable, Identifiable)}.
     * 
     * @param object One object, which will also be used to get the type of the other object.
     * @param otherObject The other object
     * @return true if considered equal. 
     */
    public static boolean isEquals(Object object, Object otherObject) {
        // Throws NullPointerException when object is null. The type check uses the first
        // argument's class, so a subclass instance passes as otherObject but not as object.
        Class klass = object.getClass();
        
        if (!(klass.isInstance(otherObject))) {
            return false;
        }
        
        if (object instanceof Identifiable && otherObject instanceof Identifiable) {
            return isEquals((Identifiable)object, (Identifiable)otherObject);
        }

        return false;
    }
    
    /**
     * Get a hashcode for an Entity based on the uniqueIdentifier.
     * 
     * @param object The object to get a hashcode for.
     * @return The hashcode.
     */
    public static int getHashCode(Object object) {      
        if (object instanceof Identifiable) {
            return getHashCode((Identifiable)object);
        }

        // Objects that are not Identifiable all share this fixed hash.
        return 100;
    }
    
    /**
     * Get a hashcode for an Entity based on the uniqueIdentifier.
     * 
     * @param identifiable The identifiable to get a hashcode for.
     * @return The hashcode.
     */
    public static int getHashCode(Identifiable identifiable) {      
        List uniqueIdentifier = identifiable.getUniqueIdentifier();

        // A null or empty identifier falls through to the fixed hash. This stays consistent with
        // isEquals, which never reports such objects equal.
        if (uniqueIdentifier != null && uniqueIdentifier.size() != 0) {
            HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
            
            for (int i = 0; i < uniqueIdentifier.size(); i++) {
                EntityParameter entityParameter = (EntityParameter)uniqueIdentifier.get(i);

                // Values are hashed in list order, so the same values in a different order give a
                // different hash.
                hashCodeBuilder = hashCodeBuilder.append(entityParameter.getValue());
            }           
            
            return hashCodeBuilder.toHashCode();
        }
        
        return 100;
    }
    
    /**
     * Compares two entities using the uniqueIdentifier. 
     * If these two entities are either not of the same type the method is considered to return false. 
     * If the uniqueIdentifier hasn't been defined in either of them the method is also considered to return false.
     * 
     * @param identifiable One identifiable, which will also be used to get the type of the other one.
     * @param otherIdentifiable The other identifiable
     * @return true if considered equal. 
     */
    public static boolean isEquals(Identifiable identifiable, Identifiable otherIdentifiable) {
        Class<? extends Identifiable> klass = identifiable.getClass();
        
        // Only the first argument's class is checked, so swapping the arguments can change the
        // result when the two classes differ.
        if (!(klass.isInstance(otherIdentifiable))) {
            return false;
        }
        
        List uniqueIdentifier = identifiable.getUniqueIdentifier();
        List otherUniqueIdentifier = otherIdentifiable.getUniqueIdentifier();
        
        // A null identifier, an empty one, or lists of different lengths always give false. An
        // object without an identifier is not equal even to itself.
        if (uniqueIdentifier != null && otherUniqueIdentifier != null
                && uniqueIdentifier.size() == otherUniqueIdentifier.size()) {
            if (uniqueIdentifier.size() != 0) {
                EqualsBuilder equalsBuilder = new EqualsBuilder();
                
                // Values are compared position by position and property names are ignored. [id=5]
                // and [code=5] compare equal.
                for (int i = 0; i < uniqueIdentifier.size(); i++) {
                    EntityParameter entityParameter = (EntityParameter)uniqueIdentifier.get(i);
                    EntityParameter otherEntityParameter = (EntityParameter)otherUniqueIdentifier.get(i);

                    equalsBuilder = equalsBuilder.append(entityParameter.getValue(),
                                                         otherEntityParameter.getValue());
                }
                
                return equalsBuilder.isEquals();
            }
        }
        
        return false;
    }
    
	/**
	 * A null key gives an empty list. An Identifiable key gives that key's own identifier list.
	 * Any other key becomes a single parameter named "entityKey". entityClass is not read.
	 */
	public static List<EntityParameter> getDefaultUniqueIdentifier(Class<?> entityClass,
	                                                               Serializable entityKey) {
	    List<EntityParameter> list = new ArrayList<EntityParameter>();
	    
		if (null != entityKey) { 
			if (entityKey instanceof Identifiable) {
				return ((Identifiable)entityKey).getUniqueIdentifier();
			}

			list.add(new EntityParameter("entityKey", entityKey));
		}
		
		return list;
	}
	
	/**
	 * @return the displayName as a Serializable
	 */
	public static Serializable getDefaultEntityDisplayName(Class<?> entityClass, Serializable entityKey) {
		// Keeps only the part after the last dot, so nested classes keep the "$" form. For
		// example, com.x.Payment with key 42 gives "Payment#42", and with a null key gives
		// "Payment".
		String className = entityClass.getName();
		
		if (className.lastIndexOf(".") >= 0) {
			className = className.substring(className.lastIndexOf(".") + 1);
		}
		
		if (null != entityKey) { 
			// An Identifiable key supplies its own display name, and the class name is not used.
			if (entityKey instanceof Identifiable) {
				return ((Identifiable)entityKey).getEntityDisplayName();
			}

			return className + "#" + entityKey;
		}
		
		return className;
	}

}
