/*
 * Converts a table import template, with its set of modules, its map of properties and its scalar
 * header fields, to a Data map and back. returnAsData writes each module as a child keyed by its
 * array position and each property as a child keyed by its map key, then every scalar as a string
 * value, with dates as epoch milliseconds. returnInstanceFromData scans the child keys for the two
 * prefixes and rebuilds each child reflectively from the DTO class name it carries. It then parses
 * the scalars back, skipping most keys that are absent. Both methods must use the same key names
 * for a round trip to keep every field.
 */
package za.co.sb.core.filemapper.to;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Binds the generic import template to the table module and table rule types.
 */
public class TableFileMapperTemplateTO extends FileMapperImportTemplateTO<TableFileMapperTemplateModuleTO, TableFileMapperTemplateRuleTO> {

    private static final long serialVersionUID = -2616170324982738478L;

    @Override
    public Data returnAsData() {

        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        String currentKey = "";
        // Modules are written as children named "Modules.setitem=" plus the array position, so
        // three modules give Modules.setitem=0, =1 and =2. The position reflects only the set's
        // iteration order and is never read back. A module whose conversion throws
        // NullValueException is reported on stderr and left out.
        if (this.getModules() != null) {
            TransferObject[] toModulesSetArray = this.getModules().toArray(new TransferObject[0]);
            for (int i = 0; i < toModulesSetArray.length; i++) {
                try {
                    data.addChild("Modules.setitem=" + i, TransferObjectUtil.returnAsData(toModulesSetArray[i]));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        currentKey = "";

        // Each property becomes a child named "Properties.key=" plus its map key, so the key width
        // gives Properties.key=width. Each value is cast to TransferObject before conversion.
        if (null != this.getProperties()) {
            Iterator mapFieldNames = this.getProperties().keySet().iterator();
            while (mapFieldNames.hasNext()) {
                currentKey = (String)mapFieldNames.next();
                try {
                    data.addChild("Properties.key=" + currentKey, TransferObjectUtil.returnAsData(
                        (TransferObject)this.getProperties().get(currentKey)));
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }

        // From here on, each scalar is stored as its string form, and a null field is stored as an
        // explicit null value.
        if (this.getFileTemplateMapperKey() != null) {
            data.addValue("FileTemplateMapperKey", this.getFileTemplateMapperKey().toString());
        } else {
            data.addValue("FileTemplateMapperKey", null);
        }

        if (this.getCustomerKey() != null) {
            data.addValue("CustomerKey", this.getCustomerKey().toString());
        } else {
            data.addValue("CustomerKey", null);
        }

        if (this.getName() != null) {
            data.addValue("Name", this.getName().toString());
        } else {
            data.addValue("Name", null);
        }

        if (this.getType() != null) {
            data.addValue("Type", this.getType().toString());
        } else {
            data.addValue("Type", null);
        }

        if (this.getSubType() != null) {
            data.addValue("SubType", this.getSubType().toString());
        } else {
            data.addValue("SubType", null);
        }

        if (this.getSubFormats() != null) {
            data.addValue("SubFormats", this.getSubFormats().toString());
        } else {
            data.addValue("SubFormats", null);
        }

        if (this.getStatus() != null) {
            data.addValue("Status", this.getStatus().toString());
        } else {
            data.addValue("Status", null);
        }

        if (this.getAuthoriseStatus() != null) {
            data.addValue("AuthoriseStatus", this.getAuthoriseStatus().toString());
        } else {
            data.addValue("AuthoriseStatus", null);
        }

        // Dates are stored as milliseconds since the epoch, so a Date 1000 ms after the epoch is
        // written as "1000". The reader rebuilds it with new Date(long).
        if (this.getWhenModified() != null) {
            data.addValue("WhenModified", Long.toString(this.getWhenModified().getTime()));
        } else {
            data.addValue("WhenModified", null);
        }

        if (this.getWhenLastUsed() != null) {
            data.addValue("WhenLastUsed", Long.toString(this.getWhenLastUsed().getTime()));
        } else {
            data.addValue("WhenLastUsed", null);
        }

        if (this.getBankGroupId() != null) {
            data.addValue("BankGroupId", this.getBankGroupId().toString());
        } else {
            data.addValue("BankGroupId", null);
        }

        // Boolean flags are always written as "true" or "false".
        data.addValue("CanAuthorise", Boolean.toString(this.isCanAuthorise()));

        data.addValue("HasAuditDAPPermission", Boolean.toString(this.isHasAuditDAPPermission()));

        data.addValue("Initiator", Boolean.toString(this.isInitiator()));

        if (this.getRequestResult() != null) {
            data.addValue("RequestResult", this.getRequestResult().toString());
        } else {
            data.addValue("RequestResult", null);
        }

        if (this.getTypeVersion() != null) {
            data.addValue("TypeVersion", this.getTypeVersion().toString());
        } else {
            data.addValue("TypeVersion", null);
        }

        data.addValue("SuppressLengthCheck", Boolean.toString(this.isSuppressLengthCheck()));

        if (this.getAction() != null) {
            data.addValue("Action", this.getAction().toString());
        } else {
            data.addValue("Action", null);
        }

        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));
        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Only Data whose DTO class name equals this exact class is accepted. A fresh instance is
        // filled and returned, and this object is not changed.
        if (this.getClass().getName().equals(data.getDTOClassName())) {

            TableFileMapperTemplateTO instance = new TableFileMapperTemplateTO();
            try {
                List ModulesKeys = data.getChildrenKeyList();
                Set ModulesSet = new HashSet();
                Class modulesClass = null;
                TransferObject modulesTO = null;
                for (int i = 0; i < ModulesKeys.size(); i++) {
                    // The two indexOf tests together require the match at index 0, so only keys
                    // that start with Modules are taken. A key such as Properties.key=Modules
                    // fails because Modules is found after index 0.
                    if (((String)ModulesKeys.get(i)).indexOf("Modules") > -1
                            && ((String)ModulesKeys.get(i)).indexOf("Modules") < 1) {
                        try {
                            // Each child names its own class, which is loaded through this class's
                            // loader without static initialisation and instantiated with a
                            // no-argument constructor to serve as the prototype for
                            // TransferObjectUtil. Any failure, including any other Throwable from
                            // the conversion, is printed and rethrown as RuntimeException, which
                            // ends the whole read.
                            modulesClass = Class.forName(data.getChild((String)ModulesKeys.get(i)).getDTOClassName(), false, TableFileMapperTemplateTO.class.getClassLoader());
                            modulesTO = (TransferObject)modulesClass.asSubclass(TransferObject.class).newInstance();
                            // The setitem position is discarded here, and modules go into a
                            // HashSet, so their written order is not kept.
                            ModulesSet.add(TransferObjectUtil.returnInstanceFromData(
                                modulesTO, data.getChild((String)ModulesKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (Throwable t) {
                            t.printStackTrace();
                            throw new RuntimeException(t);
                        }
                    }
                }
                // If no child key starts with Modules, an empty set is still assigned.
                instance.setModules(ModulesSet);
            } catch (KeyNotFoundException keynfe1) {}

            try {
                List PropertiesKeys = data.getChildrenKeyList();
                HashMap PropertiesMap = new HashMap();
                Class propertiesClass = null;
                TransferObject propertiesTO = null;
                for (int i = 0; i < PropertiesKeys.size(); i++) {
                    // Same index-0 prefix rule as for modules, here requiring keys to start with
                    // Properties.
                    if (((String)PropertiesKeys.get(i)).indexOf("Properties") > -1
                            && ((String)PropertiesKeys.get(i)).indexOf("Properties") < 1) {
                        try {
                            propertiesClass = Class.forName(data.getChild((String)PropertiesKeys.get(i)).getDTOClassName(), false, TableFileMapperTemplateTO.class.getClassLoader());
                            propertiesTO = (TransferObject)propertiesClass.asSubclass(TransferObject.class).newInstance();
                            // The map key is the text after ".key=", so the child
                            // Properties.key=width is stored under width. Unlike the module loop,
                            // there is no catch for other Throwables, so they propagate unwrapped.
                            PropertiesMap.put(((String)PropertiesKeys.get(i)).split("\\.key=")[1], TransferObjectUtil.returnInstanceFromData(
                                propertiesTO, data.getChild((String)PropertiesKeys.get(i))));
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
                instance.setProperties(PropertiesMap);
            } catch (KeyNotFoundException keynfe2) {}

            try {
                // Each optional field is read in its own try block, so a missing key or a null
                // value leaves that field unset. A present value is converted to the field's type,
                // here a Long.
                if (data.getValue("FileTemplateMapperKey") != null) {
                    instance.setFileTemplateMapperKey(new Long(data.getValue("FileTemplateMapperKey")));
                }
            } catch (KeyNotFoundException keynfe3) {}

            try {
                if (data.getValue("CustomerKey") != null) {
                    instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
                }
            } catch (KeyNotFoundException keynfe4) {}

            try {
                if (data.getValue("Name") != null) {
                    instance.setName(new String(data.getValue("Name")));
                }
            } catch (KeyNotFoundException keynfe5) {}

            try {
                if (data.getValue("Type") != null) {
                    instance.setType(new String(data.getValue("Type")));
                }
            } catch (KeyNotFoundException keynfe6) {}

            try {
                if (data.getValue("SubType") != null) {
                    instance.setSubType(new String(data.getValue("SubType")));
                }
            } catch (KeyNotFoundException keynfe7) {}

            try {
                if (data.getValue("SubFormats") != null) {
                    instance.setSubFormats(new String(data.getValue("SubFormats")));
                }
            } catch (KeyNotFoundException keynfe8) {}

            try {
                if (data.getValue("Status") != null) {
                    instance.setStatus(new String(data.getValue("Status")));
                }
            } catch (KeyNotFoundException keynfe9) {}

            try {
                if (data.getValue("AuthoriseStatus") != null) {
                    instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
                }
            } catch (KeyNotFoundException keynfe10) {}

            // Unlike the fields around them, the two date keys are read outside any try block, so
            // a KeyNotFoundException here is not absorbed and leaves the method. A null, empty or
            // blank value sets the date to null, and "1000" becomes a Date 1000 ms after the
            // epoch.
            String WhenModifiedTm = data.getValue("WhenModified");
            if ((WhenModifiedTm != null) && (!WhenModifiedTm.trim().equals(""))) {
                Date WhenModifiedTime = new Date(Long.parseLong(WhenModifiedTm));
                instance.setWhenModified(WhenModifiedTime);
            } else {
                instance.setWhenModified(null);
            }

            String WhenLastUsedTm = data.getValue("WhenLastUsed");
            if ((WhenLastUsedTm != null) && (!WhenLastUsedTm.trim().equals(""))) {
                Date WhenLastUsedTime = new Date(Long.parseLong(WhenLastUsedTm));
                instance.setWhenLastUsed(WhenLastUsedTime);
            } else {
                instance.setWhenLastUsed(null);
            }

            try {
                if (data.getValue("BankGroupId") != null) {
                    instance.setBankGroupId(new String(data.getValue("BankGroupId")));
                }
            } catch (KeyNotFoundException keynfe13) {}

            try {
                // new Boolean(String) gives true only for "true" in any letter case; any other
                // text, or null, gives false, so these flags never fail to parse.
                instance.setCanAuthorise(new Boolean(data.getValue("CanAuthorise")));
            } catch (KeyNotFoundException keynfe14) {}

            try {
                instance.setHasAuditDAPPermission(new Boolean(data.getValue("HasAuditDAPPermission")));
            } catch (KeyNotFoundException keynfe15) {}

            try {
                instance.setInitiator(new Boolean(data.getValue("Initiator")));
            } catch (KeyNotFoundException keynfe16) {}

            try {
                if (data.getValue("RequestResult") != null) {
                    instance.setRequestResult(new String(data.getValue("RequestResult")));
                }
            } catch (KeyNotFoundException keynfe17) {}

            try {
                if (data.getValue("TypeVersion") != null) {
                    // TypeVersion is parsed as an Integer, so its text must be a decimal integer;
                    // a NumberFormatException is not caught by these blocks.
                    instance.setTypeVersion(new Integer(data.getValue("TypeVersion")));
                }
            } catch (KeyNotFoundException keynfe18) {}

            try {
                instance.setSuppressLengthCheck(new Boolean(data.getValue("SuppressLengthCheck")));
            } catch (KeyNotFoundException keynfe19) {}

            try {
                if (data.getValue("Action") != null) {
                    instance.setAction(new String(data.getValue("Action")));
                }
            } catch (KeyNotFoundException keynfe20) {}

            try {
                // VersionNumber has no null check and is parsed straight to a long. A missing key
                // leaves it at the new instance's initial value.
                instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
            } catch (KeyNotFoundException keynfe21) {}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }
}
