package za.co.sb.framework.validation.annotationframework.processor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

/**
 * Base class - providing the additional functionality required for annotation processing
 *
 *
 */
public abstract class AnnotationProcessor {

    /**
     * Process the annotation instance, checking the results of the associated method (if any) for the object that
     *  is being invoked
     *
     * @param annotation
     * @param objectToValidate
     * @param methods
     * @return
     */
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods) {
        List<InvalidValue> invalidValues = new ArrayList<InvalidValue>();
        // The getter on top of the stack is invoked with no arguments once per annotation, so a
        // method carrying three annotations is called three times. Its result is stored on the
        // stack entry before the subclass check runs.
        try {
            // get the result of the method invocation
            Object result = methods.peek().getMethod().invoke(objectToValidate);
            methods.peek().setResult(result);
            // call the overloaded once
            invalidValues.addAll(processAnnotation(annotation, objectToValidate, methods, result));
            return invalidValues;
        }
        catch (Exception e) {
            // Any failure is rethrown unchecked. This includes the getter throwing, a wrong result
            // type in a subclass cast, or a failure in nested validation. Each nested Valid level
            // wraps it again.
            throw new RuntimeException("unable to process exception " + annotation, e);
        }
    }

    /**
     *
     * @param annotation - annotation that we are working with
     * @param objectToValidate - object being validated (top-level object)
     * @param result - result of the method invoked.
     * @return
     */
    public abstract List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result);

    /**
     * Create the InvalidValue object and determine the dataKey value
     * @param objectToValidate
     * @param methods
     * @param originalDataKey
     * @param msgKey
     * @return
     */
    public InvalidValue createInvalidValue(Object objectToValidate, Stack<MethodMetaData> methods, String originalDataKey, String msgKey) {
        String dataKey = determineDataKey(methods, originalDataKey);
        return new InvalidValue(dataKey, msgKey);
    }
    /**
     * Use the Stack of method Objects to determine the correct data key to show if needed.
     *
     * @param methods
     * @param dataKey
     */
    public String determineDataKey(Stack<MethodMetaData> methods, String dataKey) {
        String keyToUse = dataKey;
        // "[unassigned]" asks for a key built from the stack; any other dataKey is used exactly as
        // given.
        if ("[unassigned]".equals(dataKey)) {
            // list of the methods as they occur in the call stack
            // this is how we calculate dataKeys
            List<MethodMetaData> methodList = new ArrayList<MethodMetaData>(methods);
            // Copying the Stack lists entries bottom to top, so the outermost getter comes first.
            // For getItems at index 2 then getName, the key is "items[2].name".
            boolean firstMethod = true;
            for (MethodMetaData method : methodList) {
                if (firstMethod) {
                    keyToUse = determineDataKeyFromMethod(method);
                    firstMethod = false;
                }
                else {
                    keyToUse += "." + determineDataKeyFromMethod(method);
                }
            }
        }
        return keyToUse;
    }

    /**
     * Harvest a dataKey value from a method
     * @param methodMetaData
     * @return
     */
    private String determineDataKeyFromMethod(MethodMetaData methodMetaData) {
        Method method = methodMetaData.getMethod();
        String returnString = "";
        // The "is" or "get" prefix is stripped and the next letter lower-cased, so isActive gives
        // "active". A name with neither prefix contributes only its index suffix, if any.
        if (method.getName().startsWith("is")) {
            String newDataKey = method.getName().substring(2);
            returnString =  Character.toLowerCase(newDataKey.charAt(0)) + newDataKey.substring(1);
        }
        if (method.getName().startsWith("get")) {
            String newDataKey = method.getName().substring(3);
            returnString = Character.toLowerCase(newDataKey.charAt(0)) + newDataKey.substring(1);
        }
        if (methodMetaData.isResultCollection()) {
            returnString += "[" + methodMetaData.getCollectionIndex() + "]";
        }
        return returnString;
    }
}
