/*
 * Round-trips reference transfer objects through returnAsData and returnInstanceFromData. It
 * covers a paged BIC code list, a BIC query with paging and sort criteria, and a function list
 * containing a null entry.
 */
package za.co.sb.core.reference.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import za.co.sb.core.common.to.SortItemListTO;
import za.co.sb.core.common.to.SortItemTO;

class BICCodeListTOTest {

    private static BICCodeTO code(String bic) {
        BICCodeTO code = new BICCodeTO();
        code.setBicCode(bic);
        return code;
    }

    @Test
    void pagesAreAddedAndTheListComesBackFromData() {
        // Starts with one code and a count of 1; incrementList then adds two codes and raises the
        // count by two, so the copy reports 3.
        BICCodeListTO list = new BICCodeListTO(new ArrayList<>(List.of(code("A"))));
        list.setBicCodeCount(1L);
        list.incrementList(List.of(code("B"), code("C")));
        list.setPostition(3);
        list.setPageSize(2);
        list.setLastPage(true);

        // The copy is read into a fresh empty list, so every value checked below must come from
        // the data.
        BICCodeListTO back = (BICCodeListTO) new BICCodeListTO().returnInstanceFromData(list.returnAsData());

        assertEquals(3L, back.getBicCodeCount());
        assertEquals(List.of("A", "B", "C"), back.getList().stream().map(c -> ((BICCodeTO) c).getBicCode()).toList());
        assertEquals(3, back.getPostition());
        assertEquals(2, back.getPageSize());
        assertTrue(back.getLastPage());
        // The list rebuilt from data refuses to have its list replaced.
        assertThrows(UnsupportedOperationException.class, () -> back.setList(new ArrayList<>()));
    }

    @Test
    void bicQueryKeepsCriteriaPagingAndSortable() {
        BICCodeQueryTO query = new BICCodeQueryTO();
        query.setBicSwift("SBZAZAJJ");
        query.setProvidePreferredBranchCodes(true);
        query.setPosition(40);
        SortItemListTO sortable = new SortItemListTO();
        // SortItemTO pairs a property name with a direction; only the name is checked after the
        // round trip.
        sortable.addSortableItem(new SortItemTO("city", SortItemTO.ASC));
        query.setSortable(sortable);

        BICCodeQueryTO back = (BICCodeQueryTO) query.returnInstanceFromData(query.returnAsData());

        assertEquals("SBZAZAJJ", back.getBicSwift());
        assertTrue(back.isProvidePreferredBranchCodes());
        assertEquals(40, back.getPosition());
        assertEquals("city", ((SortItemTO) back.getSortable().getSortableItems().get(0)).getSortItem());
    }

    @Test
    void aFunctionSkippedByTheWriterLeavesTheOthersReadable() {
        FunctionTO a = new FunctionTO();
        a.setFunction("A");
        FunctionTO b = new FunctionTO();
        b.setFunction("B");
        List<FunctionTO> functions = new ArrayList<>();
        functions.add(a);
        // A null entry sits between A and B; the writer skips it, so the copy holds only A and B,
        // still in that order.
        functions.add(null);
        functions.add(b);
        FunctionListTO list = new FunctionListTO(functions);

        FunctionListTO back = (FunctionListTO) new FunctionListTO().returnInstanceFromData(list.returnAsData());

        assertEquals(List.of("A", "B"), back.getFunctions().stream().map(f -> ((FunctionTO) f).getFunction()).toList());
    }
}
