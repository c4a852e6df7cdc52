/*
 * Keeps one shared validator whose processor map holds thirteen annotation-to-processor pairs.
 * getInstance creates it lazily, and the private constructor runs prepareConfiguration, which
 * stores each processor under the fully qualified name of its annotation class. The inherited
 * validateObject then looks up each annotation on an object's public methods by that same name, so
 * only these thirteen annotations lead to checks. ValidProcessor calls getInstance again to
 * validate nested objects with this same map.
 */
package za.co.sb.framework.validation.annotationframework.framework;

import za.co.sb.framework.validation.annotationframework.annotation.AssertFalse;
import za.co.sb.framework.validation.annotationframework.annotation.AssertTrue;
import za.co.sb.framework.validation.annotationframework.annotation.Email;
import za.co.sb.framework.validation.annotationframework.annotation.Length;
import za.co.sb.framework.validation.annotationframework.annotation.Max;
import za.co.sb.framework.validation.annotationframework.annotation.Min;
import za.co.sb.framework.validation.annotationframework.annotation.NotEmpty;
import za.co.sb.framework.validation.annotationframework.annotation.NotNull;
import za.co.sb.framework.validation.annotationframework.annotation.PatternMatch;
import za.co.sb.framework.validation.annotationframework.annotation.Range;
import za.co.sb.framework.validation.annotationframework.annotation.Size;
import za.co.sb.framework.validation.annotationframework.annotation.SpecialCharacter;
import za.co.sb.framework.validation.annotationframework.annotation.Valid;
import za.co.sb.framework.validation.annotationframework.processor.AssertFalseProcessor;
import za.co.sb.framework.validation.annotationframework.processor.AssertTrueProcessor;
import za.co.sb.framework.validation.annotationframework.processor.EmailProcessor;
import za.co.sb.framework.validation.annotationframework.processor.LengthProcessor;
import za.co.sb.framework.validation.annotationframework.processor.MaxProcessor;
import za.co.sb.framework.validation.annotationframework.processor.MinProcessor;
import za.co.sb.framework.validation.annotationframework.processor.NotEmptyProcessor;
import za.co.sb.framework.validation.annotationframework.processor.NotNullProcessor;
import za.co.sb.framework.validation.annotationframework.processor.PatternMatchProcessor;
import za.co.sb.framework.validation.annotationframework.processor.RangeProcessor;
import za.co.sb.framework.validation.annotationframework.processor.SizeProcessor;
import za.co.sb.framework.validation.annotationframework.processor.SpecialCharacterProcessor;
import za.co.sb.framework.validation.annotationframework.processor.ValidProcessor;

/**
 * Singleton implementation of the validator framework.
 */
public class ValidationSingleton extends ValidationCommon {


	/**
	 * Stays null until the first getInstance call; every later call returns the object stored
	 * here.
	 */
	private static ValidationSingleton instance = null;

    /**
     * Only method to access the singleton object
     *
     * @return
     */
    public static ValidationSingleton getInstance(){
		// The instance is created on the first call only, so the processor map is built once and
		// then shared by every caller, including the nested validations started by ValidProcessor.
		if (instance == null) {
			instance = new ValidationSingleton();
		}
		return instance;
	}

    /**
     * Private constructor - prepare the framework instance
     */
    private ValidationSingleton(){
		// This must run in the constructor so the map is filled before getInstance hands the
		// object out; with an empty map, validateObject would return an empty list for any object.
		prepareConfiguration();
	}

    /* (non-Javadoc)
     * @see za.co.sb.framework.validation.annotationframework.framework.ValidationCommon#prepareConfiguration()
     */
    @Override
    protected void prepareConfiguration() {
		// Keys are Class.getName() values, the same form validateObject gets from
		// annotation.annotationType().getName(); a key in another form, such as a simple name,
		// would never match and that annotation would be ignored. A second put under the same key
		// replaces the earlier processor.
		getProcessorMap().put(NotNull.class.getName(), new NotNullProcessor());
		getProcessorMap().put(Length.class.getName(), new LengthProcessor());
		getProcessorMap().put(Max.class.getName(), new MaxProcessor());
		getProcessorMap().put(Min.class.getName(), new MinProcessor());
        getProcessorMap().put(Range.class.getName(), new RangeProcessor());
        getProcessorMap().put(NotEmpty.class.getName(), new NotEmptyProcessor());
        getProcessorMap().put(AssertFalse.class.getName(), new AssertFalseProcessor());
        getProcessorMap().put(AssertTrue.class.getName(), new AssertTrueProcessor());
        getProcessorMap().put(PatternMatch.class.getName(), new PatternMatchProcessor());
        getProcessorMap().put(Email.class.getName(), new EmailProcessor());
        getProcessorMap().put(Size.class.getName(), new SizeProcessor());
        // Registering Valid is what makes validation recursive: its processor feeds the getter's
        // return value, or each element of a returned Collection, back into validateObject.
        getProcessorMap().put(Valid.class.getName(), new ValidProcessor());
        getProcessorMap().put(SpecialCharacter.class.getName(), new SpecialCharacterProcessor());
	}

}
