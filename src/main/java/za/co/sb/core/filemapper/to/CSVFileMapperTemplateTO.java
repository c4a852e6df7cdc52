/*
 * Converts a CSV file-mapper template transfer object to and from the generic Data key/value
 * model. returnAsData writes the delimiter, each module and each property as a child Data node,
 * and every other field as a string value. returnInstanceFromData checks the stored DTO class
 * name, then reads the same keys back into a fresh instance. The receiver of
 * returnInstanceFromData supplies only that class-name check, so the key names and string formats
 * used by the two methods must stay in step.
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
 * The Class CSVFileMapperTemplateTO.
 */
public class CSVFileMapperTemplateTO extends TableFileMapperTemplateTO {

  private static final long serialVersionUID = 4762492710929967242L;

  /**
   * column delimeter
   */
  private char delimeter;

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnAsData()
   */
  @Override
  public Data returnAsData() {
    // The DTO class name is stored first so returnInstanceFromData can reject Data built for
    // another class; null reference fields are written with a null value rather than skipped, so
    // every scalar key is present.
    Data data = new DataImpl();
    data.setDTOClassName(this.getClass().getName());
    String currentKey = "";

    // The delimiter is always written as a one-character string, even the char default, so
    // returnInstanceFromData can read it back with charAt(0).
    data.addValue("Delimeter", Character.toString(this.getDelimeter()));
    if (this.getModules() != null) {
      // Modules are copied to an array to give each a positional index: a set of three becomes
      // Modules.setitem=0 to Modules.setitem=2, numbered in the set's iteration order, so the
      // index carries no meaning on read.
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
    if (null != this.getProperties()) {
      // Each property value must be a TransferObject or the cast throws ClassCastException; the
      // map key is embedded in the child key, e.g. key encoding gives Properties.key=encoding,
      // which returnInstanceFromData splits back apart.
      Iterator mapFieldNames = this.getProperties().keySet().iterator();
      while (mapFieldNames.hasNext()) {
        currentKey = ((String) mapFieldNames.next());
        try {
          data.addChild("Properties.key=" + currentKey,
              TransferObjectUtil.returnAsData(((TransferObject) this.getProperties().get(currentKey))));
        } catch (NullValueException ex) {
          System.err.println(ex.getMessage());
        }
      }
    }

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

    // Dates are written as epoch milliseconds from getTime(), which the date blocks in
    // returnInstanceFromData parse back with Long.parseLong.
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

    // Primitive booleans are always written as "true" or "false"; there is no null case.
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

    // VersionNumber is a primitive long, so it is always present; the reader parses it with no
    // null check.
    data.addValue("VersionNumber", java.lang.Long.toString(this.getVersionNumber()));
    return data;
  }

  /* (non-Javadoc)
   * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
   */
  @Override
  public TransferObject returnInstanceFromData(Data data) {
    // Only Data whose stored class name equals this object's exact runtime class is accepted;
    // anything else, including a subclass, reaches the RuntimeException at the end. The receiver's
    // own fields are never read.
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      CSVFileMapperTemplateTO instance = new CSVFileMapperTemplateTO();

      // A missing key or an empty value leaves the delimiter at the char default; a longer value
      // contributes only its first character, so ";;" reads as ';'.
      try {
        instance.setDelimeter(data.getValue("Delimeter").charAt(0));
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      } catch (IndexOutOfBoundsException e) {
        // The mapped value was empty - ignore any exceptions
      }

      try {
        // Modules and Properties both scan the same full child key list and pick their own entries
        // by prefix.
        List ModulesKeys = data.getChildrenKeyList();
        Set ModulesSet = new HashSet();
        Class modulesClass = null;
        TransferObject modulesTO = null;

        for (int i = 0; i < ModulesKeys.size(); i++) {
          // indexOf above -1 and below 1 means the key starts with Modules at index 0, so
          // Modules.setitem=2 matches but a key containing Modules further in does not.
          if ((((String) ModulesKeys.get(i)).indexOf("Modules") > -1)
              && (((String) ModulesKeys.get(i)).indexOf("Modules") < 1)) {
            try {
              // The child's recorded class name picks the concrete type; it is loaded without
              // static initialisation through this class's loader, created with its no-arg
              // constructor, and handed with the child Data to TransferObjectUtil to rebuild the
              // module.
              modulesClass = Class.forName(data.getChild((String) ModulesKeys.get(i)).getDTOClassName(), false, CSVFileMapperTemplateTO.class.getClassLoader());
              modulesTO = (TransferObject) modulesClass.asSubclass(TransferObject.class).newInstance();
              // The HashSet collapses modules that are equal by equals and hashCode, and the
              // setitem order is not kept.
              ModulesSet
                  .add(TransferObjectUtil.returnInstanceFromData(modulesTO, data.getChild((String) ModulesKeys.get(i))));
            } catch (ClassNotFoundException ex) {
              System.err.println(ex.getMessage());
              throw(new RuntimeException(ex));
            } catch (InstantiationException ex) {
              System.err.println(ex.getMessage());
              throw(new RuntimeException(ex));
            } catch (IllegalAccessException ex) {
              System.err.println(ex.getMessage());
              throw(new RuntimeException(ex));
            } catch (Throwable t) {
              t.printStackTrace();
              throw(new RuntimeException(t));
            }
          }
        }
        // Modules is replaced whenever the key list is read, with an empty set when no Modules
        // children exist.
        instance.setModules(ModulesSet);
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        List PropertiesKeys = data.getChildrenKeyList();
        HashMap PropertiesMap = new HashMap();
        Class propertiesClass = null;
        TransferObject propertiesTO = null;

        for (int i = 0; i < PropertiesKeys.size(); i++) {
          if ((((String) PropertiesKeys.get(i)).indexOf("Properties") > -1)
              && (((String) PropertiesKeys.get(i)).indexOf("Properties") < 1)) {
            try {
              propertiesClass = Class.forName(data.getChild((String) PropertiesKeys.get(i)).getDTOClassName(), false, CSVFileMapperTemplateTO.class.getClassLoader());
              propertiesTO = (TransferObject) propertiesClass.asSubclass(TransferObject.class).newInstance();
              // The map key is the text after the first .key=, so Properties.key=encoding yields
              // encoding. Unlike the Modules loop there is no Throwable catch here, so other
              // exceptions propagate unwrapped.
              PropertiesMap.put(((String) PropertiesKeys.get(i)).split("\\.key=")[1],
                  TransferObjectUtil.returnInstanceFromData(propertiesTO, data.getChild((String) PropertiesKeys.get(i))));
            } catch (ClassNotFoundException ex) {
              System.err.println(ex.getMessage());
              throw(new RuntimeException(ex));
            } catch (InstantiationException ex) {
              System.err.println(ex.getMessage());
              throw(new RuntimeException(ex));
            } catch (IllegalAccessException ex) {
              System.err.println(ex.getMessage());
              throw(new RuntimeException(ex));
            }

          }
        }
        instance.setProperties(PropertiesMap);
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        // Each nullable field below follows this pattern: a null value leaves the setter uncalled,
        // a missing key is ignored, and a numeric value that does not parse throws
        // NumberFormatException out of the method.
        if (data.getValue("FileTemplateMapperKey") != null) {
          instance.setFileTemplateMapperKey(new java.lang.Long(data.getValue("FileTemplateMapperKey")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("CustomerKey") != null) {
          instance.setCustomerKey(new java.lang.Long(data.getValue("CustomerKey")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("Name") != null) {
          instance.setName(new java.lang.String(data.getValue("Name")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("Type") != null) {
          instance.setType(new java.lang.String(data.getValue("Type")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("SubType") != null) {
          instance.setSubType(new java.lang.String(data.getValue("SubType")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("SubFormats") != null) {
          instance.setSubFormats(new java.lang.String(data.getValue("SubFormats")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("Status") != null) {
          instance.setStatus(new java.lang.String(data.getValue("Status")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("AuthoriseStatus") != null) {
          instance.setAuthoriseStatus(new java.lang.String(data.getValue("AuthoriseStatus")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      // The date fields sit outside any KeyNotFoundException handler, so a missing key propagates
      // here; a null or blank value sets the date to null explicitly.
      String WhenModifiedTm = data.getValue("WhenModified");
      if ((WhenModifiedTm != null) && !WhenModifiedTm.trim().equals("")) {
        Date WhenModifiedTime = new java.util.Date(java.lang.Long.parseLong(WhenModifiedTm));
        instance.setWhenModified(WhenModifiedTime);
      } else {
        instance.setWhenModified(null);
      }

      String WhenLastUsedTm = data.getValue("WhenLastUsed");
      if ((WhenLastUsedTm != null) && !WhenLastUsedTm.trim().equals("")) {
        Date WhenLastUsedTime = new java.util.Date(java.lang.Long.parseLong(WhenLastUsedTm));
        instance.setWhenLastUsed(WhenLastUsedTime);
      } else {
        instance.setWhenLastUsed(null);
      }

      try {
        if (data.getValue("BankGroupId") != null) {
          instance.setBankGroupId(new java.lang.String(data.getValue("BankGroupId")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        // new Boolean(String) gives true only for a case-insensitive "true"; null or any other
        // text, e.g. "yes", gives false.
        instance.setCanAuthorise(new java.lang.Boolean(data.getValue("CanAuthorise")).booleanValue());
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        instance.setHasAuditDAPPermission(new java.lang.Boolean(data.getValue("HasAuditDAPPermission")).booleanValue());
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        instance.setInitiator(new java.lang.Boolean(data.getValue("Initiator")).booleanValue());
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("RequestResult") != null) {
          instance.setRequestResult(new java.lang.String(data.getValue("RequestResult")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("TypeVersion") != null) {
          instance.setTypeVersion(new java.lang.Integer(data.getValue("TypeVersion")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        instance.setSuppressLengthCheck(new java.lang.Boolean(data.getValue("SuppressLengthCheck")).booleanValue());
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("Action") != null) {
          instance.setAction(new java.lang.String(data.getValue("Action")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        // Unlike the fields above there is no null check: a null or non-numeric VersionNumber
        // throws NumberFormatException, which is not caught.
        instance.setVersionNumber(java.lang.Long.parseLong(data.getValue("VersionNumber")));
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      return instance;
    } else {
      // Also reached when the Data carries no class name, since equals(null) is false.
      throw(new java.lang.RuntimeException("DTO Name does not match the current class - " + this.getClass().getName()));
    }

  }


  /**
   * Gets the delimeter.
   *
   * @return the delimeter
   */
  public char getDelimeter() {
    return delimeter;
  }

  /**
   * Sets the delimeter.
   *
   * @param delimeter the new delimeter
   */
  public void setDelimeter(char delimeter) {
    this.delimeter = delimeter;
  }


}
