package za.co.sb.core.datamodel;

import za.co.sb.core.to.SerializationType;

/**
 * Representation for data targeted at a business object level. That is, at a
 * specific module. The module data contains a serialized transfer object of
 * business data together with the Function and Module attributes that identify
 * where the data is to be dispatched.
 */
public final class ModuleDataImpl implements ModuleData {

    /**
     * Fixed so that serialized instances stay readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -6278620570925799149L;

    private String function;

    private String module;

    private String method;

    private String clientIPAddress;

    /**
     * remote and streamed default to false. serializationType, device and version stay null unless
     * set.
     */
    private boolean remote = false;

    private byte[] serializedTransferObject = null;

    /**
     * No constructor sets this. Only the two-argument setSerializedTransferObject and
     * setTransferObjectClassName do.
     */
    private String transferObjectClassName;

    private SerializationType serializationType = null;

    private String device = null;

    private String version = null;

    private boolean streamed = false;

    /**
     *
     * @param theSerializedTransferObject The serialized transfer object
     * @param theFunction The interface function need to call
     * @param theModule The business object module need to call
     * @param theClientIPAddress The clients IP address
     */
    protected ModuleDataImpl(byte[] theSerializedTransferObject, String theFunction,
                             String theModule, String theClientIPAddress){

        // The class is final and its constructors are protected, so only code in this package,
        // such as ModuleDataFactory, creates instances. The method stays null here.
        this.serializedTransferObject = theSerializedTransferObject;
        this.function = theFunction;
        this.clientIPAddress = theClientIPAddress;
        this.module = theModule;
    }

    /**
     *
     * @param theSerializedTransferObject The serialized transfer object
     * @param theData Not stored
     * @param theFunction The interface function need to call
     * @param theModule The business object module need to call
     * @param theMethod The method name
     * @param theClientIPAddress The clients IP address
     */
    protected ModuleDataImpl(byte[] theSerializedTransferObject,Data theData,String theFunction,
                             String theModule, String theMethod, String theClientIPAddress){

        // theData is neither read nor kept; only the other five arguments are stored.
        this.serializedTransferObject = theSerializedTransferObject;
        this.function = theFunction;
        this.method = theMethod;
        this.clientIPAddress = theClientIPAddress;
        this.module = theModule;
    }

    /**
     *
     * @param theSerializedTransferObject The serialized transfer object
     * @param theFunction The interface function need to call
     * @param theModule The business module need to call
     * @param theMethod The operation being called
     * @param theClientIPAddress The clients IP address
     * @param isRemote
     */
    protected ModuleDataImpl(byte[] theSerializedTransferObject, String theFunction,
                             String theModule, String theMethod, String theClientIPAddress,boolean isRemote){
        // The only constructor taking a byte[] that also sets remote.
        this.serializedTransferObject = theSerializedTransferObject;
        this.function = theFunction;
        this.method = theMethod;
        this.clientIPAddress = theClientIPAddress;
        this.module = theModule;
        this.remote = isRemote;
    }

    /**
     *
     * @param theSerializedTransferObject The serialized transfer object
     * @param theFunction The interface function need to call
     * @param theModule The business object module need to call
     */
    protected ModuleDataImpl(byte[] theSerializedTransferObject, String theFunction,
                             String theModule){

        // The method and the client IP address stay null.
        this.serializedTransferObject = theSerializedTransferObject;
        this.function = theFunction;
        this.module = theModule;
    }

    /**
     *
     * @param theFunction The interface function need to call
     * @param theModule The business object module need to call
     */
    protected ModuleDataImpl(String theFunction, String theModule) {
        // No transfer object is set, so hasPopulatedData is false until one is.
        this.function = theFunction;
        this.module = theModule;
    }

    /**
     *
     * @param theFunction The interface function need to call
     * @param theModule The business object module need to call
     * @param theMethod The operation needed to be called
     */
    protected ModuleDataImpl(String theFunction, String theModule, String theMethod) {
        this.function = theFunction;
        this.module = theModule;
        this.method = theMethod;
    }

    /**
     *
     * @param theFunction The interface function need to call
     * @param theModule The business object module need to call
     * @param theMethod The operation need to call
     * @param isRemote
     */
    protected ModuleDataImpl(String theFunction, String theModule, String theMethod, boolean isRemote) {
        this.function = theFunction;
        this.module = theModule;
        this.method = theMethod;
        this.remote = isRemote;
    }

    /**
     *
     * @param theMethod The operation
     */
    protected ModuleDataImpl(String theMethod) {
        // Only the method is set; function and module are null.
        this.method = theMethod;
    }

    /**
     * Empty constructor.
     */
    protected ModuleDataImpl(){
    }

    /**
     * The function associated with this ModuleData.
     *
     * @return The function associated with
     */
    public String getFunction() {
        return function;
    }

    /**
     * The module associated with this ModuleData.
     *
     * @return The module associated with
     */
    public String getModule() {
        return module;
    }

    /**
     * The method associated with this ModuleData.
     *
     * @return The method
     */
    public String getMethod() {
        return method;
    }

    /**
     *
     * @param theMethod
     */
    public void setMethod(String theMethod) {
        this.method = theMethod;
    }

    /**
     * The client IP Address.
     *
     * @return the theClientIPAddress
     */
    public String getClientIPAddress() {
        return clientIPAddress;
    }

    /**
     * @param theClientIPAddress The clientIPAddress to set
     */
    public void setClientIPAddress(String theClientIPAddress) {
        this.clientIPAddress = theClientIPAddress;
    }

    /**
     * It indicates that this operation was from a remote source.
     *
     * @return the remote
     */
    public boolean getRemote() {
        return remote;
    }

    /**
     *
     * @param isRemote
     */
    public void setRemote(boolean isRemote) {
        this.remote = isRemote;
    }

    /**
     * Checks if there is serialized transfer object set
     *
     * @return boolean
     */
    public boolean hasPopulatedData(){
        // Null and zero-length arrays both count as unpopulated; new byte[0], for example, gives
        // false.
        if(serializedTransferObject != null && serializedTransferObject.length > 0 )return true;
        return false;
    }

    /**
     * Allows all the setting of a serialized transfer object
     * 
     * @param theSerializedTransferObject The serialized transfer object data
     */
    public void setSerializedTransferObject(byte[] theSerializedTransferObject) {
        // Leaves transferObjectClassName unchanged, so a name set earlier stays paired with the
        // new bytes.
        serializedTransferObject = theSerializedTransferObject;
    }

    /**
     * The serialized transfer object data
     * @return Serialized transfer object
     */
    public byte[] getSerializedTransferObject() {
        // Returns the stored array itself, so changes made by the caller change this object's
        // data.
        return serializedTransferObject;
    }

    /**
     * The serialization type
     * @return the serialization type
     */
    public SerializationType getSerializationType() {
        return serializationType;
    }

    /**
     *
     * @param theSerializationType
     */
    public void setSerializationType(SerializationType theSerializationType) {

        // Set either directly or pushed down by ModuleDataAggregatedImpl.setSerializationType to
        // each contained entry.
        serializationType = theSerializationType;
    }

    /**
     * Get the device type (i.e. midlet, mobile browser).
     *
     * @return the device type
     */
    public String getDevice() {
        return device;
    }

    /**
     * Help to identify which device.
     *
     * @param theDevice
     */
    public void setDevice(String theDevice) {
        device = theDevice;
    }

    /**
     * Client version information.
     *
     * @return
     */
    public String getVersion() {
        return version;
    }

    /**
     * Client version information.
     *
     * @param theVersion
     */
    public void setVersion(String theVersion) {
        version = theVersion;
    }

    /**
     * Checks if this result is streamed.
     *
     * @return
     */
    public boolean isStreamed() {
        return streamed;
    }

    /**
     * Sets to be streaming.
     *
     * @param isStreamed
     */
    @Override
    public void setStreamed(boolean isStreamed) {
        // Stored and returned by isStreamed, unlike the aggregate, which ignores this flag.
        streamed = isStreamed;
    }

    /**
     *
     * @param serializedTransferObject
     * @param theTransferObjectClassName
     */
    @Override
    public void setSerializedTransferObject(byte[] serializedTransferObject,String theTransferObjectClassName) {
        // Sets the bytes and the class name together so the two stay consistent.
        this.serializedTransferObject = serializedTransferObject;
        transferObjectClassName = theTransferObjectClassName;
    }

    /**
     *
     * @return transferObjectClassName
     */
    @Override
    public String getTransferObjectClassName() {
      return transferObjectClassName;
    }

    /**
     *
     * @param theTransferObjectClassName
     */
    @Override
    public void setTransferObjectClassName(String theTransferObjectClassName) {
        transferObjectClassName = theTransferObjectClassName;
    }


}
