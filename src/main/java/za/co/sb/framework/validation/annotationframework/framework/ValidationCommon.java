package za.co.sb.framework.validation.annotationframework.framework;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.processor.AnnotationProcessor;

/**
 * Common functionality required by all instances of the framework
 */
public abstract class ValidationCommon {

    // map to store the AnnotationProcessors that need to be in use in this implementation
    private Map<String, AnnotationProcessor> processorMap = new HashMap();

    /**
     * Get the collection of AnnotationProcessors that are associated with this Validator
     * @return
     */
    protected Map<String, AnnotationProcessor> getProcessorMap() {
        // Keys are the annotation type's fully qualified class name, which is what validateObject
        // looks up.
        return processorMap;
    }

    /**
     * This method is implemented at the sub class level.
     *
     * It allows the subclass to provide the configuration required to load the AnnotationProcessor map
     */
    protected abstract void prepareConfiguration();

    /**
     * Process this object and return a list of InvalidValue
     *
     * @param objectToValidate
     * @param methods
     * @return
     */
    public List<InvalidValue> validateObject(Object objectToValidate, Stack<MethodMetaData> methods) {
        List<InvalidValue> invalidValues = new ArrayList<>();

        // objectToValidate must not be null, since getClass() throws on null. getMethods() returns
        // public methods, inherited ones included, in no fixed order, so the order of the returned
        // InvalidValues is not guaranteed.
        Class objectClass = objectToValidate.getClass();

        if (methods == null) {
            // A null stack starts a top-level validation. ValidProcessor passes its own stack, so
            // nested data keys include the parent getters.
            methods = new Stack<MethodMetaData>();
        }

        // loop through publicly accessabile methods of the object that we are analysing
        for (Method method : objectClass.getMethods()) {
            // loop through annotations that might be assigned to this method
            for (Annotation annotation : method.getAnnotations()) {
                // An entry is pushed for every annotation, registered or not, so the pop below
                // must stay unconditional to keep the stack matched to the nesting depth.
                // Processors read the current getter from the top.
                methods.push(new MethodMetaData(method));
                // if this annotation is registered for processing - process it now
                if (processorMap.containsKey(annotation.annotationType().getName())) {
                    // retrieve the processor from the map
                    AnnotationProcessor annotationProcessor = processorMap.get(annotation.annotationType().getName());
                    // invoke the process method on it and add any invalidValue objects returned, to the main list
                    invalidValues.addAll(annotationProcessor.processAnnotation(annotation, objectToValidate, methods));
                }
                methods.pop();
            }
        }
        return invalidValues;
    }

    /**
     * Method designed for simplicuty of use (ie for when the developer doesnt need to track the methods externally).
     *
     * @param objectToValidate
     * @return
     */
    public List<InvalidValue> validateObject(Object objectToValidate) {
        return validateObject(objectToValidate, null);
    }
}
