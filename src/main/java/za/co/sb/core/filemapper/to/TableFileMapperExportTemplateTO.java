/*
 * Holds an export template laid out as a list of tables, converts it to and from the generic Data
 * key/value tree, and exposes the tables as children of a synthetic root table. returnAsData
 * writes each table as a child keyed "Tables.<index>" plus every inherited field as a string
 * value; returnInstanceFromData checks the class name, rebuilds the list in index order and reads
 * the same field keys back. getRootNode builds a new wrapper around the current list on every
 * call, and removeTable works through that wrapper. The key names and value formats used by the
 * writer and the reader must stay in step.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class TableFileMapperExportTemplateTO extends FileMapperExportTemplateTO {

	/**
	 * Order is meaningful: list position becomes the "Tables.<index>" key and is restored from it.
	 * Null means no table children are written.
	 */
	private List<FileMapperExportTableTO> tables;
	
	public TableFileMapperExportTemplateTO() {
		super();		
	}
	
    private static final long serialVersionUID = 69370687198795868L;

	@Override
    public Data returnAsData()
    {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";

        if (getTables() != null) {
            for (int i = 0; i < this.getTables().size(); i++) {
                 try 
                 {
                    // The key carries the list position, for example the third table becomes
                    // "Tables.2".
                    data.addChild("Tables." + i, TransferObjectUtil.returnAsData(this.getTables().get(i)));
                 } catch (NullValueException ex) {
                    // A table that cannot be converted is reported on stderr and skipped, leaving
                    // a gap in the index numbers that the reader closes by appending.
                    System.err.println(ex.getMessage());
                 }
            }
        }

        if (this.getFileTemplateMapperKey() != null)
            data.addValue("FileTemplateMapperKey", this.getFileTemplateMapperKey().toString());
        else
            data.addValue("FileTemplateMapperKey", null);

        if (this.getCustomerKey() != null)
            data.addValue("CustomerKey", this.getCustomerKey().toString());
        else
            data.addValue("CustomerKey", null);

        if (this.getName() != null)
            data.addValue("Name", this.getName().toString());
        else
            data.addValue("Name", null);

        if (this.getType() != null)
            data.addValue("Type", this.getType().toString());
        else
            data.addValue("Type", null);

        if (this.getSubType() != null)
            data.addValue("SubType", this.getSubType().toString());
        else
            data.addValue("SubType", null);

        if (this.getSubFormats() != null)
            data.addValue("SubFormats", this.getSubFormats().toString());
        else
            data.addValue("SubFormats", null);

        if (this.getStatus() != null)
            data.addValue("Status", this.getStatus().toString());
        else
            data.addValue("Status", null);

        if (this.getAuthoriseStatus() != null)
            data.addValue("AuthoriseStatus", this.getAuthoriseStatus().toString());
        else
            data.addValue("AuthoriseStatus", null);

        if (this.getWhenModified() != null)
            data.addValue("WhenModified", Long.toString(this.getWhenModified().getTime()));
        else
            data.addValue("WhenModified", null);

        // Dates are stored as epoch milliseconds, for example a Date of 1000 ms becomes "1000".
        if (this.getWhenLastUsed() != null)
            data.addValue("WhenLastUsed", Long.toString(this.getWhenLastUsed().getTime()));
        else
            data.addValue("WhenLastUsed", null);

        if (this.getBankGroupId() != null)
            data.addValue("BankGroupId", this.getBankGroupId().toString());
        else
            data.addValue("BankGroupId", null);

        // Primitive booleans have no null case and are always written.
        data.addValue("CanAuthorise", Boolean.toString(this.isCanAuthorise()));

        data.addValue("HasAuditDAPPermission", Boolean.toString(this.isHasAuditDAPPermission()));

        data.addValue("Initiator", Boolean.toString(this.isInitiator()));

        if (this.getRequestResult() != null)
            data.addValue("RequestResult", this.getRequestResult().toString());
        else
            data.addValue("RequestResult", null);

        if (this.getTypeVersion() != null)
            data.addValue("TypeVersion", this.getTypeVersion().toString());
        else
            data.addValue("TypeVersion", null);

        data.addValue("SuppressLengthCheck", Boolean.toString(this.isSuppressLengthCheck()));

        if (this.getAction() != null)
            data.addValue("Action", this.getAction().toString());
        else
            data.addValue("Action", null);

        // VersionNumber is a primitive long and is always written, so the reader's parseLong finds
        // a number.
        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));

        return data;
    }
    
    @Override
    public TransferObject returnInstanceFromData(Data data)
    {
        if(this.getClass().getName().equals(data.getDTOClassName()))
        {
            TableFileMapperExportTemplateTO instance = new TableFileMapperExportTemplateTO();            

           try {
            // A KeyNotFoundException in this block is swallowed, leaving the new instance's tables
            // null rather than empty.
            List TablesKeys = data.getChildrenKeyList();
            ArrayList TablesList = new ArrayList();
            Class tablesClass = null;
            TransferObject tablesTO = null;
            for (int i = 0; i < TablesKeys.size(); i++) {
                // Together the two indexOf tests accept only keys starting with "Tables", such as
                // "Tables.0".
                if (((String)TablesKeys.get(i)).indexOf("Tables") > -1 && ((String)TablesKeys.get(i)).indexOf("Tables") < 1)
                {
                	try {
                        // The table's concrete type comes from the class name stored in its child
                        // node; it is loaded without static initialisation and needs an accessible
                        // no-argument constructor.
                        tablesClass = Class.forName(data.getChild((String) TablesKeys.get(i)).getDTOClassName(), false, TableFileMapperExportTemplateTO.class.getClassLoader());
                        tablesTO = (TransferObject) tablesClass.asSubclass(TransferObject.class).newInstance();
                        // "Tables.3" splits into ["Tables", "3"], giving position 3.
                        // An index past the end, left where the writer skipped an element, appends.
                        TablesList.add(Math.min(Integer.parseInt(((String)TablesKeys.get(i)).split("\\.")[1]), TablesList.size()),
                                TransferObjectUtil.returnInstanceFromData(tablesTO, data.getChild((String) TablesKeys.get(i))));
                    } catch (ClassNotFoundException ex) {
                           // Class loading or instantiation failures are printed and rethrown
                           // wrapped, aborting the whole conversion.
                           System.err.println(ex.getMessage());
                           throw new RuntimeException(ex);
                    } catch (InstantiationException ex2) {
                           System.err.println(ex2.getMessage());
                           throw new RuntimeException(ex2);
                    } catch (IllegalAccessException ex3) {
                           System.err.println(ex3.getMessage());
                           throw new RuntimeException(ex3);
                    }
                }
            }
            // If no key matched, the instance gets an empty list, not null.
            instance.setTables(TablesList);  
            }
            catch (KeyNotFoundException e) {
            }
	
	        try {
	            // A missing key or a null value leaves the field at its default; non-numeric text
	            // makes the Long constructor throw NumberFormatException, which is not caught.
	            if (data.getValue("FileTemplateMapperKey") != null)
	                instance.setFileTemplateMapperKey(new Long((String) data.getValue("FileTemplateMapperKey")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("CustomerKey") != null)
	                instance.setCustomerKey(new Long((String) data.getValue("CustomerKey")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("Name") != null)
	                instance.setName(new String((String) data.getValue("Name")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("Type") != null)
	                instance.setType(new String((String) data.getValue("Type")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("SubType") != null)
	                instance.setSubType(new String((String) data.getValue("SubType")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("SubFormats") != null)
	                instance.setSubFormats(new String((String) data.getValue("SubFormats")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("Status") != null)
	                instance.setStatus(new String((String) data.getValue("Status")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("AuthoriseStatus") != null)
	                instance.setAuthoriseStatus(new String((String) data.getValue("AuthoriseStatus")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        // Null or blank text gives a null date; otherwise the text must be whole milliseconds,
	        // for example "1000" gives a Date 1000 ms after the epoch.
	        String WhenModifiedTm = (String) data.getValue("WhenModified");
	        if (WhenModifiedTm != null && !WhenModifiedTm.trim().equals(""))
	        {
	                Date WhenModifiedTime = new Date(Long.parseLong(WhenModifiedTm));
	                instance.setWhenModified(WhenModifiedTime);
	        }
	        else
	                instance.setWhenModified(null);
	
	        String WhenLastUsedTm = (String) data.getValue("WhenLastUsed");
	        if (WhenLastUsedTm != null && !WhenLastUsedTm.trim().equals(""))
	        {
	                Date WhenLastUsedTime = new Date(Long.parseLong(WhenLastUsedTm));
	                instance.setWhenLastUsed(WhenLastUsedTime);
	        }
	        else
	                instance.setWhenLastUsed(null);
	
	        try {
	            if (data.getValue("BankGroupId") != null)
	                instance.setBankGroupId(new String((String) data.getValue("BankGroupId")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            // new Boolean(String) is true only for "true" in any letter case; null or other
	            // text gives false.
	            instance.setCanAuthorise(new Boolean((String) data.getValue("CanAuthorise")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            instance.setHasAuditDAPPermission(new Boolean((String) data.getValue("HasAuditDAPPermission")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            instance.setInitiator(new Boolean((String) data.getValue("Initiator")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("RequestResult") != null)
	                instance.setRequestResult(new String((String) data.getValue("RequestResult")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            // TypeVersion is parsed as an Integer, so text beyond the int range throws
	            // NumberFormatException.
	            if (data.getValue("TypeVersion") != null)
	                instance.setTypeVersion(new Integer((String) data.getValue("TypeVersion")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            instance.setSuppressLengthCheck(new Boolean((String) data.getValue("SuppressLengthCheck")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            if (data.getValue("Action") != null)
	                instance.setAction(new String((String) data.getValue("Action")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        try {
	            // A null or non-numeric value makes parseLong throw NumberFormatException, which
	            // these catches do not handle.
	            instance.setVersionNumber(Long.parseLong((String)data.getValue("VersionNumber")));
	        } catch (KeyNotFoundException e) {
	        }
	
	        return instance;
        }
        else
        {
                // Thrown when the Data records a different class name than this one.
                throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }

    }    

	public List<FileMapperExportTableTO> getTables() {
		return tables;
	}

	/**
	 * The given list is kept as the field value, and getRootNode passes that same list to the root
	 * table it builds.
	 */
	public void setTables(List<FileMapperExportTableTO> tables) {
		this.tables = tables;
	}
    
	@Override
	public FileMapperExportTreeNode getRootNode() {
		FileMapperExportTableTO rootTable = new FileMapperExportTableTO();
		rootTable.setColumnsQuantity(0);
		rootTable.setRowsQuantity(0);
		rootTable.setRecurring(false);
		rootTable.setIterating(FileMapperExportTreeNode.ITERATING_NONE);
		rootTable.setAddHeaderColumn(false);
		rootTable.setChilds(getTables());
		// The root's cell set is Collections.emptySet, which is immutable, so adding a cell to it
		// throws UnsupportedOperationException.
		rootTable.setCells(Collections.<FileMapperExportTableCellTO>emptySet());
		rootTable.setSynthetic(true);
		
		return rootTable;
	}
	
	public boolean removeTable(FileMapperExportTableTO table)
	{
		// The cast holds because getRootNode here always returns a FileMapperExportTableTO; the
		// result is whatever that root table's removeTable reports for the list it was given.
		return ((FileMapperExportTableTO) getRootNode()).removeTable(table);		
	}
}
