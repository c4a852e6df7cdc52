/*
 * Holds the result of a module call: either a serialized transfer object with its serialization
 * type and class name, or an Error, plus timing figures gathered around the call. The constructor
 * chosen decides the state. The byte-array constructors leave inError false, the Error
 * constructors set it true, and the no-argument constructor leaves every field at its initial
 * value. All six timing fields start at -1, meaning not yet set, and getInTransitTime combines two
 * of them.
 */
package za.co.sb.core.datamodel;

import za.co.sb.core.to.SerializationType;

public class ModuleReturnDataImpl implements ModuleReturnData
{
    private byte[] serializedTransferObject = null;
    private SerializationType serializationType = null;
    private boolean inError = false;
    private Error error = null;
    private String transferObjectClassName = null;
    /**
     * The timing fields are transient, so Java serialization leaves them out; -1 marks a value
     * that has not been set.
     */
    private transient long roundTripTime = -1;
    private transient long serverProcessingTime = -1;
    private transient long requestTime = -1;
    private transient long responseTime = -1;
    private transient long serverRequestTime = -1;
    private transient long serverResponseTime = -1;

    /**
     * Success result without a serialization type; serializationType stays null.
     */
    public ModuleReturnDataImpl(byte[] serializedTransferObject, String transferObjectClassName)
    {
        this.serializedTransferObject = serializedTransferObject;
        this.transferObjectClassName = transferObjectClassName;
        this.inError = false;
        this.error = null;
    }

    public ModuleReturnDataImpl(byte[] serializedTransferObject, SerializationType serializationType, String transferObjectClassName)
    {
        this.serializedTransferObject = serializedTransferObject;
        this.serializationType = serializationType;
        this.transferObjectClassName = transferObjectClassName;
        this.inError = false;
        this.error = null;
    }

    public ModuleReturnDataImpl(byte[] serializedTransferObject, SerializationType serializationType)
    {
        this.serializedTransferObject = serializedTransferObject;
        this.serializationType = serializationType;
        this.inError = false;
        this.error = null;
    }

    /**
     * Error result: the payload, serialization type and class name all stay null.
     */
    public ModuleReturnDataImpl(Error error)
    {
        this.error = error;
        this.inError = true;
    }

    public ModuleReturnDataImpl(Error error, SerializationType serializationType)
    {
        this.error = error;
        this.serializationType = serializationType;
        this.inError = true;
    }

    /**
     * Leaves inError false and every reference null, so the object reads as a success with no
     * payload.
     */
    public ModuleReturnDataImpl()
    {
    }

    public boolean isInError()
    {
        return inError;
    }

    public Error getError()
    {
        // The error is reported only while inError is set, so a success result yields null here.
        if (!isInError())
        {
            return null;
        }
        return error;
    }

    public byte[] getSerializedTransferObject()
    {
        return serializedTransferObject;
    }

    public SerializationType getSerializationType()
    {
        return serializationType;
    }

    public String getTransferObjectClassName()
    {
        return transferObjectClassName;
    }

    public void setTransferObjectClassName(String transferObjectClassName)
    {
        this.transferObjectClassName = transferObjectClassName;
    }

    /**
     * Time spent outside the server is the round trip minus server processing, e.g. 250 - 180 =
     * 70. If either figure is still -1, the result is -1.
     */
    public long getInTransitTime()
    {
        if ((getRoundTripTime() != -1) && (getServerProcessingTime() != -1))
        {
            return (getRoundTripTime() - getServerProcessingTime());
        }
        else
        {
            return -1;
        }
    }

    public long getRequestTime()
    {
        return this.requestTime;
    }

    public void setRequestTime(long requestTime)
    {
        this.requestTime = requestTime;
    }

    public long getResponseTime()
    {
        return this.responseTime;
    }

    public void setResponseTime(long responseTime)
    {
        this.responseTime = responseTime;
    }

    public long getRoundTripTime()
    {
        return roundTripTime;
    }

    public void setRoundTripTime(long value)
    {
        roundTripTime = value;
    }

    public long getServerProcessingTime()
    {
        return serverProcessingTime;
    }

    public void setServerProcessingTime(long value)
    {
        serverProcessingTime = value;
    }

    /**
     * Return the time the server received the request
     */
    public long getServerRequestTime()
    {
        return this.serverRequestTime;
    }

    /**
     * Set the time the server received the request
     */
    public void setServerRequestTime(long serverRequestTime)
    {
        this.serverRequestTime = serverRequestTime;
    }

    /**
     * Return the time the server sent a response to the request
     */
    public long getServerResponseTime()
    {
        return serverResponseTime;
    }

    /**
     * Set the time the server sent a response to the request
     */
    public void setServerResponseTime(long serverResponseTime)
    {
        this.serverResponseTime = serverResponseTime;
    }
}
