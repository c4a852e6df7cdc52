/*
 * Converts a paged list of report limit configurations to and from the generic Data tree.
 * returnAsData stores each element as a child keyed "ReportLimits.<index>", then adds the paging
 * values as strings. returnInstanceFromData accepts only Data stamped with this class's name. It
 * rebuilds each child through the element's own recorded class, then reads the paging values back,
 * skipping any key that is absent. The element list lives in the reportLimits field, which both
 * getList and getReportLimits return and which incrementList appends to.
 */
package za.co.sb.core.reportlimitconfig.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * A Generated List implementation of the transfer object <code>ReportLimitConfigTO</code>.
 * 
 */
public class ReportLimitConfigListTO extends ListTransferObject<ReportLimitConfigTO> {

    private static final long serialVersionUID = -2525388903486685905L;
    
// To Data
    
	/**
     * {@inheritDoc}
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";
        if (this.getReportLimits() != null) {
            // Each child key carries the element's list position. An element whose conversion
            // throws NullValueException is logged and left out, so keys can have gaps: with three
            // elements and the middle one failing, only "ReportLimits.0" and "ReportLimits.2" are
            // written.
            for(int i = 0; i < this.getReportLimits().size(); i++) {
                try {
                    data.addChild("ReportLimits." + i, TransferObjectUtil.returnAsData(this.getReportLimits().get(i)));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        // These key names, including the spelling "Postition", are read back verbatim by
        // returnInstanceFromData, so the two methods must change together.
        data.addValue("LastPage", Boolean.toString(this.getLastPage()));
        data.addValue("PageCount", Integer.toString(this.getPageCount()));
        data.addValue("Postition", Integer.toString(this.getPostition()));
        data.addValue("PageSize", Integer.toString(this.getPageSize()));
        data.addValue("RowCount", Integer.toString(this.getRowCount()));
        return data;
    }

// From Data

	/**
     * {@inheritDoc}
     */    
    public TransferObject returnInstanceFromData(Data data) {
        // A Data record stamped with any other class name is rejected by the exception at the end,
        // so a record is only rebuilt by the class that wrote it.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            ReportLimitConfigListTO instance = new ReportLimitConfigListTO();
            try { 
                List ReportLimitsKeys = null;
                // If a KeyNotFoundException escapes anywhere in this block, setReportLimits below
                // is never reached and the new instance keeps a null list.
                ReportLimitsKeys = data.getChildrenKeyList();
                ArrayList ReportLimitsList = new ArrayList();
                Class reportLimitsClass = null;
                TransferObject reportLimitsTO = null;
                // Keys are handled in whatever order getChildrenKeyList gives, and inserting at
                // the clamped index still restores order: for keys "ReportLimits.0",
                // "ReportLimits.2", "ReportLimits.1" the first goes to 0, the second to
                // min(2,1)=1, and the third is inserted at 1, pushing the second to 2.
                for (int i = 0; i < ReportLimitsKeys.size(); i++) {
                    // Both bounds together mean indexOf returns exactly 0, so only keys that start
                    // with "ReportLimits" are taken: "ReportLimits.3" passes, "XReportLimits.3"
                    // does not.
                    if (((String)(ReportLimitsKeys.get(i))).indexOf("ReportLimits") > -1 && 
                                        ((String)(ReportLimitsKeys.get(i))).indexOf("ReportLimits") < 1) {
                        try {
                            // The child's class is loaded by the name stored in its own Data
                            // without being initialised, and a fresh no-argument instance serves
                            // as the prototype for TransferObjectUtil. Any reflection failure is
                            // logged and rethrown unchecked, which aborts the whole rebuild.
                            reportLimitsClass = Class.forName(data.getChild(((String)(ReportLimitsKeys.get(i)))).getDTOClassName(), false, ReportLimitConfigListTO.class.getClassLoader());
                            reportLimitsTO = (TransferObject)reportLimitsClass.asSubclass(TransferObject.class).newInstance();
                            // The index comes from the text after the first dot, so
                            // "ReportLimits.2" goes to position 2. An index past the end, left where
                            // the writer skipped an element, appends.
                            ReportLimitsList.add(
                                                Math.min(Integer.parseInt(((String)(ReportLimitsKeys.get(i))).split("\\.")[1]), ReportLimitsList.size()),
                                                TransferObjectUtil.returnInstanceFromData(reportLimitsTO,
                                                data.getChild(((String)(ReportLimitsKeys.get(i))))));
                        } catch (ClassNotFoundException ex) {
                            System.err.println(ex.getMessage()); throw new RuntimeException(ex);
                        } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage()); throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage()); throw new RuntimeException(ex);
                        }
                    }
                }
                instance.setReportLimits(ReportLimitsList);
            }  catch (KeyNotFoundException e) {
            }
            
            try { 
                // new Boolean(String) yields true only for "true" in any letter case, so a null or
                // other value gives false rather than an error.
                instance.setLastPage(new Boolean(data.getValue("LastPage")).booleanValue());
            } catch (KeyNotFoundException e) {
            }

            try {               
                // A stored null or non-numeric value makes parseInt throw NumberFormatException,
                // which these catches do not handle, so it leaves the method.
                instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
            } catch (KeyNotFoundException e) {
            }

            try {               
                instance.setPostition(Integer.parseInt(data.getValue("Postition")));
            } catch (KeyNotFoundException e) {
            }

            try {
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException e) {
            }
            
            try {               
                instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException e) {
            }
            
            return instance;
        }
        throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }

    /**
     * Starts null, so incrementList needs setReportLimits, or an instance built by
     * returnInstanceFromData, to have supplied a list first.
     */
    private List<ReportLimitConfigTO> reportLimits = null;

	/**
     * {@inheritDoc}
     */
    @Override
    public void incrementList(List<ReportLimitConfigTO> subList) {
        this.reportLimits.addAll(subList);
    }

	/**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public List<ReportLimitConfigTO> getList() {
        // Returns the same list as getReportLimits. @JsonIgnore keeps Jackson from emitting it a
        // second time beside the reportLimits property.
        return this.reportLimits;
    }

	/**
     * @return the ReportLimits
     */
    public List<ReportLimitConfigTO> getReportLimits() {
        return reportLimits;
    }

    /**
     * @param reportLimits the ReportLimits to set
     */
    public void setReportLimits(List<ReportLimitConfigTO> reportLimits) {
        // Keeps a reference to the caller's list, so later changes through either reference are
        // seen by both.
        this.reportLimits = reportLimits;
    }
}
