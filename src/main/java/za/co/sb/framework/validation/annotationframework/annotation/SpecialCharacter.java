package za.co.sb.framework.validation.annotationframework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * &#064;SpecialCharacter: An annotation-based (i.e. reflective) implementation of Bean Validation (JSR-303).
 * The mechanism in the annotation is such that it can be applied to an ordinary POJO, rather then a suite of
 * classes such as with Bean Validation.
 * <br><br>
 * Checks if a property value contains any special characters which has been configured through
 * a properties file.
 * <br><br>
 * Algorithm:<br>
 * <pre>
 * On each character of the parameter
 * <br><br>
 *   1.1 Check for the ascii value between the range:
 *       A value between 65 and 90 = valid and unicode represents characters A thru Z
 *       A value between 97 and 122 = valid and unicode represents characters a thru z
 *       A value between 48 and 57 = valid and unicode represents characters 0 thru 9
 *
 *   1.2 If value in range then continue to next charactere <br>
 *       If value not in range then process character against an exception list
 *       defined in a java.properties file keyed by the message function.<br>
 *       <br>
 *       If character cannot be found in the exception list, the method return false <br>
 *
 *</pre>
 *
 * @see za.co.sb.framework.validation.annotationframework.validators.SpecialCharacterValidator
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
@Inherited
public @interface SpecialCharacter {
	
	/**
	 * The data key used for locating the data in the bean where the validation of the annotation should be applied to.<br>
	 * <br>
	 * Key is not specified, i.e. only msgKey in the annotation definition will simply be used as default for the BeanReference property.<br>
	 * <br>
	 * Example of how to use the dataKey:<br>
	 * <li>&#064;SpecialCharacter(msgKey = "data.mandatory", dataKey = "personName") <br>
	 * --> BeanRef = "personName"<br>
	 * <li>&#064;SpecialCharacter(msgKey = "data.mandatory", dataKey = "personDetail.personName") <br>
	 * --> BeanRef = "personDetail.personName"<br>
	 * <li>&#064;SpecialCharacter(msgKey = "data.mandatory", dataKey = "personDetail.personAddress[1].type") <br>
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
    public String[] msgParams() default {"[unassigned]"};
    
}
