/*
 * Round-trips a conversion result through Data, checking that every canvas cell comes back as
 * text: the number 12 becomes "12", a null cell stays null, and the exception code is kept.
 */
package za.co.sb.core.converter.to;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConvertBinary2CanvasResultTOTest {

    @Test
    void canvasRowsComeBackFromDataAsText() {
        ConvertBinary2CanvasResultTO result = new ConvertBinary2CanvasResultTO(List.of(
                Arrays.asList("name", 12), Arrays.asList(null, "x")));
        result.setExceptionCode(ConvertBinary2CanvasResultTO.FILE_INVALID_FORMAT_ERROR);

        ConvertBinary2CanvasResultTO back = (ConvertBinary2CanvasResultTO) result.returnInstanceFromData(result.returnAsData());

        // Rows keep their order and length, and only the non-null cells are turned into strings.
        assertEquals(List.of(Arrays.asList("name", "12"), Arrays.asList(null, "x")), back.getCanvas());
        assertEquals(ConvertBinary2CanvasResultTO.FILE_INVALID_FORMAT_ERROR, back.getExceptionCode());
    }
}
