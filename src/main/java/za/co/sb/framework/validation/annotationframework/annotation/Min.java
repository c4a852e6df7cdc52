package za.co.sb.framework.validation.annotationframework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * &#064;Min: An annotation-based (i.e. reflective) implementation of Bean Validation (JSR-303).
 * The mechanism in the annotation is such that it can be applied to an ordinary POJO, rather then a suite of
 * classes such as with Bean Validation.
 * <br><br>
 * Checks if a value is greater than or equal to the specified minimum value.
 *
 * @see za.co.sb.framework.validation.annotationframework.validators.MinValidator
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
@Inherited
public @interface Min {

    /**
	 * The dataKey used for locating the data in the bean where the validation of the annotation should be applied to.<br>
	 * <br>
	 * Key is not specified, i.e. only msgKey in the annotation definition will simply be used as default for the BeanReference property.<br>
	 * <br>
	 * Example of how to use the dataKey:<br>
	 * <li>&#064;Min(msgKey = "data.mandatory", dataKey = "personName") <br>
	 * --> BeanRef = "personName"<br>
	 * <li>&#064;Min(msgKey = "data.mandatory", dataKey = "personDetail.personName") <br>
	 * --> BeanRef = "personDetail.personName"<br>
	 * <li>&#064;Min(msgKey = "data.mandatory", dataKey = "personDetail.personAddress[1].type") <br>
	 * --> BeanRef = "personDetail.personAddress[1].type"<br><br>
	 * <br>
	 * <b>WARNING!!! Do not specify a property that should use dynamic binding in assigning the dataKey.</p><br>
	 * Use the AnnotationValidatorFacade's method executeDynamicValidation for this purpose.<br></p>
	 *
	 * @return The dataKey String defining the element that should be bound to the message value of the ErrorMessage<br>
	 */
	public String dataKey() default "[unassigned]";

	/**
	 * The message key used for defining the Error Message Code in Information Exchange.
	 *
	 * @return ErrorMessage the error message
	 */
	public String msgKey();

	/**
	 * Array of params that should be applied to the message parameters in the ErrorMessage
	 *
	 * @return String[] of message params
	 */
	public String[] msgParams() default {};

    /**
     * Should accept any numeric, i.e. byte, short, int, long, float, double and BigDecimal.  The value of the property
     * must fall in range between 0 and MAX_INT.
     * 
     * @return int The minimum value that the property can be
     */
    int value();
    
}
