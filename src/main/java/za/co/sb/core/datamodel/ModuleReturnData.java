/*
 * Describes what a module hands back: an error, or a serialized payload with its serialization
 * type and class name, plus request, response, round-trip, server and in-transit timing values
 * held as longs.
 */
package za.co.sb.core.datamodel;

import java.io.Serializable;

import za.co.sb.core.to.SerializationType;

/**
 * Representation for the data returned from a module.
 */
public interface ModuleReturnData extends Serializable {

    /**
     * Its value is false, and as an interface field it is implicitly public, static and final.
     */
    static final boolean IN_ERROR = false;

    boolean isInError();

    Error getError();

    byte[] getSerializedTransferObject();

    SerializationType getSerializationType();

    String getTransferObjectClassName();

    void setTransferObjectClassName(String theTransferObjectClassName);

    long getRequestTime();

    void setRequestTime(long requestTime);

    long getResponseTime();

    void setResponseTime(long responseTime);

    long getRoundTripTime();

    void setRoundTripTime(long theNewValue);

    long getServerProcessingTime();

    void setServerProcessingTime(long theNewValue);

    long getServerRequestTime();

    void setServerRequestTime(long theNewValue);

    long getServerResponseTime();

    void setServerResponseTime(long theNewValue);

    /**
     * Declared without a setter, unlike the other timing values.
     */
    long getInTransitTime();
}
