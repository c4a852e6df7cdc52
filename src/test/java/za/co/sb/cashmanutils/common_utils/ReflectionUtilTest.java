/*
 * Checks the reflection helpers against private members of a small generic class pair. Child
 * declares a private constructor, field and methods. Base, its generic superclass, holds a private
 * field and method that must be reached through a Child instance. Every kind of failure surfaces
 * as RuntimeException, including an exception thrown by the invoked method.
 */
package za.co.sb.cashmanutils.common_utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ReflectionUtilTest {

    static class Base<A, B> {
        private String secret = "base";

        private String greet(String name) {
            return secret + " " + name;
        }
    }

    /**
     * The type argument lookup reads these two arguments. Index 1 is the parameterised
     * ArrayList<String>, which the lookup rejects with RuntimeException.
     */
    static class Child extends Base<StringBuilder, ArrayList<String>> {
        private int count;

        private Child(int count) {
            this.count = count;
        }

        /**
         * The single-argument createInstance and the failure test use this constructor, which
         * leaves count at 0.
         */
        private Child() {
        }

        private int twice() {
            return count * 2;
        }

        private void fail() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    void privateMembersAreReachedOnTheClassAndItsSuperclass() {
        // Parameter types must match exactly. int.class finds this constructor, while
        // Integer.class fails, as the second test shows.
        Child child = (Child) ReflectionUtil.createInstance(Child.class, new Class[] {int.class}, new Object[] {21});
        assertEquals(42, ReflectionUtil.invokeMethod(child, "twice", new Class[0], new Object[0]));
        // secret is declared on Base, so the field lookup must search the superclass chain.
        ReflectionUtil.setFieldValueOnClass(child, "secret", "hello");
        assertEquals("hello", ReflectionUtil.getFieldValueOnClass(child, "secret"));
        assertEquals("hello Ann", ReflectionUtil.invokeMethod(child, "greet", new Class[] {String.class}, new Object[] {"Ann"}));
        assertEquals(0, ((Child) ReflectionUtil.createInstance(Child.class)).count);
    }

    @Test
    void failuresAreReportedAsRuntimeExceptions() {
        Child child = new Child();
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> ReflectionUtil.invokeMethod(child, "fail", new Class[0], new Object[0]));
        // The original exception is kept as the cause, so callers can unwrap it.
        assertInstanceOf(IllegalStateException.class, thrown.getCause());
        assertThrows(RuntimeException.class, () -> ReflectionUtil.invokeMethod(child, "missing", new Class[0], new Object[0]));
        assertThrows(RuntimeException.class, () -> ReflectionUtil.createInstance(Child.class, new Class[] {Integer.class}, new Object[] {1}));
        assertThrows(RuntimeException.class, () -> ReflectionUtil.findField(child, "missing"));
        // Base has no parameterised superclass, so asking it for a type argument fails.
        assertThrows(RuntimeException.class, () -> ReflectionUtil.getGenericTypeForClass(Base.class, 0));
        assertThrows(RuntimeException.class, () -> ReflectionUtil.getGenericTypeForClass(Child.class, 1));
    }

    @Test
    void genericTypesOfTheSuperclassAreFoundAndCreated() {
        assertEquals(StringBuilder.class, ReflectionUtil.getGenericTypeForClass(Child.class, 0));
        assertInstanceOf(StringBuilder.class, ReflectionUtil.createGenericTypeInstance(Child.class, 0));
    }
}
