/*
 * Exposes the body of a JMS BytesMessage as an InputStream by reading from the message's current
 * position, so each read moves forward through the body and the stream cannot be rewound. The end
 * of the body maps to -1, and any other JMSException is rethrown as an IOException that keeps the
 * original as its cause.
 */
package com.jalremex.bph.platform.io;

import java.io.IOException;
import java.io.InputStream;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MessageEOFException;

/**
 * This class read a JMS messages from the <code>BytesMessage</code> and
 * converts to a <code>InputStream</code> object.
 * By converting into a <code>InputStream</code> the binary payload inside
 * a JMS message can be parsed like any other stream.
 */

public class JMSMessageInputStream extends InputStream {
	
	private BytesMessage msg;
    
    /**
     * Constructs a JMSMessageInputStream object.
     * @param msg
     */
    public JMSMessageInputStream (BytesMessage msg) {
        this.msg = msg;
    }
    
    
    /**
     * Reads single byte from the JMS Message.
     */
    public int read () throws IOException {
        int bytes;
        try {
        	// readUnsignedByte yields 0 to 255, matching the InputStream contract, and reaching
        	// the end raises MessageEOFException, which becomes -1.
        	bytes = msg.readUnsignedByte();
        }
        catch (MessageEOFException endOfMessage) {
        	return -1;
        }
        catch (JMSException exception) {            
        	IOException excep = new IOException(exception.getMessage());
        	excep.initCause(exception);
        	throw excep;
        }
        return bytes;
    }
    
    
    /**
     * Reads byte array from the JMS Message.
     */
    public int read (byte[] byteArray, int off, int len) throws IOException {
        if (byteArray == null) {
            throw new NullPointerException();
        }
        // The (off + len) < 0 test catches int overflow when off and len are both large.
        if (off < 0 || off > byteArray.length || len < 0 ||
                (off + len) > byteArray.length || (off + len) < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        
        // readBytes fills from index 0, so it reads into a temporary array of exactly len bytes,
        // and the bytes are then copied to off.
        byte buf[] = new byte[len];
        int read = 0;
        try {
        	read = msg.readBytes(buf);
        }     
        catch (JMSException e) {
        	IOException excep = new IOException(e.getMessage());
        	excep.initCause(e);
        	throw excep;
        }
        
        // readBytes returns -1 once the body has no bytes left, which is passed on as end of
        // stream.
        if (read == -1)
            return -1;
      
        System.arraycopy(buf, 0, byteArray, off, read);
        return read;
    }
    
    /**
     * Reads byte array from the JMS Message.
     */
    public int read (byte[] byteArray) throws IOException {
    	return read (byteArray, 0, byteArray.length);
    }
    
    /**
     * Marking is not supported.
     */
    public boolean markSupported () {
    	return false;
    }
}
