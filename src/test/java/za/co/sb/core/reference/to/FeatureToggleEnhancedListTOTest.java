/*
 * Checks that a list of enhanced feature toggles comes back equal after a data round trip, element
 * by element and by hash code. It also checks that toggles differing only in feature name are
 * unequal.
 */
package za.co.sb.core.reference.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class FeatureToggleEnhancedListTOTest {

    /**
     * The feature name lives in a nested query object, not on the toggle itself.
     */
    private static FeatureToggleEnhancedTO toggle(String featureName, String status) {
        FeatureToggleEnhancedQueryTO query = new FeatureToggleEnhancedQueryTO();
        query.setFeatureName(featureName);
        FeatureToggleEnhancedTO toggle = new FeatureToggleEnhancedTO();
        toggle.setFeatureToggleQueryTO(query);
        toggle.setStatus(status);
        return toggle;
    }

    @Test
    void togglesComeBackEqualFromData() {
        FeatureToggleEnhancedListTO list = new FeatureToggleEnhancedListTO();
        list.setFeatureToggle(List.of(toggle("payments", "ON"), toggle("exports", "OFF")));

        FeatureToggleEnhancedListTO back = (FeatureToggleEnhancedListTO) list.returnInstanceFromData(list.returnAsData());

        assertEquals(list.getFeatureToggle(), back.getFeatureToggle());
        assertEquals(list.getFeatureToggle().get(0).hashCode(), back.getFeatureToggle().get(0).hashCode());
        // Both have status ON, so the inequality here comes from the nested feature name alone.
        assertNotEquals(toggle("payments", "ON"), toggle("exports", "ON"));
    }
}
