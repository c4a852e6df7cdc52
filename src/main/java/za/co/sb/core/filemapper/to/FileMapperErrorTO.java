/*
 * Holds one file load error, made of a record number, an error key, string parameters and a set of
 * field names, and converts it to and from the generic Data model. returnAsData flattens the
 * parameter array into indexed values with a length key and wraps each field name in a StringTO
 * child. returnInstanceFromData checks the class name, then reads these back and unwraps the
 * StringTO values into a new instance.
 */
package za.co.sb.core.filemapper.to;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import za.co.sb.core.common.to.StringTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Container used to store file load errors.
 */
public class FileMapperErrorTO implements TransferObject {

  private static final long serialVersionUID = 1L;
  private int recordNumber;
  private String errorKey;
  private String[] params;
  private Set<String> fields;

  @Override
  public Data returnAsData() {
    Data data = new DataImpl();
    data.setDTOClassName(getClass().getName());
    String currentKey = "";
    // RecordNumber is a primitive int, so it is always written, as 0 when unset.
    data.addValue("RecordNumber", Integer.toString(this.getRecordNumber()));
    if (this.getErrorKey() != null) {
      data.addValue("ErrorKey", this.getErrorKey().toString());
    } else {
      data.addValue("ErrorKey", null);
    }
    // Params are flattened: {"a","b"} becomes Params._ARRAY_LENGTH=2, Params.0=a and Params.1=b. A
    // null array writes no Params keys, so the reader leaves params null.
    if (this.getParams() != null) {
      data.addValue("Params._ARRAY_LENGTH", java.lang.Integer.toString(this.getParams().length));
      for (int i = 0; i < this.getParams().length; i++) {
        data.addValue("Params." + i, this.getParams()[i]);
      }
    }
    if (this.getFields() != null) {
      // Each field name is wrapped in a StringTO so it can be stored as a child Data; setitem
      // indexes follow the set's iteration order and carry no meaning on read.
      TransferObject[] toFieldsSetArray = this.getFields().stream().map(StringTO::new).toArray(TransferObject[]::new);
      for (int i = 0; i < toFieldsSetArray.length; i++) {
        try {
          data.addChild("Fields.setitem=" + i, TransferObjectUtil.returnAsData(toFieldsSetArray[i]));
        } catch (NullValueException ex) {
          System.err.println(ex.getMessage());
        }
      }
    }
    return data;
  }

  @Override
  public TransferObject returnInstanceFromData(Data data) {
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      FileMapperErrorTO instance = new FileMapperErrorTO();
      try {
        // A missing key is ignored, but a null or non-numeric value throws NumberFormatException
        // out of the method.
        instance.setRecordNumber(Integer.parseInt(data.getValue("RecordNumber")));

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("ErrorKey") != null) {
          instance.setErrorKey(new String(data.getValue("ErrorKey")));
        }
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {

        int ParamsLength = Integer.parseInt(data.getValue("Params._ARRAY_LENGTH"));

        // A stored length of -1 leaves params null; a length n reads Params.0 through Params.(n-1)
        // in order, so element positions round-trip.
        if (ParamsLength != -1) {
          List ParamsList = new ArrayList();
          for (int i = 0; i < ParamsLength; i++) {
            ParamsList.add(data.getValue("Params." + i));
          }
          instance.setParams((String[]) ParamsList.toArray(new String[0]));
        }
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        List FieldsKeys = data.getChildrenKeyList();
        Set FieldsSet = new HashSet();
        Class fieldsClass = null;
        TransferObject fieldsTO = null;

        for (int i = 0; i < FieldsKeys.size(); i++) {
          // The two indexOf tests together match only keys that start with Fields.
          if ((((String) FieldsKeys.get(i)).indexOf("Fields") > -1)
              && (((String) FieldsKeys.get(i)).indexOf("Fields") < 1)) {
            try {
              fieldsClass = Class.forName(data.getChild((String) FieldsKeys.get(i)).getDTOClassName(), false, FileMapperErrorTO.class.getClassLoader());
              fieldsTO = (TransferObject) fieldsClass.asSubclass(TransferObject.class).newInstance();
              // Each child must rebuild to a StringTO, whose value becomes the set entry; any
              // other type throws ClassCastException, which the Throwable catch below wraps.
              FieldsSet.add(((StringTO)
                  TransferObjectUtil.returnInstanceFromData(fieldsTO, data.getChild((String) FieldsKeys.get(i)))).getValue());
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
        // If getChildrenKeyList returns without throwing, fields is replaced even when no key
        // matched, giving an empty set rather than null.
        instance.setFields(FieldsSet);

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      return instance;
    } else {
      throw(new java.lang.RuntimeException("DTO Name does not match the current class - " + this.getClass().getName()));
    }
  }

  public int getRecordNumber() {
    return recordNumber;
  }

  public void setRecordNumber(int recordNumber) {
    this.recordNumber = recordNumber;
  }

  public String getErrorKey() {
    return errorKey;
  }

  public void setErrorKey(String errorKey) {
    this.errorKey = errorKey;
  }

  public String[] getParams() {
    return params;
  }

  public void setParams(String[] params) {
    this.params = params;
  }

  public Set<String> getFields() {
    return fields;
  }

  public void setFields(Set<String> fields) {
    this.fields = fields;
  }

}
