package za.co.sb.framework.validation.annotationframework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The NotEmpty Validation Annotation is used to to define validation logic on a class property by means of an annotation.<br>
 * The class property must be able of type String, Collection or Array.<br>
 * <p>
 * Example of how to use the NotEmpty Validation Annotation:<br><br>
 * <code>
 * &#064;NotEmpty(msgKey="account.error.businessmessage.title.mandatory")<br>
 * public String getTitle() &#123;<br>
 * &#009;return title;<br>
 * &#125;<br>
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
@Inherited
public @interface NotEmpty {

	/**
	 * The dataKey used for locating the data in the bean where the validation of the annotation should be applied to.<br>
	 * <br>
	 * Key is not specified, i.e. only msgKey in the annotation definition will simply be used as default for the BeanReference property.<br>
	 * <br>
	 * Example of how to use the dataKey:<br>
	 * <li>&#064;NotEmpty(msgKey = "data.mandatory", dataKey = "personName") <br>
	 * --> BeanRef = "personName"<br>
	 * <li>&#064;NotEmpty(msgKey = "data.mandatory", dataKey = "personDetail.personName") <br>
	 * --> BeanRef = "personDetail.personName"<br>
	 * <li>&#064;NotEmpty(msgKey = "data.mandatory", dataKey = "personDetail.personAddress[1].type") <br>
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
	
}
