package za.co.sb.core.reference.to;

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
 * Contains a list of BankBranchCodeRangeTO objects (i.e. BankBranchCodeRangeTO)
 */
public class BankBranchCodeRangeListTO extends ListTransferObject<BankBranchCodeRangeTO>{

    private static final long serialVersionUID = 6778366064351595364L;

    /**
     * Return this transfer object as a Data object.
     */
    public Data returnAsData(){
        // Each element is stored as a child keyed "BbranchCodeRanges.<index>", so element 2 is
        // under "BbranchCodeRanges.2". The reader uses that suffix to restore positions.
        Data data = new DataImpl();
        //Set the DTO class name so that client side converstion back to DTO works
        data.setDTOClassName(getClass().getName());
        String currentKey = "";

        //Field = bbranchCodeRanges
        if (this.getBbranchCodeRanges() != null) {
            for(int i=0;i<this.getBbranchCodeRanges().size();i++){
                try {
                    // An element whose conversion raises NullValueException is logged and left
                    // out, and the loop carries on with the next index.
                    data.addChild("BbranchCodeRanges."+i,TransferObjectUtil.returnAsData(getBbranchCodeRanges().get(i)));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        };
        //List fields to handle DB paging
        data.addValue("LastPage",Boolean.toString(getLastPage()));
        // Paging values are stored as decimal strings and parsed back with Integer.parseInt, so
        // they must stay present and numeric. A null or non-numeric value throws
        // NumberFormatException, which the reader does not catch.
        data.addValue("PageCount",Integer.toString(getPageCount()));
        data.addValue("Postition",Integer.toString(getPostition()));
        data.addValue("PageSize",Integer.toString(getPageSize()));
        data.addValue("RowCount",Integer.toString(getRowCount()));
        return data;
    }

    /**
     * Reverse engineer a Data object to a BankBranchCodeRangeListTO DTO.
     */
    public TransferObject returnInstanceFromData(Data data){
        //Check that the DTO matches the data object (i.e. name)
        if(this.getClass().getName().equals(data.getDTOClassName())){
           //Get data object properties and construct DTO properties and fields
            //Create a new BankBranchCodeRangeListTO
            BankBranchCodeRangeListTO instance = new BankBranchCodeRangeListTO();
            //bbranchCodeRanges has a key of DTO
            try {
                //Process DTOs
                List BbranchCodeRangesKeys = data.getChildrenKeyList();
                // When no child key matches, the instance gets this empty list rather than null.
                ArrayList BbranchCodeRangesList = new ArrayList();
                //Convert the sub Data objects back to DTOs
                Class bbranchCodeRangesClass = null;
                TransferObject bbranchCodeRangesTO = null;
                // The key test accepts only keys that start with "BbranchCodeRanges", that is,
                // where the name is found at position 0.
                for(int i=0;i<BbranchCodeRangesKeys.size();i++){
                    //If the current key of the list is a match
                    if (((String)BbranchCodeRangesKeys.get(i)).indexOf("BbranchCodeRanges")>-1 && ((String)BbranchCodeRangesKeys.get(i)).indexOf("BbranchCodeRanges")<1){
                        //Get the default constructor and instantiate the object
                        try {
                            // Each child names its own class, which must be loadable and have an
                            // accessible no-argument constructor. Failures are logged and rethrown
                            // unchecked.
                            bbranchCodeRangesClass = Class.forName(data.getChild((String)BbranchCodeRangesKeys.get(i)).getDTOClassName(), false, BankBranchCodeRangeListTO.class.getClassLoader());
                            bbranchCodeRangesTO = (TransferObject) bbranchCodeRangesClass.asSubclass(TransferObject.class).newInstance();
                            // The text after the dot is the position, so "BbranchCodeRanges.3"
                            // goes to index 3. An index past the end, left where the writer skipped
                            // an element, appends.
                            BbranchCodeRangesList.add(Math.min(Integer.parseInt(((String)BbranchCodeRangesKeys.get(i)).split("\\.")[1]), BbranchCodeRangesList.size()),
                                    TransferObjectUtil.returnInstanceFromData(bbranchCodeRangesTO,data.getChild((String)BbranchCodeRangesKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
                            System.err.println(ex.getMessage());
                           throw new RuntimeException(ex);
                         } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                instance.setBbranchCodeRanges((java.util.List<za.co.sb.core.reference.to.BankBranchCodeRangeTO>) BbranchCodeRangesList);
            } catch (KeyNotFoundException keyNotFoundException) {
                //If an exception is called because the Key is not found, catch it
            }
            //List fields to handle paging
            //lastPage has key of boolean
            try {
                //Convert the String to a boolean
                instance.setLastPage(new Boolean(((String)data.getValue("LastPage"))));
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //pageCount has key of int
            try {
                instance.setPageCount(Integer.parseInt((String)data.getValue("PageCount")));
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //postition has key of int
            try {
                instance.setPostition(Integer.parseInt((String)data.getValue("Postition")));
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //pageSize has key of int
            try {
                instance.setPageSize(Integer.parseInt((String)data.getValue("PageSize")));
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            //rowCount has key of int
            try {
                instance.setRowCount(Integer.parseInt((String)data.getValue("RowCount")));
            } catch (KeyNotFoundException keyNotFoundException) {
            }
            return instance;
        }//End if
        else {
            throw new RuntimeException("DTO Name does not match the current class - " +
                getClass().getName());
        }
    }

    /**
     * Stays null until set, and incrementList needs a non-null list.
     */
    private List<BankBranchCodeRangeTO> bbranchCodeRanges = null;

    public BankBranchCodeRangeListTO() {
    }

    /**
     * Keeps the caller's list itself, so later changes by either side are shared.
     */
    public BankBranchCodeRangeListTO(List<BankBranchCodeRangeTO> branchCodeRanges) {
        this.bbranchCodeRanges = branchCodeRanges;
    }

    public List<BankBranchCodeRangeTO> getBbranchCodeRanges() {
        return bbranchCodeRanges;
    }

    public void setBbranchCodeRanges(List<BankBranchCodeRangeTO> biCodes) {
        this.bbranchCodeRanges = biCodes;
    }

    @Override
    public List<BankBranchCodeRangeTO> getList() {
        return bbranchCodeRanges;
    }

    @Override
    public void incrementList(List<BankBranchCodeRangeTO> subList) {
        // Appends in place to the held list, and throws NullPointerException when no list has been
        // set.
        bbranchCodeRanges.addAll(subList);
    }

}/* End of class */
