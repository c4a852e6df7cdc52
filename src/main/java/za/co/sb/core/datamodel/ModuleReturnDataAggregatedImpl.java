package za.co.sb.core.datamodel;

import java.util.HashMap;
import java.util.Map;

import za.co.sb.core.to.SerializationType;

/**
 * Representation for responses data.
 */
public class ModuleReturnDataAggregatedImpl implements ModuleReturnData {

  private static final long serialVersionUID = 726200615752747328L;

  /**
   * Keys map to per-module responses; a key put twice keeps only the latest response.
   */
  private HashMap<String, ModuleReturnData> responseMap = new HashMap<String, ModuleReturnData>();

  private String transferObjectClassName;

  private SerializationType serializationType;

  private byte[] serializedTransferObject;

  private Error error;

  /**
   * Time in milliseconds taken to call the operation on this interface.
   */
  private transient long roundTripTime = -1;

  /**
   * Time in milliseconds the external service took to process the operation.
   */
  private transient long serverProcessingTime = -1;

  /**
   * Time in milliseconds stamped when the operation was requested.
   */
  private transient long requestTime = -1;

  /**
   * Time in milliseconds stamped when the operation was responded to.
   */
  private transient long responseTime = -1;

  /**
   * Server request time.
   */
  private transient long serverRequestTime = -1;

  /**
   * Server response time.
   */
  private transient long serverResponseTime = -1;

  /**
   * Flags that the query response is in error albeit not an exception.
   *
   * @return true when an error is set
   */
  public boolean isInError() {

    // Once set, an error stays set: putResponse and setResponseMap only ever set it and never
    // clear it.
    return (error != null);
  }

  /**
   * Allows for setting an error.
   *
   * @param theError the error to set
   */
  public void setError(Error theError) {
    // Passing null clears the error, so isInError becomes false.
    this.error = theError;
  }

  /**
   * Specifies the error.
   *
   * @return Error - the error, null if none
   */
  @Override
  public Error getError() {
    return error;
  }

  /**
   * Allows for setting the serialized transfer object.
   *
   * @param theSerializedTransferObject the byte array for the serialized
   * transfer object
   */
  public void setSerializedTransferObject(byte[] theSerializedTransferObject) {
    this.serializedTransferObject = theSerializedTransferObject;
  }

  /**
   * @return byte[] - byte array for the serialized transfer object
   */
  public byte[] getSerializedTransferObject() {
    return serializedTransferObject;
  }

  /**
   * Allows for setting the serialization type.
   *
   * @param theSerializationType the serialization type
   */
  public void setSerializationType(SerializationType theSerializationType) {
    this.serializationType = theSerializationType;
  }

  /**
   * @return the SerializationType type
   */
  public SerializationType getSerializationType() {
    return serializationType;
  }

  /**
   * @return String transferObjectClassName example java.util.Date
   */
  @Override
  public String getTransferObjectClassName() {
    return transferObjectClassName;
  }

  /**
   * @param newTransferObjectClassName example java.util.Date
   */
  public void setTransferObjectClassName(String newTransferObjectClassName) {
    this.transferObjectClassName = newTransferObjectClassName;
  }

  /**
   * Stores a response; an error carried by the response becomes this object's error.
   *
   * @param key
   * @param moduleReturnData
   */
  public void putResponse(String key, ModuleReturnData moduleReturnData) {

    // A later response carrying an error overwrites an earlier error, so the last one put wins. A
    // null response is stored without changing the error.
    if (moduleReturnData != null && moduleReturnData.getError() != null) {

      setError(moduleReturnData.getError());
    }

    this.responseMap.put(key, moduleReturnData);
  }

  /**
   *
   * @param key
   * @return the response stored under the key
   */
  public ModuleReturnData getReturnData(String key) {

    return responseMap.get(key);
  }

  /**
   * @return the responseMap
   */
  public HashMap<String, ModuleReturnData> getResponseMap() {
    return responseMap;
  }

  /**
   * @param responseMap map to set to
   */
  public void setResponseMap(HashMap<String, ModuleReturnData> responseMap) {

    /*  
     * Check if the any of the returned responses are in error.
     */
    if (responseMap != null) {

      // Takes the first error in HashMap iteration order, which is not necessarily the first
      // inserted. Values must be non-null, or getError throws NullPointerException.
      for (Map.Entry<String, ModuleReturnData> entry : responseMap.entrySet()) {

        if (entry.getValue().getError() != null) {

          setError(entry.getValue().getError());

          break;
        }
      }
    }

    // Keeps the caller's map itself, not a copy; null is stored as given.
    this.responseMap = responseMap;
  }

  /**
   * Time in milliseconds spent in transit, i.e. round trip time minus server
   * processing time.
   *
   * @return the inTransitTime, or -1 when either time is unknown
   */
  public long getInTransitTime() {

    // The timing fields are transient, so after Java deserialization they read 0, not -1; this
    // check then passes and the result is 0.
    if (getRoundTripTime() != -1 && getServerProcessingTime() != -1) {

      // A round trip of 250 and server processing of 180 give 70 ms in transit.
      return (getRoundTripTime() - getServerProcessingTime());
    }

    return -1;
  }

  /**
   * @return the requestTime
   */
  public long getRequestTime() {
    return requestTime;
  }

  /**
   * Time stamped when the operation was requested.
   * 
   * @param requestTime the requestTime to set
   */
  public void setRequestTime(long requestTime) {

    this.requestTime = requestTime;
  }

  /**
   * @return the responseTime
   */
  public long getResponseTime() {
    return responseTime;
  }

  /**
   * Time stamped when the operation was responded to.
   * 
   * @param responseTime the responseTime to set
   */
  public void setResponseTime(long responseTime) {

    this.responseTime = responseTime;
  }

  /**
   * Time in milliseconds taken to call the operation on this interface.
   *
   * @return the roundTripTime
   */
  public long getRoundTripTime() {
    return roundTripTime;
  }

  /**
   * Time in milliseconds taken to call the operation on this interface.
   *
   * @param theNewValue the roundTripTime to set
   */
  public void setRoundTripTime(long theNewValue) {
    this.roundTripTime = theNewValue;
  }

  /**
   * Time in milliseconds the external service took to process the operation.
   *
   * @return the serverProcessingTime
   */
  public long getServerProcessingTime() {
    return serverProcessingTime;
  }

  /**
   * Time in milliseconds the external service took to process the operation.
   *
   * @param theNewValue the serverProcessingTime to set
   */
  public void setServerProcessingTime(long theNewValue) {
    this.serverProcessingTime = theNewValue;
  }

  /**
   * @return the serverRequestTime
   */
  public long getServerRequestTime() {
    return serverRequestTime;
  }

  /**
   * @param serverRequestTime the serverRequestTime to set
   */
  public void setServerRequestTime(long serverRequestTime) {
    this.serverRequestTime = serverRequestTime;
  }

  /**
   * @return the serverResponseTime
   */
  public long getServerResponseTime() {
    return serverResponseTime;
  }

  /**
   * @param serverResponseTime the serverResponseTime to set
   */
  public void setServerResponseTime(long serverResponseTime) {
    this.serverResponseTime = serverResponseTime;
  }
}
