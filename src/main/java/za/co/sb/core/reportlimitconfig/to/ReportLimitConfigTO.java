/*
 * Holds one report's name and an optional Integer limit, and converts them to and from a flat Data
 * record keyed "ReportName" and "LimitSize". returnAsData always writes both keys, with null for
 * an unset field. returnInstanceFromData builds a fresh instance only when the record carries this
 * class's name, and leaves any field whose value is missing or null unset.
 */
package za.co.sb.core.reportlimitconfig.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Generated Transfer Object for a report's limit configuration
 *
 */
public class ReportLimitConfigTO implements TransferObject {

    private static final long serialVersionUID = 2665633021197578484L;

// To Data
    
	/**
     * {@inheritDoc}
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";
        if (this.getReportName() != null) {
            // A null is still written under the key, so the record always has both keys and the
            // reader sees null rather than a missing key.
            data.addValue("ReportName", this.getReportName().toString());
        } else {
            data.addValue("ReportName", null);
        }
        if (this.getLimitSize() != null) {
            data.addValue("LimitSize", this.getLimitSize().toString());
        } else {
            data.addValue("LimitSize", null);
        }
        return data;
    }

// From Data

	/**
     * {@inheritDoc}
     */    
    public TransferObject returnInstanceFromData(Data data) {
        // The exact class-name check means a record written by another transfer object class
        // reaches the RuntimeException below instead of being misread.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            ReportLimitConfigTO instance = new ReportLimitConfigTO();
            try { 
                if (data.getValue("ReportName") != null) {
                    instance.setReportName(new String(data.getValue("ReportName")));
                }
            } catch (KeyNotFoundException e) { }
            try { 
                if (data.getValue("LimitSize") != null) {
                    // new Integer(String) throws NumberFormatException for non-numeric text such
                    // as "ten". Only KeyNotFoundException is caught here, so that error leaves the
                    // method.
                    instance.setLimitSize(new Integer(data.getValue("LimitSize")));
                }
            } catch (KeyNotFoundException e) { }
            
            return instance;
        }
        throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
    }

	private String reportName;
	/**
	 * Boxed so that "no limit stored" can be null and survive a round trip through Data as null.
	 */
	private Integer limitSize;
	
	/**
	 * @return the reportName
	 */
	public String getReportName() {
		return reportName;
	}
	/**
	 * @param reportName the reportName to set
	 */
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}
	/**
	 * @return the limitSize
	 */
	public Integer getLimitSize() {
		return limitSize;
	}
	/**
	 * @param limitSize the limitSize to set
	 */
	public void setLimitSize(Integer limitSize) {
		this.limitSize = limitSize;
	}
}
