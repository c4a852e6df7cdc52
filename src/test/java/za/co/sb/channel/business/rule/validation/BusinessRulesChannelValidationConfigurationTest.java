/*
 * Cross-checks the channel business rule catalogue against its constants and builder methods.
 * Every validation name must equal a public constant's value, and every builder's output must be
 * among the placed settings. A few entity and method pairs must hold exactly the expected rules.
 * Settings are compared after plain turns arrays into lists, because arrays compare by identity.
 */
package za.co.sb.channel.business.rule.validation;

import static com.jalremex.tanzanite.entityvalidation.service.RuleValidationServiceCataloguesTest.rules;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BusinessRulesChannelValidationConfigurationTest {

    @Test
    void everyBuilderIsPlacedUnderAnEntityMethodAndValidationName() throws Exception {
        Map<String, Map<String, Object>> rules = rules(new BusinessRulesChannelConfiguration());
        Set<Object> names = new HashSet<Object>();
        for (Field constant : BusinessRulesConstantsForChannelValidation.class.getFields()) {
            // get(null) reads static values, so an instance field declared public here would throw
            // NullPointerException.
            names.add(constant.get(null));
        }
        for (String rule : rules.keySet()) {
            assertTrue(names.contains(rule.substring(rule.indexOf('.') + 1)), rule);
        }
        Set<Object> placed = new HashSet<Object>();
        for (Map<String, Object> rule : rules.values()) {
            placed.add(plain(rule));
        }
        BusinessRulesChannelValidatorConfiguration builders = new BusinessRulesChannelValidatorConfiguration();
        for (Method builder : BusinessRulesChannelValidatorConfiguration.class.getDeclaredMethods()) {
            // getDeclaredMethods lists every method the class declares, and each is invoked with
            // no arguments. A builder whose output is never placed fails with its method name as
            // the message.
            assertTrue(placed.contains(plain(builder.invoke(builders))), builder.getName());
        }
        // Exact sets catch a rule placed under the wrong entity or method, as well as an extra or
        // missing rule.
        assertEquals(Set.of("Agreement_activate.checkSuspendedCustomer"), keysStartingWith(rules, "Agreement_activate"));
        assertEquals(Set.of("BankDepartment_delete.validateBankDepartmentChildEntities"), keysStartingWith(rules, "BankDepartment_delete"));
        assertEquals(Set.of("Person_delete.noCredentialWithLinkedDevice", "Person_delete.checkNoOustandingDeviceOrdersForPersonDelete"),
                keysStartingWith(rules, "Person_delete"));
    }

    /**
     * Arrays as lists, so that settings compare by content.
     */
    private static Object plain(Object value) {
        // Array elements are not converted further, and List.of throws NullPointerException if the
        // array holds a null.
        if (value instanceof Object[]) {
            return List.of((Object[]) value);
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new HashMap<Object, Object>();
            ((Map<?, ?>) value).forEach((key, inner) -> map.put(key, plain(inner)));
            return map;
        }
        return value;
    }

    private static Set<String> keysStartingWith(Map<String, Map<String, Object>> rules, String prefix) {
        Set<String> keys = new HashSet<String>();
        for (String key : rules.keySet()) {
            // The added dot stops the prefix from matching a longer method name that begins the
            // same way.
            if (key.startsWith(prefix + ".")) {
                keys.add(key);
            }
        }
        return keys;
    }
}
