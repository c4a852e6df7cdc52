/*
 * Base type for template modules, each described by a type string and an integer level. The nested
 * Key combines those two values into a value with equality, fixed once it is built, so a module
 * can be looked up by type and level. newKey builds a Key from the module's current values.
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.to.AbstractCRUDTO;

public abstract class FileMapperTemplateModuleTO extends AbstractCRUDTO{

    private static final long serialVersionUID = 5485733231898187400L;
    
    private String type;
    private int level;
    
    /**
     * @return the type
     */
    public String getType() {
        return type;
    }
    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }
    
       /**
     * @return the level
     */
    public int getLevel() {
        return level;
    }
    /**
     * @param level the level to set
     */
    public void setLevel(int level) {
        this.level = level;
    }
    
    public static class Key {

        private static final String TYPE_IS_NULL = "Type is null.";
        
        private int level;
        private String type;
        
        private String sValue;
        
        public Key(FileMapperTemplateModuleTO moduleTO) {
            this(moduleTO.getType(), moduleTO.getLevel());
        }
        
        public Key(String moduleType, int moduleLevel) {
            if(moduleType == null) {
                // A null type is rejected here, so equals and hashCode can call methods on it
                // without a null check.
                throw new IllegalArgumentException(TYPE_IS_NULL);
            }
            this.type = moduleType;
            this.level = moduleLevel;
            
            // The text is built once at construction; since the fields never change afterwards,
            // toString can return it directly.
            this.sValue = "Key [level=" + level + ", type=" + type + "]";
        }
        
        
        @Override
        public boolean equals(Object o) {
            if(!(o instanceof Key)) {
                return false;
            }
            Key k = (Key) o;
            
            return level == k.level && type.equals(k.type);
        }

        @Override
        public int hashCode() {
            // Two equal keys have equal types, so they always produce the same hash.
            return level * 3 + type == null ? 0 : type.hashCode();
        }

        @Override
        public String toString() {
            return sValue;
        }
        
    }
    
    /**
     * The key copies the module's type and level as they are now; later setter calls do not change
     * it.
     */
    public Key newKey() {
        return new Key(this);
    }
}
