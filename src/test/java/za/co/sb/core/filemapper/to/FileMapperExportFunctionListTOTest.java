/*
 * Round-trips file mapper transfer objects through Data, checking that function types follow the
 * functions held in the list and that sets of indexes, error fields and raw bytes come back equal.
 */
package za.co.sb.core.filemapper.to;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FileMapperExportFunctionListTOTest {

    private static FileMapperExportFunctionTO function(String type, Integer... exampleIndexes) {
        FileMapperExportFunctionTO function = new FileMapperExportFunctionTO();
        function.setType(type);
        function.setExampleIndexes(Set.of(exampleIndexes));
        return function;
    }

    @Test
    void functionTypesFollowTheListAndSurviveData() {
        FileMapperExportFunctionListTO list = new FileMapperExportFunctionListTO();
        // An empty list reports an empty list of types, not null.
        assertEquals(List.of(), list.getFunctionTypes());
        List<FileMapperExportFunctionTO> first = new ArrayList<>(List.of(function("SUM", 1, 4)));
        // The first incrementList adopts the given list itself, as assertSame shows, and the
        // second appends to it, which is why first must be a mutable ArrayList.
        list.incrementList(first);
        list.incrementList(List.of(function("COUNT")));
        assertSame(first, list.getList());
        list.setRowCount(2);

        FileMapperExportFunctionListTO back = (FileMapperExportFunctionListTO) list.returnInstanceFromData(list.returnAsData());

        // Types come back in list order, SUM then COUNT.
        assertEquals(List.of("SUM", "COUNT"), back.getFunctionTypes());
        assertEquals(Set.of(1, 4), back.getList().get(0).getExampleIndexes());
        assertEquals(2, back.getRowCount());
    }

    @Test
    void errorFieldsSurviveData() {
        FileMapperErrorTO error = new FileMapperErrorTO();
        error.setErrorKey("E");
        error.setFields(Set.of("amount", "date"));
        FileMapperErrorTO back = (FileMapperErrorTO) error.returnInstanceFromData(error.returnAsData());
        assertEquals(Set.of("amount", "date"), back.getFields());
    }

    @Test
    void exportResultBytesSurviveData() {
        // The bytes include 0, 0xFF and a newline, so the encoding must keep values that are not
        // printable text.
        byte[] file = {'a', ';', 0, (byte) 0xFF, '\n'};
        FileMapperExportResultTO result = new FileMapperExportResultTO(file);
        FileMapperExportResultTO back = (FileMapperExportResultTO) result.returnInstanceFromData(result.returnAsData());
        assertArrayEquals(file, back.getResult());
    }
}
