package za.co.sb.framework.validation.annotationframework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * &#064;Size: An annotation-based (i.e. reflective) implementation of Bean Validation (JSR-303).
 * The mechanism in the annotation is such that it can be applied to an ordinary POJO, rather then a suite of
 * classes such as with Bean Validation.
 * <br><br>
 * Checks if the range falls between a min and max value.
 *
 * @see za.co.sb.framework.validation.annotationframework.validators.SizeValidator
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
@Inherited
public @interface Size {

    /**
	 * The data key used for locating the data in the bean where the validation of the annotation should be applied to.<br>
	 * <br>
	 * Key is not specified, i.e. only msgKey in the annotation definition will simply be used as default for the BeanReference property.<br>
	 * <br>
	 * Example of how to use the dataKey:<br>
	 * <li>&#064;Size(msgKey = "data.mandatory", dataKey = "personName") <br>
	 * --> BeanRef = "personName"<br>
	 * <li>&#064;Size(msgKey = "data.mandatory", dataKey = "personDetail.personName") <br>
	 * --> BeanRef = "personDetail.personName"<br>
	 * <li>&#064;Size(msgKey = "data.mandatory", dataKey = "personDetail.personAddress[1].type") <br>
	 * --> BeanRef = "personDetail.personAddress[1].type"<br><br>
	 * <br>
	 * <b>WARNING!!! Do not specify a property that should use dynamic binding in assigning the dataKey.</p><br>
	 * Use the AnnotationValidatorFacade's method executeDynamicValidation for this purpose.<br></p>
	 * 
	 * @return The dataKey String defining the element that should be bound to the message value of the BusinessMessage<br> 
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
     * The minimum value
     *
     * @return int
     */
    int min();

    /**
     * The maximum value
     *
     * @return int
     */
    int max();
    
}
