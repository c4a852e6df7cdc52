/*
 * Checks the account type lookups, the extension helper and the null guard. Type matches are
 * case-sensitive and need the whole type name, so CALL, a prefix of CALLDEPOSIT, is not
 * recognised.
 */
package za.co.sb.cashmanutils.common_utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AccountTypesTest {

    @Test
    void accountTypesAreRecognised() {
        assertTrue(DTFMAccountTypes.isDtfmAccount("DTFM-Term Deposit"));
        assertFalse(DTFMAccountTypes.isDtfmAccount("dtfm-term deposit"));
        assertTrue(GendepAccountTypes.isGendepAccount("NOTICEDEPOSIT"));
        assertFalse(GendepAccountTypes.isGendepAccount("BUSINESSCREDITCARD"));
        // BUSINESSCREDITCARD is not a plain deposit type, but the wider check that adds business
        // accounts accepts it.
        assertTrue(GendepAccountTypes.isGendepAccountsAndBusinessAccount("BUSINESSCREDITCARD"));
    }

    @Test
    void extensionsAreAddedOnceAndNullsAreRefused() {
        assertEquals("report.txt", ExtensionUtils.addExtension("report", ExtensionUtils.TXT));
        // report gains .txt, yet report.TXT is left alone, so the existing extension is compared
        // ignoring case and never doubled.
        assertEquals("report.TXT", ExtensionUtils.addExtension("report.TXT", ExtensionUtils.TXT));
        Exception e = assertThrows(Exception.class, () -> Validator.assertNotNull(null));
        assertEquals("Object passed in has a Null Value, please handle", e.getMessage());
    }

    @Test
    void onlyWholeGendepTypeNamesAreRecognised() {
        assertFalse(GendepAccountTypes.isGendepAccount("CALL"));
        assertFalse(GendepAccountTypes.isGendepAccount(""));
        // A bare separator matches no type, which shows that matching is against whole names.
        assertFalse(GendepAccountTypes.isGendepAccountsAndBusinessAccount(", "));
        assertTrue(GendepAccountTypes.isGendepAccount("CALLDEPOSIT"));
    }
}
