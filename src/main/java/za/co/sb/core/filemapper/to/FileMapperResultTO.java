/*
 * Reports the outcome of a file mapping: a flag for whether errors occurred, a flag for whether
 * the structure was invalid, and a set of error objects. returnAsData writes the flags as
 * "true"/"false" strings and each error as a child keyed "MappingErrors.setitem=<n>".
 * returnInstanceFromData reads the flags back and rebuilds the set from every child whose key
 * starts with "MappingErrors", loading each element's class by the name stored in it.
 */
package za.co.sb.core.filemapper.to;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Holds the mapping errors.
 *
 */
public class FileMapperResultTO implements TransferObject {

    private static final long serialVersionUID = -8018864874765216525L;

    private boolean hasErrors;
    private boolean invalidStructure;
    private Set<FileMapperErrorTO> mappingErrors;

    public Data returnAsData() {
        Data lcData = null;
        lcData = new DataImpl();
        lcData.setDTOClassName(getClass().getName());
        String lcCurrentKey = "";

        lcData.addValue("HasErrors", Boolean.toString(getHasErrors()));
        lcData.addValue("InvalidStructure", Boolean.toString(isInvalidStructure()));

        if (getMappingErrors() != null) {
            // The set is copied to an array only to number its elements; the numbers follow the
            // set's iteration order and just keep the keys distinct, since reading back ignores
            // them.
            TransferObject[] toMappingErrorsSetArray = getMappingErrors().toArray(new TransferObject[0]);
            for (int lcEL = 0; lcEL < toMappingErrorsSetArray.length; ++lcEL) {
                try {
                    lcData.addChild("MappingErrors.setitem=" + lcEL, TransferObjectUtil.returnAsData((TransferObject) toMappingErrorsSetArray[lcEL]));
                } catch (NullValueException lcNV) {
                    // An element that raises NullValueException is logged and left out.
                    System.err.println(lcNV.getMessage());
                }
            }
        }
        return lcData;
    }

    public TransferObject returnInstanceFromData(final Data pmData) {
        if (getClass().getName().equals(pmData.getDTOClassName())) {
            final FileMapperResultTO lcTO = new FileMapperResultTO();

            try {
                // new Boolean(String) yields true only for "true" in any letter case; a null or
                // other value gives false, and a missing key keeps the default false.
                lcTO.setHasErrors(new Boolean(pmData.getValue("HasErrors")));
            } catch (KeyNotFoundException kExcp) {
            }
            
            try {
                lcTO.setInvalidStructure(new Boolean(pmData.getValue("InvalidStructure")));
            } catch (KeyNotFoundException kExcp) {
            }

            try {
                final List mappingErrorsKeys = pmData.getChildrenKeyList();
                // A HashSet is rebuilt, so elements that are equal by their equals method collapse
                // into one.
                Set toMappingErrorsSet = new HashSet();
                Class mappingErrorsClass = null;
                TransferObject mappingErrorsTO = null;
                for (int lcEL = 0; lcEL < mappingErrorsKeys.size(); ++lcEL) {
                    // indexOf must be 0, so only keys beginning with "MappingErrors" are read,
                    // whatever follows the prefix.
                    if (((String) mappingErrorsKeys.get(lcEL)).indexOf("MappingErrors") > -1 && ((String) mappingErrorsKeys.get(lcEL)).indexOf("MappingErrors") < 1) {
                        try {
                            mappingErrorsClass = Class.forName(pmData.getChild((String) mappingErrorsKeys.get(lcEL)).getDTOClassName(), false, FileMapperResultTO.class.getClassLoader());
                            // The class is loaded without initialising it and must be an error
                            // type before newInstance is called on it.
                            if (!FileMapperErrorTO.class.isAssignableFrom(mappingErrorsClass)) {
                                throw new RuntimeException("DTO class is not an error class - " + mappingErrorsClass.getName());
                            }
                            mappingErrorsTO = (TransferObject) mappingErrorsClass.newInstance();
                            toMappingErrorsSet.add(TransferObjectUtil.returnInstanceFromData(mappingErrorsTO, pmData.getChild((String) mappingErrorsKeys.get(lcEL))));
                        } catch (ClassNotFoundException cnfExcp) {
                            System.err.println(cnfExcp.getMessage());
                            throw new RuntimeException(cnfExcp);
                        } catch (InstantiationException iExcp) {
                            System.err.println(iExcp.getMessage());
                            throw new RuntimeException(iExcp);
                        } catch (IllegalAccessException iaExcp) {
                            System.err.println(iaExcp.getMessage());
                            throw new RuntimeException(iaExcp);
                        } catch (Throwable t) {
                            t.printStackTrace();
                            throw new RuntimeException(t);
                        }

                    }
                }
                // With no matching keys the set is empty, not null.
                lcTO.setMappingErrors(toMappingErrorsSet);
            } catch (KeyNotFoundException kExcp) {
            }

            return lcTO;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
        }
    }

    /**
     * @return the hasErrors
     */
    public boolean getHasErrors() {
        return hasErrors;
    }

    /**
     * @param hasErrors the hasErrors to set
     */
    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    /**
     * @return the mappingErrors
     */
    public Set<FileMapperErrorTO> getMappingErrors() {
        return mappingErrors;
    }

    /**
     * @param mappingErrors the mappingErrors to set
     */
    public void setMappingErrors(Set<FileMapperErrorTO> mappingErrors) {
        this.mappingErrors = mappingErrors;
    }

    public boolean isInvalidStructure() {
        return invalidStructure;
    }

    public void setInvalidStructure(boolean invalidStructure) {
        this.invalidStructure = invalidStructure;
    }

}
