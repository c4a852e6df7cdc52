/*
 * Validates a method result against an @Email annotation. When a non-null result is not a single
 * address, it returns one InvalidValue built from the annotation's data and message keys.
 */
package za.co.sb.framework.validation.annotationframework.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Pattern;

import za.co.sb.framework.validation.annotationframework.annotation.Email;
import za.co.sb.framework.validation.annotationframework.framework.InvalidValue;
import za.co.sb.framework.validation.annotationframework.framework.MethodMetaData;

public class EmailProcessor extends AnnotationProcessor {

    // A local part, an "@" and a dotted domain whose last label has at least two letters.
    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("[\\w.%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    @Override
    public List<InvalidValue> processAnnotation(Object annotation, Object objectToValidate, Stack<MethodMetaData> methods, Object result) {
        // An empty list means the value passed.
        List<InvalidValue> invalidValues = new ArrayList<InvalidValue>();

        Email emailAnnotation = (Email) annotation;

        // null passes; matches() needs the whole String to be one address.
        if (result != null && !EMAIL_PATTERN.matcher((String) result).matches()) {
            invalidValues.add(createInvalidValue(objectToValidate, methods, emailAnnotation.dataKey(), emailAnnotation.msgKey()));
        }
        return invalidValues;
    }
}
