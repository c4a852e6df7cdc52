/*
 * Flags a boolean getter whose returned value is false; the value arrives as result after the base
 * processAnnotation has invoked the getter on the object under validation.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.AssertTrue;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

public class AssertTrueProcessor extends AnnotationProcessor {


    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        AssertTrue assertTrueAnnotation = (AssertTrue) annotation;


        // Null is not treated as false, so a null Boolean produces no InvalidValue here and is
        // left to NotNull.
        if(result != null) {
            boolean booleanResult = ((Boolean) result);
            if (!booleanResult) {
                // Any dataKey() value other than "[unassigned]" is used as given; only that value
                // is replaced by a key built from the method stack.
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, assertTrueAnnotation.dataKey(), assertTrueAnnotation.msgKey());
                invalidValues.add(invalidValue);
            }
        }
        return invalidValues;
    }
}
