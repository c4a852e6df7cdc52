package com.jalremex.bph.domain;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Streamable interface.
 */
public interface Streamable {
    
    /**
     * Retrieves a stored input stream.
     * 
     * @param streamName Key of the stored stream.
     * @return The input stream by name.
     */
    InputStream getInputStreamByName(String streamName);

    /**
     * Stores the input stream using the given stream name.
     * 
     * @param streamName Name of the stored stream.
     * @param inputStream Input stream to store.
     */
    void setInputStreamByName(String streamName, InputStream inputStream);

    /**
     * Obtains the output stream using the given stream name.
     * 
     * @param streamName Name of the stored stream.
     * @return The output stream by name.
     */
    OutputStream getOutputStreamByName(String streamName);

    /**
     * Associate output stream to the stream name.
     * 
     * @param streamName Stream name.
     * @param outputStream The OutputStream.
     */
    void setOutputStreamByName(String streamName, OutputStream outputStream);

    /**
     * Obtains a list of parameters.
     * 
     * @return List of parameters.
     */
    List<?> getParameters();

}
