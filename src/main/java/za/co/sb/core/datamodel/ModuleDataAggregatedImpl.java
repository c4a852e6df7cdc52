package za.co.sb.core.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import za.co.sb.core.to.SerializationType;

/**
 * Aggregation of several ModuleData entries, keyed by name. The function,
 * method and module values are the " | "-joined values of the contained
 * entries.
 */
final public class ModuleDataAggregatedImpl implements ModuleData {

  private static final long serialVersionUID = -8227961247544208381L;

  /**
   * Joins the trimmed, non-blank functions in HashMap iteration order, which is not insertion
   * order. Entries "a", "" and "c" give "a | c". A null aggregate or map gives "".
   */
  private static String getAggregatedFunctions(ModuleDataAggregatedImpl aggregatedModuleData) {

    if (aggregatedModuleData == null) {

      return "";
    }

    HashMap<String,ModuleData> moduleDataMap = aggregatedModuleData.getModuleMap();

    if (moduleDataMap == null) {

      return "";
    }

    StringBuilder sb = new StringBuilder();
    // A separator goes before each kept value but the first, so skipped entries leave none behind.
    for (ModuleData moduleData : moduleDataMap.values()) {

      if (moduleData.getFunction() == null || moduleData.getFunction().trim().length() == 0) {
        /* Ignore modules with no function */
      } else {
        if (sb.length() > 0) {
          sb.append(" | ");
        }
        sb.append(moduleData.getFunction().trim());
      }
    }

    return sb.toString();
  }

  /**
   * Same joining rule as getAggregatedFunctions, applied to getMethod.
   */
  private static String getAggregatedMethods(ModuleDataAggregatedImpl aggregatedModuleData) {

    if (aggregatedModuleData == null) {

      return "";
    }

    HashMap<String,ModuleData> moduleDataMap = aggregatedModuleData.getModuleMap();

    if (moduleDataMap == null) {

      return "";
    }

    StringBuilder sb = new StringBuilder();
    for (ModuleData moduleData : moduleDataMap.values()) {

      if (moduleData.getMethod() == null || moduleData.getMethod().trim().length() == 0) {
        /* Ignore modules with no method */
      } else {
        if (sb.length() > 0) {
          sb.append(" | ");
        }
        sb.append(moduleData.getMethod().trim());
      }
    }

    return sb.toString();
  }

  /**
   * Same joining rule as getAggregatedFunctions, applied to getModule.
   */
  private static String getAggregatedModules(ModuleDataAggregatedImpl aggregatedModuleData) {

    if (aggregatedModuleData == null) {

      return "";
    }

    HashMap<String,ModuleData> moduleDataMap = aggregatedModuleData.getModuleMap();

    if (moduleDataMap == null) {

      return "";
    }

    StringBuilder sb = new StringBuilder();
    for (ModuleData moduleData : moduleDataMap.values()) {

      if (moduleData.getModule() == null || moduleData.getModule().trim().length() == 0) {
        /* Ignore modules with no module */
      } else {
        if (sb.length() > 0) {
          sb.append(" | ");
        }
        sb.append(moduleData.getModule().trim());
      }
    }

    return sb.toString();
  }

  /**
   * Always an empty array; the contained transfer objects are not combined.
   */
  private static byte[] getAggregatedSerializedTransferObjects(ModuleDataAggregatedImpl aggregatedModuleData) {

    return new byte[0];
  }

  private HashMap<String,ModuleData> moduleMap = new HashMap<String,ModuleData>();

  private String version;

  private String device;

  private SerializationType serializationType;

  private boolean remote;

  private String clientIPAddress;

  private byte[] serializedTransferObject;

  private String transferObjectClassName;

  /**
   * function, method and module stay null until the first addModuleData or setModuleMap call.
   */
  private String function;

  private String module;

  private String method;

  /**
   * Checks if any module data has been added.
   *
   * @return boolean
   */
  @Override
  public boolean hasPopulatedData() {

    return !moduleMap.isEmpty();
  }

  /**
   * @return the map of contained module data
   */
  public HashMap<String,ModuleData> getModuleMap() {
    // Returns the live map; putting entries into it directly does not recompute function, module
    // or method.
    return moduleMap;
  }

  /**
   * Replaces the map of contained module data and recomputes the aggregated values.
   *
   * @param theNewValue
   */
  public void setModuleMap(HashMap<String, ModuleData> theNewValue) {

    // Keeps the caller's map itself. Later changes made through that reference are not reflected
    // in the aggregates until the next add or set.
    this.moduleMap = theNewValue;

    setAggregatedValues();
  }

  /**
   * Any bytes set here are replaced by an empty array on the next addModuleData or setModuleMap.
   */
  @Override
  public void setSerializedTransferObject(byte[] theNewValue) {

    this.serializedTransferObject = theNewValue;
  }

  @Override
  public void setSerializedTransferObject(byte[] theNewValue, String newTransferObjectClassName) {

    this.serializedTransferObject = theNewValue;
    this.transferObjectClassName = newTransferObjectClassName;
  }

  @Override
  public byte[] getSerializedTransferObject() {
    return this.serializedTransferObject;
  }

  @Override
  public String getTransferObjectClassName() {
    return this.transferObjectClassName;
  }

  @Override
  public void setTransferObjectClassName(String newTransferObjectClassName) {
    this.transferObjectClassName = newTransferObjectClassName;
  }

  /**
   * @return The aggregated functions of the contained module data
   */
  @Override
  public String getFunction() {
    return function;
  }

  /**
   * @return The aggregated modules of the contained module data
   */
  @Override
  public String getModule() {
    return module;
  }

  /**
   * @return The aggregated methods of the contained module data
   */
  @Override
  public String getMethod() {
    return method;
  }

  /**
   * @return the clientIPAddress
   */
  public String getClientIPAddress() {
    return clientIPAddress;
  }

  /**
   * @param theIPAddress The clientIPAddress to set
   */
  @Override
  public void setClientIPAddress(String theIPAddress) {
    this.clientIPAddress = theIPAddress;
  }

  /**
   * Remote.
   *
   * @return the remote
   */
  @Override
  public boolean getRemote() {
    return remote;
  }

  /**
   * Remote.
   *
   * @param theRemote
   */
  @Override
  public void setRemote(boolean theRemote) {
    this.remote = theRemote;
  }

  /**
   * @return the serialization type
   */
  @Override
  public SerializationType getSerializationType() {
    return serializationType;
  }

  /**
   * Sets the serialization type on this and on every contained module data.
   *
   * @param serializationType the serialization type
   */
  @Override
  public void setSerializationType(SerializationType serializationType) {

    // Only entries present now receive the type; entries added later keep their own.
    for (ModuleData moduleData : getModuleMap().values()) {

      moduleData.setSerializationType(serializationType);
    }

    this.serializationType = serializationType;
  }

  /**
   * Get the device type (i.e. midlet, mobile browser)
   *
   * @return the device type (i.e. midlet, mobile browser)
   */
  @Override
  public String getDevice() {
    return device;
  }

  /**
   * Help to identify which device. (i.e. keyboard, touch screen, etc)
   *
   * @param theDevice
   */
  @Override
  public void setDevice(String theDevice) {

    this.device = theDevice;
  }

  /**
   * Client version information.
   *
   * @return
   */
  @Override
  public String getVersion() {
    return version;
  }

  /**
   * Client version information.
   *
   * @param version
   */
  @Override
  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Aggregated data is never streamed.
   */
  @Override
  public boolean isStreamed() {
    return false;
  }

  /**
   * Ignored; aggregated data is never streamed.
   */
  @Override
  public void setStreamed(boolean streamed) {
  }

  /**
   * Putting an existing key replaces its earlier entry. The aggregates and the transfer object are
   * recomputed on every add.
   */
  public void addModuleData(String key, ModuleData moduleData) {

    moduleMap.put(key, moduleData);

    setAggregatedValues();
  }

  /**
   * Left out of JSON because getModuleMap already exposes the same entries.
   */
  @JsonIgnore
  public Set<Map.Entry<String,ModuleData>> getEntries() {

    return moduleMap.entrySet();
  }

  private void setAggregatedValues() {

    this.function = getAggregatedFunctions(this);
    this.method = getAggregatedMethods(this);
    this.module = getAggregatedModules(this);
    // This discards any transfer object set earlier through the setters.
    this.serializedTransferObject = getAggregatedSerializedTransferObjects(this);
  }
}
