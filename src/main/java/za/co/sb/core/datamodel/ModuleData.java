package za.co.sb.core.datamodel;

import java.io.Serializable;

import za.co.sb.core.to.SerializationType;

/**
 * Representation for data targeted at a business object level. That is, at a
 * specific module. The module data contains a serialized transfer object of
 * business data together with the Function and Module attributes that identify
 * where the data is to be dispatched.
 */
public interface ModuleData extends Serializable {

  /**
   * ModuleDataImpl means a non-empty transfer object; the aggregate means at least one contained
   * entry.
   */
  boolean hasPopulatedData();

  void setSerializedTransferObject(byte[] transferObject);

  /**
   * Sets the bytes and the class name together; the single-argument form leaves the class name
   * unchanged.
   */
  void setSerializedTransferObject(byte[] transferObject, String transferObjectClassName);

  byte[] getSerializedTransferObject();

  String getTransferObjectClassName();

  void setTransferObjectClassName(String transferObjectClassName);

  String getFunction();

  String getModule();

  String getMethod();

  String getClientIPAddress();

  void setClientIPAddress(String theIPAddress);

  boolean getRemote();

  void setRemote(boolean newRemote);

  SerializationType getSerializationType();

  void setSerializationType(SerializationType serializationType);

  String getDevice();

  void setDevice(String device);

  String getVersion();

  void setVersion(String version);

  boolean isStreamed();

  void setStreamed(boolean streamed);
}
