package za.co.sb.framework.validation.annotationframework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * &#064;Email: An annotation-based (i.e. reflective) similar implementation to Bean Validation (JSR-303) to validate
 * the values of the properties of a POJO with an object's property for that value. 
 * It differs from Bean Validation in the sense that it does not validate constraints rather then validates values
 * at runtime rather then compile time. To this end it uses A java.util.regex library to perform
 * the pattern match.
 * <br><br>
 * Example:<br>
 * <pre>public class ApprovePayment {
 * &#064;Valid
 *  &#064;Email(msgKey = "pay.error.email.invalid")
 *  public String getEmail() {
 *	return email;
 * }
 * </pre>
 * 
 * @see za.co.sb.framework.validation.annotationframework.validators.EmailValidator
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
@Inherited
public @interface Email {
	
	/**
	 * The data key used for locating the data in the bean where the validation of the annotation should be applied to.<br>
	 * <br>
	 * Key is not specified, i.e. only msgKey in the annotation definition will simply be used as default for the BeanReference property.<br>
	 * <br>
	 * Example of how to use the dataKey:<br>
	 * <li>&#064;Email(msgKey = "data.mandatory", dataKey = "personName") <br>
	 * --> BeanRef = "personName"<br>
	 * <li>&#064;Email(msgKey = "data.mandatory", dataKey = "personDetail.personName") <br>
	 * --> BeanRef = "personDetail.personName"<br>
	 * <li>&#064;Email(msgKey = "data.mandatory", dataKey = "personDetail.personAddress[1].type") <br>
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
	
}
