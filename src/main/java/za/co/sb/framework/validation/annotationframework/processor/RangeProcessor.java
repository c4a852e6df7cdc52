/*
 * Rejects a numeric result outside the Range annotation's inclusive min and max, converting
 * through BigDecimal so any Number or numeric String works; null passes.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.Range;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

/**
 * Processor for the Range annotation
 */
public class RangeProcessor extends AnnotationProcessor {

    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        Range rangeAnnotation = (Range) annotation;

        if (result != null) {
            // If the string form is not numeric, this constructor throws, and the failure surfaces
            // as a RuntimeException from the base processAnnotation.
            BigDecimal bigDecimal = new BigDecimal(result.toString());
            // Both ends are inclusive, and the value is truncated first: with min 1 and max 10, a
            // result of 10.5 becomes 10 and passes, while 0.9 becomes 0 and fails.
            if (bigDecimal.intValue() < rangeAnnotation.min() || bigDecimal.intValue() > rangeAnnotation.max()) {
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, rangeAnnotation.dataKey(), rangeAnnotation.msgKey());
                invalidValues.add(invalidValue);
            }
        }

        return invalidValues;
    }
}
