/*
 * Rejects a numeric result above the Max annotation's value, converting it through its string form
 * so any Number or numeric String can be compared; null results pass.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.Max;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

/**
 * Processor for the Max annotation
 */
public class MaxProcessor extends AnnotationProcessor {
    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        Max maxAnnotation = (Max)annotation;

        if (result != null) {
            // new BigDecimal(result.toString()) accepts Integer, Long, Double or a numeric String;
            // text that is not a number throws NumberFormatException, which the base
            // processAnnotation rethrows as a RuntimeException.
            BigDecimal bigDecimal = new BigDecimal(result.toString());
            // intValue drops the fraction before comparing, so with value 10 a result of 10.9
            // becomes 10 and passes while 11 fails; a value beyond the int range keeps only its
            // low 32 bits.
            if (bigDecimal.intValue() > maxAnnotation.value()) {
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, maxAnnotation.dataKey(), maxAnnotation.msgKey());
                invalidValues.add(invalidValue);
            }
        }
        return invalidValues;
    }
}
