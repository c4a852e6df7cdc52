package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.NotEmpty;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

/**
 * Processor for the NotEmpty annotation
 */
public class NotEmptyProcessor extends AnnotationProcessor {


    /**
     *  At this level , the annotation MUST be processed using the Stack objeccts
     * @param annotation
     * @param objectToValidate
     * @param methods
     * @param result
     * @return
     */
    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        // retrieve the current annotation being processed
        NotEmpty notEmptyAnnotation = (NotEmpty) annotation;

        // && binds tighter than ||, so this reads as a blank String or null. Whitespace-only text
        // such as "   " counts as empty.
        if (result instanceof String && ((String)result).trim().length() == 0 || result == null) {
            InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, notEmptyAnnotation.dataKey(), notEmptyAnnotation.msgKey());
            invalidValues.add(invalidValue);
        }
        else if (result instanceof Collection && ((Collection)result).size() == 0 || result == null) {
            // An empty Collection fails too. Any other non-null type, arrays included, always
            // passes. The else-if means at most one InvalidValue is produced per call.
            InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, notEmptyAnnotation.dataKey(), notEmptyAnnotation.msgKey());
            invalidValues.add(invalidValue);
        }

        return invalidValues;
    }
}
