package za.co.sb.framework.validation.annotationframework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for validation of property values using the annotation framework.<br><br>
 * &#064;Valid: An annotation-based (i.e. reflective) implementation of Bean Validation (JSR-303).
 * The mechanism in the annotation is such that it can be applied to an ordinary POJO, rather then a suite of
 * classes such as with Bean Validation.
 * <br><br>
 * &#064;Valid is used in conjunction with other validations i.e none on it's own.
 * <code>
 * <pre>
 *
 *
 * 	&#064;Valid
 * 	public String getName() {
 * 		return name;
 * 	}
 * </pre>
 * </code>
 * <br><br>
 * Example:<br>
 * <code><pre>
 * &#064;Valid
 * &#064;NotNull(msgKey = "validation.data.mandatory", dataKey = "id") 
 * public String getId() {
 *     return id;
 * }
 * </pre></code>
 * 
 * @see za.co.sb.framework.validation.annotationframework.validators.ValidValidator
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
@Inherited
public @interface Valid {
	/*no methods - simply a marker annotation*/
}
