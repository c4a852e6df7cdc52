/*
 * Round-trips query transfer objects through Data and back, checking that the entity key, paging
 * fields, sort items and the class named for the sortable child survive. Two tests check refusal:
 * Data from one query type cannot rebuild another, and a sortable child naming a class that is not
 * a transfer object fails before that class is constructed. The last test checks
 * ValueDisplayTextTO equality and hashing when no value is set.
 */
package za.co.sb.core.common.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.TransferObjectUtil;

class ListQueryTransferObjectTest {

    @Test
    void entityKeyQueryKeepsKeyPagingAndSortItemsThroughData() {
        EntityKeyQueryTO query = new EntityKeyQueryTO();
        // A new query starts with page size -1, and the round trip keeps it.
        assertEquals(-1, query.getPageSize());
        query.setEntityKey(9L);
        query.setPosition(20);
        query.setRowCount(100);
        query.setDisplayPageSize(10);
        SortItemListTO sortable = new SortItemListTO();
        sortable.setSortableTransferObjectClassName(LongTO.class.getName());
        sortable.addSortableItem(new SortItemTO("name", SortItemTO.DEC));
        sortable.addSortableItem(new SortItemTO("date", SortItemTO.ASC));
        query.setSortable(sortable);

        // TransferObjectUtil fills the fresh instance from the query's Data.
        EntityKeyQueryTO back = (EntityKeyQueryTO) TransferObjectUtil.returnInstanceFromData(new EntityKeyQueryTO(), query.returnAsData());

        assertEquals(9L, back.getEntityKey());
        assertEquals(-1, back.getPageSize());
        assertEquals(20, back.getPosition());
        assertEquals(100, back.getRowCount());
        assertEquals(10, back.getDisplayPageSize());
        assertEquals(LongTO.class.getName(), back.getSortable().getSortableTransferObjectClassName());
        // Sort items come back in insertion order with their sort orders intact.
        SortItemTO first = (SortItemTO) back.getSortable().getSortableItems().get(0);
        assertEquals("name", first.getSortItem());
        assertEquals(SortItemTO.DEC, first.getSortOrder());
        assertEquals("date", ((SortItemTO) back.getSortable().getSortableItems().get(1)).getSortItem());
    }

    @Test
    void commonQueryWithoutSortableComesBackWithoutOne() {
        CommonListQueryTransferObject query = new CommonListQueryTransferObject();
        query.setPageSize(25);
        CommonListQueryTransferObject back = (CommonListQueryTransferObject) query.returnInstanceFromData(query.returnAsData());
        assertEquals(25, back.getPageSize());
        // A query that never set a sortable comes back with null, not an empty list.
        assertNull(back.getSortable());
        // Data produced by CommonListQueryTransferObject must not rebuild an EntityKeyQueryTO.
        assertThrows(RuntimeException.class, () -> new EntityKeyQueryTO().returnInstanceFromData(query.returnAsData()));
    }

    @Test
    void sortableNamingAClassThatIsNoTransferObjectIsRefusedUnbuilt() {
        CommonListQueryTransferObject query = new CommonListQueryTransferObject();
        query.setSortable(new SortItemListTO());
        Data data = query.returnAsData();
        // Renames the sortable child's class to Counted, which is not a transfer object.
        data.getChild("Sortable").setDTOClassName(Counted.class.getName());
        assertThrows(RuntimeException.class, () -> query.returnInstanceFromData(data));
        // Counted.built stays 0, so the class was refused before any instance was built.
        assertEquals(0, Counted.built);
    }

    public static class Counted {
        /**
         * Counts constructor calls across the whole run.
         */
        static int built;

        public Counted() {
            built++;
        }
    }

    @Test
    void valueDisplayTextsWithoutAValueHashAndCompare() {
        ValueDisplayTextTO none = new ValueDisplayTextTO();
        ValueDisplayTextTO english = new ValueDisplayTextTO();
        english.setValue("en");

        assertEquals(new ValueDisplayTextTO(), none);
        assertNotEquals(none, english);
        // Two value-less instances are equal and hash alike, so the set holds 2 entries, not 3.
        assertEquals(2, new HashSet<>(List.of(none, new ValueDisplayTextTO(), english)).size());
    }
}
