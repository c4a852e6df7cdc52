package za.co.sb.core.filemapper.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

/**
 * TransferObject implementation for the CRUD Services.
 */
public class FileMapperCRUDTO extends AbstractCRUDTO {

  private static final long serialVersionUID = -412338459045944168L;

  private Long fileTemplateMapperKey;

  private String name;

  private String authoriseStatus;

  private String actionReason;

  private String flowActionKey;

  /**
   * Writes each field under a fixed key that matches the names read by returnInstanceFromData.
   * Null fields are written as explicit null values so the key is still present, and reading then
   * leaves them unset.
   */
  public Data returnAsData() {
    Data data = new DataImpl();
    data.setDTOClassName(this.getClass().getName());
    String currentKey = "";

    if (this.getFileTemplateMapperKey() != null) {
      data.addValue("FileTemplateMapperKey", this.getFileTemplateMapperKey().toString());
    } else {
      data.addValue("FileTemplateMapperKey", null);
    }

    if (this.getName() != null) {
      data.addValue("Name", this.getName().toString());
    } else {
      data.addValue("Name", null);
    }

    if (this.getAuthoriseStatus() != null) {
      data.addValue("AuthoriseStatus", this.getAuthoriseStatus().toString());
    } else {
      data.addValue("AuthoriseStatus", null);
    }

    if (this.getActionReason() != null) {
      data.addValue("ActionReason", this.getActionReason().toString());
    } else {
      data.addValue("ActionReason", null);
    }

    if (this.getFlowActionKey() != null) {
      data.addValue("FlowActionKey", this.getFlowActionKey().toString());
    } else {
      data.addValue("FlowActionKey", null);
    }

    // Action and the version number are not declared in this class, but they are written alongside
    // its own fields and read back the same way.
    if (this.getAction() != null) {
      data.addValue("Action", this.getAction().toString());
    } else {
      data.addValue("Action", null);
    }

    data.addValue("VersionNumber", java.lang.Long.toString(this.getVersionNumber()));
    return data;
  }

  /**
   * Builds a new instance and leaves this one unchanged. Data whose class name is not exactly this
   * class, including Data from a subclass, is rejected with RuntimeException.
   */
  public TransferObject returnInstanceFromData(Data data) {
    if (this.getClass().getName().equals(data.getDTOClassName())) {
      FileMapperCRUDTO instance = new FileMapperCRUDTO();

      try {
        if (data.getValue("FileTemplateMapperKey") != null) {
          // A non-numeric key value throws NumberFormatException, which is not caught.
          instance.setFileTemplateMapperKey(new java.lang.Long(data.getValue("FileTemplateMapperKey")));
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
        if (data.getValue("AuthoriseStatus") != null) {
          instance.setAuthoriseStatus(new java.lang.String(data.getValue("AuthoriseStatus")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("ActionReason") != null) {
          instance.setActionReason(new java.lang.String(data.getValue("ActionReason")));
        }

      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      try {
        if (data.getValue("FlowActionKey") != null) {
          instance.setFlowActionKey(new java.lang.String(data.getValue("FlowActionKey")));
        }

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
        // Only a missing key is tolerated. A null or non-numeric value throws
        // NumberFormatException.
        instance.setVersionNumber(java.lang.Long.parseLong(data.getValue("VersionNumber")));
      } catch (KeyNotFoundException e) {
        // There was no value mapped to the key - ignore any exceptions
      }

      return instance;
    } else {
      throw(new java.lang.RuntimeException("DTO Name does not match the current class - " + this.getClass().getName()));
    }

  }


  /**
   * Gets the file template mapper key.
   *
   * @return the file template mapper key
   */
  public java.lang.Long getFileTemplateMapperKey() {
    return fileTemplateMapperKey;
  }

  /**
   * Sets the file template mapper key.
   *
   * @param fileTemplateMapperKey the new file template mapper key
   */
  public void setFileTemplateMapperKey(java.lang.Long fileTemplateMapperKey) {
    this.fileTemplateMapperKey = fileTemplateMapperKey;
  }

  /**
   * Gets the name.
   *
   * @return the name
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * Sets the name.
   *
   * @param name the new name
   */
  public void setName(java.lang.String name) {
    this.name = name;
  }

  /**
   * Gets the authorise status.
   *
   * @return the authorise status
   */
  public java.lang.String getAuthoriseStatus() {
    return authoriseStatus;
  }

  /**
   * Sets the authorise status.
   *
   * @param authoriseStatus the new authorise status
   */
  public void setAuthoriseStatus(java.lang.String authoriseStatus) {
    this.authoriseStatus = authoriseStatus;
  }

  /**
   * Gets the action reason.
   *
   * @return the action reason
   */
  public java.lang.String getActionReason() {
    return actionReason;
  }

  /**
   * Sets the action reason.
   *
   * @param actionReason the new action reason
   */
  public void setActionReason(java.lang.String actionReason) {
    this.actionReason = actionReason;
  }


  /**
   * Derived from name and key, so it is kept out of JSON and is not part of returnAsData. For
   * example, name "Daily" and key 42 give "Daily (42)", and a null part appears as the text
   * "null".
   */
  @JsonIgnore
  public java.lang.String getDisplayName() {
    return getName() + " (" + getFileTemplateMapperKey() + ")";
  }

  public java.lang.String getFlowActionKey() {
    return flowActionKey;
  }

  public void setFlowActionKey(java.lang.String flowActionKey) {
    this.flowActionKey = flowActionKey;
  }


}
