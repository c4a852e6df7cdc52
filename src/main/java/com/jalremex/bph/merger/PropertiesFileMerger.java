package com.jalremex.bph.merger;

import com.jalremex.bph.config.ResourceFinder;
import com.jalremex.bph.exception.SystemException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The <code>PropertiesFileMerger</code> reads a <code>Java Properties files</code>
 * and merges them. The method of <code>PropertiesFileMerger</code> makes the 
 * object thread safe.
 * 
 *
 */
class PropertiesFileMerger implements ResourceMerger {

    /**
     * Handler of all <code>SystemException</code>s.
     */
    private final ExceptionHandler errorHandler = ExceptionHandler.getInstance(MODULE_NAME,
            SystemException.class);

    /**
     * The properties object.
     */
    private Properties coreProperties = null;

    /**
     * Constructor for <code>PropertiesFileMerger</code>
     * 
     */
    public PropertiesFileMerger() {
        super();
    }

    /**
     * Constructor for <code>PropertiesFileMerger</code>
     * 
     * @param baseProperties
     *            the core properties object.
     */
    public PropertiesFileMerger(Properties baseProperties) {
        super();
        addProperties(baseProperties);
    }

    /**
     * Method adds a configuration to core <code>Properties</code> object.
     * 
     * @param properties
     *            the core <code>Properties</code> object.
     */
    public synchronized void addProperties(Properties properties) {
        if (coreProperties == null) {
            // The first object becomes the core itself rather than a copy, so later merges change
            // the caller's object.
            coreProperties = properties;
        } else {
            // Later objects are merged key by key into the core.
            mergeProperties(properties);
        }
    }

    /**
     * Method adds a configuration to core <code>Properties</code> object.
     * from a file.
     * 
     * @param fileName
     *            the file to add configurations.
     */
    public synchronized void addResource(String fileName) {
        Properties properties = new Properties();
        try {
            properties.load(ResourceFinder.getFileAsStream(fileName));
        } catch (IOException e) {
            // The IOException is wrapped in a runtime exception, as the ResourceMerger contract
            // requires.
            throw errorHandler.getException(e, IO_ERROR, new Object[] { e.getMessage() });
        }
        addProperties(properties);
    }

    /**
     * Method gets the merged properties object.
     * 
     * @return the merged properties object.
     */
    public Object getMergedResource() {
        return coreProperties;
    }

    /**
     * Method gets the merged properties object.
     * 
     * @return the merged properties object.
     */
    public Properties getMergedProperties() {
        return coreProperties;
    }

    /**
     * Method writes merged properties object to given outputstream.
     * 
     * @param outputStream
     *            to write merged properties object.
     */
    public void serialize(OutputStream outputStream) {
        try {
            if (coreProperties != null) {
                // The null header writes no comment line of its own. If nothing was added, nothing
                // is written.
                coreProperties.store(outputStream, null);
                outputStream.flush();
            }
        } catch (IOException e) {
            throw errorHandler.getException(e, SAX_ERROR, new Object[] { e.getMessage() });
        }
    }

    /**
     * Method gets a reader to merged properties object.
     * 
     * @return a reader to merged properties object. If there are no merged
     * 			properties the method returns null.
     */
    public Reader getReader() {
        if (coreProperties == null) {
            // Nothing has been added yet.
            return null;
        } else {
            Properties flatProperties = new Properties();
            // This writes one key=value line per name, including default keys, with the
            // escaping that store applies.
            for (Enumeration myEnum = coreProperties.propertyNames(); myEnum.hasMoreElements();) {
                String key = (String) myEnum.nextElement();
                String value = coreProperties.getProperty(key);
                flatProperties.setProperty(key, value);
            }
            StringWriter writer = new StringWriter();
            try {
                flatProperties.store(writer, null);
            } catch (IOException e) {
                throw errorHandler.getException(e, IO_ERROR, new Object[] { e.getMessage() });
            }
            return new StringReader(writer.toString());
        }
    }

    /**
     * Method merges configurations to core <code>Properties</code> object.
     * 
     * @param properties
     *            the data to be merged to core <code>Properties</code>
     *            object.
     */
    private void mergeProperties(Properties properties) {

        // propertyNames also lists the incoming object's default keys, so their values are merged
        // too.
        for (Enumeration myEnum = properties.propertyNames(); myEnum.hasMoreElements();) {
            String key = (String) myEnum.nextElement();
            String value = properties.getProperty(key);
            String coreProperty = coreProperties.getProperty(key);
            // add property
            if (coreProperty == null && value != null) {
                // A new key is added even with an empty value. For example, with core {a=1} and
                // incoming {b=}, b is added as an empty string.
                coreProperties.setProperty(key, value);
            }
            // replace property
            if (coreProperty != null && value != null) {
                // An existing key takes the incoming value.
                coreProperties.setProperty(key, value);
            }
            // remove property
            if (coreProperty != null && (value == null || value.length() == 0)) {
                // This runs after the replace step, so an empty value first overwrites the key and
                // then removes it. For example, with core {a=1} and incoming {a=}, a is removed.
                coreProperties.remove(key);
            }

        }

    }
}
