/*
 * Converts a fixed-length file mapper template to and from the generic Data key/value tree.
 * returnAsData writes each module as a child keyed "Modules.setitem=<n>", each property as a child
 * keyed "Properties.key=<name>", and every scalar field as a string value. returnInstanceFromData
 * checks the recorded class name, then builds a new instance by reading those same keys back.
 * Dates travel as epoch-millisecond strings and booleans as "true"/"false", so the key names and
 * formats on both sides must stay in step or round-tripping silently drops fields.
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

public class FixedLengthFileMapperTemplateTO
  extends FileMapperImportTemplateTO<FixedLengthFileMapperTemplateModuleTO, FixedLengthFileMapperTemplateRuleTO>
{
  private static final long serialVersionUID = -5332258265197888451L;
  
  public FixedLengthFileMapperTemplateTO() {
	super();
  }
    
  /**
   * Builds a fresh Data tree for this template: child nodes first (modules, then properties), then
   * one string value per field, with null objects written as explicit null values.
   */
  public Data returnAsData()
  {
    Data data = new DataImpl();
    data.setDTOClassName(getClass().getName());
    String currentKey = "";
        
        
    if (getModules() != null) {
      // The set is copied to an array only to get a position number; the number reflects this
      // set's iteration order and is not read back as an order, since the reader puts modules into
      // a HashSet.
      TransferObject[] toModulesSetArray = getModules().toArray(new TransferObject[0]);
      for (int i = 0; i < toModulesSetArray.length; i++)
        try {
          data.addChild("Modules.setitem=" + i, TransferObjectUtil.returnAsData(toModulesSetArray[i]));
        } catch (NullValueException ex) {
          // A module that cannot be converted is reported on stderr and skipped, so the output can
          // have gaps in the "setitem" numbering while the remaining modules are still written.
          System.err.println(ex.getMessage());
        }
    }
    currentKey = "";
        
    if (null != getProperties()) {
      // Keys are cast to String and values to TransferObject; a map holding any other key or value
      // type fails here with ClassCastException.
      Iterator mapFieldNames = getProperties().keySet().iterator();
      while (mapFieldNames.hasNext()) {
        currentKey = (String)mapFieldNames.next();
        try {
          data.addChild("Properties.key=" + currentKey, TransferObjectUtil.returnAsData((TransferObject)getProperties().get(currentKey)));
        }
        catch (NullValueException ex) {
          System.err.println(ex.getMessage());
        }
      }
    }
    // Writing null rather than omitting the key matters to the reader: a null value skips the
    // setter, so the rebuilt instance keeps its default for that field.
    if (getFileTemplateMapperKey() != null)
      data.addValue("FileTemplateMapperKey", getFileTemplateMapperKey().toString());
    else {
      data.addValue("FileTemplateMapperKey", null);
    }
    if (getCustomerKey() != null)
      data.addValue("CustomerKey", getCustomerKey().toString());
    else {
      data.addValue("CustomerKey", null);
    }
    if (getName() != null)
      data.addValue("Name", getName().toString());
    else {
      data.addValue("Name", null);
    }
    if (getType() != null)
      data.addValue("Type", getType().toString());
    else {
      data.addValue("Type", null);
    }
    if (getSubType() != null)
      data.addValue("SubType", getSubType().toString());
    else {
      data.addValue("SubType", null);
    }
    if (getSubFormats() != null)
      data.addValue("SubFormats", getSubFormats().toString());
    else {
      data.addValue("SubFormats", null);
    }
    if (getStatus() != null)
      data.addValue("Status", getStatus().toString());
    else {
      data.addValue("Status", null);
    }
    if (getAuthoriseStatus() != null)
      data.addValue("AuthoriseStatus", getAuthoriseStatus().toString());
    else {
      data.addValue("AuthoriseStatus", null);
    }
    // Stored as milliseconds since the epoch, for example a Date of 1000 ms becomes "1000", which
    // the reader turns back into an equal Date.
    if (getWhenModified() != null)
      data.addValue("WhenModified", Long.toString(getWhenModified().getTime()));
    else {
      data.addValue("WhenModified", null);
    }
    if (getWhenLastUsed() != null)
      data.addValue("WhenLastUsed", Long.toString(getWhenLastUsed().getTime()));
    else
      data.addValue("WhenLastUsed", null);
    if (getBankGroupId() != null)
      data.addValue("BankGroupId", getBankGroupId().toString());
    else {
      data.addValue("BankGroupId", null);
    }
    // Primitive booleans have no null case and are always written as "true" or "false".
    data.addValue("CanAuthorise", Boolean.toString(isCanAuthorise()));
    data.addValue("HasAuditDAPPermission", Boolean.toString(isHasAuditDAPPermission()));
    data.addValue("Initiator", Boolean.toString(isInitiator()));
    if (getRequestResult() != null)
      data.addValue("RequestResult", getRequestResult().toString());
    else {
      data.addValue("RequestResult", null);
    }
    if (getTypeVersion() != null)
      data.addValue("TypeVersion", getTypeVersion().toString());
    else {
      data.addValue("TypeVersion", null);
    }
    data.addValue("SuppressLengthCheck", Boolean.toString(isSuppressLengthCheck()));
    if (getAction() != null)
      data.addValue("Action", getAction().toString());
    else {
      data.addValue("Action", null);
    }
    // VersionNumber is a primitive long, so it is always present, for example "0" for an unset
    // version.
    data.addValue("VersionNumber", Long.toString(getVersionNumber()));
    return data;
  }

  /**
   * Ignores this object's own field values and uses it only for the class-name check; the result
   * is always a new instance filled from the Data, or a RuntimeException on a class mismatch.
   */
  public TransferObject returnInstanceFromData(Data data)
  {
    if (getClass().getName().equals(data.getDTOClassName())) {
      FixedLengthFileMapperTemplateTO instance = new FixedLengthFileMapperTemplateTO();
      try
      {
        // A KeyNotFoundException anywhere in this block is swallowed by the outer catch, leaving
        // the new instance's modules unset rather than empty.
        List ModulesKeys = data.getChildrenKeyList();
        Set ModulesSet = new HashSet();
        Class modulesClass = null;
        TransferObject modulesTO = null;
        for (int i = 0; i < ModulesKeys.size(); i++) {
          // The two indexOf tests together mean the key starts with "Modules": "Modules.setitem=0"
          // passes, while a key with "Modules" later in it, or absent, fails.
          if ((((String)ModulesKeys.get(i)).indexOf("Modules") > -1) && (((String)ModulesKeys.get(i)).indexOf("Modules") < 1))
            try {
              // The concrete module type comes from the class name stored in the child node; it is
              // loaded without static initialisation through this class's loader and must have an
              // accessible no-argument constructor.
              modulesClass = Class.forName(data.getChild((String)ModulesKeys.get(i)).getDTOClassName(), false, FixedLengthFileMapperTemplateTO.class.getClassLoader());
              modulesTO = (TransferObject)modulesClass.asSubclass(TransferObject.class).newInstance();
              // Modules equal by their own equals collapse into one entry in the HashSet.
              ModulesSet.add(TransferObjectUtil.returnInstanceFromData(modulesTO, data.getChild((String)ModulesKeys.get(i))));
            } catch (ClassNotFoundException ex) {
              System.err.println(ex.getMessage());
              throw new RuntimeException(ex);
            } catch (InstantiationException ex2) {
              System.err.println(ex2.getMessage());
              throw new RuntimeException(ex2);
            } catch (IllegalAccessException ex3) {
              System.err.println(ex3.getMessage());
              throw new RuntimeException(ex3);
            } catch (Throwable t) {
              // Any other failure is printed with its stack trace and rethrown wrapped, so it
              // aborts the whole conversion instead of being skipped.
              t.printStackTrace();
              throw new RuntimeException(t);
            }
        }
        instance.setModules(ModulesSet);
      }
      catch (KeyNotFoundException e) {
      }
      try {
        List PropertiesKeys = data.getChildrenKeyList();
        HashMap PropertiesMap = new HashMap();
        Class propertiesClass = null;
        TransferObject propertiesTO = null;
        for (int i = 0; i < PropertiesKeys.size(); i++) {
          // Same prefix test as for modules: only keys beginning with "Properties" are treated as
          // properties.
          if ((((String)PropertiesKeys.get(i)).indexOf("Properties") > -1) && (((String)PropertiesKeys.get(i)).indexOf("Properties") < 1))
            try {
              propertiesClass = Class.forName(data.getChild((String)PropertiesKeys.get(i)).getDTOClassName(), false, FixedLengthFileMapperTemplateTO.class.getClassLoader());
              propertiesTO = (TransferObject)propertiesClass.asSubclass(TransferObject.class).newInstance();
              // The map key is the text after ".key=": "Properties.key=width" gives "width". A
              // matching key without ".key=" throws ArrayIndexOutOfBoundsException, which these
              // catches do not handle.
              PropertiesMap.put(((String)PropertiesKeys.get(i)).split("\\.key=")[1], 
                TransferObjectUtil.returnInstanceFromData(propertiesTO, 
                data.getChild((String)PropertiesKeys.get(i))));
            }
            catch (ClassNotFoundException ex) {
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
        instance.setProperties(PropertiesMap);
      }
      catch (KeyNotFoundException e) {
      }
      try {
        // A missing key or a null value leaves the field at its default; a non-numeric value makes
        // the Long constructor throw NumberFormatException, which is not caught.
        if (data.getValue("FileTemplateMapperKey") != null)
          instance.setFileTemplateMapperKey(new Long(data.getValue("FileTemplateMapperKey")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("CustomerKey") != null)
          instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("Name") != null)
          instance.setName(new String(data.getValue("Name")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("Type") != null)
          instance.setType(new String(data.getValue("Type")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("SubType") != null)
          instance.setSubType(new String(data.getValue("SubType")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("SubFormats") != null)
          instance.setSubFormats(new String(data.getValue("SubFormats")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("Status") != null)
          instance.setStatus(new String(data.getValue("Status")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("AuthoriseStatus") != null)
          instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
      }
      catch (KeyNotFoundException e) {
      }
      // Null or blank text gives a null date; otherwise the text must be a whole number of
      // milliseconds, for example "1000" gives a Date 1000 ms after the epoch.
      String WhenModifiedTm = data.getValue("WhenModified");
      if ((WhenModifiedTm != null) && (!WhenModifiedTm.trim().equals(""))) {
        Date WhenModifiedTime = new Date(Long.parseLong(WhenModifiedTm));
        instance.setWhenModified(WhenModifiedTime);
      }
      else {
        instance.setWhenModified(null);
      }
      String WhenLastUsedTm = data.getValue("WhenLastUsed");
      if ((WhenLastUsedTm != null) && (!WhenLastUsedTm.trim().equals(""))) {
        Date WhenLastUsedTime = new Date(Long.parseLong(WhenLastUsedTm));
        instance.setWhenLastUsed(WhenLastUsedTime);
      }
      else {
        instance.setWhenLastUsed(null);
      }
      try {
        if (data.getValue("BankGroupId") != null)
          instance.setBankGroupId(new String(data.getValue("BankGroupId")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        // new Boolean(String) yields true only for "true" in any letter case; null or any other
        // text yields false.
        instance.setCanAuthorise(new Boolean(data.getValue("CanAuthorise")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        instance.setHasAuditDAPPermission(new Boolean(data.getValue("HasAuditDAPPermission")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        instance.setInitiator(new Boolean(data.getValue("Initiator")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("RequestResult") != null)
          instance.setRequestResult(new String(data.getValue("RequestResult")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        // Parsed as an Integer, so a value outside the int range throws NumberFormatException.
        if (data.getValue("TypeVersion") != null)
          instance.setTypeVersion(new Integer(data.getValue("TypeVersion")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        instance.setSuppressLengthCheck(new Boolean(data.getValue("SuppressLengthCheck")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        if (data.getValue("Action") != null)
          instance.setAction(new String(data.getValue("Action")));
      }
      catch (KeyNotFoundException e) {
      }
      try {
        // A null or non-numeric value makes parseLong throw NumberFormatException, which is not
        // caught; returnAsData always writes this key, so output from it parses.
        instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
      }
      catch (KeyNotFoundException e) {
      }
      return instance;
    }
    // Reached when the Data was produced for a different class name, for example a sibling
    // template type.
    throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
  }
}
