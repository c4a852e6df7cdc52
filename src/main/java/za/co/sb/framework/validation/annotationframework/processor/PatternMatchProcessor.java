/*
 * Requires a String result to match the Pattern compiled from the annotation's checkExpression in
 * full; null results pass.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import za.co.sb.framework.validation.annotationframework.annotation.PatternMatch;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

public class PatternMatchProcessor extends AnnotationProcessor {


    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        PatternMatch patternMatchAnnotation = (PatternMatch) annotation;

        // The pattern is compiled on each call and before the null check, so an invalid expression
        // throws PatternSyntaxException even when the value is null; the base processAnnotation
        // wraps that in a RuntimeException.
        Pattern pattern = Pattern.compile(patternMatchAnnotation.checkExpression());

        if(result != null) {
            Matcher m = pattern.matcher((String) result);
            // matches() needs the whole string to match, unlike find(): with the expression \d+
            // the value "12a" fails although it contains digits.
            if (!m.matches()) {
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, patternMatchAnnotation.dataKey(), patternMatchAnnotation.msgKey());
                invalidValues.add(invalidValue);
            }
        }
        return invalidValues;
    }
}
