/*
 * Builds the configuration map for a reference-constraint validator: its seven arguments are
 * stored under fixed string keys in a fresh HashMap, which is returned for the caller to own.
 */
package za.co.sb.channel.business.rule.validation;

import java.util.HashMap;
import java.util.Map;

public class ConstraintsValidationUtils {

    /**
     * The private constructor means no instance can be created from outside the class; callers use
     * the static method only.
     */
    private ConstraintsValidationUtils(){}

    /**
     * These key strings are private, so code reading the returned map must use the same literal
     * strings. Renaming one here changes the key that readers look for.
     */
    private static final String  CONSTRAINT_NAME = "constraintName";
    private static final String  EXPECTED_NUMBER_OF_REF_ENTITIES = "expectedNumberOfRefEntities";
    private static final String  REFERENCED_ENTITY_KEY_NAME = "referencedEntityKeyName";
    private static final String  REFERENCED_ENTITY = "referencedEntity";
    private static final String  ENTITY_FIELD = "entityField";
    private static final String  ERROR_MESSAGE_ID = "errorMessageId";
    private static final String CLASSNAME = "classname";

    /**
     * The int arguments are boxed to Integer in the map, and a null String argument is stored as a
     * null value, since HashMap permits them. Example: arguments ("X", 5, "id", "Y", "key", 1,
     * "c") give a map in which get("errorMessageId") is Integer 5 and
     * get("expectedNumberOfRefEntities") is Integer 1.
     */
    public static Map<String,Object> getConfigForReferenceConstraintValidation(String classname, int errorMessageId, String entityField,String referencedEntity, String referencedEntityKeyName, int expectedNumberOfRefEntities, String constraintName){
        Map<String,Object> validatorConfig = new HashMap<>();
        validatorConfig.put(CLASSNAME,
                classname);
        validatorConfig.put(ERROR_MESSAGE_ID, errorMessageId);
        validatorConfig.put(ENTITY_FIELD,entityField);
        validatorConfig.put(REFERENCED_ENTITY, referencedEntity);
        validatorConfig.put(REFERENCED_ENTITY_KEY_NAME, referencedEntityKeyName);
        validatorConfig.put(EXPECTED_NUMBER_OF_REF_ENTITIES, expectedNumberOfRefEntities);
        validatorConfig.put(CONSTRAINT_NAME, constraintName);
        return validatorConfig;
    }
}
