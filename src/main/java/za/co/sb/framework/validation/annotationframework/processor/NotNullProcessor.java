package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.NotNull;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

/**
 * Processor for the NotNull annotation
 * Used as an example of how to write a simple annotation procesor
 */
public class NotNullProcessor extends AnnotationProcessor {



    /**
     *  At this level , the annotation MUST be processed using the Stack objeccts
     * @param annotation
     * @param objectToValidate
     * @param methods
     * @return
     */
    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        // Apart from NotEmpty, this is the only processor that reports a null result; the other
        // processors let null pass. Pair it with them when a value is required.
        List invalidValues = new ArrayList();

        // retrieve the current annotation being processed
        NotNull notNullAnnotation = (NotNull) annotation;

        // simple test for null
        if(result == null) {
            // if Null , add it to the list of invalid values
            InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, notNullAnnotation.dataKey(), notNullAnnotation.msgKey());
            invalidValues.add(invalidValue);
        }



        return invalidValues;
    }
}
