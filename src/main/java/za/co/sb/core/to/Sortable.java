package za.co.sb.core.to;

import java.util.List;

/**
 * A TransferObject whose list of items can be sorted.
 */
public interface Sortable
       extends TransferObject
{
    /**
     * Get the transfer object class name of the sortable items.
     */
    public String getSortableTransferObjectClassName();

    /**
     * Set the transfer object class name of the sortable items.
     *
     * @param sortableTransferObjectClassName is the transfer object class name.
     */
    public void setSortableTransferObjectClassName(String sortableTransferObjectClassName);

    /**
     * Get the transfer objects that can be sorted.
     */
    public List getSortableItems();

    /**
     * Set the transfer objects that can be sorted.
     */
    public void setSortableItems(List sortableItems);
}
