/*
 * Holds one page of template objects together with paging figures and converts both to and from
 * the Data model. returnAsData writes each template as a child keyed
 * "FileTemplateMapperTOList.<index>", then writes the last-page flag, page count, position, page
 * size and row count as string values. returnInstanceFromData rebuilds the list from children
 * whose key starts with that prefix, loading each one's class by its stored name, and then reads
 * the paging values back. The list field starts null, so setFileTemplateMapperTOList or
 * returnInstanceFromData must supply a list before incrementList or addEntityToList append to it.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class FileMapperTemplateListTO extends ListTransferObject<FileMapperTemplateTO> {
    
    private static final long serialVersionUID = 1L;

    

    public FileMapperTemplateListTO() {
    }
    
    public Data returnAsData() {
        Data lcData = null;
        lcData = new DataImpl();
        lcData.setDTOClassName(getClass().getName());
        String lcCurrentKey = "";
        //DRIFT: TO OBJECT NAME: FileTemplateMapperTOList; TYPE: LIST
        if (getFileTemplateMapperTOList() != null) {
            for (int lcI = 0; lcI < getFileTemplateMapperTOList().size(); lcI++) {
                try {
                    // An element that raises NullValueException is logged and skipped, so the
                    // written indices can have a gap.
                    lcData.addChild("FileTemplateMapperTOList." + lcI, TransferObjectUtil.returnAsData((TransferObject) getFileTemplateMapperTOList().get(lcI)));
                } catch (NullValueException lcNV) {
                    System.err.println(lcNV.getMessage());
                }
            }
        }

        // The paging values come from ListTransferObject and are written whatever the list holds,
        // even when it is null.
        lcData.addValue("LastPage", Boolean.toString(getLastPage()));
        lcData.addValue("PageCount", Integer.toString(getPageCount()));
        lcData.addValue("Postition", Integer.toString(getPostition()));
        lcData.addValue("PageSize", Integer.toString(getPageSize()));
        lcData.addValue("RowCount", Integer.toString(getRowCount()));
        return lcData;
    }
    
    
    public TransferObject returnInstanceFromData(final Data pmData) {
        if (getClass().getName().equals(pmData.getDTOClassName())) {
            final FileMapperTemplateListTO lcTO = new FileMapperTemplateListTO();
            //DRIFT: TO OBJECT NAME: FileTemplateMapperTOList; TYPE: LIST
            try {
                final List fileTemplateMapperTOListKeys = pmData.getChildrenKeyList();
                ArrayList fileTemplateMapperTOListList = new ArrayList();
                Class fileTemplateMapperTOListClass = null;
                TransferObject fileTemplateMapperTOListTO = null;
                for (int lcI = 0; lcI < fileTemplateMapperTOListKeys.size(); ++lcI) {
                    // indexOf must be 0, so only keys beginning with the prefix are read; for
                    // "FileTemplateMapperTOList.2" read while the list holds one element, the
                    // index 2 is clamped to 1.
                    if (((String) fileTemplateMapperTOListKeys.get(lcI)).indexOf("FileTemplateMapperTOList") > -1 && ((String) fileTemplateMapperTOListKeys.get(lcI)).indexOf("FileTemplateMapperTOList") < 1) {
                        try {
                            fileTemplateMapperTOListClass = Class.forName(pmData.getChild((String) fileTemplateMapperTOListKeys.get(lcI)).getDTOClassName(), false, FileMapperTemplateListTO.class.getClassLoader());
                            // The class is loaded without initialising it and must be a template
                            // type before newInstance is called on it.
                            if (!FileMapperTemplateTO.class.isAssignableFrom(fileTemplateMapperTOListClass)) {
                                throw new RuntimeException("DTO class is not a template class - " + fileTemplateMapperTOListClass.getName());
                            }
                            fileTemplateMapperTOListTO = (TransferObject) fileTemplateMapperTOListClass.newInstance();
                            // Inserts at the parsed index. An index past the end, left where the
                            // writer skipped an element, appends.
                            fileTemplateMapperTOListList.add(Math.min(Integer.parseInt(((String) fileTemplateMapperTOListKeys.get(lcI)).split("\\.")[1]), fileTemplateMapperTOListList.size()), TransferObjectUtil.returnInstanceFromData(fileTemplateMapperTOListTO, pmData.getChild((String) fileTemplateMapperTOListKeys.get(lcI))));
                        } catch (ClassNotFoundException cnfExcp) {
                            System.err.println(cnfExcp.getMessage());
                            // Reflection failures are logged and rethrown unchecked, which ends
                            // the whole conversion.
                            throw new RuntimeException(cnfExcp);
                        } catch (InstantiationException iExcp) {
                            System.err.println(iExcp.getMessage());
                            throw new RuntimeException(iExcp);
                        } catch (IllegalAccessException iaExcp) {
                            System.err.println(iaExcp.getMessage());
                            throw new RuntimeException(iaExcp);
                        }
                    }
                }
                // With no matching keys an empty list is set; a KeyNotFoundException in this block
                // instead leaves the list null and moves on to the paging values.
                lcTO.setFileTemplateMapperTOList(fileTemplateMapperTOListList);
            } catch (KeyNotFoundException kExcp) {
            }
            
            
            try {
                // new Boolean(String) gives true only for "true" in any letter case; a null value
                // gives false.
                lcTO.setLastPage(new Boolean(pmData.getValue("LastPage")));
            } catch (KeyNotFoundException kExcp) {
            }
            try {
                // Integer.parseInt throws NumberFormatException on a null or non-numeric value,
                // which these catches do not handle; only a missing key is ignored, leaving the
                // value as the new instance has it.
                lcTO.setPageCount(Integer.parseInt(pmData.getValue("PageCount")));
            } catch (KeyNotFoundException kExcp) {
            }
            try {
                lcTO.setPostition(Integer.parseInt(pmData.getValue("Postition")));
            } catch (KeyNotFoundException kExcp) {
            }
            try {
                lcTO.setPageSize(Integer.parseInt(pmData.getValue("PageSize")));
            } catch (KeyNotFoundException kExcp) {
            }
            try {
                lcTO.setRowCount(Integer.parseInt(pmData.getValue("RowCount")));
            } catch (KeyNotFoundException kExcp) {
            }
            

            return lcTO;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
        }
    }
    
        
          /**
           * Starts null; the setter and returnInstanceFromData are the only code shown that
           * assigns it.
           */
          private List<FileMapperTemplateTO> fileTemplateMapperTOList = null;
        
    @Override
    public void incrementList(List<FileMapperTemplateTO> subList) {
        // Appends every element of subList to the same list object held in the field.
        fileTemplateMapperTOList.addAll(subList);
    }

    @Override
    public List<FileMapperTemplateTO> getList() {
        // Returns the same list object as getFileTemplateMapperTOList, not a copy.
        return fileTemplateMapperTOList;
    }
    
    public void setFileTemplateMapperTOList(List<FileMapperTemplateTO> fileTemplateMapperTOList) {
       
        this.fileTemplateMapperTOList = fileTemplateMapperTOList;
    }

     public List<FileMapperTemplateTO> getFileTemplateMapperTOList() {
        return fileTemplateMapperTOList;
    }
     
      public void addEntityToList(FileMapperTemplateTO to) {
          fileTemplateMapperTOList.add(to);
      }   
        
}
