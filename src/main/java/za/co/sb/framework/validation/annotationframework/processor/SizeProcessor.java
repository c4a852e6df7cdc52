/*
 * Rejects a Collection result whose element count lies outside the Size annotation's inclusive min
 * and max; null results and results of any other type, such as arrays or Strings, pass without a
 * check.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.Size;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

public class SizeProcessor extends AnnotationProcessor {


    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        Size sizeAnnotation = (Size) annotation;

        // The instanceof test also excludes null, so a non-Collection return type never throws
        // here, unlike the casts in the String and Boolean processors.
        if(result != null && result instanceof Collection) {
            // With min 1 and max 3, an empty list fails, lists of 1 to 3 elements pass, and a list
            // of 4 elements fails.
            if (((Collection)result).size() < sizeAnnotation.min() || ((Collection)result).size() > sizeAnnotation.max()) {
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, sizeAnnotation.dataKey(), sizeAnnotation.msgKey() );
                invalidValues.add(invalidValue);
            }
        }
        return invalidValues;
    }
}
