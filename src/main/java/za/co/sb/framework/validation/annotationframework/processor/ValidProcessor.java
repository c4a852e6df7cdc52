/*
 * Recurses into a nested object returned by a Valid-annotated getter, running the shared
 * ValidationSingleton's full validateObject pass on it with the same method stack. Keys built by
 * determineDataKey therefore carry the parent getter path. A Collection result is validated
 * element by element, each tagged with its index, and a null result adds nothing.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;
import za.co.sb.framework.validation.annotationframework.framework.ValidationSingleton;

public class ValidProcessor extends AnnotationProcessor {


    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        if (result != null) {
            Object subObject = result;
            if (subObject instanceof Collection) {
                Collection<Object> collection = (Collection<Object>) subObject;
                Iterator<Object> iterator = collection.iterator();
                int objectIndex = 0;
                while(iterator.hasNext()){
                    // Setting the index on the top MethodMetaData, which belongs to this getter,
                    // makes determineDataKeyFromMethod append it, so a failure in the second
                    // element of getItems gives a key such as "items[1].name".
                    methods.peek().setCollectionIndex(objectIndex);
                    Object object = iterator.next();
                    // Passing methods on keeps this getter's entry below the child's getters,
                    // which validateObject pushes and pops, so the stack is back to this entry
                    // after each element.
                    invalidValues.addAll(ValidationSingleton.getInstance().validateObject(object, methods));
                    objectIndex++;
                }
            }
            else {
                invalidValues.addAll(ValidationSingleton.getInstance().validateObject(subObject, methods));

            }
        }
        return invalidValues;
    }
}
