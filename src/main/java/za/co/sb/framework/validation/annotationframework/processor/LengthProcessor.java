/*
 * Rejects a String result whose length falls outside the Length annotation's inclusive min and
 * max; a null result is skipped, leaving absence to NotNull.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.Length;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

public class LengthProcessor extends AnnotationProcessor {
    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        Length lengthAnnotation = (Length)annotation;

        if (result != null) {
            // The cast requires a String; any other return type throws ClassCastException, which
            // the base processAnnotation wraps in a RuntimeException.
            int length = ((java.lang.String) result).length();
            // Both bounds are inclusive: with min 2 and max 5, "ab" and "abcde" pass, while "a"
            // and "abcdef" fail.
            if (length > lengthAnnotation.max() || length < lengthAnnotation.min()) {
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, lengthAnnotation.dataKey(), lengthAnnotation.msgKey());
                invalidValues.add(invalidValue);
            }
        }
        return invalidValues;
    }
}
