/*
 * Rejects a numeric result below the Min annotation's value, converting any Number or numeric
 * String through BigDecimal first; null results pass.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.Min;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

/**
 * Processor for the Min annotation
 */
public class MinProcessor extends AnnotationProcessor {
    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        Min minAnnotation = (Min)annotation;

        if (result != null) {
            // A result whose toString is not a number, such as "abc", makes the BigDecimal
            // constructor throw, and the base processAnnotation rethrows it as a RuntimeException.
            BigDecimal bigDecimal = new BigDecimal(result.toString());
            // intValue truncates toward zero, so with value 5 a result of 4.9 becomes 4 and fails,
            // and with value 0 a result of -0.5 becomes 0 and passes.
            if (bigDecimal.intValue() < minAnnotation.value()) {
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, minAnnotation.dataKey(), minAnnotation.msgKey());
                invalidValues.add(invalidValue);
            }
        }
        return invalidValues;
    }
}
