package za.co.sb.cashmanutils.common_utils.assembler.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This interface defines the mapping between the annotated field and the field on the specified entity class
 * that the value is copied to.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AssembleTo {

    /**
     * The classnames for the corresponding field.
     *
     * @return string array containing fully qualified class names
     */
    String[] classnames();

    /**
     * The fieldnames of the corresponding field.
     *
     * @return string array containing field names
     */
    String[] fieldnames();

    /**
     * List of converters to use in going from the TO field to the entity field.
     *
     * @return array of converters to apply
     */
    String[] converters() default {};

}
