package za.co.sb.platform.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for setter's which are dealing with file parsing functionality
 * Build on the principle that a character stream must be parsed from a starting point for a particular length to extract relevant information
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FixedLengthField {

    /**
     * Start, end and row locate the slice of the stream handed to the annotated setter, and each
     * defaults to zero.
     */
    int start() default 0;
    int end() default 0;
    int row() default 0;
    String defaultValue() default "";

}
