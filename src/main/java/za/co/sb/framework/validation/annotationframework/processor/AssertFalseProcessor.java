/*
 * Flags a boolean getter whose returned value is true, using the result the base processAnnotation
 * obtained by invoking the getter on the object under validation.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import za.co.sb.framework.validation.annotationframework.annotation.AssertFalse;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

public class AssertFalseProcessor extends AnnotationProcessor {


    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        AssertFalse assertFalseAnnotation = (AssertFalse) annotation;

        // A null result passes; a non-Boolean result fails the cast with ClassCastException, which
        // the base processAnnotation wraps in a RuntimeException.
        if(result != null) {
            boolean booleanResult = ((Boolean) result);
            if(booleanResult) {
                // When dataKey() returns "[unassigned]", determineDataKey builds the key from the
                // getter stack, so getActive reached through getAccount gives "account.active".
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, assertFalseAnnotation.dataKey(), assertFalseAnnotation.msgKey());
                invalidValues.add(invalidValue);
            }
        }
        return invalidValues;
    }
}
