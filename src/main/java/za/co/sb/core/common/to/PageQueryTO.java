/*
 * Carries a page position, page size, sort column and sort direction, and converts them to and
 * from the generic Data tree under Position, PageSize, SortBy and Asc.
 */
package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * This class encapsulates paging and sorting attributes.
 * 
 * 
 */
public class PageQueryTO implements TransferObject {
    private static final long serialVersionUID = 1;

    @Override
    public Data returnAsData() {
        Data data;
        data = new DataImpl();
        String currentKey = "";
        
        data.setDTOClassName(this.getClass().getName());
        // The int and boolean fields are primitives, so they are always written as text: position
        // 20 becomes "20" and asc becomes "true" or "false". Only SortBy can be null.
        data.addValue("Position", Integer.toString(getPosition()));
        data.addValue("PageSize", Integer.toString(getPageSize()));
        if (getSortBy() != null) {
            data.addValue("SortBy", getSortBy().toString());
        } else {
            data.addValue("SortBy", null);
        }
        data.addValue("Asc", Boolean.toString(isAsc()));
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Rejects Data recorded for another class. A missing key leaves the new instance's field
        // at its default of 0, null or false.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            PageQueryTO instance = new PageQueryTO();
            try {
                // A null or non-integer value propagates out of this method as
                // NumberFormatException.
                instance.setPosition(Integer.parseInt(data.getValue("Position")));
            } catch (KeyNotFoundException e) {
                
            }
            try {
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("SortBy") != null) {
                    instance.setSortBy(new String(data.getValue("SortBy")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                // Boolean parsing yields true only for "true" in any letter case; null or any
                // other text gives false.
                instance.setAsc(new Boolean(data.getValue("Asc")));
            } catch (KeyNotFoundException e) {
                
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /* Attributes */
    private int position;
    private int pageSize;
    private String sortBy;
    private boolean asc;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    /**
     * Static accessor that returns the serialVersionUID constant, 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
