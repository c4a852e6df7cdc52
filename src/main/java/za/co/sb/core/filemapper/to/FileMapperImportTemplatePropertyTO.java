/*
 * Carries one import template property (a cut type, an optional date format, a static value, a
 * concat value and a list of rule objects) and converts it to and from the generic Data model.
 * returnAsData writes each scalar as a named value and each rule as a child keyed "Rules.<index>".
 * returnInstanceFromData reads the same keys back and loads each rule's class by the name stored
 * in its child. getRules sorts the stored list by concat order whenever it is read, so the written
 * indices follow that order.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Template Rule Property Transfer Object
 *
 */
public class FileMapperImportTemplatePropertyTO<R extends FileMapperTemplateRuleTO> implements TransferObject {

    private static final long serialVersionUID = 3153053187300892179L;
    
    private char cutType;
    private String dateFormat;
    private String staticValue;
    private String concatValue;
    private List<R> rules;
    
    public Data returnAsData() {
        Data lcData = null;
        lcData = new DataImpl();
        lcData.setDTOClassName(getClass().getName());
        String lcCurrentKey = "";
        lcData.addValue("CutType", Character.toString(getCutType()));

        if (getDateFormat() != null) {
            lcData.addValue("DateFormat", getDateFormat().toString());
        } else {
            // A null field is still written, as a null value, so the key exists and the reader
            // sees null rather than a missing key.
            lcData.addValue("DateFormat", null);
        }

        if (getStaticValue() != null) {
            lcData.addValue("StaticValue", getStaticValue().toString());
        } else {
            lcData.addValue("StaticValue", null);
        }

        if (getConcatValue() != null) {
            lcData.addValue("ConcatValue", getConcatValue().toString());
        } else {
            lcData.addValue("ConcatValue", null);
        }
        
        //DRIFT: TO OBJECT NAME: Rules; TYPE: LIST
        if (getRules() != null) {
            // Each getRules call re-sorts the list, so the index here is the rule's position in
            // concat order; a rule that raises NullValueException is only logged and skipped,
            // leaving a gap in the indices.
            for (int lcI = 0; lcI < getRules().size(); lcI++) {
                try {
                    lcData.addChild("Rules." + lcI, TransferObjectUtil.returnAsData((TransferObject) getRules().get(lcI)));
                } catch (NullValueException lcNV) {
                    System.err.println(lcNV.getMessage());
                }

            }
        }

        return lcData;
    }

    public TransferObject returnInstanceFromData(final Data pmData) {
        if (getClass().getName().equals(pmData.getDTOClassName())) {
            final FileMapperImportTemplatePropertyTO<R> lcTO = new FileMapperImportTemplatePropertyTO<R>();
            try {
                lcTO.setCutType(pmData.getValue("CutType").charAt(0));
            } catch (KeyNotFoundException | IndexOutOfBoundsException kExcp) {
            }
            try {
                // A missing key and a null value both leave the field null, matching how
                // returnAsData writes a null field.
                if (pmData.getValue("DateFormat") != null) {
                    lcTO.setDateFormat(new String(pmData.getValue("DateFormat")));
                }
            } catch (KeyNotFoundException kExcp) {
            }
            try {
                if (pmData.getValue("StaticValue") != null) {
                    lcTO.setStaticValue(new String(pmData.getValue("StaticValue")));
                }
            } catch (KeyNotFoundException kExcp) {
            }
            try {
                if (pmData.getValue("ConcatValue") != null) {
                    lcTO.setConcatValue(new String(pmData.getValue("ConcatValue")));
                }
            } catch (KeyNotFoundException kExcp) {
            }
            //DRIFT: TO OBJECT NAME: Rules; TYPE: LIST
            try {
                // Every child key is scanned and only rule keys are used; a KeyNotFoundException
                // anywhere in this block skips setRules, so rules stays null.
                final List rulesKeys = pmData.getChildrenKeyList();
                ArrayList rulesList = new ArrayList<R>();
                Class rulesClass = null;
                TransferObject rulesTO = null;
                for (int lcI = 0; lcI < rulesKeys.size(); ++lcI) {
                    // indexOf must be exactly 0, so only keys beginning with "Rules" match, such
                    // as "Rules.3".
                    if (((String) rulesKeys.get(lcI)).indexOf("Rules") > -1 && ((String) rulesKeys.get(lcI)).indexOf("Rules") < 1) {
                        try {
                            // The class is loaded without initialising it and must be a rule type
                            // before newInstance is called, which needs a public no-argument
                            // constructor.
                            rulesClass = Class.forName(pmData.getChild((String) rulesKeys.get(lcI)).getDTOClassName(), false, FileMapperImportTemplatePropertyTO.class.getClassLoader());
                            if (!FileMapperTemplateRuleTO.class.isAssignableFrom(rulesClass)) {
                                throw new RuntimeException("DTO class is not a rule class - " + rulesClass.getName());
                            }
                            rulesTO = (TransferObject) rulesClass.newInstance();
                            // The part after the dot gives the list position: for "Rules.2", split
                            // yields "2" and the rule is inserted at index 2, which needs indices
                            // 0 and 1 to have been added already.
                            rulesList.add(Integer.parseInt(((String) rulesKeys.get(lcI)).split("\\.")[1]),
                                    TransferObjectUtil.returnInstanceFromData(rulesTO, pmData.getChild((String) rulesKeys.get(lcI))));
                        } catch (ClassNotFoundException cnfExcp) {
                            System.err.println(cnfExcp.getMessage());
                            // Reflection failures are logged and rethrown unchecked, so a bad
                            // class name ends the whole conversion.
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
                // With no matching keys an empty list is set, not null.
                lcTO.setRules(rulesList);
            } catch (KeyNotFoundException kExcp) {
            }
            return lcTO;
        } else {
            // Data built for any other class name is rejected outright.
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
        }
    }

    /**
     * @return the cutType
     */
    public char getCutType() {
        return cutType;
    }

    /**
     * @param cutType the cutType to set
     */
    public void setCutType(char cutType) {
        this.cutType = cutType;
    }

    /**
     * @return the dateFormat
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * @param dateFormat the dateFormat to set
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * @return the staticValue
     */
    public String getStaticValue() {
        return staticValue;
    }

    /**
     * @param staticValue the staticValue to set
     */
    public void setStaticValue(String staticValue) {
        this.staticValue = staticValue;
    }

    /**
     * @return the concatValue
     */
    public String getConcatValue() {
        return concatValue;
    }

    /**
     * @param concatValue the concatValue to set
     */
    public void setConcatValue(String concatValue) {
        this.concatValue = concatValue;
    }

    /**
     * @return the rules, sorted by concat order
     */
    public List<R> getRules() {
        if (rules == null) {
            // A null list is returned as null rather than as an empty list.
            return null;
        }
        // Sorting changes the stored list itself and is stable, so rules with equal concat order
        // keep their relative order: orders 5, 2, 2 become 2, 2, 5, with the two 2s still in their
        // first sequence.
        Collections.sort(rules, new Comparator<R>() {
            @Override
            public int compare(R o1, R o2) {
                return o1.getConcatOrder() > o2.getConcatOrder()
                        ? 1
                        : (o1.getConcatOrder() < o2.getConcatOrder()
                        ? -1
                        : 0);
            }
        });
        return rules;
    }

    /**
     * @param rules the rules to set
     */
    public void setRules(List<R> rules) {
        this.rules = rules;
    }

}
