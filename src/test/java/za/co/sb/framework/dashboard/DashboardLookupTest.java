/*
 * Checks that each lookup maps a value to its constant only by an exact, case-sensitive match.
 * TileSize goes by its short code ("L") and not the constant name. An unknown or null value throws
 * IllegalArgumentException rather than returning null.
 */
package za.co.sb.framework.dashboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class DashboardLookupTest {

    @Test
    void valuesLookUpTheirConstantsAndUnknownValuesAreRejected() {
        assertEquals(DashboardChannel.Mobile, DashboardChannel.getDashboardChannel("Mobile"));
        assertEquals(TileSize.LARGE, TileSize.getTileSize("L"));
        assertEquals(TileType.CashFlow, TileType.getTileType("CashFlow"));
        assertThrows(IllegalArgumentException.class, () -> DashboardChannel.getDashboardChannel("mobile"));
        assertThrows(IllegalArgumentException.class, () -> TileSize.getTileSize("LARGE"));
        assertThrows(IllegalArgumentException.class, () -> TileType.getTileType(null));
    }
}
