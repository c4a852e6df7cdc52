/*
 * Checks the DozerMapper helpers, which copy beans into another class by matching properties, for
 * single objects, lists and map values, including nulls. It also checks that mapping a PagedList
 * keeps its paging details.
 */
package za.co.sb.core.transformer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import za.co.sb.core.common.to.PagedList;

class DozerMapperTest {

    /**
     * Public and static with a public no-arg constructor, so the mapper can create instances and
     * fill them through their getters and setters.
     */
    public static class Source {
        private String name;

        public Source() {
        }

        public Source(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** Another class with the same properties. */
    public static class Target extends Source {
    }

    @Test
    void beansListsAndMapValuesAreMappedByProperty() {
        assertEquals("a", DozerMapper.map(new Source("a"), Target.class).getName());
        // A null source maps to null rather than to an empty Target.
        assertNull(DozerMapper.map(null, Target.class));
        List<Target> list = DozerMapper.mapList(List.of(new Source("b")), Target.class);
        // Only a PagedList source yields a PagedList; a plain list does not.
        assertFalse(list instanceof PagedList);
        assertEquals("b", list.get(0).getName());
        Map<String, Source> source = new HashMap<String, Source>();
        source.put("k", new Source("c"));
        source.put("none", null);
        Map<String, Target> mapped = DozerMapper.mapHashMap(source, Target.class);
        assertEquals("c", mapped.get("k").getName());
        // The null value maps to null, but its key is still present.
        assertTrue(mapped.containsKey("none"));
    }

    @Test
    void mapListKeepsThePagingOfAPagedList() {
        PagedList<Source> page = new PagedList<Source>();
        page.add(new Source("a"));
        // A null element keeps its place in the mapped page.
        page.add(null);
        page.setAsc(true);
        page.setPageSize(2);
        page.setPosition(4);
        page.setSortBy("name");
        page.setTotalCount(9);
        PagedList<?> mapped = assertInstanceOf(PagedList.class, DozerMapper.mapList(page, Target.class));
        assertEquals("a", ((Target) mapped.get(0)).getName());
        assertNull(mapped.get(1));
        assertTrue(mapped.isAsc());
        assertEquals(List.of(2, 4, "name", 9), List.of(mapped.getPageSize(), mapped.getPosition(), mapped.getSortBy(), mapped.getTotalCount()));
    }
}
