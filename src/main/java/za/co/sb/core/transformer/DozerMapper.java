package za.co.sb.core.transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;

import za.co.sb.core.common.to.PagedList;

/**
 * Used for mapping objects of one type to another
 *
 */
public class DozerMapper
{
    // Thread-safe
    private static final Mapper instance = new DozerBeanMapper();

    /**
     * Only static methods are offered, so no instances are created.
     */
    private DozerMapper()
    {
    }

    /**
     * Maps a source object to the destination class using Dozer.
     *
     * @param o            the source object
     * @param mapClass the destination class
     * @param <S>          the type of the source object
     * @param <D>          the type of the destination class
     */
    public static <S, D> D map(S o, Class<D> mapClass)
    {
        if (o == null || mapClass == null)
        {
            return null;
        }
        return instance.map(o, mapClass);
    }

    /**
     * Maps a list of source objects to a list of objects of the destination class using Dozer.
     *
     * @param lst           the list source objects
     * @param destClass the destination class
     * @param <S>           the type of the source objects
     * @param <D>           the destination list item's type
     */
    public static <S, D> List<D> mapList(List<S> lst, Class<D> destClass)
    {
        if (lst == null || destClass == null)
        {
            return null;
        }
        // A PagedList source gives an empty PagedList with the same paging fields; anything else
        // gives an empty ArrayList. The items are added below.
        List<D> destList = ListFactory.createAndMapList(lst, destClass);

        if (lst != null)
        {
            for (S e : lst)
            {
                destList.add(e == null ? null : instance.map(e, destClass));
            }
        }

        return destList;
    }

    /**
     * Maps a Hash map of source objects to a hash map of objects of the destination class using Dozer.
     *
     * @param srcMap        the map of source objects
     * @param destClass the destination class
     * @param <V>           the type of the source objects
     * @param <D>           the destination list item's type
     */
    public static <K, V, D> Map<K, D> mapHashMap(Map<K, V> srcMap, Class<D> destClass)
    {
        if (srcMap == null)
        {
            return null;
        }

        Map<K, D> newMap = new HashMap<K, D>();
        if (!srcMap.isEmpty())
        {
            for (Map.Entry<K, V> entry : srcMap.entrySet())
            {
                newMap.put(entry.getKey(), entry.getValue() == null ? null : instance.map(entry.getValue(), destClass));
            }
        }

        return newMap;
    }

    /**
     * Gets the paged properties of a paged list and allocates a new list
     * TODO: Perhaps there is a better dozer configuration to map paged list? Paged list extends array list?
     */
    private static class ListFactory
    {
        /**
         * Only the paging settings are copied here. The mapped items are added by the caller.
         */
        static <S, D> List<D> createAndMapList(List<S> srcList, Class<D> destClass)
        {
            if (srcList instanceof PagedList)
            {
                PagedList<D> destList = new PagedList<D>();
                PagedList<S> srcPagedList = (PagedList<S>) srcList;
                destList.setAsc(srcPagedList.isAsc());
                destList.setPageSize(srcPagedList.getPageSize());
                destList.setPosition(srcPagedList.getPosition());
                destList.setSortBy(srcPagedList.getSortBy());
                destList.setTotalCount(srcPagedList.getTotalCount());
                return destList;
            }
            return new ArrayList<D>();
        }
    }


}
