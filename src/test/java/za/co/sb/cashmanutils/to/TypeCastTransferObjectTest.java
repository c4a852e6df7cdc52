/*
 * Checks that typeCast returns its argument as whatever type the call site expects and passes null
 * through. A wrong target type gives ClassCastException in the calling code instead of a converted
 * value.
 */
package za.co.sb.cashmanutils.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import za.co.sb.core.common.to.LongTO;
import za.co.sb.core.common.to.StringTO;
import za.co.sb.core.to.TransferObject;

class TypeCastTransferObjectTest {

    @Test
    void transferObjectsAreCastToTheTypeTheCallerExpects() {
        TransferObject to = new LongTO(3L);
        LongTO cast = TypeCastTransferObject.typeCast(to);
        assertEquals(3L, cast.getValue());
        assertNull(TypeCastTransferObject.<LongTO>typeCast((Object) null));
        assertThrows(ClassCastException.class, () -> {
            StringTO wrong = TypeCastTransferObject.typeCast(to);
            wrong.getValue();
        });
    }
}
