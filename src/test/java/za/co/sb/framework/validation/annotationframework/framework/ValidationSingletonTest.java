/*
 * Tests ValidationSingleton.validateObject with one getter for each annotation. Each failure
 * becomes an InvalidValue that carries a data key and the annotation's msgKey. The data key comes
 * from the getter name unless the annotation gives dataKey. @Valid descends into list elements
 * with an indexed path. Form(true) must give exactly one failure per annotated getter, and
 * Form(false) none.
 */
package za.co.sb.framework.validation.annotationframework.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import za.co.sb.framework.validation.annotationframework.annotation.AssertFalse;
import za.co.sb.framework.validation.annotationframework.annotation.AssertTrue;
import za.co.sb.framework.validation.annotationframework.annotation.Email;
import za.co.sb.framework.validation.annotationframework.annotation.Length;
import za.co.sb.framework.validation.annotationframework.annotation.Max;
import za.co.sb.framework.validation.annotationframework.annotation.Min;
import za.co.sb.framework.validation.annotationframework.annotation.NotEmpty;
import za.co.sb.framework.validation.annotationframework.annotation.NotNull;
import za.co.sb.framework.validation.annotationframework.annotation.PatternMatch;
import za.co.sb.framework.validation.annotationframework.annotation.Range;
import za.co.sb.framework.validation.annotationframework.annotation.Size;
import za.co.sb.framework.validation.annotationframework.annotation.SpecialCharacter;
import za.co.sb.framework.validation.annotationframework.annotation.Valid;

class ValidationSingletonTest {

    public static class Line {
        private final String name;

        Line(String name) {
            this.name = name;
        }

        @NotNull(msgKey = "line.name")
        public String getName() {
            return name;
        }
    }

    /** Every getter breaks its annotation when bad is true and keeps it otherwise. */
    public static class Form {
        private final boolean bad;

        Form(boolean bad) {
            this.bad = bad;
        }

        @NotNull(msgKey = "notNull")
        public String getA() {
            // Reported as "a": the get prefix is dropped and the next letter lowered.
            return bad ? null : "a";
        }

        @Length(msgKey = "length", min = 2, max = 3)
        public String getB() {
            // "abcd" is one over max 3, while "abc" sits on the bound, so max is inclusive.
            return bad ? "abcd" : "abc";
        }

        @Max(msgKey = "max", value = 10)
        public Integer getC() {
            // 10 passes and 11 fails, so the bound is inclusive; min 5 and range 1 to 2 below work
            // the same way.
            return bad ? 11 : 10;
        }

        @Min(msgKey = "min", value = 5)
        public Integer getD() {
            return bad ? 4 : 5;
        }

        @Range(msgKey = "range", min = 1, max = 2)
        public Integer getE() {
            return bad ? 3 : 2;
        }

        @NotEmpty(msgKey = "notEmpty")
        public String getF() {
            // A single space fails, so a blank string counts as empty.
            return bad ? " " : "f";
        }

        @AssertFalse(msgKey = "assertFalse")
        public Boolean getG() {
            return bad;
        }

        @AssertTrue(msgKey = "assertTrue")
        public Boolean isH() {
            // The getter isH is reported as "h", so the is prefix is stripped like get.
            return !bad;
        }

        @PatternMatch(msgKey = "pattern", checkExpression = "\\d+")
        public String getI() {
            // "12a" fails, so the whole string must match \d+, not just a part of it.
            return bad ? "12a" : "12";
        }

        @Email(msgKey = "email", dataKey = "contact.email")
        public String getJ() {
            // dataKey replaces the name-derived key, so this failure is reported as contact.email,
            // not j.
            return bad ? "ann@example" : "ann@example.com";
        }

        @Size(msgKey = "size", min = 2, max = 2)
        public List<Line> getK() {
            // An empty list fails min 2. In the good case the two lines meet both min and max of
            // 2.
            return bad ? List.of() : getLines();
        }

        @Valid
        public List<Line> getLines() {
            // In the bad case only the second line's name is null, hence index 1. getK returns the
            // same lines but has no @Valid, so their names are checked only once.
            return List.of(new Line("one"), new Line(bad ? null : "two"));
        }

        @SpecialCharacter(msgKey = "special")
        public String getL() {
            // A hyphen breaks SpecialCharacter, while an underscore does not.
            return bad ? "a-b" : "a_b";
        }
    }

    @Test
    void eachAnnotationIsCheckedWithItsDataKeyAndMessageKey() {
        Set<String> invalid = new HashSet<String>();
        for (InvalidValue value : ValidationSingleton.getInstance().validateObject(new Form(true))) {
            invalid.add(value.getDataKey() + "=" + value.getMsgKey());
        }
        // Compared as a set, so the order in which the getters are validated does not matter.
        assertEquals(Set.of("a=notNull", "b=length", "c=max", "d=min", "e=range", "f=notEmpty", "g=assertFalse", "h=assertTrue",
                "i=pattern", "contact.email=email", "k=size", "lines[1].name=line.name", "l=special"), invalid);
        assertTrue(ValidationSingleton.getInstance().validateObject(new Form(false)).isEmpty());
    }
}
