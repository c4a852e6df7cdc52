package za.co.sb.core.datamodel;

/**
 * Singleton Factory to generate new instances of ModuleData objects.
 */
public class ModuleDataFactory {

  /**
   * The single instance of this factory.
   */
  private static ModuleDataFactory instance = null;

  /**
   * Private constructor; use {@link #getInstance()}.
   */
  private ModuleDataFactory() {
    super();
  }

  /**
   * Method to obtain the single instance of this factory.
   * 
   * @return ModuleDataFactory
   */
  public static ModuleDataFactory getInstance() {

    // Created on the first call and reused afterwards; the factory holds no state of its own.
    if (instance == null) {

      instance = new ModuleDataFactory();
    }

    return instance;
  }

  /**
   * Creates a a new ModuleDataImpl object based on the parameters passed.
   * 
   * @param theSerializedTransferObject The serialized transfer object
   * @param theData Represents the Data the transfer object is set on (not stored)
   * @param theFunction The interface function need to call
   * @param theModule The operation need to call
   * @param theMethod The operation need to call
   * @param theClientIPAddress
   * @return ModuleData
   */
  public ModuleData getModuleData(byte[] theSerializedTransferObject, Data theData, String theFunction, String theModule, String theMethod, String theClientIPAddress) {

    // theData is passed on, but ModuleDataImpl does not keep it.
    return new ModuleDataImpl(theSerializedTransferObject, theData, theFunction, theModule, theMethod, theClientIPAddress);
  }

  /**
   * Creates a a new ModuleDataImpl object based on the parameters passed.
   * 
   * @param theSerializedTransferObject The serialized transfer object
   * @param theFunction The interface function need to call
   * @param theModule The operation need to call
   * @param theMethod The method need to call
   * @param theClientIPAddress
   * @param isRemote
   * @return ModuleData
   */
  public ModuleData getModuleData(byte[] theSerializedTransferObject, String theFunction, String theModule, String theMethod, String theClientIPAddress, boolean isRemote) {

    // The only byte[] overload that sets the remote flag; the others leave it false.
    return new ModuleDataImpl(theSerializedTransferObject, theFunction, theModule, theMethod, theClientIPAddress, isRemote);
  }

  /**
   * Creates a a new ModuleDataImpl object based on the parameters passed.
   * 
   * @param theSerializedTransferObject The serialized transfer object
   * @param theFunction The interface function need to call
   * @param theModule The operation need to call
   * @param theClientIPAddress
   * @return ModuleData
   */
  public ModuleData getModuleData(byte[] theSerializedTransferObject, String theFunction, String theModule, String theClientIPAddress) {

    // With a leading byte[], the third string is the client IP address, not a method, and the
    // method stays null. Compare the three-string overload without bytes, where the third string
    // is the method.
    return new ModuleDataImpl(theSerializedTransferObject, theFunction, theModule, theClientIPAddress);
  }

  /**
   * Creates a a new ModuleDataImpl object populated with a function and a
   * module.
   * 
   * @param theFunction The interface function need to call
   * @param theModule The operation need to call
   * @return ModuleData
   */
  public ModuleData getModuleData(String theFunction, String theModule) {

    return new ModuleDataImpl(theFunction, theModule);
  }

  /**
   * Creates a a new ModuleDataImpl object populated with a method name only.
   * 
   * @param theMethod The operation need to call
   * @return ModuleData
   */
  public ModuleData getModuleData(String theMethod) {

    // Only the method is set. Function and module stay null, so aggregation skips this entry for
    // those values.
    return new ModuleDataImpl(theMethod);
  }

  /**
   * Creates a new ModuleDataImpl object based on the parameters passed.
   * 
   * @param theFunction The interface function need to call
   * @param theModule The operation need to call to get to the required business
   * layer
   * @param theMethod The operation need to call
   * @return ModuleData
   */
  public ModuleData getModuleData(String theFunction, String theModule, String theMethod) {

    return new ModuleDataImpl(theFunction, theModule, theMethod);
  }

  /**
   * Same as the three-string form, plus the remote flag.
   */
  public ModuleData getModuleData(String theFunction, String theModule, String theMethod, boolean remote) {

    return new ModuleDataImpl(theFunction, theModule, theMethod, remote);
  }

  /**
   * Creates a new ModuleDataImpl object with a serialized transfer object, a
   * function and a module.
   * 
   * @param theSerializedTransferObject The serialized transfer object
   * @param theFunction The interface function need to call
   * @param theModule The operation need to call to get to the required business
   * layer
   * @return ModuleData
   */
  public ModuleData getModuleData(byte[] theSerializedTransferObject, String theFunction, String theModule) {

    // No client IP address and no method are set.
    return new ModuleDataImpl(theSerializedTransferObject, theFunction, theModule);
  }

  /**
   * Returns a new instance of aggregated ModuleData.
   * 
   * @return the new ModuleDataAggragated
   */
  public ModuleData getModuleDataAggragated() {

    // The new aggregate has an empty map, so hasPopulatedData is false until addModuleData is
    // called.
    return new ModuleDataAggregatedImpl();
  }
}
