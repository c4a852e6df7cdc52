/*
 * Holds a list of transfer objects, a single transfer object, a multireport flag and a module
 * name, and converts them to and from the generic Data tree. returnAsData stores list elements as
 * children keyed "MultiReportTransferObjects.<index>" and the single object as the child
 * "SingleReportTransferObject". The flag and module are stored as plain values.
 * returnInstanceFromData rebuilds each child by instantiating the class named in its node and then
 * lets TransferObjectUtil fill it.
 */
package za.co.sb.core.common.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * TransferObject for reports.
 * 
 * 
 */
public class ReportTO implements TransferObject {

    /**
     * Every list element must be a TransferObject or the cast throws ClassCastException. An
     * element rejected with NullValueException is printed to standard error and gets no child,
     * which leaves a gap in the indexes.
     */
    @Override
    public Data returnAsData() {
        Data data;
        data = new DataImpl();
        String currentKey = "";
        
        data.setDTOClassName(this.getClass().getName());

        if (getMultiReportTransferObjects() != null) {
            for (int i = 0; i < getMultiReportTransferObjects().size(); i++) {
                try {
                    data.addChild("MultiReportTransferObjects" + "." + i, TransferObjectUtil.returnAsData((TransferObject)getMultiReportTransferObjects().get(i)));
                } catch (za.co.sb.core.datamodel.NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        // Multireport is written as "true", "false" or a null value, and Module as its text or a
        // null value. The single object is written only when set.
        if (getMultireport() != null) {
            data.addValue("Multireport", getMultireport().toString());
        } else {
            data.addValue("Multireport", null);
        }
        if (getModule() != null) {
            data.addValue("Module", getModule().toString());
        } else {
            data.addValue("Module", null);
        }
        if (getSingleReportTransferObject() != null) {
            try {
                data.addChild("SingleReportTransferObject", TransferObjectUtil.returnAsData(getSingleReportTransferObject()));
            } catch (za.co.sb.core.datamodel.NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Rejects Data recorded for another class name and fills a fresh instance. When absent,
        // the single object, flag and module stay null, while the list becomes empty if the key
        // list can be read.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            ReportTO instance = new ReportTO();
            try {
                List MultiReportTransferObjectsKeys = data.getChildrenKeyList();
                List<TransferObject> MultiReportTransferObjectsList = new ArrayList<>();
                Class multiReportTransferObjectsClass = null;
                TransferObject multiReportTransferObjectsTO = null;

                // Only keys that start with the list prefix are taken, so the
                // SingleReportTransferObject child is skipped. Out-of-order keys are reordered by
                // insertion. For ".2", ".0", ".1" the entries go to 0, then 0 (shifting the
                // first), then 1, ending in key order 0, 1, 2.
                for (int i = 0; i < MultiReportTransferObjectsKeys.size(); i++) {
                    // Only keys starting with "MultiReportTransferObjects" are list entries
                    if (((String) MultiReportTransferObjectsKeys.get(i)).indexOf("MultiReportTransferObjects") > -1 && ((String) MultiReportTransferObjectsKeys.get(i)).indexOf("MultiReportTransferObjects") < 1) {
                        try {
                            // The class comes from the child's own recorded name and is loaded
                            // through this class's loader without initialising it.
                            multiReportTransferObjectsClass = Class.forName(data.getChild((String) MultiReportTransferObjectsKeys.get(i)).getDTOClassName(), false, ReportTO.class.getClassLoader());
                            // Any TransferObject implementation is accepted for list elements; any
                            // other class fails with InstantiationException.
                            multiReportTransferObjectsTO = newTransferObject(multiReportTransferObjectsClass, TransferObject.class);
                            // The index is parsed from the key, so "MultiReportTransferObjects.1"
                            // goes to position 1. An index past the end, left where the writer
                            // skipped an element, appends.
                            MultiReportTransferObjectsList.add(Math.min(Integer.parseInt(((String) MultiReportTransferObjectsKeys.get(i)).split("\\.")[1]), MultiReportTransferObjectsList.size()), TransferObjectUtil.returnInstanceFromData(multiReportTransferObjectsTO, data.getChild((String) MultiReportTransferObjectsKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
                            System.err.println(ex.getMessage());
                            // One bad element aborts the whole conversion with a RuntimeException
                            // rather than being skipped.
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

                instance.setMultiReportTransferObjects((List) MultiReportTransferObjectsList);
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("Multireport") != null) {
                    // new Boolean(String) is true only for "true" in any letter case, so any other
                    // stored text reads back as false rather than null.
                    instance.setMultireport(new Boolean(data.getValue("Multireport")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                if (data.getValue("Module") != null) {
                    instance.setModule(new String(data.getValue("Module")));
                }
            } catch (KeyNotFoundException e) {
                
            }
            try {
                // The single object is rebuilt the same way as a list element.
                // KeyNotFoundException from the lookup leaves it null, while an unknown or
                // unusable class aborts with a RuntimeException.
                Class singleReportTransferObjectClass = Class.forName(data.getChild("SingleReportTransferObject").getDTOClassName(), false, ReportTO.class.getClassLoader());
                TransferObject singleReportTransferObjectTO = newTransferObject(singleReportTransferObjectClass, TransferObject.class);
                instance.setSingleReportTransferObject(TransferObjectUtil.returnInstanceFromData(singleReportTransferObjectTO, data.getChild("SingleReportTransferObject")));
            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e) {
                
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Checks type assignability before constructing reflectively, which needs an accessible
     * no-argument constructor. Callers wrap the checked exceptions in RuntimeException.
     */
    private static TransferObject newTransferObject(Class<?> cls, Class<?> type) throws InstantiationException, IllegalAccessException {
        if (!type.isAssignableFrom(cls)) {
            throw new InstantiationException(cls.getName() + " is not a " + type.getName());
        }
        return (TransferObject) cls.newInstance();
    }

    /* Attributes */
    private List multiReportTransferObjects;
    private Boolean multireport;
    private String module;
    /**
     * Read back only as a TransferObject, so its concrete class must be loadable by this class's
     * loader.
     */
    private TransferObject singleReportTransferObject;

    /**
     * @return the Module
     */
    public String getModule() {
        return module;
    }

    /**
     * @param module the Module to set
     */
    public void setModule(String module) {
        this.module = module;
    }

    /**
     * @return the multiReportTransferObjects
     */
    public List getMultiReportTransferObjects() {
        return multiReportTransferObjects;
    }

    /**
     * @param multiReportTransferObjects the multiReportTransferObjects to set
     */
    public void setMultiReportTransferObjects(List multiReportTransferObjects) {
        this.multiReportTransferObjects = multiReportTransferObjects;
    }

    /**
     * @return the multireport
     */
    public Boolean getMultireport() {
        return multireport;
    }

    /**
     * @param multireport the multireport to set
     */
    public void setMultireport(Boolean multireport) {
        this.multireport = multireport;
    }

    /**
     * @return the singleReportTransferObject
     */
    public TransferObject getSingleReportTransferObject() {
        return singleReportTransferObject;
    }

    /**
     * @param singleReportTransferObject the singleReportTransferObject to set
     */
    public void setSingleReportTransferObject(TransferObject singleReportTransferObject) {
        this.singleReportTransferObject = singleReportTransferObject;
    }
}
