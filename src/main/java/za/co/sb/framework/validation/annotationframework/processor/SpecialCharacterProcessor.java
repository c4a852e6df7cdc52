/*
 * Rejects a String result containing any character other than A to Z in either case, digits,
 * underscore, dollar sign and whitespace; null results pass.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import za.co.sb.framework.validation.annotationframework.annotation.SpecialCharacter;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

public class SpecialCharacterProcessor extends AnnotationProcessor {


    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        List invalidValues = new ArrayList();

        SpecialCharacter specialCharacterAnnotation = (SpecialCharacter) annotation;

        // The nested classes form a union, so the allowed set is a-z, A-Z, \d, _, $ and \s. With
        // the * quantifier and matches(), the empty string and "abc 1_$" pass, while "a-b" and "é"
        // fail.
        Pattern pattern = Pattern.compile("[a-zA-Z[\\d][_$][\\s]]*");

        if(result != null) {
            // A non-String result throws ClassCastException, which the base processAnnotation
            // turns into a RuntimeException.
            Matcher m = pattern.matcher((String) result);
            if (!m.matches()) {
                InvalidValue invalidValue = createInvalidValue(objectToValidate, methods, specialCharacterAnnotation.dataKey(), specialCharacterAnnotation.msgKey() );
                invalidValues.add(invalidValue);
            }
        }
        return invalidValues;
    }
}
